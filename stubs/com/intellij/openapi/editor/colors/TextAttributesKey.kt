// Stand-in for the IDE platform's TextAttributesKey: the name of a colour scheme entry.
package com.intellij.openapi.editor.colors

class TextAttributesKey private constructor(val externalName: String) {
  override fun toString(): String = externalName

  companion object {
    private val keys = HashMap<String, TextAttributesKey>()

    @JvmStatic
    fun createTextAttributesKey(externalName: String): TextAttributesKey =
      synchronized(keys) { keys.getOrPut(externalName) { TextAttributesKey(externalName) } }
  }
}
