// Stand-in for the IDE platform's EditorUtil: editor helpers the typing assist calls.
package com.intellij.openapi.editor.ex.util

import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.EditorModificationUtilEx

object EditorUtil {
  /** Turns the virtual space before a caret past the line end into real spaces, keeping the caret column. */
  @JvmStatic
  fun fillVirtualSpaceUntilCaret(editor: Editor) {
    val columns = EditorModificationUtilEx.calcAfterLineEnd(editor)
    if (columns == 0) return
    val caret = editor.caretModel
    val lineEnd = editor.document.getLineEndOffset(caret.logicalPosition.line)
    editor.document.insertString(lineEnd, " ".repeat(columns))
    caret.moveToOffset(lineEnd + columns)
  }
}
