// Stand-in for CIDR's OCHighlightingLexer: the OCLexer tokens, with string literals split into text and escapes.
package com.intellij.cidr.cpp.lexer

import com.intellij.cidr.cpp.util.CidrStringLiteralUtil
import com.intellij.lexer.Lexer
import com.intellij.psi.StringEscapesTokenTypes
import com.intellij.psi.tree.IElementType

/**
 * A string literal token comes out as string-literal pieces (prefix, quotes and plain text) and escape
 * tokens, also when the lexer is restarted over the literal's range alone.
 */
open class OCHighlightingLexer(settings: CidrLexerSettings) : OCLexer(settings) {
  private class Piece(val start: Int, val end: Int, val type: IElementType)

  private val pieces = ArrayDeque<Piece>()

  override fun start(buffer: CharSequence, startOffset: Int, endOffset: Int, initialState: Int) {
    pieces.clear()
    super.start(buffer, startOffset, endOffset, initialState)
    split()
  }

  override fun advance() {
    if (pieces.isEmpty()) {
      super.advance()
      split()
    }
    else take()
  }

  private fun take() {
    val p = pieces.removeFirst()
    tokenStartOffset = p.start
    tokenEndOffset = p.end
    type = p.type
  }

  private fun split() {
    if (type !== types.stringLiteral) return
    val text = bufferSequence
    val end = tokenEndOffset
    var textStart = tokenStartOffset
    var i = (tokenStartOffset until end).first { text[it] == '"' } + 1
    while (i < end) {
      if (text[i] != '\\') {
        i++
        continue
      }
      val escape = CidrStringLiteralUtil.scanEscape(text, i, end)
      if (textStart < i) pieces.add(Piece(textStart, i, types.stringLiteral))
      pieces.add(Piece(i, escape.end, when {
        escape.isValid -> StringEscapesTokenTypes.VALID_STRING_ESCAPE_TOKEN
        escape.isUnicode -> StringEscapesTokenTypes.INVALID_UNICODE_ESCAPE_TOKEN
        else -> StringEscapesTokenTypes.INVALID_CHARACTER_ESCAPE_TOKEN
      }))
      i = escape.end
      textStart = i
    }
    if (pieces.isEmpty()) return
    if (textStart < end) pieces.add(Piece(textStart, end, types.stringLiteral))
    take()
  }

  companion object {
    /** A lexer over one raw string literal: see [CidrRawStringLexerBase]. */
    @JvmStatic
    fun createRawStringLexer(provider: CidrTokenTypeProvider): Lexer = CidrRawStringLexerBase(provider)
  }
}
