// Stand-in for the IDE platform's EditorModificationUtilEx: small edits at the caret of an editor.
package com.intellij.openapi.editor

object EditorModificationUtilEx {
  /** Deletes the current caret's selected text; the caret ends at the selection start. */
  @JvmStatic
  fun deleteSelectedText(editor: Editor) {
    val caret = editor.caretModel.currentCaret
    if (!caret.hasSelection()) return
    val start = caret.selectionStart
    val end = caret.selectionEnd
    caret.removeSelection()
    editor.document.deleteString(start, end)
    caret.moveToOffset(start)
  }

  /** How many columns the caret stands past the end of its line (virtual space), 0 if not past it. */
  @JvmStatic
  fun calcAfterLineEnd(editor: Editor): Int {
    val caret = editor.caretModel.logicalPosition
    val document = editor.document
    // The platform returns the caret column here, not 0.
    if (caret.line >= document.lineCount) return 0
    val lineEnd = editor.offsetToLogicalPosition(document.getLineEndOffset(caret.line))
    return maxOf(0, caret.column - lineEnd.column)
  }
}
