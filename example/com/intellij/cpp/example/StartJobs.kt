/*
 * Maps each job name to a Job run against a host: the typing jobs open the named file, send keys
 * to it one at a time and print the file with its caret, while plugin prints every registration
 * with its attributes.
 */
package com.intellij.cpp.example

import com.intellij.openapi.extensions.ExtensionRegistry

/** The typing jobs: keys go through the handlers plugin.xml registers, as the IDE drives them. */
object StartJobs {
  val commands: Map<String, Job> = mapOf(
    "type" to Job("type <file> <text>: types the text (\\n is Enter, \\b Backspace, \\\\ a backslash), prints the file with the caret") { host, args ->
      require(args.size == 2) { "type <file> <text>" }
      val file = host.open(args[0])
      // KEY takes a backslash escape as one key and any other character alone, so a\nb (backslash,
      // n) types a, Enter, b; a backslash before any other character is typed as itself.
      KEY.findAll(args[1]).forEach {
        when (it.value) {
          "\\n" -> host.enter(file)
          "\\b" -> host.backspace(file)
          "\\\\" -> host.type(file, '\\')
          else -> host.type(file, it.value[0])
        }
      }
      println(host.render(file))
    },
    "enter" to Job("enter <file> [times]: presses Enter, prints the file with the caret") { host, args ->
      val file = host.open(args.getOrNull(0) ?: throw IllegalArgumentException("enter <file> [times]"))
      repeat(times(args)) { host.enter(file) }
      println(host.render(file))
    },
    "backspace" to Job("backspace <file> [times]: presses Backspace, prints the file with the caret") { host, args ->
      val file = host.open(args.getOrNull(0) ?: throw IllegalArgumentException("backspace <file> [times]"))
      repeat(times(args)) { host.backspace(file) }
      println(host.render(file))
    },
    "plugin" to Job("plugin: lists what plugin.xml registers") { _, _ ->
      ExtensionRegistry.registrations.forEach { println("${it.point} ${it.attributes}") }
    },
  )

  /** One key of the typed text: an escape or a character. */
  private val KEY = Regex("""\\[nb\\]|[\s\S]""")

  /**
   * The optional second argument counts presses: absent gives 1, "3" gives 3, a non-number throws,
   * and zero or less presses nothing.
   */
  private fun times(args: List<String>): Int =
    args.getOrNull(1)?.let { it.toIntOrNull() ?: throw IllegalArgumentException("not a number: $it") } ?: 1
}
