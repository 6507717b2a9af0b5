// Stand-in for the IDE platform's EditorImpl: an editor over a document with one caret, its selection and the settings.
package com.intellij.openapi.editor.impl

import com.intellij.openapi.editor.Caret
import com.intellij.openapi.editor.CaretModel
import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.EditorSettings
import com.intellij.openapi.editor.LogicalPosition
import com.intellij.openapi.editor.SelectionModel
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.TextRange
import javax.swing.JComponent

/**
 * Backs the caret model and the selection model with one caret, so the current and primary caret
 * are the same; the platform's editor can hold several carets.
 */
class EditorImpl(private val document: DocumentImpl, private val project: Project?) : Editor {
  private val caret = CaretImpl()
  private val caretModel = CaretModelImpl()
  private val selectionModel = SelectionModelImpl()
  private val settings = EditorSettingsImpl()

  /** The text area: the one the user types into, so it has the focus. */
  private val contentComponent = object : JComponent() {
    // Always reports focus here, unlike a plain Swing component, which has it only while it owns
    // the keyboard focus.
    override fun hasFocus(): Boolean = true
  }

  override fun getDocument(): Document = document
  override fun getCaretModel(): CaretModel = caretModel
  override fun getSelectionModel(): SelectionModel = selectionModel
  override fun getProject(): Project? = project
  override fun getSettings(): EditorSettings = settings
  override fun getContentComponent(): JComponent = contentComponent

  override fun offsetToLogicalPosition(offset: Int): LogicalPosition {
    val line = document.getLineNumber(offset)
    return LogicalPosition(line, offset - document.getLineStartOffset(line))
  }

  override fun logicalPositionToOffset(pos: LogicalPosition): Int {
    if (pos.line >= document.lineCount) return document.textLength
    val start = document.getLineStartOffset(pos.line)
    return start + minOf(pos.column, document.getLineEndOffset(pos.line) - start)
  }

  class EditorSettingsImpl : EditorSettings {
    var virtualSpace = false
    override fun isVirtualSpace(): Boolean = virtualSpace
  }

  inner class CaretImpl : Caret {
    private var offset = 0
    private var selection: RangeMarkerImpl? = null

    init {
      document.changeListeners.add { at, oldLength, newLength ->
        offset = DocumentImpl.shift(offset, at, oldLength, newLength, stickRight = false)
      }
    }

    override fun getEditor(): Editor = this@EditorImpl
    override fun getOffset(): Int = offset
    override fun getLogicalPosition(): LogicalPosition = offsetToLogicalPosition(offset)

    override fun moveToOffset(offset: Int) {
      this.offset = offset.coerceIn(0, document.textLength)
    }

    /** Lines are not soft-wrapped here, so where to stand at a wrap does not arise. */
    override fun moveToOffset(offset: Int, locateBeforeSoftWrap: Boolean) = moveToOffset(offset)

    override fun hasSelection(): Boolean = selection.let { it != null && it.startOffset < it.endOffset }
    override fun getSelectionStart(): Int = if (hasSelection()) selection!!.startOffset else offset
    override fun getSelectionEnd(): Int = if (hasSelection()) selection!!.endOffset else offset
    override fun getSelectionRange(): TextRange = TextRange(selectionStart, selectionEnd)

    override fun setSelection(startOffset: Int, endOffset: Int) {
      removeSelection()
      selection = document.createRangeMarker(minOf(startOffset, endOffset), maxOf(startOffset, endOffset)) as RangeMarkerImpl
    }

    override fun removeSelection() {
      selection?.let { document.changeListeners.remove(it.listener) }
      selection = null
    }
  }

  inner class CaretModelImpl : CaretModel {
    override fun getCurrentCaret(): Caret = caret
    override fun getPrimaryCaret(): Caret = caret
    override fun getOffset(): Int = caret.offset
    override fun getLogicalPosition(): LogicalPosition = caret.logicalPosition
    override fun moveToOffset(offset: Int) = caret.moveToOffset(offset)
    override fun moveToLogicalPosition(pos: LogicalPosition) = caret.moveToOffset(logicalPositionToOffset(pos))
  }

  inner class SelectionModelImpl : SelectionModel {
    override fun hasSelection(): Boolean = caret.hasSelection()
    override fun getSelectedText(): String? = if (caret.hasSelection()) document.getText(caret.selectionRange) else null
    override fun getSelectionStart(): Int = caret.selectionStart
    override fun getSelectionEnd(): Int = caret.selectionEnd
    override fun setSelection(startOffset: Int, endOffset: Int) = caret.setSelection(startOffset, endOffset)
    override fun getBlockSelectionStarts(): IntArray = intArrayOf(caret.selectionStart)
  }
}
