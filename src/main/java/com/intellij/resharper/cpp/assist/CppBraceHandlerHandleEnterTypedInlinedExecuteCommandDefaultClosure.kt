/*
 * Tries the Enter handlers of CppBraceHandler in a fixed priority order and records in the shared
 * reference whether any of them took the keystroke.
 */
package com.intellij.resharper.cpp.assist

import java.util.concurrent.atomic.AtomicReference

// Command body run when Enter is typed; stores whether the keystroke was handled.
class CppBraceHandlerHandleEnterTypedInlinedExecuteCommandDefaultClosure(val result: AtomicReference<Boolean?>, val context: CppDummyFormatterContext) : Runnable {
    @Suppress("DEPRECATION")
    override fun run() {
        // Evaluation stops at the first handler returning true. The brace-aware and generic
        // indenting handlers run only when smart indent on Enter is enabled; otherwise the result
        // is false.
        result.set(if (CppBraceHandler.doHandleEnterInComment(context)) true else
                if (CppBraceHandler.doHandleEnterInString(context)) true else
                    if (CppBraceHandler.doHandleEnterAfterLBracePressed(context)) true else
                        if (CppBraceHandler.doHandleEnterBeforeAccessSpecifier(context)) true else
                            (context.optionsProvider.smartIndentOnEnter &&
                                    (if (CppBraceHandler.doHandleEnterBeforeRBracePressed(context)) true else
                                        CppBraceHandler.doHandleEnterPressed(context))))
    }
}
