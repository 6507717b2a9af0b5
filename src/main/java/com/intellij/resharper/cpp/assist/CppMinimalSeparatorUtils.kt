/*
 * Works out the least whitespace that must sit between two adjacent C++ tokens so they still lex
 * as the same two tokens. getMinimalSeparator first settles fixed cases: whitespace and special
 * tokens, preprocessor directives, the spaceship operator and `>>`. Otherwise it falls back to
 * tokensNeedSeparator, which lexes the two tokens' text joined together and checks whether the
 * token boundaries survive.
 */
package com.intellij.resharper.cpp.assist

import com.intellij.psi.tree.IElementType
import com.intellij.resharper.cpp.lexer.CppInnerLexer
import com.intellij.resharper.cpp.lexer.CppLexerTokenKind
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes
import com.intellij.resharper.cpp.lexer.CppTokenNodeType
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes

object CppMinimalSeparatorUtils {
  fun getMinimalSeparator(leftToken: IElementType, rightToken: IElementType?): CppMinimalSeparator {
    if (rightToken == null) {
      return CppMinimalSeparator.NOT_REQUIRED
    }
    if (isWhitespace(leftToken) || isWhitespace(rightToken)
      || leftToken == CppTokenNodeTypes.UE_ATTRIBUTE_QUOTE || rightToken == CppTokenNodeTypes.UE_ATTRIBUTE_QUOTE
      || leftToken == CppTokenNodeTypes.CONDITIONALLY_NOT_COMPILED_CODE || rightToken == CppTokenNodeTypes.CONDITIONALLY_NOT_COMPILED_CODE
    ) {
      return CppMinimalSeparator.NOT_REQUIRED
    }
    // A directive must begin its own line unless the left token is already a newline, and
    // directive content must be ended by a newline.
    if (leftToken != CppLexerTokenNodeTypes.NEW_LINE && CppLexerTokenNodeTypes.DIRECTIVES.contains(rightToken)
      || leftToken == CppTokenNodeTypes.END_OF_DIRECTIVE_CONTENT && rightToken != CppLexerTokenNodeTypes.NEW_LINE
    ) {
      return CppMinimalSeparator.NEW_LINE
    }
    if (leftToken == CppTokenNodeTypes.LTEQGT) {
      return CppMinimalSeparator.NOT_REQUIRED
    }
    if (leftToken == CppLexerTokenNodeTypes.GTGT) {
      // Handle `>> =` and `>>=` correctly
      return when (rightToken) {
        CppLexerTokenNodeTypes.EQ, CppLexerTokenNodeTypes.EQEQ -> CppMinimalSeparator.SPACE
        else -> CppMinimalSeparator.NOT_REQUIRED
      }
    }
    // An end-of-line comment would swallow the right token, so it needs a line break rather than a
    // space.
    if (leftToken != CppLexerTokenNodeTypes.NEW_LINE && leftToken.tokensNeedSeparator(rightToken)) {
      return if (leftToken == CppLexerTokenNodeTypes.EOL_COMMENT) CppMinimalSeparator.NEW_LINE else CppMinimalSeparator.SPACE
    }
    return CppMinimalSeparator.NOT_REQUIRED
  }

  private fun IElementType.tokensNeedSeparator(rightToken: IElementType): Boolean {
    val tok1: String = this.tokenRepresentation()
    val tok2: String = rightToken.tokenRepresentation()
    // For example, `+` and `=` joined lex as the single token `+=`, which ends at 2 rather than 1,
    // so a space is needed.
    val lexer = CppInnerLexer(tok1 + tok2)
    lexer.start()

    // Check if right edge of `tok1` is end of first token
    if (lexer.tokenEnd != tok1.length) return true

    // The second token must be present
    lexer.advance()
    assert(lexer.tokenType != CppLexerTokenKind.EOF)

    // A second token that does not end where the joined text ends was lexed differently when
    // joined, so a separator is needed.
    return lexer.tokenEnd != tok1.length + tok2.length
  }

  private fun IElementType.tokenRepresentation(): String {
    // Typed C++ tokens supply their own text, and other element types fall back to toString.
    return (this as? CppTokenNodeType)?.tokenRepresentation ?: this.toString()
  }
}
