/*
 * Wraps a TypingAssistUtils instance as a five-argument function that forwards to
 * decreaseIndentOnSingleLine and returns its Int result unchanged. It can be used wherever a
 * Function5 with these parameter types is expected.
 */
package com.intellij.resharper.cpp.assist

import com.intellij.openapi.editor.Editor
import com.intellij.psi.codeStyle.CommonCodeStyleSettings
import com.intellij.resharper.cpp.assist.utils.TypingAssistUtils

// Bound reference to TypingAssistUtils.decreaseIndentOnSingleLine.
internal class CppBraceHandlerHandleUnindentOnBackspaceClosure2(private val receiver: TypingAssistUtils) :
    Function5<CommonCodeStyleSettings.IndentOptions, Int, Int, CharSequence, Editor, Int> {

    override fun invoke(formatterSettings: CommonCodeStyleSettings.IndentOptions, colCount: Int, caretPosition: Int, textBeforeCaret: CharSequence, editor: Editor): Int {
        return receiver.decreaseIndentOnSingleLine(formatterSettings, colCount, caretPosition, textBeforeCaret, editor)
    }
}
