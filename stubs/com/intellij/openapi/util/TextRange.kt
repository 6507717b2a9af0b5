// Stand-in for the IDE platform's TextRange: a [startOffset, endOffset) range of text.
package com.intellij.openapi.util

open class TextRange(val startOffset: Int, val endOffset: Int) {
  val length: Int get() = endOffset - startOffset
  val isEmpty: Boolean get() = startOffset == endOffset

  fun substring(text: String): String = text.substring(startOffset, endOffset)

  companion object {
    @JvmField
    val EMPTY_RANGE = TextRange(0, 0)

    @JvmStatic
    fun from(offset: Int, length: Int): TextRange = TextRange(offset, offset + length)
  }
}
