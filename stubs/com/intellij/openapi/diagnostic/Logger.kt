// Stand-in for the IDE platform's Logger: prints to standard error.
package com.intellij.openapi.diagnostic

class Logger private constructor(private val name: String) {
  fun info(message: String) = System.err.println("INFO [$name] $message")
  fun error(message: String, t: Throwable? = null) {
    System.err.println("ERROR [$name] $message")
    t?.printStackTrace()
  }

  fun assertTrue(value: Boolean, message: Any? = null): Boolean {
    if (!value) error("Assertion failed: ${message ?: ""}")
    return value
  }

  /**
   * Names each logger by the class's simple name, where the platform's Logger uses the full class
   * name.
   */
  companion object {
    @JvmStatic
    fun getInstance(cls: Class<*>): Logger = Logger(cls.simpleName)
  }
}

inline fun <T> Result<T>.getOrLogException(logger: Logger): T? =
  onFailure { logger.error(it.message ?: it.toString(), it) }.getOrNull()
