/*
 * Checks several parts of the token model: the mapping from lexer and parser token kinds to node
 * types, keyword spellings and a few token sets. It also checks the literal helpers of
 * CppTokenNodeTypeTraits and the packing of CppLexerState. The static fields are set up once,
 * before any test looks a node type up by kind.
 */
package com.intellij.resharper.cpp.lexer

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test

class CppTokenNodeTypesTest {
  companion object {
    @JvmStatic
    @BeforeAll
    fun init() = CppTokenNodeTypes.initStaticFields()
  }

  @Test
  fun `each kind gives back the one node type declared for it`() {
    assertSame(CppLexerTokenNodeTypes.LBRACE, CppTokenNodeType[CppLexerTokenKind.LBRACE])
    assertSame(CppTokenNodeTypes.CASE_KEYWORD, CppTokenNodeType[CppTokenKind.CASE_KEYWORD])
    for (kind in CppLexerTokenKind.entries) {
      // Every lexer kind except INVALID, EOF and EMBED_DIRECTIVE must give a node type whose debug
      // name is the kind's name; those three must give null.
      val expected = if (kind in setOf(CppLexerTokenKind.INVALID, CppLexerTokenKind.EOF, CppLexerTokenKind.EMBED_DIRECTIVE)) null else kind.name
      assertEquals(expected, CppTokenNodeType[kind]?.debugName)
    }
    // No duplicate declaration took over another kind's slot; only HLSL 'interface' shares INTERFACE_KEYWORD.
    for (kind in CppTokenKind.entries) {
      // Parser kinds without a node type are skipped here, unlike the lexer kinds above.
      val name = CppTokenNodeType[kind]?.debugName ?: continue
      assertEquals(if (kind == CppTokenKind.INTERFACE_KEYWORD) "HLSL_INTERFACE_KEYWORD" else kind.name, name)
    }
  }

  @Test
  fun `keywords carry their C++ spelling`() {
    assertEquals("interface", CppTokenNodeTypes.HLSL_INTERFACE_KEYWORD.tokenRepresentation)
    // The kind is named __IF_EXIST while its spelling is "__if_exists".
    assertEquals("__if_exists", CppTokenNodeType[CppTokenKind.__IF_EXIST_KEYWORD]?.tokenRepresentation)
    assertTrue(CppTokenNodeTypes.ALL_KEYWORDS.types.all { it is CppKeywordTokenNodeType })
  }

  @Test
  fun `token sets the typing assist tests`() {
    // Each elif directive is expected in both the if set and the else set, while #endif is not an
    // if directive.
    for (elif in CppLexerTokenNodeTypes.ELIF_DIRECTIVES.types) {
      assertTrue(elif in CppLexerTokenNodeTypes.IF_DIRECTIVES && elif in CppLexerTokenNodeTypes.ELSE_DIRECTIVES)
    }
    assertFalse(CppLexerTokenNodeTypes.ENDIF_DIRECTIVE in CppLexerTokenNodeTypes.IF_DIRECTIVES)
    assertTrue(CppLexerTokenNodeTypes.UNFINISHED_BLOCK_COMMENT in CppTokenNodeTypes.COMMENTS)
  }

  @Test
  fun `raw string and user-defined literal traits`() {
    // Only an R before the opening quote makes a raw literal; in u8"R" the R is inside the quotes.
    assertTrue(CppTokenNodeTypeTraits.isRawStringLiteral("u8R\"x(a)x\""))
    assertFalse(CppTokenNodeTypeTraits.isRawStringLiteral("u8\"R\""))
    // Offsets count from 0. In u8'a'_x the closing quote is at 4, so the suffix starts at 5, and
    // in R""s the s is at 3. A literal with nothing after its closing quote gives null.
    assertEquals(5, CppTokenNodeTypeTraits.getSuffixPositionIfUserDefinedCharacterLiteral("u8'a'_x"))
    assertNull(CppTokenNodeTypeTraits.getSuffixPositionIfUserDefinedCharacterLiteral("'a'"))
    assertEquals(3, CppTokenNodeTypeTraits.getSuffixPositionIfUserDefinedStringLiteral("R\"\"s"))
  }

  @Test
  fun `lexer state packs directive state, start of line and line`() {
    // The three constructor values come back unchanged, and the start-of-line flag is read
    // separately from the line number.
    val state = CppLexerState(CppLexerDirectiveState.CODE_DIRECTIVE_CONTENT, true, 42)
    assertEquals(CppLexerDirectiveState.CODE_DIRECTIVE_CONTENT, state.getDirectiveState())
    assertTrue(state.atStartOfLine)
    assertEquals(42, state.line)
    assertFalse(CppLexerState(CppLexerDirectiveState.NONE, false, 42).atStartOfLine)
  }
}
