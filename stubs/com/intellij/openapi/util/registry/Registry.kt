// Stand-in for the IDE platform's Registry: named switches the user sets; a key nobody set is off.
package com.intellij.openapi.util.registry

object Registry {
  private val values = HashMap<String, String>()

  @JvmStatic
  fun `is`(key: String, defaultValue: Boolean): Boolean = values[key]?.toBooleanStrict() ?: defaultValue

  /** Sets [key] as the user does in the registry dialog; null takes the user's value away again. */
  @JvmStatic
  fun setValue(key: String, value: String?) {
    if (value == null) values.remove(key) else values[key] = value
  }
}
