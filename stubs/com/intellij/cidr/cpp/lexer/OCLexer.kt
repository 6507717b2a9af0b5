// Stand-in for CIDR's OCLexer: the C/C++ lexer, giving the token types of the settings' CidrTokenTypeProvider.
package com.intellij.cidr.cpp.lexer

import com.intellij.lexer.Lexer
import com.intellij.lexer.LexerPosition
import com.intellij.psi.TokenType
import com.intellij.psi.tree.IElementType

/**
 * Directives come as one token each ('#', blanks and the name); line breaks stay inside white-space tokens;
 * braces inside literals and comments stay inside those tokens. The state packs the directive mode
 * (none, code, include, message, pragma) and whether the line has had a token yet; 0 = line start, no directive.
 */
open class OCLexer(protected val settings: CidrLexerSettings) : Lexer() {
  protected val types: CidrTokenTypeProvider get() = settings.tokenTypeProvider
  private var buffer: CharSequence = ""
  private var bufferEnd = 0
  protected var tokenStartOffset = 0
  protected var tokenEndOffset = 0
  protected var type: IElementType? = null
  private var stateBefore = 0
  private var stateAfter = 0

  override fun start(buffer: CharSequence, startOffset: Int, endOffset: Int, initialState: Int) {
    this.buffer = buffer
    bufferEnd = endOffset
    tokenEndOffset = startOffset
    stateAfter = initialState
    locateToken()
  }

  override fun advance() = locateToken()

  override fun getState(): Int = stateBefore
  override fun getTokenType(): IElementType? = type
  override fun getTokenStart(): Int = tokenStartOffset
  override fun getTokenEnd(): Int = tokenEndOffset
  override fun getBufferSequence(): CharSequence = buffer
  override fun getBufferEnd(): Int = bufferEnd

  override fun getCurrentPosition(): LexerPosition {
    val offset = tokenStartOffset
    val state = stateBefore
    return object : LexerPosition {
      override fun getOffset(): Int = offset
      override fun getState(): Int = state
    }
  }

  override fun restore(position: LexerPosition) = start(buffer, position.offset, bufferEnd, position.state)

  private fun at(i: Int): Char = if (i < bufferEnd) buffer[i] else '\u0000'

  private fun locateToken() {
    val s = tokenEndOffset
    tokenStartOffset = s
    stateBefore = stateAfter
    if (s >= bufferEnd) {
      type = null
      return
    }
    var mode = stateBefore shr 1
    var lineStart = stateBefore and 1 == 0
    val c = buffer[s]
    var e = s + 1
    val t: IElementType = when {
      isSpace(c) -> {
        while (isSpace(at(e))) e++
        if ((s until e).any { buffer[it] == '\n' }) {
          lineStart = true
          mode = NONE
        }
        TokenType.WHITE_SPACE
      }
      c == '\\' && (at(e) == '\n' || at(e) == '\r') -> {
        e = if (at(e) == '\r' && at(e + 1) == '\n') e + 2 else e + 1
        types.eolEscape
      }
      mode == MESSAGE || mode == PRAGMA -> {
        e = lineEnd(s)
        if (mode == PRAGMA) types.pragmaDirectiveContent else types.directiveContent
      }
      c == '/' && at(e) == '/' -> {
        e = lineEnd(s)
        types.eolComment
      }
      c == '/' && at(e) == '*' -> {
        val close = indexOf("*/", s + 2)
        e = if (close < 0) bufferEnd else close + 2
        types.blockComment
      }
      c == '#' && lineStart && mode == NONE -> {
        var n = e
        while (at(n) == ' ' || at(n) == '\t') n++
        var nameEnd = n
        while (isIdentifierPart(at(nameEnd))) nameEnd++
        val name = buffer.subSequence(n, nameEnd).toString()
        if (name.isNotEmpty()) e = nameEnd
        mode = when (name) {
          "include", "include_next", "import" -> INCLUDE
          "error", "warning" -> MESSAGE
          "pragma" -> PRAGMA
          "", "if", "ifdef", "ifndef", "elif", "elifdef", "elifndef", "else", "endif", "define", "undef", "line" -> CODE
          else -> MESSAGE
        }
        types.getDirectiveType(name)
      }
      mode == INCLUDE && (c == '<' || c == '"') && headerPathEnd(s) > 0 -> {
        e = headerPathEnd(s)
        types.headerPathLiteral
      }
      isIdentifierStart(c) -> {
        while (isIdentifierPart(at(e))) e++
        val word = buffer.subSequence(s, e).toString()
        when {
          at(e) == '"' && word in RAW_PREFIXES -> {
            val raw = CidrRawStringLexerBase.scanRawString(buffer, e, bufferEnd)
            e = raw.end
            if (raw.isValid) types.rawStringLiteral else types.wrongRawStringLiteral
          }
          at(e) == '"' && word in ENCODING_PREFIXES -> {
            e = quotedEnd(e, '"')
            types.stringLiteral
          }
          at(e) == '\'' && word in ENCODING_PREFIXES -> {
            e = quotedEnd(e, '\'')
            types.characterLiteral
          }
          settings.isKeyword(word) -> types.getKeywordType(word)
          else -> types.identifier
        }
      }
      c.isDigit() || c == '.' && at(e).isDigit() -> {
        e = ppNumberEnd(s)
        numberType(buffer.subSequence(s, e).toString().replace("'", ""))
      }
      c == '"' -> {
        e = quotedEnd(s, '"')
        types.stringLiteral
      }
      c == '\'' -> {
        e = quotedEnd(s, '\'')
        types.characterLiteral
      }
      else -> {
        val p = PUNCTUATORS.firstOrNull { p -> buffer.regionMatchesAt(s, p) && types.getPunctuatorType(p) != null }
        if (p != null) {
          e = s + p.length
          types.getPunctuatorType(p)!!
        }
        else TokenType.BAD_CHARACTER
      }
    }
    if (t !== TokenType.WHITE_SPACE && t !== types.eolEscape) {
      // The first token after #include (lineStart is still set for the directive itself) ends the header-path mode.
      if (mode == INCLUDE && !lineStart) mode = CODE
      lineStart = false
    }
    type = t
    tokenEndOffset = e
    stateAfter = (mode shl 1) or (if (lineStart) 0 else 1)
  }

  private fun CharSequence.regionMatchesAt(offset: Int, s: String): Boolean =
    offset + s.length <= bufferEnd && s.indices.all { this[offset + it] == s[it] }

  private fun indexOf(s: String, from: Int): Int =
    (from..bufferEnd - s.length).firstOrNull { buffer.regionMatchesAt(it, s) } ?: -1

  /** The end of the line (before its line break), going on over line splices. */
  private fun lineEnd(from: Int): Int {
    var i = from
    while (i < bufferEnd && buffer[i] != '\n' && buffer[i] != '\r') {
      i += if (buffer[i] != '\\') 1 else if (at(i + 1) == '\r' && at(i + 2) == '\n') 3 else 2
    }
    return minOf(i, bufferEnd)
  }

  /** The end of a '...' or "..." literal opened at [quote]; an unclosed one ends at its line's end. */
  private fun quotedEnd(quote: Int, q: Char): Int {
    var i = quote + 1
    while (i < bufferEnd) {
      when (buffer[i]) {
        q -> return i + 1
        '\n', '\r' -> return i
        '\\' -> i += if (at(i + 1) == '\r' && at(i + 2) == '\n') 3 else 2
        else -> i++
      }
    }
    return bufferEnd
  }

  /** The end of <path> or "path" after #include, or -1 when it is not closed on this line. */
  private fun headerPathEnd(s: Int): Int {
    val close = if (buffer[s] == '<') '>' else '"'
    var i = s + 1
    while (i < bufferEnd && buffer[i] != '\n' && buffer[i] != '\r') {
      if (buffer[i] == close) return i + 1
      i++
    }
    return -1
  }

  /** A preprocessing number: digits, letters, '_', '.', digit separators and signed exponents. */
  private fun ppNumberEnd(s: Int): Int {
    var i = s + 1
    while (true) {
      val ch = at(i)
      i += when {
        ch in "eEpP" && at(i + 1) in "+-" -> 2
        ch.isLetterOrDigit() || ch == '_' || ch == '.' -> 1
        ch == '\'' && at(i + 1).isLetterOrDigit() -> 2
        else -> return i
      }
    }
  }

  private fun numberType(text: String): IElementType {
    val hex = text.startsWith("0x") || text.startsWith("0X")
    val looksFloat = '.' in text || if (hex) text.contains('p', true) else text.contains('e', true)
    return when {
      looksFloat -> if (FLOAT.matches(text)) types.floatLiteral else types.wrongFloatLiteral
      INTEGER.matches(text) -> types.integerLiteral
      else -> types.wrongIntegerLiteral
    }
  }

  companion object {
    private const val NONE = 0
    private const val CODE = 1
    private const val INCLUDE = 2
    private const val MESSAGE = 3
    private const val PRAGMA = 4

    private val ENCODING_PREFIXES = setOf("L", "u", "U", "u8")
    private val RAW_PREFIXES = setOf("R", "LR", "uR", "UR", "u8R")

    /** Longest first, so that the longest punctuator at a position wins. */
    private val PUNCTUATORS = listOf(
      "...", "<<=", ">>=", "->*",
      "->", "++", "--", "<<", ">>", "<=", ">=", "==", "!=", "&&", "||", "*=", "/=", "%=", "+=", "-=", "&=", "^=",
      "|=", "::", ".*", "##",
      "[", "]", "{", "}", "(", ")", ".", "&", "*", "+", "-", "~", "!", "/", "%", "<", ">", "^", "|", "?", ":",
      ";", "=", ",", "#")

    private const val INT_SUFFIX = "([uU](ll|LL|l|L|z|Z)?|(ll|LL|l|L|z|Z)[uU]?|i8|i16|i32|i64|ui8|ui16|ui32|ui64)?"
    private val INTEGER = Regex("(0[xX][0-9a-fA-F]+|0[bB][01]+|0[0-7]*|[1-9][0-9]*)$INT_SUFFIX")
    private val FLOAT = Regex(
      "(([0-9]*\\.[0-9]+|[0-9]+\\.)([eE][+-]?[0-9]+)?|[0-9]+[eE][+-]?[0-9]+" +
        "|0[xX]([0-9a-fA-F]*\\.[0-9a-fA-F]+|[0-9a-fA-F]+\\.?)[pP][+-]?[0-9]+)([fFlL]|f16|f32|f64|F16|F32|F64|bf16)?")

    private fun isSpace(c: Char) = c == ' ' || c == '\t' || c == '\n' || c == '\r' || c == '\u000B' || c == '\u000C'
    private fun isIdentifierStart(c: Char) = c == '_' || c == '$' || c.isLetter()
    private fun isIdentifierPart(c: Char) = isIdentifierStart(c) || c.isDigit()
  }
}
