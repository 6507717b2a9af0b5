package com.intellij.resharper.cpp.assist

import com.intellij.codeInsight.editorActions.TypedHandlerDelegate
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project
import com.intellij.psi.PsiFile

/**
 * Routes typed characters through the C++ frontend assist before the selection is removed, so a
 * handler can act on the selection first.
 */
class CppTypedHandlerDelegate: TypedHandlerDelegate() {
    override fun beforeSelectionRemoved(c: Char, project: Project, editor: Editor, file: PsiFile): Result =
        if (tryHandle(c, project, editor, file)) Result.STOP else super.beforeSelectionRemoved(c, project, editor, file)
}
