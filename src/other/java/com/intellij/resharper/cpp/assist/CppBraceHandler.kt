/*
 * Implements C++ typing assistance for Enter, Backspace, bracket and quote keystrokes in an
 * IntelliJ editor. It works on the CachingLexer and document held by a CppDummyFormatterContext.
 * The public entry points run their edits inside a CommandProcessor command through closure
 * classes and pass the Boolean back through an AtomicReference. The doHandleEnter… handlers each
 * check for one situation and return false when it does not apply, so that another handler or the
 * default action can run. Most indentation goes from formatLineIndent through
 * formatLineIndentDoFormat and handleEnterAfterLBraceForMultilineBlocks to insertIndent.
 * insertIndent replaces the blanks around the insertion point with newline, prefix and indent, or
 * records them when the context is in deferred mode. Lexer probes save currentPosition and restore
 * it in finally, so callers must first place the lexer with getCurrentPosAndCachedLexer or
 * findTokenAt.
 */
package com.intellij.resharper.cpp.assist

import com.intellij.codeInsight.editorActions.SmartBackspaceMode
import com.intellij.codeInsight.editorActions.TabOutScopesTracker
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.command.CommandProcessor
import com.intellij.openapi.editor.Caret
import com.intellij.openapi.editor.CaretModel
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.EditorModificationUtilEx
import com.intellij.openapi.editor.LogicalPosition
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.TextRange
import com.intellij.psi.tree.IElementType
import com.intellij.resharper.cpp.assist.utils.BraceFormatStyle
import com.intellij.resharper.cpp.assist.utils.DocOffsetAndVirtual
import com.intellij.resharper.cpp.assist.utils.FormatterImplHelper
import com.intellij.resharper.cpp.assist.utils.StringUtil
import com.intellij.resharper.cpp.assist.utils.TypingAssistOptionsProvider
import com.intellij.resharper.cpp.assist.utils.TypingAssistUtils
import com.intellij.resharper.cpp.assist.utils.getIndentStr
import com.intellij.resharper.cpp.assist.utils.getLineLength
import com.intellij.resharper.cpp.assist.utils.getLineText
import com.intellij.resharper.cpp.assist.utils.deleteString
import com.intellij.resharper.cpp.assist.utils.moveTo
import com.intellij.resharper.cpp.lexer.CachingLexer
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes
import com.intellij.resharper.cpp.lexer.CppLexerTokenTypeUtil
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypeTraits
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes
import com.intellij.util.application
import java.util.concurrent.atomic.AtomicReference

/**
 * A singleton with no fields of its own; every call gets its state from the context, editor and
 * lexer passed in.
 */
object CppBraceHandler {

  /**
   * Inserts an '}' right after the current token if there are no any others brackets after a new line.
   */
  private fun autoInsertRBrace(context: CppDummyFormatterContext, lexer: CachingLexer): Boolean {
    // The lexer must sit on the '{' token itself; any other token means nothing is inserted.
    if (lexer.tokenType !== CppLexerTokenNodeTypes.LBRACE) return false
    val lBraceStart = lexer.tokenStart

    // Saves the position, looks past blanks on the same line and restores in finally, so later
    // code still sees the '{' token.
    val position = lexer.currentPosition
    try {
      CppTypingAssistUtil.skipWhitespacesForwardUntilNewLine(lexer)
      // '}' is inserted only when the rest of the line is empty, the buffer ends, or the next
      // token is ';' or a closing bracket. For example `{foo` gets nothing, while `{)` gets a '}'.
      when (lexer.tokenType) {
        null,
        CppLexerTokenNodeTypes.NEW_LINE,
        CppLexerTokenNodeTypes.SEMICOLON,
        CppLexerTokenNodeTypes.RBRACE,
        CppLexerTokenNodeTypes.RPAR,
        CppLexerTokenNodeTypes.RBRACKET -> {
          // ok, insert '}'
        }
        else -> return false
      }
    } finally {
      lexer.restore(position)
    }

    // Even when the line shape allows it, the preprocessor-aware matcher has the final say, based
    // on the '{' start offset.
    if (!CppPreprocessorAwareBraceMatcher.shouldInsertRBrace(lexer, lBraceStart)) return false

    val doc = context.document
    // tokenEnd is still the end of '{', so '}' goes directly after it. For '{' at offset 9, '}' is
    // inserted at 10.
    doc.insertString(lexer.tokenEnd, "}")

    var insertSemicolon = false
    // Class bodies and variable initialisers end in `};` in C++, so a semicolon is considered only
    // for those two shapes.
    if (CppDummyFormatterBase.looksLikeClassBodyLBrace(lexer, context.keywordsProvider, false)
        || CppDummyFormatterBase.canBeVariableInitializer(lexer)
    ) {
      // Add ';' after '}' if needed except for function definitions
      val position1 = lexer.currentPosition
      try {
        // Skips all whitespace, newlines included, so a ';' that already follows on a later line
        // suppresses a second one.
        CppTypingAssistUtil.skipWhitespacesForward(lexer)
        insertSemicolon = (lexer.tokenType !== CppLexerTokenNodeTypes.SEMICOLON)
      } finally {
        lexer.restore(position1)
      }
    }
    if (insertSemicolon) {
      // The +1 steps over the '}' just inserted at tokenEnd. With '{' ending at 10, '}' lands at
      // 10 and ';' at 11, giving `{};`.
      doc.insertString(lexer.tokenEnd + 1, ";")
    }
    return true
  }

  /**
   * std::cout <<
   *               i < 10 ?
   *                      i :
   *                      i + 1
   */
  private fun getIndentIfTernaryOperator(context: CppDummyFormatterContext, charPos: Int, checkPrevLine: Boolean = true): CharSequence? {
    val coords = context.editor.offsetToLogicalPosition(charPos)
    if (coords.line == 0) return null
    val offset = context.editor.logicalPositionToOffset(
      LogicalPosition(if (checkPrevLine) coords.line - 1 else coords.line, 0))
    val lexer = context.cachingLexer
    if (lexer == null || charPos < 0 || !lexer.findTokenAt(offset)) return null

    // Only a '?' that is the first non-blank token of that line counts. Its leading text is
    // returned, so `      ? a` yields six spaces to align under.
    if (lexer.tokenType?.let { isWhitespace(it) } == true) {
      CppTypingAssistUtil.skipWhitespacesForward(lexer)
    }
    if (lexer.tokenType == CppLexerTokenNodeTypes.QUEST)
      return context.document.immutableCharSequence.subSequence(offset, lexer.tokenStart)
    return null
  }

  /**
   * Matches a plain `if`, or `constexpr` that has `if` as its previous non-blank token, as in `if
   * constexpr (…)`. The constexpr probe restores the lexer before returning.
   */
  private fun isIfStatement(lexer: CachingLexer): Boolean {
    val tokenData = getTokenData(lexer)
    if (isWeakKeyword(tokenData, CppWeakKeywords.IF)) {
      return true
    } else if (isWeakKeyword(tokenData, CppWeakKeywords.CONSTEXPR)) {
      val position = lexer.currentPosition
      try {
        lexer.advance(-1)
        CppTypingAssistUtil.skipWhitespacesBack(lexer)
        if (isWeakKeyword(lexer, CppWeakKeywords.IF)) {
          return true
        }
      } finally {
        lexer.restore(position)
      }
      return false
    } else {
      return false
    }
  }

  fun handleRightBracketTyped(charTyped: Char, project: Project, editor: Editor): Boolean {
    // The closure must store a value before the command returns. Otherwise `!!` throws a
    // NullPointerException.
    val result = AtomicReference<Boolean?>()
    CommandProcessor.getInstance().executeCommand(project,
                                                  CppBraceHandlerHandleRightBracketTypedInlinedExecuteCommandDefaultClosure(result, editor, project, charTyped),
                                                  "Smart bracket", null)
    return result.get()!!
  }

  fun handleEnterTyped(editor: Editor, caret: Caret, dataContext: DataContext): Boolean {
    // A fresh context is built for each keystroke. The caret and dataContext parameters are not
    // read here.
    val context = CppDummyFormatterContext(editor)
    val result = AtomicReference<Boolean?>()
    CommandProcessor.getInstance().executeCommand(editor.project, CppBraceHandlerHandleEnterTypedInlinedExecuteCommandDefaultClosure(result, context), "Smart Enter",
                                                  null)
    return result.get()!!
  }

  /**
   * Returns true if the new line should be indented relative to the previous statement.
   * If `onlyStatement` is true, binary operators are ignored.
   */
  private fun shouldIndentPreviousStatement(context: CppDummyFormatterContext,
                                            lexer: CachingLexer,
                                            onlyStatement: Boolean = false): Boolean {
    // From the body of a directive, the lexer walks back to the directive token itself, or to the
    // buffer start if none is found.
    if (lexer.tokenType == CppLexerTokenNodeTypes.CODE_DIRECTIVE_CONTENT) {
      // Walk back to the directive itself
      while (lexer.tokenType != null && lexer.tokenType !in CppLexerTokenNodeTypes.DIRECTIVES) {
        lexer.advance(-1)
      }
    }
    // After an #else-style directive, the whole preceding preprocessor block is skipped, so the
    // code before it decides. Comments and other directives are stepped over backwards.
    if (lexer.tokenType in CppLexerTokenNodeTypes.ELSE_DIRECTIVES) {
      CppTypingAssistUtil.skipPPBlockBack(lexer)
    } else if (lexer.tokenType?.let { isComment(it) } == true
               || lexer.tokenType in CppLexerTokenNodeTypes.DIRECTIVES
               || CppLexerTokenTypeUtil.isDirectiveContent(lexer.tokenType)) {
      CppTypingAssistUtil.skipWhitespacesAndCommentsBack(lexer)
    }
    val token = getTokenData(lexer)
    val tokenType = token.tokenType
    // A line ending in else, do, try or finally opens a body, so the next line is indented.
    if (isWeakKeyword(token, CppWeakKeywords.ELSE_DO_TRY_FINALLY_KEYWORDS)) {
      return true
    } else if (!onlyStatement && tokenType in CppLexerTokenNodeTypes.LEXER_BINARY_OPERATORS && tokenType !== CppLexerTokenNodeTypes.GT && tokenType !== CppLexerTokenNodeTypes.GTGT && tokenType !== CppLexerTokenNodeTypes.COMMA) {
      return true
    } else if (tokenType == CppLexerTokenNodeTypes.RPAR) {
      // After ')', the lexer jumps to the token before the matching '('. A switch defers to
      // indentCaseFromSwitch, an if-like keyword always indents, and a plain call indents only
      // with an open paren on that line.
      context.skipParensBack(lexer)
      CppDummyFormatterBase.skipWhitespaceAndCommentsBackIfAny(lexer)
      return when {
        isWeakKeyword(lexer, CppWeakKeywords.SWITCH) -> context.optionsProvider.indentCaseFromSwitch
        isIfLikeControlFlowStructure(lexer) -> true
        else -> !onlyStatement && currentLineContainsNonClosedLPar(lexer)
      }
    } else {
      return !onlyStatement && currentLineContainsNonClosedLPar(lexer)
    }
  }

  /**
   * Extends isIfStatement with the other control keywords and with `for each`. The lexer is not
   * restored in the `each` branch.
   */
  private fun isIfLikeControlFlowStructure(lexer: CachingLexer): Boolean {
    val tokenData = getTokenData(lexer)
    if (isWeakKeyword(tokenData, CppWeakKeywords.IF_LIKE_CONTROL_FLOW_KEYWORDS_WITHOUT_IF)) {
      return true
    }
    if (isIfStatement(lexer)) {
      return true
    }
    if (isWeakKeyword(tokenData, CppWeakKeywords.EACH)) {
      CppTypingAssistUtil.skipWhitespacesBack(lexer)
      if (isWeakKeyword(lexer, CppWeakKeywords.FOR)) {
        return true
      }
    }
    return false
  }

  /**
   * Checks whether the current line has an unclosed '(' or '[' before the lexer position.
   */
  private fun currentLineContainsNonClosedLPar(lexer: CachingLexer): Boolean {
    // Scans backwards only until the previous NEW_LINE. Balanced ')'/']' groups are skipped whole,
    // and the first unmatched '(' or '[' gives true. `call(x,` is true; `call(x)` is false because
    // `(x)` is jumped over.
    val position = lexer.currentPosition
    try {
      while (lexer.tokenType != null && lexer.tokenType !== CppLexerTokenNodeTypes.NEW_LINE) {
        val lexerTokenType = lexer.tokenType
        if (lexerTokenType === CppLexerTokenNodeTypes.RPAR || lexerTokenType === CppLexerTokenNodeTypes.RBRACKET) {
          CppTypingAssistUtil.skipParensBack(lexer)
        } else if (lexerTokenType === CppLexerTokenNodeTypes.LPAR || lexerTokenType === CppLexerTokenNodeTypes.LBRACKET) {
          return true
        } else {
          lexer.advance(-1)
        }
      }
      return false
    } finally {
      lexer.restore(position)
    }
  }

  /**
   * Like currentLineContainsNonClosedLPar but across lines. It also jumps over '}' blocks and
   * stops with false at an unmatched '{' when stopAtLBrace is set.
   */
  private fun insideNonClosedLPar(context: CppDummyFormatterContext, lexer: CachingLexer,
                                  checkOnlyCurrentLine: Boolean = false,
                                  stopAtLBrace: Boolean = true): Boolean {
    val position = lexer.currentPosition
    try {
      while (lexer.tokenType != null) {
        val editor = context.editor
        // With checkOnlyCurrentLine, the scan gives up once a token lies on a line other than the
        // caret's, so only brackets opened on the caret line count.
        if (checkOnlyCurrentLine && editor.offsetToLogicalPosition(lexer.tokenStart).line != editor.offsetToLogicalPosition(editor.caretModel.offset).line) {
         return false
        }

        val lexerTokenType = lexer.tokenType
        if (lexerTokenType === CppLexerTokenNodeTypes.RPAR || lexerTokenType === CppLexerTokenNodeTypes.RBRACKET || lexerTokenType === CppLexerTokenNodeTypes.RBRACE) {
          context.skipParensBack(lexer)
        } else if (lexerTokenType === CppLexerTokenNodeTypes.LPAR || lexerTokenType === CppLexerTokenNodeTypes.LBRACKET) {
          return true
        } else if (stopAtLBrace && lexerTokenType === CppLexerTokenNodeTypes.LBRACE) {
          return false
        } else {
          lexer.advance(-1)
        }
      }

      return false
    } finally {
      lexer.restore(position)
    }
  }

  internal fun doHandleEnterAfterLBracePressed(context: CppDummyFormatterContext): Boolean {
    // {_|}
    val insertRBrace = context.optionsProvider.braceInsertType.isOnEnter()
    val smartIndent = context.optionsProvider.smartIndentOnEnter
    if (!smartIndent && !insertRBrace) return false

    // nextChar = false makes charPos the character before the caret, which should be the '{' or a
    // blank after it.
    var (lexer, charPos) = getCurrentPosAndCachedLexer(context, nextChar = false) ?: return false

    if (lexer.tokenType !== CppLexerTokenNodeTypes.LBRACE) {
      // Allows blanks between '{' and the caret, as in `{   |`.
      if (isWhitespace(lexer.tokenType!!)) {
        CppTypingAssistUtil.skipWhitespacesBack(lexer)
      }
      if (lexer.tokenType !== CppLexerTokenNodeTypes.LBRACE) return false
    }
    val lBracePos = lexer.tokenStart
    var rbraceWasAutoInserted = false

    if (insertRBrace) {
      // After '}' is inserted, the caret is reset to charPos + 1, the original caret offset, so it
      // stays between the braces. The lexer is taken again from the context and placed on '{'
      // because the document changed.
      rbraceWasAutoInserted = autoInsertRBrace(context, lexer)
      if (rbraceWasAutoInserted) {
        context.editor.caretModel.moveToOffset(charPos + 1)
      }
      lexer = context.cachingLexer
      lexer.findTokenAt(lBracePos)
    }

    // Without a matching '}', the default Enter handling applies.
    val rBracePos = CppTypingAssistUtil.findMatchingRBrace(lexer) ?: return false
    val editor = context.editor

    if (lBracePos >= 0) {
      // Both braces on one line means a block such as `if (a) {|}`. It is expanded by
      // formatSingleLineBlock, or, if that declines, handled as a plain Enter.
      if (rBracePos >= 0 && editor.offsetToLogicalPosition(lBracePos).line == editor.offsetToLogicalPosition(rBracePos).line) {
        // Here is a single-line block like if (a) {_}
        return if (CppDummyFormatterBase.formatSingleLineBlock(context, lBracePos, rBracePos, true))
          true
        else
          doHandleEnterPressed(context)
      } else if (!rbraceWasAutoInserted) {
        // A pre-existing '}' on a later line with only whitespace after '{' is treated as a plain
        // Enter.
        lexer.findTokenAt(lBracePos)
        CppTypingAssistUtil.skipWhitespacesForward(lexer)
        if (lexer.tokenStart == rBracePos) {
          return doHandleEnterPressed(context)
        }
      }

      lexer.findTokenAt(lBracePos)
      // Namespace braces get the multiline handling even when smartIndentOnEnter is off, because
      // this check comes before the option test below.
      if (CppDummyFormatterBase.looksLikeNamespaceLBrace(lexer, context.keywordsProvider) != null) {
        handleEnterAfterLBraceForMultilineBlocks(context, lexer, lBracePos, charPos)
        return true
      }
    }
    if (!smartIndent) return false
    handleEnterAfterLBraceForMultilineBlocks(context, lexer, lBracePos, charPos)
    return true
  }

  /**
   * Handles Enter where the text after the caret is an access specifier such as `public:`.
   */
  internal fun doHandleEnterBeforeAccessSpecifier(context: CppDummyFormatterContext): Boolean {
    //__ // <- caret here
    //private/public/protected:
    val (_lexer, currentChar) = getCurrentPosAndCachedLexer(context, true) ?: return false
    var lexer = _lexer

    // Blanks up to the line end are skipped so the specifier can be found after them; a NEW_LINE
    // token is left alone.
    if (lexer.tokenType?.let{ isWhitespace(it) } == true && lexer.tokenType != CppLexerTokenNodeTypes.NEW_LINE) {
      CppTypingAssistUtil.skipWhitespacesForwardUntilNewLine(lexer)
    }

    if (lexer.tokenType?.let { isIdentifier(it) } == true) {
      // Only the part of the identifier from the caret on is compared. Enter inside `pub|lic`
      // tests "lic", so only a caret at or before the word's start matches.
      val bufferRange = lexer.bufferSequence.subSequence(currentChar.coerceAtLeast(lexer.tokenStart), lexer.tokenEnd)
      val token = CppTokenData(lexer.tokenType, bufferRange)
      if (isWeakKeyword(token, CppWeakKeywords.ACCESS_SPECIFIERS)) {
        // The enclosing '{' must look like a class body. The specifier is then indented from the
        // type's indent, plus one unit when indentAccessSpecifiersFromClass is set.
        CppDummyFormatterBase.skipBackToLBrace(lexer)
        if (CppDummyFormatterBase.looksLikeClassBodyLBrace(lexer, context.keywordsProvider)) {
          var baseIndent = CppDummyFormatterBase.getIndentOfTypeOfFunction(context, lexer)
          val indentAccessSpecifier = context.optionsProvider.indentAccessSpecifiersFromClass

          val indentStr = getIndentStr(context.formatterSettings)
          if (indentAccessSpecifier) {
            baseIndent = FormatterImplHelper.addIndent(baseIndent, indentStr)
          }
          // currentChar - 1 is the character before the caret, so the newline and indent go in at
          // the caret.
          insertIndent(context, currentChar - 1, "", baseIndent)
          return true
        }
      }
    }
    return false
  }

  /**
   * The generic Enter. It succeeds when formatLineIndent produces an indent string; null leaves
   * Enter to the default handler.
   */
  internal fun doHandleEnterPressed(context: CppDummyFormatterContext): Boolean {
    val (_, currentChar) = getCurrentPosAndCachedLexer(context, nextChar = false) ?: return false
    return formatLineIndent(context, currentChar) != null
  }

  /**
   * Computes the indent of the line that follows charPos and inserts it, or registers it in
   * deferred mode. The inserted text is returned, or null when no rule applies.
   */
  fun formatLineIndent(context: CppDummyFormatterContext, charPos: Int, insertNewLine : Boolean = true, formatComment: Boolean = true): String? {
    val lexer = context.cachingLexer
    lexer.findTokenAt(charPos)
    var tt: IElementType? = lexer.tokenType ?: return null
    val pos = lexer.currentPosition
    var indent: CharSequence? = null

    // A negative token start gives an empty indent.
    if (lexer.tokenStart < 0) {
      indent = ""
    } else {
      // A missing token at charPos + 1 is accepted only at the very end of the document. There,
      // unless the token is a directive body, the general formatter handles it directly.
      if (!lexer.findTokenAt(charPos + 1)) {
        if (context.editor.document.textLength != charPos + 1)
          return null

        if (!lexer.findTokenAt(charPos) || (lexer.tokenType != CppLexerTokenNodeTypes.DIRECTIVE_CONTENT && lexer.tokenType != CppLexerTokenNodeTypes.CODE_DIRECTIVE_CONTENT))
          return formatLineIndentDoFormat(context, lexer, charPos, insertNewLine, formatComment, charPos, charPos)
      }
      tt = lexer.tokenType ?: return null

      // Enter inside an identifier, such as `fo|o`, inserts a temporary space after charPos so the
      // tail becomes its own token, then recurses. For `foo` at 10..13 with charPos 11, the space
      // goes to 12. The recursive call sees `fo` ending at 12 and does not split again.
      if (insertNewLine && tt == CppLexerTokenNodeTypes.IDENTIFIER && charPos > lexer.tokenStart && charPos < lexer.tokenEnd - 1) {
        context.document.insertString(charPos + 1, " ")
        val result = formatLineIndent(context, charPos, insertNewLine = true, formatComment = formatComment)
        // insertIndent usually consumes the temporary space as a surrounding blank. It is removed
        // here only if it is still present, for example in deferred mode.
        if (context.document.immutableCharSequence.subSequence(charPos + 1, charPos + 2).contentEquals(" "))
          context.document.deleteString(charPos + 1, charPos + 2)
        return result
      }

      // Finds the first real token of the text after the caret; that token picks the indent rule
      // below.
      if (tt?.let { isWhitespace(it) } == true && tt != CppLexerTokenNodeTypes.NEW_LINE) {
        CppTypingAssistUtil.skipWhitespacesForwardUntilNewLine(lexer)
      }

      var isTernaryHandled = false
      // A ':' after the caret can close a ternary. It is aligned with a '?' that starts the same
      // line, and otherwise falls through to the other rules.
      if (lexer.tokenType === CppLexerTokenNodeTypes.COLON) {
        indent = getIndentIfTernaryOperator(context, lexer.tokenStart, checkPrevLine = false)

        if (indent != null)
          isTernaryHandled = true
      }

      if (!isTernaryHandled) {
        // A leading ':' or ',' in a class-body context, such as a constructor initialiser list,
        // gets the type's indent plus one unit.
        if (
          (lexer.tokenType === CppLexerTokenNodeTypes.COLON || lexer.tokenType === CppLexerTokenNodeTypes.COMMA)
          && CppDummyFormatterBase.looksLikeClassBodyLBrace(lexer, context.keywordsProvider)
        ) {
          val baseIndent = CppDummyFormatterBase.getIndentOfTypeOfFunction(context, lexer)
          val indentStr = getIndentStr(context.formatterSettings)
          indent = FormatterImplHelper.addIndent(baseIndent, indentStr)
        } else if (lexer.tokenType == CppLexerTokenNodeTypes.RBRACE) {
          // A leading '}' is indented like its opening construct. The lexer jumps to the matching
          // '{', and null is returned if no '{' is found.
          context.skipParensBack(lexer)
          CppTypingAssistUtil.skipWhitespacesForward(lexer)
          if (lexer.tokenType !== CppLexerTokenNodeTypes.LBRACE) return null

          indent = if (
            CppDummyFormatterBase.looksLikeClassBodyLBrace(lexer, context.keywordsProvider) == true ||
            CppDummyFormatterBase.looksLikeNamespaceLBrace(lexer, context.keywordsProvider) != null ||
            CppDummyFormatterBase.looksLikeInvocableBodyLBrace(lexer, context.keywordsProvider) != null
          ) {
            // For class, namespace and function bodies, an end-of-line '{' takes the declaration's
            // indent, while a '{' on its own line takes its own indent. Other braces always use
            // the indent before the '{'.
            CppTypingAssistUtil.skipWhitespacesBackwardUntilNewLine(lexer)
            if (lexer.tokenType !== CppLexerTokenNodeTypes.NEW_LINE) {
              CppTypingAssistUtil.skipWhitespacesForward(lexer)
              CppDummyFormatterBase.getIndentOfTypeOfFunction(context, lexer)
            } else {
              CppTypingAssistUtil.skipWhitespacesForward(lexer)
              CppDummyFormatterBase.getBaseIndentBeforeToken(context, lexer.tokenEnd)
            }
          } else {
            CppDummyFormatterBase.getBaseIndentBeforeToken(context, lexer.tokenEnd)
          }
        } else {
          // Records where the rest of the line ends, so trailing blanks before that newline can be
          // removed later, then returns to the token at charPos.
          val newLineOffset = if (lexer.tokenType === CppLexerTokenNodeTypes.NEW_LINE) lexer.tokenStart else null
          lexer.restore(pos)

          tt = lexer.tokenType
          var whitespaceStartOffset: Int? = null

          // If only blanks follow the caret up to the newline, the lexer steps back over the
          // blanks before it. whitespaceStartOffset becomes the end of the last non-blank token.
          // In `x = 1;   |   ↵` that is the offset after ';'.
          if (newLineOffset != null && tt?.let { isWhitespace(it) } == true && tt != CppLexerTokenNodeTypes.NEW_LINE) {
            CppTypingAssistUtil.skipWhitespacesUntilEndOfLine(lexer, -1)
            tt = lexer.tokenType ?: return null
            whitespaceStartOffset = lexer.tokenEnd
          }

          if (tt?.let { isWhitespace(it) || isComment(it) } == true) {
            // Whitespace is always stepped over. Comments are stepped over only when formatComment
            // is false, so the indent then comes from the last code token.
            while (lexer.tokenType?.let { isWhitespace(it) || isComment(it) && !formatComment } == true) {
              CppTypingAssistUtil.skipWhitespacesBack(lexer)
            }
          }

          if (lexer.tokenType == CppLexerTokenNodeTypes.DIRECTIVE_CONTENT ||
            lexer.tokenType == CppLexerTokenNodeTypes.CODE_DIRECTIVE_CONTENT) {
            val doc = context.document
            // Enter after a line-continuation backslash inside a directive. The directive's first
            // line gives its base indent plus one unit; later lines copy the current line's
            // leading blanks.
            if (doc.immutableCharSequence[charPos] == '\\') {
              val lineStart = doc.getLineStartOffset(context.editor.offsetToLogicalPosition(charPos).line)
              val directiveStartLineStart = doc.getLineStartOffset(context.editor.offsetToLogicalPosition(lexer.tokenStart).line)
              if (lineStart == directiveStartLineStart) {
                indent = CppDummyFormatterBase.getBaseIndentBeforeToken(context, lexer.tokenEnd - 1).toString() + getIndentStr(context.formatterSettings)
              } else {
                var current = lineStart
                while (current < charPos && doc.immutableCharSequence[current].isWhitespace())
                  current++
                indent = doc.immutableCharSequence.subSequence(lineStart, current)
              }
              return insertIndent(context, charPos, "", indent, insertNewLine).indent
            }
          }

          // Every other case goes to the general rules, along with the trailing-blank range found
          // above.
          return formatLineIndentDoFormat(context, lexer, charPos, insertNewLine, formatComment, whitespaceStartOffset, newLineOffset)
        }
      }
    }
    // indent is non-null here: it is set at the start, by the ternary, class or brace branch, or
    // the method has already returned.
    return insertIndent(context, charPos, "", indent!!, insertNewLine).indent
  }

  /**
   * Precondition: the lexer is on ')'. For `while (x)` it ends on `while`; for `foo(x)` it is
   * restored to ')'.
   */
  private fun trySkipToTheBeginningOfControlFlowStructure(context: CppDummyFormatterContext, lexer: CachingLexer) {
    require(lexer.tokenType == CppLexerTokenNodeTypes.RPAR)

    var backupPosition = lexer.currentPosition
    try {
      context.skipParensBack(lexer)
      CppDummyFormatterBase.skipWhitespaceAndCommentsBackIfAny(lexer)

      // If it turns out to be a control flow structure, stay at its keyword
      if (isIfLikeControlFlowStructure(lexer)) {
        backupPosition = lexer.currentPosition
      }
    } finally {
      lexer.restore(backupPosition)
    }
  }

  /**
   * Both plain and Doxygen end-of-line comments count.
   */
  private fun isEolComment(tokenType: IElementType?) =
    tokenType === CppLexerTokenNodeTypes.EOL_COMMENT || tokenType === CppLexerTokenNodeTypes.DOXYGEN_EOL_COMMENT_BLOCK

  /**
   * Returns true if \n was inserted
   */
  internal fun doHandleEnterInString(context: CppDummyFormatterContext): Boolean {
    // Splits a string literal on Enter. currentPosition is the caret offset, and the token under
    // it must be a STRING_LITERAL.
    val (lexer, currentPosition) = getCurrentPosAndCachedLexer(context, nextChar = true) ?: return false
    if (lexer.tokenType !== CppLexerTokenNodeTypes.STRING_LITERAL) return false

    val document = context.document
    val nl = "\n"

    val literalText = lexer.tokenText
    // An opening quote must appear strictly before the caret within the token. With a caret in the
    // prefix, as in `L|"ab"`, offset 1 finds only 'L' and nothing is done.
    if (!containsQuoteBefore(literalText, currentPosition - lexer.tokenStart))
      return false

    // An ordinary literal is closed, continued on a new line at the literal's start column and
    // reopened, which relies on adjacent literal concatenation: `"ab|cd"` becomes `"ab"` ↵ `"cd"`.
    // Raw literals, or a caret after a backslash, get a bare newline.
    val insertionText = if (!CppTokenNodeTypeTraits.isRawStringLiteral(literalText) &&
                            !CppQuoteHandler.isCursorAfterBackslash(currentPosition, context.document.immutableCharSequence)) {
      val ident = CppDummyFormatterBase.getIndentOfSize(context, context.editor.offsetToLogicalPosition(lexer.tokenStart).column)

      "\"$nl$ident\""
    } else nl

    document.insertString(currentPosition, insertionText)

    // The caret lands after the inserted text, just after the reopening quote.
    context.editor.caretModel.moveToOffset(currentPosition + insertionText.length)
    return true
  }

  private fun containsQuoteBefore(literalText: String, offset: Int) : Boolean {
    // Callers pass the caret's offset inside the token, so offset lies within the literal text.
    require(offset >= 0)
    require(offset < literalText.length)

    for (i in 0 until offset) {
      if (literalText[i] == '\"') {
        return true
      }
    }
    return false
  }

  /**
   * Returns true if \n was inserted
   */
  internal fun doHandleEnterInComment(context: CppDummyFormatterContext): Boolean {
    // Stays -1 unless the first lookup succeeds. It then holds the caret offset, which the
    // end-of-line branch also uses.
    var prevCharPos = -1

    // First checks the token at the caret, for doc and block comments, including a caret in the
    // middle of a comment on one line.
    val posAndLexer = getCurrentPosAndCachedLexer(context, nextChar = true)

    // DocComment or Block comment inside line
    if (posAndLexer != null) {
      val (lexer, charPos) = posAndLexer
      prevCharPos = charPos
      if (doHandleEnterInDocComment(context, charPos, lexer)) {
        return true
      }

      if (lexer.tokenType === CppLexerTokenNodeTypes.BLOCK_COMMENT || lexer.tokenType === CppLexerTokenNodeTypes.UNFINISHED_BLOCK_COMMENT) {
        return doHandleEnterInBlockComment(context, charPos, lexer)
      }
    }

    // EOL comment
    val posAndLexer2 = getCurrentPosAndCachedLexer(context, nextChar = false)

    if (posAndLexer2 != null) {
      val (lexer, _) = posAndLexer2

      if (isEolComment(lexer.tokenType)) {
        return doHandleEnterInLineComment(context, prevCharPos, lexer)
      }

      if (lexer.tokenType === CppLexerTokenNodeTypes.UNFINISHED_BLOCK_COMMENT) {
        return doHandleEnterInBlockComment(context, prevCharPos, lexer)
      }
    }

    return false
  }

  /**
   * Never inserts text and always returns false. For an empty comment or a block doc-comment
   * prefix it only reports the case to the options provider.
   */
  private fun doHandleEnterInDocComment(context: CppDummyFormatterContext, charPos: Int, lexer: CachingLexer): Boolean {
    if (!context.optionsProvider.generateDocumentationComment) return false

    val document = context.document
    val coords: LogicalPosition = context.editor.offsetToLogicalPosition(charPos)
    val lineText = getLineText(document, coords.line)
    val comment = lineText.trim(' ', '\t')

    if (!CppDocumentAction.isEmptyComment(comment) && !CppDocumentAction.isBlockDocCommentPrefix(comment)) return false
    context.optionsProvider.onSeenUnsupportedCase("doHandleEnterInDocComment")
    return false
  }

  private fun doHandleEnterInBlockComment(context: CppDummyFormatterContext, charPos: Int, lexer: CachingLexer): Boolean {
    if (!context.optionsProvider.insertAsteriskInBlockComments) return false
    val document = context.document
    val editor = context.editor
    val coords = editor.offsetToLogicalPosition(charPos)
    val lineText = getLineText(document, coords.line)
    // baseIndent is the current line's leading spaces and tabs.
    val trimLineText = lineText.trimStart(' ', '\t')

    // line prefix without the comment prefix
    val baseIndent = lineText.dropLast(trimLineText.length)

    // line prefix before a block comment
    val startCoords = editor.offsetToLogicalPosition(lexer.tokenStart)
    val startLineText = getLineText(document, startCoords.line)
    val startTrimLineText = startLineText.trimStart(' ', '\t')
    val startBaseIndent = startLineText.dropLast(startTrimLineText.length)

    val commentBody = if (trimLineText.startsWith("/*!") || trimLineText.startsWith("/**"))
      trimLineText.substring(3)
    else if (trimLineText.startsWith("/*"))
      trimLineText.substring(2)
    else if (trimLineText.startsWith("*"))
      trimLineText.substring(1)
    else null

    // A line inside the comment with no prefix keeps its leading blanks on the new line. On the
    // comment's opening line nothing is done.
    if (commentBody == null) {
      // comment body isn't started
      if (startCoords.line == coords.line) {
        return false
      }
      insertIndent(context, charPos - 1, "", baseIndent)
      return true
    }

    // caret after comment line prefix and (possibly after asterisk): "  /* | text"
    val offsetInLine = charPos - document.getLineStartOffset(coords.line)
    // A caret inside the leading blanks gets the default Enter.
    if (offsetInLine <= baseIndent.length)
      return false

    val nl = "\n"
    var indent = baseIndent
    if (trimLineText.startsWith("/*"))
      indent += " "

    indent += "*"

    // Blanks after the prefix are carried over, so the new line's text starts in the same column.
    var indentAfterStar = commentBody.dropLast(commentBody.trimStart(' ', '\t').length)

    val caretModel = context.editor.caretModel
    val caretPos = caretModel.offset

    if (indentAfterStar.length == commentBody.length) {
      indentAfterStar = commentBody.take(offsetInLine - (lineText.length - commentBody.length))
      val virtualDelta = EditorModificationUtilEx.calcAfterLineEnd(context.editor)
      if (virtualDelta > 0)
        indentAfterStar += " ".repeat(virtualDelta)
    }

    val restOfComment = document.getText(TextRange(charPos, lexer.tokenEnd))
    val singleLine = editor.offsetToLogicalPosition(lexer.tokenEnd).line == coords.line
            && (restOfComment == "*/" || restOfComment == "/")

    if (singleLine) {
      if (indentAfterStar.isEmpty()) {
        indentAfterStar = " "
      }
      document.insertString(caretModel.offset, nl + startBaseIndent + " " + (if (restOfComment == "/") "*" else ""))
      caretModel.moveToOffset(caretPos)
    }

    // charPos is the caret offset, so charPos - 1 makes insertIndent insert at the caret. The new
    // line starts with indent and indentAfterStar.
    insertIndent(context, charPos - 1, indent, indentAfterStar)
    return true
  }

  private fun doHandleEnterInLineComment(context: CppDummyFormatterContext, charPos: Int, lexer: CachingLexer): Boolean {
    val document = context.document
    val editor = context.editor
    val coords = editor.offsetToLogicalPosition(charPos)
    val line = coords.line

    // "  //special comment"
    val lineText = getLineText(document, line)
    val commentText = lineText.trimStart(' ', '\t')

    if (!commentText.startsWith("//")) return false
    val offsetInLine = charPos - document.getLineStartOffset(line)

    val baseIndent = lineText.dropLast(commentText.length)
    // Only `///` before the caret counts as a doc comment. That case is controlled by
    // insertAsteriskInBlockComments instead of the end-of-comment rule.
    val isDocComment = lineText.take(offsetInLine).trimStart(' ','\t').startsWith("///")

    if (isDocComment) {
      if (!context.optionsProvider.insertAsteriskInBlockComments) return false
    } else if (charPos == lexer.tokenEnd) {
      // Do not insert comment symbols if the caret is at the end of an end of line comment.
      return false
    }
    // caret after comment line prefix and (possibly after asterisk): "  // | text"
    if (offsetInLine <= baseIndent.length) return false
    // not doc comment
    if (!isDocComment && lineText.drop(offsetInLine).isBlank()) return false


    // The comment marker is three characters for `///`, two for `//`.
    val commentLen = if (isDocComment) 3 else 2
    val commentBody = commentText.drop(commentLen)

    // caret is located inside/after comment line prefix
    if (offsetInLine < lineText.length - commentBody.length)
      return false

    // The comment body starts with some indentation (possibly zero).
    var indentAfterComment = commentBody.dropLast(commentBody.trimStart(' ', '\t').length)
    // A body made only of blanks keeps the part before the caret plus virtual space, as in the
    // block-comment case.
    if (indentAfterComment.length == commentBody.length) {
      indentAfterComment = commentBody.take(offsetInLine - (lineText.length - commentBody.length))
      val virtualDelta = EditorModificationUtilEx.calcAfterLineEnd(context.editor)
      if (virtualDelta > 0)
        indentAfterComment += " ".repeat(virtualDelta)
    }

    // The text after the caret moves to a new line that starts with the base indent, the marker
    // and the same spacing.
    insertIndent(context, charPos - 1, if (isDocComment) "$baseIndent///" else "$baseIndent//", indentAfterComment)
    return true
  }

  /**
   * @param charPos insert the result string after this character
   */
  fun handleEnterAfterLBraceForMultilineBlocks(context: CppDummyFormatterContext, lexer: CachingLexer, lBraceTokenStart: Int,
                                               charPos: Int, insertNewLine: Boolean = true, seenAccessSpecifier: Boolean = false,
                                               seenCase: Boolean = false): String {
    // A negative '{' offset means no enclosing block, so the indent is empty.
    val indent = if (lBraceTokenStart >= 0) {
      lexer.findTokenAt(lBraceTokenStart)

      val baseIndent = CppDummyFormatterBase.getBaseIndentBeforeToken(context, lBraceTokenStart)
      // The brace style supplies the base indent; outdent suppresses the indent unit. With a
      // four-space base and unit, END_OF_LINE gives 8 columns and NEXT_LINE_SHIFTED_2 gives 12.
      val replaceInfo = CppDummyFormatterBase.detectBraceStyle(context, lexer, baseIndent)
      val indentPart = if (!replaceInfo.outdent) getIndentStr(context.formatterSettings) else ""
      var indent = when (replaceInfo.braceStyle) {
        BraceFormatStyle.END_OF_LINE,
        BraceFormatStyle.END_OF_LINE_NO_SPACE,
        BraceFormatStyle.NEXT_LINE,
        BraceFormatStyle.NEXT_LINE_SHIFTED -> replaceInfo.baseIndent + indentPart
        BraceFormatStyle.NEXT_LINE_SHIFTED_2 -> replaceInfo.baseIndent + indentPart + indentPart
      }

      // Class members after an access specifier get one more unit, but only when both the
      // specifier and member indent options are set.
      if (seenAccessSpecifier &&
          CppDummyFormatterBase.looksLikeClassBodyLBrace(lexer, context.keywordsProvider) &&
          context.optionsProvider.indentAccessSpecifiersFromClass &&
          context.optionsProvider.indentClassMembersFromAccessSpecifiers)
        indent += indentPart

      // Statements after a case label in a switch get one more unit when indentCaseFromSwitch is
      // set.
      if (seenCase) {
        CppDummyFormatterBase.looksLikeIfForWhileDoLBrace(lexer)?.also {
          if (it.isSwitch && context.optionsProvider.indentCaseFromSwitch) {
            indent += indentPart
          }
        }
      }
      indent
    }
    else ""
    return insertIndent(context, charPos, "", indent, insertNewLine).indent
  }

  /**
   * @property indent - strings that was inserted in document
   * @property offset - offset between origin binding position charPos
   * and insert position after insert indent
   */
  data class InsertIndentResult(val indent: String, val offset: Int)

  /**
   * @param charPos insert the result string after this character
   */
  private fun insertIndent(context: CppDummyFormatterContext, charPos: Int, prefix: String, indent: CharSequence,
                           insertNewLine: Boolean = true, moveCaret: Boolean = true): InsertIndentResult {

    /**
     * charPos walks back over blanks, so the deleted range also covers trailing spaces left on the
     * old line.
     */
    var charPos = charPos
    val document = context.document
    val nl = "\n"
    val optionalNewLine = if (insertNewLine) nl else ""

    // Find the end of the existing indent

    var prevIndentEnd = charPos + 1

    /**
     * Both scans stop at the first character that is not a space or tab. For `a;  b` with charPos
     * 2, the range is 2..4 and offset starts at -2.
     */
    while (prevIndentEnd < document.textLength) {
      val ch = document.immutableCharSequence[prevIndentEnd]
      if (ch != ' ' && ch != '\t')
        break

      ++prevIndentEnd
    }

    while (charPos >= 0) {
      val ch = document.immutableCharSequence[charPos]
      if (ch != ' ' && ch != '\t')
        break

      --charPos
    }

    val rangeToDelete = TextRange(charPos + 1, prevIndentEnd)
    var offset = -rangeToDelete.length

    /**
     * In deferred mode the document is untouched: the replacement is registered with the context
     * and returned, and the caret is not moved.
     */
    if (context.defferModeIndentingMode) {
      val insertedIndent = optionalNewLine + prefix + indent
      val line = document.getLineNumber(rangeToDelete.startOffset)

      context.registerLineIndent(rangeToDelete.startOffset, rangeToDelete.length, line, insertedIndent)
      offset += insertedIndent.length
      return InsertIndentResult(insertedIndent, offset)
    } else {
      document.deleteString(rangeToDelete)
    }


    val useVirtualSpace = context.optionsProvider.virtualSpaceOnEnter
    val caretPos = context.editor.caretModel.logicalPosition
    /**
     * The caret column is recomputed from its real offset, which excludes virtual space, after the
     * blanks have been deleted.
     */
    val lineColumn = LogicalPosition(caretPos.line, context.editor.logicalPositionToOffset(caretPos) - context.document.getLineStartOffset(caretPos.line))

    val lineLength = getLineLength(context.document, lineColumn.line)

    /**
     * The indent is written as real text when there is text past the caret, when virtual space is
     * off, or when tabs are used with a non-blank prefix. Otherwise the branch below expresses it
     * as virtual space.
     */
    if (!insertNewLine && (lineLength != 0 && lineLength != 0) ||
        lineLength > lineColumn.column || !useVirtualSpace ||
        prefix.isNotBlank() && context.formatterSettings.USE_TAB_CHARACTER) {

      val ch = if (charPos + 1 < document.immutableCharSequence.length) document.immutableCharSequence[charPos + 1] else 0.toChar()

      val insertedIndent = optionalNewLine + prefix + indent
      document.insertString(charPos + 1, insertedIndent)

      // The net offset is inserted length minus deleted blanks. Deleting 2 and inserting newline
      // plus 4 spaces gives 3.
      offset += insertedIndent.length
      if (lineColumn.column == 0 && (ch == ' ' || ch == '\t')) {
        // Caret goes right after the inserted new line
        if (moveCaret)
          context.editor.caretModel.moveToOffset(charPos + 1 + optionalNewLine.length)
      } else {
        if (moveCaret)
          // Offsets are counted from charPos + 1, the start of the deleted range, so the caret
          // ends after the newline, prefix and indent.
          context.editor.caretModel.moveToOffset(charPos + 1 + optionalNewLine.length + prefix.length + indent.length)
      }
      return InsertIndentResult(insertedIndent, offset)
    }

    // insert indent as virtual space
    val insertedIndent = optionalNewLine + prefix
    context.document.insertString(charPos + 1, insertedIndent)
    offset += insertedIndent.length

    if (moveCaret) {
      // Columns are measured with tabs expanded at TAB_SIZE. An indent of one tab with an empty
      // prefix and TAB_SIZE 4 means 4 virtual columns.
      val prefixLength = StringUtil.expandTabsAndCountColumns(prefix, 0, context.formatterSettings.TAB_SIZE)
      val indentLength = StringUtil.expandTabsAndCountColumns(indent, prefixLength, context.formatterSettings.TAB_SIZE) - prefixLength
      moveTo(
        context.editor.caretModel,
        DocOffsetAndVirtual(charPos + 1 + optionalNewLine.length + prefix.length, indentLength))
    }

    return InsertIndentResult(insertedIndent, offset)
  }

  /**
   * Handles Enter before a '}', with blanks allowed between the caret and the brace.
   */
  internal fun doHandleEnterBeforeRBracePressed(context: CppDummyFormatterContext): Boolean {
    val (_lexer, _) = getCurrentPosAndCachedLexer(context, nextChar = true) ?: return false
    var lexer = _lexer

    if (lexer.tokenType !== CppLexerTokenNodeTypes.RBRACE) {
      if (lexer.tokenType?.let { isWhitespace(it) } == true) {
        CppTypingAssistUtil.skipWhitespacesForward(lexer)
      }

      if (lexer.tokenType !== CppLexerTokenNodeTypes.RBRACE) return false
    }

    val rBracePos = lexer.tokenStart

    val lBracePos = CppTypingAssistUtil.findMatchingLBrace(lexer) ?: return false
    // Same formatter as for Enter after '{', but called with false for its last argument.
    return CppDummyFormatterBase.formatSingleLineBlock(context, lBracePos, rBracePos, false)
  }

  fun handleLeftBracketOrParenthTyped(charTyped: Char, project: Project, editor: Editor): Boolean {
    val result = AtomicReference<Boolean?>()
    // The typed character goes into the command name, as in "Smart (".
    CommandProcessor.getInstance().executeCommand(project,
                                                  CppBraceHandlerHandleLeftBracketOrParenthTypedInlinedExecuteCommandDefaultClosure(result, project, charTyped, editor),
                                                  "Smart $charTyped", null)
    return result.get()!!
  }

  internal fun insertMatchingParenOrBracket(charPos: Int, charTyped: Char, editor: Editor, caret: CaretModel) {
    // Offset 0 or below inserts nothing. Any typed character other than '(' or '[' produces '}'.
    if (charPos <= 0) return
    val newChar = when (charTyped) {
      '(' -> ")"
      '[' -> "]"
      else -> "}"
    }
    editor.document.insertString(charPos, newChar)
    // The caret stays before the inserted closer, and the empty pair is registered so Tab can jump
    // out of it.
    caret.moveToOffset(charPos)
    TabOutScopesTracker.getInstance().registerEmptyScope(editor, charPos)
  }

  internal fun shouldInsertSpaceBeforeLParen(context: CppDummyFormatterContext, lexer: CachingLexer, charPos: Int): Boolean {
    // Applies only when the current token is '(' and the token before charPos is an if-like
    // control keyword. The result then follows hasSpaceBeforeStatementParentheses.
    if (charPos != 0 && lexer.tokenType === CppLexerTokenNodeTypes.LPAR) {
      val position = lexer.currentPosition
      try {
        if (!lexer.findTokenAt(charPos - 1)) return false
        if (!isWeakKeyword(lexer, CppWeakKeywords.IF_LIKE_CONTROL_FLOW_KEYWORDS)) return false
        return context.optionsProvider.hasSpaceBeforeStatementParentheses
      } finally {
        lexer.restore(position)
      }
    }
    return false
  }

  fun trySurroundSelection(charTyped: Char, editor: Editor): Boolean {
    val selectionModel = editor.selectionModel
    if (!selectionModel.hasSelection()) return false

    // Either bracket of a pair selects the same wrapping. Quotes wrap both sides with the same
    // character, and any other character leaves the selection alone.
    val (left, right) = when (charTyped) {
      '<', '>' -> '<' to '>'
      '(', ')' -> '(' to ')'
      '[', ']' -> '[' to ']'

      '\"' -> '\"' to '\"'
      '\'' -> '\'' to '\''
      else -> return false
    }

    val newText = "$left${selectionModel.selectedText!!}$right"

    // Selecting `abc` at 10..13 and typing '(' gives `(abc)` at 10..15. The selection then covers
    // 10..15 and the caret goes to 14, before ')'.
    editor.document.replaceString(selectionModel.selectionStart, selectionModel.selectionEnd, newText)
    selectionModel.setSelection(selectionModel.selectionStart, selectionModel.selectionStart + newText.length)
    editor.caretModel.moveToOffset(selectionModel.selectionEnd - 1)

    return true
  }

  fun handleLTTyped(charTyped: Char, project: Project, editor: Editor): Boolean {
    val document = editor.document
    val result = AtomicReference<Boolean?>()

    CommandProcessor.getInstance().executeCommand(project,
                                                  CppBraceHandlerHandleLTTypedInlinedExecuteCommandDefaultClosure(result, editor, project, charTyped, document),
                                                  "Smart $charTyped", null)
    return result.get()!!
  }

  /**
   * Smart Backspace in leading indentation: it unindents, or joins the line to the previous one.
   */
  fun handleUnindentOnBackspace(editor: Editor, caret: Caret): Boolean {
    val document = editor.document
    val project = editor.project ?: return false

    // Only a focused editor is handled, except in unit tests
    if (!application.isUnitTestMode && !editor.contentComponent.hasFocus()) return false

    // Nothing is done when the mode is OFF, when there is a selection, or when the caret is not
    // within the line's indentation.
    var backspaceMode = TypingAssistOptionsProvider.getInstance(project).smartBackspaceMode
    if (backspaceMode == SmartBackspaceMode.OFF) return false

    val selectionRange = caret.selectionRange

    if (selectionRange.length > 0) return false

    if (!TypingAssistUtils.isCaretOnIndenting(editor, selectionRange)) return false

    val context = CppDummyFormatterContext(editor)

    val (lexer, currentPosition) = getCurrentPosAndCachedLexer(context, nextChar = false) ?: return false
    val tt = lexer.tokenType ?: return false
    // The caret inside a literal token always gets the default Backspace.
    if (isConstantLiteral(tt)) return false

    // Inside a block comment, INDENT mode is forced.
    if (tt === CppLexerTokenNodeTypes.BLOCK_COMMENT) {
      backspaceMode = SmartBackspaceMode.INDENT
    }

    // In INDENT mode, Backspace acts as an unindent through TypingAssistUtils' tab handling.
    // Column 0 is left to the default action.
    if (backspaceMode == SmartBackspaceMode.INDENT) {
      if (caret.logicalPosition.column == 0)
        return false

      return TypingAssistUtils.handleTabOrTabLeftPressed(project, editor,
                                                         CppBraceHandlerHandleUnindentOnBackspaceClosure(TypingAssistUtils),
                                                         CppBraceHandlerHandleUnindentOnBackspaceClosure2(TypingAssistUtils),
                                                         TypingAssistUtils.TabOnSelectionProcessing.OVERWRITE_SELECTION)
    }


    // If there is text before the caret, the character before it becomes the anchor for the
    // re-indent below.
    val oldIndent = TypingAssistUtils.getTextBeforeCaret(editor, selectionRange)

    val position = lexer.currentPosition
    try {

      if (lexer.tokenType !== CppLexerTokenNodeTypes.NEW_LINE) {
        CppTypingAssistUtil.skipWhitespacesBackwardUntilNewLine(lexer)
      }

      // Continues only when nothing but whitespace precedes the caret on its line.
      if (lexer.tokenType == null || lexer.tokenType === CppLexerTokenNodeTypes.NEW_LINE) {

        // to determine whether caret was moved on new line (from strange virtual position)
        val oldOffset = editor.caretModel.logicalPosition.column

        // Recomputes the proper indent for this line without inserting a newline.
        formatLineIndent(context, if (oldIndent.isNotEmpty()) currentPosition - 1 else currentPosition, insertNewLine = false)

        val newPosition = editor.caretModel.offset
        val newOffset = editor.caretModel.logicalPosition.column
        val nonvirt = editor.offsetToLogicalPosition(newPosition)

        // If the caret did not move left, it was already at or before the proper indent. The line
        // is then joined to the previous one: the text from that line's end to the caret, newline
        // included, is deleted.
        if (oldOffset <= newOffset) {

          val startPos = if (nonvirt.line == 0)
            editor.logicalPositionToOffset(LogicalPosition(nonvirt.line, 0))
          else
            editor.document.getLineEndOffset(nonvirt.line - 1)

          val lexer2 = context.cachingLexer
          var left: IElementType? = null
          var right: IElementType? = null

          if (lexer2 != null) {
            // The tokens on both sides of the join are recorded before the deletion so their
            // separation can be decided afterwards.
            if (lexer2.findTokenAt(startPos - 1)) {
              left = lexer2.tokenType
            }
            if (lexer2.findTokenAt(newPosition)) {
              right = lexer2.tokenType
            }
          }


          document.deleteString(startPos, newPosition)
          editor.caretModel.moveToOffset(startPos)

          // If the caret still lies in indentation after the join, that line is re-indented
          // instead.
          if (TypingAssistUtils.isCaretOnIndenting(editor, TextRange(startPos, startPos))) {
            formatLineIndent(context, startPos - 1, false)
            return true
          }

          // A space is put back when the two tokens need one, so `int` ↵ `    x` becomes `int x`.
          // A following ':' in a class-body context also gets the space.
          if (left != null && (CppMinimalSeparatorUtils.getMinimalSeparator(left, right) === CppMinimalSeparator.SPACE ||
                               right === CppLexerTokenNodeTypes.COLON && CppDummyFormatterBase.looksLikeClassBodyLBrace(lexer,
                                                                                                                        context.keywordsProvider)
          )) {
            document.insertString(startPos, " ")
            caret.moveToOffset(startPos + 1)
          }
        }

        // Any caret on a blank-prefixed line is handled here, even when only the indent was
        // changed.
        return true
      }
    } finally {
      lexer.restore(position)
    }

    return false
  }

  /**
   * Returns true if the typed closing bracket should skip the existing one.
   */
  internal fun needSkipCloseBracket(context: CppDummyFormatterContext, lexer: CachingLexer, charTyped: Char): Boolean {
    val nextToken = lexer.tokenType

    if (charTyped == '>') {
      // Typing '>' inside `#include <…` overtypes a '>' already at the caret. Content that is only
      // "<" does not count, because that case still needs a '>' inserted.
      if (nextToken === CppLexerTokenNodeTypes.INCLUDE_DIRECTIVE_CONTENT && !shouldInsertGtInIncludeDirective(lexer)) {
        //#include <@> ... but #include <<@>
        val offset = context.editor.caretModel.offset
        val document = context.editor.document
        val currentChar = if (document.textLength > offset) document.immutableCharSequence[offset] else null
        if (currentChar != null && currentChar == '>') {
          return true
        }
      } else if (nextToken === CppLexerTokenNodeTypes.GT) {
        val position = lexer.currentPosition
        try {
          lexer.advance(-1)
          if (CppBracketMatcher.hasMatchingRBracket(CppLexerTokenNodeTypes.LT, lexer) != null) {
            CppTypingAssistUtil.skipWhitespacesAndCommentsBack(lexer)
            return CppTypingAssistUtil.canRequireTemplateArguments(getTokenData(lexer), context.keywordsProvider)
          }
        } finally {
          lexer.restore(position)
        }
       return false
      }
      return false
    }

    // A closing character only overtypes a token of its own kind.
    if (charTyped == ')' && nextToken !== CppLexerTokenNodeTypes.RPAR || charTyped == ']' && nextToken !== CppLexerTokenNodeTypes.RBRACKET || charTyped == '}' && nextToken !== CppLexerTokenNodeTypes.RBRACE) {
      return false
    }

    when (charTyped) {
      ')' -> {
        // The lexer steps back one token and asks the matcher whether a '(' is matched. Overtyping
        // happens only if it finds one.
        lexer.advance(-1)
        return CppBracketMatcher.hasMatchingRBracket(CppLexerTokenNodeTypes.LPAR, lexer) != null
      }

      ']' -> {
        lexer.advance(-1)
        return CppBracketMatcher.hasMatchingRBracket(CppLexerTokenNodeTypes.LBRACKET, lexer) != null
      }

      '}' -> TODO("not implemented")
    }
    return true
  }

  /**
   * Checks whether a closing ')' or ']' should be inserted for the bracket at the lexer position.
   */
  internal fun shouldInsertRParenOrRBracket(lexer: CachingLexer): Boolean {
    // An opening bracket that the matcher already pairs gets no new closer. The probe is undone in
    // finally.
    val matchPosition = lexer.currentPosition
    try {
      if (CppBracketMatcher.hasMatchingRBracket(lexer.tokenType, lexer) != null) {
        return false
      }
    } finally {
      lexer.restore(matchPosition)
    }

    val position = lexer.currentPosition
    try {
      lexer.advance()
      val token = getTokenData(lexer)
      val tt = token.tokenType

      // The closer is added only before a stop token: end of buffer, whitespace, a comment, ';',
      // ',', '>', a closing bracket, or one of the listed keywords. Typing '(' before `x` gets
      // none; before ';' it gets one.
      when {
        tt == null
        || tt === CppLexerTokenNodeTypes.WHITE_SPACE || tt === CppLexerTokenNodeTypes.NEW_LINE || tt in CppTokenNodeTypes.COMMENTS
        || tt === CppLexerTokenNodeTypes.SEMICOLON || tt === CppLexerTokenNodeTypes.COMMA || tt === CppLexerTokenNodeTypes.GT
        || tt === CppLexerTokenNodeTypes.RBRACE || tt === CppLexerTokenNodeTypes.RPAR || tt === CppLexerTokenNodeTypes.RBRACKET
        || isWeakKeyword(token, CppWeakKeywords.STOP_KEYWORDS_FOR_AUTO_RPAREN_OF_RBRACKET)
        -> { // Valid stop
        }
        else -> return false
      }
    } finally {
      lexer.restore(position)
    }
    return true
  }

  internal fun shouldInsertGt(lexer: CachingLexer): Boolean {
    // A bare `<` in an include directive always gets its '>'.
    if (shouldInsertGtInIncludeDirective(lexer))
      return true

    if (lexer.tokenType !== CppLexerTokenNodeTypes.LT) return false

    if (lexer.tokenType != null) {
      val position = lexer.currentPosition
      try {
        // Otherwise the '<' must be followed only by blanks up to the end of the line.
        CppTypingAssistUtil.skipWhitespacesForwardUntilNewLine(lexer)
        if (lexer.tokenType !== CppLexerTokenNodeTypes.NEW_LINE && lexer.tokenType != null) {
          return false
        }
      } finally {
        lexer.restore(position)
      }
    }

    val position = lexer.currentPosition
    try {
      CppTypingAssistUtil.skipWhitespacesAndCommentsBack(lexer)
      val token = getTokenData(lexer)
      // The token before '<' must be an include directive or a keyword that always takes template
      // arguments, as in `template<`. A lambda introducer `[]<` also qualifies.
      if (token.tokenType in CppLexerTokenNodeTypes.INCLUDE_DIRECTIVES ||
          isWeakKeyword(token, CppWeakKeywords.DEFINITELY_WITH_TEMPLATES_ARGUMENTS_KEYWORDS)) {
        return true
      }

      if (lexer.tokenType === CppLexerTokenNodeTypes.RBRACKET) {
        CppTypingAssistUtil.skipWhitespacesAndCommentsBack(lexer)
        if (lexer.tokenType === CppLexerTokenNodeTypes.LBRACKET) {
          return true // []<>
        }
      }
    } finally {
      lexer.restore(position)
    }

    return false
  }

  private fun shouldInsertGtInIncludeDirective(lexer: CachingLexer): Boolean {
    if (lexer.tokenType === CppLexerTokenNodeTypes.INCLUDE_DIRECTIVE_CONTENT) {
      val content = lexer.tokenText
      // Only content that trims to exactly "<" counts, so `#include <vec` is not treated as a bare
      // '<'.
      if (content.trim().toString() == "<")
        return true
    }
    return false
  }

  internal fun getCurrentPosAndCachedLexer(context: CppDummyFormatterContext, nextChar: Boolean): Pair<CachingLexer, Int>? {
    // nextChar selects the character at the caret (true) or the one before it (false). A caret at
    // offset 0 with false returns null.
    val currentChar = context.editor.caretModel.offset + (if (nextChar) 0 else -1)
    if (currentChar < 0) return null

    val lexer = context.cachingLexer
    val bufferLength = lexer.bufferSequence.length
    require(currentChar <= bufferLength)
    // At the buffer end the token index is set one past the last token. Inside the buffer, a
    // failed lookup throws IllegalArgumentException.
    if (currentChar == bufferLength) {
      lexer.currentToken = lexer.calculateTokensCount()
    } else {
      require(lexer.findTokenAt(currentChar))
    }

    return Pair(lexer, currentChar)
  }

  fun isOperator(context: CppDummyFormatterContext): Boolean {
    // True when the character before the caret lexes as an operator, and also when the caret is at
    // the document start.
    val (lexer, _) = getCurrentPosAndCachedLexer(context, false) ?: return true
    return lexer.tokenType in CppLexerTokenNodeTypes.LEXER_ALL_OPERATORS
  }

  /**
   * Inside a directive body, a typed ')' or ']' overtypes the same character already at charPos.
   */
  internal fun needSkipClosingBracketInsideDirectiveContent(lexer: CachingLexer,
                                                            context: CppDummyFormatterContext,
                                                            charPos: Int,
                                                            charTyped: Char) =
    (lexer.tokenType === CppLexerTokenNodeTypes.DIRECTIVE_CONTENT || lexer.tokenType === CppLexerTokenNodeTypes.CODE_DIRECTIVE_CONTENT) &&
    context.document.immutableCharSequence[charPos] == charTyped &&
    (charTyped == ')' || charTyped == ']')

  private fun formatLineIndentDoFormat(context: CppDummyFormatterContext, lexer: CachingLexer, charPos: Int, insertNewLine: Boolean, formatComment: Boolean,
                                       whitespaceStartOffset: Int?, newLineOffset: Int?): String? {
    // Edge-cases when we can't take prev stmt indent:
    // 1)
    // x =  % prev_prev_indent /*;*/
    //   % prev_indent  a|_
    //   % expected_indent  _
    // 2)
    // % prev_indent // comment
    // % expected_indent  _

    val slateInfo = CppSlateTypingAssistUtil.findSlateIndent(context, lexer, charPos)
    val isSlate = (slateInfo != null)
    val keepBracketIndent = slateInfo?.keepBracketIndent ?: false

    var baseIndent: CharSequence? = null

    baseIndent = slateInfo?.indent

    // Fallback base indent: directives are stepped back over, and after ')' the if-like keyword's
    // line is used. The indent is taken before that token.
    if (!isSlate || baseIndent == null) {
      val position = lexer.currentPosition
      try {
        if (lexer.tokenType != null && lexer.tokenType in CppLexerTokenNodeTypes.DIRECTIVES || CppLexerTokenTypeUtil.isDirectiveContent(
            lexer.tokenType)) {
          CppTypingAssistUtil.skipWhitespacesAndCommentsBack(lexer)
        }
        if (lexer.tokenType === CppLexerTokenNodeTypes.RPAR) {
          trySkipToTheBeginningOfControlFlowStructure(context, lexer)
        }
        baseIndent = CppDummyFormatterBase.getBaseIndentBeforeToken(context, lexer.tokenStart)
      } finally {
        lexer.restore(position)
      }

    }

    var whitespaceStartOffset = whitespaceStartOffset

    var result: String?
    val currentLine = if (lexer.tokenType != null) context.editor.offsetToLogicalPosition(lexer.tokenStart).line else context.document.lineCount - 1
    var indentPart = getIndentStr(context.formatterSettings)
    var indentForbidden = false


    val position1 = lexer.currentPosition
    try {
      val optionsProvider = context.optionsProvider
      // Finds the first token after the insertion point. Comments are stepped over too when
      // formatComment is false.
      if (formatComment)
        CppTypingAssistUtil.skipWhitespacesForward(lexer)
      else
        CppTypingAssistUtil.skipWhitespacesAndCommentsForward(lexer)

      // These rules apply only when an existing line is re-indented without a new line, as on the
      // Backspace path. Each sets indentForbidden so the generic continuation rules are skipped.
      if (!insertNewLine) {
        if (lexer.tokenType === CppLexerTokenNodeTypes.LBRACE) {
          indentForbidden = true

          val replaceInfo = CppDummyFormatterBase.detectBraceStyle(context, lexer, "", false)
          val braceStyle = replaceInfo.braceStyle
          baseIndent = replaceInfo.baseIndent

          // A leading '{' keeps the indent unit only for the shifted brace styles.
          if (braceStyle != BraceFormatStyle.NEXT_LINE_SHIFTED_2 && braceStyle != BraceFormatStyle.NEXT_LINE_SHIFTED) {
            indentPart = ""
          }
        } else {
          val checkIndentResult = CppDummyFormatterBase.checkIndentBeforeAccessSpecifier(context, lexer)
          if (checkIndentResult != null) {
            indentForbidden = true
            baseIndent = checkIndentResult.accessSpecifierIndent
            indentPart = ""
          } else if (CppDummyFormatterBase.isIndentBeforeCase(lexer)) {
            val indentCaseFromSwitch = optionsProvider.indentCaseFromSwitch
            val nextLineShifted2 = optionsProvider.otherBracesStyle == BraceFormatStyle.NEXT_LINE_SHIFTED_2

            // A case label gets no unit when neither option is set, and two units when both are
            // set. With a four-space unit, both give 8 columns.
            if (!indentCaseFromSwitch && !nextLineShifted2)
              indentPart = ""
            if (indentCaseFromSwitch && nextLineShifted2)
              indentPart += indentPart

            baseIndent = CppDummyFormatterBase.getIndentOfTypeOfFunction(context, lexer)
            indentForbidden = true
          } else if (isWeakKeyword(lexer, CppWeakKeywords.ELSE)) {
            val position2 = lexer.currentPosition
            try {
              CppTypingAssistUtil.skipWhitespacesAndCommentsBack(lexer)
              // A leading `else` is aligned with its `if`. After '}' the block and its condition
              // are jumped over; after ';' statements are walked back until `if`.
              when (lexer.tokenType) {
                CppLexerTokenNodeTypes.RBRACE -> {
                  context.skipParensBack(lexer)
                  if (lexer.tokenType === CppLexerTokenNodeTypes.RPAR) {
                    context.skipParensBack(lexer)
                  }
                }
                CppLexerTokenNodeTypes.SEMICOLON -> {
                  // Walk back to the matching if
                  while (lexer.tokenType != null && !isWeakKeyword(lexer, CppWeakKeywords.IF)) {
                    CppTypingAssistUtil.skipWhitespacesAndCommentsBack(lexer)
                    when (lexer.tokenType) {
                      CppLexerTokenNodeTypes.RBRACE, CppLexerTokenNodeTypes.RPAR -> context.skipParensBack(lexer)
                      else -> { }
                    }
                  }
                }
              }
              if (isWeakKeyword(lexer, CppWeakKeywords.IF)) {
                baseIndent = CppDummyFormatterBase.getBaseIndentBeforeToken(context, lexer.tokenStart)
                indentPart = ""
                indentForbidden = true
              }
            } finally {
              lexer.restore(position2)
            }
          }
        }
      }

      // A directive at the start of the next text, on the current line or in re-indent mode,
      // follows indentPreprocessorDirectives. LeaveAsIs keeps its indent, None puts it at column
      // 0, and other values use the normal rules.
      if (lexer.tokenType != null && lexer.tokenType in CppLexerTokenNodeTypes.DIRECTIVES && (!insertNewLine || lexer.tokenType == null
                                                                                              || context.editor.offsetToLogicalPosition(lexer.tokenStart).line == currentLine)
      ) {
        val indentDirectives = optionsProvider.indentPreprocessorDirectives
        when (indentDirectives) {
          PreprocessorIndent.LeaveAsIs -> {
            indentForbidden = true
            baseIndent = CppDummyFormatterBase.getBaseIndentBeforeToken(context, lexer.tokenStart)
            indentPart = ""
          }
          PreprocessorIndent.None -> {
            indentForbidden = true
            baseIndent = ""
            indentPart = ""

          }
          else -> {
          }
        }
      }

    } finally {
      lexer.restore(position1)
    }

    // An ordinary statement position is indented from the enclosing '{'. The access-specifier and
    // case flags found while skipping back are passed along.
    if (!isSlate && !indentForbidden && !insideNonClosedLPar(context, lexer) && !shouldIndentPreviousStatement(context, lexer)) {
      val skipResult = CppDummyFormatterBase.skipBackToLBrace(lexer)
      result = handleEnterAfterLBraceForMultilineBlocks(context, lexer, lexer.tokenStart, charPos, insertNewLine,
                                                        skipResult.seenAccessSpecifier, skipResult.seenCase)
      whitespaceStartOffset = null
    } else if (insertNewLine && !context.optionsProvider.isExperimentalCppTypingAssist) {
      result = null
    } else {
      // Continuation indent is the base plus one unit. It is dropped when the open bracket lies on
      // an earlier line than the caret, or when the slate result keeps bracket indent.
      if (keepBracketIndent || !isSlate && insideNonClosedLPar(context, lexer) && !insideNonClosedLPar(context, lexer, checkOnlyCurrentLine = true)) {
        indentPart = ""
      }
      result = insertIndent(context, charPos, "", baseIndent.toString() + indentPart, insertNewLine).indent
      whitespaceStartOffset = null
    }

    // Remove trailing spaces left before the new line
    if (whitespaceStartOffset != null) {
      if (context.defferModeIndentingMode) {
        val length = newLineOffset!! - whitespaceStartOffset
        context.registerTrailingSpaces(whitespaceStartOffset, length)
      } else {
        val document = context.document
        document.deleteString(whitespaceStartOffset, newLineOffset!!)
      }
    }
    return result
  }
}
