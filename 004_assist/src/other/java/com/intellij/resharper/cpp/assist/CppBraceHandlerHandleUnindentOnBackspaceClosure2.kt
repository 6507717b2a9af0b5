package com.intellij.resharper.cpp.assist

import com.intellij.openapi.editor.Editor
import com.intellij.psi.codeStyle.CommonCodeStyleSettings
import com.intellij.resharper.cpp.assist.utils.TypingAssistUtils
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to TypingAssistUtils.decreaseIndentOnSingleLine.
internal class CppBraceHandlerHandleUnindentOnBackspaceClosure2(receiver: Any?) :
    FunctionReferenceImpl(5, receiver, TypingAssistUtils::class.java, "decreaseIndentOnSingleLine",
        "decreaseIndentOnSingleLine(Lcom/intellij/psi/codeStyle/CommonCodeStyleSettings\$IndentOptions;IILjava/lang/CharSequence;Lcom/intellij/openapi/editor/Editor;)I", 0),
    Function5<CommonCodeStyleSettings.IndentOptions, Int, Int, CharSequence, Editor, Int> {

    override fun invoke(p0: CommonCodeStyleSettings.IndentOptions, p1: Int, p2: Int, p3: CharSequence, p4: Editor): Int {
        return (receiver as TypingAssistUtils).decreaseIndentOnSingleLine(p0, p1, p2, p3, p4)
    }
}
