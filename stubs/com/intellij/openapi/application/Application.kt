// Stand-in for the IDE platform's Application: the running IDE; write actions run at once on the calling thread.
package com.intellij.openapi.application

class Application internal constructor() {
  /** True only under the platform's own test framework, which this stand-in never is. */
  val isUnitTestMode: Boolean
    get() = false

  /**
   * Takes no write lock and checks no thread, unlike the platform.
   */
  fun runWriteAction(action: Runnable) = action.run()
}
