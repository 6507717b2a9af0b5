package com.intellij.resharper.cpp.lexer

/**
 * A punctuator that C++ also spells as a word (alternativeText, e.g. "bitand" for "&").
 */
class CppPunctuatorWithAlternativeTextTokenNodeType(
  debugName: String,
  kind: CppLexerTokenKind,
  tokenRepresentation: String,
  alternativeText: String,
) : CppLexerPunctuatorTokenNodeType(debugName, kind, tokenRepresentation)
