package com.intellij.resharper.cpp.assist

import com.intellij.codeInsight.editorActions.TabOutScopesTracker
import com.intellij.lexer.LexerPosition
import com.intellij.openapi.command.CommandProcessor
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project
import com.intellij.psi.tree.IElementType
import com.intellij.resharper.cpp.assist.utils.TypingAssistOptionsProvider
import com.intellij.resharper.cpp.lexer.CachingLexer
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.CHARACTER_LITERAL
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.COMMA
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.INCLUDE_DIRECTIVE_CONTENT
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.NEW_LINE
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.NUMERIC_LITERAL
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.RBRACE
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.RBRACKET
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.RPAR
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.SEMICOLON
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.STRING_LITERAL
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.UNKNOWN_TOKEN
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypeTraits

object CppQuoteHandler {
  fun handleQuoteTyped(charTyped: Char, project: Project, editor: Editor): Boolean {
    val document = editor.document
    val caret = editor.caretModel

    var result = false

    CommandProcessor.getInstance().executeCommand(project, {

      // Surround typing!
      if (TypingAssistOptionsProvider.getInstance(project).isSurroundTypingEnabled &&
          CppBraceHandler.trySurroundSelection(charTyped, editor)) {
        result = true
        return@executeCommand
      }

      // The lexer is taken from a fresh context here; after any document change it must be fetched
      // again before token data is trusted.
      val context = CppDummyFormatterContext(editor)
      var lexer = context.cachingLexer
      val buffer: CharSequence = lexer.bufferSequence

      var charPos = caret.offset
      val charType = if (charTyped == '"') STRING_LITERAL else CHARACTER_LITERAL

      if (charPos < 0) {
        result = false
        return@executeCommand
      }

      // It's the first character in an empty file. Add both quotes and leave
      // the cursor in the middle.
      if (buffer.isEmpty()) {
        // An empty buffer has no token to look up, so the pair is inserted here and registered as
        // a scope the user can tab out of.
        document.insertString(0, "$charTyped$charTyped")
        caret.moveToOffset(1)
        TabOutScopesTracker.getInstance().registerEmptyScope(editor, 1)
        result = true
        return@executeCommand
      }

      // Find the token we're working in, going back a character if the cursor is
      // at the end of the buffer
      if (!lexer.findTokenAt(if (charPos == buffer.length) buffer.length - 1 else charPos)) {
        result = false
        return@executeCommand
      }

      val tt: IElementType? = lexer.tokenType
      val followsBackslash = isCursorAfterBackslash(caret.offset, document.immutableCharSequence)

      if (followsBackslash) {
        // The quote is escaped, so it is inserted as a plain character.
        document.insertString(charPos, charTyped.toString())
        caret.moveToOffset(charPos + 1)
        result = true
        return@executeCommand
      }

      // If the user typed a closing quotation mark and there is already a
      // matching quote immediately after the cursor, just move ahead over the
      // existing quote.
      run typeOver@{
        if (charPos < document.textLength &&
            buffer[charPos] == charTyped &&
            tt == charType) {

          // The token goes past the quote under the caret, so a type-over is allowed only if that
          // quote is followed by a user-defined literal suffix.
          if (lexer.tokenEnd != (charPos + 1)) {
            val tokenText: String = lexer.tokenText
            val suffixPosition =
                CppTokenNodeTypeTraits.getSuffixPositionIfUserDefinedCharacterLiteral(
                    tokenText)

            if (suffixPosition == null || lexer.tokenStart + suffixPosition != (charPos + 1)) {
              return@typeOver
            }
          }

          // A caret on the literal's first character is about to open a literal, not close one, so
          // it falls through to the insertion paths.
          if (lexer.tokenStart != charPos) {
            caret.moveToOffset(charPos + 1)
            result = true
            return@executeCommand
          }
        }
      }

      val directive: String? = isInsideIncludeDirective(lexer)
      if (charType == STRING_LITERAL && directive != null) {
        val quotes: Int = directive.count { c -> c == '"' }

        // With no quotes, or a finished "..." pair, the typed quote opens a new header name; an
        // odd count means it closes one and is inserted plain.
        if (quotes == 0 || quotes == 2) {
          document.apply {
            if (charPos < textLength && immutableCharSequence[charPos] == '"') {
              // Let the user type over the existing quote
              caret.moveToOffset(charPos + 1)
            } else {
              insertString(charPos, "\"")
              caret.moveToOffset(charPos + 1)

              // Things may have shifted after insert, so relocate and redetect
              lexer = context.cachingLexer
              lexer.findTokenAt(charPos)
              val directive: String? = isInsideIncludeDirective(lexer)
              // After the insert the directive text is only the new quote, so a closing quote is
              // added and the caret stays between them.
              if (directive != null && directive.trim() == "\"") {
                // The directive now holds only the opening quote, so add the closing one.
                insertPairedQuote(editor, charTyped, charPos + 1)
              }
            }
          }
        } else {
          document.insertString(charPos, charTyped.toString())
          caret.moveToOffset(charPos + 1)
        }

        result = true
        return@executeCommand
      }

      if (tt == null || isStopperTokenForStringLiteral(tt)) {
        if (charType == CHARACTER_LITERAL) {
          // A `'` right after a numeric literal is a digit separator, not the
          // start of a character literal
          lexer.advance(-1)
          if (lexer.tokenType == NUMERIC_LITERAL) {
            result = false
            return@executeCommand
          }

          lexer.advance(1)
        }

        // Skip leading whitespace to get to the "main" token we're dealing with
        while (lexer.tokenType?.let { isWhitespace(it) } == true) {
          lexer.advance()
        }

        // A full literal of the typed kind needs at least two characters, opening and closing with
        // the typed quote; one lone quote is still open.
        var insideLiteral: Boolean = lexer.tokenType == charType
            && (lexer.tokenEnd > lexer.tokenStart + 1)
            && document.immutableCharSequence[lexer.tokenStart] == charTyped
            && document.immutableCharSequence[lexer.tokenEnd - 1] == charTyped

        // A complete literal follows, but the line still ends in an open literal:
        // leave the typed quote to the default handling.
        if (insideLiteral &&
            checkLineEndsInOpenStringLiteral(editor, lexer, charTyped, charType, charPos)) {
          result = false
          return@executeCommand
        }
        document.insertString(charPos, charTyped.toString())
        caret.moveToOffset(charPos + 1)

        // Parse the inserted char and perform additional actions if necessary
        charPos += 1
        // The insert has changed the document, so the lexer is fetched again and the token holding
        // the new quote is found at caret - 1.
        lexer = context.cachingLexer
        charPos = caret.offset
        lexer.findTokenAt(charPos - 1)

        // If the inserted quote opens a literal that is left open to the end of
        // the line, insert the paired closing quote.
        if (lexer.tokenType == UNKNOWN_TOKEN ||
            checkLineEndsInOpenStringLiteral(editor, lexer, charTyped, charType, charPos)) {
          insertPairedQuote(editor, charTyped, charPos)
        }

        result = true
        return@executeCommand
      }

      document.insertString(charPos, charTyped.toString())
      caret.moveToOffset(charPos + 1)
      result = true
    }, "Smart Quote", null)

    return result
  }

  internal fun isInsideIncludeDirective(lexer: CachingLexer): String? {
    return if (lexer.tokenType == INCLUDE_DIRECTIVE_CONTENT) {
      lexer.tokenText
    } else if (lexer.tokenType == NEW_LINE) {
      // On a newline, look at the token right before it
      val position: LexerPosition = lexer.currentPosition
      try {
        lexer.advance(-1)
        if (lexer.tokenType == INCLUDE_DIRECTIVE_CONTENT) {
          lexer.tokenText
        } else {
          null
        }
      } finally {
        lexer.restore(position)
      }
    } else null
  }

  // Inserts the closing quote at charPos and leaves the caret before it.
  internal fun insertPairedQuote(editor: Editor, charTyped: Char, charPos: Int) {
    // A negative offset inserts nothing and leaves the caret where it is.
    if (charPos >= 0) {
      editor.document.insertString(charPos, charTyped.toString())
      editor.caretModel.moveToOffset(charPos)
      TabOutScopesTracker.getInstance().registerEmptyScope(editor, charPos)
    }
  }

  // True if the position is preceded by an odd number of backslashes
  fun isCursorAfterBackslash(charPos: Int, buffer: CharSequence): Boolean {
    var iPos = charPos - 1
    while(iPos >= 0 && buffer[iPos] == '\\') {
      iPos--
    }
    // Counts the backslashes directly before charPos: one backslash gives charPos - iPos == 2, so
    // the quote is escaped; two give 3, so the backslashes escape each other.
    return (charPos - iPos) % 2 == 0
  }

  // Walks the tokens up to the end of the current line and reports whether one of
  // them is a literal of the given type that is not closed.
  internal fun checkLineEndsInOpenStringLiteral(editor: Editor, lexer: CachingLexer,
                                                charTyped: Char, charType: IElementType,
                                                charPos: Int): Boolean {
    val documentCoords = editor.offsetToLogicalPosition(charPos)

    val document = editor.document
    // The line end offset minus one is the last character of the line; a negative value means an
    // empty first line, where nothing is scanned.
    val lineEndPos: Int = document.getLineEndOffset(documentCoords.line) - 1
    if (lineEndPos >= 0) {
      while (lexer.tokenType != null) {
        if (lexer.tokenType == charType &&
            (document.immutableCharSequence[lexer.tokenEnd - 1] != charTyped ||
             isStringOrCharacterPrefix(
                 document.immutableCharSequence.subSequence(lexer.tokenStart,
                                                            lexer.tokenEnd - 1)))) {

          return true
        }
        // Stops at the first token that reaches past the line end, so literals on later lines are
        // never reported.
        if (lexer.tokenEnd > lineEndPos) {
          return false
        }
        lexer.advance()
      }
    }

    return false
  }

  private fun isStringOrCharacterPrefix(prefix: CharSequence): Boolean {
    return prefix == "" ||
           prefix == "u8" ||
           prefix == "u" ||
           prefix == "U" ||
           prefix == "L"
  }

  // Tokens before which a typed quote may start a new literal
  internal fun isStopperTokenForStringLiteral(tokenType: IElementType?): Boolean {
    return tokenType == null ||
           isWhitespace(tokenType) ||
           isComment(tokenType) ||
           tokenType == SEMICOLON ||
           tokenType == COMMA ||
           tokenType == RBRACKET ||
           tokenType == RBRACE ||
           tokenType == RPAR ||
           tokenType == STRING_LITERAL ||
           tokenType == CHARACTER_LITERAL
  }
}
