package com.intellij.resharper.cpp.lexer

import com.intellij.lexer.Lexer
import com.intellij.lexer.LexerPosition
import com.intellij.psi.tree.IElementType

/**
 * The C++ lexer: CppInnerLexer's tokens as the CppLexerTokenNodeTypes node types (tokenType is null
 * at the end). Its position is the inner lexer's TokenPosition, its state the packed CppLexerState of
 * the position it goes on from.
 */
class CppLexer : Lexer() {
  /**
   * Until start is called, the lexer is over empty text.
   */
  private var buffer: CharSequence = ""
  private var inner = CppInnerLexer("")

  override fun start(buffer: CharSequence, startOffset: Int, endOffset: Int, initialState: Int) {
    this.buffer = buffer
    // State 0 says no more than "outside a directive": whether a line starts here is read from the text.
    val state = if (initialState != 0) CppLexerState(initialState.toUInt())
                else CppLexerState(CppLexerDirectiveState.NONE, startOffset == 0 || buffer[startOffset - 1] in "\r\n", 0)
    inner = CppInnerLexer(buffer, startOffset, endOffset, state)
    inner.start()
  }

  override fun getState(): Int = inner.position.getState()

  /**
   * EOF maps to null, the end marker that Lexer callers expect.
   */
  override fun getTokenType(): IElementType? =
    if (inner.tokenType == CppLexerTokenKind.EOF) null else CppTokenNodeType[inner.tokenType]

  override fun getTokenStart(): Int = inner.tokenStart

  override fun getTokenEnd(): Int = inner.tokenEnd

  override fun advance() = inner.advance()

  override fun getCurrentPosition(): LexerPosition = inner.position.copy()

  /**
   * Only positions from getCurrentPosition are accepted; any other LexerPosition fails the cast.
   */
  override fun restore(position: LexerPosition) = inner.restore(position as TokenPosition)

  override fun getBufferSequence(): CharSequence = buffer

  override fun getBufferEnd(): Int = inner.position.yyBufferEnd

  companion object {
    init {
      // The node types register themselves in CppTokenNodeType's table when their class is loaded.
      CppTokenNodeTypes.initStaticFields()
    }
  }
}
