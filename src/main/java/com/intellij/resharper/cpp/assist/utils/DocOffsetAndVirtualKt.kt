/*
 * Moves a caret to a DocOffsetAndVirtual position, padding the line with real spaces when the
 * editor forbids virtual space.
 */
@file:JvmName("DocOffsetAndVirtualKt")

package com.intellij.resharper.cpp.assist.utils

import com.intellij.openapi.editor.CaretModel
import com.intellij.openapi.editor.LogicalPosition

fun CaretModel.moveTo(offset: DocOffsetAndVirtual) {
    val editor = currentCaret.editor
    val document = editor.document
    val coords = editor.offsetToLogicalPosition(offset.offset)

    // Without virtual space the missing columns are filled with real spaces
    if (!editor.settings.isVirtualSpace && offset.virtualDelta > 0) {
        document.insertString(offset.offset, " ".repeat(offset.virtualDelta))
    }

    // The column adds the delta, so an offset at column 4 with a delta of 3 lands at column 7.
    moveToLogicalPosition(LogicalPosition(coords.line, coords.column + offset.virtualDelta))
}
