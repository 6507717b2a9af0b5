// Stand-in for the IDE platform's TabOutScopesTracker: remembers, per editor, the offsets Tab may jump out to.
package com.intellij.codeInsight.editorActions

import com.intellij.openapi.editor.Editor
import java.util.WeakHashMap

class TabOutScopesTracker {
  private val scopeEnds = WeakHashMap<Editor, MutableList<Int>>()

  /** Registers an empty scope at offset, e.g. between a just-inserted pair of quotes. */
  fun registerEmptyScope(editor: Editor, offset: Int) {
    synchronized(scopeEnds) { scopeEnds.getOrPut(editor) { mutableListOf() }.add(offset) }
  }

  companion object {
    private val instance = TabOutScopesTracker()

    @JvmStatic
    fun getInstance(): TabOutScopesTracker = instance
  }
}
