package com.intellij.resharper.cpp.assist.utils

import java.util.concurrent.atomic.AtomicReference

/**
 * The body [executeCommand] hands to the command processor: runs the command and keeps its result.
 */
class LanguageAgnosticHelpersExecuteCommandInlinedExecuteCommandClosure<T>(
  private val result: AtomicReference<T?>,
  private val command: () -> T
) : Runnable {
  /**
   * Stores whatever the command returns, null included. executeCommand then throws on a null
   * result.
   */
  override fun run() {
    result.set(command())
  }
}
