/*
 * Token-kind predicates on IElementType for C++ lexer tokens, backed by the lexer's token sets and
 * comment node type.
 */
@file:JvmName("CppLexerTokenUtilsKt")

package com.intellij.resharper.cpp.assist

import com.intellij.psi.tree.IElementType
import com.intellij.resharper.cpp.lexer.CppLexerCommentTokenNodeType
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes

fun IElementType.isWhitespace(): Boolean {
  return CppTokenNodeTypes.WHITESPACES.contains(this)
}

/**
 * Comments are detected by node class rather than a token set, so any comment node type subclass
 * matches.
 */
fun IElementType.isComment(): Boolean {
  return this is CppLexerCommentTokenNodeType
}

fun IElementType.isConstantLiteral(): Boolean {
  return CppTokenNodeTypes.LITERALS.contains(this)
}

fun IElementType.isFiltered(): Boolean {
  return false
}

fun IElementType.isIdentifier(): Boolean {
  // Hashed identifiers count as identifiers too.
  return this == CppLexerTokenNodeTypes.IDENTIFIER || this == CppLexerTokenNodeTypes.HASHED_IDENTIFIER
}
