package com.intellij.resharper.cpp.assist

import com.intellij.codeInsight.editorActions.SmartBackspaceMode
import com.intellij.codeInsight.editorActions.TabOutScopesTracker
import com.intellij.lexer.LexerPosition
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.command.CommandProcessor
import com.intellij.openapi.editor.Caret
import com.intellij.openapi.editor.CaretModel
import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.EditorModificationUtilEx
import com.intellij.openapi.editor.LogicalPosition
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.TextRange
import com.intellij.psi.tree.IElementType
import com.intellij.resharper.cpp.assist.CppDummyFormatterBase.atAccessSpecifier
import com.intellij.resharper.cpp.assist.CppDummyFormatterBase.canBeVariableInitializer
import com.intellij.resharper.cpp.assist.CppDummyFormatterBase.checkIndentBeforeAccessSpecifier
import com.intellij.resharper.cpp.assist.CppDummyFormatterBase.detectBraceStyle
import com.intellij.resharper.cpp.assist.CppDummyFormatterBase.formatSingleLineBlock
import com.intellij.resharper.cpp.assist.CppDummyFormatterBase.getBaseIndentBeforeToken
import com.intellij.resharper.cpp.assist.CppDummyFormatterBase.getIndentOfSize
import com.intellij.resharper.cpp.assist.CppDummyFormatterBase.getIndentOfTypeOfFunction
import com.intellij.resharper.cpp.assist.CppDummyFormatterBase.getIndentSize
import com.intellij.resharper.cpp.assist.CppDummyFormatterBase.getWhitespaceRange
import com.intellij.resharper.cpp.assist.CppDummyFormatterBase.isIndentBeforeCase
import com.intellij.resharper.cpp.assist.CppDummyFormatterBase.looksLikeCaseColon
import com.intellij.resharper.cpp.assist.CppDummyFormatterBase.looksLikeClassBodyLBrace
import com.intellij.resharper.cpp.assist.CppDummyFormatterBase.looksLikeIfForWhileDoLBrace
import com.intellij.resharper.cpp.assist.CppDummyFormatterBase.looksLikeInvocableBodyLBrace
import com.intellij.resharper.cpp.assist.CppDummyFormatterBase.looksLikeNamespaceLBrace
import com.intellij.resharper.cpp.assist.CppDummyFormatterBase.skipBackToLBrace
import com.intellij.resharper.cpp.assist.CppDummyFormatterBase.skipWhitespaceAndCommentsBackIfAny
import com.intellij.resharper.cpp.assist.CppTypingAssistUtil.canRequireTemplateArguments
import com.intellij.resharper.cpp.assist.CppTypingAssistUtil.findMatchingLBrace
import com.intellij.resharper.cpp.assist.CppTypingAssistUtil.findMatchingRBrace
import com.intellij.resharper.cpp.assist.CppTypingAssistUtil.skipPPBlockBack
import com.intellij.resharper.cpp.assist.CppTypingAssistUtil.skipParensBack
import com.intellij.resharper.cpp.assist.CppTypingAssistUtil.skipWhitespacesAndCommentsBack
import com.intellij.resharper.cpp.assist.CppTypingAssistUtil.skipWhitespacesAndCommentsForward
import com.intellij.resharper.cpp.assist.CppTypingAssistUtil.skipWhitespacesBack
import com.intellij.resharper.cpp.assist.CppTypingAssistUtil.skipWhitespacesBackwardUntilNewLine
import com.intellij.resharper.cpp.assist.CppTypingAssistUtil.skipWhitespacesForward
import com.intellij.resharper.cpp.assist.CppTypingAssistUtil.skipWhitespacesForwardUntilNewLine
import com.intellij.resharper.cpp.assist.CppTypingAssistUtil.skipWhitespacesUntilEndOfLine
import com.intellij.resharper.cpp.assist.CppWeakKeywords.ACCESS_SPECIFIERS
import com.intellij.resharper.cpp.assist.CppWeakKeywords.CONSTEXPR
import com.intellij.resharper.cpp.assist.CppWeakKeywords.DEFINITELY_WITH_TEMPLATES_ARGUMENTS_KEYWORDS
import com.intellij.resharper.cpp.assist.CppWeakKeywords.EACH
import com.intellij.resharper.cpp.assist.CppWeakKeywords.ELSE
import com.intellij.resharper.cpp.assist.CppWeakKeywords.ELSE_DO_TRY_FINALLY_KEYWORDS
import com.intellij.resharper.cpp.assist.CppWeakKeywords.FOR
import com.intellij.resharper.cpp.assist.CppWeakKeywords.IF
import com.intellij.resharper.cpp.assist.CppWeakKeywords.IF_LIKE_CONTROL_FLOW_KEYWORDS
import com.intellij.resharper.cpp.assist.CppWeakKeywords.IF_LIKE_CONTROL_FLOW_KEYWORDS_WITHOUT_IF
import com.intellij.resharper.cpp.assist.CppWeakKeywords.STOP_KEYWORDS_FOR_AUTO_RPAREN_OF_RBRACKET
import com.intellij.resharper.cpp.assist.CppWeakKeywords.SWITCH
import com.intellij.resharper.cpp.assist.utils.BraceFormatStyle
import com.intellij.resharper.cpp.assist.utils.DocOffsetAndVirtual
import com.intellij.resharper.cpp.assist.utils.DocumentIndentUtils
import com.intellij.resharper.cpp.assist.utils.FormatterImplHelper
import com.intellij.resharper.cpp.assist.utils.StringUtil
import com.intellij.resharper.cpp.assist.utils.TypingAssistOptionsProvider
import com.intellij.resharper.cpp.assist.utils.TypingAssistUtils
import com.intellij.resharper.cpp.assist.utils.deleteString
import com.intellij.resharper.cpp.assist.utils.getLineEndOffsetWithLineBreak
import com.intellij.resharper.cpp.assist.utils.getLineLength
import com.intellij.resharper.cpp.assist.utils.getLineText
import com.intellij.resharper.cpp.assist.utils.indentStr
import com.intellij.resharper.cpp.assist.utils.intersectsOrContacts
import com.intellij.resharper.cpp.assist.utils.moveTo
import com.intellij.resharper.cpp.assist.utils.replaceText
import com.intellij.resharper.cpp.lexer.CachingLexer
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.BLOCK_COMMENT
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.CODE_DIRECTIVE_CONTENT
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.COLON
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.COMMA
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.DIRECTIVES
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.DIRECTIVE_CONTENT
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.DOXYGEN_EOL_COMMENT_BLOCK
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.ELSE_DIRECTIVES
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.EOL_COMMENT
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.GT
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.GTGT
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.IDENTIFIER
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.INCLUDE_DIRECTIVES
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.INCLUDE_DIRECTIVE_CONTENT
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.LBRACE
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.LBRACKET
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.LEXER_ALL_OPERATORS
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.LEXER_BINARY_OPERATORS
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.LPAR
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.LT
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.NEW_LINE
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.QUEST
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.RBRACE
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.RBRACKET
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.RPAR
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.SEMICOLON
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.STRING_LITERAL
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.UNFINISHED_BLOCK_COMMENT
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.WHITE_SPACE
import com.intellij.resharper.cpp.lexer.CppLexerTokenTypeUtil
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypeTraits
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes
import com.intellij.util.application
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.max

/**
 * Holds no fields, so all state lives in the editor's document and caret and in the
 * CppDummyFormatterContext that each call builds or receives.
 */
object CppBraceHandler {
  /**
   * Returns false at once when brace insertion is DISABLED, so the platform's default '{' handling
   * runs; otherwise the closure does the work inside the "Smart LBRACE" command.
   */
  fun handleLeftBraceTyped(project: Project, editor: Editor): Boolean {
    val optionsProvider = TypingAssistOptionsProvider.getInstance(project)
    if (optionsProvider.braceInsertType == SmartBraceInsertType.DISABLED) return false

    // The holder is written by the closure while the command runs; the `!!` on the result throws
    // NullPointerException if the closure never sets a value.
    val result = AtomicReference<Boolean?>()
    CommandProcessor.getInstance().executeCommand(
      project,
      CppBraceHandlerHandleLeftBraceTypedInlinedExecuteCommandDefaultClosure(result, editor, optionsProvider),
      "Smart LBRACE",
      null)

    return result.get()!!
  }

  /**
   * Returns false only when reindentBlockOnRBrace is off. Once the option is on, the keystroke is
   * always reported as handled, whether the '}' was typed or stepped over.
   */
  fun handleRightBraceTyped(project: Project, editor: Editor): Boolean {
    if (!TypingAssistOptionsProvider.getInstance(project).reindentBlockOnRBrace) return false

    CommandProcessor.getInstance().executeCommand(project, {
      // The selection is removed first so that caretOffset is the place where the '}' ends up.
      EditorModificationUtilEx.deleteSelectedText(editor)
      val caretOffset = editor.caretModel.offset
      // A '}' at the caret that closes a block is stepped over instead of typed again.
      val (lexer) = getCurrentPosAndCachedLexer(CppDummyFormatterContext(editor), true)!!
      // getCurrentPosAndCachedLexer with nextChar = true returns null only for a negative caret
      // offset, so the `!!` above cannot fail here. The lexer now sits on the token that starts at
      // or covers the caret.
      val nextTokenStart = lexer.tokenStart
      // Example: with the caret right before an existing '}' that has a matching '{', rBraceOffset
      // is that brace and nothing is inserted; in any other case a '}' is inserted at the caret
      // and rBraceOffset is the caret offset.
      val rBraceOffset = if (lexer.tokenType == RBRACE && findMatchingLBrace(lexer) != null) nextTokenStart
                         else caretOffset.also { editor.document.insertString(it, "}") }
      // The marker follows the brace while the block before it is re-indented.
      val rBrace = editor.document.createRangeMarker(rBraceOffset, rBraceOffset + 1)
      // The caret goes after the brace because reIndentBlock(context) reads the token before the
      // caret and does nothing unless that token is RBRACE.
      editor.caretModel.moveToOffset(rBraceOffset + 1)
      reIndentBlock(CppDummyFormatterContext(editor))
      // Re-indentation can add or remove whitespace in front of the brace, so the caret is placed
      // by the marker's updated end offset and not by rBraceOffset + 1.
      editor.caretModel.moveToOffset(rBrace.endOffset)
    }, "Smart RBRACE", null)

    return true
  }

  /**
   * Types '{' at the caret and, when the brace follows a control-flow header and is the first
   * token on its line, re-indents that line.
   */
  internal fun insertLBraceAndFormatIndent(context: CppDummyFormatterContext) {
    EditorModificationUtilEx.deleteSelectedText(context.editor)
    val caretOffset = context.editor.caretModel.offset
    context.document.insertString(caretOffset, "{")
    context.editor.caretModel.moveToOffset(caretOffset + 1)
    // nextChar = false looks at the character before the caret, which is the '{' just inserted, or
    // the comment or literal token that covers it.
    val (lexer) = getCurrentPosAndCachedLexer(context, false) ?: return
    val tt = lexer.tokenType
    if (tt != null && (isComment(tt) || isStringLiteral(tt))) {
      // don't process braces inside block comments and string literals
      return
    }

    // A non-null result means the '{' belongs to an if, for, while, do or similar header.
    val lbraceLineParserResult = looksLikeIfForWhileDoLBrace(lexer)
    if (lbraceLineParserResult != null) {
      // Walking back over whitespace on the same line reaches NEW_LINE only when nothing but
      // whitespace precedes the '{' on its line.
      skipWhitespacesBackwardUntilNewLine(lexer)
      if (lexer.tokenType == NEW_LINE) {
        // lexer.tokenEnd - 1 is the line break in front of the brace line, so insertIndent
        // replaces the existing leading whitespace of that line without adding a new line.
        formatLineIndent(context, lexer.tokenEnd - 1, insertNewLine = false, formatComment = false)
        // When insertIndent leaves the caret at the end of the new indent, that is just in front
        // of the '{'; stepping one character further puts the caret back after the brace.
        context.editor.caretModel.moveToOffset(context.editor.caretModel.offset + 1)
      }
    }
  }

  /**
   * Precondition: the lexer is on the '{'. Returns true when a '}' was inserted directly after it,
   * with a ';' after that '}' in some cases.
   */
  internal fun autoInsertRBrace(context: CppDummyFormatterContext, lexer: CachingLexer): Boolean {
    if (lexer.tokenType != LBRACE) return false

    val lBraceStart = lexer.tokenStart
    val position = lexer.currentPosition
    try {
      // The '}' is inserted only when the rest of the line after '{' is empty, or the next token
      // is ';', '}', ')' or ']', or the buffer ends. A '{' typed in front of existing code gets no
      // closer.
      skipWhitespacesForwardUntilNewLine(lexer)
      when (lexer.tokenType) {
        null, NEW_LINE, SEMICOLON, RBRACE, RPAR, RBRACKET -> {}
        else -> return false
      }
    } finally {
      // Restoring puts the lexer back on the '{' so that tokenEnd below is the offset just after
      // it.
      lexer.restore(position)
    }

    if (!CppPreprocessorAwareBraceMatcher.shouldInsertRBrace(lexer, lBraceStart)) return false

    val document = context.document
    // Inserting at the end of the '{' turns "{" into "{}".
    document.insertString(lexer.tokenEnd, "}")

    // A semicolon is needed after a class body or a braced variable initializer, unless the next
    // non-whitespace token is already ';'.
    val shouldInsertSemicolon =
      (looksLikeClassBodyLBrace(lexer, context.keywordsProvider, false) || canBeVariableInitializer(lexer))
        && run {
        val posBeforeSemicolon = lexer.currentPosition
        try {
          skipWhitespacesForward(lexer)
          lexer.tokenType != SEMICOLON
        } finally {
          lexer.restore(posBeforeSemicolon)
        }
      }
    if (shouldInsertSemicolon) {
      // tokenEnd + 1 is just past the '}' inserted above. Example: "struct S {" becomes "struct S
      // {};".
      document.insertString(lexer.tokenEnd + 1, ";")
    }
    return true
  }

  private fun getIndentIfTernaryOperator(context: CppDummyFormatterContext, charPos: Int, checkPrevLine: Boolean = true): CharSequence? {
    val coords = context.editor.offsetToLogicalPosition(charPos)
    if (coords.line == 0) return null
    val offset = context.editor
      .logicalPositionToOffset(LogicalPosition(if (checkPrevLine) coords.line - 1 else coords.line, 0))
    val lexer = context.cachingLexer
    if (lexer == null || charPos < 0 || !lexer.findTokenAt(offset)) return null
    if (lexer.tokenType?.let { isWhitespace(it) } == true) {
      skipWhitespacesForward(lexer)
    }
    return if (lexer.tokenType == QUEST) context.document.immutableCharSequence.subSequence(offset, lexer.tokenStart) else null
  }

  /**
   * Treats both `if` and `if constexpr` as an if statement: when the lexer is on `constexpr`, the
   * token before it, past whitespace, must be `if`.
   */
  private fun isIfStatement(lexer: CachingLexer): Boolean {
    val tokenData = lexer.getTokenData()
    if (tokenData.isWeakKeyword(IF)) return true
    if (tokenData.isWeakKeyword(CONSTEXPR)) {
      val position = lexer.currentPosition
      try {
        // The lookbehind is undone in finally, so the caller's lexer stays on `constexpr`.
        lexer.advance(-1)
        skipWhitespacesBack(lexer)
        if (lexer.isWeakKeyword(IF)) return true
      } finally {
        lexer.restore(position)
      }
    }
    return false
  }

  /**
   * Converts the two offsets to line numbers. A firstLineColumnDelta of Int.MIN_VALUE means no
   * shift is known for the first line, and processLineContinuation then does not shift lines
   * inside a block comment.
   */
  fun reIndentBlock(
    context: CppDummyFormatterContext, firstLineOffset: Int, lastLineOffset: Int, firstLineColumnDelta: Int = Int.MIN_VALUE
  ) {
    val editor = context.editor
    val firstLine = editor.offsetToLogicalPosition(firstLineOffset).line
    val lastLine = editor.offsetToLogicalPosition(lastLineOffset).line
    reIndentBlockByLines(context, firstLine, lastLine, firstLineColumnDelta)
  }

  /**
   * Re-indents every non-blank line after firstLine up to lastLine. Each statement's first line
   * gets a fresh indent from formatLineIndent, and its continuation lines are shifted by the same
   * column change.
   */
  fun reIndentBlockByLines(
    context: CppDummyFormatterContext, firstLine: Int, lastLine: Int, firstLineColumnDelta: Int = Int.MIN_VALUE
  ) {
    val document = context.document

    // Deferred mode makes insertIndent register each indent on the context without editing the
    // document, so offsets computed during the walk stay valid.
    context.setDefferModeIndentingMode(true)

    // The lines that continue firstLine's statement are shifted by the delta passed in; the
    // returned line is where that statement ended.
    var nextLine = processLineContinuation(context, firstLine, lastLine, firstLineColumnDelta)
    while (nextLine < lastLine) {
      // Blank lines get no indent and are stepped over.
      if (getLineText(document, nextLine + 1).isBlank()) {
        nextLine++
        continue
      }
      // endOffset is the offset just past line nextLine's line break, so endOffset - 1 is that
      // line break and formatting there sets the indent of line nextLine + 1.
      val endOffset = getLineEndOffsetWithLineBreak(document, nextLine)
      // The old indent of line nextLine + 1 is read before the new one is computed.
      val oldIndent = getBaseIndentBeforeToken(context, endOffset + 1)
      val newIndent = formatLineIndent(context, endOffset - 1, insertNewLine = false)
      val oldIndentSize = getIndentSize(context, oldIndent)
      val newIndentSize = getIndentSize(context, newIndent)
      // Example: old indent 8 columns and new indent 4 give delta -4, so every continuation line
      // of that statement also moves 4 columns left.
      val delta = (newIndentSize - oldIndentSize)
      nextLine = processLineContinuation(context, nextLine + 1, lastLine, delta)
    }

    context.setDefferModeIndentingMode(false)
  }

  /**
   * Returns the line at which continuation processing stopped
   */
  private fun processLineContinuation(
    context: CppDummyFormatterContext, nextLine: Int, lastLine: Int, delta: Int = Int.MIN_VALUE
  ): Int {
    var line = nextLine
    val document = context.document
    while (line < lastLine) {
      val nextLineEndOffset = getLineEndOffsetWithLineBreak(document, line) - 1
      // Only the lexer is used, and findTokenAt below repositions it. The call returns null, which
      // ends the walk, when the caret is at offset 0.
      val (lexer) = getCurrentPosAndCachedLexer(context, false) ?: break
      // The lexer is placed on the token that covers the line break at the end of the line.
      lexer.findTokenAt(nextLineEndOffset)
      when (lexer.tokenType) {
        // A string literal that spans the line break continues on the next line, which is stepped
        // over without being shifted.
        STRING_LITERAL -> { line++; continue }
        BLOCK_COMMENT -> {
          // Inside a block comment that spans the line break, the next line keeps its shape
          // relative to the moved code: it is shifted by delta, reading its current indent from
          // the registered indents when present.
          if (delta != Int.MIN_VALUE) { line++; shiftLine(lastLine, document, context, line, delta, true); continue }
        }
        else -> {
          // From here the lexer is on the last significant token of the line, past trailing
          // whitespace and comments.
          skipWhitespaceAndCommentsBackIfAny(lexer)
          var continuationForSure = false
          // Inside an unclosed '(' or '[' the line always continues, so the checks for '{', '}'
          // and ';' are skipped; stopAtLBrace = false lets the search cross enclosing braces.
          if (!insideNonClosedLPar(context, lexer, false, false)) {
            // A line ending with '}', '{' or ';' ends the statement, so the next line is not a
            // continuation.
            if ((lexer.tokenType == RBRACE) || (lexer.tokenType == LBRACE) || (lexer.tokenType == SEMICOLON)) {
              return line
            }

            skipWhitespacesForward(lexer)
            if (lexer.tokenType == LBRACE) {
              // A '{' starting the next line normally ends the continuation. When formatting is
              // disabled for its brace style, it is treated as part of the statement instead.
              if (detectBraceStyle(context, lexer, "", useFirstLineForIndent = true).formattingDisabled) {
                continuationForSure = true
              } else {
                return line
              }
            }

            // Steps back from the next line's first token to the last significant token before the
            // line break.
            skipWhitespacesBack(lexer)
          }

          // A ':' that ends a case label or an access specifier ends the statement; any other last
          // token goes through shouldIndentPreviousStatement.
          if (lexer.tokenType != COLON || (looksLikeCaseColon(lexer) == null && !atAccessSpecifier(
              lexer
            ))) {
            // shouldIndentPreviousStatement with onlyStatement = true asks whether the next line
            // is a new indented statement, for example the body of an if without braces. If it is
            // not, and no brace forced a continuation, the next line is shifted as part of the
            // current statement.
            if (continuationForSure || !shouldIndentPreviousStatement(context, lexer, true)) {
              if (delta != Int.MAX_VALUE) {
                // Blank lines are skipped, and reaching the end of the document ends the walk.
                line++
                while (line < document.lineCount && getLineText(document, line).isBlank()) {
                  line++
                }
                if (line == document.lineCount) {
                  break
                }
                shiftLine(lastLine, document, context, line, delta)
                continue
              }
              return line
            }
          }
        }
      }

      // Any case that did not shift a line ends the walk at the current line, which the caller
      // indents through formatLineIndent.
      break
    }
    return line
  }

  /**
   * Expects the caret just after a '}'. Returns false only when that brace has no matching '{'.
   * Without forceReformat, a block whose braces share a line is left alone. Otherwise the
   * whitespace around both braces is rewritten for the brace style and the body lines are
   * re-indented.
   */
  fun reIndentBlock(context: CppDummyFormatterContext, forceReformat: Boolean = false): Boolean {
    val (lexer) = getCurrentPosAndCachedLexer(context, false) ?: return true

    if (lexer.tokenType != RBRACE) return true
    val rBracePos = lexer.tokenStart

    val lBracePos = findMatchingLBrace(lexer)
    if (lBracePos == null) {
      // Brace doesn't have a left pair. Just not format it.
      return false
    }

    val lbraceLine = context.editor.offsetToLogicalPosition(lBracePos).line
    val rbraceLine = context.editor.offsetToLogicalPosition(rBracePos).line

    if (lbraceLine != rbraceLine || forceReformat) {
      val blockLexer = context.cachingLexer
      blockLexer.findTokenAt(lBracePos)
      val lBrace = blockLexer.tokenType
      // Both positions are checked against the lexer; a mismatch throws IllegalArgumentException
      // before any text changes.
      require(lBrace == LBRACE) { "lBracePos dosn't point to LBRACE: $lBrace" }
      val braceCheckPosition = blockLexer.currentPosition
      try {
        blockLexer.findTokenAt(rBracePos)
        val rBrace = blockLexer.tokenType
        require(rBrace == RBRACE) { "rBracePos dosn't point to RBRACE: $rBrace" }
      } finally {
        blockLexer.restore(braceCheckPosition)
      }

      // Whitespace ranges on each side of the braces. The variant called with true supplies the
      // range used when the style keeps an existing line break before '{'.
      val beforeLBrace = getWhitespaceRange(blockLexer, lBracePos, -1)
      val oneLineBeforeLBrace = getWhitespaceRange(blockLexer, lBracePos, -1, true)
      val afterLBrace = getWhitespaceRange(blockLexer, lBracePos, 1)
      val beforeRBrace = getWhitespaceRange(blockLexer, rBracePos, -1)
      val sourceInfo = CppDummyFormatterBase.SourceInfo(
        beforeRBrace.range, afterLBrace.range, beforeLBrace.range, oneLineBeforeLBrace.range,
        beforeLBrace.stopAtNewLine, beforeRBrace.stopAtNewLine, oneLineBeforeLBrace.stopAtNewLine)
      // The block's base indent is taken from the line that holds the whitespace before '{'.
      val blockBaseIndent = getBaseIndentBeforeToken(context, sourceInfo.rangeBeforeLbrace.startOffset)

      val detectPosition = blockLexer.currentPosition
      val replaceInfo = try {
        blockLexer.findTokenAt(lBracePos)
        detectBraceStyle(context, blockLexer, blockBaseIndent, useFirstLineForIndent = false)
      } finally {
        blockLexer.restore(detectPosition)
      }
      // Forced to false, so a body made only of whitespace is left untouched further down.
      replaceInfo.alwaysInsertNewLine = false

      if (!replaceInfo.formattingDisabled) {

        val document = context.document
        val editor = context.editor
        val formatterSettings = context.formatterSettings
        val indentPart = formatterSettings.indentStr

        var isWhitespaceBody = false

        // Touching ranges mean nothing but whitespace lies between the braces, as in "{ }". The
        // range after '{' is shrunk to an empty range at its start, so only the text before '}' is
        // rewritten.
        if (intersectsOrContacts(sourceInfo.rangeBeforeRbrace, sourceInfo.rangeAfterLbrace)) {
          isWhitespaceBody = true
          sourceInfo.rangeAfterLbrace = TextRange.from(sourceInfo.rangeAfterLbrace.startOffset, 0)
        }

        // When the style keeps a line break before '{', only the whitespace on the brace's own
        // line is replaced; otherwise all whitespace back to the previous token is.
        val (rangeBeforeLbrace, hasNewLineBeforeLbrace) = if (replaceInfo.dontRemoveNewLineBeforeLBrace)
          sourceInfo.oneLineRangeBeforeLbrace to sourceInfo.hasNewLineImmediatelyBeforeLbrace
        else
          sourceInfo.rangeBeforeLbrace to sourceInfo.hasNewLineBeforeLbrace

        val beforeLBraceWhitespace = sourceInfo.rangeBeforeLbrace.startOffset

        var baseIndent: CharSequence = replaceInfo.baseIndent
        // When another '{' ends right before the whitespace in front of this '{', and that outer
        // brace's line has the same indent as the detected base, the block is nested one step
        // deeper. Example: base "    " with indentStr "    " becomes "        ".
        val needAdditionalIndent = !replaceInfo.dontIndentBraces &&
                                   beforeLBraceWhitespace - 1 > 0 &&
                                   document.immutableCharSequence[beforeLBraceWhitespace - 1] == '{'
        if (needAdditionalIndent) {
          val prevIndent = getBaseIndentBeforeToken(context, beforeLBraceWhitespace - 1)
          if (prevIndent.contentEquals(replaceInfo.baseIndent)) {
            baseIndent = FormatterImplHelper.addIndent(replaceInfo.baseIndent, indentPart)
          }
        }

        // Single and double indent are the base plus one and two indent steps; the SHIFTED styles
        // use them.
        val singleIndent = FormatterImplHelper.addIndent(baseIndent, indentPart)
        val doubleIndent = FormatterImplHelper.addIndent(singleIndent, indentPart)
        val newLine = "\n"

        // An existing line break before '{' is reused instead of adding a second one.
        val nlBeforeLBrace = if (hasNewLineBeforeLbrace) "" else newLine

        // These defaults match the NEXT_LINE style: '{' and '}' on their own lines at the base
        // indent, and the first body line one step deeper, or at the base when outdentFirstLine is
        // set. The when below adjusts them for the other styles.
        var beforeLBraceText = if (replaceInfo.dontInsertNewLineBeforeLBrace) " " else nlBeforeLBrace + baseIndent
        var beforeRBraceText: CharSequence = if (replaceInfo.dontInsertNewLineBeforeRBrace) ""
        else if (sourceInfo.hasNewLineBeforeRbrace) baseIndent
        else newLine + baseIndent
        var afterLbraceWhitespace = if (replaceInfo.dontInsertNewLineAfterLBrace) " "
        else newLine + if (replaceInfo.outdentFirstLine) baseIndent else singleIndent

        if (replaceInfo.firstLineIndent != null) {
          afterLbraceWhitespace = newLine + replaceInfo.firstLineIndent
        }

        // Column 0 means the whitespace before '{' starts its line, so the brace has nothing
        // before it on its line. The END_OF_LINE styles then keep the default text instead of
        // joining the brace to the previous line.
        val lBraceAtLineStart = editor.offsetToLogicalPosition(rangeBeforeLbrace.startOffset).column == 0

        when (replaceInfo.braceStyle) {
          BraceFormatStyle.END_OF_LINE -> if (!lBraceAtLineStart) {
            beforeLBraceText = if (hasNewLineBeforeLbrace) "" else " "
          }
          BraceFormatStyle.END_OF_LINE_NO_SPACE -> if (!lBraceAtLineStart) beforeLBraceText = ""
          BraceFormatStyle.NEXT_LINE -> {}
          BraceFormatStyle.NEXT_LINE_SHIFTED -> {
            beforeLBraceText = if (replaceInfo.dontInsertNewLineBeforeLBrace) " " else nlBeforeLBrace + singleIndent
            beforeRBraceText = if (replaceInfo.dontInsertNewLineBeforeRBrace) ""
            else if (sourceInfo.hasNewLineBeforeRbrace) singleIndent
            else newLine + singleIndent
          }
          BraceFormatStyle.NEXT_LINE_SHIFTED_2 -> {
            beforeLBraceText = if (replaceInfo.dontInsertNewLineBeforeLBrace) " " else nlBeforeLBrace + singleIndent
            beforeRBraceText = if (replaceInfo.dontInsertNewLineBeforeRBrace) ""
            else if (sourceInfo.hasNewLineBeforeRbrace) singleIndent
            else newLine + singleIndent
            if (replaceInfo.firstLineIndent == null) {
              afterLbraceWhitespace = if (replaceInfo.dontInsertNewLineAfterLBrace) " "
              else newLine + if (replaceInfo.outdentFirstLine) singleIndent else doubleIndent
            }
          }
        }
        // The three replacements go from the highest offset down (before '}', after '{', before
        // '{'), so each edit leaves the offsets of the ranges still to be replaced valid.
        replaceText(document, sourceInfo.rangeBeforeRbrace, beforeRBraceText)

        // The text in front of the first body token, up to its column, is captured before and
        // after its whitespace is replaced, to measure how far that line moved.
        val oldCoords = editor.offsetToLogicalPosition(sourceInfo.rangeAfterLbrace.endOffset)
        val oldColumnAfterLBrace = getLineText(document, oldCoords.line).take(oldCoords.column)

        var deltaRangeAfterLbrace = 0
        if (!isWhitespaceBody || replaceInfo.alwaysInsertNewLine) {
          replaceText(document, sourceInfo.rangeAfterLbrace, afterLbraceWhitespace)
          // The length change of this edit is kept because everything after '{' has shifted by it.
          deltaRangeAfterLbrace = afterLbraceWhitespace.length - sourceInfo.rangeAfterLbrace.length
        }

        val newCoords = editor.offsetToLogicalPosition(sourceInfo.rangeAfterLbrace.endOffset + deltaRangeAfterLbrace)
        val newColumnAfterLBrace = getLineText(document, newCoords.line).take(newCoords.column)

        val deltaRangeBeforeLbrace =
          if (!replaceInfo.dontChangeTextBeforeLBrace) {
            replaceText(document, rangeBeforeLbrace, beforeLBraceText)
            beforeLBraceText.length - rangeBeforeLbrace.length
          }
          else 0

        // Both bounds are shifted by the length changes of the two edits made before them in the
        // document. Example: "{" plus 1 character of whitespace replaced by 5, and the range
        // before '{' grown by 1, moves each bound 5 characters right.
        val firstLineOffset = sourceInfo.rangeAfterLbrace.endOffset + deltaRangeAfterLbrace + deltaRangeBeforeLbrace
        val lastLineOffset = sourceInfo.rangeBeforeRbrace.startOffset + deltaRangeAfterLbrace + deltaRangeBeforeLbrace

        // Example: a first body line that was indented 2 columns and is now indented 4 gives a
        // delta of 2. reIndentBlock passes it on so continuation lines of that first statement
        // move by the same amount.
        val firstLineColumnDelta = getIndentSize(context, newColumnAfterLBrace) - getIndentSize(context, oldColumnAfterLBrace)

        reIndentBlock(context, firstLineOffset, lastLineOffset, firstLineColumnDelta)
      }
    }
    return true
  }

  /**
   * Runs the closure inside the "Smart bracket" command and returns the value it left in the
   * holder.
   */
  fun handleRightBracketTyped(charTyped: Char, project: Project, editor: Editor): Boolean {
    val result = AtomicReference<Boolean?>()

    CommandProcessor.getInstance().executeCommand(
      project,
      CppBraceHandlerHandleRightBracketTypedInlinedExecuteCommandDefaultClosure(result, editor, project, charTyped),
      "Smart bracket",
      null)

    return result.get()!!
  }

  fun handleEnterTyped(project: Project, editor: Editor, caret: Caret, dataContext: DataContext): Boolean {
    // With a selection, false is returned so the default Enter handling runs.
    if (caret.hasSelection()) {
      TypingAssistOptionsProvider.getInstance(project).skipReSharperBackendLogicForAction(editor)
      return false
    }

    // The context is created outside the command and handed to the closure, which does the work
    // and stores the result.
    val context = CppDummyFormatterContext(editor)

    val result = AtomicReference<Boolean?>()
    CommandProcessor.getInstance().executeCommand(
      editor.project,
      CppBraceHandlerHandleEnterTypedInlinedExecuteCommandDefaultClosure(result, context),
      "Smart Enter",
      null)

    return result.get()!!
  }


  /**
   * Decides whether the line after the lexer's token is indented one step more than that token's
   * statement. The lexer is moved backwards and not restored. With onlyStatement set, only a new
   * nested statement counts, as after else, do, try, finally or an if-like header; without it, an
   * unfinished expression or an unclosed parenthesis counts too.
   */
  private fun shouldIndentPreviousStatement(context: CppDummyFormatterContext, lexer: CachingLexer, onlyStatement: Boolean = false): Boolean {
    // Inside a directive the walk goes back to the directive token itself.
    if (lexer.tokenType == CODE_DIRECTIVE_CONTENT) {
      while (lexer.tokenType != null && lexer.tokenType !in DIRECTIVES) {
        lexer.advance(-1)
      }
    }

    var tt = lexer.tokenType
    // An #else-like directive makes the walk skip the whole preprocessor block backwards; comments
    // and other directives are skipped as whitespace.
    if (tt != null && tt in ELSE_DIRECTIVES) {
      skipPPBlockBack(lexer)
    } else if (tt != null && isComment(tt) || tt != null && tt in DIRECTIVES || CppLexerTokenTypeUtil.isDirectiveContent(tt)) {
      skipWhitespacesAndCommentsBack(lexer)
    }

    val tokenData = lexer.getTokenData()
    tt = tokenData.tokenType

    if (tokenData.isWeakKeyword(ELSE_DO_TRY_FINALLY_KEYWORDS)) return true

    // A trailing binary operator means the expression goes on. '>' and '>>' are excluded, so a
    // line ending in `std::vector<int>` does not indent the next one, and so is ','.
    if (!onlyStatement
        && tt in LEXER_BINARY_OPERATORS
        && tt != GT
        && tt != GTGT
        && tt != COMMA) {
      return true
    }

    if (tt != null && tt == RPAR) {
      // After a closing ')', the parenthesised group is skipped to see what owns it. A switch
      // header indents only when indentCaseFromSwitch is on, and an if-like header always indents.
      context.skipParensBack(lexer)
      skipWhitespaceAndCommentsBackIfAny(lexer)
      if (lexer.isWeakKeyword(SWITCH)) {
        return context.optionsProvider.indentCaseFromSwitch
      } else if (isIfLikeControlFlowStructure(lexer)) {
        return true
      } else {
        return !onlyStatement && currentLineContainsNonClosedLPar(lexer)
      }
    }

    return !onlyStatement && currentLineContainsNonClosedLPar(lexer)
  }

  /**
   * True for the keywords in IF_LIKE_CONTROL_FLOW_KEYWORDS_WITHOUT_IF, for `if` and `if
   * constexpr`, and for `each` preceded by `for`. The `for each` check moves the lexer back and
   * does not restore it.
   */
  private fun isIfLikeControlFlowStructure(lexer: CachingLexer): Boolean {
    val tokenData = lexer.getTokenData()
    if (tokenData.isWeakKeyword(IF_LIKE_CONTROL_FLOW_KEYWORDS_WITHOUT_IF)) return true
    if (isIfStatement(lexer)) return true
    if (tokenData.isWeakKeyword(EACH)) {
      skipWhitespacesBack(lexer)
      if (lexer.isWeakKeyword(FOR)) return true
    }
    return false
  }

  /**
   * Scans backwards to the start of the current line, jumping over balanced () and [] groups, and
   * returns true at the first unmatched '(' or '['. Example: with the lexer at the end of "foo(a,
   * (b)", the group "(b)" is skipped and the '(' after foo returns true. The lexer is restored
   * afterwards.
   */
  private fun currentLineContainsNonClosedLPar(lexer: CachingLexer): Boolean {
    val position = lexer.currentPosition
    try {
      while (lexer.tokenType != null && lexer.tokenType != NEW_LINE) {
        when (lexer.tokenType) {
          RPAR, RBRACKET -> skipParensBack(lexer)
          LPAR, LBRACKET -> return true
          else -> lexer.advance(-1)
        }
      }
    } finally {
      lexer.restore(position)
    }
    return false
  }

  /**
   * Like currentLineContainsNonClosedLPar but not limited to one line: balanced (), [] and {}
   * groups are skipped through the context. With stopAtLBrace, an unmatched '{' ends the search
   * with false; with checkOnlyCurrentLine, leaving the caret's line does. The lexer is restored
   * afterwards.
   */
  private fun insideNonClosedLPar(
    context: CppDummyFormatterContext,
    lexer: CachingLexer,
    checkOnlyCurrentLine: Boolean = false,
    stopAtLBrace: Boolean = true
  ): Boolean {
    val position = lexer.currentPosition
    try {
      while (lexer.tokenType != null) {
        val editor = context.editor
        if (checkOnlyCurrentLine &&
            (editor.offsetToLogicalPosition(lexer.tokenStart).line != editor.offsetToLogicalPosition(editor.caretModel.offset).line)) {
          return false
        }
        when (lexer.tokenType) {
          RPAR, RBRACKET, RBRACE -> context.skipParensBack(lexer)
          LPAR, LBRACKET -> return true
          LBRACE -> if (stopAtLBrace) return false else lexer.advance(-1)
          else -> lexer.advance(-1)
        }
      }
    } finally {
      lexer.restore(position)
    }
    return false
  }

  /**
   * Handles Enter after '{'. Returns false when neither smart indent nor brace insertion on Enter
   * is enabled, or when no '{' precedes the caret apart from whitespace.
   */
  internal fun doHandleEnterAfterLBracePressed(context: CppDummyFormatterContext): Boolean {
    val insertRBrace = context.optionsProvider.braceInsertType.isOnEnter()
    val smartIndent = context.optionsProvider.smartIndentOnEnter

    if (!smartIndent && !insertRBrace) return false

    val (_lexer, charPos) = getCurrentPosAndCachedLexer(context, false) ?: return false
    var lexer = _lexer

    if (lexer.tokenType != LBRACE) {
      // The caret may sit after spaces that follow the '{', so whitespace before the caret is
      // skipped first.
      if (isWhitespace(lexer.tokenType!!)) {
        skipWhitespacesBack(lexer)
      }

      if (lexer.tokenType != LBRACE) return false
    }

    val lBracePos = lexer.tokenStart

    var rbraceWasAutoInserted = false
    if (insertRBrace) {
      rbraceWasAutoInserted = autoInsertRBrace(context, lexer)
      // insertString at the caret can move the caret past the new '}'; moving to charPos + 1 puts
      // it back at its offset from before the insertion.
      if (rbraceWasAutoInserted) {
        context.editor.caretModel.moveToOffset(charPos + 1)
      }
      // After the edit the context's lexer is read again and placed back on the '{'.
      lexer = context.cachingLexer
      lexer.findTokenAt(lBracePos)
    }
    // enter after LBRACE

    val rBracePos = findMatchingRBrace(lexer)
    if (rBracePos == null) return false  // Brace doesn't have a pair

    val editor = context.editor
    if (lBracePos >= 0) {
      // A block whose braces share a line is split by formatSingleLineBlock; if that fails, a
      // plain Enter is done.
      if (rBracePos >= 0 && editor.offsetToLogicalPosition(lBracePos).line == editor.offsetToLogicalPosition(rBracePos).line) {
        // We are in one-line brace
        if (formatSingleLineBlock(context, lBracePos, rBracePos, caretAfterLBrace = true)) {
          // Single line block formatted
          return true
        } else {
          return doHandleEnterPressed(context)
        }
      }

      // A '}' already on a later line with only whitespace between the braces gets a plain Enter.
      // The check is skipped when the '}' was just inserted.
      if (!rbraceWasAutoInserted) {
        // Check, that there only spaces between braces. Format and process them if so
        lexer.findTokenAt(lBracePos)
        skipWhitespacesForward(lexer)
        if (lexer.tokenStart == rBracePos) {   // Brace-brace block with several newlines between them
          return doHandleEnterPressed(context)
        }
      }

      lexer.findTokenAt(lBracePos)
      // A namespace block always gets the brace-relative indent, even when smart indent is off.
      if (looksLikeNamespaceLBrace(lexer, context.keywordsProvider) != null) {
        handleEnterAfterLBraceForMultilineBlocks(context, lexer, lBracePos, charPos)
        return true
      }

    }
    // enter between braces

    if (smartIndent) {
      handleEnterAfterLBraceForMultilineBlocks(context, lexer, lBracePos, charPos)
      return true
    }
    return false
  }

  /**
   * Handles Enter right before an access specifier inside a class body. The specifier is moved to
   * a new line indented from the class, by one extra step when indentAccessSpecifiersFromClass is
   * on.
   */
  internal fun doHandleEnterBeforeAccessSpecifier(context: CppDummyFormatterContext): Boolean {
    val (lexer, charPos) = getCurrentPosAndCachedLexer(context, true) ?: return false

    val tt = lexer.tokenType
    // Whitespace after the caret on the same line is skipped to reach the word after it.
    if (tt != null && isWhitespace(tt) && lexer.tokenType != NEW_LINE) {
      skipWhitespacesForwardUntilNewLine(lexer)
    }
    if (lexer.tokenType != null && isIdentifier(lexer.tokenType!!)) {
      // Only the part of the identifier after the caret is compared. Example: Enter in "pub|lic"
      // compares "lic", which is not an access specifier, so false is returned.
      val start = max(charPos, lexer.tokenStart)
      val bufferRange = lexer.bufferSequence.subSequence(start, lexer.tokenEnd)
      val tokenData = CppTokenData(lexer.tokenType, bufferRange)
      if (!tokenData.isWeakKeyword(ACCESS_SPECIFIERS)) return false
      skipBackToLBrace(lexer)
      if (!looksLikeClassBodyLBrace(lexer, context.keywordsProvider)) return false
      val baseIndent = getIndentOfTypeOfFunction(context, lexer)
      val indentAccessSpecifier = context.optionsProvider.indentAccessSpecifiersFromClass
      val indentStr = context.formatterSettings.indentStr
      val indent: CharSequence = if (indentAccessSpecifier) FormatterImplHelper.addIndent(baseIndent, indentStr) else baseIndent
      // charPos - 1 makes insertIndent replace the spaces from the caret to the specifier with a
      // line break and the computed indent.
      insertIndent(context, charPos - 1, "", indent)
      return true
    }
    return false
  }

  /**
   * Plain Enter: the indent comes from the character before the caret. Returns false, leaving
   * Enter to the default handler, when formatLineIndent produced nothing.
   */
  internal fun doHandleEnterPressed(context: CppDummyFormatterContext): Boolean {
    val (_, charPos) = getCurrentPosAndCachedLexer(context, false) ?: return false

    return formatLineIndent(context, charPos) != null
  }

  /**
   * Sets the indent of the line after charPos, which is the character before the caret or the line
   * break that ends the previous line, and returns the text written (or registered), or null when
   * nothing was done. A '}' after the caret, a ':' of a ternary or class heading, a backslash in a
   * macro and an Enter inside an identifier are handled here; everything else goes to
   * formatLineIndentDoFormat.
   */
  fun formatLineIndent(context: CppDummyFormatterContext, charPos: Int, insertNewLine: Boolean = true,
                       formatComment: Boolean = true): String? {
    val lexer = context.cachingLexer
    lexer.findTokenAt(charPos)

    var tt: IElementType? = lexer.tokenType
    if (tt == null) {
      return null
    }
    val pos = lexer.currentPosition

    // Before first token
    var indent: CharSequence? = null
    if (lexer.tokenStart < 0) {
      indent = ""
    } else {
      // A failed lookup one character ahead means charPos is at the buffer end. Any other position
      // where it fails returns null, and at the end, directive content is handled by the macro
      // branch further down.
      if (!lexer.findTokenAt(charPos + 1)) {
        if (context.editor.document.textLength != charPos + 1) return null // Cursor can be at the last position
        if (!lexer.findTokenAt(charPos) || (lexer.tokenType != DIRECTIVE_CONTENT && lexer.tokenType != CODE_DIRECTIVE_CONTENT)) {
          return formatLineIndentDoFormat(context, lexer, charPos, insertNewLine, formatComment,
                                          trailingWhitespaceStartOffset = charPos, newLineOffset = charPos)
        }
      }

      tt = lexer.tokenType
      if (tt == null) {
        return null
      }

      // Enter inside an identifier: a temporary space splits it so that the lexer sees two tokens
      // around the caret. Example: in "ab|c", charPos is 1, tokenStart 0 and tokenEnd 3, so the
      // split applies. In "a|bc", charPos equals tokenStart and no split is made.
      if (insertNewLine && tt == IDENTIFIER && charPos > lexer.tokenStart && charPos < lexer.tokenEnd - 1) {
        // insert newline inside identifier
        context.document.insertString(charPos + 1, " ")

        val result = formatLineIndent(context, charPos, insertNewLine = true, formatComment)

        // remove the temporary space if it is still there
        if (context.document.immutableCharSequence.subSequence(charPos + 1, charPos + 2).contentEquals(" ")) {
          context.document.deleteString(charPos + 1, charPos + 2)
        }
        return result
      }

      // Spaces after the caret are skipped so that the checks below see the first token that moves
      // to the new line.
      if (isWhitespace(tt) && tt != NEW_LINE) {
        skipWhitespacesForwardUntilNewLine(lexer)
      }

      var isTernaryHandled = false
      if (lexer.tokenType == COLON) {
        // A ':' after the caret on a line that starts with '?' gets that line's leading
        // whitespace. Example: Enter in "    ? a |: b" gives a new line ": b" indented by 4
        // spaces.
        indent = getIndentIfTernaryOperator(context, lexer.tokenStart, checkPrevLine = false)
        if (indent != null) {
          isTernaryHandled = true
        }
      }

      if (!isTernaryHandled) {
        if ((lexer.tokenType == COLON || lexer.tokenType == COMMA) && looksLikeClassBodyLBrace(lexer, context.keywordsProvider)) {
          // MyClass:<caret> or MyClass :<caret> or MyClass, <caret>, XXXClass
          val baseIndent = getIndentOfTypeOfFunction(context, lexer)
          // Base classes or initializers continued from a class or function heading are indented
          // one step from the declaration.
          indent = FormatterImplHelper.addIndent(baseIndent, context.formatterSettings.indentStr)
        } else // Not right bracket
          if (lexer.tokenType != RBRACE) {
            // newLineOffset is set only when nothing but whitespace follows the caret on its line,
            // which leaves trailing whitespace to remove later.
            val newLineOffset = if (lexer.tokenType == NEW_LINE) lexer.tokenStart else null

            // The lexer returns to the token at charPos, the one before the caret.
            lexer.restore(pos)

            tt = lexer.tokenType

            // Records where the trailing whitespace before the newline starts, so
            // formatLineIndentDoFormat can remove it once the indent has been placed.
            val trailingWhitespaceStartOffset = if (newLineOffset != null && tt != null && isWhitespace(tt) && tt != NEW_LINE) {
              skipWhitespacesUntilEndOfLine(lexer, -1)
              tt = lexer.tokenType ?: return null
              lexer.tokenEnd
            } else null

            // Walks back to the last token that decides the indent, past whitespace and, when
            // formatComment is false, past comments.
            if (tt != null && (isWhitespace(tt) || isComment(tt))) {
              while (true) {
                val current = lexer.tokenType
                if (current == null || !(isWhitespace(current) || (isComment(current) && !formatComment)))
                  break
                skipWhitespacesBack(lexer)
              }
            }

            if (lexer.tokenType == DIRECTIVE_CONTENT || lexer.tokenType == CODE_DIRECTIVE_CONTENT) {
              val doc = context.document
              // A backslash at charPos means Enter after a macro line continuation.
              if (doc.immutableCharSequence[charPos] == '\\') {
                val lineStart = doc.getLineStartOffset(context.editor.offsetToLogicalPosition(charPos).line)
                val directiveStartLineStart = doc.getLineStartOffset(
                  context.editor.offsetToLogicalPosition(lexer.tokenStart).line)

                // On the directive's first line the body is indented one step from the directive,
                // for example "    " after "#define M(x) \" at column 0 with 4-space indents.
                // Later lines copy the leading whitespace of the current line.
                if (lineStart == directiveStartLineStart) {
                  // Macro starts from the start line; Align to start of macro body
                  val baseIndent = getBaseIndentBeforeToken(context, lexer.tokenEnd - 1)
                  indent = "$baseIndent${context.formatterSettings.indentStr}"
                } else {
                  // Multiline macro; Align to previous line
                  var current = lineStart
                  while (current < charPos && doc.immutableCharSequence[current].isWhitespace()) {
                    current++
                  }
                  indent = doc.immutableCharSequence.subSequence(lineStart, current)
                }

                return insertIndent(context, charPos, "", indent, insertNewLine).indent
              }
            }

            return formatLineIndentDoFormat(context, lexer, charPos, insertNewLine, formatComment, trailingWhitespaceStartOffset, newLineOffset)
          }
          else {
            // The caret is in front of a '}': the matching group is skipped backwards and the
            // lexer moves forward to its '{'. Anything other than a '{' there returns null.
            context.skipParensBack(lexer)
            skipWhitespacesForward(lexer)

            if (lexer.tokenType != LBRACE) {
              return null
            }
            // A brace that does not open a class, namespace or function body aligns the '}' with
            // the indent of the '{' line. Otherwise, a '{' on its own line gives its line's
            // indent, and a '{' after a heading gives the declaration's indent.
            if (!looksLikeClassBodyLBrace(lexer, context.keywordsProvider) &&
                looksLikeNamespaceLBrace(lexer, context.keywordsProvider) == null &&
                looksLikeInvocableBodyLBrace(lexer, context.keywordsProvider) == null) {
              indent = getBaseIndentBeforeToken(context, lexer.tokenEnd)
            } else {
              skipWhitespacesBackwardUntilNewLine(lexer)
              when (lexer.tokenType) {
                NEW_LINE -> {
                  skipWhitespacesForward(lexer)
                  indent = getBaseIndentBeforeToken(context, lexer.tokenEnd)
                }
                else -> {
                  skipWhitespacesForward(lexer)
                  indent = getIndentOfTypeOfFunction(context, lexer)
                }
              }
            }
          }
      }
    }

    // Every path that reaches this line has assigned indent, so the `!!` holds.
    return insertIndent(context, charPos, "", indent!!, insertNewLine).indent
  }

  /**
   * Precondition: the lexer is on ')'. If that parenthesised group belongs to an if-like header,
   * the lexer ends on the header's keyword; otherwise it goes back to the ')'. Example: "if (a)"
   * ends on `if`, "foo(a)" stays on ')'.
   */
  private fun trySkipToTheBeginningOfControlFlowStructure(context: CppDummyFormatterContext, lexer: CachingLexer) {
    require(lexer.tokenType === RPAR)
    var backupPosition: LexerPosition = lexer.currentPosition
    try {
      context.skipParensBack(lexer)
      skipWhitespaceAndCommentsBackIfAny(lexer)
      if (isIfLikeControlFlowStructure(lexer)) {
        // The position is captured after isIfLikeControlFlowStructure, which can move the lexer
        // back from `each` to `for`.
        backupPosition = lexer.currentPosition
      }
    } finally {
      lexer.restore(backupPosition)
    }
  }

  private fun isEolComment(tt: IElementType?): Boolean {
    return tt === EOL_COMMENT || tt === DOXYGEN_EOL_COMMENT_BLOCK
  }

  /**
   * Enter inside a normal string literal closes it, breaks the line and opens a new literal
   * indented to the literal's start column. Example: `"abc|def"` starting at column 8 becomes
   * `"abc"`, then a line with an 8-column indent and `"def"`. Raw strings, and a caret right after
   * a backslash, get only a line break.
   */
  internal fun doHandleEnterInString(context: CppDummyFormatterContext): Boolean {
    val (lexer, charPos) = getCurrentPosAndCachedLexer(context, true) ?: return false
    if (lexer.tokenType != STRING_LITERAL) return false

    val document = context.document
    val nl = "\n"

    val literalText = lexer.tokenText
    // The caret must be after the opening quote; a caret inside a prefix such as the `L` of `L"x"`
    // leaves Enter to other handlers.
    if (!literalText.containsQuoteBefore(charPos - lexer.tokenStart)) return false
    val insertionText = if (!CppTokenNodeTypeTraits.isRawStringLiteral(literalText) &&
                            !CppQuoteHandler.isCursorAfterBackslash(charPos, context.document.immutableCharSequence))
      "\"$nl${getIndentOfSize(context, context.editor.offsetToLogicalPosition(lexer.tokenStart).column)}\""
    else nl
    document.insertString(charPos, insertionText)
    context.editor.caretModel.moveToOffset(charPos + insertionText.length)
    return true
  }

  /**
   * True when any '"' occurs among the first offset characters. Both requirements throw
   * IllegalArgumentException when offset lies outside the string.
   */
  private fun String.containsQuoteBefore(offset: Int): Boolean {
    require(offset >= 0)
    require(offset < length)
    for (i in 0 until offset) {
      if (this[i] == '"') return true
    }
    return false
  }

  /**
   * The token at the caret is tried first for doc and block comments, and then the token before
   * the caret for line comments and unfinished block comments. Example: at the end of a "// text"
   * line the token at the caret is the line break, so only the second lookup finds the EOL
   * comment.
   */
  internal fun doHandleEnterInComment(context: CppDummyFormatterContext): Boolean {
    var prevCharPos = -1
    getCurrentPosAndCachedLexer(context, true).let {
      if (it != null) {
        val lexer = it.first
        val charPos = it.second
        // getCurrentPosAndCachedLexer with nextChar = true fails only for a negative offset, so
        // prevCharPos ends up as the caret offset in practice.
        prevCharPos = charPos
        if (doHandleEnterInDocComment(context, charPos, lexer)) return true
        if (lexer.tokenType == BLOCK_COMMENT || lexer.tokenType == UNFINISHED_BLOCK_COMMENT) {
          return doHandleEnterInBlockComment(context, charPos, lexer)
        }
      }
    }

    getCurrentPosAndCachedLexer(context, false).let {
      if (it != null) {
        val lexer = it.first
        if (isEolComment(lexer.tokenType)) {
          return doHandleEnterInLineComment(context, prevCharPos, lexer)
        } else if (lexer.tokenType == UNFINISHED_BLOCK_COMMENT) {
          // unfinished block comment inside /* */ work-around
          return doHandleEnterInBlockComment(context, prevCharPos, lexer)
        }
      }
    }

    return false
  }

  /**
   * When doc comment generation is on and the line is an empty comment or a block doc comment
   * opener, the case is reported to the options provider. It returns false either way, so the
   * other comment handlers still run.
   */
  private fun doHandleEnterInDocComment(context: CppDummyFormatterContext, charPos: Int, lexer: CachingLexer): Boolean {
    if (!context.optionsProvider.generateDocumentationComment) return false
    val document = context.document
    val lineNumber = context.editor.offsetToLogicalPosition(charPos).line
    val lineText = getLineText(document, lineNumber)
    val comment = lineText.trim(' ', '\t')
    if (CppDocumentAction.isEmptyComment(comment) || CppDocumentAction.isBlockDocCommentPrefix(comment)) {
      context.optionsProvider.onSeenUnsupportedCase("doHandleEnterInDocComment")
    }
    return false
  }

  /**
   * Continues a block comment on the next line with an aligned '*'. Returns false when the option
   * is off, when the caret is within the line's leading whitespace, or when the first line of the
   * comment has no comment opener.
   */
  private fun doHandleEnterInBlockComment(context: CppDummyFormatterContext, charPos: Int, lexer: CachingLexer): Boolean {
    if (!context.optionsProvider.insertAsteriskInBlockComments) return false

    val document = context.document
    val editor = context.editor
    val coords = editor.offsetToLogicalPosition(charPos)
    val line = coords.line
    val lineText = getLineText(document, line)
    val trimLineText = lineText.trimStart(' ', '\t')
    val baseIndent = lineText.dropLast(trimLineText.length)

    val startCoords = editor.offsetToLogicalPosition(lexer.tokenStart)
    val startLine = startCoords.line
    val startLineText = getLineText(document, startLine)
    val startTrimLineText = startLineText.trimStart(' ', '\t')
    val startBaseIndent = startLineText.dropLast(startTrimLineText.length)

    val commentBody = when {
      trimLineText.startsWith("/*!") || trimLineText.startsWith("/**") -> trimLineText.drop(3)
      trimLineText.startsWith("/*") -> trimLineText.drop(2)
      trimLineText.startsWith("*") -> trimLineText.drop(1)
      else -> null
    }

    if (commentBody == null) {
      // Plain text on a later comment line only gets a line break with the same leading
      // whitespace.
      if (startCoords.line != coords.line) {
        insertIndent(context, charPos - 1, "", baseIndent)
        return true
      }

      // not in comment body, do nothing
      return false
    }

    val offsetInLine = charPos - document.getLineStartOffset(line)
    if (offsetInLine <= baseIndent.length) {
      return false
    }

    val nl = "\n"
    var indent = baseIndent
    if (trimLineText.startsWith("/*")) indent = "$indent "
    indent = "$indent*"
    var indentAfterStar = commentBody.dropLast(commentBody.trimStart(' ', '\t').length)
    val caretModel = context.editor.caretModel
    val caretPos = caretModel.offset

    // A body made only of whitespace keeps the whitespace before the caret, plus any virtual space
    // the caret stands in past the line end.
    if (indentAfterStar.length == commentBody.length) {
      indentAfterStar = commentBody.take(offsetInLine - (lineText.length - commentBody.length))

      // insert indent for virtual space after caret
      val virtualDelta = EditorModificationUtilEx.calcAfterLineEnd(context.editor)
      if (virtualDelta > 0) {
        indentAfterStar += " ".repeat(virtualDelta)
      }
    }

    // handle /*comment*/ case
    val restOfComment = document.getText(TextRange(charPos, lexer.tokenEnd))
    val singleLine = editor.offsetToLogicalPosition(lexer.tokenEnd).line == coords.line &&
                     (restOfComment == "*/" || restOfComment == "/")

    if (singleLine) {
      if (indentAfterStar.isEmpty()) indentAfterStar = " "
      document.insertString(caretModel.offset, nl + startBaseIndent + " " + if (restOfComment == "/") "*" else "")
      caretModel.moveToOffset(caretPos)
    }

    // charPos - 1 makes insertIndent break the line at the caret, removing spaces after the caret.
    insertIndent(context, charPos - 1, indent, indentAfterStar)
    return true
  }

  /**
   * Continues a "//" or "///" comment on the next line with the same marker and the whitespace
   * that followed it. Example: Enter in "  // foo| bar" gives "  // foo" and "  // bar".
   */
  private fun doHandleEnterInLineComment(context: CppDummyFormatterContext, charPos: Int, lexer: CachingLexer): Boolean {
    val document = context.document
    val editor = context.editor
    val coords = editor.offsetToLogicalPosition(charPos)
    val line = coords.line
    val lineText = getLineText(document, line)
    val commentText = lineText.trimStart(' ', '\t')
    if (!commentText.startsWith("//")) return false
    val offsetInLine = charPos - document.getLineStartOffset(line)
    val baseIndent = lineText.dropLast(commentText.length)
    val textBeforeCaret = lineText.take(offsetInLine)
    val isDocComment = textBeforeCaret.trimStart(' ', '\t').startsWith("///")
    if (isDocComment) {
      if (!context.optionsProvider.insertAsteriskInBlockComments) {
        return false
      }
    } else {
      // A plain "//" comment with the caret at its end gets no continuation; the comment is only
      // split when text follows the caret.
      if (charPos == lexer.tokenEnd) {
        return false
      }
    }

    if (offsetInLine <= baseIndent.length) {
      return false
    }

    // Blank text after the caret also means nothing is split for a plain "//" comment.
    if (!isDocComment && (lineText.drop(offsetInLine).isBlank())) {
      return false
    }

    val commentBody = commentText.drop(if (isDocComment) 3 else 2)
    // A caret inside the comment marker itself, such as "/|/", is left to the default handler.
    if (offsetInLine < lineText.length - commentBody.length) return false
    var indentAfterComment = commentBody.dropLast(commentBody.trimStart(' ', '\t').length)

    if (indentAfterComment.length == commentBody.length) {
      indentAfterComment = commentBody.take(offsetInLine - (lineText.length - commentBody.length))

      // insert indent for virtual space after caret
      val virtualDelta = EditorModificationUtilEx.calcAfterLineEnd(context.editor)
      if (virtualDelta > 0) {
        indentAfterComment += " ".repeat(virtualDelta)
      }
    }

    insertIndent(context, charPos - 1, if (isDocComment) "$baseIndent///" else "$baseIndent//", indentAfterComment)
    return true
  }

  /**
   * Computes and inserts the indent for the line after a '{' at lBraceTokenStart: the detected
   * base indent plus one indent step, two for NEXT_LINE_SHIFTED_2, and none when the style
   * outdents. A negative lBraceTokenStart gives an empty indent.
   */
  fun handleEnterAfterLBraceForMultilineBlocks(context: CppDummyFormatterContext, lexer: CachingLexer, lBraceTokenStart: Int,
                                               charPos: Int, insertNewLine: Boolean = true, seenAccessSpecifier: Boolean = false,
                                               seenCase: Boolean = false): String {
    val indent = if (lBraceTokenStart >= 0) {
      lexer.findTokenAt(lBraceTokenStart)
      val baseIndent = getBaseIndentBeforeToken(context, lBraceTokenStart)
      val replaceInfo = detectBraceStyle(context, lexer, baseIndent)
      var indentPart = ""
      if (!replaceInfo.outdent) {
        indentPart = context.formatterSettings.indentStr
      }

      var tempIndent = when (replaceInfo.braceStyle) {
        BraceFormatStyle.END_OF_LINE, BraceFormatStyle.END_OF_LINE_NO_SPACE, BraceFormatStyle.NEXT_LINE, BraceFormatStyle.NEXT_LINE_SHIFTED -> "${replaceInfo.baseIndent}$indentPart"
        BraceFormatStyle.NEXT_LINE_SHIFTED_2 -> "${replaceInfo.baseIndent}$indentPart$indentPart"
      }

      // After an access specifier in a class body one more step is added, but only when both
      // access specifier options are on.
      if (seenAccessSpecifier && looksLikeClassBodyLBrace(lexer, context.keywordsProvider) &&
          context.optionsProvider.indentAccessSpecifiersFromClass && context.optionsProvider.indentClassMembersFromAccessSpecifiers) {
        tempIndent += indentPart
      }
      // After a case label inside a switch one more step is added when indentCaseFromSwitch is on.
      // Example: base "", 4-space steps, END_OF_LINE style and a case seen give "        ".
      if (seenCase) {
        val result = looksLikeIfForWhileDoLBrace(lexer)
        if (result != null && result.isSwitch && context.optionsProvider.indentCaseFromSwitch) {
          tempIndent += indentPart
        }
      }
      tempIndent
    } else ""

    return insertIndent(context, charPos, "", indent, insertNewLine).indent
  }

  /**
   * indent is the text written or registered, including the line break and prefix. offset is the
   * net change in document length: inserted length minus deleted length. Example: 3 spaces
   * replaced by "\n    " give offset 2.
   */
  data class InsertIndentResult(val indent: String, val offset: Int)

  /**
   * Replaces the spaces and tabs after [charPos] with [prefix] and [indent], preceded by a line break if [insertNewLine].
   * Without [insertNewLine] the spaces and tabs before [charPos] are removed as well.
   */
  private fun insertIndent(context: CppDummyFormatterContext, charPos: Int, prefix: String, indent: CharSequence,
                           insertNewLine: Boolean = true, moveCaret: Boolean = true): InsertIndentResult {
    var charPos = charPos
    val document = context.document

    val nl = "\n"
    val optionalNewLine = if (insertNewLine) nl else ""
    /**
     * prevIndentEnd moves over the spaces and tabs that follow charPos; they are replaced by the
     * new text.
     */
    var prevIndentEnd = charPos + 1
    while (prevIndentEnd < document.textLength) {
      val ch = document.immutableCharSequence[prevIndentEnd]
      if (ch == ' ' || ch == '\t') prevIndentEnd++ else break
    }

    if (!insertNewLine) {
      while (charPos >= 0) {
        val ch = document.immutableCharSequence[charPos]
        if (ch == ' ' || ch == '\t') charPos-- else break
      }
    }

    val rangeToDelete = TextRange(charPos + 1, prevIndentEnd)
    var offset = -rangeToDelete.length

    /**
     * In deferred mode neither the document nor the caret is touched; the indent is kept on the
     * context with the range it replaces and its line.
     */
    if (context.defferModeIndentingMode) {
      // Deferred mode: only register the indent, it is applied later
      val insertedIndent = optionalNewLine + prefix + indent
      val line = document.getLineNumber(rangeToDelete.startOffset)
      context.registerLineIndent(rangeToDelete.startOffset, rangeToDelete.length, line, insertedIndent)
      offset += insertedIndent.length
      return InsertIndentResult(insertedIndent, offset)
    }

    deleteString(document, rangeToDelete)

    val useVirtualSpace = context.optionsProvider.virtualSpaceOnEnter
    val caretModel = context.editor.caretModel
    val caretPos = caretModel.logicalPosition
    val caretLine = caretPos.line
    /**
     * The column is measured in real characters from the line start, so virtual space past the
     * line end is not counted.
     */
    val caretColumn = context.editor.logicalPositionToOffset(caretPos) - context.document.getLineStartOffset(caretLine)
    val caretSnapshot = LogicalPosition(caretLine, caretColumn)
    val lineLength = getLineLength(context.document, caretSnapshot.line)
    /**
     * The indent is written as real whitespace unless virtual space on Enter is enabled, the caret
     * is at or past the end of its line, a new line is being inserted or the line is empty, and
     * the prefix is blank or tabs are not used.
     */
    if (!insertNewLine && lineLength != 0 && lineLength != 0 || lineLength > caretSnapshot.column || !useVirtualSpace ||
        !prefix.isBlank() && context.formatterSettings.USE_TAB_CHARACTER) {
      val ch = if (charPos + 1 < document.immutableCharSequence.length) document.immutableCharSequence[charPos + 1] else '\u0000'
      val insertedIndent = optionalNewLine + prefix + indent
      context.document.insertString(charPos + 1, insertedIndent)
      offset += insertedIndent.length
      // A caret at column 0 in front of existing whitespace is placed right after the line break;
      // otherwise it goes after the inserted indent.
      return if (caretSnapshot.column == 0 && (ch == ' ' || ch == '\t')) {
        if (moveCaret) {
          context.editor.caretModel.moveToOffset(charPos + 1 + optionalNewLine.length)
        }
        InsertIndentResult(insertedIndent, offset)
      } else {
        if (moveCaret) {
          val position = charPos + 1 + optionalNewLine.length + prefix.length + indent.length
          context.editor.caretModel.moveToOffset(position)
        }
        InsertIndentResult(insertedIndent, offset)
      }
    }
    // Virtual space: insert only the prefix and place the caret after the indent in virtual space
    val insertedIndent = optionalNewLine + prefix
    /**
     * In virtual space mode only the line break and prefix are written; the indent exists only as
     * the caret's virtual column.
     */
    context.document.insertString(charPos + 1, insertedIndent)
    offset += insertedIndent.length

    if (moveCaret) {
      // Columns are counted with tabs expanded, and the indent is measured from the prefix's end
      // so tabs line up. Example: an empty prefix and the indent "\t" with TAB_SIZE 4 put the
      // caret 4 virtual columns in.
      val prefixLength = StringUtil.expandTabsAndCountColumns(prefix, 0, context.formatterSettings.TAB_SIZE)
      val indentLength = StringUtil.expandTabsAndCountColumns(indent, prefixLength, context.formatterSettings.TAB_SIZE) - prefixLength
      val position: DocOffsetAndVirtual =
        DocOffsetAndVirtual(charPos + 1 + optionalNewLine.length + prefix.length, indentLength)
      context.editor.caretModel.moveTo(position)
    }
    return InsertIndentResult(insertedIndent, offset)
  }

  /**
   * Enter before a '}', possibly after whitespace, in a block with a matching '{' is passed to
   * formatSingleLineBlock with caretAfterLBrace = false; its result is returned.
   */
  internal fun doHandleEnterBeforeRBracePressed(context: CppDummyFormatterContext): Boolean {
    val (lexer) = getCurrentPosAndCachedLexer(context, true) ?: return false

    if (lexer.tokenType != RBRACE) {
      val tokenType = lexer.tokenType
      if (tokenType != null && isWhitespace(tokenType)) {
        skipWhitespacesForward(lexer)
      }
      if (lexer.tokenType != RBRACE) return false
    }

    val rBracePos = lexer.tokenStart
    val lBracePos = findMatchingLBrace(lexer)
    if (lBracePos != null) {
      return formatSingleLineBlock(context, lBracePos, rBracePos, caretAfterLBrace = false)
    }
    return false
  }

  /**
   * Runs the closure inside a command named after the typed character and returns the value it
   * left in the holder.
   */
  fun handleLeftBracketOrParenthTyped(charTyped: Char, project: Project, editor: Editor): Boolean {
    val result = AtomicReference<Boolean?>()

    CommandProcessor.getInstance().executeCommand(
      project,
      CppBraceHandlerHandleLeftBracketOrParenthTypedInlinedExecuteCommandDefaultClosure(result, project, charTyped, editor),
      "Smart " + charTyped,
      null
    )

    return result.get()!!
  }

  /**
   * Writes the closer at charPos and keeps the caret in front of it, then registers the empty pair
   * so Tab can step out of it. Nothing is inserted when charPos is 0 or less; any character other
   * than '(' or '[' is closed with '}'.
   */
  internal fun insertMatchingParenOrBracket(charPos: Int, charTyped: Char, editor: Editor, caret: CaretModel) {
    if (charPos <= 0) return
    val newChar = when (charTyped) {
      '(' -> ")"
      '[' -> "]"
      else -> "}"
    }
    editor.document.insertString(charPos, newChar)
    caret.moveToOffset(charPos)
    TabOutScopesTracker.getInstance().registerEmptyScope(editor, charPos)
  }

  /**
   * A '(' right after an if-like keyword gets a space before it only when
   * hasSpaceBeforeStatementParentheses is on; in every other case false is returned. The lexer is
   * restored after the lookbehind.
   */
  internal fun shouldInsertSpaceBeforeLParen(context: CppDummyFormatterContext, lexer: CachingLexer, charPos: Int): Boolean {
    if (charPos != 0 && lexer.tokenType == LPAR) {
      val position = lexer.currentPosition
      try {
        if (lexer.findTokenAt(charPos - 1) && lexer.isWeakKeyword(IF_LIKE_CONTROL_FLOW_KEYWORDS)) {
          return context.optionsProvider.hasSpaceBeforeStatementParentheses
        }
      } finally {
        lexer.restore(position)
      }
    }
    return false
  }

  /**
   * Wraps the selection in the pair of the typed character, whether the opener or the closer was
   * typed. Example: "abc" with '(' typed becomes "(abc)", the new text stays selected and the
   * caret stands before ')'.
   */
  fun trySurroundSelection(charTyped: Char, editor: Editor): Boolean {
    val selection = editor.selectionModel
    if (!selection.hasSelection()) return false
    val (left, right) = when (charTyped) {
      '"' -> '"' to '"'
      '\'' -> '\'' to '\''
      '(', ')' -> '(' to ')'
      '<', '>' -> '<' to '>'
      '[', ']' -> '[' to ']'
      else -> return false
    }
    val selectedText = selection.selectedText!!
    val newText = "$left$selectedText$right"
    editor.document.replaceString(selection.selectionStart, selection.selectionEnd, newText)
    selection.setSelection(selection.selectionStart, selection.selectionStart + newText.length)
    editor.caretModel.moveToOffset(selection.selectionEnd - 1)
    return true
  }

  /**
   * Runs the closure inside a "Smart" command named after the typed character and returns the
   * value it left in the holder.
   */
  fun handleLTTyped(charTyped: Char, project: Project, editor: Editor): Boolean {
    val document = editor.document
    val result = AtomicReference<Boolean?>()

    CommandProcessor.getInstance().executeCommand(
      project,
      CppBraceHandlerHandleLTTypedInlinedExecuteCommandDefaultClosure(result, editor, project, charTyped, document),
      "Smart $charTyped",
      null
    )

    return result.get()!!
  }

  /**
   * Handles Backspace inside a line's leading whitespace. In INDENT mode, or in a block comment,
   * it unindents one level; otherwise it re-indents the line and, if that does not move the caret
   * left, joins the line with the previous one.
   */
  fun handleUnindentOnBackspace(editor: Editor, caret: Caret): Boolean {
    val document = editor.document
    val project = editor.project ?: return false
    // Outside unit tests, an editor without focus is not handled.
    if (!application.isUnitTestMode && !editor.contentComponent.hasFocus()) return false
    var backspaceMode = TypingAssistOptionsProvider.getInstance(project).smartBackspaceMode
    if (backspaceMode === SmartBackspaceMode.OFF) return false
    val singleSelectionRange = caret.selectionRange
    if (singleSelectionRange.length > 0) return false
    // The caret must be in the line's indentation; anywhere else Backspace behaves normally.
    if (!TypingAssistUtils.isCaretOnIndenting(editor, singleSelectionRange)) return false

    val context = CppDummyFormatterContext(editor)
    val (lexer, pos) = getCurrentPosAndCachedLexer(context, false) ?: return false
    var charPos = pos

    val tt = lexer.tokenType ?: return false

    // Backspace next to or inside a literal token is left alone.
    if (isConstantLiteral(tt)) {
      return false
    }

    // Block comments are unindented in indent mode
    if (tt == BLOCK_COMMENT) {
      backspaceMode = SmartBackspaceMode.INDENT
    }

    if (backspaceMode == SmartBackspaceMode.INDENT) {
      // Column 0 has no indentation to remove.
      if (caret.logicalPosition.column == 0) {
        return false // there is no indentation
      }

      return TypingAssistUtils.handleTabOrTabLeftPressed(project,
                                                         editor,
                                                         CppBraceHandlerHandleUnindentOnBackspaceClosure(TypingAssistUtils),
                                                         CppBraceHandlerHandleUnindentOnBackspaceClosure2(TypingAssistUtils),
                                                         TypingAssistUtils.TabOnSelectionProcessing.OVERWRITE_SELECTION)
    }

    val oldIndent = TypingAssistUtils.getTextBeforeCaret(editor, singleSelectionRange)
    val position = lexer.currentPosition
    try {
      // Walking back to the start of the line reaches NEW_LINE, or the buffer start, only when the
      // caret follows nothing but whitespace.
      if (lexer.tokenType != NEW_LINE) {
        skipWhitespacesBackwardUntilNewLine(lexer)
      }
      if (lexer.tokenType == null || lexer.tokenType == NEW_LINE) {
        val oldColumn = editor.caretModel.logicalPosition.column

        if (oldIndent.isNotEmpty()) {
          charPos -= 1
        }

        formatLineIndent(context, charPos, insertNewLine = false)

        val newPosition = editor.caretModel.offset
        val newColumn = editor.caretModel.logicalPosition.column

        // A smaller column means the re-indent already moved the line left, which is the whole
        // effect of the keystroke.
        if (oldColumn > newColumn) {
          return true  // FormatLineIndent has adjusted caret
        }

        val nonvirt = editor.offsetToLogicalPosition(newPosition)
        val startPos = if (nonvirt.line == 0) editor.logicalPositionToOffset(LogicalPosition(nonvirt.line, 0)) else editor.document.getLineEndOffset(
          nonvirt.line - 1)

        var leftTt: IElementType? = null
        var rightTt: IElementType? = null

        // leftTt is the last token of the previous line and rightTt the token at the caret;
        // together they decide whether the joined line needs a space.
        with(context.cachingLexer) {
          if (this?.findTokenAt(startPos - 1) == true) {
            leftTt = tokenType
          }

          if (this?.findTokenAt(newPosition) == true) {
            rightTt = tokenType
          }
        }

        // Join with the previous line
        document.deleteString(startPos, newPosition)
        editor.caretModel.moveToOffset(startPos)

        // Do not put space if last line was empty or caret is on the left indenting position of target line
        if (TypingAssistUtils.isCaretOnIndenting(editor, TextRange(startPos, startPos))) {
          formatLineIndent(context, startPos - 1, insertNewLine = false)
          return true
        }

        // Put whitespace if last line had content
        if (leftTt != null) {
          // A space is added only when getMinimalSeparator requires one between the two tokens
          // that meet, or when a ':' moves up after a class heading, so the two tokens do not run
          // together.
          if ((CppMinimalSeparatorUtils.getMinimalSeparator(leftTt!!, rightTt) == CppMinimalSeparator.SPACE)) {
            document.insertString(startPos, " ")
            caret.moveToOffset(startPos + 1)
          } else if ((rightTt == COLON) && ((looksLikeClassBodyLBrace(lexer,
                                                                      context.keywordsProvider)))) {
            document.insertString(startPos, " ")
            caret.moveToOffset(startPos + 1)
          }
        }
        return true
      }
    } finally {
      lexer.restore(position)
    }
    return false
  }

  /**
   * Decides whether a typed closer steps over the existing one instead of being inserted. For '>'
   * in an include directive the next character must be '>' and the directive content must not be
   * just '<'; for a '>' closing a template argument list the name before the '<' must be one that
   * can take template arguments.
   */
  internal fun needSkipCloseBracket(context: CppDummyFormatterContext, lexer: CachingLexer, charTyped: Char): Boolean {
    val nextToken = lexer.tokenType
    if (charTyped == '>') {
      if (nextToken === INCLUDE_DIRECTIVE_CONTENT && !shouldInsertGtInIncludeDirective(
          lexer)) {
        val offset = context.editor.caretModel.offset
        val document = context.editor.document
        var currentChar: Char? = null
        if (document.textLength > offset) {
          currentChar = document.immutableCharSequence[offset]
        }
        if (currentChar != null && currentChar == '>') {
          return true
        }
      } else if (nextToken === GT) {
        val position = lexer.currentPosition
        try {
          lexer.advance(-1)
          if (CppBracketMatcher.hasMatchingRBracket(LT, lexer) != null) {
            skipWhitespacesAndCommentsBack(lexer)
            return canRequireTemplateArguments(lexer.getTokenData(), context.keywordsProvider)
          }
        } finally {
          lexer.restore(position)
        }
      }
      return false
    }

    // For ')', ']' and '}' nothing is skipped unless the token at the caret is that same closer.
    if (charTyped == ')' && nextToken !== RPAR || charTyped == ']' && nextToken !== RBRACKET || charTyped == '}' && nextToken !== RBRACE) {
      return false
    }

    when (charTyped) {
      ')' -> {
        // The lexer moves to the token before the closer and CppBracketMatcher decides whether the
        // pair matches.
        lexer.advance(-1)
        return CppBracketMatcher.hasMatchingRBracket(LPAR, lexer) != null
      }
      ']' -> {
        lexer.advance(-1)
        return CppBracketMatcher.hasMatchingRBracket(LBRACKET, lexer) != null
      }
      '}' -> TODO("not implemented")
    }
    return true
  }

  /**
   * Decides whether a ')' or ']' is inserted after the typed opener on which the lexer sits. It is
   * not inserted when CppBracketMatcher already finds a match, or when the next token could
   * continue an expression. Example: "foo(|;" gets ')' because ';' follows, while "foo(|bar" does
   * not.
   */
  internal fun shouldInsertRParenOrRBracket(lexer: CachingLexer): Boolean {
    var position = lexer.currentPosition
    try {
      if (CppBracketMatcher.hasMatchingRBracket(lexer.tokenType, lexer) != null) {
        return false
      }
    } finally {
      lexer.restore(position)
    }

    position = lexer.currentPosition
    try {
      lexer.advance()
      val token = lexer.getTokenData()
      val tt = token.tokenType
      // The closing bracket is inserted only if the next token does not continue an expression
      val isStopToken = tt == null
                        || tt == WHITE_SPACE
                        || tt == NEW_LINE
                        || tt in CppTokenNodeTypes.COMMENTS
                        || tt == SEMICOLON
                        || tt == COMMA
                        || tt == GT
                        || tt == RBRACE
                        || tt == RPAR
                        || tt == RBRACKET
                        || token.isWeakKeyword(STOP_KEYWORDS_FOR_AUTO_RPAREN_OF_RBRACKET)
      if (!isStopToken) return false
    } finally {
      lexer.restore(position)
    }
    return true
  }

  /**
   * '>' is inserted for "#include <" and for a '<' at the end of a line that follows an include
   * directive, a keyword in DEFINITELY_WITH_TEMPLATES_ARGUMENTS_KEYWORDS, or an empty "[]", as in
   * a lambda with a template parameter list.
   */
  internal fun shouldInsertGt(lexer: CachingLexer): Boolean {
    if (shouldInsertGtInIncludeDirective(lexer)) return true
    if (lexer.tokenType !== LT) return false
    if (lexer.tokenType != null) {
      val position = lexer.currentPosition
      try {
        // Any token after the '<' on the same line means no '>' is inserted.
        skipWhitespacesForwardUntilNewLine(lexer)
        if (lexer.tokenType != NEW_LINE && lexer.tokenType != null) return false
      } finally {
        lexer.restore(position)
      }
    }
    val position = lexer.currentPosition
    try {
      skipWhitespacesAndCommentsBack(lexer)
      val token = lexer.getTokenData()
      if (INCLUDE_DIRECTIVES.contains(token.tokenType) || token.isWeakKeyword(
          DEFINITELY_WITH_TEMPLATES_ARGUMENTS_KEYWORDS)) {
        return true
      }

      // Only a ']' directly preceded by '[' counts, so "[x]<" gets no '>'.
      if (lexer.tokenType == RBRACKET) {
        skipWhitespacesAndCommentsBack(lexer)
        if (lexer.tokenType == LBRACKET) {
          return true
        }
      }
    } finally {
      lexer.restore(position)
    }
    return false
  }

  /**
   * True only when the include directive's content, trimmed, is exactly "<".
   */
  private fun shouldInsertGtInIncludeDirective(lexer: CachingLexer): Boolean {
    if (lexer.tokenType == INCLUDE_DIRECTIVE_CONTENT) {
      val content = lexer.tokenText
      if (content.trim() == "<") return true
    }
    return false
  }

  /**
   * @return Find current token (if nextChar is true, or previous token (if `nextChar` = false)
   */
  internal fun getCurrentPosAndCachedLexer(context: CppDummyFormatterContext,
                                           nextChar: Boolean): Pair<CachingLexer, Int>? {
    // charPos is the caret offset, or the one before it; caret offset 0 with nextChar = false
    // gives -1 and null.
    val charPos = context.editor.caretModel.offset + if (nextChar) 0 else -1

    if (charPos < 0) return null
    val lexer = context.cachingLexer

    val bufferLength = lexer.bufferSequence.length
    // A caret beyond the lexer's buffer, or an offset that findTokenAt cannot place, throws
    // IllegalArgumentException.
    require(charPos <= bufferLength)
    if (charPos == bufferLength) {
      // At the buffer end there is no token to find, so the lexer is placed after its last token.
      lexer.setCurrentToken(lexer.calculateTokensCount())
    } else {
      val tokenFound = lexer.findTokenAt(charPos)
      require(tokenFound)
    }

    return Pair(lexer, charPos)
  }

  /**
   * True when the token before the caret is an operator, and also when the caret is at offset 0.
   */
  fun isOperator(context: CppDummyFormatterContext): Boolean {
    val (lexer) = getCurrentPosAndCachedLexer(context, false) ?: return true
    return lexer.tokenType in LEXER_ALL_OPERATORS
  }

  /**
   * Inside directive content a '}' is always inserted right after charPos, since the lexer treats
   * the directive as one token.
   */
  internal fun autoInsertRBraceInMacroBody(lexer: CachingLexer, context: CppDummyFormatterContext, charPos: Int): Boolean {
    if (lexer.tokenType != DIRECTIVE_CONTENT && lexer.tokenType != CODE_DIRECTIVE_CONTENT) return false

    context.document.insertString(charPos + 1, "}")
    return true
  }

  /**
   * Moves line's indent by shift columns, clamped at 0, and only when line is at most lastLine.
   * Example: indent 8 with shift -4 gives 4, and with shift -12 gives 0. Inside a block comment
   * the indent already registered for the line in deferred mode is preferred over the document
   * text.
   */
  private fun shiftLine(lastLine: Int, document: Document, context: CppDummyFormatterContext, line: Int, shift: Int,
                        isInsideBlockComment: Boolean = false) {
    if (line < lastLine + 1) {
      val indentOffset = document.getLineStartOffset(line)
      val nextLineIndent = if (isInsideBlockComment) context.tryGetLineIndent(line) ?: DocumentIndentUtils.getLineIndent(context.document, line)
                           else getBaseIndentBeforeToken(context, indentOffset)
      val nextLineIndentSize = getIndentSize(context, nextLineIndent)
      val newIndentSize = max(nextLineIndentSize + shift, 0)
      val shiftedIndent = getIndentOfSize(context, newIndentSize)
      // indentOffset - 1 is the previous line's break, so insertIndent replaces just this line's
      // leading whitespace.
      insertIndent(context, indentOffset - 1, "", shiftedIndent, false)
    }
  }

  /**
   * In directive content the lexer gives one token, so overtyping ')' or ']' depends on whether
   * the character at charPos equals the typed one.
   */
  internal fun handleRightBracketTypedNeedSkip(lexer: CachingLexer, context: CppDummyFormatterContext, charPos: Int,
                                               charTyped: Char): Boolean {
    return ((lexer.tokenType == DIRECTIVE_CONTENT || lexer.tokenType == CODE_DIRECTIVE_CONTENT)
            && context.document.immutableCharSequence[charPos] == charTyped
            && (charTyped == ')' || charTyped == ']'))
  }

  /**
   * Computes the indent for a line after the one at charPos and inserts it, then removes trailing
   * whitespace left before the line break. The base comes from findSlateIndent when it returns a
   * result, otherwise from the token before the line. A brace, access specifier, case, else or
   * directive starting the line can replace base and step; a statement boundary uses the enclosing
   * '{' instead.
   */
  private fun formatLineIndentDoFormat(context: CppDummyFormatterContext, lexer: CachingLexer, charPos: Int, insertNewLine: Boolean,
                                       formatComment: Boolean, trailingWhitespaceStartOffset: Int?, newLineOffset: Int?): String? {
    val slateResult = CppSlateTypingAssistUtil.findSlateIndent(context, lexer, charPos)
    val keepBracketIndent = slateResult?.keepBracketIndent ?: false
    val isSlate = slateResult != null
    var trailingWhitespaceStart = trailingWhitespaceStartOffset
    var baseIndent: CharSequence = slateResult?.indent ?: run {
      val position = lexer.currentPosition
      try {
        // A directive before the line is skipped backwards so that code after it is indented from
        // the code before it.
        if (lexer.tokenType != null && lexer.tokenType in DIRECTIVES || CppLexerTokenTypeUtil.isDirectiveContent(lexer.tokenType)) {
          skipWhitespacesAndCommentsBack(lexer)
        }
        if (lexer.tokenType == RPAR) {
          // A ')' that closes an if-like header moves the base to the header's keyword, so the
          // body is indented from the statement and not from the parenthesis line.
          trySkipToTheBeginningOfControlFlowStructure(context, lexer)
        }

        getBaseIndentBeforeToken(context, lexer.tokenStart)
      } finally {
        lexer.restore(position)
      }
    }

    // currentLine is the line of the token before the new line, or the last document line past the
    // buffer end.
    val currentLine = if (lexer.tokenType != null) context.editor.offsetToLogicalPosition(lexer.tokenStart).line
    else context.document.lineCount - 1

    var indentPart = context.formatterSettings.indentStr
    var indentForbidden = false
    run {
      val position = lexer.currentPosition
      try {
        val optionsProvider = context.optionsProvider
        if (formatComment) {
          skipWhitespacesForward(lexer)
        }
        else {
          skipWhitespacesAndCommentsForward(lexer)
        }

        // These rules look at the first token of the line being re-indented, so they apply only
        // when no new line is being inserted.
        if (!insertNewLine) {
          when (lexer.tokenType) {
            LBRACE -> {
              indentForbidden = true  // Disable any other indent
              val replaceInfo = detectBraceStyle(context, lexer, "", useFirstLineForIndent = false)
              val braceStyle = replaceInfo.braceStyle
              baseIndent = replaceInfo.baseIndent
              // A '{' at the line start gets the base from detectBraceStyle; only the SHIFTED
              // styles add an indent step to it.
              if (!(braceStyle == BraceFormatStyle.NEXT_LINE_SHIFTED_2 || braceStyle == BraceFormatStyle.NEXT_LINE_SHIFTED))
                indentPart = ""
            }
            else -> {
              val checkIndentResult = checkIndentBeforeAccessSpecifier(context, lexer)
              if (checkIndentResult != null) {
                baseIndent = checkIndentResult.accessSpecifierIndent
                indentPart = ""
                indentForbidden = true
              } else if (isIndentBeforeCase(lexer)) {
                val indentCaseFromSwitch = optionsProvider.indentCaseFromSwitch
                val nextLineShifted2 = optionsProvider.otherBracesStyle == BraceFormatStyle.NEXT_LINE_SHIFTED_2
                if (!indentCaseFromSwitch && !nextLineShifted2) {
                  indentPart = ""
                }
                if (indentCaseFromSwitch && nextLineShifted2) {
                  indentPart = "$indentPart$indentPart"
                }
                baseIndent = getIndentOfTypeOfFunction(context, lexer)
                indentForbidden = true
              } else if (lexer.isWeakKeyword(ELSE)) {
                val elsePosition = lexer.currentPosition
                try {
                  skipWhitespacesAndCommentsBack(lexer)
                  if (lexer.tokenType == RBRACE) {
                    context.skipParensBack(lexer)
                    if (lexer.tokenType == RPAR) context.skipParensBack(lexer)
                  } else if (lexer.tokenType == SEMICOLON) {
                    while (lexer.tokenType != null && !lexer.isWeakKeyword(IF)) {
                      skipWhitespacesAndCommentsBack(lexer)
                      if (lexer.tokenType == RBRACE || lexer.tokenType == RPAR) {
                        context.skipParensBack(lexer)
                      }
                    }
                  }
                  if (lexer.isWeakKeyword(IF)) {
                    baseIndent = getBaseIndentBeforeToken(context, lexer.tokenStart)
                    indentPart = ""
                    indentForbidden = true
                  }
                } finally {
                  lexer.restore(elsePosition)
                }
              }
            }
          }
        }

        // A directive at the start of the line, or on currentLine, follows
        // indentPreprocessorDirectives: LeaveAsIs keeps its current indent, None puts it at column
        // 0, and any other value leaves the normal rules in place.
        if ((lexer.tokenType != null && lexer.tokenType in DIRECTIVES)
            && (!insertNewLine || lexer.tokenType == null
                || context.editor.offsetToLogicalPosition(lexer.tokenStart).line == currentLine)) {
          when (optionsProvider.indentPreprocessorDirectives) {
            PreprocessorIndent.LeaveAsIs -> {
              indentForbidden = true
              baseIndent = getBaseIndentBeforeToken(context, lexer.tokenStart)
              indentPart = ""
            }
            PreprocessorIndent.None -> {
              indentForbidden = true
              baseIndent = ""
              indentPart = ""
            }
            else -> {}
          }
        }
      } finally {
        lexer.restore(position)
      }
    }

    fun insertStandardIndent(): String {
      // The extra step is dropped when keepBracketIndent is set or, outside the findSlateIndent
      // case, when an unclosed '(' or '[' was opened before the caret's line.
      if (keepBracketIndent || (!isSlate && insideNonClosedLPar(context, lexer)
                                && !insideNonClosedLPar(context, lexer, true))) {
        indentPart = ""  // Crutch to prevent column-alignment indent for function parameters
      }
      return insertIndent(context, charPos, "", "$baseIndent$indentPart", insertNewLine).indent
    }

    // When nothing forbids it and the line starts a new statement at block level, the indent comes
    // from the enclosing '{', found by skipBackToLBrace together with whether an access specifier
    // or case label was passed.
    val result = if (!isSlate && !indentForbidden &&
                     !insideNonClosedLPar(context, lexer) &&
                     !shouldIndentPreviousStatement(context, lexer)) {
      val skipResult = skipBackToLBrace(lexer)
      trailingWhitespaceStart = null
      handleEnterAfterLBraceForMultilineBlocks(context, lexer, lexer.tokenStart, charPos, insertNewLine, skipResult.seenAccessSpecifier, skipResult.seenCase)
    } else if (insertNewLine && !context.optionsProvider.isExperimentalCppTypingAssist) {
      null
    } else {
      trailingWhitespaceStart = null
      insertStandardIndent()
    }

    if (trailingWhitespaceStart != null) {
      if (context.defferModeIndentingMode) {
        // register for remove later
        val length = newLineOffset!! - trailingWhitespaceStart
        context.registerTrailingSpaces(trailingWhitespaceStart, length)
      } else {
        // immediate removing
        val document = context.document
        document.deleteString(trailingWhitespaceStart, newLineOffset!!)
      }
    }

    return result
  }
}
