/*
 * Checks that the C++ typing-assist options do nothing until a backend session starts, and then
 * take their values from a settings file. The test opens a source file and a text file on a Host,
 * writes the settings and fetches the options for the project. It checks them before and after
 * SplitJobs.startSession gives the host a CppBackend built with that file's URL.
 */
package com.intellij.resharper.cpp.assist.utils

import com.intellij.cpp.example.Host
import com.intellij.cpp.example.SplitJobs
import com.intellij.resharper.cpp.assist.PreprocessorIndent
import com.intellij.resharper.cpp.assist.SmartBraceInsertType
import com.intellij.resharper.cpp.assist.settingsFile
import com.jetbrains.rd.backend.CppBackend
import com.jetbrains.rdclient.client.FrontendSessions
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.nio.file.Path
import kotlin.io.path.writeText

class CppTypingAssistOptionsTest {
  @TempDir
  lateinit var dir: Path

  @Test
  fun `the options come from the backend's settings file once the session started`() {
    val host = Host()
    FrontendSessions.connect()
    val source = host.open(dir.resolve("a.cpp").apply { writeText("int x;\n") }.toString()).psiFile
    val text = host.open(dir.resolve("a.txt").apply { writeText("int x;\n") }.toString()).psiFile
    val settings = settingsFile(dir, "braceInsertType = DISABLED", "indentPreprocessorDirectives = Normal")
    val options = TypingAssistOptionsProvider.getInstance(host.project)
    // Before the session starts, even the .cpp file is not applicable, so the order of the calls
    // below matters.
    assertFalse(options.isApplicable(source))

    SplitJobs.startSession(host, CppBackend(null, settings.toUri().toURL()))
    assertTrue(options.isApplicable(source))
    // Only the C++ source qualifies; the .txt file with the same text stays inapplicable.
    assertFalse(options.isApplicable(text))
    assertEquals(SmartBraceInsertType.DISABLED, options.braceInsertType)
    assertEquals(PreprocessorIndent.Normal, options.indentPreprocessorDirectives)
    // Both getInstance calls are expected to give the very same object for the project.
    assertSame(options, CppTypingAssistOptionsProvider.getInstance(host.project))
  }
}
