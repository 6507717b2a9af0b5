/*
 * Offers a Slate indent lookup that returns null for every input, so callers always get no indent
 * result.
 */
package com.intellij.resharper.cpp.assist

import com.intellij.resharper.cpp.lexer.CachingLexer

object CppSlateTypingAssistUtil {
  /**
   * Carries the indent text together with a flag telling whether the bracket indent should be
   * kept.
   */
  data class FindSlateIndentResult(val indent: String, val keepBracketIndent: Boolean)

  // Currently no Slate-specific indent is computed.
  internal fun findSlateIndent(context: CppDummyFormatterContext, lexer: CachingLexer,
                               charPos: Int): FindSlateIndentResult? {
    return null
  }
}
