/*
 * Declares a token type that passes its debug name, kind and representation unchanged to
 * CppLexerTokenNodeType, adding no members.
 */
package com.intellij.resharper.cpp.lexer

class CppStaticWhitespaceRepresentationTokenNodeType(
  debugName: String,
  kind: CppLexerTokenKind,
  tokenRepresentation: String,
) : CppLexerTokenNodeType(debugName, kind, tokenRepresentation)
