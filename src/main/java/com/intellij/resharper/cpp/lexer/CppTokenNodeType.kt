/*
 * Registers every node type with a non-INVALID kind in a shared table when it is constructed,
 * indexed by that kind's ordinal. Lookups by kind return null until a node type for that kind has
 * been created.
 */
package com.intellij.resharper.cpp.lexer

import com.intellij.psi.tree.IElementType

abstract class CppTokenNodeType(debugName: String,
                                kind: CppTokenKind) : IElementType(debugName, null) {
  abstract val tokenRepresentation: String

  init {
    if (kind != CppTokenKind.INVALID) {
      // If a second node type uses the same kind, it replaces the earlier entry.
      ourTokenByIndex[kind.ordinal] = this
    }
  }

  companion object {
    private val ourTokenByIndex = Array<CppTokenNodeType?>(CppTokenKind.entries.size) { null }

    operator fun get(kind: CppTokenKind): CppTokenNodeType? {
      return ourTokenByIndex[kind.ordinal]
    }

    operator fun get(kind: CppLexerTokenKind): CppLexerTokenNodeType? {
      return ourTokenByIndex[kind.ordinal] as CppLexerTokenNodeType?
    }
  }
}
