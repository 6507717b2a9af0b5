/*
 * Records a lexer position as the current token kind, buffer indices and lexical state, exposed
 * through LexerPosition.
 */
package com.intellij.resharper.cpp.lexer

import com.intellij.lexer.LexerPosition

data class TokenPosition(var currTokenType:CppLexerTokenKind = CppLexerTokenKind.INVALID,
                         var yyBufferIndex:Int = 0,
                         var yyBufferStart:Int = 0,
                         var yyLexicalState:CppLexerState = CppLexerState())
    : LexerPosition
{
    // The offset is yyBufferIndex, not yyBufferStart.
    override fun getOffset() : Int = yyBufferIndex
    override fun getState() : Int = yyLexicalState.value.toInt()
}
