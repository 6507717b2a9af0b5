// Stand-in for CIDR's raw string lexer: splits one C++ raw string literal into its delimiters and its content.
package com.intellij.cidr.cpp.lexer

import com.intellij.lexer.Lexer
import com.intellij.lexer.LexerPosition
import com.intellij.openapi.util.TextRange
import com.intellij.psi.tree.IElementType

/**
 * Over `prefixR"delim(content)delim"` it gives the opening part and the closing part as the provider's raw
 * literal type and the content as [RAW_STRING_CONTENT]; a malformed literal is one wrong-raw-literal token.
 */
open class CidrRawStringLexerBase(private val provider: CidrTokenTypeProvider) : Lexer() {
  private var buffer: CharSequence = ""
  private var bufferEnd = 0
  private val tokens = ArrayList<Triple<Int, Int, IElementType>>()
  private var index = 0

  /** The content range of the literal the lexer was started over, or null when it is malformed. */
  var contentRange: TextRange? = null
    private set

  override fun start(buffer: CharSequence, startOffset: Int, endOffset: Int, initialState: Int) {
    this.buffer = buffer
    bufferEnd = endOffset
    tokens.clear()
    index = 0
    val quote = (startOffset until endOffset).firstOrNull { buffer[it] == '"' }
    val raw = quote?.let { scanRawString(buffer, it, endOffset) }
    if (raw == null || !raw.isValid || raw.end != endOffset) {
      contentRange = null
      if (startOffset < endOffset) tokens.add(Triple(startOffset, endOffset, provider.wrongRawStringLiteral))
      return
    }
    contentRange = TextRange(raw.contentStart, raw.contentEnd)
    tokens.add(Triple(startOffset, raw.contentStart, provider.rawStringLiteral))
    if (raw.contentStart < raw.contentEnd) tokens.add(Triple(raw.contentStart, raw.contentEnd, RAW_STRING_CONTENT))
    tokens.add(Triple(raw.contentEnd, endOffset, provider.rawStringLiteral))
  }

  override fun getState(): Int = 0
  override fun getTokenType(): IElementType? = tokens.getOrNull(index)?.third
  override fun getTokenStart(): Int = tokens.getOrNull(index)?.first ?: bufferEnd
  override fun getTokenEnd(): Int = tokens.getOrNull(index)?.second ?: bufferEnd
  override fun advance() {
    index++
  }

  override fun getCurrentPosition(): LexerPosition {
    val offset = tokenStart
    return object : LexerPosition {
      override fun getOffset(): Int = offset
      override fun getState(): Int = 0
    }
  }

  override fun restore(position: LexerPosition) {
    index = tokens.indexOfFirst { it.first == position.offset }.let { if (it < 0) tokens.size else it }
  }

  override fun getBufferSequence(): CharSequence = buffer
  override fun getBufferEnd(): Int = bufferEnd

  /** Where the parts of a raw literal lie; [isValid] is false for a bad delimiter or a missing end. */
  class RawString(val contentStart: Int, val contentEnd: Int, val end: Int, val isValid: Boolean)

  companion object {
    @JvmField
    val RAW_STRING_CONTENT = IElementType("RAW_STRING_CONTENT", null)

    /**
     * Scans a raw literal whose opening quote is at [quote]: a delimiter of at most 16 characters (no blanks,
     * parentheses, backslashes or quotes), '(', the content, ')', the delimiter and '"'.
     */
    @JvmStatic
    fun scanRawString(text: CharSequence, quote: Int, end: Int): RawString {
      var i = quote + 1
      while (i < end && i - quote <= 17 && text[i] != '(' && text[i] !in " \t\r\n\\)\"") i++
      if (i >= end || text[i] != '(' || i - quote > 17) {
        var lineEnd = i
        while (lineEnd < end && text[lineEnd] != '\n') lineEnd++
        return RawString(i, i, lineEnd, false)
      }
      val closing = ")" + text.subSequence(quote + 1, i) + "\""
      val close = text.subSequence(0, end).indexOf(closing, i + 1)
      return if (close < 0) RawString(i + 1, end, end, false) else RawString(i + 1, close, close + closing.length, true)
    }
  }
}
