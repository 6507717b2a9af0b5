/*
 * Maps C++ lexer token types to editor colour keys for syntax highlighting. The companion fills
 * one shared table once, when the class is first initialised, and every highlighter instance reads
 * from it. The platform first obtains a lexer from getHighlightingLexer, which is built from the
 * language kind and standard passed to the constructor. It then asks getTokenHighlights for the
 * colour of each token that lexer emits. Tokens missing from the table get no colour.
 */
package com.intellij.cpp.common.fileType

import com.intellij.lexer.Lexer
import com.intellij.openapi.editor.colors.TextAttributesKey
import com.intellij.openapi.fileTypes.SyntaxHighlighterBase
import com.intellij.psi.StringEscapesTokenTypes
import com.intellij.psi.TokenType
import com.intellij.psi.tree.IElementType
import com.jetbrains.cidr.lang.OCLanguageKind
import com.jetbrains.cidr.lang.OCLanguageStandard
import com.jetbrains.cidr.lang.editor.colors.OCHighlightingKeys
import com.jetbrains.rider.cpp.fileType.lexer.CppTokenTypeProvider
import com.jetbrains.rider.cpp.fileType.lexer.CppTokenTypes

import java.util.HashMap

/**
 * languageKind and languageStd are used only to build the lexer; the colour table does not depend
 * on them.
 */
class CppFileHighlighter(private val languageKind: OCLanguageKind, private val languageStd: OCLanguageStandard) : SyntaxHighlighterBase() {
  companion object {
    /**
     * Shared by all instances and written only in the init block below, so it is only read after
     * class initialisation.
     */
    private val tokenToKey = HashMap<IElementType, TextAttributesKey>()
    init {
      // fillMap gives every token in a group the same key, so each keyword category gets a single
      // colour.
      fillMap(tokenToKey, CppTokenTypes.OTHER_KEYWORDS, OCHighlightingKeys.OC_KEYWORD)
      fillMap(tokenToKey, CppTokenTypes.CONTROL_FLOW_KEYWORDS, OCHighlightingKeys.CONTROL_FLOW_KEYWORD)
      fillMap(tokenToKey, CppTokenTypes.CONTROL_TRANSFER_KEYWORDS, OCHighlightingKeys.CONTROL_TRANSFER_KEYWORD)
      fillMap(tokenToKey, CppTokenTypes.BUILTIN_TYPE_KEYWORDS, OCHighlightingKeys.BUILTIN_TYPE_KEYWORD)

      fillMap(tokenToKey, CppTokenTypes.DIRECTIVES, OCHighlightingKeys.OC_DIRECTIVE)

      fillMap(tokenToKey, CppTokenTypes.OPERATORS, OCHighlightingKeys.OC_OPERATION_SIGN)

      // Set after the group fills, so this entry wins if the token also belongs to one of those
      // sets.
      tokenToKey[CppTokenTypes.THIS_CPP_KEYWORD] = OCHighlightingKeys.SELFSUPERTHIS

      tokenToKey[CppTokenTypes.HEADER_PATH_LITERAL] = OCHighlightingKeys.OC_HEADER_PATH

      tokenToKey[StringEscapesTokenTypes.VALID_STRING_ESCAPE_TOKEN] = OCHighlightingKeys.OC_VALID_STRING_ESCAPE
      // Both kinds of invalid escape share one key, so they look the same in the editor.
      tokenToKey[StringEscapesTokenTypes.INVALID_CHARACTER_ESCAPE_TOKEN] = OCHighlightingKeys.OC_INVALID_STRING_ESCAPE
      tokenToKey[StringEscapesTokenTypes.INVALID_UNICODE_ESCAPE_TOKEN] = OCHighlightingKeys.OC_INVALID_STRING_ESCAPE

      tokenToKey[CppTokenTypes.INTEGER_LITERAL] = OCHighlightingKeys.OC_NUMBER
      tokenToKey[CppTokenTypes.FLOAT_LITERAL] = OCHighlightingKeys.OC_NUMBER

      tokenToKey[CppTokenTypes.STRING_LITERAL] = OCHighlightingKeys.OC_STRING
      tokenToKey[CppTokenTypes.RAW_STRING_LITERAL] = OCHighlightingKeys.OC_STRING
      tokenToKey[CppTokenTypes.CHARACTER_LITERAL] = OCHighlightingKeys.OC_STRING

      tokenToKey[CppTokenTypes.BLOCK_COMMENT] = OCHighlightingKeys.OC_BLOCK_COMMENT
      tokenToKey[CppTokenTypes.EOL_COMMENT] = OCHighlightingKeys.OC_LINE_COMMENT

      tokenToKey[CppTokenTypes.LPAR] = OCHighlightingKeys.OC_PARENTHS
      tokenToKey[CppTokenTypes.RPAR] = OCHighlightingKeys.OC_PARENTHS

      tokenToKey[CppTokenTypes.LBRACE] = OCHighlightingKeys.OC_BRACES
      tokenToKey[CppTokenTypes.RBRACE] = OCHighlightingKeys.OC_BRACES

      tokenToKey[CppTokenTypes.LBRACKET] = OCHighlightingKeys.OC_BRACKETS
      tokenToKey[CppTokenTypes.RBRACKET] = OCHighlightingKeys.OC_BRACKETS

      tokenToKey[CppTokenTypes.COMMA] = OCHighlightingKeys.OC_COMMA
      tokenToKey[CppTokenTypes.DOT] = OCHighlightingKeys.OC_DOT
      tokenToKey[CppTokenTypes.SEMICOLON] = OCHighlightingKeys.OC_SEMICOLON

      // Catches characters the lexer could not match, giving them their own colour.
      tokenToKey[TokenType.BAD_CHARACTER] = OCHighlightingKeys.OC_BAD_CHARACTER
    }
  }

  /**
   * A null or unmapped token type looks up null, and pack turns that into an empty array, meaning
   * no attributes.
   */
  override fun getTokenHighlights(tokenType: IElementType?): Array<TextAttributesKey> {
    return pack(tokenToKey[tokenType])
  }

  /**
   * Builds a new lexer on each call, configured with this instance's language kind and standard.
   */
  override fun getHighlightingLexer(): Lexer {
    return CppTokenTypeProvider.createDefaultRadlerHighlightingLexer(languageKind, languageStd)
  }
}
