/*
 * Holds a C++ string literal's prefix and contents, and gives a fixed BAD_LITERAL that the codec
 * returns as its bad-literal value.
 */
package com.jetbrains.rider.cpp.fileType.psi.utils

import com.intellij.cidr.cpp.util.CidrStringLiteral
import com.intellij.cidr.cpp.util.CidrStringLiteralUtil

class CppStringLiteral(prefix: CidrStringLiteralUtil.CidrStringPrefix, contents: String) : CidrStringLiteral(prefix, contents) {
  companion object {
    val BAD_LITERAL = CppStringLiteral(CidrStringLiteralUtil.CidrStringPrefix.PREFIX_EMPTY, "")
  }

}
