// Stand-in for the IDE platform's SyntaxHighlighterFactory: creates a language's highlighter (extension point).
package com.intellij.openapi.fileTypes

import com.intellij.lang.Language
import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile

abstract class SyntaxHighlighterFactory {
  abstract fun getSyntaxHighlighter(project: Project?, virtualFile: VirtualFile?): SyntaxHighlighter

  companion object {
    private val EP_NAME = ExtensionPointName<SyntaxHighlighterFactory>("com.intellij.lang.syntaxHighlighterFactory")

    /** The highlighter of the first factory registered for [language], or null when there is none. */
    @JvmStatic
    fun getSyntaxHighlighter(language: Language, project: Project?, file: VirtualFile?): SyntaxHighlighter? =
      EP_NAME.forLanguage(language.id).firstOrNull()?.getSyntaxHighlighter(project, file)
  }
}
