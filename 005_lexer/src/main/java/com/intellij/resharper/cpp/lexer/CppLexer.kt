package com.intellij.resharper.cpp.lexer

import com.intellij.lexer.Lexer
import com.intellij.lexer.LexerPosition
import com.intellij.psi.tree.IElementType

/**
 * The C++ lexer: CppInnerLexer's tokens as the CppLexerTokenNodeTypes node types (tokenType is null
 * at the end). Its position is the inner lexer's TokenPosition; the state is the packed CppLexerState,
 * where 0 means the start of a text.
 */
class CppLexer : Lexer() {
  private var buffer: CharSequence = ""
  private var inner = CppInnerLexer("")

  override fun start(buffer: CharSequence, startOffset: Int, endOffset: Int, initialState: Int) {
    this.buffer = buffer
    val state = if (initialState == 0) CppInnerLexer.START_STATE else CppLexerState(initialState.toUInt())
    inner = CppInnerLexer(buffer, startOffset, endOffset, state)
    inner.start()
  }

  override fun getState(): Int = inner.position.getState()

  override fun getTokenType(): IElementType? =
    if (inner.tokenType == CppLexerTokenKind.EOF) null else CppTokenNodeType[inner.tokenType]

  override fun getTokenStart(): Int = inner.tokenStart

  override fun getTokenEnd(): Int = inner.tokenEnd

  override fun advance() = inner.advance()

  override fun getCurrentPosition(): LexerPosition = inner.position.copy()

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
