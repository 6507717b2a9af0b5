/*
 * Handles a typed '<' inside a command. When surround typing is enabled and the context is not an
 * operator, surround typing may wrap the selection. Otherwise the selection is replaced by '<',
 * the lexer is read at the new position, and a '>' may follow it as an empty tab-out scope. Each
 * path sets the shared reference to true before returning.
 */
package com.intellij.resharper.cpp.assist

import com.intellij.codeInsight.editorActions.TabOutScopesTracker
import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.EditorModificationUtilEx
import com.intellij.openapi.project.Project
import com.intellij.resharper.cpp.assist.utils.TypingAssistOptionsProvider
import java.util.concurrent.atomic.AtomicReference

// Command body run when '<' is typed; inserts a matching '>' where appropriate.
class CppBraceHandlerHandleLTTypedInlinedExecuteCommandDefaultClosure(val result: AtomicReference<Boolean?>, val editor: Editor, val project : Project,
                                    val charTyped : Char, val document: Document) : Runnable {
    @Suppress("DEPRECATION")
    override fun run() {
        val context = CppDummyFormatterContext(editor)
        if (TypingAssistOptionsProvider.getInstance(project).isSurroundTypingEnabled &&
            !CppBraceHandler.isOperator(context) && CppBraceHandler.trySurroundSelection(charTyped, editor)) {
            result.set(true)
            return
        }

        // The selection is removed first so the '<' replaces it rather than landing beside it.
        EditorModificationUtilEx.deleteSelectedText(editor)

        document.insertString(editor.caretModel.offset, "<")
        editor.caretModel.moveToOffset(editor.caretModel.offset + 1)

        val (lexer, charPos) = (CppBraceHandler.getCurrentPosAndCachedLexer(context, false) ?: run {
            result.set(true)
            return
        })

        if (CppBraceHandler.shouldInsertGt(lexer) && charPos >= 0) {
            // The '>' goes right after the '<' at charPos, and the caret is placed between the
            // two.
            editor.document.insertString(charPos + 1, ">")
            editor.caretModel.moveToOffset(charPos + 1)
            TabOutScopesTracker.getInstance().registerEmptyScope(editor, charPos + 1)
        }

        result.set(true)
    }
}
