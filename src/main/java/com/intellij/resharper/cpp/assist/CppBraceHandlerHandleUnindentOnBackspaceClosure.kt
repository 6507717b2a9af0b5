package com.intellij.resharper.cpp.assist

import com.intellij.openapi.editor.Editor
import com.intellij.psi.codeStyle.CommonCodeStyleSettings
import com.intellij.resharper.cpp.assist.utils.TypingAssistUtils

// Bound reference to TypingAssistUtils.decreaseIndentOnLineFromBlockSelection.
internal class CppBraceHandlerHandleUnindentOnBackspaceClosure(private val receiver: Any?) :
    Function4<CommonCodeStyleSettings.IndentOptions, String, Editor, Int, Unit> {

    override fun invoke(p0: CommonCodeStyleSettings.IndentOptions, p1: String, p2: Editor, p3: Int) {
        (receiver as TypingAssistUtils).decreaseIndentOnLineFromBlockSelection(p0, p1, p2, p3)
    }
}
