package com.intellij.resharper.cpp.lexer

import com.intellij.resharper.cpp.lexer.CppLexerTokenKind.*

/**
 * The hand-written C++ scanner over CppLexerTokenKind, longest match first. Deliberate exceptions:
 * `>>` comes out as two GT (it may close two template argument lists), keywords and alternative
 * operator spellings come out as IDENTIFIER, and a `#name` that starts a line is one directive token
 * followed by one content token holding the rest of the line (up to a comment), so brackets inside
 * a directive are never tokens of their own. A line break outside a token is a NEW_LINE of its own; an
 * end-of-line comment or a directive content ends before it. The stream ends with EOF, which stays.
 *
 * The position is a TokenPosition: yyBufferStart..yyBufferIndex is the current token and
 * yyLexicalState the state the next token is lexed from.
 */
class CppInnerLexer internal constructor(private val buffer: CharSequence,
                                         private val startOffset: Int,
                                         private val endOffset: Int,
                                         private val initialState: CppLexerState) {
  constructor(text: String) : this(text, 0, text.length, START_STATE)

  // advance always assigns a new TokenPosition and never changes the current one.
  internal var position = TokenPosition()
    private set

  val tokenType: CppLexerTokenKind
    get() = position.currTokenType
  val tokenStart: Int
    get() = position.yyBufferStart
  val tokenEnd: Int
    get() = position.yyBufferIndex

  // The state while one token is scanned
  private var pos = 0
  // These three mirror the CppLexerState fields. advance loads them from the position's state,
  // scan changes them, and advance packs them into the next position.
  private var directive = CppLexerDirectiveState.NONE
  private var atStartOfLine = false
  private var line = 0

  fun start() {
    position = TokenPosition(yyBufferIndex = startOffset, yyBufferStart = startOffset, yyBufferEnd = endOffset,
                             yyLexicalState = initialState)
    advance()
  }

  // The state stored with a token is the state after it, so advance continues from there. After
  // restore with an earlier position, lexing resumes the same way.
  fun advance() {
    val state = position.yyLexicalState
    directive = state.getDirectiveState()
    atStartOfLine = state.atStartOfLine
    line = state.line
    val start = position.yyBufferIndex
    pos = start
    // Checked before scan, which reads buffer[pos] unguarded. At the end every advance gives EOF
    // again, with an empty range.
    val kind = if (start >= endOffset) EOF else scan()
    position = TokenPosition(kind, pos, start, endOffset, CppLexerState(directive, atStartOfLine, line))
  }

  internal fun restore(tokenPosition: TokenPosition) {
    position = tokenPosition.copy()
  }

  // Reads NUL past endOffset, so lookahead needs no bounds check. NUL is not a line break, a blank
  // or an identifier character, so it matches nothing.
  private fun at(i: Int): Char = if (i < endOffset) buffer[i] else '\u0000'

  private fun isLineBreak(c: Char) = c == '\n' || c == '\r'

  private fun isBlank(c: Char) = c == ' ' || c == '\t' || c == '\u000B' || c == '\u000C'

  private fun isIdentifierStart(c: Char) = c == '_' || c == '$' || c.isLetter()

  private fun isIdentifierPart(c: Char) = isIdentifierStart(c) || c.isDigit()

  // Skips the line break at i (one of \r\n, \n, \r) and counts the line.
  private fun skipLineBreak(i: Int): Int {
    // Counts every line break crossed, including those inside comments, literals and splices.
    // CppLexerState keeps only 28 bits of this count.
    line++
    return if (at(i) == '\r' && at(i + 1) == '\n') i + 2 else i + 1
  }

  // A backslash right before a line break splices the two lines.
  private fun isSplice(i: Int) = at(i) == '\\' && isLineBreak(at(i + 1))

  private fun skipIdentifier(i: Int): Int {
    var p = i
    while (p < endOffset && isIdentifierPart(buffer[p])) p++
    return p
  }

  private fun scan(): CppLexerTokenKind {
    val c = buffer[pos]
    // Handled before the directive check, so a line break always ends a directive and its content.
    if (isLineBreak(c)) {
      pos = skipLineBreak(pos)
      directive = CppLexerDirectiveState.NONE
      atStartOfLine = true
      return NEW_LINE
    }
    if (directive != CppLexerDirectiveState.NONE) {
      scanDirectiveContent()?.let { return it }
    }
    val wasAtStartOfLine = atStartOfLine
    atStartOfLine = false
    val next = at(pos + 1)
    when {
      isBlank(c) -> {
        while (pos < endOffset && isBlank(buffer[pos])) pos++
        atStartOfLine = wasAtStartOfLine
        return WHITE_SPACE
      }
      c == '/' && next == '*' -> {
        atStartOfLine = wasAtStartOfLine
        return scanBlockComment()
      }
      c == '/' && next == '/' -> {
        // Matches `///` but not `////`, or `//!`. For example, `////` gives EOL_COMMENT.
        val doxygen = at(pos + 2) == '/' && at(pos + 3) != '/' || at(pos + 2) == '!'
        pos = skipToLineEnd(pos)
        return if (doxygen) DOXYGEN_EOL_COMMENT_BLOCK else EOL_COMMENT
      }
      c == '#' && wasAtStartOfLine -> return scanDirective()
      c == '#' -> {
        pos++
        return when {
          at(pos) == '#' -> { pos++; HASHHASH }
          at(pos) == '@' -> { pos++; HASHAT }
          isIdentifierStart(at(pos)) -> { pos = skipIdentifier(pos); HASHED_IDENTIFIER }
          else -> HASH
        }
      }
      c == '\\' -> {
        if (!isLineBreak(next)) {
          pos++
          return BACKSLASH
        }
        // The token spans the backslash and the line break, with \r\n counting as one break.
        pos = skipLineBreak(pos + 1)
        atStartOfLine = wasAtStartOfLine
        return EOL_ESCAPE
      }
      c == '"' -> return scanQuoted(pos, '"', STRING_LITERAL)
      c == '\'' -> return scanQuoted(pos, '\'', CHARACTER_LITERAL)
      // `.5` is a number. A `.` before anything else is a punctuator.
      c.isDigit() || c == '.' && next.isDigit() -> return scanNumber()
      isIdentifierStart(c) -> return scanIdentifierOrLiteral()
    }
    return scanPunctuator(c, next)
  }

  // The rest of a directive line, up to a comment or the line end; null when a comment starts here.
  private fun scanDirectiveContent(): CppLexerTokenKind? {
    val kind = when (directive) {
      CppLexerDirectiveState.INCLUDE_DIRECTIVE_CONTENT -> INCLUDE_DIRECTIVE_CONTENT
      CppLexerDirectiveState.CODE_DIRECTIVE_CONTENT -> CODE_DIRECTIVE_CONTENT
      else -> DIRECTIVE_CONTENT
    }
    val start = pos
    var p = pos
    while (p < endOffset) {
      val c = buffer[p]
      when {
        isLineBreak(c) -> break
        isSplice(p) -> p = skipLineBreak(p + 1)
        c == '/' && (at(p + 1) == '/' || at(p + 1) == '*') -> break
        // a literal (or an include's <name>) is skipped whole; ' after a digit is a digit separator
        c == '"' || c == '\'' && !(p > start && buffer[p - 1].isDigit()) || c == '<' && kind == INCLUDE_DIRECTIVE_CONTENT -> {
          val close = if (c == '<') '>' else c
          p++
          while (p < endOffset && buffer[p] != close && !isLineBreak(buffer[p])) {
            // Inside a literal a backslash skips the next character. Inside `<...>` it is an
            // ordinary path character.
            p = if (isSplice(p)) skipLineBreak(p + 1) else if (buffer[p] == '\\' && close != '>') p + 2 else p + 1
          }
          // An unterminated literal stops before the line break, and the content ends there too.
          if (p < endOffset && buffer[p] == close) p++
        }
        else -> p++
      }
    }
    // The `p + 2` step after a backslash can pass endOffset.
    pos = minOf(p, endOffset)
    return if (pos > start) kind else null
  }

  // `#` at the start of a line: the directive token is `#` and its name, the content comes next.
  private fun scanDirective(): CppLexerTokenKind {
    // Blanks between `#` and the name belong to the directive token.
    pos++
    var p = pos
    while (p < endOffset && isBlank(buffer[p])) p++
    val nameEnd = skipIdentifier(p)
    // With no name, or a name starting with a digit, the token is only the `#`. The blanks and the
    // rest of the line become DIRECTIVE_CONTENT, e.g. `# 1 "f"`.
    if (nameEnd == p || !isIdentifierStart(buffer[p])) {
      directive = CppLexerDirectiveState.DIRECTIVE_CONTENT
      return EMPTY_DIRECTIVE
    }
    pos = nameEnd
    // Names are case-sensitive, so `#IF` is UNKNOWN_DIRECTIVE.
    val (kind, content) = when (buffer.subSequence(p, nameEnd).toString()) {
      "if" -> IF_DIRECTIVE to CppLexerDirectiveState.CODE_DIRECTIVE_CONTENT
      "ifdef" -> IFDEF_DIRECTIVE to CppLexerDirectiveState.CODE_DIRECTIVE_CONTENT
      "ifndef" -> IFNDEF_DIRECTIVE to CppLexerDirectiveState.CODE_DIRECTIVE_CONTENT
      "elif" -> ELIF_DIRECTIVE to CppLexerDirectiveState.CODE_DIRECTIVE_CONTENT
      "elifdef" -> ELIFDEF_DIRECTIVE to CppLexerDirectiveState.CODE_DIRECTIVE_CONTENT
      "elifndef" -> ELIFNDEF_DIRECTIVE to CppLexerDirectiveState.CODE_DIRECTIVE_CONTENT
      "else" -> ELSE_DIRECTIVE to CppLexerDirectiveState.DIRECTIVE_CONTENT
      "endif" -> ENDIF_DIRECTIVE to CppLexerDirectiveState.DIRECTIVE_CONTENT
      "include" -> INCLUDE_DIRECTIVE to CppLexerDirectiveState.INCLUDE_DIRECTIVE_CONTENT
      "include_next" -> INCLUDE_NEXT_DIRECTIVE to CppLexerDirectiveState.INCLUDE_DIRECTIVE_CONTENT
      "include_with_pragmas" -> INCLUDE_WITH_PRAGMAS_DIRECTIVE to CppLexerDirectiveState.INCLUDE_DIRECTIVE_CONTENT
      "import" -> IMPORT_DIRECTIVE to CppLexerDirectiveState.INCLUDE_DIRECTIVE_CONTENT
      "define" -> DEFINE_DIRECTIVE to CppLexerDirectiveState.CODE_DIRECTIVE_CONTENT
      "undef" -> UNDEF_DIRECTIVE to CppLexerDirectiveState.CODE_DIRECTIVE_CONTENT
      "line" -> LINE_DIRECTIVE to CppLexerDirectiveState.CODE_DIRECTIVE_CONTENT
      "error" -> ERROR_DIRECTIVE to CppLexerDirectiveState.DIRECTIVE_CONTENT
      "warning" -> WARNING_DIRECTIVE to CppLexerDirectiveState.DIRECTIVE_CONTENT
      "pragma" -> PRAGMA_DIRECTIVE to CppLexerDirectiveState.DIRECTIVE_CONTENT
      // #embed too: CppLexerTokenNodeTypes has no node type for EMBED_DIRECTIVE
      else -> UNKNOWN_DIRECTIVE to CppLexerDirectiveState.DIRECTIVE_CONTENT
    }
    directive = content
    return kind
  }

  private fun scanBlockComment(): CppLexerTokenKind {
    var p = pos + 2
    while (p < endOffset) {
      if (buffer[p] == '*' && at(p + 1) == '/') {
        pos = p + 2
        return BLOCK_COMMENT
      }
      p = if (isLineBreak(buffer[p])) skipLineBreak(p) else p + 1
    }
    // Unterminated, the comment runs to endOffset.
    pos = endOffset
    return UNFINISHED_BLOCK_COMMENT
  }

  // Up to the line break that ends the logical line (spliced lines continue it).
  private fun skipToLineEnd(from: Int): Int {
    var p = from
    while (p < endOffset && !isLineBreak(buffer[p])) {
      p = if (isSplice(p)) skipLineBreak(p + 1) else p + 1
    }
    return p
  }

  private fun scanIdentifierOrLiteral(): CppLexerTokenKind {
    // An encoding prefix (u8, u, U, L) and R for a raw string belong to the literal token.
    var p = pos
    // `u8` is tried before `u`. If no quote follows the prefix, the word is rescanned from pos as
    // an identifier, e.g. `u8x`, `LR` or `Rx`.
    if (at(p) == 'u' && at(p + 1) == '8') p += 2
    else if (at(p) == 'u' || at(p) == 'U' || at(p) == 'L') p++
    val raw = at(p) == 'R'
    if (raw) p++
    if (at(p) == '"') return if (raw) scanRawString(p) else scanQuoted(p, '"', STRING_LITERAL)
    // `R'` is not a literal: `R` becomes an identifier, and the quote starts a character literal
    // as the next token.
    if (at(p) == '\'' && !raw) return scanQuoted(p, '\'', CHARACTER_LITERAL)
    pos = skipIdentifier(pos)
    return IDENTIFIER
  }

  // A literal from its opening quote at q; an unterminated one ends at the line end.
  private fun scanQuoted(q: Int, quote: Char, kind: CppLexerTokenKind): CppLexerTokenKind {
    var p = q + 1
    while (p < endOffset) {
      val c = buffer[p]
      when {
        c == quote -> {
          // A closing quote followed by an identifier takes that identifier as a user-defined
          // suffix, e.g. `"abc"_s`.
          pos = skipUserDefinedSuffix(p + 1)
          return kind
        }
        // Unterminated, the literal stops before the line break and takes no suffix.
        isLineBreak(c) -> break
        // Tested before the plain backslash, so a splice continues the literal and counts the
        // line.
        isSplice(p) -> p = skipLineBreak(p + 1)
        // Skips the escaped character, so `\"` does not close the string. The step is clamped at
        // endOffset.
        c == '\\' -> p = minOf(p + 2, endOffset)
        else -> p++
      }
    }
    pos = p
    return kind
  }

  private fun skipUserDefinedSuffix(from: Int): Int = if (isIdentifierStart(at(from))) skipIdentifier(from) else from

  // R"delimiter( ... )delimiter" may span lines; unterminated, it runs to the end of the text.
  private fun scanRawString(q: Int): CppLexerTokenKind {
    var p = q + 1
    // The delimiter holds at most 16 characters and none of the listed ones. The loop stops by p -
    // q = 18, so an overlong delimiter ends it. For example, R"xy( ... )xy" has terminator `)xy"`.
    while (p < endOffset && p - q <= 17 && buffer[p] != '(' && buffer[p] !in " ()\\\t\u000B\u000C\r\n") p++
    if (at(p) != '(' || p - q > 17) return scanQuoted(q, '"', STRING_LITERAL)
    val terminator = ")" + buffer.subSequence(q + 1, p) + "\""
    val end = buffer.indexOf(terminator, p + 1)
    // A terminator found past endOffset counts as unterminated.
    val last = if (end < 0 || end + terminator.length > endOffset) endOffset else end + terminator.length
    // Walked only to count the line breaks inside.
    while (p < last) {
      p = if (isLineBreak(buffer[p])) skipLineBreak(p) else p + 1
    }
    // An unterminated raw string takes no suffix.
    pos = if (last == endOffset) last else skipUserDefinedSuffix(last)
    return STRING_LITERAL
  }

  // A pp-number: digits, letters, dots, exponent signs, and ' as a digit separator.
  private fun scanNumber(): CppLexerTokenKind {
    var p = pos + 1
    while (p < endOffset) {
      val c = buffer[p]
      // `+` or `-` is taken only right after an exponent letter, e.g. `1e+5` or `0x1p-3`. `'` is
      // taken only before a digit or letter, e.g. `1'000`. `1.2.3` is one pp-number as well.
      p = when {
        isIdentifierPart(c) || c == '.' -> p + 1
        (c == '+' || c == '-') && buffer[p - 1] in "eEpP" -> p + 1
        c == '\'' && isIdentifierPart(at(p + 1)) -> p + 2
        else -> break
      }
    }
    pos = p
    return NUMERIC_LITERAL
  }

  // Longest match first. Two characters of lookahead are enough for every punctuator here.
  private fun scanPunctuator(c: Char, next: Char): CppLexerTokenKind {
    val third = at(pos + 2)
    val (kind, length) = when (c) {
      '[' -> LBRACKET to 1
      ']' -> RBRACKET to 1
      '{' -> LBRACE to 1
      '}' -> RBRACE to 1
      '(' -> LPAR to 1
      ')' -> RPAR to 1
      '.' -> if (next == '.' && third == '.') ELLIPSIS to 3 else if (next == '*') DOTMUL to 2 else DOT to 1
      '-' -> when (next) {
        '>' -> if (third == '*') DEREFMUL to 3 else DEREF to 2
        '-' -> MINUSMINUS to 2
        '=' -> MINUSEQ to 2
        else -> MINUS to 1
      }
      '+' -> if (next == '+') PLUSPLUS to 2 else if (next == '=') PLUSEQ to 2 else PLUS to 1
      '&' -> if (next == '&') ANDAND to 2 else if (next == '=') ANDEQ to 2 else AND to 1
      '|' -> if (next == '|') OROR to 2 else if (next == '=') OREQ to 2 else OR to 1
      '*' -> if (next == '=') MULTEQ to 2 else MUL to 1
      '/' -> if (next == '=') DIVEQ to 2 else DIV to 1
      '%' -> if (next == '=') PERCEQ to 2 else PERC to 1
      '^' -> if (next == '=') XOREQ to 2 else XOR to 1
      '!' -> if (next == '=') EXCLEQ to 2 else EXCL to 1
      '=' -> if (next == '=') EQEQ to 2 else EQ to 1
      '~' -> TILDE to 1
      '<' -> when (next) {
        '<' -> if (third == '=') LTLTEQ to 3 else LTLT to 2
        '=' -> LTEQ to 2
        else -> LT to 1
      }
      // `>>` stays two GT, so that it can close two template argument lists
      '>' -> if (next == '=') GTEQ to 2 else if (next == '>' && third == '=') GTGTEQ to 3 else GT to 1
      ':' -> if (next == ':') COLON2X to 2 else COLON to 1
      '?' -> QUEST to 1
      ';' -> SEMICOLON to 1
      ',' -> COMMA to 1
      '@' -> AT to 1
      else -> UNKNOWN_TOKEN to 1
    }
    pos += length
    return kind
  }

  // START_STATE is a getter, so every caller gets a fresh CppLexerState rather than one shared
  // instance with a var value.
  companion object {
    // Lexing from the start of a text begins at the start of a line.
    internal val START_STATE: CppLexerState
      get() = CppLexerState(CppLexerDirectiveState.NONE, true, 0)
  }
}
