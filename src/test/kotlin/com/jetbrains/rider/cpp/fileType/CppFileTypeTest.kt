/*
 * Tests the C++ file type. It covers the detection of extensionless headers by their content, the
 * commenter and the registered highlighter. It also covers the escape annotator, literal injection
 * hosts, string literal parsing and the brace check for parsing a block alone. Each open call
 * writes a.cpp in the temporary folder and opens it on the shared Host, so the caret and selection
 * specs must be set before that call.
 */
package com.jetbrains.rider.cpp.fileType

import com.intellij.cpp.example.FileTypeJobs
import com.intellij.cpp.example.Host
import com.intellij.openapi.fileTypes.FileTypeRegistry
import com.jetbrains.rider.cpp.fileType.psi.utils.CppStringLiteral
import com.jetbrains.rider.cpp.fileType.psi.utils.CppStringLiteralUtil
import java.io.File
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class CppFileTypeTest {
  private val host = Host()

  @TempDir
  lateinit var dir: File

  /**
   * Every call overwrites the same a.cpp; passing null clears a caret or selection left by an
   * earlier call.
   */
  private fun open(text: String, caret: String? = null, selection: String? = null): Host.OpenFile {
    val file = File(dir, "a.cpp").apply { writeText(text) }
    host.caretSpec = caret
    host.selectionSpec = selection
    return host.open(file.path, FileTypeJobs.fileType(file.path))
  }

  /**
   * Detection gets only a path and the bytes of the text, and the folder /p is just part of that
   * path.
   */
  private fun detect(name: String, text: String) = FileTypeRegistry.getFileType("/p/$name", text.toByteArray())

  @Test
  fun `extensionless headers are found by their first directive`() {
    // A header without an extension is recognised when its first directive comes after a comment.
    // A .txt name, a shebang line, an unknown directive, a lone '#' or a '#' after code gives no
    // file type. The word lines set the limit: seven words before #include still make a header,
    // but eight do not.
    assertSame(CppHeaderFileType, detect("vector", "// std\n#pragma once\n"))
    assertTrue(detect("x.hpp", "int a;") is CppFileType)
    assertEquals(null, detect("x.txt", "#pragma once\n"))
    assertEquals(null, detect("x", "#!/bin/sh\n#include <a>\n"))
    assertEquals(null, detect("x", "#foo\n#include <a>\n"))
    assertEquals(null, detect("x", "#\n"))
    assertEquals(null, detect("x", "one two three four five six seven eight\n#include <a>\n"))
    assertSame(CppHeaderFileType, detect("x", "one two three four five six seven\n#include <a>\n"))
    assertEquals(null, detect("x", "int a; # define X\n"))
  }

  @Test
  fun `line and block comments toggle`() {
    val commenter = FileTypeJobs.commenter()
    // Specs are line:column counted from 1, and 2:9 is just past "  int b;", so both lines are
    // covered. The prefix goes at column 1, ahead of the indent.
    val lines = open("int a;\n  int b;\n", selection = "1:1-2:9")
    FileTypeJobs.commentLines(lines, commenter)
    assertEquals("//int a;\n//  int b;\n", lines.document.text)

    // Columns 8 to 14 cover "int b;", which gets wrapped in a block comment. A caret at column 12
    // inside an existing block comment removes its delimiters instead.
    val block = open("int a; int b;", selection = "1:8-1:14")
    FileTypeJobs.commentBlock(block, commenter, FileTypeJobs.highlighter(host, block))
    assertEquals("int a; /*int b;*/", block.document.text)
    val inside = open("int a; /*int b;*/", caret = "1:12")
    FileTypeJobs.commentBlock(inside, commenter, FileTypeJobs.highlighter(host, inside))
    assertEquals("int a; int b;", inside.document.text)
  }

  @Test
  fun `the registered highlighter colours each token`() {
    val file = open("#include <a.h>\nclass A { int f() { if (this) return 1.5; } }; // c\n/* b */ x.y, \"s\\n\" 'c' 09 @")
    val highlighter = FileTypeJobs.highlighter(host, file)
    val lexer = highlighter.highlightingLexer
    lexer.start(file.document.text)
    // The map is keyed by token text, so a text seen twice keeps the key of its last occurrence.
    // Tokens whose type has no highlight, such as identifiers and "09", are left out of it.
    val keys = LinkedHashMap<String, String>()
    while (lexer.tokenType != null) {
      highlighter.getTokenHighlights(lexer.tokenType).firstOrNull()?.let { keys[lexer.tokenText] = it.externalName }
      lexer.advance()
    }
    // The string "s\n" comes as three tokens: the opening quote with s, the escape, and the
    // closing quote.
    assertEquals(mapOf("#include" to "OC_DIRECTIVE", "<a.h>" to "OC_HEADER_PATH", "class" to "OC_KEYWORD", "{" to "OC_BRACES",
      "int" to "BUILTIN_TYPE_KEYWORD", "(" to "OC_PARENTHS", ")" to "OC_PARENTHS", "if" to "CONTROL_FLOW_KEYWORD",
      "this" to "SELFSUPERTHIS", "return" to "CONTROL_TRANSFER_KEYWORD", "1.5" to "OC_NUMBER", ";" to "OC_SEMICOLON",
      "}" to "OC_BRACES", "// c" to "OC_LINE_COMMENT", "/* b */" to "OC_BLOCK_COMMENT", "." to "OC_DOT", "," to "OC_COMMA",
      "\"s" to "OC_STRING", "\\n" to "OC_VALID_STRING_ESCAPE", "\"" to "OC_STRING", "'c'" to "OC_STRING",
      "@" to "OC_BAD_CHARACTER"), keys)
  }

  @Test
  fun `the annotator colours escapes in literals at file offsets`() {
    val file = open("f(\"a\\tb\\q\" /* */ \"\\u12\");")
    val colours = FileTypeJobs.annotate(FileTypeJobs.parse(host, file)).map { (r, key) -> "${r.startOffset}-${r.endOffset} $key" }
    assertEquals(listOf("2-4 OC_STRING", "4-6 OC_VALID_STRING_ESCAPE", "6-7 OC_STRING", "7-9 OC_INVALID_STRING_ESCAPE",
      "9-10 OC_STRING", "17-18 OC_STRING", "18-22 OC_INVALID_STRING_ESCAPE", "22-23 OC_STRING"), colours)
  }

  @Test
  fun `a literal host decodes adjacent literals and maps offsets back`() {
    // The three adjacent literals form one host, which starts at the first quote, offset 4 of the
    // text. Decoding gives a, then A from \x41, a line break from L"\n", and the backslash of the
    // raw literal as written. Prefixes and quotes are dropped.
    val literal = FileTypeJobs.literals(FileTypeJobs.parse(host, open("s = \"a\\x41\" L\"\\n\" uR\"*(\\)*\";"))).single()
    assertTrue(literal.isValidHost())
    val escaper = literal.createLiteralTextEscaper()
    val range = escaper.getRelevantTextRange()
    val decoded = StringBuilder()
    assertTrue(escaper.decode(range, decoded))
    assertEquals("aA\n\\", decoded.toString())
    // Decoded characters 0 to 3 map to the host offsets 1, 2, 10 and 19, where each one's
    // character or escape begins. Index 4, one past the end, maps to 20, just after the raw
    // backslash.
    assertEquals(listOf(1, 2, 10, 19, 20), (0..4).map { escaper.getOffsetInHost(it, range) })

    // With the injection plugin loaded first, the same literal is no longer a valid host.
    FileTypeJobs.loadInjectionPlugin(first = true)
    assertFalse(literal.isValidHost())
  }

  @Test
  fun `string literals parse by their prefix and concatenate by C++ rules`() {
    fun parse(text: String?) = CppStringLiteralUtil.parseStringLiteral(text)
    // L"a\"\1" decodes \" to a quote and the octal \1 to the character with code 1. The raw u8
    // literal keeps \n as written, and its content ends only at ")x", so the ')' and '"' before it
    // belong to the content.
    assertEquals("L a\"\u0001", parse("L\"a\\\"\\1\"").let { "${it.prefix.text} ${it.contents}" })
    assertEquals("u8 a\\n)\"", parse("u8R\"x(a\\n)\")x\"").let { "${it.prefix.text} ${it.contents}" })
    // A literal with an unknown escape gives the shared BAD_LITERAL object.
    assertSame(CppStringLiteral.BAD_LITERAL, parse("\"\\q\""))
    // Joining a plain literal with a U literal takes the U prefix and joins the contents.
    assertEquals("U ab", CppStringLiteralUtil.concatStrings(parse("\"a\""), parse("U\"b\"")).let { "${it.prefix.text} ${it.contents}" })
  }

  @Test
  fun `a block is parsable alone only with balanced braces outside literals and comments`() {
    // The braces inside the string, the character literal and both comments do not count, which
    // leaves one outer pair around one inner pair. "{ { }" has a brace that is never closed.
    assertTrue(FileTypeJobs.BLOCK.isParsable("{ f(\"}\", '{'); /* } */ { } // }\n}", CppLanguage, host.project))
    assertFalse(FileTypeJobs.BLOCK.isParsable("{ { }", CppLanguage, host.project))
  }
}
