package com.intellij.resharper.cpp.assist

import com.intellij.psi.tree.IElementType
import com.intellij.resharper.cpp.lexer.CppLexerCommentTokenNodeType
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes

val IElementType.isWhitespace
    get() = this in CppTokenNodeTypes.WHITESPACES

val IElementType.isComment
    get() = this is CppLexerCommentTokenNodeType

val IElementType.isStringLiteral
    get() = this == CppLexerTokenNodeTypes.STRING_LITERAL

val IElementType.isConstantLiteral
    get() = this in CppTokenNodeTypes.LITERALS

/**
 * Never true for any token type.
 */
val IElementType.isFiltered
    get() = false

/**
 * Hashed identifiers count as identifiers too.
 */
val IElementType.isIdentifier
    get() = this == CppLexerTokenNodeTypes.IDENTIFIER || this == CppLexerTokenNodeTypes.HASHED_IDENTIFIER
