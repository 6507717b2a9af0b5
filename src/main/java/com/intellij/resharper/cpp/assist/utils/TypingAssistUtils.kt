/*
 * Edits indentation for Tab and Shift+Tab with the caret on a single line.
 * handleTabOrTabLeftPressed reads the file's indent options, clears the selection and fills
 * virtual space inside one command. It then measures the caret's visual column from the text
 * before the caret and passes it to a caller-supplied single-line callback, whose returned offset
 * becomes the new caret position. decreaseIndentOnSingleLine fits that callback's shape, and
 * decreaseIndentOnLineFromBlockSelection fits the per-line indentLineFromBlock shape; both shrink
 * leading whitespace with tab widths taken into account. getTextBeforeCaret supplies the line
 * prefix that the other methods measure.
 */
package com.intellij.resharper.cpp.assist.utils

import com.intellij.application.options.CodeStyle
import com.intellij.openapi.command.executeCommand
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.ex.util.EditorUtil
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.TextRange
import com.intellij.psi.PsiDocumentManager

object TypingAssistUtils {
    /**
     * Selects how a Tab press with a selection is handled; handleTabOrTabLeftPressed branches on
     * it before touching the document.
     */
    enum class TabOnSelectionProcessing {
        INDENT_SELECTION,
        OVERWRITE_SELECTION,
        RESHARPER_HEURISTIC
    }

    /**
     * Name of the editor command that wraps the Tab edits.
     */
    private const val TAB_COMMAND_ID = "Tab"

    /**
     * Handles Tab or Shift+Tab accordingly to the [TabOnSelectionProcessing] and active selection kind.
     * @param indentSingleLine should return new caret offset (or, if caret offset did not changed, return -1)
     * @return if selection was processed
     */
    @Suppress("UnstableApiUsage")
    fun handleTabOrTabLeftPressed(
        project: Project,
        editor: Editor,
        indentLineFromBlock: (formatterSettings: IndentOptions, indent: String, editor: Editor, offset: Int) -> Unit,
        indentSingleLine: (formatterSettings: IndentOptions, colCount: Int, caretOffset: Int, prefixBeforeCaret: CharSequence, editor: Editor) -> Int,
        tabOnSelectionProcessing: TabOnSelectionProcessing
    ): Boolean {
        val isSelectionStarted = false

        val selectionModel = editor.selectionModel
        val caretModel = editor.caretModel
        var singleSelectionRange: TextRange = caretModel.primaryCaret.selectionRange
        // More than one block-selection start means a column selection across lines, so no single
        // line prefix is read up front.
        val multipleSelection = selectionModel.blockSelectionStarts.size > 1

        // TODO: multi-caret (v1)
        var textBeforeCaret: CharSequence = if (multipleSelection) "" else getTextBeforeCaret(editor, singleSelectionRange)

        when (tabOnSelectionProcessing) {
            TabOnSelectionProcessing.INDENT_SELECTION -> TODO("not implemented")
            TabOnSelectionProcessing.OVERWRITE_SELECTION -> {
            }
            TabOnSelectionProcessing.RESHARPER_HEURISTIC -> TODO("not implemented")
        }

        if (tabOnSelectionProcessing == TabOnSelectionProcessing.RESHARPER_HEURISTIC && !textBeforeCaret.isBlank()) {
            return false
        }

        val sourceFile = PsiDocumentManager.getInstance(project).getPsiFile(editor.document)
        val formatterSettings = CodeStyle.getSettings(editor).getIndentOptionsByFile(sourceFile)

        if (tabOnSelectionProcessing == TabOnSelectionProcessing.RESHARPER_HEURISTIC
            && formatterSettings.USE_TAB_CHARACTER
            && formatterSettings.TAB_SIZE != formatterSettings.INDENT_SIZE
        ) {
            return false
        }

        var caretOffset = -1

        // The document edits and the caret move run inside one command, so they form a single undo
        // step.
        executeCommand(project, TAB_COMMAND_ID) {
            if (isSelectionStarted) {
                TODO("not implemented")
            } else {
                // Dropping the selection and filling virtual space turns a caret past the line end
                // into real spaces, so the prefix is re-read afterwards to include them.
                caretModel.currentCaret.removeSelection()
                EditorUtil.fillVirtualSpaceUntilCaret(editor)

                singleSelectionRange = caretModel.primaryCaret.selectionRange
                textBeforeCaret = getTextBeforeCaret(editor, singleSelectionRange)
            }

            // Visual column of the caret with tabs expanded: a prefix of one tab plus two spaces
            // with TAB_SIZE 4 gives 6.
            val colCount = StringUtil.expandTabsAndCountColumns(textBeforeCaret, 0, formatterSettings.TAB_SIZE)
            // The callback returns -1 when the caret should stay where it is.
            caretOffset = indentSingleLine(formatterSettings, colCount, editor.caretModel.offset, textBeforeCaret, editor)
            if (caretOffset != -1) {
                editor.caretModel.moveToOffset(caretOffset)
            }
        }

        // todo: return false on line overflow
        return true
    }

    /**
     * Decreases the indent before the caret on a single line and returns the new caret offset.
     */
    fun decreaseIndentOnSingleLine(
        formatterSettings: IndentOptions, colCount: Int,
        caretPosition: Int, textBeforeCaret: CharSequence, editor: Editor
    ): Int {
        // The step is TAB_SIZE when tabs are used, otherwise INDENT_SIZE. The caret drops to the
        // previous multiple of the step, or by a full step when it already sits on one. With step
        // 4, column 6 removes 2 and column 8 removes 4.
        val indentSize = if (formatterSettings.USE_TAB_CHARACTER) formatterSettings.TAB_SIZE else formatterSettings.INDENT_SIZE
        var columnsToRemove = colCount % indentSize
        if (columnsToRemove == 0) columnsToRemove = indentSize

        return decreaseIndent(textBeforeCaret, columnsToRemove, formatterSettings, editor, caretPosition)
    }

    /**
     * Removes one indent level from a line whose leading whitespace is indent and which starts at
     * lineStartOffset; unlike the single-line variant it returns no offset.
     */
    fun decreaseIndentOnLineFromBlockSelection(
        formatterSettings: IndentOptions,
        indent: String,
        editor: Editor,
        lineStartOffset: Int
    ) {
        val lastTabPosition = indent.lastIndexOf('\t')

        // With tabs, the last tab is deleted together with the spaces between it and the previous
        // tab, except for whole TAB_SIZE groups of those spaces, which are kept; whitespace after
        // the last tab stays. With TAB_SIZE 4, an indent of tab, six spaces and tab gives startPos
        // 5 and endPos 8, leaving a tab plus four spaces.
        if (formatterSettings.USE_TAB_CHARACTER && lastTabPosition != -1) {
            val endPos = lastTabPosition + 1
            val prevTabPosition = if (lastTabPosition == 0) {
                -1
            } else {
                indent.lastIndexOf('\t', lastTabPosition - 1)
            }
            val startPos = if (lastTabPosition - prevTabPosition <= formatterSettings.TAB_SIZE) {
                prevTabPosition + 1
            } else {
                prevTabPosition + 1 + (lastTabPosition - prevTabPosition - 1) / formatterSettings.TAB_SIZE * formatterSettings.TAB_SIZE
            }
            editor.document.deleteString(lineStartOffset + startPos, lineStartOffset + endPos)
        } else {
            // Without tab characters, one INDENT_SIZE worth of columns is removed, counted back
            // from the end of the indent.
            val indentToDelete = formatterSettings.INDENT_SIZE
            decreaseIndent(indent, indentToDelete, formatterSettings, editor, lineStartOffset + indent.length)
        }
    }

    /**
     * Shrinks the whitespace ending at offset by indentToDelete visual columns and returns the
     * offset just after the rewritten whitespace; indent must be exactly the text right before
     * offset.
     */
    private fun decreaseIndent(
        indent: CharSequence, indentToDelete: Int, formatterSettings: IndentOptions,
        editor: Editor, offset: Int
    ): Int {
        val tabSize = formatterSettings.TAB_SIZE
        // Target column, clamped at 0 so that deleting more columns than exist clears the indent.
        var newPos = StringUtil.expandTabsAndCountColumns(indent, 0, tabSize) - indentToDelete

        if (newPos < 0) newPos = 0

        var column = 0
        var i = 0
        // Finds the first character whose end reaches newPos exactly (i then moves past it) or
        // whose width would overshoot newPos (i stays on it and column stays before it).
        while (i < indent.length) {
            val c = indent[i]

            val prevColumn = column
            if (c == '\t') {
                column += (tabSize - column % tabSize)
            } else {
                column++
            }
            if (column == newPos) {
                i++
                break
            }
            if (column > newPos) {
                column = prevColumn
                break
            }
            i++
        }

        // A tab that straddles newPos is replaced by enough spaces to reach it. With two tabs,
        // TAB_SIZE 4 and 2 columns to remove, newPos is 6; the second tab would reach 8, so it
        // becomes two spaces, leaving a tab plus two spaces.
        val putBack = if (column < newPos) newPos - column else 0

        val document = editor.document
        document.replaceString(offset - indent.length + i, offset, " ".repeat(putBack))
        return offset - indent.length + i + putBack
    }

    /**
     * True when only whitespace lies between the line start and the caret or selection end.
     */
    fun isCaretOnIndenting(editor: Editor, selection: TextRange): Boolean {
        val textBeforeCaret = getTextBeforeCaret(editor, selection)
        return textBeforeCaret.isBlank()
    }

    fun getTextBeforeCaret(editor: Editor, selection: TextRange): CharSequence {
        val document = editor.document

        var startOffset = selection.startOffset
        val endOffset = selection.endOffset

        val selectionStartCoords = editor.offsetToLogicalPosition(startOffset)
        val selectionEndCoords = editor.offsetToLogicalPosition(endOffset)

        // todo: support multi-line selection acquire
        if (selectionStartCoords.line != selectionEndCoords.line) {
            // A selection spanning lines yields a non-blank one-character result instead of a line
            // prefix, so blank checks such as isCaretOnIndenting return false for it.
            return "."
        }

        // With a selection on one line, the prefix runs to the selection's end, so the selected
        // text is included.
        if (!selection.isEmpty) {
            startOffset = endOffset
        }

        // todo: cut trailing block comments
        // todo: decide if we need whole-line strings

        val lineStartOffset = document.getLineStartOffset(selectionStartCoords.line)

        // Slices an immutable snapshot of the document text, so the prefix does not change when
        // callbacks later edit the document.
        return document.immutableCharSequence.subSequence(lineStartOffset, startOffset)
    }
}
