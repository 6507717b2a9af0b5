// Stand-in for the IDE platform's PsiBuilderUtil: helpers of incremental parsing.
package com.intellij.lang

import com.intellij.lexer.Lexer
import com.intellij.psi.tree.IElementType

object PsiBuilderUtil {
  /**
   * Whether [text] lexes to one block: it starts with [lBrace] and the braces balance exactly at its last token
   * (never closing more than were opened before it).
   */
  @JvmStatic
  fun hasProperBraceBalance(text: CharSequence, lexer: Lexer, lBrace: IElementType, rBrace: IElementType): Boolean {
    lexer.start(text)
    if (lexer.tokenType !== lBrace) return false
    lexer.advance()
    var balance = 1
    while (true) {
      val type = lexer.tokenType ?: break
      if (balance == 0) return false
      if (type === lBrace) balance++ else if (type === rBrace) balance--
      lexer.advance()
    }
    return balance == 0
  }
}
