/*
 * Handles Enter in C++ files and returns true only when the brace handler handles it. It returns
 * false in several cases: frontend typing assist is off, there is no caret, project or PSI file, a
 * live template is active, or the typing-assist options reject the file. An exception is logged,
 * runAndLogException then yields null, and the result becomes false.
 */
@file:JvmName("CppEnterHandlerKt")

package com.intellij.resharper.cpp.assist

import com.intellij.codeInsight.template.TemplateManager
import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.runAndLogException
import com.intellij.openapi.editor.Caret
import com.intellij.openapi.editor.Editor
import com.intellij.psi.PsiFile
import com.intellij.resharper.cpp.assist.utils.TypingAssistOptionsProvider

internal fun tryHandle(editor: Editor, caret: Caret?, dataContext: DataContext?): Boolean {
  if (!isCppFrontendTypingAssistEnabled()) return false
  val logger = Logger.getInstance(CppBackspaceHandler::class.java)
  return logger.runAndLogException {
    if (caret == null) return false
    val project = editor.project ?: return false
    if (TemplateManager.getInstance(project).getActiveTemplate(editor) != null) return false
    val file: PsiFile = dataContext?.let { CommonDataKeys.PSI_FILE.getData(it) } ?: return false
    if (!TypingAssistOptionsProvider.getInstance(project).isApplicable(file)) return false
    CppBraceHandler.handleEnterTyped(editor, caret, dataContext)
  } ?: false
}
