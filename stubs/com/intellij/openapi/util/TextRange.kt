// Stand-in for the IDE platform's TextRange: a [startOffset, endOffset) range of text.
package com.intellij.openapi.util

open class TextRange(val startOffset: Int, val endOffset: Int) {
  val length: Int get() = endOffset - startOffset
  val isEmpty: Boolean get() = startOffset == endOffset

  fun contains(offset: Int): Boolean = offset in startOffset until endOffset
  fun containsOffset(offset: Int): Boolean = offset in startOffset..endOffset
  fun contains(range: TextRange): Boolean = startOffset <= range.startOffset && range.endOffset <= endOffset
  fun intersects(range: TextRange): Boolean = startOffset <= range.endOffset && range.startOffset <= endOffset
  fun substring(text: String): String = text.substring(startOffset, endOffset)
  fun subSequence(text: CharSequence): CharSequence = text.subSequence(startOffset, endOffset)
  fun shiftRight(delta: Int): TextRange = TextRange(startOffset + delta, endOffset + delta)
  fun grown(delta: Int): TextRange = TextRange(startOffset, endOffset + delta)

  override fun equals(other: Any?): Boolean =
    other is TextRange && other.startOffset == startOffset && other.endOffset == endOffset
  override fun hashCode(): Int = startOffset * 31 + endOffset
  override fun toString(): String = "($startOffset,$endOffset)"

  companion object {
    @JvmField
    val EMPTY_RANGE = TextRange(0, 0)

    @JvmStatic
    fun create(startOffset: Int, endOffset: Int): TextRange = TextRange(startOffset, endOffset)

    @JvmStatic
    fun from(offset: Int, length: Int): TextRange = TextRange(offset, offset + length)
  }
}
