/*
 * Handles a typed closing bracket inside a command. Surround typing may wrap the selection when
 * the context is not an operator. Otherwise the selection is deleted, and if CppBraceHandler says
 * an existing closing bracket should be skipped, the caret moves over it instead. The shared
 * reference is false when the character was not consumed.
 */
package com.intellij.resharper.cpp.assist

import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.EditorModificationUtilEx
import com.intellij.openapi.project.Project
import com.intellij.resharper.cpp.assist.utils.TypingAssistOptionsProvider
import java.util.concurrent.atomic.AtomicReference

// Command body run when a closing bracket is typed; steps over an existing one instead of inserting.
class CppBraceHandlerHandleRightBracketTypedInlinedExecuteCommandDefaultClosure(val result: AtomicReference<Boolean?>, val editor: Editor, val project: Project,
                                            val charTyped: Char) : Runnable {
    @Suppress("DEPRECATION")
    override fun run() {
        val context = CppDummyFormatterContext(editor)
        if (TypingAssistOptionsProvider.getInstance(project).isSurroundTypingEnabled && !CppBraceHandler.isOperator(context) &&
            CppBraceHandler.trySurroundSelection(charTyped, editor)) {
            result.set(true)
            return
        }

        EditorModificationUtilEx.deleteSelectedText(editor)

        val (lexer, charPos) =
        (CppBraceHandler.getCurrentPosAndCachedLexer(context, true)
            ?: run {
                // Unlike the opening-bracket handlers, a missing lexer position leaves the
                // keystroke unhandled, since no character has been inserted here.
                result.set(false)
                return
            })

        if (CppBraceHandler.needSkipCloseBracket(context, lexer, charTyped) ||
            CppBraceHandler.handleRightBracketTypedNeedSkip(lexer, context, charPos, charTyped)) {
            // A negative charPos leaves the caret where it is, but the keystroke still counts as
            // handled.
            if (charPos >= 0) {
                editor.caretModel.moveToOffset(charPos + 1)
            }
            result.set(true)
            return
        }

        result.set(false)
    }
}
