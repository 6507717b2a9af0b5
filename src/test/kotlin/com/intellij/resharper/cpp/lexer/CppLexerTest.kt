/*
 * Tests the C++ lexer through a caching wrapper. Five tests compare the whole token stream of a
 * sample text with an expected list, and one walks the cached tokens back and forth. The lex
 * helper renders each token as "TYPE:text", so both the type and the extent of a token are
 * checked. Whitespace and line breaks give only their type, so only their place in the stream is
 * checked.
 */
package com.intellij.resharper.cpp.lexer

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class CppLexerTest {
  private fun cachingLexer(text: String) = CachingLexer(CppLexer()).apply { start(text) }

  // The token stream as "TYPE:text", whitespace tokens as their type only.
  private fun lex(text: String): List<String> {
    val lexer = cachingLexer(text)
    val tokens = mutableListOf<String>()
    // A null token type marks the end of the buffer and ends the loop.
    while (lexer.tokenType != null) {
      val type = lexer.tokenType!!
      tokens += if (type === CppLexerTokenNodeTypes.WHITE_SPACE || type === CppLexerTokenNodeTypes.NEW_LINE) "$type"
                else "$type:${lexer.tokenText}"
      lexer.advance()
    }
    return tokens
  }

  @Test
  fun `a directive is followed at once by one content token without its line break`() {
    // The "#  define" token keeps the blanks between '#' and the name. Its content runs over the
    // line splice and over the ")" inside quotes. It stops at the blank before "// c", which is a
    // token of its own. "#b" after code is a hashed identifier, not a directive.
    assertEquals(listOf("IF_DIRECTIVE:#if", "CODE_DIRECTIVE_CONTENT: defined(A) && (B)", "NEW_LINE",
                        "DEFINE_DIRECTIVE:#  define", "CODE_DIRECTIVE_CONTENT: M(x) { \\\n  f(\")\", 1'0); } ", "EOL_COMMENT:// c",
                        "NEW_LINE", "ENDIF_DIRECTIVE:#endif", "NEW_LINE", "IDENTIFIER:a", "WHITE_SPACE", "HASHED_IDENTIFIER:#b"),
                 lex("#if defined(A) && (B)\n#  define M(x) { \\\n  f(\")\", 1'0); } // c\n#endif\na #b"))
  }

  @Test
  fun `include content holds the quoted or angled name`() {
    // A directive is still recognised after leading blanks. Between the angle brackets "//" is
    // part of the header name, not a comment, and the content keeps the blank after '>'. An
    // unclosed quote gives a content of just the blank and the quote, which ends at the line
    // break.
    assertEquals(listOf("WHITE_SPACE", "INCLUDE_DIRECTIVE:#include", "INCLUDE_DIRECTIVE_CONTENT: <a//b.h> ", "NEW_LINE",
                        "INCLUDE_DIRECTIVE:#include", "INCLUDE_DIRECTIVE_CONTENT: \"a.h\"", "BLOCK_COMMENT:/**/", "NEW_LINE",
                        "INCLUDE_DIRECTIVE:#include", "INCLUDE_DIRECTIVE_CONTENT: \"", "NEW_LINE"),
                 lex("  #include <a//b.h> \n#include \"a.h\"/**/\n#include \"\n"))
  }

  @Test
  fun `literals keep prefix and suffix, raw strings span lines, unterminated ones end at the line end`() {
    // Whitespace is filtered out here. The raw string keeps its u8 prefix and _s suffix and covers
    // the line break inside it. "a\"b and 'x have no closing quote, so each ends before the line
    // break. 1'000'000 stays one number, and a lone R before a line break is an identifier.
    assertEquals(listOf("STRING_LITERAL:u8R\"x(a\n)\")x\"_s", "PLUS:+", "CHARACTER_LITERAL:L'\\''", "STRING_LITERAL:\"a\\\"b",
                        "NEW_LINE", "CHARACTER_LITERAL:'x", "NEW_LINE", "NUMERIC_LITERAL:1'000'000", "IDENTIFIER:R", "NEW_LINE",
                        "STRING_LITERAL:R\"(open"),
                 lex("u8R\"x(a\n)\")x\"_s+L'\\''\"a\\\"b\n'x\n1'000'000 R\nR\"(open").filter { it != "WHITE_SPACE" })
  }

  @Test
  fun `comments and line breaks`() {
    // "\r\n" after "// c" gives one NEW_LINE token, while "\n\r" gives two. Three slashes or "//!"
    // make a doxygen comment, but four slashes make a plain one. The unfinished block comment
    // takes in the final line break.
    assertEquals(listOf("BLOCK_COMMENT:/* a\n b */", "IDENTIFIER:x", "SEMICOLON:;", "WHITE_SPACE", "EOL_COMMENT:// c",
                        "NEW_LINE", "DOXYGEN_EOL_COMMENT_BLOCK:/// d", "NEW_LINE", "NEW_LINE",
                        "DOXYGEN_EOL_COMMENT_BLOCK://! e", "NEW_LINE", "EOL_COMMENT://// f", "NEW_LINE",
                        "UNFINISHED_BLOCK_COMMENT:/* open\n"),
                 lex("/* a\n b */x; // c\r\n/// d\n\r//! e\n//// f\n/* open\n"))
  }

  @Test
  fun `angle brackets, keywords and the other punctuators`() {
    // Keywords come out as IDENTIFIER from this lexer. The ">>" closing the nested template gives
    // two GT tokens, while ">>=" is one token. "<=>" gives LTEQ then GT, ".5e+3f" is one number,
    // and the backquote is an unknown token.
    assertEquals(listOf("IDENTIFIER:template", "LT:<", "IDENTIFIER:class", "GT:>", "IDENTIFIER:a", "LT:<", "IDENTIFIER:b",
                        "LT:<", "IDENTIFIER:int", "GT:>", "GT:>", "LTEQ:<=", "GT:>", "GTGTEQ:>>=", "GTEQ:>=",
                        "LTLTEQ:<<=", "LTLT:<<", "DEREFMUL:->*", "DEREF:->", "COLON2X:::", "ELLIPSIS:...",
                        "DOTMUL:.*", "NUMERIC_LITERAL:.5e+3f", "ANDAND:&&", "EXCLEQ:!=", "UNKNOWN_TOKEN:`"),
                 lex("template<class> a<b<int>> <=> >>= >= <<= << ->* -> :: ... .* .5e+3f && != `").filter { it != "WHITE_SPACE" })
  }

  @Test
  fun `the caching lexer moves both ways, by offset and by token index`() {
    // Tokens of "f(x);\n" by index are 0 f, 1 (, 2 x, 3 ), 4 ; and 5 the line break. Offset 2
    // lands on x, so the saved index is 2.
    val lexer = cachingLexer("f(x);\n")
    assertTrue(lexer.findTokenAt(2))
    assertEquals("x", lexer.tokenText)
    val position = lexer.currentPosition
    val index = lexer.currentRawPosition
    lexer.advance(-1)
    assertSame(CppLexerTokenNodeTypes.LPAR, lexer.tokenType)
    // Restoring the saved position brings back the token at offset 2 after the step back to '('.
    lexer.restore(position)
    assertEquals(2, lexer.tokenStart)

    lexer.setCurrentToken(0)
    // Stepping back from token 0 goes before the first token, which has no type and a negative
    // start. One step forward returns to "f".
    lexer.advance(-1)
    assertNull(lexer.tokenType)
    assertTrue(lexer.tokenStart < 0)
    lexer.advance(1)
    assertEquals("f", lexer.getTokenText())

    lexer.currentToken = index + 1
    assertSame(CppLexerTokenNodeTypes.RPAR, lexer.getTokenType())
    // The count, 6, is one past the last index, so no token is current; one step back gives the
    // line break.
    lexer.currentToken = lexer.calculateTokensCount()
    assertNull(lexer.tokenType)
    lexer.advance(-1)
    assertSame(CppLexerTokenNodeTypes.NEW_LINE, lexer.tokenType)
    // Offset 6 is the buffer's length, so no token is found there.
    assertFalse(lexer.findTokenAt(6))
    assertNull(lexer.tokenType)
  }
}
