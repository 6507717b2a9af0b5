// Stand-in for the IDE platform's ICompositeElementType: a node type that creates its own composite nodes.
package com.intellij.psi.tree

import com.intellij.lang.ASTNode

interface ICompositeElementType {
  fun createCompositeNode(): ASTNode
}
