/*
 * Rewrites the whitespace around a matched C++ brace pair with token-level heuristics rather than
 * a full parse. formatBlock and formatSingleLineBlock check that the offsets point at LBRACE and
 * RBRACE, then measure the whitespace around them with getWhitespaceRange. They take a base indent
 * from the header line and call detectBraceStyle, which classifies the opening brace by walking
 * tokens backwards through the looksLike* predicates in a fixed order, so an earlier match wins.
 * replaceRanges then edits the document and hands the new offsets and a column delta to a
 * post-process callback. All helpers share the single CachingLexer from the context and move its
 * position, so probes are wrapped in lexer.use or an explicit save and restore.
 */
package com.intellij.resharper.cpp.assist

import com.intellij.openapi.util.TextRange
import com.intellij.psi.tree.IElementType
import com.intellij.resharper.cpp.assist.CppTypingAssistUtil.isLikelyIdentifier
import com.intellij.resharper.cpp.assist.CppTypingAssistUtil.skipPPBlockBack
import com.intellij.resharper.cpp.assist.CppTypingAssistUtil.skipParensBack
import com.intellij.resharper.cpp.assist.CppTypingAssistUtil.skipParensForward
import com.intellij.resharper.cpp.assist.CppTypingAssistUtil.skipWhitespaces
import com.intellij.resharper.cpp.assist.CppTypingAssistUtil.skipWhitespacesAndCommentsBack
import com.intellij.resharper.cpp.assist.CppTypingAssistUtil.skipWhitespacesAndCommentsForward
import com.intellij.resharper.cpp.assist.CppTypingAssistUtil.skipWhitespacesBack
import com.intellij.resharper.cpp.assist.CppTypingAssistUtil.skipWhitespacesBackwardUntilNewLine
import com.intellij.resharper.cpp.assist.CppTypingAssistUtil.skipWhitespacesForward
import com.intellij.resharper.cpp.assist.CppTypingAssistUtil.skipWhitespacesForwardUntilNewLine
import com.intellij.resharper.cpp.assist.CppTypingAssistUtil.skipWhitespacesUntilEndOfLine
import com.intellij.resharper.cpp.assist.utils.BraceFormatStyle
import com.intellij.resharper.cpp.assist.utils.FormatterImplHelper.addIndent
import com.intellij.resharper.cpp.assist.utils.ParsFormatStyle
import com.intellij.resharper.cpp.assist.utils.getIndentStr
import com.intellij.resharper.cpp.assist.utils.getLineText
import com.intellij.resharper.cpp.assist.utils.intersectsOrContacts
import com.intellij.resharper.cpp.assist.utils.replaceText
import com.intellij.resharper.cpp.assist.utils.use
import com.intellij.resharper.cpp.lexer.CachingLexer
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.AND
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.ANDAND
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.COLON
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.COLON2X
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.DEREF
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.DIRECTIVES
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.ELSE_DIRECTIVES
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.EOL_COMMENT
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.EQ
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.EXCL
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.GT
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.IDENTIFIER
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.LBRACE
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.LBRACKET
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.LEXER_ALL_OPERATORS
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.LT
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.LTEQ
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.NEW_LINE
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.NUMERIC_LITERAL
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.RBRACE
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.RBRACKET
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.RPAR
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.SEMICOLON
import com.intellij.resharper.cpp.lexer.CppLexerTokenTypeUtil
import kotlin.math.max
import kotlin.math.min

/**
 * Stateless singleton: every function gets its lexer, editor and settings from the
 * CppDummyFormatterContext argument, so the only shared mutable state is that context's lexer
 * position.
 */
public object CppDummyFormatterBase {

  /**
   * outdentAccessSpecifier is true when access specifiers must not be indented from the class;
   * accessSpecifierIndent is the full leading whitespace to use for them.
   */
  public data class CheckIndentBeforeAccessSpecifierResult(
    val outdentAccessSpecifier: Boolean,
    val accessSpecifierIndent: String
  )

  /**
   * stopAtNewLine is set when the scan ended at a NEW_LINE token (in line-bounded mode) or just
   * after an end-of-line comment or directive, meaning a line break sits right outside the range.
   */
  public data class GetWhitespaceRangeResult(
    val range: TextRange,
    val stopAtNewLine: Boolean
  )

  /**
   * Flags collected while walking back over the enclosing block: whether an access-specifier colon
   * or a case-label colon was passed on the way to the opening brace.
   */
  public data class SkipBackToLBraceResult(val seenAccessSpecifier: Boolean, val seenCase: Boolean)

  /**
   * A non-null position is the raw lexer position of the ']' closing a lambda introducer, which
   * means the brace opens a lambda body; null means an ordinary function-like body.
   */
  public data class LooksLikeInvocableBodyLBraceResult(val lambdaIntroducerRBracePosition: Int?)

  /**
   * isSwitch is true only when the keyword before the parenthesised condition is switch.
   */
  public data class LooksLikeIfForWhileDoLBraceResult(val isSwitch: Boolean)

  /**
   * isNestedNamespace: the enclosing block is itself a namespace; the other two flags record a
   * nested namespace opening on the same line right after '{' or closing right before '}'.
   */
  public data class LooksLikeNamespaceLBraceResult(val isNestedNamespace: Boolean, val hasNestedJustAfterLbrace: Boolean, val hasNestedJustBeforeRbrace: Boolean)

  /**
   * casePos is the start offset of the case-label keyword that owns the colon.
   */
  public data class LooksLikeCaseColonResult(val casePos: Int)

  /**
   * Whitespace ranges measured around the braces before any edit. The fields are mutable because
   * replaceRanges collapses rangeAfterLbrace when the body holds only whitespace.
   */
  public data class SourceInfo(
    var rangeBeforeRbrace: TextRange,
    var rangeAfterLbrace: TextRange,
    var rangeBeforeLbrace: TextRange,
    var oneLineRangeBeforeLbrace: TextRange,
    var hasNewLineBeforeLbrace: Boolean,
    var hasNewLineBeforeRbrace: Boolean,
    var hasNewLineImmediatelyBeforeLbrace: Boolean
  )

  /**
   * How to rewrite the whitespace: the indent to build from, the brace style, and flags that
   * detectBraceStyle and the format methods switch on after construction to suppress particular
   * line breaks or edits.
   */
  public data class ReplaceInfo(
    val baseIndent: CharSequence,
    val firstLineIndent: CharSequence?,
    val braceStyle: BraceFormatStyle,
    val formattingDisabled: Boolean,
    val outdent: Boolean,
    val outdentFirstLine: Boolean,
    var dontRemoveNewLineBeforeLBrace: Boolean,
    var dontInsertNewLineBeforeLBrace: Boolean,
    var dontInsertNewLineAfterLBrace: Boolean,
    var dontInsertNewLineBeforeRBrace: Boolean,
    var dontChangeTextBeforeLBrace: Boolean,
    var alwaysInsertNewLine: Boolean,
    var dontIndentBraces: Boolean,
  ) {
    // Convenience constructor: every dont* flag starts false, alwaysInsertNewLine starts true and
    // dontIndentBraces false, so by default all three ranges are rewritten and line breaks are
    // inserted.
    public constructor(indent: CharSequence, firstLineIndent: CharSequence?, style: BraceFormatStyle, disableFormatting: Boolean, outdent: Boolean = false, outdentFirstLine: Boolean = false)
      : this(indent, firstLineIndent, style, disableFormatting, outdent, outdentFirstLine, false, false, false, false, false, true, false)

    // Shortest form: no first-line override, formatting enabled, no outdent of the block or of its
    // first line.
    public constructor(indent: CharSequence, style: BraceFormatStyle) : this(indent, null, style, false)
  }

  /**
   * Returns the leading whitespace of the line holding the token at tokenPos. It reads it from the
   * cache in context when present, or else from the document text between the line start and the
   * first non-whitespace token. Returns an empty string for an empty buffer or when the lexer
   * finds no token.
   */
  public fun getBaseIndentBeforeToken(context: CppDummyFormatterContext, tokenPos: Int): CharSequence {
    var tokenPos = tokenPos
    val lexer = context.cachingLexer
    // Offsets past the end are clamped to the last character: with a 10-character buffer, tokenPos
    // 15 becomes 9; an empty buffer gives -1 and returns "".
    if (lexer.getBufferSequence().length <= tokenPos)
      tokenPos = lexer.getBufferSequence().length - 1
    if (tokenPos < 0)
      return ""
    lexer.findTokenAt(tokenPos)
    if (lexer.getTokenStart() < 0)
      return ""
    val editor = context.editor
    val document = editor.getDocument()
    val line = context.editor.offsetToLogicalPosition(lexer.getTokenStart()).line
    val lineStart = document.getLineStartOffset(line)

    // Re-lex at the start of the line to find what begins that line, which may be a token that
    // started on an earlier line.
    lexer.findTokenAt(lineStart)
    val tt = lexer.getTokenType()
    // The recursive call starts on a strictly earlier line, so this retry always terminates.
    if (tt != null && !isWhitespace(tt) &&
      editor.offsetToLogicalPosition(lexer.getTokenStart()).line < line) {
      // If we didn't manage to go to start of range, try again
      return getBaseIndentBeforeToken(context, lexer.getTokenStart())
    }

    // A cached indent for the line takes precedence over measuring the text.
    val lineIndent = context.tryGetLineIndent(line)
    if (lineIndent != null)
      return lineIndent

    require(tt != null) { "Lexer.TokenType may not be null" }
    if (isWhitespace(tt))
      // When the line begins with whitespace, move to the first real token so the indent is the
      // text before it.
      skipWhitespacesForward(lexer)

    // The line is taken again from the token reached, because skipping whitespace may have left
    // the original line.
    val tokenLineStart = document.getLineStartOffset(editor.offsetToLogicalPosition(lexer.getTokenStart()).line)
    return document.immutableCharSequence.subSequence(tokenLineStart, lexer.getTokenStart()).toString()
  }

  /**
   * Formats a block whose braces sit on one line, such as "{ }", and puts the caret after '{' or
   * before '}'. It does nothing and returns false when either offset is negative, the braces are
   * on different lines, or detectBraceStyle disables formatting. It throws
   * IllegalArgumentException when an offset does not hold the expected brace.
   */
  public fun formatSingleLineBlock(context: CppDummyFormatterContext, lBracePos: Int, rBracePos: Int, caretAfterLBrace: Boolean): Boolean {
    val editor = context.editor
    if (lBracePos >= 0 && rBracePos >= 0 &&
      editor.offsetToLogicalPosition(lBracePos).line == editor.offsetToLogicalPosition(rBracePos).line) {
      val lexer = context.cachingLexer
      lexer.findTokenAt(lBracePos)
      val tt1 = lexer.getTokenType()
      if (tt1 != LBRACE)
        throw IllegalArgumentException("lBracePos dosn't point to LBRACE: ${tt1}")
      // The closing-brace check runs in its own lexer.use scope, apart from the lBracePos lookup
      // above.
      lexer.use {
        lexer.findTokenAt(rBracePos)
        val tt2 = lexer.getTokenType()
        if (tt2 != RBRACE)
          throw IllegalArgumentException("rBracePos dosn't point to RBRACE: ${tt2}")
      }

      // Four ranges feed replaceRanges: whitespace before '}', after '{', all whitespace before
      // '{', and the part before '{' on its own line only, used when a line break before the brace
      // must survive.
      val (beforeRBrace, hasNewLineBeforeRBrace) = getWhitespaceRange(lexer, rBracePos, -1)
      val (afterLBrace, _) = getWhitespaceRange(lexer, lBracePos, 1)
      val (beforeLbrace, hasNewLineBeforeLBrace) = getWhitespaceRange(lexer, lBracePos, -1)
      val (oneLineRangeBeforeLBrace, hasNewLineImmediatelyBeforeLbrace) = getWhitespaceRange(lexer, lBracePos, -1, true)

      val sourceInfo = SourceInfo(beforeRBrace, afterLBrace, beforeLbrace, oneLineRangeBeforeLBrace, hasNewLineBeforeLBrace, hasNewLineBeforeRBrace, hasNewLineImmediatelyBeforeLbrace)
      // Base indent comes from the token just before the whitespace preceding '{', so it is the
      // header's line indent, not the brace's.
      val baseIndent = getBaseIndentBeforeToken(context, sourceInfo.rangeBeforeLbrace.startOffset)

      // detectBraceStyle scans from the current token, so the lexer is put back on the opening
      // brace first.
      val info = lexer.use {
        lexer.findTokenAt(lBracePos)
        detectBraceStyle(context, lexer, baseIndent, true)
      }
      // A one-line block is always split, even when its body is only whitespace.
      info.alwaysInsertNewLine = true
      if (!info.formattingDisabled) {
        // After rewriting, the post-process only moves the caret to the new first-line offset or
        // to the offset before '}'.
        replaceRanges(context, sourceInfo, info) { firstLineOffset, lastLineOffset, firstLineColumnDelta -> formatSingleLineBlockPostProcess(caretAfterLBrace, context, firstLineOffset, lastLineOffset, firstLineColumnDelta) }
        return true
      }
    }
    return false
  }

  /**
   * General block formatter used by callers that supply their own post-process.
   * detectIndentFromFirstLine is passed through as useFirstLineForIndent, and alwaysInsertNewLine
   * decides whether a whitespace-only body still gets a line break. It returns false, with no
   * edits, when the brace falls through to the expression fallback in detectBraceStyle.
   */
  public fun formatBlock(context: CppDummyFormatterContext, lBracePos: Int, rBracePos: Int, detectIndentFromFirstLine: Boolean, alwaysInsertNewLine: Boolean, postProcess: (Int, Int, Int) -> Unit): Boolean {
    val lexer = context.cachingLexer
    lexer.findTokenAt(lBracePos)
    val tt1 = lexer.getTokenType()
    if (tt1 != LBRACE)
      throw IllegalArgumentException("lBracePos dosn't point to LBRACE: ${tt1}")

    lexer.use {
      lexer.findTokenAt(rBracePos)
      val tt2 = lexer.getTokenType()
      if (tt2 != RBRACE)
        throw IllegalArgumentException("rBracePos dosn't point to RBRACE: ${tt2}")
    }

    val (beforeRBrace, hasNewLineBeforeRBrace) = getWhitespaceRange(lexer, rBracePos, -1)
    val (afterLBrace, _) = getWhitespaceRange(lexer, lBracePos, 1)
    val (beforeLbrace, hasNewLineBeforeLBrace) = getWhitespaceRange(lexer, lBracePos, -1)
    val (oneLineRangeBeforeLBrace, hasNewLineImmediatelyBeforeLbrace) = getWhitespaceRange(lexer, lBracePos, -1, true)

    val sourceInfo = SourceInfo(beforeRBrace, afterLBrace, beforeLbrace, oneLineRangeBeforeLBrace, hasNewLineBeforeLBrace, hasNewLineBeforeRBrace, hasNewLineImmediatelyBeforeLbrace)
    val baseIndent = getBaseIndentBeforeToken(context, sourceInfo.rangeBeforeLbrace.startOffset)

    val info = lexer.use {
      lexer.findTokenAt(lBracePos)
      detectBraceStyle(context, lexer, baseIndent, detectIndentFromFirstLine)
    }
    info.alwaysInsertNewLine = alwaysInsertNewLine
    if (!info.formattingDisabled) {
      replaceRanges(context, sourceInfo, info, postProcess)
      return true
    }
    return false
  }

  /**
   * Builds the replacement whitespace for the three ranges from the brace style and flags, then
   * writes them from the end of the block backwards. It ends by calling postProcess with the new
   * start of the first body line, the new start of the whitespace before '}', and the change in
   * indent width of the first body line.
   */
  private fun replaceRanges(context: CppDummyFormatterContext, sourceInfo: SourceInfo, replaceInfo: ReplaceInfo, postProcess: (Int, Int, Int) -> Unit) {
    val document = context.document
    val editor = context.editor

    // One indent unit from the formatter settings; singleIndent and doubleIndent below are built
    // from it.
    val indentPart = context.formatterSettings.getIndentStr()

    var (rangeBeforeRbrace, rangeAfterLbrace, rangeBeforeLbrace, _, hasNewLineBeforeLbrace, hasNewLineBeforeRbrace, _) = sourceInfo
    var isWhitespaceBody = false

    // Touching ranges mean the body is only whitespace, e.g. "{ }" with '{' at 10 gives after
    // [11,12) and before-'}' [11,12). The after range is cut to an empty range at 11 so the two
    // edits do not overlap.
    if (intersectsOrContacts(rangeBeforeRbrace, rangeAfterLbrace)) {
      isWhitespaceBody = true
      rangeAfterLbrace = TextRange.from(rangeAfterLbrace.startOffset, 0)
      sourceInfo.rangeAfterLbrace = rangeAfterLbrace
    }

    // With dontRemoveNewLineBeforeLBrace, only the part of the whitespace on the brace's own line
    // is replaced, so a line break between header and '{' is kept.
    val (replacedRangeBeforeLbrace, hasNewLineBeforeReplacedRange) =
      if (replaceInfo.dontRemoveNewLineBeforeLBrace)
        Pair(sourceInfo.oneLineRangeBeforeLbrace, sourceInfo.hasNewLineImmediatelyBeforeLbrace)
      else
        Pair(rangeBeforeLbrace, hasNewLineBeforeLbrace)

    val beforeLBraceWhitespace = sourceInfo.rangeBeforeLbrace.startOffset
    var baseIndent = replaceInfo.baseIndent
    // When '{' comes right after another '{' whose line has the same indent, the base is deepened
    // one unit so the inner block sits inside the outer one. For example, with "{{" both at indent
    // "", baseIndent becomes one unit. dontIndentBraces turns this off.
    if (!replaceInfo.dontIndentBraces && beforeLBraceWhitespace-1 > 0 && document.immutableCharSequence[beforeLBraceWhitespace-1] == '{') {
      val prevIndent = getBaseIndentBeforeToken(context, beforeLBraceWhitespace-1)
      if (prevIndent.contentEquals(replaceInfo.baseIndent)) {
        baseIndent = addIndent(replaceInfo.baseIndent, indentPart)
      }
    }

    // singleIndent is one unit deeper than the base, used for the body; doubleIndent is two units
    // deeper, used only by NEXT_LINE_SHIFTED_2.
    val singleIndent = addIndent(baseIndent, indentPart)
    val doubleIndent = addIndent(singleIndent, indentPart)

    val newLine = "\n"
    // If a line break already lies just outside the replaced range, such as the one ending an
    // end-of-line comment, no extra one is inserted before '{'.
    val nlBeforeLBrace = if (hasNewLineBeforeReplacedRange) "" else newLine
    // Default placement is NEXT_LINE: '{' on its own line at the base indent, or after a single
    // space when line breaks before '{' are suppressed.
    var beforeLBraceWs = if (replaceInfo.dontInsertNewLineBeforeLBrace) " " else nlBeforeLBrace + baseIndent
    // Before '}', only the indent is written when a line break already precedes the range;
    // otherwise a line break plus the indent. With dontInsertNewLineBeforeRBrace, the whitespace
    // is removed.
    var beforeRBraceWs = if (replaceInfo.dontInsertNewLineBeforeRBrace) "" else if (hasNewLineBeforeRbrace) baseIndent else (newLine + baseIndent)
    // The first body line goes one unit deeper, or at the base indent when outdentFirstLine is
    // set. An explicit firstLineIndent, e.g. for a leading preprocessor directive, overrides both.
    var afterLBraceWs = if (replaceInfo.dontInsertNewLineAfterLBrace) " " else (newLine + (if (replaceInfo.outdentFirstLine) baseIndent else singleIndent))
    if (replaceInfo.firstLineIndent != null)
      afterLBraceWs = newLine + replaceInfo.firstLineIndent

    // When the replaced range starts at column 0 there is no header text on that line to attach
    // '{' to, so the end-of-line styles keep the next-line text.
    val lBraceAtLineStart = editor.offsetToLogicalPosition(replacedRangeBeforeLbrace.startOffset).column == 0

    when (replaceInfo.braceStyle) {
      BraceFormatStyle.END_OF_LINE -> {
        // End-of-line style: one space between header and '{', or none when a line break lies just
        // outside the range.
        if (!lBraceAtLineStart)
          beforeLBraceWs = if (hasNewLineBeforeReplacedRange) "" else " "
      }
      BraceFormatStyle.END_OF_LINE_NO_SPACE -> {
        if (!lBraceAtLineStart)
          beforeLBraceWs = ""
      }
      // Defaults computed above already describe this style.
      BraceFormatStyle.NEXT_LINE -> {
      }
      // Shifted style indents both braces one unit deeper than the base; the body keeps
      // singleIndent.
      BraceFormatStyle.NEXT_LINE_SHIFTED -> {
        beforeLBraceWs = if (replaceInfo.dontInsertNewLineBeforeLBrace) " " else nlBeforeLBrace + singleIndent
        beforeRBraceWs = if (replaceInfo.dontInsertNewLineBeforeRBrace) "" else if (hasNewLineBeforeRbrace) singleIndent else (newLine + singleIndent)
      }
      // Double-shifted style: braces one unit deeper and body two units deeper, unless an explicit
      // first-line indent was given.
      BraceFormatStyle.NEXT_LINE_SHIFTED_2 -> {
        beforeLBraceWs = if (replaceInfo.dontInsertNewLineBeforeLBrace) " " else nlBeforeLBrace + singleIndent
        beforeRBraceWs = if (replaceInfo.dontInsertNewLineBeforeRBrace) "" else if (hasNewLineBeforeRbrace) singleIndent else (newLine + singleIndent)
        if (replaceInfo.firstLineIndent == null)
          afterLBraceWs = if (replaceInfo.dontInsertNewLineAfterLBrace) " " else (newLine + (if (replaceInfo.outdentFirstLine) singleIndent else doubleIndent))
      }
    }

    // Edits go back to front ('}' first, then after '{', then before '{'), so each later edit's
    // range still has its original offsets.
    replaceText(document, rangeBeforeRbrace, beforeRBraceWs)

    // Captures the line prefix before the first body token prior to editing, so its width can be
    // compared with the new prefix below.
    val coordsBefore = editor.offsetToLogicalPosition(rangeAfterLbrace.endOffset)
    val columnBefore = getLineText(document, coordsBefore.line).take(coordsBefore.column)

    var deltaRangeAfterLbrace = 0
    // A whitespace-only body is left untouched unless alwaysInsertNewLine is set, which the
    // convenience constructor and formatSingleLineBlock both turn on.
    if (!isWhitespaceBody || replaceInfo.alwaysInsertNewLine) {
      replaceText(document, rangeAfterLbrace, afterLBraceWs)
      deltaRangeAfterLbrace = afterLBraceWs.length - rangeAfterLbrace.length
    }

    val coordsAfter = editor.offsetToLogicalPosition(rangeAfterLbrace.endOffset + deltaRangeAfterLbrace)
    val columnAfter = getLineText(document, coordsAfter.line).take(coordsAfter.column)

    var deltaRangeBeforeLbrace = 0
    // Set for brace initializers, so the text between '=' and '{' is never rewritten.
    if (!replaceInfo.dontChangeTextBeforeLBrace) {
      replaceText(document, replacedRangeBeforeLbrace, beforeLBraceWs)
      deltaRangeBeforeLbrace = beforeLBraceWs.length - replacedRangeBeforeLbrace.length
    }

    // If contents after lbrace or before rbrace have been changed, lexer, whitespaces and braces positions should be updated
    val firstLineOffset = rangeAfterLbrace.endOffset + deltaRangeAfterLbrace + deltaRangeBeforeLbrace
    // The start of the whitespace before '}' moves by both earlier-in-text edits; the edit of that
    // range itself does not move its start.
    val lastLineOffset = rangeBeforeRbrace.startOffset + deltaRangeAfterLbrace + deltaRangeBeforeLbrace
    // Width change of the first line's prefix, with tabs counted as TAB_SIZE columns: for example,
    // "  " (2) replaced by "\t" with TAB_SIZE 4 (4) gives 2.
    val columnDifference = getIndentSize(context, columnAfter) - getIndentSize(context, columnBefore)

    postProcess(firstLineOffset, lastLineOffset, columnDifference)
  }

  // Warning. Lexer positions should be valid, lexer position should be preserved.
  public fun getWhitespaceRange(lexer: CachingLexer, pos: Int, direction: Int, breakOnNewLine: Boolean = false): GetWhitespaceRangeResult {
    var stopAtNewLine = false
    val wsPosition = lexer.currentPosition
    try {
      lexer.findTokenAt(pos)
      // tt is the type of the token at pos itself, not of the token the scan stops on; a null
      // token throws IllegalStateException.
      val tt = checkNotNull(lexer.getTokenType())
      if (breakOnNewLine) {
        // Line-bounded mode stops at the end of the current line, and reaching a NEW_LINE token is
        // reported through stopAtNewLine.
        skipWhitespacesUntilEndOfLine(lexer, direction)
        if (lexer.getTokenType() == NEW_LINE) {
          stopAtNewLine = true
        }
      }
      else {
        skipWhitespaces(lexer, direction)
      }
      // Going backward into an end-of-line comment or directive, step forward onto the line break
      // that must follow it, so the range starts after that break. In "x // c\n  {" only the two
      // spaces are covered. Anything other than NEW_LINE after it throws.
      if (direction < 0 && (lexer.getTokenType() == EOL_COMMENT || CppLexerTokenTypeUtil.isDirectiveContent(lexer.getTokenType()))) {
        lexer.advance() // EOL_COMMENT or directive content
        stopAtNewLine = true
        if (lexer.getTokenType() != NEW_LINE) throw IllegalStateException("EOL_COMMENT followed by ${lexer.getTokenType()}")
      }
      // Running off the buffer uses its edge: the length going forward, 0 going backward. When pos
      // itself lies in whitespace, a backward range ends at the token start rather than its end.
      val newPos = if (lexer.getTokenType() == null) (if (direction > 0) lexer.bufferSequence.length else 0)
      else if (isWhitespace(tt) || direction > 0) lexer.getTokenStart()
      else lexer.getTokenEnd()
      var pos = pos
      // Forward ranges begin after the brace character.
      if (direction > 0) pos++
      val range = TextRange(min(newPos, pos), max(newPos, pos))
      return GetWhitespaceRangeResult(range, stopAtNewLine)
    }
    finally {
      // The position is restored on every exit, including thrown exceptions, as the warning above
      // requires.
      lexer.restore(wsPosition)
    }
  }

  /**
   * Classifies the brace at the lexer's current token and returns how to format it. Checks run in
   * a fixed order and the first match wins: namespace, requires, class body, case block, compound
   * statement, control statement, function or lambda body, initializer. Only the final fallback
   * returns formattingDisabled = true. calculateOnlyBraceStyle stops the compound-statement branch
   * from recursing into the parent block.
   */
  public fun detectBraceStyle(context: CppDummyFormatterContext, lexer: CachingLexer, baseIndent: CharSequence, useFirstLineForIndent: Boolean = true, calculateOnlyBraceStyle: Boolean = false): ReplaceInfo {
    var firstLineIndent : CharSequence? = null

    // If the body begins with a preprocessor directive, LeaveAsIs keeps the directive's current
    // indent and None puts it at column 0; other settings leave firstLineIndent null so the normal
    // body indent applies.
    lexer.use {
      skipWhitespacesForward(lexer)
      if (lexer.getTokenType() != null && DIRECTIVES.contains(lexer.getTokenType()!!)) {
        val indentDirectives = context.optionsProvider.indentPreprocessorDirectives
        if (indentDirectives == PreprocessorIndent.LeaveAsIs) {
          firstLineIndent = getBaseIndentBeforeToken(context, lexer.getTokenStart())
        }
        else if (indentDirectives == PreprocessorIndent.None) {
          firstLineIndent = ""
        }
      }
    }

    // Namespace braces take their indent from the line where the declaration starts.
    val namespaceResult = looksLikeNamespaceLBrace(lexer, context.keywordsProvider)
    if (namespaceResult != null) {
      val style = context.optionsProvider.namespaceDeclarationBracesStyle
      val nsIndentation = context.optionsProvider.namespaceIndentation
      val indent = getIndentOfTypeOfFunction(context, lexer)
      // Outdent for None indentation, and for Inner indentation unless the namespace is nested
      val shouldOutdent = (!namespaceResult.isNestedNamespace && nsIndentation == NamespaceIndentationKind.Inner || nsIndentation == NamespaceIndentationKind.None)
      // The same flag outdents both the block and its first line.
      val replaceInfo = ReplaceInfo(indent, firstLineIndent, style, false, shouldOutdent, shouldOutdent)
      val placeOnSameLine = context.optionsProvider.placeNamespaceDefinitionsOnTheSameLine
      // With same-line placement, "namespace a { namespace b {" keeps the nested opener beside
      // '{'; a nested closer right before '}' also keeps "} }" together.
      if (placeOnSameLine && namespaceResult.hasNestedJustAfterLbrace) {
        replaceInfo.dontInsertNewLineBeforeLBrace = true
        replaceInfo.dontInsertNewLineAfterLBrace = true
      }
      if (placeOnSameLine && namespaceResult.hasNestedJustBeforeRbrace) {
        replaceInfo.dontInsertNewLineBeforeRBrace = true
      }
      return replaceInfo
    }
    // A requires-expression body takes its own brace style setting.
    if (looksLikeRequiresLBrace(lexer)) {
      val style = context.optionsProvider.requiresExpressionBracesStyle
      val indent = getIndentOfTypeOfFunction(context, lexer)
      return ReplaceInfo(indent, firstLineIndent, style, false)
    }
    // For a class body, the first member is checked: if it is an access specifier that must not be
    // indented, the first body line is outdented.
    if (looksLikeClassBodyLBrace(lexer, context.keywordsProvider)) {
      return lexer.use {
        val style = context.optionsProvider.typeDeclarationBracesStyle
        val indent = getIndentOfTypeOfFunction(context, lexer)
        skipWhitespacesAndCommentsForward(lexer)
        val accessSpecifierResult = checkIndentBeforeAccessSpecifier(context, lexer)
        ReplaceInfo(indent, firstLineIndent, style, false, false,
          accessSpecifierResult?.outdentAccessSpecifier ?: false)
      }
    }
    // A block opened after a case label, as in "case 1: {".
    if (looksLikeCaseLBrace(lexer)) {
      val style = context.optionsProvider.caseBlockBracesStyle
      val indent = getIndentOfTypeOfFunction(context, lexer)
      return ReplaceInfo(indent, firstLineIndent, style, false)
    }
    // A plain block statement keeps any line break before '{'. Its indent comes from the enclosing
    // scope via getIndentOfCompoundStatement.
    if (looksLikeCompoundStatementLBrace(lexer)) {
      val indent = getIndentOfCompoundStatement(context, lexer, useFirstLineForIndent)
      val replaceInfo = ReplaceInfo(indent, firstLineIndent, BraceFormatStyle.NEXT_LINE, false)
      // Looks up the enclosing block's brace style, with calculateOnlyBraceStyle set to true so
      // the lookup goes only one level up. Under a NEXT_LINE_SHIFTED parent, the "{{" deepening in
      // replaceRanges is turned off.
      if (!calculateOnlyBraceStyle) {
        lexer.use {
          skipWhitespacesAndCommentsBack(lexer)
          skipBackToLBrace(lexer)
          if (lexer.getTokenType() == LBRACE) {
            val parentBraceStyle = detectBraceStyle(context, lexer, baseIndent, useFirstLineForIndent, true).braceStyle
            if (parentBraceStyle == BraceFormatStyle.NEXT_LINE_SHIFTED) {
              replaceInfo.dontIndentBraces = true
            }
          }
        }
      }
      replaceInfo.dontRemoveNewLineBeforeLBrace = true
      return replaceInfo
    }
    // Braces after if, for, while, switch, else, do, try, finally or consteval use the "other
    // braces" style.
    if (looksLikeIfForWhileDoLBrace(lexer) != null) {
      val style = context.optionsProvider.otherBracesStyle
      val indent = getIndentOfIfForWhileDoLBrace(context, lexer)
      // This moves the shared lexer forward to the first body token, since isIndentBeforeCase
      // inspects it there.
      skipWhitespacesAndCommentsForward(lexer)
      var outdentFirstLine = false
      // skipWhitespacesAndCommentsForward can advance to case/default keywords, but indent should be before if/while/..., e.g
      // if (true) case true:
      if (isIndentBeforeCase(lexer)) {
        // When the body starts with a case label of a switch, the first line is outdented unless
        // case labels are indented from switch.
        outdentFirstLine = !context.optionsProvider.indentCaseFromSwitch
      }
      return ReplaceInfo(indent, firstLineIndent, style, false, false, outdentFirstLine)
    }
    // A lambda body takes its indent from the line of its introducer '[...]'; other function
    // bodies take it from the start of their declaration.
    val invocableResult = looksLikeInvocableBodyLBrace(lexer, context.keywordsProvider)
    if (invocableResult != null) {
      lateinit var style : BraceFormatStyle
      lateinit var indent : CharSequence
      if (invocableResult.lambdaIntroducerRBracePosition != null) {
        style = context.optionsProvider.anonymousMethodDeclarationBracesStyle
        lexer.use {
          lexer.setCurrentToken(invocableResult.lambdaIntroducerRBracePosition)
          require(lexer.getTokenType() == RBRACKET)
          context.skipParensBack(lexer)
          indent = calculateIndent(context, lexer)
        }
      }
      else {
        style = context.optionsProvider.invocableDeclarationBracesStyle
        indent = getIndentOfTypeOfFunction(context, lexer)
      }

      return ReplaceInfo(indent, firstLineIndent, style, false)
    }
    if (context.isBlockShader) {
    }
    // For "= {" the text before the brace is left as written.
    if (canBeVariableInitializer(lexer)) {
      val indent = getIndentOfTypeOfFunction(context, lexer)
      val info = ReplaceInfo(indent, firstLineIndent, BraceFormatStyle.NEXT_LINE, false)
      info.dontChangeTextBeforeLBrace = true
      return info
    }

    // Any other brace is treated as an expression brace. Formatting is disabled, so formatBlock
    // and formatSingleLineBlock return false; outdent still reflects the expression brace setting.
    val otherBraces = context.optionsProvider.expressionBracesStyle
    val outdent = otherBraces == ParsFormatStyle.NONE || otherBraces == ParsFormatStyle.OUTSIDE
    return ReplaceInfo(baseIndent, firstLineIndent, BraceFormatStyle.NEXT_LINE, true, outdent, false)
  }

  /**
   * Walks back to the enclosing '{' and returns null unless it opens a class body. It does not
   * check that the current token is an access specifier, so callers must. The indent is the class
   * line indent plus zero or one unit, plus one more for NEXT_LINE_SHIFTED_2. With a class at ""
   * and a 4-space unit, indented specifiers under NEXT_LINE get 4 spaces and under
   * NEXT_LINE_SHIFTED_2 get 8.
   */
  public fun checkIndentBeforeAccessSpecifierDoNotCheckKeyword(context: CppDummyFormatterContext, lexer: CachingLexer): CheckIndentBeforeAccessSpecifierResult? {
    return lexer.use {
      skipBackToLBrace(lexer)
      if (!looksLikeClassBodyLBrace(lexer, context.keywordsProvider))
        return null
      val baseIndent = getIndentOfTypeOfFunction(context, lexer)
      val outdentAccessSpecifier = !context.optionsProvider.indentAccessSpecifiersFromClass
      var indentPart: CharSequence = if (outdentAccessSpecifier) "" else context.formatterSettings.getIndentStr()
      if (context.optionsProvider.typeDeclarationBracesStyle == BraceFormatStyle.NEXT_LINE_SHIFTED_2) {
        indentPart = addIndent(indentPart, context.formatterSettings.getIndentStr())
      }
      val accessSpecifierIndent = addIndent(baseIndent, indentPart)
      CheckIndentBeforeAccessSpecifierResult(outdentAccessSpecifier, accessSpecifierIndent.toString())
    }
  }

  /**
   * Does the keyword check first, so a result is produced only when the current token is an
   * access-specifier keyword.
   */
  public fun checkIndentBeforeAccessSpecifier(context: CppDummyFormatterContext, lexer: CachingLexer): CheckIndentBeforeAccessSpecifierResult? {
    if (lexer.isWeakKeyword(CppWeakKeywords.ACCESS_SPECIFIERS))
      return checkIndentBeforeAccessSpecifierDoNotCheckKeyword(context, lexer)
    return null
  }

  /**
   * The brace is an initializer when the previous significant token is '='.
   */
  public fun canBeVariableInitializer(lexer: CachingLexer): Boolean {
    return lexer.use {
      skipWhitespacesAndCommentsBack(lexer)
      return lexer.getTokenType() == EQ
    }
  }

  /**
   * True when the current token is a case label (case, or default directly followed by ':')
   * belonging to a switch block. It leaves the lexer moved: skipped forward for default and then
   * back to the enclosing '{'.
   */
  public fun isIndentBeforeCase(lexer: CachingLexer): Boolean {
    var token = getTokenData(lexer)
    var caseOrDefault = token.isWeakKeyword(CppWeakKeywords.CASE)
    if (token.isWeakKeyword(CppWeakKeywords.DEFAULT)) {
      skipWhitespacesAndCommentsForward(lexer)
      caseOrDefault = lexer.getTokenType() == COLON
    }
    if (!caseOrDefault)
      return false
    skipBackToLBrace(lexer)
    return looksLikeIfForWhileDoLBrace(lexer)?.isSwitch ?: false
  }

  /**
   * Matches '&', '&&' or a cv/ref qualifier keyword that may follow a parameter list.
   */
  private fun isCVRefQualifier(tokenData: CppTokenData): Boolean {
    return tokenData.tokenType == AND || tokenData.tokenType == ANDAND || tokenData.isWeakKeyword(CppWeakKeywords.CVREF_QUALIFIERS)
  }

  /**
   * Walks backward from the brace over the optional tail of a function declarator, reaching the
   * parameter list: attributes, "= 0", override/final, noexcept or throw, cv/ref qualifiers, a
   * trailing return type or requires clause. It then decides from what precedes the list. Null
   * means the brace opens neither a function nor a lambda body; a non-null result carries the ']'
   * position for lambdas.
   */
  public fun looksLikeInvocableBodyLBrace(lexer: CachingLexer, keywordsProvider: ICppWeakKeywordsProvider): LooksLikeInvocableBodyLBraceResult? {
    // Warning: lexer position will not be modified
    return lexer.use {
      skipWhitespacesAndCommentsBack(lexer)
      // Lambda attributes
      if (lexer.getTokenType() == RBRACKET) {
        lexer.use {
          skipWhitespacesAndCommentsBack(lexer)
          if (lexer.getTokenType() == RBRACKET) {
            skipParensBack(lexer, LBRACKET, RBRACKET, 2)
            skipWhitespacesAndCommentsForward(lexer)
            return looksLikeInvocableBodyLBrace(lexer, keywordsProvider)
          }
        }
      }
      // Pure virtual method
      if (lexer.getTokenType() == NUMERIC_LITERAL && "0" == lexer.getTokenText()) {
        skipWhitespacesAndCommentsBack(lexer)
        if (lexer.getTokenType() != EQ)
          return null
        skipWhitespacesAndCommentsBack(lexer)
      } // Virtual specifiers
      while (lexer.isWeakKeyword(CppWeakKeywords.VIRTUAL_SPECIFIERS))
        skipWhitespacesAndCommentsBack(lexer)
      var parametersWasEaten = false
      var functionForSure = false
      // A ')' here closes the parameters, a noexcept(...) or throw(...), or a decltype(...);
      // hitting the buffer start gives null.
      if (lexer.getTokenType() == RPAR) {
        skipParensBack(lexer)
        if (lexer.getTokenType() == null)
          return null
        parametersWasEaten = true
        val tokenData = getTokenData(lexer)
        // "-> decltype(...)" is a trailing return type: the scan continues before the arrow, which
        // also proves this is a function.
        if (tokenData.isWeakKeyword(CppWeakKeywords.DECLTYPE)) {
          skipWhitespacesAndCommentsBack(lexer)
          if (lexer.getTokenType() != DEREF)
            return null
          functionForSure = true
          skipWhitespacesAndCommentsBack(lexer)
          parametersWasEaten = false
        }
        else if (tokenData.isWeakKeyword(CppWeakKeywords.EXCEPTION_SPECIFIERS)) {
          functionForSure = true
          skipWhitespacesAndCommentsBack(lexer)
          parametersWasEaten = false
        }
      }
      var wasInitializer = false
      // When no parameter list has been consumed yet, cv/ref qualifiers are skipped and the
      // preceding token decides the path.
      if (!parametersWasEaten) {
        var tokenData = getTokenData(lexer)
        while (isCVRefQualifier(tokenData)) {
          skipWhitespacesAndCommentsBack(lexer)
          tokenData = getTokenData(lexer)
        }
        var tt = tokenData.tokenType
        // A '}' here is taken as the end of a braced initializer, as in a constructor initializer
        // list ending in "{...}".
        wasInitializer = tt == RBRACE
        if (tt == RBRACKET) { // Lambda
          return LooksLikeInvocableBodyLBraceResult(lexer.getCurrentRawPosition())
        }
        if (tt == RPAR || wasInitializer) {
          skipParensBack(lexer)
          if (lexer.getTokenType() == null)
            return null
          // After the skipped group, an exception-specifier keyword must itself follow a ')'
          // closing the parameters; the result then means a function body.
          if (lexer.isWeakKeyword(CppWeakKeywords.EXCEPTION_SPECIFIERS)) {
            skipWhitespacesAndCommentsBack(lexer)
            if (lexer.getTokenType() != RPAR)
              return null
            if (lexer.getTokenType() == RBRACKET) { // Lambda
              return LooksLikeInvocableBodyLBraceResult(lexer.getCurrentRawPosition())
            }
            return LooksLikeInvocableBodyLBraceResult(null)
          }
        }
        else
          while (true) {
            tokenData = getTokenData(lexer)
            tt = tokenData.tokenType
            if (tt == null || tt == SEMICOLON || tt == RBRACE || tt == LBRACE) // Forbidden tokens
              return null
            if (tokenData.isWeakKeyword(CppWeakKeywords.REQUIRES)) {
              // Requires clause before the body
              return looksLikeInvocableBodyLBrace(lexer, keywordsProvider)
            }
            if (tt == RPAR || tt == RBRACKET)
              skipParensBack(lexer)
            else if (tt == DEREF) {
              return looksLikeInvocableBodyLBrace(lexer, keywordsProvider) // decltype(expr)->
            }
            else
              skipWhitespacesAndCommentsBack(lexer)
          }
      }
      // "[...](...)" or "[...]" directly before the brace means a lambda.
      if (!wasInitializer && lexer.getTokenType() == RBRACKET) { // Lambda
        return LooksLikeInvocableBodyLBraceResult(lexer.getCurrentRawPosition())
      }
      var tt = lexer.getTokenType()
      // A '>' before the parameters is one of: operator>, operator<=> (lexed as '<=' and '>'),
      // operator>> or a template argument list ending in ">>", or the end of template arguments.
      // The last two cases are skipped back to their matching '<'.
      if (tt == GT) {
        lexer.advance(-1)
        val tokenData = getTokenData(lexer)
        tt = tokenData.tokenType
        if (tt == null)
          return null
        if (tokenData.isWeakKeyword(CppWeakKeywords.OPERATOR))
          return LooksLikeInvocableBodyLBraceResult(null)
        else if (tt == LTEQ) { // Spaceship operator
          skipWhitespacesAndCommentsBack(lexer)
          return if (lexer.isWeakKeyword(CppWeakKeywords.OPERATOR)) LooksLikeInvocableBodyLBraceResult(null) else null
        }
        else if (tt == GT) { // Potential shift operator
          skipWhitespacesAndCommentsBack(lexer)
          if (lexer.isWeakKeyword(CppWeakKeywords.OPERATOR))
            return LooksLikeInvocableBodyLBraceResult(null)
          skipParensBack(lexer, LT, GT, 2)
        }
        else {
          // Only whitespace or comments separate '>' from an operator keyword in "operator >".
          if (isWhitespace(tt) || isComment(tt)) {
            skipWhitespacesAndCommentsBack(lexer)
            if (lexer.isWeakKeyword(CppWeakKeywords.OPERATOR))
              return LooksLikeInvocableBodyLBraceResult(null)
          }
          skipParensBack(lexer, LT, GT, 1)
        }
      }
      // The token now before the parameters, or before any template arguments, names the callee.
      var tokenData = getTokenData(lexer)
      tt = tokenData.tokenType ?: return null
      if (functionForSure) {
        return LooksLikeInvocableBodyLBraceResult(null)
      }
      // An identifier here is the function name.
      if (isLikelyIdentifier(tokenData, keywordsProvider))
        return LooksLikeInvocableBodyLBraceResult(null)

      // An operator symbol or a built-in type word may belong to an operator function or
      // conversion function. Type words and identifiers are walked back over, and the result holds
      // only if the operator keyword is reached. For "operator unsigned int ()" the walk passes
      // int and unsigned, then accepts.
      if (LEXER_ALL_OPERATORS.contains(tt) || tokenData.isWeakKeyword(CppWeakKeywords.SIMPLE_TYPE_SPECIFIERS)) {
        skipWhitespacesAndCommentsBack(lexer)

        while (true) {
          tokenData = getTokenData(lexer)
          tt = tokenData.tokenType
          if (tt != null && (tokenData.isWeakKeyword(CppWeakKeywords.SIMPLE_TYPE_SPECIFIERS) || isLikelyIdentifier(tokenData, keywordsProvider))) {
            skipWhitespacesAndCommentsBack(lexer)
          } else {
            return toResult(tokenData.isWeakKeyword(CppWeakKeywords.OPERATOR))
          }
        }
      }
      else if (tt == RPAR) {
        skipParensBack(lexer)
        return toResult(lexer.isWeakKeyword(CppWeakKeywords.OPERATOR))
      }
      return null
    }
  }

  /**
   * Matches "requires {" and "requires (params) {".
   */
  public fun looksLikeRequiresLBrace(lexer: CachingLexer): Boolean {
    return lexer.use {
      skipWhitespacesAndCommentsBack(lexer)
      val tokenData = getTokenData(lexer)
      if (tokenData.isWeakKeyword(CppWeakKeywords.REQUIRES)) {
        return true
      }
      var tt = tokenData.tokenType
      if (tt != null && tt == RPAR) {
        skipParensBack(lexer)
        skipWhitespaceAndCommentsBackIfAny(lexer)
        return lexer.isWeakKeyword(CppWeakKeywords.REQUIRES)
      }
      return false
    }
  }


  /**
   * Matches braces of else, do, try, finally, "if consteval", "if !consteval", control keywords
   * with a parenthesised header, "for each (...)" and "if constexpr (...)". Any other token before
   * the brace gives null.
   */
  public fun looksLikeIfForWhileDoLBrace(lexer: CachingLexer): LooksLikeIfForWhileDoLBraceResult? {
    return lexer.use {
      var tt: IElementType?
      skipWhitespacesAndCommentsBack(lexer)
      val token = getTokenData(lexer)
      if (token.isWeakKeyword(CppWeakKeywords.ELSE_DO_TRY_FINALLY_KEYWORDS))
        return LooksLikeIfForWhileDoLBraceResult(false)

      if (token.isWeakKeyword(CppWeakKeywords.CONSTEVAL)) {
        skipWhitespacesAndCommentsBack(lexer)
        if (lexer.getTokenType() == null)
          return null
        if (lexer.getTokenType() == EXCL)
          skipWhitespacesAndCommentsBack(lexer)
        return if (lexer.isWeakKeyword(CppWeakKeywords.IF)) LooksLikeIfForWhileDoLBraceResult(false) else null
      }
      tt = lexer.getTokenType()
      if (tt == null || tt != RPAR)
        return null
      skipParensBack(lexer)
      skipWhitespaceAndCommentsBackIfAny(lexer)
      if (lexer.isWeakKeyword(CppWeakKeywords.EACH)) { // for each (...)
        skipWhitespacesAndCommentsBack(lexer)
        return if (lexer.isWeakKeyword(CppWeakKeywords.FOR)) LooksLikeIfForWhileDoLBraceResult(false) else null
      }
      val tokenBeforeParens = getTokenData(lexer)
      if (tokenBeforeParens.isWeakKeyword(CppWeakKeywords.IF_LIKE_CONTROL_FLOW_KEYWORDS)) {
        return LooksLikeIfForWhileDoLBraceResult(tokenBeforeParens.isWeakKeyword(CppWeakKeywords.SWITCH))
      }
      return if (tokenBeforeParens.isWeakKeyword(CppWeakKeywords.CONSTEXPR)) {
        skipWhitespacesAndCommentsBack(lexer)
        if (lexer.isWeakKeyword(CppWeakKeywords.IF)) LooksLikeIfForWhileDoLBraceResult(
          false) else null
      } else
        null
    }
  }

  /**
   * Steps back only when the lexer sits on whitespace or a comment; a significant token is left as
   * is.
   */
  public fun skipWhitespaceAndCommentsBackIfAny(lexer: CachingLexer) {
    val currentToken = lexer.getTokenType()
    if (currentToken != null && (isWhitespace(currentToken) || isComment(currentToken))) {
      skipWhitespacesAndCommentsBack(lexer)
    }
  }

  /**
   * True for a block that starts a statement: the previous token is '{' or ';', or a preceding '}'
   * block belongs to else, do, try, finally or a control header. Earlier sibling blocks are
   * skipped one by one; for example, "x; { } {" reaches ';' and returns true.
   */
  private fun looksLikeCompoundStatementLBrace(lexer: CachingLexer): Boolean {
    return lexer.use {
      skipWhitespacesAndCommentsBack(lexer)
      do {
        if (lexer.getTokenType() != RBRACE)
          return (lexer.getTokenType() == LBRACE) || (lexer.getTokenType() == SEMICOLON)
        skipParensBack(lexer)
        skipWhitespaceAndCommentsBackIfAny(lexer)
        if (lexer.isWeakKeyword(CppWeakKeywords.ELSE_DO_TRY_FINALLY_KEYWORDS))
          return true
      }
      while (lexer.getTokenType() != RPAR)
      skipParensBack(lexer)
      skipWhitespaceAndCommentsBackIfAny(lexer)
      val token = getTokenData(lexer)
      return token.isWeakKeyword(CppWeakKeywords.IF_LIKE_CONTROL_FLOW_KEYWORDS)
    }
  }

  /**
   * Recognises "namespace {", "namespace a {" and "namespace a::b {" by walking back over names
   * and '::'. Unless dontCheckNested is set, it also inspects the same line after '{' and before
   * the matching '}' for nested namespaces. The nested lookups pass dontCheckNested, so recursion
   * goes only one level.
   */
  public fun looksLikeNamespaceLBrace(lexer: CachingLexer, keywordsProvider: ICppWeakKeywordsProvider, dontCheckNested: Boolean = false): LooksLikeNamespaceLBraceResult? {
    var isNestedNamespace = false
    var hasNestedJustAfterLbrace = false
    var hasNestedJustBeforeRbrace = false
    var result = false
    lexer.use {
      skipWhitespacesAndCommentsBack(lexer)
      var tokenData = getTokenData(lexer)
      var tt = tokenData.tokenType
      while (tt != null && (isLikelyIdentifier(tokenData, keywordsProvider) || tt == COLON2X)) {
        skipWhitespacesAndCommentsBack(lexer)
        tokenData = getTokenData(lexer)
        tt = tokenData.tokenType
      }
      if (tokenData.isWeakKeyword(CppWeakKeywords.NAMESPACE)) {
        // The block enclosing this namespace is found, and the namespace counts as nested when
        // that block is itself a namespace.
        skipBackToLBrace(lexer)
        if (lexer.getTokenType() == LBRACE) {
          isNestedNamespace = looksLikeNamespaceLBrace(lexer, keywordsProvider, true) != null
        }
        result = true
      }
    }
    if (!dontCheckNested && result) {
      lexer.use {
        // Looks on the same line after '{' for "namespace name {", with the name possibly
        // qualified.
        skipWhitespacesForwardUntilNewLine(lexer)
        if (lexer.isWeakKeyword(CppWeakKeywords.NAMESPACE)) {
          skipWhitespacesAndCommentsForward(lexer)
          var tt: IElementType?
          do {
            val tokenData = getTokenData(lexer)
            tt = tokenData.tokenType
            if (tt != null && (isLikelyIdentifier(tokenData, keywordsProvider) || tt == COLON2X)) {
              // Part of the nested namespace name
            }
            else
              break
            skipWhitespacesAndCommentsForward(lexer)
          }
          while (true)
          hasNestedJustAfterLbrace = (tt == LBRACE)
        }
      }
      lexer.use {
        // Moves across the block to its closing brace and checks whether a '}' closing a namespace
        // block comes just before it on the same line, as in "} }".
        skipParensForward(lexer) // lbrace
        skipWhitespacesBack(lexer)
        if (lexer.getTokenType() == RBRACE) {
          skipWhitespacesBackwardUntilNewLine(lexer)
          if (lexer.getTokenType() == RBRACE) {
            skipParensBack(lexer)
            val namespace = looksLikeNamespaceLBrace(lexer, keywordsProvider, true) != null
            if (namespace) {
              hasNestedJustBeforeRbrace = true
            }
          }
        }
      }
    }
    return if (result) LooksLikeNamespaceLBraceResult(isNestedNamespace, hasNestedJustAfterLbrace, hasNestedJustBeforeRbrace) else null
  }

  /**
   * Steps back from the current token one token at a time, jumping over whole "{...}" blocks,
   * until ';', '{', an access-specifier colon or the buffer start. It returns the indent of the
   * line holding the first significant token after that point, i.e. where the declaration begins.
   * For "template<class T>\nclass A\n{" that is the template line.
   */
  public fun getIndentOfTypeOfFunction(context: CppDummyFormatterContext, lexer: CachingLexer): CharSequence {
    return lexer.use {
      val currentToken = lexer.getTokenType()
      // We can be inside comment
      if (currentToken != null && isFiltered(currentToken)) {
        skipWhitespacesAndCommentsBack(lexer)
      }
      lexer.advance(-1)
      var tt = lexer.getTokenType()
      while (tt != null && tt != LBRACE && tt != SEMICOLON && !atAccessSpecifier(lexer))
      {
        if (tt == RBRACE)
        {
          context.skipParensBack(lexer)
        }
        else
          lexer.advance(-1)
        tt = lexer.getTokenType()
      }
      return calculateIndent(context, lexer)
    }
  }

  /**
   * Indent for a block statement, taken from its enclosing scope. With useFirstLineIndent it is
   * the indent of the first token after the enclosing '{'. Otherwise it is the enclosing brace's
   * base indent plus one unit, or two under NEXT_LINE_SHIFTED_2. At the top level, with no
   * enclosing '{', the first token's line is used.
   */
  public fun getIndentOfCompoundStatement(context: CppDummyFormatterContext, lexer: CachingLexer, useFirstLineIndent: Boolean): CharSequence {
    return lexer.use {
      // Compound statement is something like:
      // do \n { \n } \n while (cond)    -- indent after do and before while can differ
      // (expr) \n { \n }
      val currentToken = lexer.getTokenType()
      // We can be inside comment
      if (currentToken != null && isFiltered(currentToken)) {
        skipWhitespacesAndCommentsBack(lexer)
      }
      // Stepping back first matters because skipBackToLBrace stops at once when already on a '{'.
      lexer.advance(-1)
      skipBackToLBrace(lexer)
      val baseIndent = lexer.use { calculateIndent(context, lexer) }
      if (useFirstLineIndent)
        return baseIndent

      if (lexer.getTokenType() == LBRACE) {
        val replaceInfo = detectBraceStyle(context, lexer, baseIndent)
        val indentPart = context.formatterSettings.getIndentStr()
        val bracesIndent = addIndent(replaceInfo.baseIndent, indentPart)
        if (replaceInfo.braceStyle == BraceFormatStyle.NEXT_LINE_SHIFTED_2) {
          return addIndent(bracesIndent, indentPart)
        }
        return bracesIndent
      }
      return calculateIndent(context, lexer)
    }
  }

  /**
   * Walks backward to the enclosing unmatched '{', jumping over nested "{...}" blocks and
   * #else-style directive blocks. It stops on that '{' or at the buffer start with a null token.
   * Access-specifier and case-label colons passed on the way are recorded; the flags are only set,
   * never cleared.
   */
  public fun skipBackToLBrace(lexer: CachingLexer): SkipBackToLBraceResult {
    var tt = lexer.getTokenType()
    var seenAccessSpecifier = false
    var seenCase = false
    while (tt != null && tt != LBRACE)
    {
      if (ELSE_DIRECTIVES.contains(tt))
      {
        skipPPBlockBack(lexer)
      }
      else if (tt == RBRACE)
      {
        skipParensBack(lexer)
      }
      else
      {
        if (!seenAccessSpecifier)
          seenAccessSpecifier = atAccessSpecifier(lexer)
        if (!seenCase && lexer.getTokenType() == COLON && null != looksLikeCaseColon(lexer))
          seenCase = true
        lexer.advance(-1)
      }
      tt = lexer.getTokenType()
    }
    return SkipBackToLBraceResult(seenAccessSpecifier, seenCase)
  }

  /**
   * True when the current token is ':' and the token immediately before it, with no whitespace
   * skipped, is an access keyword; the lexer is put back on the colon. "public :" with a space
   * therefore gives false.
   */
  public fun atAccessSpecifier(lexer: CachingLexer): Boolean {
    val tt = lexer.getTokenType()
    if (tt == COLON) {
      lexer.advance(-1)
      val accessSpecifierKeyword: Boolean = lexer.isWeakKeyword(CppWeakKeywords.ACCESS_SPECIFIERS)
      lexer.advance(1)
      return accessSpecifierKeyword
    }
    return false
  }

  /**
   * Moves to the next significant token before measuring its line indent.
   */
  private fun calculateIndent(context: CppDummyFormatterContext, lexer: CachingLexer): CharSequence {
    skipWhitespacesAndCommentsForward(lexer)
    return calculateIndentDoNotSkipForward(context, lexer)
  }

  /**
   * Uses the context's cached indent for the line when present; otherwise returns the document
   * text between the line start and the first non-whitespace token.
   */
  private fun calculateIndentDoNotSkipForward(context: CppDummyFormatterContext, lexer: CachingLexer): CharSequence {
    val document = context.document
    val editor = context.editor
    val line = editor.offsetToLogicalPosition(lexer.getTokenStart()).line
    val lineIndent = context.tryGetLineIndent(line)
    if (lineIndent != null)
      return lineIndent

    val lineStart = document.getLineStartOffset(line)
    lexer.findTokenAt(lineStart)
    val currentToken = lexer.getTokenType() // Token can be whitespace
    if (currentToken != null && isWhitespace(currentToken))
      skipWhitespacesForward(lexer)

    return document.immutableCharSequence.subSequence(lineStart, lexer.getTokenStart())
  }

  /**
   * Indent of the control statement header. For else, do, try and finally it is that keyword's
   * line. For "if consteval" it is the if line. Otherwise the parenthesised condition is skipped,
   * so a condition spanning lines, as in "if (a &&\n b)", uses the if line rather than the line of
   * "b)". Throws IllegalStateException when the expected tokens are absent.
   */
  private fun getIndentOfIfForWhileDoLBrace(context: CppDummyFormatterContext, lexer: CachingLexer): CharSequence {
    return lexer.use {
      skipWhitespacesAndCommentsBack(lexer)
      val token = getTokenData(lexer)
      if (token.isWeakKeyword(CppWeakKeywords.ELSE_DO_TRY_FINALLY_KEYWORDS))
        return calculateIndentDoNotSkipForward(context, lexer)
      if (token.isWeakKeyword(CppWeakKeywords.CONSTEVAL)) {
        skipWhitespacesAndCommentsBack(lexer)
        checkNotNull(lexer.getTokenType())
        if (lexer.getTokenType() == EXCL)
          skipWhitespacesAndCommentsBack(lexer)
        check(lexer.isWeakKeyword(CppWeakKeywords.IF))
      }
      else {
        check(lexer.getTokenType() == RPAR) { "Not a if/for/while/do" }
        skipParensBack(lexer)
      }
      val currentToken = lexer.getTokenType()
      if (currentToken != null && (isWhitespace(currentToken) || isComment(currentToken))) {
        skipWhitespacesAndCommentsBack(lexer)
      }
      return calculateIndent(context, lexer)
    }
  }

  /**
   * Matches a brace right after a ':' that belongs to a case label, as in "case 1: {".
   */
  public fun looksLikeCaseLBrace(lexer: CachingLexer): Boolean {
    return lexer.use {
      skipWhitespacesAndCommentsBack(lexer)
      if (lexer.getTokenType() != COLON)
        return false
      val (casePos) = looksLikeCaseColon(lexer) ?: return false
      return casePos != null
    }
  }

  /**
   * Walks back from a ':' until '{' or ';', jumping over bracketed groups, and returns the first
   * case-label keyword met. "public:" and a ternary's ':' give null unless a case keyword appears
   * earlier in the same statement.
   */
  public fun looksLikeCaseColon(lexer: CachingLexer): LooksLikeCaseColonResult ? {
    return lexer.use {
      if (lexer.getTokenType() != COLON) {
        val currentToken = lexer.getTokenType()
        // We can be inside whitespace or comment
        if (currentToken != null && isWhitespace(currentToken)) {
          skipWhitespacesAndCommentsBack(lexer)
        }
        else if (currentToken != null && isComment(currentToken)) {
          skipWhitespacesAndCommentsBack(lexer)
        }
      }
      else {
        skipWhitespacesAndCommentsBack(lexer)
      }
      var token = getTokenData(lexer)
      var tt = token.tokenType
      while (tt != null && tt != LBRACE && tt != SEMICOLON) {
        if (token.isWeakKeyword(CppWeakKeywords.CASE_LABELS)) {
          val casePos = lexer.getTokenStart()
          return LooksLikeCaseColonResult(casePos)
        }
        if (tt == RBRACE || tt == RPAR || tt == RBRACKET)
          skipParensBack(lexer)
        else
          lexer.advance(-1)
        token = getTokenData(lexer)
        tt = token.tokenType
      }
      return null
    }
  }

  /**
   * True for a class body brace. It accepts an anonymous "struct {" directly. Otherwise it walks
   * back over names, template arguments and base lists to a class key and confirms the key starts
   * the head: it must be followed by a name, then '<', ':' or '{' after an optional final or
   * sealed. A key that fails this check, such as one inside a base list, is passed over and the
   * walk continues.
   */
  public fun looksLikeClassBodyLBrace(lexer: CachingLexer, keywordsProvider: ICppWeakKeywordsProvider, acceptCBuffer : Boolean = true): Boolean {
    val acceptedSpecifiers = if (acceptCBuffer) CppWeakKeywords.CLASS_SPECIFIERS_AND_CBUFFER else CppWeakKeywords.CLASS_SPECIFIERS
    val position = lexer.currentPosition
    try {
      skipWhitespacesAndCommentsBack(lexer)
      var token = getTokenData(lexer)
      var tt = token.tokenType ?: return false
      if (token.isWeakKeyword(acceptedSpecifiers))
        return true
      // Only a '>' (closing template arguments) or a name may precede a class body brace.
      if (tt != GT && !isLikelyIdentifier(token, keywordsProvider))
        return false
      while (true) {
        token = getTokenData(lexer)
        tt = token.tokenType ?: return false
        // Reaching an access specifier, a brace or ';' means the walk has left the class head.
        if (atAccessSpecifier(lexer)) // Access specifier can be only inside class definition
          return false
        else if (tt == LBRACE || tt == RBRACE || tt == SEMICOLON)
          return false
        else if (token.isWeakKeyword(acceptedSpecifiers)) {
          // Checking class body lbrace or class-specifier of derived type inside the same class's specifier list
          lexer.use {
            skipWhitespacesAndCommentsForward(lexer)
            if (lexer.getTokenType() == IDENTIFIER) {
              // Identifiers made only of uppercase letters, digits and underscores may be followed
              // by another identifier, so "class MY_API Widget : Base {" passes. A lowercase name
              // followed by another identifier stops the name scan, and the head is not accepted
              // at this key.
              while (lexer.getTokenType() == IDENTIFIER) {
                val macroLiteral = lexer.getTokenType() == IDENTIFIER &&
                  lexer.getTokenText().all { (it.isLetterOrDigit() || it == '_') && !it.isLowerCase() }
                skipWhitespacesAndCommentsForward(lexer)
                if (lexer.getTokenType() == COLON2X) {
                  skipWhitespacesAndCommentsForward(lexer)
                }
                else if (!macroLiteral || lexer.getTokenType() != IDENTIFIER) {
                  break
                }
              }
              if (lexer.isWeakKeyword(CppWeakKeywords.FINAL_OR_SEALED))
                skipWhitespacesAndCommentsForward(lexer)
              val afterIdent = lexer.getTokenType()
              if (afterIdent == LT || afterIdent == COLON || afterIdent == LBRACE) {
                return true
              }
            }
          }
          skipWhitespacesAndCommentsBack(lexer)
        }
        else if (tt == RPAR || tt == RBRACKET)
          skipParensBack(lexer)
        else
          skipWhitespacesAndCommentsBack(lexer)
      }
    }
    finally {
      // The lexer position is restored on every return, including the early ones inside the loop.
      lexer.restore(position)
    }
  }

  /**
   * Visual width of an indent string, with each tab counting as TAB_SIZE columns: "\t  " with
   * TAB_SIZE 4 gives 3 + 1 * 3 = 6. A null indent gives 0.
   */
  public fun getIndentSize(context: CppDummyFormatterContext, indent: CharSequence?): Int {
    if (indent == null)
      return 0
    val tabSize = context.formatterSettings.TAB_SIZE
    return indent.length + indent.count { it == '\t' } * (tabSize - 1)
  }

  /**
   * Builds an indent of the given visual width: spaces only when tabs are off, otherwise as many
   * tabs as fit plus spaces. For example, size 10 with TAB_SIZE 4 gives two tabs and two spaces.
   */
  public fun getIndentOfSize(context: CppDummyFormatterContext, size: Int): String {
    val settings = context.formatterSettings
    if (!settings.USE_TAB_CHARACTER) {
      return " ".repeat(size)
    }

    return "\t".repeat(size / settings.TAB_SIZE) + " ".repeat(size % settings.TAB_SIZE)
  }

  /**
   * Post-process for formatSingleLineBlock: places the caret at the new first body line offset
   * when typing happened after '{', otherwise at the offset before '}'.
   */
  private fun formatSingleLineBlockPostProcess(
    caretAfterLBrace: Boolean,
    context: CppDummyFormatterContext,
    firstLineOffset: Int, lastLineOffset: Int,
    firstLineColumnDelta: Int)
  {
    val caretPos = if (caretAfterLBrace) firstLineOffset else lastLineOffset
    context.editor.caretModel.moveToOffset(caretPos)
  }

  /**
   * Maps the operator-keyword test to a plain function-body result or to null.
   */
  private fun toResult(isInvocable : Boolean) : LooksLikeInvocableBodyLBraceResult? {
    return if (isInvocable) LooksLikeInvocableBodyLBraceResult(null) else null
  }
}
