// Stand-in for the IDE platform's CommandProcessor: runs a command (an undoable user action) at once.
package com.intellij.openapi.command

import com.intellij.openapi.project.Project

class CommandProcessor private constructor() {
  /**
   * Records no undo step, unlike the platform.
   */
  fun executeCommand(project: Project?, command: Runnable, name: String?, groupId: Any?) = command.run()

  companion object {
    private val instance = CommandProcessor()

    @JvmStatic
    fun getInstance(): CommandProcessor = instance
  }
}

/** Runs [command] as a command and returns its result. */
fun <T> executeCommand(project: Project? = null, name: String? = null, groupId: Any? = null, command: () -> T): T {
  var result: Result<T>? = null
  CommandProcessor.getInstance().executeCommand(project, { result = runCatching(command) }, name, groupId)
  return result!!.getOrThrow()
}
