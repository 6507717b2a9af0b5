package com.intellij.resharper.cpp.lexer

/**
 * A node type the lexer produces. It registers under the CppTokenKind with its lexer kind's ordinal, so
 * CppTokenNodeType[lexerKind] gives it back.
 */
open class CppLexerTokenNodeType(
  debugName: String,
  kind: CppLexerTokenKind,
  override val tokenRepresentation: String,
) : CppTokenNodeType(debugName, CppTokenKind.entries[kind.ordinal])
