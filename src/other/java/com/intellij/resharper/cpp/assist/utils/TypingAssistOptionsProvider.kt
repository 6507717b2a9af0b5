/*
 * Declares the per-project settings source that typing-assist code consults for formatting and
 * editor behavior, obtained as a project service through getInstance. Beside brace, indentation,
 * namespace and comment options, it exposes readiness as an optional reactive property, a per-file
 * applicability check, and hooks for reporting unsupported cases and for asking the backend to
 * skip its own handling of an editor action.
 */
package com.intellij.resharper.cpp.assist.utils

import com.intellij.codeInsight.editorActions.SmartBackspaceMode
import com.intellij.openapi.components.service
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project
import com.intellij.psi.PsiFile
import com.intellij.resharper.cpp.assist.NamespaceIndentationKind
import com.intellij.resharper.cpp.assist.PreprocessorIndent
import com.intellij.resharper.cpp.assist.SmartBraceInsertType
import com.jetbrains.rd.util.reactive.IOptProperty

internal interface TypingAssistOptionsProvider {
  /**
   * An optional property can hold no value, so callers can tell an unset state apart from false.
   */
  fun isReady(): IOptProperty<Boolean>
  fun isApplicable(file: PsiFile): Boolean
  fun onSeenUnsupportedCase(reason: String)
  fun skipReSharperBackendLogicForAction(editor: Editor)

  val isSurroundTypingEnabled: Boolean
  val smartBackspaceMode: SmartBackspaceMode
  val indentPreprocessorDirectives: PreprocessorIndent
  val hasSpaceBeforeStatementParentheses: Boolean
  val typeDeclarationBracesStyle: BraceFormatStyle
  val invocableDeclarationBracesStyle: BraceFormatStyle
  val anonymousMethodDeclarationBracesStyle: BraceFormatStyle
  val caseBlockBracesStyle: BraceFormatStyle
  val otherBracesStyle: BraceFormatStyle
  val namespaceDeclarationBracesStyle: BraceFormatStyle
  val requiresExpressionBracesStyle: BraceFormatStyle
  val expressionBracesStyle: ParsFormatStyle
  val indentCaseFromSwitch: Boolean
  val indentAccessSpecifiersFromClass: Boolean
  val indentClassMembersFromAccessSpecifiers: Boolean
  val namespaceIndentation: NamespaceIndentationKind
  val placeNamespaceDefinitionsOnTheSameLine: Boolean
  val virtualSpaceOnEnter: Boolean
  val insertAsteriskInBlockComments: Boolean
  val braceInsertType: SmartBraceInsertType
  val smartIndentOnEnter: Boolean
  val reindentBlockOnRBrace: Boolean
  val generateDocumentationComment: Boolean

  /**
   * The default getter returns true; implementations may override it.
   */
  val isExperimentalCppTypingAssist: Boolean
    get() = true

  companion object {
    /**
     * Looks up the implementation registered as a project-level service, so each project resolves
     * its own instance.
     */
    fun getInstance(project: Project): TypingAssistOptionsProvider = project.service<TypingAssistOptionsProvider>()
  }
}
