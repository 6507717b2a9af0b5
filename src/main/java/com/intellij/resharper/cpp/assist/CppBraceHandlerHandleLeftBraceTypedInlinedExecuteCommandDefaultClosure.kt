/*
 * Handles a typed '{' inside an editor command and writes the outcome to the shared
 * AtomicReference, which is always set to true. With surround typing on and a selection present,
 * the selection is wrapped in braces and re-indented. Otherwise the brace is inserted, and when
 * the brace insert option asks for it, a closing brace may be added with the caret placed between
 * the two.
 */
package com.intellij.resharper.cpp.assist

import com.intellij.codeInsight.editorActions.TabOutScopesTracker
import com.intellij.openapi.editor.Editor
import com.intellij.resharper.cpp.assist.utils.TypingAssistOptionsProvider
import java.util.concurrent.atomic.AtomicReference

// Handles a typed '{': wraps the selection in braces, or inserts the brace and possibly its closing pair.
class CppBraceHandlerHandleLeftBraceTypedInlinedExecuteCommandDefaultClosure(
    private val result: AtomicReference<Boolean?>,
    private val editor: Editor,
    private val optionsProvider: TypingAssistOptionsProvider
) : Runnable {

    override fun run() {
        // This context gives the CppBraceHandler helpers access to the editor; the surround path
        // builds its own context after it changes the text.
        val context = CppDummyFormatterContext(editor)
        result.set(if (optionsProvider.isSurroundTypingEnabled && editor.selectionModel.hasSelection())
            supportSurroundWithBraces(editor)
        else {
            CppBraceHandler.insertLBraceAndFormatIndent(context)
            val braceInsertType = context.optionsProvider.braceInsertType
            if (braceInsertType.isOnLBrace()) {
                // This returns the lexer and a character position, or null; when it returns null,
                // no closing brace is added.
                val cache = CppBraceHandler.getCurrentPosAndCachedLexer(context, false)
                if (cache != null) {
                    val lexer = cache.first
                    val charPos = cache.second
                    // Try the macro body case first, then the regular one.
                    if (CppBraceHandler.autoInsertRBraceInMacroBody(lexer, context, charPos) ||
                        CppBraceHandler.autoInsertRBrace(context, lexer)) {
                        // The caret goes one past charPos, so charPos 20 puts it at 21, and an
                        // empty tab-out scope is registered there.
                        val caretPosition = charPos + 1
                        if (caretPosition >= 0) { // check it for safety
                            editor.caretModel.moveToOffset(caretPosition)
                            TabOutScopesTracker.getInstance().registerEmptyScope(editor, caretPosition)
                        }
                    }
                }
            }
            // The typed brace counts as handled whether or not a closing brace was added.
            true
        })
    }

    /**
     * Example: a selection 10..13 with the text "a;\n" gets its end moved to 12, the range 10..14
     * becomes "{a;}", and after re-indenting the inner text is selected, with the caret before
     * '}'.
     */
    private fun supportSurroundWithBraces(editor: Editor): Boolean {
        val selectionModel = editor.selectionModel
        val selectionStart = selectionModel.selectionStart
        var selectionEnd = selectionModel.selectionEnd

        var reformatNeeded = false
        var selectedText = selectionModel.selectedText!!
        // A trailing CRLF or LF stays outside the braces, and its presence tells reIndentBlock to
        // reformat.
        if (selectedText.endsWith("\r\n")) {
            selectionEnd -= 2
            reformatNeeded = true
            selectedText = selectedText.dropLast(2)
        } else if (selectedText.endsWith("\n")) {
            selectionEnd--
            reformatNeeded = true
            selectedText = selectedText.dropLast(1)
        }

        // The new text is two characters longer than the replaced range, so the closing brace ends
        // at selectionEnd + 2.
        editor.document.replaceString(selectionStart, selectionEnd, "{$selectedText}")
        editor.caretModel.moveToOffset(selectionEnd + 2)

        // The range marker follows the braces while re-indenting shifts offsets, so the final
        // selection still falls inside them.
        val selectionInBraces = editor.document.createRangeMarker(selectionStart, selectionEnd + 2)
        CppBraceHandler.reIndentBlock(CppDummyFormatterContext(editor),reformatNeeded)
        selectionModel.setSelection(selectionInBraces.startOffset + 1, selectionInBraces.endOffset - 1)
        editor.caretModel.moveToOffset(selectionInBraces.endOffset - 1)

        return true
    }
}
