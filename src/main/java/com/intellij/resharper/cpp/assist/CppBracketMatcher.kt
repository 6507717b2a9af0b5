package com.intellij.resharper.cpp.assist

import com.intellij.lexer.LexerPosition
import com.intellij.psi.tree.IElementType
import com.intellij.resharper.assist.BracketMatcher
import com.intellij.resharper.cpp.lexer.CachingLexer
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes

class CppBracketMatcher : BracketMatcher(arrayOf(CppLexerTokenNodeTypes.LBRACE to CppLexerTokenNodeTypes.RBRACE,
                                                 CppLexerTokenNodeTypes.LBRACKET to CppLexerTokenNodeTypes.RBRACKET,
                                                 CppLexerTokenNodeTypes.LPAR to CppLexerTokenNodeTypes.RPAR)) {
    companion object {
        /**
         * Returns the offset of the bracket that closes the opening bracket of type tt at the
         * lexer's position, or null. The lexer is left on the nearest opening bracket of type tt at
         * or before its starting position (the starting position itself when it starts on one), or
         * restored to its starting position when there is none. '<' uses the template matcher
         * because its pairing rules differ.
         */
        fun hasMatchingRBracket(tt: IElementType?, lexer: CachingLexer): Int? {
            val matcher = if (tt == CppLexerTokenNodeTypes.LT) CppTemplateBracketMatcher() else CppBracketMatcher()
            var lparEntry = lexer.currentPosition
            var lparEntryMatched: LexerPosition? = null

            var braceCount = 0

            // Walk backwards to the outermost balanced opening bracket, stopping at an unmatched '{'.
            var tokenType = lexer.tokenType!!
            while (true) {
                if (tokenType == CppLexerTokenNodeTypes.RBRACE) {
                    // Braces are counted separately so the backward walk never leaves the
                    // enclosing block. An unmatched '{' ends the search.
                    braceCount++
                } else if (tokenType == CppLexerTokenNodeTypes.LBRACE) {
                    if (tokenType == CppLexerTokenNodeTypes.LBRACE && braceCount == 0)
                        break
                    braceCount--
                }

                // Records the nearest opening bracket of this type, which is the one whose match
                // is returned.
                if (tokenType == tt && lparEntryMatched == null) {
                    lparEntryMatched = lexer.currentPosition
                }

                // An opening bracket met while the matcher stack is empty is balanced so far, so
                // the outermost candidate keeps moving left.
                if (tokenType == tt && matcher.isStackEmpty) {
                    lparEntry = lexer.currentPosition
                } else {
                    if (!matcher.proceedStack(tokenType))
                        break
                }

                lexer.advance(-1)
                tokenType = lexer.tokenType ?: break
            }

            // The match is first checked from the outermost opener. The nearest one is only
            // matched if the outermost one closes, which keeps an unclosed outer bracket from
            // borrowing an inner closer.
            lexer.restore(lparEntry)
            val tokenIterator = lexer.asTokenIterator()
            val rparPos = if (matcher.findMatchingBracket(tokenIterator) != null) {
                // This is non-null because the loop starts on a token of type tt whenever the
                // outer match succeeded.
                lexer.restore(lparEntryMatched!!)
                matcher.findMatchingBracket(tokenIterator)
            } else {
                null
            }

            lexer.restore(lparEntryMatched ?: lparEntry)

            return rparPos
        }
    }
}

/**
 * Adapts CachingLexer to the matcher's iterator. retreat steps one token back.
 */
private fun CachingLexer.asTokenIterator() =
    object : BracketMatcher.TokenIterator {
        override fun advance() {
            this@asTokenIterator.advance()
        }

        override fun retreat() {
            this@asTokenIterator.advance(-1)
        }

        override fun getTokenType(): IElementType? =
            this@asTokenIterator.tokenType

        override fun getTokenStart(): Int =
            this@asTokenIterator.tokenStart
    }
