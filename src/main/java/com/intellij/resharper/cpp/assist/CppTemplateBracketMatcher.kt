package com.intellij.resharper.cpp.assist

import com.intellij.resharper.assist.BracketMatcher
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.GT
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.LBRACE
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.LBRACKET
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.LPAR
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.LT
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.RBRACE
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.RBRACKET
import com.intellij.resharper.cpp.lexer.CppLexerTokenNodeTypes.Companion.RPAR

/** A [BracketMatcher] that matches {}, [], () and the pointy brackets <>. */
class CppTemplateBracketMatcher : BracketMatcher(arrayOf(
  LBRACE to RBRACE,
  LBRACKET to RBRACKET,
  LPAR to RPAR,
  LT to GT
))
