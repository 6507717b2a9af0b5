package com.intellij.resharper.cpp.lexer

/**
 * A punctuator or operator the lexer produces.
 */
open class CppLexerPunctuatorTokenNodeType(
  debugName: String,
  kind: CppLexerTokenKind,
  tokenRepresentation: String,
) : CppLexerTokenNodeType(debugName, kind, tokenRepresentation)
