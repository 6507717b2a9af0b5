/*
 * Implements the C++ typing-assist options by forwarding each property to the
 * CppTypingAssistSettings from the project's CppTypingAssistSettingsHolder service. Nothing is
 * cached. Each read looks up the holder again and asks it for settings, so values follow whatever
 * the holder returns at that moment. Callers are meant to check isApplicable first: it reports
 * whether settings exist, while every property getter throws IllegalStateException when they do
 * not. Subclasses still have to supply onSeenUnsupportedCase and
 * skipReSharperBackendLogicForAction.
 */
package com.intellij.resharper.cpp.assist.utils

import com.intellij.codeInsight.editorActions.SmartBackspaceMode
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.psi.PsiFile
import com.intellij.resharper.cpp.assist.NamespaceIndentationKind
import com.intellij.resharper.cpp.assist.PreprocessorIndent
import com.intellij.resharper.cpp.assist.SmartBraceInsertType

abstract class CppTypingAssistOptionsProviderBase(private val project: Project)
    : CppTypingAssistOptionsProvider
{
    override fun isApplicable(file: PsiFile): Boolean {
        // The file argument is ignored, so at any given moment every file in the project gets the
        // same answer. That answer depends only on whether the holder currently returns settings.
        return settingsOrNull != null;
    }

    // This and every getter below goes through settings, so a read made before the holder has
    // settings throws instead of returning a default.
    override val isSurroundTypingEnabled: Boolean
        get() = settings.isSurroundTypingEnabled
    override val smartBackspaceMode: SmartBackspaceMode
        get() = settings.smartBackspaceMode
    override val indentPreprocessorDirectives: PreprocessorIndent
        get() = settings.indentPreprocessorDirectives
    override val hasSpaceBeforeStatementParentheses: Boolean
        get() = settings.hasSpaceBeforeStatementParentheses
    override val typeDeclarationBracesStyle: BraceFormatStyle
        get() = settings.typeDeclarationBracesStyle
    override val invocableDeclarationBracesStyle: BraceFormatStyle
        get() = settings.invocableDeclarationBracesStyle
    override val anonymousMethodDeclarationBracesStyle: BraceFormatStyle
        get() = settings.anonymousMethodDeclarationBracesStyle
    override val caseBlockBracesStyle: BraceFormatStyle
        get() = settings.caseBlockBracesStyle
    override val otherBracesStyle: BraceFormatStyle
        get() = settings.otherBracesStyle
    override val namespaceDeclarationBracesStyle: BraceFormatStyle
        get() = settings.namespaceDeclarationBracesStyle
    override val requiresExpressionBracesStyle: BraceFormatStyle
        get() = settings.requiresExpressionBracesStyle
    override val expressionBracesStyle: ParsFormatStyle
        get() = settings.expressionBracesStyle
    override val indentCaseFromSwitch: Boolean
        get() = settings.indentCaseFromSwitch
    override val indentAccessSpecifiersFromClass: Boolean
        get() = settings.indentAccessSpecifiersFromClass
    override val indentClassMembersFromAccessSpecifiers: Boolean
        get() = settings.indentClassMembersFromAccessSpecifiers
    override val namespaceIndentation: NamespaceIndentationKind
        get() = settings.namespaceIndentation
    override val placeNamespaceDefinitionsOnTheSameLine: Boolean
        get() = settings.placeNamespaceDefinitionsOnTheSameLine
    override val linkageSpecificationBracesStyle: BraceFormatStyle
        get() = settings.linkageSpecificationBracesStyle
    override val linkageSpecificationIndentation: NamespaceIndentationKind
        get() = settings.linkageSpecificationIndentation
    override val virtualSpaceOnEnter: Boolean
        get() = settings.virtualSpaceOnEnter
    override val insertAsteriskInBlockComments: Boolean
        get() = settings.insertAsteriskInBlockComments
    override val braceInsertType: SmartBraceInsertType
        get() = settings.braceInsertType
    override val smartIndentOnEnter: Boolean
        get() = settings.smartIndentOnEnter
    override val reindentBlockOnRBrace: Boolean
        get() = settings.reindentBlockOnRBrace
    override val generateDocumentationComment: Boolean
        get() = settings.generateDocumentationComment

    // checkNotNull throws IllegalStateException with this message when settingsOrNull is null;
    // this is the single point where missing settings turn into a failure.
    private val settings : CppTypingAssistSettings
            get() = checkNotNull(settingsOrNull) { "CppTypingAssistSettings are not initialized yet" }

    // Calls the project service each time it is read; a null result means the holder has no
    // settings yet, which isApplicable relies on.
    private val settingsOrNull : CppTypingAssistSettings?
        get() = project.service<CppTypingAssistSettingsHolder>().getSettings()
}
