package com.intellij.resharper.cpp.assist

import com.intellij.psi.tree.IElementType
import com.intellij.resharper.cpp.lexer.CachingLexer
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes
import com.intellij.resharper.cpp.lexer.CppLexerTokenTypeUtil

object CppTypingAssistUtil {

    // region skip whitespaces
    fun skipWhitespacesForwardUntilNewLine(lexer: CachingLexer) = skipWhitespacesUntilEndOfLine(
        lexer,
        +1
    )

    fun skipWhitespacesBackwardUntilNewLine(lexer: CachingLexer) = skipWhitespacesUntilEndOfLine(
        lexer,
        -1
    )

    fun skipWhitespacesForward(lexer: CachingLexer) = skipWhitespaces(
        lexer,
        +1,
        false,
        null
    )

    fun skipWhitespacesAndCommentsForward(lexer: CachingLexer) = skipWhitespaces(
        lexer,
        +1,
        true,
        null
    )

    fun skipWhitespacesBack(lexer: CachingLexer) = skipWhitespaces(
        lexer,
        -1,
        false,
        null
    )

    fun skipWhitespacesAndCommentsBack(lexer: CachingLexer) = skipWhitespaces(
        lexer,
        -1,
        true,
        null
    )

    fun skipWhitespacesUntilEndOfLine(lexer: CachingLexer, direction: Int) =
        skipWhitespaces(lexer, direction, false, CppLexerTokenNodeTypes.NEW_LINE)

    fun skipWhitespaces(lexer: CachingLexer, direction: Int) =
        skipWhitespaces(lexer, direction, false, null)

    /**
     * Always advances at least once, so the lexer never stays on its start token. Stops at end of
     * input (null type), on stopToken, or on the first token that is not skippable. Directives and
     * directive content count as skippable only when comments are.
     */
    private fun skipWhitespaces(lexer: CachingLexer, direction: Int, skipComment: Boolean, stopToken: IElementType?) {
        do {
            lexer.advance(direction)

            val tt = lexer.tokenType ?: return
            // When stopToken is NEW_LINE, the lexer is left on the newline itself.
            if (tt == stopToken) {
                return
            }

        } while (isWhitespace(tt)
            || (skipComment
                    && (isComment(tt)
                    || CppLexerTokenNodeTypes.DIRECTIVES.contains(tt)
                    || CppLexerTokenTypeUtil.isDirectiveContent(tt))))
    }
    // endregion

    // region brace util
    fun findMatchingRBrace(lexer: CachingLexer): Int? = findMatchingBrace(lexer, 1)

    fun findMatchingLBrace(lexer: CachingLexer): Int? = findMatchingBrace(lexer, -1)

    /**
     * Direction 1 will look forward finding a close brace - use -1 to look backward for the open brace.
     */
    private fun findMatchingBrace(lexer: CachingLexer, direction: Int): Int? {
        // Starts from the token next to the brace the lexer sits on, so that brace is not counted.
        lexer.advance(direction)
        // The count starts at +1 forward or -1 backward and reaches 0 at the match. Forward "{ { }
        // }": 1, 2, 1, 0 at the second '}'.
        var braceCount = direction
        // Saved after the first advance; the finally block restores this position, so the lexer
        // ends one token away from where it began.
        val position = lexer.currentPosition
        try {
            while (lexer.tokenType != null) {

                val currentTokenType = lexer.tokenType!!
                // Skipping an else/elif branch means braces in only one conditional branch are
                // counted once.
                if (CppLexerTokenNodeTypes.ELSE_DIRECTIVES.contains(currentTokenType)) {
                    if (direction == -1) skipPPBlockBack(lexer)
                    else skipPPBlockForward(lexer)
                }
                if (lexer.tokenType === CppLexerTokenNodeTypes.LBRACE) {
                    braceCount++
                    if (braceCount == 0) {
                        return lexer.tokenStart
                    }
                } else if (lexer.tokenType === CppLexerTokenNodeTypes.RBRACE) {
                    braceCount--
                    if (braceCount == 0) {
                        return lexer.tokenStart
                    }
                }

                lexer.advance(direction)
            }
        } finally {
            lexer.restore(position)
        }
        // Reached when input ends unbalanced.
        return null
    }
    // endregion

    // region skip preprocessor block util
    fun skipPPBlockForward(lexer: CachingLexer) {
        // Counts open #if levels, starting at 1 for the block already entered; nested #if
        // increments and #endif decrements. Elif-type directives are excluded so they do not open
        // a level.
        var parensCount = 1
        skipWhitespacesForward(lexer)
        while (parensCount != 0 && lexer.tokenType != null) {
            if (lexer.tokenType == CppLexerTokenNodeTypes.ENDIF_DIRECTIVE) {
                parensCount--
            } else if (!CppLexerTokenNodeTypes.ELIF_DIRECTIVES.contains(lexer.tokenType)
                && CppLexerTokenNodeTypes.IF_DIRECTIVES.contains(lexer.tokenType)) {
                parensCount++
            }

            skipWhitespacesForward(lexer)
        }
    }

    /**
     * Mirror of the forward walk: walking backward, #endif opens a nested level and #if closes
     * one.
     */
    fun skipPPBlockBack(lexer: CachingLexer) {
        var parensCount = 1
        skipWhitespacesBack(lexer)
        while (parensCount != 0 && lexer.tokenType != null) {
            if (lexer.tokenType === CppLexerTokenNodeTypes.ENDIF_DIRECTIVE) {
                parensCount++
            } else if (!CppLexerTokenNodeTypes.ELIF_DIRECTIVES.contains(lexer.tokenType)
                && CppLexerTokenNodeTypes.IF_DIRECTIVES.contains(lexer.tokenType)) {
                parensCount--
            }

            skipWhitespacesBack(lexer)
        }
    }
    // endregion

    // region skip parens util
    fun skipParensBack(lexer: CachingLexer) {
        val rpar = lexer.tokenType
        val lpar = when (rpar) {
            CppLexerTokenNodeTypes.RPAR -> CppLexerTokenNodeTypes.LPAR
            CppLexerTokenNodeTypes.RBRACE -> CppLexerTokenNodeTypes.LBRACE
            CppLexerTokenNodeTypes.RBRACKET -> CppLexerTokenNodeTypes.LBRACKET
            CppLexerTokenNodeTypes.GT -> CppLexerTokenNodeTypes.LT
            else -> error("Must be RPAR: $rpar")
        }
        skipParensBack(lexer, lpar, rpar, 1)
    }

    /**
     * parensCount is the number of closers still to be matched. The loop ends with the lexer on
     * the token before the matching opener, or at end of input.
     */
    fun skipParensBack(lexer: CachingLexer, lpar: IElementType, rpar: IElementType, parensCount: Int) {
        var parensCount = parensCount
        skipWhitespacesBack(lexer)
        while (parensCount != 0 && lexer.tokenType != null) {
            val currentTokenType: IElementType? = lexer.tokenType
            if (CppLexerTokenNodeTypes.ELSE_DIRECTIVES.contains(currentTokenType)) {
                skipPPBlockBack(lexer)
                // skipPPBlockBack has already moved the lexer, so the shared skip at the bottom of
                // the loop is bypassed.
                continue // position will have already moved
            }

            if (lexer.tokenType === rpar) {
                parensCount++
            } else if (lexer.tokenType === lpar) {
                parensCount--
            }

            skipWhitespacesBack(lexer)
        }
    }

    fun skipParensForward(lexer: CachingLexer) {
        val lpar = lexer.tokenType
        val rpar = when (lpar) {
            CppLexerTokenNodeTypes.LPAR -> CppLexerTokenNodeTypes.RPAR
            CppLexerTokenNodeTypes.LBRACE -> CppLexerTokenNodeTypes.RBRACE
            CppLexerTokenNodeTypes.LBRACKET -> CppLexerTokenNodeTypes.RBRACKET
            CppLexerTokenNodeTypes.LT -> CppLexerTokenNodeTypes.GT
            else -> throw AssertionError("Must be LPAR: ${lexer.tokenType}")
        }

        skipParensForward(lexer, lpar, rpar, 1)
    }

    /**
     * Unlike the backward walk, this one does not skip preprocessor branches, so brackets inside
     * #else regions count.
     */
    private fun skipParensForward(lexer: CachingLexer, lpar: IElementType, rpar: IElementType, parensCount: Int) {
        var parensCount = parensCount
        skipWhitespacesForward(lexer)
        while (parensCount != 0 && lexer.tokenType != null) {
            if (lexer.tokenType === lpar) {
                parensCount++
            } else if (lexer.tokenType === rpar) {
                parensCount--
            }

            skipWhitespacesForward(lexer)
        }
    }
    // endregion

    fun CppTokenData.canRequireTemplateArguments(keywordsProvider: ICppWeakKeywordsProvider): Boolean {
        return isWeakKeyword(CppWeakKeywords.DEFINITELY_WITH_TEMPLATE_ARGUMENTS_KEYWORDS2)
                || isLikelyIdentifier(keywordsProvider)
    }

    fun CppTokenData.isLikelyIdentifier(keywordsProvider: ICppWeakKeywordsProvider): Boolean =
        tokenType == CppLexerTokenNodeTypes.IDENTIFIER && !isWeakKeyword(
            keywordsProvider.allKnownKeywords
        )
}
