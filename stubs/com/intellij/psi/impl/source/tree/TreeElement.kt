// Stand-in for the IDE platform's syntax tree elements: leaves (tokens) and composites, both also PSI elements.
package com.intellij.psi.impl.source.tree

import com.intellij.lang.ASTNode
import com.intellij.openapi.project.Project
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiFile
import com.intellij.psi.tree.IElementType
import com.intellij.psi.tree.TokenSet

/**
 * Every node here, composites too, is its own PSI element; a plain platform CompositeElement is
 * not.
 */
abstract class TreeElement(override val elementType: IElementType) : ASTNode, PsiElement {
  var treeParent: CompositeElement? = null
  override var treeNext: TreeElement? = null
  abstract override val text: String

  override val node: ASTNode get() = this
  override val psi: PsiElement get() = this

  override val startOffset: Int
    get() {
      val parent = treeParent ?: return 0
      var offset = parent.startOffset
      var child = parent.firstChildNode
      while (child != null && child !== this) {
        offset += child.textLength
        child = child.treeNext
      }
      return offset
    }

  override val containingFile: PsiFile?
    get() = generateSequence(this) { it.treeParent }.last() as? PsiFile

  override val project: Project get() = checkNotNull(containingFile) { "$this is in no file" }.project

  override fun toString(): String = "$elementType"
}

/** A token. */
open class LeafPsiElement(type: IElementType, override val text: String) : TreeElement(type) {
  override val textLength: Int get() = text.length
  override val firstChildNode: ASTNode? get() = null

  override fun getChildren(filter: TokenSet?): Array<ASTNode> = emptyArray()
}

/** A node made of other nodes; its text is theirs. */
open class CompositeElement(type: IElementType) : TreeElement(type) {
  private val children = ArrayList<TreeElement>()

  override val text: String get() = children.joinToString("") { it.text }
  override val textLength: Int get() = children.sumOf { it.textLength }
  override val firstChildNode: ASTNode? get() = children.firstOrNull()

  override fun getChildren(filter: TokenSet?): Array<ASTNode> =
    children.filter { filter == null || it.elementType in filter }.toTypedArray()

  /**
   * Adds just this one node, unlike the platform, which also adds the siblings chained after it.
   */
  fun rawAddChildren(child: TreeElement) {
    children.lastOrNull()?.treeNext = child
    child.treeParent = this
    children.add(child)
  }
}

/** A composite node that is its own PSI element. */
abstract class CompositePsiElement(type: IElementType) : CompositeElement(type)
