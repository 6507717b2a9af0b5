/*
 * Helpers that read the lexer's current token as a type-and-text pair and test whether it is an
 * identifier whose text matches a given word or set of words. The CachingLexer overloads read the
 * token and run the same test, so callers can check the token at the lexer's current position in
 * one call.
 */
@file:JvmName("CppTypingAssistTokenUtilKt")

package com.intellij.resharper.cpp.assist

import com.intellij.lexer.Lexer
import com.intellij.resharper.cpp.lexer.CachingLexer
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes

/**
 * The token text is read only when a token type exists; a null type gives an empty text.
 */
fun Lexer.getTokenData(): CppTokenData =
    CppTokenData(tokenType, if (tokenType != null) tokenSequence else "")

/**
 * The JVM name keeps this from clashing with the extension above, which compiles to a static
 * method with the same Lexer parameter.
 */
@JvmName("tokenDataOf")
fun getTokenData(lexer: Lexer): CppTokenData = lexer.getTokenData()

fun CppTokenData.isWeakKeyword(keyword: String): Boolean {
    // Matches only tokens lexed as plain identifiers.
    return tokenType == CppLexerTokenNodeTypes.IDENTIFIER && range.contentEquals(keyword)
}

fun CppTokenData.isWeakKeyword(keywords: HashSet<CharSequence>): Boolean {
    return tokenType == CppLexerTokenNodeTypes.IDENTIFIER && keywords.contains(range)
}

fun CachingLexer.isWeakKeyword(keyword: String): Boolean = getTokenData().isWeakKeyword(keyword)

fun CachingLexer.isWeakKeyword(keywords: HashSet<CharSequence>): Boolean = getTokenData().isWeakKeyword(keywords)
