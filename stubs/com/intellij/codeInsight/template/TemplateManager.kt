// Stand-in for the IDE platform's TemplateManager: the live templates being filled in, per editor.
package com.intellij.codeInsight.template

import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project
import java.util.WeakHashMap

class TemplateManager private constructor() {
  private val activeTemplates = WeakHashMap<Editor, Any>()

  /** The template being filled in the editor, or null when none is; this host starts none. */
  fun getActiveTemplate(editor: Editor): Any? = synchronized(activeTemplates) { activeTemplates[editor] }

  companion object {
    private val instances = WeakHashMap<Project, TemplateManager>()

    @JvmStatic
    fun getInstance(project: Project): TemplateManager = synchronized(instances) { instances.getOrPut(project) { TemplateManager() } }
  }
}
