// Stand-in for the IDE platform's DocumentImpl: a document kept in memory; range markers and carets follow its edits.
package com.intellij.openapi.editor.impl

import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.RangeMarker
import com.intellij.openapi.util.TextRange

class DocumentImpl(text: CharSequence) : Document {
  private val chars = StringBuilder(text)

  /** Told of each edit after it is made: (offset, old length, new length). */
  val changeListeners = mutableListOf<(Int, Int, Int) -> Unit>()

  override fun getText(): String = chars.toString()
  override fun getText(range: TextRange): String = chars.substring(range.startOffset, range.endOffset)
  override fun getCharsSequence(): CharSequence = chars.toString()
  override fun getImmutableCharSequence(): CharSequence = chars.toString()
  override fun getTextLength(): Int = chars.length
  override fun getLineCount(): Int = chars.count { it == '\n' } + 1

  override fun getLineNumber(offset: Int): Int {
    checkOffset(offset)
    return (0 until offset).count { chars[it] == '\n' }
  }

  override fun getLineStartOffset(line: Int): Int {
    require(line in 0 until lineCount) { "line $line out of 0..${lineCount - 1}" }
    var start = 0
    repeat(line) { start = chars.indexOf("\n", start) + 1 }
    return start
  }

  override fun getLineEndOffset(line: Int): Int {
    val end = chars.indexOf("\n", getLineStartOffset(line))
    return if (end < 0) chars.length else end
  }

  override fun insertString(offset: Int, s: CharSequence) = replaceString(offset, offset, s)

  override fun deleteString(startOffset: Int, endOffset: Int) = replaceString(startOffset, endOffset, "")

  /**
   * Makes no write-access check; the platform's document throws when edited outside a write
   * action.
   */
  override fun replaceString(startOffset: Int, endOffset: Int, s: CharSequence) {
    checkOffset(startOffset)
    checkOffset(endOffset)
    require(startOffset <= endOffset) { "start $startOffset > end $endOffset" }
    chars.replace(startOffset, endOffset, s.toString())
    changeListeners.toList().forEach { it(startOffset, endOffset - startOffset, s.length) }
  }

  override fun createRangeMarker(startOffset: Int, endOffset: Int): RangeMarker {
    val marker = RangeMarkerImpl(startOffset, endOffset)
    changeListeners.add(marker.listener)
    return marker
  }

  private fun checkOffset(offset: Int) = require(offset in 0..chars.length) { "offset $offset out of 0..${chars.length}" }

  companion object {
    /**
     * Where [pos] goes after [oldLength] characters at [offset] were replaced by [newLength] ones. An insertion made
     * right at [pos] leaves it before the new text unless [stickRight].
     */
    fun shift(pos: Int, offset: Int, oldLength: Int, newLength: Int, stickRight: Boolean): Int = when {
      pos < offset -> pos
      pos == offset && oldLength == 0 -> if (stickRight) pos + newLength else pos
      pos >= offset + oldLength -> pos + newLength - oldLength
      else -> minOf(pos, offset + newLength)
    }
  }
}

/** A range that does not grow when text is inserted at its ends. */
class RangeMarkerImpl(private var start: Int, private var end: Int) : RangeMarker {
  override fun getStartOffset(): Int = start
  override fun getEndOffset(): Int = end

  val listener: (Int, Int, Int) -> Unit = ::changed

  /**
   * Never invalidated: the platform's marker turns invalid once its whole text is deleted, while
   * this one just collapses.
   */
  private fun changed(offset: Int, oldLength: Int, newLength: Int) {
    start = DocumentImpl.shift(start, offset, oldLength, newLength, stickRight = true)
    end = maxOf(start, DocumentImpl.shift(end, offset, oldLength, newLength, stickRight = false))
  }
}
