// Stand-in for the IDE platform's PsiElementVisitor and PsiRecursiveElementVisitor: visits PSI elements.
package com.intellij.psi

abstract class PsiElementVisitor {
  open fun visitElement(element: PsiElement) {}
}

/** Visits an element and, through [visitElement], all elements below it. */
abstract class PsiRecursiveElementVisitor : PsiElementVisitor() {
  override fun visitElement(element: PsiElement) = element.acceptChildren(this)
}
