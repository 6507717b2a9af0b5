// Stand-in for the IDE platform's PsiLanguageInjectionHost and LiteralTextEscaper: elements other languages live in.
package com.intellij.psi

import com.intellij.openapi.util.TextRange

interface PsiLanguageInjectionHost : PsiElement {
  fun isValidHost(): Boolean

  fun updateText(text: String): PsiLanguageInjectionHost

  fun createLiteralTextEscaper(): LiteralTextEscaper<out PsiLanguageInjectionHost>
}

/** Turns a host's text into the injected text (decode) and maps decoded offsets back into the host. */
abstract class LiteralTextEscaper<T : PsiLanguageInjectionHost>(@JvmField protected val myHost: T) {
  abstract fun decode(rangeInsideHost: TextRange, outChars: StringBuilder): Boolean

  abstract fun getOffsetInHost(offsetInDecoded: Int, rangeInsideHost: TextRange): Int

  /**
   * Abstract in this stub; the platform's default covers the host's whole text.
   */
  abstract fun getRelevantTextRange(): TextRange
}
