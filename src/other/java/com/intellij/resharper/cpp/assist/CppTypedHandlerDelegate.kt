/*
 * Sends a typed character to the C++ quote or bracket handlers and reports whether one of them
 * handled the keystroke. No handler runs when the frontend typing assist is disabled or the file
 * is not applicable, and both cases return false, as does any character that has no handler. Both
 * quote characters go to one handler, and the closing ')', ']' and '>' share another, while '<'
 * has its own.
 */
package com.intellij.resharper.cpp.assist

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.getOrLogException
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project
import com.intellij.psi.PsiFile
import com.intellij.resharper.cpp.assist.utils.TypingAssistOptionsProvider

internal fun tryHandle(c: Char, project: Project, editor: Editor, file: PsiFile): Boolean {
    if (!isCppFrontendTypingAssistEnabled()) return false

    val log = Logger.getInstance(CppTypedHandlerDelegate::class.java)
    // The lambda is inline, so its return false leaves tryHandle directly, and any exception
    // thrown by the check or by a handler is caught here.
    val result = runCatching {
        if (!TypingAssistOptionsProvider.getInstance(project).isApplicable(file)) return false

        when (c) {
            '"' -> CppQuoteHandler.handleQuoteTyped(c, project, editor)
            '\'' -> CppQuoteHandler.handleQuoteTyped(c, project, editor)
            '(' -> CppBraceHandler.handleLeftBracketOrParenthTyped(c, project, editor)
            ')' -> CppBraceHandler.handleRightBracketTyped(c, project, editor)
            '<' -> CppBraceHandler.handleLTTyped(c, project, editor)
            '>' -> CppBraceHandler.handleRightBracketTyped(c, project, editor)
            '[' -> CppBraceHandler.handleLeftBracketOrParenthTyped(c, project, editor)
            ']' -> CppBraceHandler.handleRightBracketTyped(c, project, editor)
            '{' -> CppBraceHandler.handleLeftBraceTyped(project, editor)
            else -> false
        }
    }

    // A caught exception is logged and becomes false.
    return result.getOrLogException(log) ?: false
}
