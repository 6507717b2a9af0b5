/*
 * Decides whether a typed character in a C++ editor is taken over by the bracket or quote
 * handlers. The flag check runs first, then the per-file applicability check, then a dispatch on
 * the character. A true result means a handler took the keystroke. Any exception is logged and
 * counts as false.
 */
@file:JvmName("CppTypedHandlerDelegateKt")

package com.intellij.resharper.cpp.assist

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.getOrLogException
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project
import com.intellij.psi.PsiFile
import com.intellij.resharper.cpp.assist.utils.TypingAssistOptionsProvider

internal fun tryHandle(c: Char, project: Project, editor: Editor, file: PsiFile): Boolean {
    // Returning early here skips the logger lookup and the options check when the feature is off.
    if (!isCppFrontendTypingAssistEnabled()) return false
    val logger = Logger.getInstance(CppTypedHandlerDelegate::class.java)

    // getOrLogException logs any throwable from the block and yields null, which the elvis turns
    // into false.
    return runCatching {
        // Inside the inline runCatching block, this return leaves tryHandle directly with false.
        if (!TypingAssistOptionsProvider.getInstance(project).isApplicable(file)) return false

        // Closing characters ')', ']' and '>' share one handler, '(' and '[' share another, '<'
        // has its own, and both quote kinds go to the quote handler; any other character returns
        // false.
        when (c) {
            '<' -> CppBraceHandler.handleLTTyped(c, project, editor)
            '>' -> CppBraceHandler.handleRightBracketTyped(c, project, editor)
            '(' -> CppBraceHandler.handleLeftBracketOrParenthTyped(c, project, editor)
            ')' -> CppBraceHandler.handleRightBracketTyped(c, project, editor)
            '[' -> CppBraceHandler.handleLeftBracketOrParenthTyped(c, project, editor)
            ']' -> CppBraceHandler.handleRightBracketTyped(c, project, editor)
            '"' -> CppQuoteHandler.handleQuoteTyped(c, project, editor)
            '\'' -> CppQuoteHandler.handleQuoteTyped(c, project, editor)
            else -> false
        }
    }.getOrLogException(logger) ?: false
}
