package com.intellij.resharper.cpp.assist

import com.intellij.openapi.editor.Editor
import com.intellij.psi.codeStyle.CommonCodeStyleSettings
import com.intellij.resharper.cpp.assist.utils.TypingAssistUtils

// Bound reference to TypingAssistUtils.decreaseIndentOnSingleLine.
internal class CppBraceHandlerHandleUnindentOnBackspaceClosure2(private val receiver: Any?) :
    Function5<CommonCodeStyleSettings.IndentOptions, Int, Int, CharSequence, Editor, Int> {

    override fun invoke(p0: CommonCodeStyleSettings.IndentOptions, p1: Int, p2: Int, p3: CharSequence, p4: Editor): Int {
        return (receiver as TypingAssistUtils).decreaseIndentOnSingleLine(p0, p1, p2, p3, p4)
    }
}
