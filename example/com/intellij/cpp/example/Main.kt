// The example: the host's part. `main` starts the stand-in IDE (Host: it loads the plug-in from META-INF/plugin.xml
// on the classpath and creates the registered classes by name), applies the user's host settings, and runs the one
// job named on the command line, printing its result.
package com.intellij.cpp.example

import com.intellij.application.options.CodeStyle
import com.intellij.openapi.util.registry.Registry
import kotlin.system.exitProcess

/** A command of the example: [usage] is shown in the help, [run] does the job. */
class Job(val usage: String, val run: (host: Host, args: List<String>) -> Unit)

/**
 * Areas are merged in order, so a job name found in two areas keeps the later area's job.
 */
val commands: Map<String, Job> = listOf(
  StartJobs.commands,
  FileTypeJobs.commands,
  SplitJobs.commands,
).fold(emptyMap()) { all, area -> all + area }

/** Run by the Host when the project opens, after plugin.xml is loaded. */
val projectOpened: List<(Host) -> Unit> = listOf(
  SplitJobs::opened,
)

private const val OPTIONS = """host options (anywhere on the line):
  --registry key[=value]  set a registry key (a key given without value is true; unset keys are off)
  --indent N              indent size (default 4)
  --tab-size N            tab size (default 4)
  --use-tabs              indent with tabs
  --caret POS             caret position: offset, or line:column (both from 1)
  --select POS-POS        selection (the caret goes to its end unless --caret is given)
  --engine KIND           the C++ engine the backend reports: Classic or Nova (default: none reported)
  --settings FILE         the typing-assist settings file the backend serves (default: the one shipped)"""

fun main(args: Array<String>) {
  val options = mutableListOf<Pair<String, String?>>()
  val rest = mutableListOf<String>()
  val argIterator = args.iterator()
  // Host options may appear anywhere. Each option that takes a value consumes the next argument,
  // and a missing value exits with status 2.
  while (argIterator.hasNext()) {
    val arg = argIterator.next()
    when (arg) {
      "--use-tabs" -> options += arg to null
      "--registry", "--indent", "--tab-size", "--caret", "--select", "--engine", "--settings" -> options += arg to (if (argIterator.hasNext()) argIterator.next() else fail("$arg needs a value"))
      else -> rest += arg
    }
  }
  // The first remaining argument names the job, and the others become its arguments.
  val job = rest.firstOrNull()?.let { commands[it] ?: fail("unknown job: $it") }
  // With no job the help is printed and main returns normally.
  if (job == null) {
    println("usage: <job> [args] [host options]\njobs:")
    commands.values.forEach { println("  ${it.usage}") }
    println(OPTIONS)
    return
  }
  try {
    // This must run before the Host is created, because creating it opens the project, and the
    // session started then uses the backend these options choose.
    SplitJobs.configure(options)
    val host = Host()
    // This must run after the Host, since code style needs its project. Caret and selection must
    // also be set before the job opens a file.
    configure(host, options)
    job.run(host, rest.drop(1))
  } catch (e: IllegalArgumentException) {
    // Argument errors exit with status 2; other exceptions propagate.
    fail(e.message ?: e.toString())
  }
}

/** Applies the host options to the started [host]. */
fun configure(host: Host, options: List<Pair<String, String?>>) {
  val indentOptions = CodeStyle.getSettings(host.project).indentOptions
  // --engine and --settings are taken by SplitJobs.configure and skipped here. A registry value
  // splits at the first '=': "a=b=c" sets a to "b=c", and a bare key is "true".
  for ((option, value) in options) when (option) {
    "--registry" -> Registry.setValue(value!!.substringBefore('='), if ('=' in value) value.substringAfter('=') else "true")
    "--indent" -> indentOptions.INDENT_SIZE = number(option, value)
    "--tab-size" -> indentOptions.TAB_SIZE = number(option, value)
    "--use-tabs" -> indentOptions.USE_TAB_CHARACTER = true
    "--caret" -> host.caretSpec = value
    "--select" -> host.selectionSpec = value
  }
}

/**
 * Zero, negatives and non-numbers are rejected.
 */
private fun number(option: String, value: String?): Int =
  value?.toIntOrNull()?.takeIf { it > 0 } ?: throw IllegalArgumentException("$option needs a positive number, not $value")

private fun fail(message: String): Nothing {
  System.err.println(message)
  exitProcess(2)
}
