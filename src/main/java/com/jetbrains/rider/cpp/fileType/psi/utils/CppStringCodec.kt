/*
 * Adapts the CIDR string codec to C++. Literals are built as CppStringLiteral, raw strings are
 * lexed with the C++ token provider, and the C++ STRING_LITERALS set defines which tokens count as
 * literals.
 */
package com.jetbrains.rider.cpp.fileType.psi.utils

import com.intellij.cidr.cpp.lexer.CidrRawStringLexerBase
import com.intellij.cidr.cpp.lexer.OCHighlightingLexer
import com.intellij.cidr.cpp.util.CidrStringCodec
import com.intellij.cidr.cpp.util.CidrStringLiteralUtil
import com.intellij.psi.tree.TokenSet
import com.jetbrains.rider.cpp.fileType.lexer.CppTokenTypeProvider
import com.jetbrains.rider.cpp.fileType.lexer.CppTokenTypes

class CppStringCodec : CidrStringCodec<CppStringLiteral> {
  override fun createStringLiteral(prefix: CidrStringLiteralUtil.CidrStringPrefix, string: String): CppStringLiteral {
    return CppStringLiteral(prefix, string)
  }

  override fun createRawStringLexer(): CidrRawStringLexerBase {
    return OCHighlightingLexer.createRawStringLexer(CppTokenTypeProvider) as CidrRawStringLexerBase
  }

  override fun getBadLiteral(): CppStringLiteral {
    return CppStringLiteral.BAD_LITERAL
  }

  override fun getAllLiterals(): TokenSet {
    return CppTokenTypes.STRING_LITERALS
  }

  companion object {
    /**
     * The escaper, the literal expression and CppStringLiteralUtil read this shared instance on
     * every call.
     */
    var STRING_CODEC = CppStringCodec()
  }

}
