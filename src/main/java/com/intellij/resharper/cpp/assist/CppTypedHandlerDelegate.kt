/*
 * Hooks C++ quote and bracket typing into the platform: beforeSelectionRemoved asks tryHandle, and
 * a true answer returns STOP, which ends processing of the character; otherwise the default
 * delegate behaviour runs.
 */
package com.intellij.resharper.cpp.assist

import com.intellij.codeInsight.editorActions.TypedHandlerDelegate
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.getOrLogException
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project
import com.intellij.psi.PsiFile
import com.intellij.resharper.cpp.assist.utils.CppTypingAssistOptionsProvider

class CppTypedHandlerDelegate: TypedHandlerDelegate() {
    override fun beforeSelectionRemoved(c: Char, project: Project, editor: Editor, file: PsiFile): Result =
        if (tryHandle(c, project, editor, file)) Result.STOP else super.beforeSelectionRemoved(c, project, editor, file)
}

fun tryHandle(c: Char, project: Project, editor: Editor, file: PsiFile): Boolean {
  if (!isCppFrontendTypingAssistEnabled()) {
    return false
  }

  val logger = Logger.getInstance(CppTypedHandlerDelegate::class.java)
  // As on the Enter path, any exception is logged and reads as false, so the character is typed
  // normally; the inline runCatching lets the early return leave tryHandle.
  return runCatching {
    if (CppTypingAssistOptionsProvider.getInstance(project).isApplicable(file) == false) {
      return false
    }

    // Quotes go to CppQuoteHandler and brackets to CppBraceHandler, with '(' and '[' sharing one
    // method, as do '>', ')' and ']'; any other character, say 'a', yields false.
    when (c) {
      '"' -> CppQuoteHandler.handleQuoteTyped(c, project, editor)
      '\'' -> CppQuoteHandler.handleQuoteTyped(c, project, editor)

      '<' -> CppBraceHandler.handleLTTyped(c, project, editor)
      '(' -> CppBraceHandler.handleLeftBracketOrParenthTyped(c, project, editor)
      '[' -> CppBraceHandler.handleLeftBracketOrParenthTyped(c, project, editor)
      '{' -> CppBraceHandler.handleLeftBraceTyped(project, editor)

      '>' -> CppBraceHandler.handleRightBracketTyped(c, project, editor)
      ')' -> CppBraceHandler.handleRightBracketTyped(c, project, editor)
      ']' -> CppBraceHandler.handleRightBracketTyped(c, project, editor)
      '}' -> CppBraceHandler.handleRightBraceTyped(project, editor)

      else -> false
    }
  }.getOrLogException(logger) ?: false
}
