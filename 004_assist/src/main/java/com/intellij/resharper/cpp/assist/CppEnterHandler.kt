package com.intellij.resharper.cpp.assist

import com.intellij.codeInsight.editorActions.BaseEnterHandler
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.editor.Caret
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.actionSystem.EditorActionHandler

/**
 * Wraps the platform's Enter handler so C++ typing assist can take over, falling back to the
 * wrapped handler otherwise.
 */
class CppEnterHandler(private val myOriginalHandler: EditorActionHandler) : BaseEnterHandler() {
  override fun isEnabledForCaret(editor: Editor, caret: Caret, dataContext: DataContext?): Boolean =
    myOriginalHandler.isEnabled(editor, caret, dataContext)

  public override fun executeWriteAction(editor: Editor, caret: Caret?, dataContext: DataContext?) {
    // When the C++ handling consumes the keystroke, the original handler must not run or Enter
    // would be applied twice.
    if (tryHandle(editor, caret, dataContext)) return
    myOriginalHandler.execute(editor, caret, dataContext)
  }
}
