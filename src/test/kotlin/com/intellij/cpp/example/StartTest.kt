/*
 * Checks that a typed '(' after "int f" in a fresh a.cpp gets no closing ')' while the
 * typing-assist registry key is unset, and does get one once the key is "true". Both cases open
 * the same file through one Host.
 */
package com.intellij.cpp.example

import com.intellij.openapi.util.registry.Registry
import com.intellij.resharper.cpp.assist.CPP_FRONTEND_TYPING_ASSIST_REGISTRY_KEY
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.nio.file.Path
import kotlin.io.path.writeText

class StartTest {
  /**
   * Clears the key after each test so a "true" set here cannot leak into later tests.
   */
  @AfterEach
  fun resetRegistry() = Registry.setValue(CPP_FRONTEND_TYPING_ASSIST_REGISTRY_KEY, null)

  @Test
  fun `a typed paren goes through the typed handler plugin xml registers, with the registry key on only`(@TempDir dir: Path) {
    val path = dir.resolve("a.cpp").apply { writeText("int f") }.toString()
    val host = Host().apply { caretSpec = "1:6" }

    val plain = host.open(path).also { host.type(it, '(') }
    assertEquals("int f(<caret>", host.render(plain))

    Registry.setValue(CPP_FRONTEND_TYPING_ASSIST_REGISTRY_KEY, "true")
    // The file is opened anew so the typed paren runs with the key already on.
    val assisted = host.open(path).also { host.type(it, '(') }
    assertEquals("int f(<caret>)", host.render(assisted))
  }
}
