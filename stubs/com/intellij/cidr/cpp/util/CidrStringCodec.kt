// Stand-in for CIDR's string codec: how one language builds literal values and lexes its raw literals.
package com.intellij.cidr.cpp.util

import com.intellij.cidr.cpp.lexer.CidrRawStringLexerBase
import com.intellij.psi.tree.TokenSet

interface CidrStringCodec<T : CidrStringLiteral> {
  fun createStringLiteral(prefix: CidrStringLiteralUtil.CidrStringPrefix, string: String): T

  fun createRawStringLexer(): CidrRawStringLexerBase

  /** The value that stands for a literal that cannot be parsed or concatenated. */
  fun getBadLiteral(): T

  /** The token types of every string literal kind. */
  fun getAllLiterals(): TokenSet
}
