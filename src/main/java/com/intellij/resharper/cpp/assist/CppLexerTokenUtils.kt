/*
 * Classifies C++ lexer token types for the typing assist: whitespace, comments, string and other
 * literals, and identifiers, where hashed identifiers count as identifiers too. isFiltered ignores
 * its argument and returns false.
 */
package com.intellij.resharper.cpp.assist

import com.intellij.psi.tree.IElementType
import com.intellij.resharper.cpp.lexer.CppLexerCommentTokenNodeType
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes

fun isWhitespace(tt: IElementType?)
    = tt in CppTokenNodeTypes.WHITESPACES

/**
 * The match is by class, so any instance of the comment token type counts.
 */
fun isComment(tt: IElementType?)
    = tt is CppLexerCommentTokenNodeType

fun isStringLiteral(tt: IElementType?)
    = tt == CppLexerTokenNodeTypes.STRING_LITERAL

fun isConstantLiteral(tt: IElementType?)
    = tt in CppTokenNodeTypes.LITERALS

fun isFiltered(tt: IElementType?)
    = false

fun isIdentifier(tt: IElementType?)
    = tt == CppLexerTokenNodeTypes.IDENTIFIER || tt == CppLexerTokenNodeTypes.HASHED_IDENTIFIER
