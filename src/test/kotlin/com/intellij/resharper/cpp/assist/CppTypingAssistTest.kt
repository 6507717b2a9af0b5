package com.intellij.resharper.cpp.assist

import com.intellij.cpp.example.Host
import com.intellij.openapi.util.registry.Registry
import com.intellij.resharper.cpp.lexer.CachingLexer
import com.intellij.resharper.cpp.lexer.CppLexer
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.nio.file.Path
import kotlin.io.path.writeText

class CppTypingAssistTest {
  @TempDir
  lateinit var dir: Path
  private val host by lazy { Host() }

  @BeforeEach
  fun assistOn() = Registry.setValue(CPP_FRONTEND_TYPING_ASSIST_REGISTRY_KEY, "true")

  @AfterEach
  fun assistOff() = Registry.setValue(CPP_FRONTEND_TYPING_ASSIST_REGISTRY_KEY, null)

  /** Opens [text] (with <caret> and maybe <selection>...</selection>) as a.cpp, presses [keys] ('\b' is Backspace), renders it. */
  private fun press(text: String, keys: String): String {
    var removed = 0
    val at = MARK.findAll(text).associate { (it.value to it.range.first - removed).also { _ -> removed += it.value.length } }
    host.caretSpec = at[Host.CARET]?.toString()
    host.selectionSpec = at[Host.SELECTION_START]?.let { "$it-${at[Host.SELECTION_END]}" }
    val file = host.open(dir.resolve("a.cpp").apply { writeText(text.replace(MARK, "")) }.toString())
    keys.forEach { if (it == '\b') host.backspace(file) else host.type(file, it) }
    return host.render(file)
  }

  private fun lexer(text: String) = CachingLexer(CppLexer()).apply { start(text) }

  @Test
  fun `quotes pair and are typed over`() {
    assertEquals("s = \"<caret>\";\n", press("s = <caret>;\n", "\""))
    assertEquals("s = \"\"<caret>;\n", press("s = <caret>;\n", "\"\""))
    assertEquals("c = ''<caret>;\n", press("c = <caret>;\n", "''"))
  }

  @Test
  fun `parens and brackets close, are typed over and surround a selection`() {
    assertEquals("foo(<caret>);\n", press("foo<caret>;\n", "("))
    assertEquals("foo()<caret>;\n", press("foo<caret>;\n", "()"))
    assertEquals("a[]<caret>;\n", press("a<caret>;\n", "[]"))
    // a ')' that already closes the new '(' gets no second one
    assertEquals("foo(<caret>a);\n", press("foo<caret>a);\n", "("))
    assertEquals("x = <selection>(a + b<caret>)</selection>;\n", press("x = <selection>a + b<caret></selection>;\n", "("))
  }

  @Test
  fun `angle brackets close after a template keyword and in an include, and are typed over`() {
    assertEquals("auto p = static_cast<<caret>>\n", press("auto p = static_cast<caret>\n", "<"))
    assertEquals("auto p = static_cast<int><caret>\n", press("auto p = static_cast<caret>\n", "<int>"))
    assertEquals("#include <<caret>>\n", press("#include <caret>\n", "<"))
    assertEquals("if (a <<caret>\n", press("if (a <caret>\n", "<"))
  }

  @Test
  fun `typing declines inside comments and string literals`() {
    assertEquals("// f(<caret>\n", press("// f<caret>\n", "("))
    assertEquals("// \"<caret>\n", press("// <caret>\n", "\""))
    assertEquals("s = \"a'<caret>\";\n", press("s = \"a<caret>\";\n", "'"))
  }

  @Test
  fun `backspace deletes an empty pair, with the registry key on only`() {
    assertEquals("foo<caret>;\n", press("foo(<caret>);\n", "\b"))
    assertEquals("s = <caret>;\n", press("s = \"<caret>\";\n", "\b"))
    // the '(' of "((" keeps the ')' the outer one needs
    assertEquals("f(<caret>);\n", press("f((<caret>);\n", "\b"))
    Registry.setValue(CPP_FRONTEND_TYPING_ASSIST_REGISTRY_KEY, null)
    assertEquals("foo<caret>);\n", press("foo(<caret>);\n", "\b"))
  }

  @Test
  fun `backspace on an empty over-indented line unindents to the block's level`() {
    assertEquals("void f() {\n    <caret>\n}\n", press("void f() {\n        <caret>\n}\n", "\b"))
  }

  @Test
  fun `a typed quote pairs only when it leaves the line in an open literal`() {
    assertEquals("s = \"<caret>abc\";\n", press("s = <caret>abc\";\n", "\""))
    assertEquals("s = u8\"<caret>\"\n", press("s = u8<caret>\n", "\""))
    assertEquals("s = \"a\\\"<caret>\n", press("s = \"a\\<caret>\n", "\""))
  }

  @Test
  fun `include quotes pair, close and are typed over`() {
    assertEquals("#include \"<caret>\"\n", press("#include <caret>\n", "\""))
    assertEquals("#include \"a.h\"<caret>\n", press("#include \"a.h<caret>\n", "\""))
    assertEquals("#include \"a.h\"<caret>\n", press("#include \"a.h<caret>\"\n", "\""))
  }

  @Test
  fun `braces are matched across preprocessor branches`() {
    val split = "void f() {\n#if A\n  if (a) {\n#else\n  if (b) {\n#endif\n  }\n}\n"
    val lexer = lexer(split).apply { findTokenAt(split.indexOf('{')) }
    assertEquals(split.lastIndexOf('}'), CppTypingAssistUtil.findMatchingRBrace(lexer))

    val open = "#if A\nvoid f() {\n#else\nvoid g() {\n#endif\n}\nint h() {"
    assertTrue(CppPreprocessorAwareBraceMatcher.shouldInsertRBrace(lexer(open), open.lastIndexOf('{')))
    val closed = "int h() {\n}\n"
    assertFalse(CppPreprocessorAwareBraceMatcher.shouldInsertRBrace(lexer(closed), closed.indexOf('{')))
  }

  private companion object {
    val MARK = Regex("<caret>|<selection>|</selection>")
  }
}
