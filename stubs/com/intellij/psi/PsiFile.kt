// Stand-in for the IDE platform's PsiFile: the syntax tree root of a file.
package com.intellij.psi

import com.intellij.openapi.vfs.VirtualFile

interface PsiFile : PsiElement {
  val virtualFile: VirtualFile?
}
