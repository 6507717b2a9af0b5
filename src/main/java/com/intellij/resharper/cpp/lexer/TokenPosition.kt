/*
 * Stores a lexer snapshot that the platform can restore. The offset is the buffer index, and the
 * state is the lexical state value converted to an Int.
 */
package com.intellij.resharper.cpp.lexer

import com.intellij.lexer.LexerPosition

data class TokenPosition(
  var currTokenType: CppLexerTokenKind = CppLexerTokenKind.INVALID,
  var yyBufferIndex: Int = 0,
  var yyBufferStart: Int = 0,
  var yyBufferEnd: Int = 0,
  var yyLexicalState: CppLexerState = CppLexerState()
) : LexerPosition {
  override fun getOffset(): Int
  {
    return yyBufferIndex
  }

  override fun getState(): Int
  {
    return yyLexicalState.value.toInt()
  }
}
