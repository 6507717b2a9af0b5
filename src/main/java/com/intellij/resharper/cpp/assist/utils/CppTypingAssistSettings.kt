/*
 * Holds one immutable snapshot of C++ typing-assist options: brace and parenthesis layout per kind
 * of construct, indentation rules, and how Enter, Backspace, closing braces and comment typing
 * behave. Being a data class, two snapshots compare equal field by field, and copy derives a
 * changed variant.
 */
package com.intellij.resharper.cpp.assist.utils

import com.intellij.codeInsight.editorActions.SmartBackspaceMode
import com.intellij.resharper.cpp.assist.NamespaceIndentationKind
import com.intellij.resharper.cpp.assist.PreprocessorIndent
import com.intellij.resharper.cpp.assist.SmartBraceInsertType
import kotlinx.serialization.Serializable

/**
 * The kotlinx.serialization plugin builds a serializer from the constructor properties. None has a
 * default, so decoding fails unless every field is present, and each property type must itself be
 * serializable.
 */
@Serializable
data class CppTypingAssistSettings(
  val isSurroundTypingEnabled: Boolean,
  val smartBackspaceMode: SmartBackspaceMode,
  val indentPreprocessorDirectives: PreprocessorIndent,
  val hasSpaceBeforeStatementParentheses: Boolean,
  val typeDeclarationBracesStyle: BraceFormatStyle,
  val invocableDeclarationBracesStyle: BraceFormatStyle,
  val anonymousMethodDeclarationBracesStyle: BraceFormatStyle,
  val caseBlockBracesStyle: BraceFormatStyle,
  val otherBracesStyle: BraceFormatStyle,
  val namespaceDeclarationBracesStyle: BraceFormatStyle,
  val requiresExpressionBracesStyle: BraceFormatStyle,
  val expressionBracesStyle: ParsFormatStyle,
  val indentCaseFromSwitch: Boolean,
  val indentAccessSpecifiersFromClass: Boolean,
  val indentClassMembersFromAccessSpecifiers: Boolean,
  val namespaceIndentation: NamespaceIndentationKind,
  val placeNamespaceDefinitionsOnTheSameLine: Boolean,
  val linkageSpecificationBracesStyle: BraceFormatStyle,
  val linkageSpecificationIndentation: NamespaceIndentationKind,
  val virtualSpaceOnEnter: Boolean,
  val insertAsteriskInBlockComments: Boolean,
  val braceInsertType: SmartBraceInsertType,
  val smartIndentOnEnter: Boolean,
  val reindentBlockOnRBrace: Boolean,
  val generateDocumentationComment: Boolean,
)
