package com.intellij.resharper.cpp.assist

import com.intellij.cpp.example.Host
import com.intellij.cpp.example.SplitJobs
import com.intellij.openapi.util.registry.Registry
import com.jetbrains.rd.backend.CppBackend
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.io.TempDir
import java.nio.file.Path
import kotlin.io.path.writeText

/** The shipped backend settings with [settings] ("name = value") changed, written to a file in [dir]. */
fun settingsFile(dir: Path, vararg settings: String): Path {
  // Each setting is "name = value"; the text before " =" picks the line to replace.
  var shipped = CppBackend.shippedSettings.readText()
  // (?m) makes ^ and $ match at each line, so only the one "name = ..." line is replaced; a name
  // not in the file changes nothing.
  settings.forEach { shipped = shipped.replace(Regex("(?m)^${it.substringBefore(" =")} = .*$"), it) }
  return dir.resolve("settings.properties").apply { writeText(shipped) }
}

/** Keys pressed in a.cpp through the handlers plugin.xml registers, as the IDE drives them. */
abstract class TypingTestBase {
  @TempDir
  lateinit var dir: Path

  @AfterEach
  fun reset() {
    Registry.setValue(CPP_FRONTEND_TYPING_ASSIST_REGISTRY_KEY, null)
    // Drops the settings argument that press passed, so later tests start from the shipped
    // settings.
    SplitJobs.configure(emptyList())
  }

  /**
   * Opens [text] (with <caret> and maybe <selection>...</selection>) as a.cpp, with the backend serving the shipped
   * settings changed by [settings], presses [keys] ('\n' is Enter, '\b' Backspace) and renders it.
   */
  fun press(text: String, keys: String, vararg settings: String, assist: Boolean = true): String {
    SplitJobs.configure(listOf("--settings" to settingsFile(dir, *settings).toString()))
    Registry.setValue(CPP_FRONTEND_TYPING_ASSIST_REGISTRY_KEY, if (assist) "true" else null)
    val host = Host()
    var removed = 0
    // Each marker's offset is counted in the text with earlier markers removed, e.g.
    // "<selection>x<caret></selection>" gives selection 0-1 and caret 1.
    val at = MARK.findAll(text).associate { (it.value to it.range.first - removed).also { _ -> removed += it.value.length } }
    // Here the caret is a plain offset into the marker-free text.
    host.caretSpec = at[Host.CARET]?.toString()
    host.selectionSpec = at[Host.SELECTION_START]?.let { "$it-${at[Host.SELECTION_END]}" }
    val file = host.open(dir.resolve("a.cpp").apply { writeText(text.replace(MARK, "")) }.toString())
    // '\n' is typed like any other key and acts as Enter.
    keys.forEach { if (it == '\b') host.backspace(file) else host.type(file, it) }
    return host.render(file)
  }

  private companion object {
    val MARK = Regex("<caret>|<selection>|</selection>")
  }
}
