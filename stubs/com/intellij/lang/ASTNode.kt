// Stand-in for the IDE platform's ASTNode: a node of a file's syntax tree, with its text and neighbours.
package com.intellij.lang

import com.intellij.openapi.util.TextRange
import com.intellij.psi.PsiElement
import com.intellij.psi.tree.IElementType
import com.intellij.psi.tree.TokenSet

interface ASTNode {
  val elementType: IElementType
  val text: String
  val startOffset: Int
  val textLength: Int
  val textRange: TextRange get() = TextRange(startOffset, startOffset + textLength)
  val treeNext: ASTNode?
  val firstChildNode: ASTNode?
  val psi: PsiElement?

  /** The children whose type is in [filter] (all children for null). */
  fun getChildren(filter: TokenSet?): Array<ASTNode>
}
