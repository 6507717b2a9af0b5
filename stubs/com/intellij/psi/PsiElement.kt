// Stand-in for the IDE platform's PsiElement: a node of a file's syntax tree.
package com.intellij.psi

import com.intellij.lang.ASTNode
import com.intellij.lang.Language
import com.intellij.openapi.project.Project

interface PsiElement {
  val project: Project
  val containingFile: PsiFile?
  val isValid: Boolean get() = true

  /** The syntax tree node of this element; the tree elements are their own nodes. */
  val node: ASTNode? get() = null
  val language: Language get() = checkNotNull(node?.elementType?.language) { "no language for $this" }
  val text: String get() = checkNotNull(node) { "no text for $this" }.text

  fun accept(visitor: PsiElementVisitor) = visitor.visitElement(this)

  fun acceptChildren(visitor: PsiElementVisitor) {
    var child = node?.firstChildNode
    while (child != null) {
      child.psi?.accept(visitor)
      child = child.treeNext
    }
  }
}
