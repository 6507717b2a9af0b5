/*
 * Declares the settings that C++ typing assistance reads while editing: brace and parenthesis
 * styles, indentation rules, Enter and Backspace behaviour and comment generation. It also
 * declares hooks to check a file and to report unsupported cases. Callers get the project's
 * implementation through getInstance and then read the properties they need one at a time.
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

/**
 * Typing-assist options for C++ editing, looked up per project through getInstance, which returns
 * the project service bound to TypingAssistOptionsProvider.
 */
interface CppTypingAssistOptionsProvider {
    fun isApplicable(file: PsiFile) : Boolean;
    fun onSeenUnsupportedCase(reason: String)
    fun skipReSharperBackendLogicForAction(editor: Editor)

    val isSurroundTypingEnabled : Boolean;
    val smartBackspaceMode : SmartBackspaceMode
    val indentPreprocessorDirectives: PreprocessorIndent

    val hasSpaceBeforeStatementParentheses : Boolean;
    val typeDeclarationBracesStyle : BraceFormatStyle
    val invocableDeclarationBracesStyle : BraceFormatStyle
    val anonymousMethodDeclarationBracesStyle : BraceFormatStyle
    val caseBlockBracesStyle : BraceFormatStyle
    val otherBracesStyle : BraceFormatStyle
    val namespaceDeclarationBracesStyle : BraceFormatStyle
    val requiresExpressionBracesStyle : BraceFormatStyle
    val expressionBracesStyle : ParsFormatStyle
    val indentCaseFromSwitch : Boolean
    val indentAccessSpecifiersFromClass : Boolean
    val indentClassMembersFromAccessSpecifiers : Boolean
    val namespaceIndentation : NamespaceIndentationKind
    val placeNamespaceDefinitionsOnTheSameLine : Boolean
    val linkageSpecificationBracesStyle : BraceFormatStyle
    val linkageSpecificationIndentation : NamespaceIndentationKind

    val virtualSpaceOnEnter : Boolean
    val insertAsteriskInBlockComments: Boolean
    val braceInsertType : SmartBraceInsertType
    val smartIndentOnEnter : Boolean;
    val reindentBlockOnRBrace: Boolean;
    val generateDocumentationComment : Boolean;

    /**
     * Defaults to true, so an implementation that does not override it reports the experimental
     * typing assist as on.
     */
    val isExperimentalCppTypingAssist : Boolean get() = true;

    companion object {
        /**
         * The unchecked cast throws ClassCastException if the service bound to
         * TypingAssistOptionsProvider does not implement this interface; there is no null or
         * fallback result.
         */
        fun getInstance(project: Project) : CppTypingAssistOptionsProvider
            = project.service<TypingAssistOptionsProvider>() as CppTypingAssistOptionsProvider
    }
}
