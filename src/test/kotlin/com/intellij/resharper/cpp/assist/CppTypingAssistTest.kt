/*
 * Checks paired quotes and brackets, type-over of closers and Backspace on empty pairs. Each case
 * presses keys into a.cpp through TypingTestBase.press and compares the rendered text. The
 * registry key is on unless assist = false.
 */
package com.intellij.resharper.cpp.assist

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

/** Typed quotes, brackets and Backspace on a pair through the handlers plugin.xml registers. */
class CppTypingAssistTest : TypingTestBase() {
  @Test
  fun `quotes pair and are typed over`() {
    assertEquals("s = \"<caret>\";\n", press("s = <caret>;\n", "\""))
    // The second quote types over the one the first inserted, so only two remain.
    assertEquals("s = \"\"<caret>;\n", press("s = <caret>;\n", "\"\""))
    assertEquals("c = ''<caret>;\n", press("c = <caret>;\n", "''"))
  }

  @Test
  fun `parens are typed over, not closed twice, and surround a selection`() {
    assertEquals("foo()<caret>;\n", press("foo<caret>;\n", "()"))
    // a ')' that already closes the new '(' gets no second one
    assertEquals("foo(<caret>a);\n", press("foo<caret>a);\n", "("))
    // The selection is wrapped and stays selected, with the caret before the new ')'.
    assertEquals("x = <selection>(a + b<caret>)</selection>;\n", press("x = <selection>a + b<caret></selection>;\n", "("))
  }

  @Test
  fun `angle brackets close after a template keyword and in an include, and are typed over`() {
    assertEquals("auto p = static_cast<<caret>>\n", press("auto p = static_cast<caret>\n", "<"))
    assertEquals("auto p = static_cast<int><caret>\n", press("auto p = static_cast<caret>\n", "<int>"))
    assertEquals("#include <<caret>>\n", press("#include <caret>\n", "<"))
    // After a comparison operand, '<' is typed alone.
    assertEquals("if (a <<caret>\n", press("if (a <caret>\n", "<"))
    // the '>' closes foo's argument list although an outer '<' is matched too
    assertEquals("f(1 < foo<int><caret> > 2);\n", press("f(1 < foo<int<caret>> > 2);\n", ">"))
  }

  @Test
  fun `typing declines inside comments and string literals`() {
    assertEquals("// f(<caret>\n", press("// f<caret>\n", "("))
    assertEquals("// \"<caret>\n", press("// <caret>\n", "\""))
    // Inside a string literal, a single quote is plain text.
    assertEquals("s = \"a'<caret>\";\n", press("s = \"a<caret>\";\n", "'"))
  }

  @Test
  fun `backspace deletes an empty pair, with the registry key on only`() {
    assertEquals("foo<caret>;\n", press("foo(<caret>);\n", "\b"))
    assertEquals("s = <caret>;\n", press("s = \"<caret>\";\n", "\b"))
    // the '(' of "((" keeps the ')' the outer one needs
    assertEquals("f(<caret>);\n", press("f((<caret>);\n", "\b"))
    // With the key unset, only the '(' goes.
    assertEquals("foo<caret>);\n", press("foo(<caret>);\n", "\b", assist = false))
  }

  @Test
  fun `a typed quote pairs only when it leaves the line in an open literal`() {
    // The line already holds a quote after "abc", so the typed one closes nothing new and gets no
    // partner.
    assertEquals("s = \"<caret>abc\";\n", press("s = <caret>abc\";\n", "\""))
    // A prefix such as u8 still starts a literal that is paired.
    assertEquals("s = u8\"<caret>\"\n", press("s = u8<caret>\n", "\""))
    // After a backslash the quote is escaped, and the literal stays open without a closer.
    assertEquals("s = \"a\\\"<caret>\n", press("s = \"a\\<caret>\n", "\""))
  }

  @Test
  fun `include quotes pair, close and are typed over`() {
    assertEquals("#include \"<caret>\"\n", press("#include <caret>\n", "\""))
    assertEquals("#include \"a.h\"<caret>\n", press("#include \"a.h<caret>\n", "\""))
    // An existing closing quote is typed over rather than doubled.
    assertEquals("#include \"a.h\"<caret>\n", press("#include \"a.h<caret>\"\n", "\""))
  }
}
