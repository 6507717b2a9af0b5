// Stand-in for the IDE platform's Application: the running IDE; write actions run at once on the calling thread.
package com.intellij.openapi.application

class Application internal constructor() {
  /** True only under the platform's own test framework, which this stand-in never is. */
  val isUnitTestMode: Boolean
    get() = false

  /** True while a write action runs. */
  var isWriteAccessAllowed: Boolean = false
    private set

  fun runWriteAction(action: Runnable) {
    val outer = isWriteAccessAllowed
    isWriteAccessAllowed = true
    try {
      action.run()
    } finally {
      isWriteAccessAllowed = outer
    }
  }
}
