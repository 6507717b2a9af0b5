package com.intellij.resharper.cpp.lexer

import com.intellij.psi.tree.IElementType

/**
 * A null token type equals none of the three node types, so the check returns false.
 */
object CppLexerTokenTypeUtil {
  /**
   * The rest of a directive line after the directive token: plain, code (a condition or macro body)
   * or include content.
   */
  fun isDirectiveContent(tokenType: IElementType?): Boolean =
    tokenType === CppLexerTokenNodeTypes.DIRECTIVE_CONTENT ||
    tokenType === CppLexerTokenNodeTypes.CODE_DIRECTIVE_CONTENT ||
    tokenType === CppLexerTokenNodeTypes.INCLUDE_DIRECTIVE_CONTENT
}
