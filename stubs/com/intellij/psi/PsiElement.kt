// Stand-in for the IDE platform's PsiElement: a node of a file's syntax tree.
package com.intellij.psi

import com.intellij.openapi.project.Project

interface PsiElement {
  val project: Project
  val containingFile: PsiFile?
  val isValid: Boolean get() = true
}
