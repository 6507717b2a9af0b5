// Stand-in for the IDE platform's ApplicationManager: gives the running Application.
package com.intellij.openapi.application

object ApplicationManager {
  private val application = Application()

  @JvmStatic
  fun getApplication(): Application = application
}
