package com.intellij.resharper.cpp.assist

import com.intellij.openapi.editor.Editor
import com.intellij.psi.codeStyle.CommonCodeStyleSettings
import com.intellij.resharper.cpp.assist.utils.TypingAssistUtils
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to TypingAssistUtils.decreaseIndentOnLineFromBlockSelection.
internal class CppBraceHandlerHandleUnindentOnBackspaceClosure(receiver: Any?) :
    FunctionReferenceImpl(4, receiver, TypingAssistUtils::class.java, "decreaseIndentOnLineFromBlockSelection",
        "decreaseIndentOnLineFromBlockSelection(Lcom/intellij/psi/codeStyle/CommonCodeStyleSettings\$IndentOptions;Ljava/lang/String;Lcom/intellij/openapi/editor/Editor;I)V", 0),
    Function4<CommonCodeStyleSettings.IndentOptions, String, Editor, Int, Unit> {

    override fun invoke(p0: CommonCodeStyleSettings.IndentOptions, p1: String, p2: Editor, p3: Int) {
        (receiver as TypingAssistUtils).decreaseIndentOnLineFromBlockSelection(p0, p1, p2, p3)
    }
}
