package com.intellij.resharper.cpp.lexer

/**
 * A comment that is not lexed from the text (a generated one).
 */
class CppCommentTokenNodeType(
  debugName: String,
  kind: CppTokenKind,
  override val tokenRepresentation: String,
) : CppTokenNodeType(debugName, kind)
