// Stand-in for the IDE platform's Commenter: the comment syntax of a language, used by the comment actions.
package com.intellij.lang

import com.intellij.psi.tree.IElementType

interface CodeDocumentationAwareCommenter {
  val lineCommentPrefix: String?
  val blockCommentPrefix: String?
  val blockCommentSuffix: String?
  val blockCommentTokenType: IElementType?
}
