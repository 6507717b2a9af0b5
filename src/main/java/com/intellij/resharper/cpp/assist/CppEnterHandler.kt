/*
 * Sends Enter to the C++ brace logic first: CppEnterHandler wraps the platform handler and calls
 * tryHandle, and the wrapped handler does the usual Enter only when tryHandle returns false.
 */
package com.intellij.resharper.cpp.assist

import com.intellij.codeInsight.editorActions.BaseEnterHandler
import com.intellij.codeInsight.template.TemplateManager
import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.getOrLogException
import com.intellij.openapi.editor.Caret
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.actionSystem.EditorActionHandler
import com.intellij.resharper.cpp.assist.utils.TypingAssistOptionsProvider

class CppEnterHandler(private val myOriginalHandler: EditorActionHandler) : BaseEnterHandler() {
  /**
   * Enabled exactly where the wrapped handler is.
   */
  override fun isEnabledForCaret(editor: Editor, caret: Caret, dataContext: DataContext?): Boolean =
    myOriginalHandler.isEnabled(editor, caret, dataContext)

  public override fun executeWriteAction(editor: Editor, caret: Caret?, dataContext: DataContext?) {
    if (tryHandle(editor, caret, dataContext)) return
    myOriginalHandler.execute(editor, caret, dataContext)
  }
}

internal fun tryHandle(editor: Editor, caret: Caret?, dataContext: DataContext?): kotlin.Boolean {
    if (!isCppFrontendTypingAssistEnabled()) return false

    val log = Logger.getInstance(CppBackspaceHandler::class.java)
    // runCatching is inline, so each return false below leaves tryHandle directly with false.
    val result = runCatching {
        // Without a caret there is nothing to handle.
        caret ?: return false
        val project = editor.project ?: return false

        // Leave Enter to the live template while one is active.
        if (TemplateManager.getInstance(project).getActiveTemplate(editor) != null) return false

        // Brace handling needs the PSI file from the data context, so a missing context declines.
        dataContext ?: return false
        val psiFile = dataContext.getData(CommonDataKeys.PSI_FILE) ?: return false
        if (!TypingAssistOptionsProvider.getInstance(project).isApplicable(psiFile)) return false
        CppBraceHandler.handleEnterTyped(project, editor, caret, dataContext)
    }

    // An exception is logged and counts as not handled, so the default Enter still runs; otherwise
    // the answer of handleEnterTyped decides.
    return result.getOrLogException(log) ?: false
}
