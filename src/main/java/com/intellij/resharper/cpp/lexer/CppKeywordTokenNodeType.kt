package com.intellij.resharper.cpp.lexer

/**
 * A keyword; tokenRepresentation is its spelling.
 */
class CppKeywordTokenNodeType(
  debugName: String,
  kind: CppTokenKind,
  override val tokenRepresentation: String,
) : CppTokenNodeType(debugName, kind)
