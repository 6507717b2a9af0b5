/*
 * Gives the C++ typing assist the first chance at a backspace and falls back to the platform
 * handler when the assist declines. tryHandle returns false for a disabled assist, a missing
 * project, data context or PSI file, or a file the options provider does not accept.
 */
package com.intellij.resharper.cpp.assist

import com.intellij.codeInsight.editorActions.BackspaceHandler
import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.getOrLogException
import com.intellij.openapi.editor.Caret
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.actionSystem.EditorActionHandler
import com.intellij.resharper.cpp.assist.utils.TypingAssistOptionsProvider

class CppBackspaceHandler(originalHandler: EditorActionHandler) : BackspaceHandler(originalHandler) {
    override fun executeWriteAction(editor: Editor, caret: Caret, dataContext: DataContext?) {
        if (tryHandle(editor, caret, dataContext)) {
            return
        }

        // Runs only when the assist did not consume the key, so the character is deleted once.
        myOriginalHandler.execute(editor, caret, dataContext)
    }
}

// Returns true when the C++ typing assist has consumed the backspace.
private fun tryHandle(editor: Editor, caret: Caret, dataContext: DataContext?) : Boolean {
    if (!isCppFrontendTypingAssistEnabled()) return false

    val logger = Logger.getInstance(CppBackspaceHandler::class.java)
    // Exceptions are logged and turned into false, so a failing assist falls back to the ordinary
    // backspace.
    return runCatching {
        val project = editor.project ?: return false
        dataContext ?: return false
        val psiFile = dataContext.getData(CommonDataKeys.PSI_FILE) ?: return false

        if (!TypingAssistOptionsProvider.getInstance(project).isApplicable(psiFile)) return false

        CppDeleteHandler.handleBackspacePressed(editor, caret, dataContext)
    }.getOrLogException(logger) ?: false
}
