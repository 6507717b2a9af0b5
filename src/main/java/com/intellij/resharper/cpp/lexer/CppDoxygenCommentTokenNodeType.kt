package com.intellij.resharper.cpp.lexer

/**
 * A Doxygen comment prefix, postfix or quote.
 */
class CppDoxygenCommentTokenNodeType(
  debugName: String,
  kind: CppLexerTokenKind,
  tokenRepresentation: String,
) : CppLexerTokenNodeType(debugName, kind, tokenRepresentation)
