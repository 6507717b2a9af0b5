// Stand-in for the IDE platform's CodeStyle: gives the code style settings of a project or of an editor's project.
package com.intellij.application.options

import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project
import com.intellij.psi.codeStyle.CodeStyleSettings

object CodeStyle {
  private val default = CodeStyleSettings()

  /** The project's settings, a project service the IDE provides. */
  @JvmStatic
  fun getSettings(project: Project): CodeStyleSettings = project.getService(CodeStyleSettings::class.java)

  @JvmStatic
  fun getSettings(editor: Editor): CodeStyleSettings = editor.project?.let { getSettings(it) } ?: default
}
