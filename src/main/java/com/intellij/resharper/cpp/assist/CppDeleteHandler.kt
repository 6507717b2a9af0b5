/*
 * Implements smart Backspace for C++: when the caret sits between an opening quote or bracket and
 * its partner, one key press can remove both. The handler first lets brace unindent handle the
 * key. Otherwise it runs its work as a named command and tokenizes the document with a fresh
 * caching lexer to tell apart literals, include paths and bracket tokens. Quote pairs go through
 * deleteCharPair. For brackets, shouldDeleteGt and the brace and bracket matchers decide whether
 * the closer goes too.
 */
package com.intellij.resharper.cpp.assist

import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.command.CommandProcessor
import com.intellij.openapi.editor.Caret
import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.Editor
import com.intellij.resharper.cpp.lexer.CachingLexer
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes

object CppDeleteHandler {
  /**
   * Returns true when the key press was handled here and false to let default Backspace run; an
   * active selection always yields false.
   */
  fun handleBackspacePressed(editor: Editor, caret: Caret, dataContext: DataContext?): Boolean {
    if (CppBraceHandler.handleUnindentOnBackspace(editor, caret)) {
      return true
    }
    var result: Boolean? = null
    val name = "Smart Backspace"
    // executeCommand runs the runnable synchronously, so result is assigned before the !! read
    // below, and the edit becomes one undoable step.
    CommandProcessor.getInstance().executeCommand(editor.project, Runnable {
      var handled = false
      var charPos = caret.offset
      val document = editor.document
      if (editor.selectionModel.hasSelection()) {
        handled = false
      } else {
        // The caret must be strictly inside the text, so a caret at offset 0 or at the very end
        // never triggers pair deletion.
        if (charPos > 0 && charPos < document.textLength) {
          val prevChar = document.immutableCharSequence[charPos - 1]
          if (prevChar == '"' || prevChar == '\'' || prevChar == '(' || prevChar == '[' || prevChar == '{' || prevChar == '<') {
            val context = CppDummyFormatterContext(editor)
            val lexer = context.cachingLexer
            if (lexer.findTokenAt(charPos)) {
              val currentChar = if (document.textLength > charPos) document.immutableCharSequence[charPos] else '\u0000'
              if (lexer.tokenType == CppLexerTokenNodeTypes.STRING_LITERAL || lexer.tokenType == CppLexerTokenNodeTypes.CHARACTER_LITERAL) {
                // This fires only when the caret is just before the literal's last character and
                // that character matches the opener: for a token "" starting at 10, tokenEnd is 12
                // and the caret must be at 11.
                if (charPos == lexer.tokenEnd - 1 && prevChar == currentChar) {
                  // If the quote before the caret is escaped by a backslash, nothing special
                  // happens and default Backspace runs.
                  if (!CppQuoteHandler.isCursorAfterBackslash(charPos - 1, document.charsSequence)) {
                    deleteCharPair(document, caret, charPos)
                    handled = true
                  }
                }
              } else if (prevChar == '"' && lexer.tokenType == CppLexerTokenNodeTypes.INCLUDE_DIRECTIVE_CONTENT) {
                if (currentChar == '"') {
                  // Only an include path with exactly two quotes, as in #include "|", is removed
                  // whole.
                  if (lexer.tokenText.count { it == '"' } == 2) {
                    deleteCharPair(document, caret, charPos)
                    handled = true
                  }
                }
              } else if (prevChar == '<' && lexer.tokenType == CppLexerTokenNodeTypes.INCLUDE_DIRECTIVE_CONTENT) {
                if (currentChar == '>') {
                  // Both brackets are removed only when the include token holds as many < as >.
                  if (lexer.tokenText.count { it == '<' } == lexer.tokenText.count { it == '>' }) {
                    deleteCharPair(document, caret, charPos)
                    handled = true
                  }
                }
              } else if (lexer.tokenStart == charPos) {
                val token = lexer.tokenType
                lexer.advance(-1)
                val prevToken = lexer.tokenType
                if (prevToken == CppLexerTokenNodeTypes.LBRACE && token == CppLexerTokenNodeTypes.RBRACE ||
                  prevToken == CppLexerTokenNodeTypes.LBRACKET && token == CppLexerTokenNodeTypes.RBRACKET ||
                  prevToken == CppLexerTokenNodeTypes.LPAR && token == CppLexerTokenNodeTypes.RPAR ||
                  prevToken == CppLexerTokenNodeTypes.LT && token == CppLexerTokenNodeTypes.GT) {
                  // The caret moves before the opener, and then one character (the opener) or two
                  // (the opener and closer) are deleted: for (|) at offsets 4..5 the caret goes to
                  // 4 and 4..6 is removed.
                  charPos--
                  caret.moveToOffset(charPos)
                  // When this is false, only the opener is deleted and the closer stays.
                  val shouldDeleteCloseParen = when (prevToken) {
                    CppLexerTokenNodeTypes.LT -> shouldDeleteGt(lexer, context.keywordsProvider)
                    CppLexerTokenNodeTypes.LBRACE -> CppPreprocessorAwareBraceMatcher.shouldInsertRBrace(lexer, -1)
                    else -> CppBracketMatcher.hasMatchingRBracket(prevToken, lexer) != null
                  }
                  document.deleteString(charPos, charPos + if (shouldDeleteCloseParen) 2 else 1)
                  handled = true
                }
              }
            }
          }
        }
      }
      result = handled
    }, name, null)
    return result!!
  }

  /**
   * The caret goes left of the opener, and then the characters on both sides of the old caret are
   * deleted: for charPos 8 this removes offsets 7 and 8.
   */
  private fun deleteCharPair(document: Document, caret: Caret, charPos: Int) {
    caret.moveToOffset(charPos - 1, false)
    document.deleteString(charPos - 1, charPos + 1)
  }

  /**
   * Expects the lexer on a < token. Returns false if, after moving one token forward and skipping
   * whitespace up to a line break, anything but a line break or the end of tokens follows.
   * Otherwise returns true only if the token before the < (skipping whitespace and comments) can
   * take template arguments. Each probe restores the lexer position in finally, so the caller's
   * lexer is left where it was.
   */
  fun shouldDeleteGt(lexer: CachingLexer, keywordsProvider: ICppWeakKeywordsProvider): Boolean {
    val oldPosition = lexer.currentPosition
    try {
      lexer.advance(1)
      CppTypingAssistUtil.skipWhitespacesForwardUntilNewLine(lexer)
      if (lexer.tokenType != CppLexerTokenNodeTypes.NEW_LINE && lexer.tokenType != null) {
        return false
      }
    }
    finally {
      lexer.restore(oldPosition)
    }
    val oldPositionMid = lexer.currentPosition
    try {
      CppTypingAssistUtil.skipWhitespacesAndCommentsBack(lexer)
      val token = getTokenData(lexer)
      if (CppTypingAssistUtil.canRequireTemplateArguments(token, keywordsProvider)) {
        return true
      }
    }
    finally {
      lexer.restore(oldPositionMid)
    }
    return false
  }

}
