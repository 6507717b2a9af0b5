/*
 * Recognizes block doc comment openers and comments that hold nothing but their delimiters.
 */
package com.intellij.resharper.cpp.assist

object CppDocumentAction {
  fun isBlockDocCommentPrefix(commentPrefix: String) = commentPrefix == "/**" || commentPrefix == "/*!"

  fun isEmptyDocComment(commentText: String) = when (commentText.trim()) {
    "//!", "///", "/*!*/", "/***/" -> true
    else -> false
  }

  fun isEmptyComment(commentText: String): Boolean {
    return commentText.trim().let { it == "//" || it == "/**/" } || isEmptyDocComment(commentText)
  }
}
