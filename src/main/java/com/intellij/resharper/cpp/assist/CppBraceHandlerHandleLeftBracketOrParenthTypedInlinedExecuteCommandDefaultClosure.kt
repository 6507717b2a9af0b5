/*
 * Handles a typed '(' or '[' inside a command. Surround typing may wrap the selection; otherwise
 * the character is inserted at the caret, and the cached lexer at that position decides what
 * follows. In preprocessor directive content the closing bracket is always inserted. On a bracket
 * token, a space may be added before it and a closing bracket added when the lexer permits. On any
 * other token nothing more is done. Every path reports the keystroke as handled.
 */
package com.intellij.resharper.cpp.assist

import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project
import com.intellij.resharper.cpp.assist.utils.TypingAssistOptionsProvider
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes
import java.util.concurrent.atomic.AtomicReference

// Command body run when '[' or '(' is typed; inserts the matching closing bracket where appropriate.
class CppBraceHandlerHandleLeftBracketOrParenthTypedInlinedExecuteCommandDefaultClosure(val result: AtomicReference<Boolean?>, val project: Project,
                                            val charTyped: Char, val editor: Editor) : Runnable {
    @Suppress("DEPRECATION")
    override fun run() {
        if (TypingAssistOptionsProvider.getInstance(project).isSurroundTypingEnabled &&
            CppBraceHandler.trySurroundSelection(charTyped, editor)) {
            result.set(true)
            return
        }

        val caretModel = editor.caretModel

        editor.document.insertString(caretModel.offset, charTyped.toString())
        caretModel.moveToOffset(caretModel.offset + 1)

        val context = CppDummyFormatterContext(editor)
        val (lexer, charPos) =
            (CppBraceHandler.getCurrentPosAndCachedLexer(context, false)?: run { result.set(true); return })
        // lparPos tracks the opening bracket's offset and moves one to the right when a space is
        // inserted before it, so the closing bracket still lands directly after it.
        var lparPos = charPos

        if (lexer.tokenType == CppLexerTokenNodeTypes.CODE_DIRECTIVE_CONTENT ||
            lexer.tokenType == CppLexerTokenNodeTypes.DIRECTIVE_CONTENT) {
            CppBraceHandler.insertMatchingParenOrBracket(lparPos + 1, charTyped, editor, caretModel)
        } else if (lexer.tokenType != CppLexerTokenNodeTypes.LBRACKET && lexer.tokenType != CppLexerTokenNodeTypes.LPAR) {
            result.set(true)
            return
        } else {
            if (CppBraceHandler.shouldInsertSpaceBeforeLParen(context, lexer, lparPos)) {
                editor.document.insertString(lparPos, " ")
                caretModel.moveToOffset(caretModel.offset + 1)
                lparPos += 1
            }

            if (CppBraceHandler.shouldInsertRParenOrRBracket(lexer)) {
                CppBraceHandler.insertMatchingParenOrBracket(lparPos + 1, charTyped, editor, caretModel)
            }
        }
        result.set(true)
    }
}
