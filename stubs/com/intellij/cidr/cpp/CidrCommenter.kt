// Stand-in for CIDR's commenter: C-family line and block comments, their token types named by a token-type provider.
package com.intellij.cidr.cpp

import com.intellij.cidr.cpp.lexer.CidrTokenTypeProvider
import com.intellij.lang.CodeDocumentationAwareCommenter
import com.intellij.psi.tree.IElementType

open class CidrCommenter(private val tokenTypeProvider: CidrTokenTypeProvider) : CodeDocumentationAwareCommenter {
  override val lineCommentPrefix: String get() = "//"
  override val blockCommentPrefix: String get() = "/*"
  override val blockCommentSuffix: String get() = "*/"
  override val blockCommentTokenType: IElementType get() = tokenTypeProvider.blockComment
}
