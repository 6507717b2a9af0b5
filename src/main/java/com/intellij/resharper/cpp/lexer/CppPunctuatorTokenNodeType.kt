package com.intellij.resharper.cpp.lexer

/**
 * A punctuator that is not a CppLexerTokenKind (e.g. <=>).
 */
class CppPunctuatorTokenNodeType(
  debugName: String,
  kind: CppTokenKind,
  override val tokenRepresentation: String,
) : CppTokenNodeType(debugName, kind)
