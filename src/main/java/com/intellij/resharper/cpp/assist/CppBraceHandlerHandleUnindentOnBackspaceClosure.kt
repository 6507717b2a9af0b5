/*
 * Wraps a TypingAssistUtils instance as a four-argument function that forwards its arguments
 * unchanged to decreaseIndentOnLineFromBlockSelection. It can be passed wherever a Function4 with
 * these parameter types is expected.
 */
package com.intellij.resharper.cpp.assist

import com.intellij.openapi.editor.Editor
import com.intellij.psi.codeStyle.CommonCodeStyleSettings
import com.intellij.resharper.cpp.assist.utils.TypingAssistUtils

// Bound reference to TypingAssistUtils.decreaseIndentOnLineFromBlockSelection.
internal class CppBraceHandlerHandleUnindentOnBackspaceClosure(private val receiver: TypingAssistUtils) :
    Function4<CommonCodeStyleSettings.IndentOptions, String, Editor, Int, Unit> {

    override fun invoke(formatterSettings: CommonCodeStyleSettings.IndentOptions, indent: String, editor: Editor, lineStartOffset: Int) {
        receiver.decreaseIndentOnLineFromBlockSelection(formatterSettings, indent, editor, lineStartOffset)
    }
}
