package com.intellij.resharper.cpp.lexer

/**
 * A comment the lexer produces.
 */
class CppLexerCommentTokenNodeType(
  debugName: String,
  kind: CppLexerTokenKind,
  tokenRepresentation: String,
) : CppLexerTokenNodeType(debugName, kind, tokenRepresentation)
