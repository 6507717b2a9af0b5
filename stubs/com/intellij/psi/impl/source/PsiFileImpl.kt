// Stand-in for the IDE platform's PsiFileImpl: a file's PSI, the root of its syntax tree.
package com.intellij.psi.impl.source

import com.intellij.lang.Language
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.psi.PsiFile
import com.intellij.psi.impl.source.tree.CompositeElement
import com.intellij.psi.tree.IElementType

open class PsiFileImpl(
  language: Language,
  override val project: Project,
  override val virtualFile: VirtualFile?,
) : CompositeElement(IElementType("FILE", language)), PsiFile {
  override val containingFile: PsiFile get() = this
}
