package com.intellij.cpp.common.fileType

import com.intellij.openapi.fileTypes.SyntaxHighlighter
import com.intellij.openapi.fileTypes.SyntaxHighlighterFactory
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.jetbrains.cidr.lang.CLanguageKind
import com.jetbrains.cidr.lang.OCLanguageStandard

/**
 * Creates the C++ highlighter: C++ of the latest standard for every C++ file.
 */
class CppSyntaxHighlighterFactory : SyntaxHighlighterFactory() {
  /**
   * Both arguments are ignored, so every file gets the same C++23 highlighter, even with a null
   * project or file.
   */
  override fun getSyntaxHighlighter(project: Project?, virtualFile: VirtualFile?): SyntaxHighlighter =
    CppFileHighlighter(CLanguageKind.CPP, OCLanguageStandard.CPP23)
}
