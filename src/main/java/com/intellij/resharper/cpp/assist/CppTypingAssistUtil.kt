package com.intellij.resharper.cpp.assist

import com.intellij.psi.tree.IElementType
import com.intellij.resharper.cpp.lexer.CachingLexer
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes
import com.intellij.resharper.cpp.lexer.CppLexerTokenTypeUtil

object CppTypingAssistUtil {

  fun skipWhitespacesForwardUntilNewLine(lexer: CachingLexer) {
    skipWhitespacesUntilEndOfLine(lexer, 1)
  }

  fun skipWhitespacesBackwardUntilNewLine(lexer: CachingLexer) {
    skipWhitespacesUntilEndOfLine(lexer, -1)
  }

  fun skipWhitespacesForward(lexer: CachingLexer) {
    skipWhitespaces(lexer, 1, false, null)
  }

  fun skipWhitespacesAndCommentsForward(lexer: CachingLexer) {
    skipWhitespaces(lexer, 1, true, null)
  }

  fun skipWhitespacesBack(lexer: CachingLexer) {
    skipWhitespaces(lexer, -1, false, null)
  }

  fun skipWhitespacesAndCommentsBack(lexer: CachingLexer) {
    skipWhitespaces(lexer, -1, true, null)
  }

  fun skipWhitespacesUntilEndOfLine(lexer: CachingLexer, direction: Int) {
    skipWhitespaces(lexer, direction, false, CppLexerTokenNodeTypes.NEW_LINE)
  }

  fun skipWhitespaces(lexer: CachingLexer, direction: Int) {
    skipWhitespaces(lexer, direction, false, null)
  }

  /**
   * Always advances at least once before testing, so the token under the lexer on entry is never
   * examined. Stops on the first token that is neither whitespace nor, when skipComment is set, a
   * comment or preprocessor directive; stopToken ends the skip even though it is whitespace. A
   * null token type means the lexer ran off the buffer.
   */
  private fun skipWhitespaces(lexer: CachingLexer, direction: Int, skipComment: Boolean, stopToken: IElementType?) {
    while (true) {
      lexer.advance(direction)

      val tt = lexer.tokenType ?: break

      if (tt === stopToken || (!isWhitespace(tt) && !(skipComment &&
                                                      (isComment(tt) ||
                                                       CppLexerTokenNodeTypes.DIRECTIVES.contains(tt) ||
                                                       CppLexerTokenTypeUtil.isDirectiveContent(tt))))) {
        break
      }
    }
  }

  fun findMatchingRBrace(lexer: CachingLexer) = findMatchingBrace(lexer, 1)

  fun findMatchingLBrace(lexer: CachingLexer) = findMatchingBrace(lexer, -1)

  /**
   * Starts at one brace past the current token with the count at direction, so going forward it
   * ends on the RBRACE that brings the count to 0. Example forward: "{ { } }" from the first brace
   * gives count 1, then 2, 1, 0 at the last brace.
   */
  private fun findMatchingBrace(lexer: CachingLexer, direction: Int): Int? {
    lexer.advance(direction)
    var braceCount = direction
    val position = lexer.currentPosition

    // The lexer is always restored, so callers only get the offset and keep their position.
    try {
      while (lexer.tokenType != null) {
        // An #else or #elif branch is skipped whole so that braces in alternative branches are not
        // counted twice.
        if (CppLexerTokenNodeTypes.ELSE_DIRECTIVES.contains(lexer.tokenType)) {
          if (direction == -1) {
            skipPPBlockBack(lexer)
          }
          else {
            skipPPBlockForward(lexer)
          }
        }

        if (lexer.tokenType === CppLexerTokenNodeTypes.LBRACE) {
          if (++braceCount == 0) {
            return lexer.tokenStart
          }
        }
        else if (lexer.tokenType === CppLexerTokenNodeTypes.RBRACE && --braceCount == 0) {
          return lexer.tokenStart
        }

        lexer.advance(direction)
      }
    }
    finally {
      lexer.restore(position)
    }
    return null
  }

  fun skipPPBlockForward(lexer: CachingLexer) {
    // Starts at 1 because the lexer sits on the #else or #elif opening the skipped branch; nested
    // #if and #endif pairs cancel out.
    var parensCount = 1
    skipWhitespacesForward(lexer)

    while (parensCount != 0 && lexer.tokenType != null) {
      when (lexer.tokenType) {
        CppLexerTokenNodeTypes.ENDIF_DIRECTIVE -> {
          parensCount--
        }

        in CppLexerTokenNodeTypes.ELIF_DIRECTIVES -> {
          // #elif stays at the same nesting level
        }

        in CppLexerTokenNodeTypes.IF_DIRECTIVES -> {
          parensCount++
        }
      }

      skipWhitespacesForward(lexer)
    }
  }

  fun skipPPBlockBack(lexer: CachingLexer) {
    // Going backward the roles swap: #endif opens a nesting level and #if closes it.
    var parensCount = 1
    skipWhitespacesBack(lexer)

    while (parensCount != 0 && lexer.tokenType != null) {
      when (lexer.tokenType) {
        CppLexerTokenNodeTypes.ENDIF_DIRECTIVE -> {
          parensCount++
        }

        in CppLexerTokenNodeTypes.ELIF_DIRECTIVES -> {
          // #elif stays at the same nesting level
        }

        in CppLexerTokenNodeTypes.IF_DIRECTIVES -> {
          parensCount--
        }
      }

      skipWhitespacesBack(lexer)
    }
  }

  fun skipParensBack(lexer: CachingLexer) {
    val rpar = lexer.tokenType
    val lpar = when (rpar) {
      CppLexerTokenNodeTypes.RPAR -> CppLexerTokenNodeTypes.LPAR
      CppLexerTokenNodeTypes.RBRACE -> CppLexerTokenNodeTypes.LBRACE
      CppLexerTokenNodeTypes.RBRACKET -> CppLexerTokenNodeTypes.LBRACKET
      CppLexerTokenNodeTypes.GT -> CppLexerTokenNodeTypes.LT
      else -> throw IllegalStateException("Must be RPAR: $rpar")
    }

    skipParensBack(lexer, lpar, rpar, 1)
  }

  /**
   * Stops on the token after the matching lpar, not on the lpar itself, because each step skips
   * whitespace after the count is updated. An #else branch met on the way is skipped whole.
   */
  fun skipParensBack(lexer: CachingLexer, lpar: IElementType, rpar: IElementType, parensCount: Int) {
    var count = parensCount
    skipWhitespacesBack(lexer)
    while (count != 0 && lexer.tokenType != null) {
      if (CppLexerTokenNodeTypes.ELSE_DIRECTIVES.contains(lexer.tokenType)) {
        skipPPBlockBack(lexer)
      }
      else {
        if (lexer.tokenType === rpar) {
          count++
        }
        else if (lexer.tokenType === lpar) {
          count--
        }

        skipWhitespacesBack(lexer)
      }
    }
  }

  fun skipParensForward(lexer: CachingLexer) {
    val lpar = lexer.tokenType
    val rpar = when (lpar) {
      CppLexerTokenNodeTypes.LPAR -> CppLexerTokenNodeTypes.RPAR
      CppLexerTokenNodeTypes.LBRACE -> CppLexerTokenNodeTypes.RBRACE
      CppLexerTokenNodeTypes.LBRACKET -> CppLexerTokenNodeTypes.RBRACKET
      CppLexerTokenNodeTypes.LT -> CppLexerTokenNodeTypes.GT
      else -> throw AssertionError("Must be LPAR: " + lexer.tokenType)
    }

    skipParensForward(lexer, lpar, rpar, 1)
  }

  /**
   * Unlike the backward walk, preprocessor branches are not skipped here.
   */
  private fun skipParensForward(lexer: CachingLexer, lpar: IElementType, rpar: IElementType, parensCount: Int) {
    var count = parensCount
    skipWhitespacesForward(lexer)
    while (count != 0 && lexer.tokenType != null) {
      if (lexer.tokenType === lpar) {
        count++
      }
      else if (lexer.tokenType === rpar) {
        count--
      }
      skipWhitespacesForward(lexer)
    }
  }

  fun canRequireTemplateArguments(token: CppTokenData, keywordsProvider: ICppWeakKeywordsProvider): Boolean {
    return token.isWeakKeyword(CppWeakKeywords.DEFINITELY_WITH_TEMPLATE_ARGUMENTS_KEYWORDS2) || isLikelyIdentifier(token, keywordsProvider)
  }

  fun isLikelyIdentifier(token: CppTokenData, keywordsProvider: ICppWeakKeywordsProvider): Boolean =
    token.tokenType === CppLexerTokenNodeTypes.IDENTIFIER && !token.isWeakKeyword(keywordsProvider.allKnownKeywords)

  /**
   * Only a doubled "[[" (or "]]") is taken as an attribute; a single bracket leaves the lexer
   * unmoved and returns false.
   */
  fun trySkipAttributeBack(lexer: CachingLexer): Boolean {
    if (lexer.tokenType !== CppLexerTokenNodeTypes.RBRACKET) {
      return false
    }

    // The lookahead only checks for the second bracket, so the position is restored before the
    // real skip starts from the first one.
    val position = lexer.currentPosition
    try {
      skipWhitespacesAndCommentsBack(lexer)
      if (lexer.tokenType !== CppLexerTokenNodeTypes.RBRACKET) {
        return false
      }
    }
    finally {
      lexer.restore(position)
    }

    skipParensBack(lexer, CppLexerTokenNodeTypes.LBRACKET, CppLexerTokenNodeTypes.RBRACKET ,1)

    return true
  }

  /**
   * Loops so several attributes in a row are all skipped, including comments between them.
   */
  fun skipAttributesBack(lexer: CachingLexer) {
    while (trySkipAttributeBack(lexer)) {
      if (lexer.tokenType?.let(::isComment) == true) {
        skipWhitespacesAndCommentsBack(lexer)
      }
    }
  }

  fun trySkipAttributeForward(lexer: CachingLexer): Boolean {
    if (lexer.tokenType !== CppLexerTokenNodeTypes.LBRACKET) {
      return false
    }

    val position = lexer.currentPosition
    try {
      skipWhitespacesAndCommentsForward(lexer)
      if (lexer.tokenType !== CppLexerTokenNodeTypes.LBRACKET) {
        return false
      }
    }
    finally {
      lexer.restore(position)
    }

    skipParensForward(lexer, CppLexerTokenNodeTypes.LBRACKET, CppLexerTokenNodeTypes.RBRACKET, 1)

    return true
  }

  fun skipAttributesForward(lexer: CachingLexer) {
    while (trySkipAttributeForward(lexer)) {
      if (lexer.tokenType?.let(::isComment) == true) {
        skipWhitespacesAndCommentsForward(lexer)
      }
    }
  }
}
