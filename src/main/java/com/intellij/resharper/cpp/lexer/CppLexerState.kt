/*
 * Packs a C++ lexer's resumable state into one unsigned 32-bit value: the directive state's
 * ordinal in bits 29–31, a start-of-line flag in bit 28 and the line number in bits 0–27. The
 * secondary constructor builds the value through pack, and each getter shifts it right by the
 * field's offset and masks by the field's width.
 */
package com.intellij.resharper.cpp.lexer

data class CppLexerState(var value: UInt = 0u) {
  // State is encoded as follows:
  // 31   2827                                   0
  // +----+--+------------------------------------+
  // |Prep|NL| Line                               |
  // +----+--+------------------------------------+

  constructor(directiveState: CppLexerDirectiveState, newLine: Boolean, line: Int) : this(pack(directiveState, newLine, line))

  fun getDirectiveState(): CppLexerDirectiveState {
    // The 3-bit field holds ordinals 0–7 and is used directly as the index into entries.
    return CppLexerDirectiveState.entries[value.shr(INNER_LEXER_STATE_OFFSET).and(INNER_LEXER_STATE_MASK.toUInt()).toInt()]
  }

  val atStartOfLine: Boolean
    get() = value.shr(INNER_LEXER_AT_START_OF_LINE_OFFSET).and(INNER_LEXER_AT_START_OF_LINE_MASK.toUInt()) != 0u

  val line: Int
    get() = value.shr(INNER_LEXER_LINE_OFFSET).and(INNER_LEXER_LINE_MASK.toUInt()).toInt()

  companion object {
    private const val INNER_LEXER_LINE_LEN = 28
    private const val INNER_LEXER_AT_START_OF_LINE_LEN = 1
    private const val INNER_LEXER_STATE_LEN = 3

    private const val INNER_LEXER_LINE_OFFSET = 0
    private const val INNER_LEXER_AT_START_OF_LINE_OFFSET = INNER_LEXER_LINE_OFFSET + INNER_LEXER_LINE_LEN
    private const val INNER_LEXER_STATE_OFFSET = INNER_LEXER_AT_START_OF_LINE_OFFSET + INNER_LEXER_AT_START_OF_LINE_LEN

    // Each mask is all ones across its field's width, e.g. the line mask is 0x0FFFFFFF.
    private const val INNER_LEXER_LINE_MASK = (1 shl INNER_LEXER_LINE_LEN) - 1
    private const val INNER_LEXER_AT_START_OF_LINE_MASK = (1 shl INNER_LEXER_AT_START_OF_LINE_LEN) - 1
    private const val INNER_LEXER_STATE_MASK = (1 shl INNER_LEXER_STATE_LEN) - 1

    private fun pack(directiveState: CppLexerDirectiveState, newLine: Boolean, line: Int): UInt {
      // With assertions enabled, this rejects negative lines and lines of 2^28 or more, since
      // either sets one of the top four bits.
      assert((line and 0xF0000000.toInt()) == 0) { "line is too large" }
      var value = 0u
      value = value or directiveState.ordinal.toUInt().shl(INNER_LEXER_STATE_OFFSET)
      value = value or (if (newLine) 1u else 0u).shl(INNER_LEXER_AT_START_OF_LINE_OFFSET)
      value = value or line.toUInt().and(INNER_LEXER_LINE_MASK.toUInt())
      return value
    }
  }
}
