package com.intellij.resharper.cpp.lexer

/**
 * A pre-processor directive keyword (#if, #include, ...).
 */
class CppDirectiveTokenNodeType(
  debugName: String,
  kind: CppLexerTokenKind,
  tokenRepresentation: String,
) : CppLexerTokenNodeType(debugName, kind, tokenRepresentation)
