/*
 * Wraps the generic CIDR concatenation and parsing helpers with the shared C++ codec and casts
 * each result to CppStringLiteral.
 */
package com.jetbrains.rider.cpp.fileType.psi.utils

import com.intellij.cidr.cpp.util.CidrStringLiteralUtil

object CppStringLiteralUtil: CidrStringLiteralUtil() {
  fun concatStrings(vararg stringLiterals: CppStringLiteral): CppStringLiteral {
    return CidrStringLiteralUtil.concatStrings(CppStringCodec.STRING_CODEC, *stringLiterals) as CppStringLiteral
  }

  fun parseStringLiteral(literalText: String?): CppStringLiteral {
    return CidrStringLiteralUtil.parseStringLiteral(CppStringCodec.STRING_CODEC, literalText) as CppStringLiteral
  }
}
