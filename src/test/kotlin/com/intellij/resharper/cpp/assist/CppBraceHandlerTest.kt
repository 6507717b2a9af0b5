/*
 * Each assertion starts from a text with <caret> and optional <selection> marks and presses the
 * given keys. It compares the rendered result, optionally with shipped settings overridden by
 * "name = value" strings. assist = false leaves the registry key unset. The last test instead
 * drives CppTypingAssistUtil directly on a CachingLexer.
 */
package com.intellij.resharper.cpp.assist

import com.intellij.resharper.cpp.lexer.CachingLexer
import com.intellij.resharper.cpp.lexer.CppLexer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

/** Typed braces, Enter and Backspace through the handlers plugin.xml registers, as the IDE drives them. */
class CppBraceHandlerTest : TypingTestBase() {
  @Test
  fun `a typed left brace closes the block, adds a semicolon after a class head and surrounds a selection`() {
    // " {" types a space and then the brace.
    assertEquals("void f() {<caret>}\n", press("void f()<caret>\n", " {"))
    // After a class head, the closing brace gets a ';'. The selection case re-indents the wrapped
    // line to four spaces.
    assertEquals("class A {<caret>};\n", press("class A<caret>\n", " {"))
    assertEquals("if (a) {<selection>\n    x = 1;\n<caret></selection>}\n", press("if (a)<selection>\nx = 1;<caret></selection>\n", "{"))
    assertEquals("// {<caret>\n", press("// <caret>\n", "{"))
    // With braceInsertType = DISABLED, the brace is typed alone.
    assertEquals("void f() {<caret>\n", press("void f()<caret>\n", " {", "braceInsertType = DISABLED"))
  }

  @Test
  fun `a typed right brace re-indents its block`() {
    assertEquals("void f() {\n    int x;\n}<caret>", press("void f() {\nint x;\n<caret>", "}"))
    assertEquals("void f() {}<caret>", press("void f()<caret>", " {}"))
    // The inner '}' aligns with its "if" at the file's two-space indent, not at four.
    assertEquals("void f() {\n  if (x) {\n  }<caret>\n}", press("void f() {\n  if (x) {\n  <caret>\n}", "}"))
    assertEquals("void f() {\nint x;\n}<caret>", press("void f() {\nint x;\n<caret>", "}", "reindentBlockOnRBrace = false"))
    // Inside a line comment the brace is plain text, and nothing is re-indented.
    assertEquals("void f() {\nint x;\n// }<caret>", press("void f() {\nint x;\n// <caret>", "}"))
  }

  @Test
  fun `enter indents after a brace, an if and before an access specifier`() {
    assertEquals("void f() {\n    <caret>\n}\n", press("void f() {<caret>}\n", "\n"))
    assertEquals("void f() {\n    <caret>\n}\n", press("void f() {<caret>\n", "\n"))
    assertEquals("void f() {\n    if (a)\n        <caret>\n}\n", press("void f() {\n    if (a)<caret>\n}\n", "\n"))
    assertEquals("class A {\n    int x;\n<caret>public:\n};\n", press("class A {\n    int x;<caret>public:\n};\n", "\n"))
    // With the key unset, Enter between braces gets no indent and no split.
    assertEquals("void f() {\n<caret>}\n", press("void f() {<caret>}\n", "\n", assist = false))
  }

  @Test
  fun `enter continues comments and splits a string literal`() {
    // The comment's indent and "// " are repeated on the new line, and the space before "world" is
    // dropped.
    assertEquals("    // hello\n    // <caret>world\n", press("    // hello<caret> world\n", "\n"))
    assertEquals("/* hello\n * <caret>world */\n", press("/* hello<caret> world */\n", "\n"))
    assertEquals("/**\n * hello\n * <caret>world\n */\n", press("/**\n * hello<caret> world\n */\n", "\n"))
    assertEquals("/* a\n<caret>b */\n", press("/* a<caret>b */\n", "\n", "insertAsteriskInBlockComments = false"))
    // The literal is closed with a quote at the split and reopened on a continuation line indented
    // by four.
    assertEquals("s = \"ab\"\n    \"<caret>cd\";\n", press("s = \"ab<caret>cd\";\n", "\n"))
  }

  @Test
  fun `backspace on an indent unindents, or joins the line to the one before`() {
    val text = "void f() {\n    int x;\n      <caret>\n}\n"
    // In INDENT mode one press cuts the six-space indent back to the block's four.
    assertEquals("void f() {\n    int x;\n    <caret>\n}\n", press(text, "\b", "smartBackspaceMode = INDENT"))
    // Under the shipped setting, two presses bring the caret back to the end of "int x;".
    assertEquals("void f() {\n    int x;<caret>\n}\n", press(text, "\b\b"))
    assertEquals("class A <caret>: B {};\n", press("class A\n    <caret>: B {};\n", "\b"))
    // With smartBackspaceMode = OFF, one press deletes one space, leaving six minus one.
    assertEquals("void f() {\n    int x;\n     <caret>\n}\n", press(text, "\b", "smartBackspaceMode = OFF"))
  }

  @Test
  fun `braces match across preprocessor branches`() {
    // the typed brace closes the `if` of both branches, not the function
    val split = "void f() {\n#if A\n  if (a) {\n#else\n  if (b) {\n#endif\n  x();\n<caret>"
    // Expected: "x();" at six spaces and the '}' at two, under the "if" lines rather than the
    // function.
    assertEquals(split.replace("  x();\n<caret>", "      x();\n  }<caret>"), press(split, "}"))
    // a left brace is closed only while every branch is balanced without it
    val branches = "#if A\nvoid f() {\n#else\nvoid g() {\n#endif\n"
    // After the '}' closes the function for both branches, the new brace is balanced and gets
    // closed.
    assertEquals("$branches}\nint h() {<caret>}\n", press("$branches}\nint h()<caret>\n", " {"))
    // Without that '}', the branches leave an open brace, so the typed one is not closed.
    assertEquals("${branches}int h() {<caret>\n", press("${branches}int h()<caret>\n", " {"))
    // an #if without #else whose '}' comes before the '{' of the same condition is not balanced
    val closedFirst = "#if A\n}\n#endif\n#if A\nvoid g() {\n#endif\n"
    assertEquals("${closedFirst}int h() {<caret>\n", press("${closedFirst}int h()<caret>\n", " {"))
    // going forward, an #else branch is skipped whole
    val forward = "void f() {\n#if A\n  if (a) {\n#else\n  if (b) {\n#endif\n  }\n}\n"
    // The lexer is positioned at the first '{', the function's. The match is the last '}', because
    // the "if (b) {" of the #else branch is not counted.
    val lexer = CachingLexer(CppLexer()).apply { start(forward); findTokenAt(forward.indexOf('{')) }
    assertEquals(forward.lastIndexOf('}'), CppTypingAssistUtil.findMatchingRBrace(lexer))
  }
}
