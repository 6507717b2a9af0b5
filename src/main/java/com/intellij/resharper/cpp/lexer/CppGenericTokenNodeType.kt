package com.intellij.resharper.cpp.lexer

/**
 * A token kind the lexer itself does not produce (fake, chameleon and marker tokens).
 */
class CppGenericTokenNodeType(
  debugName: String,
  kind: CppTokenKind,
  override val tokenRepresentation: String,
) : CppTokenNodeType(debugName, kind)
