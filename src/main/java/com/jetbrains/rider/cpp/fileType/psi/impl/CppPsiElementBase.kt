package com.jetbrains.rider.cpp.fileType.psi.impl

import com.intellij.psi.PsiFile
import com.intellij.psi.PsiReference
import com.intellij.psi.impl.source.tree.CompositePsiElement
import com.jetbrains.rider.cpp.fileType.lexer.CppElementType

/**
 * Base of the C++ composite PSI elements; they are always built inside a file.
 */
abstract class CppPsiElementBase(type: CppElementType) : CompositePsiElement(type) {
    /**
     * Throws IllegalStateException instead of returning null when the element has no containing
     * file.
     */
    override val containingFile: PsiFile get() = checkNotNull(super.containingFile) { "$this is in no file" }

    /**
     * By default an element has no references, and an empty array is returned rather than null.
     */
    open fun getReferences(): Array<PsiReference> = emptyArray()
}
