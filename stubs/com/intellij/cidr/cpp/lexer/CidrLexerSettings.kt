// Stand-in for CIDR's lexer settings: language kind, standard, token types and extensions a CIDR lexer runs with.
package com.intellij.cidr.cpp.lexer

import com.jetbrains.cidr.lang.OCLanguageKind
import com.jetbrains.cidr.lang.OCLanguageStandard

class CidrLexerSettings private constructor(
  val tokenTypeProvider: CidrTokenTypeProvider,
  private val standard: OCLanguageStandard,
  private val msvcExtensions: Boolean,
) {
  /** Whether [word] is a keyword of this standard (every language kind here is C++ or Objective-C++). */
  fun isKeyword(word: String): Boolean = when {
    msvcExtensions && word in MSVC_KEYWORDS -> true
    word in CPP_KEYWORDS -> true
    word in CPP11_KEYWORDS -> standard.atLeast(OCLanguageStandard.CPP11)
    word in CPP20_KEYWORDS -> standard.atLeast(OCLanguageStandard.CPP20)
    else -> false
  }

  class Builder internal constructor(private val provider: CidrTokenTypeProvider) {
    private var standard = OCLanguageStandard.CPP23
    private var msvc = false

    fun withStandard(standard: OCLanguageStandard): Builder = apply { this.standard = standard }

    fun allowRiderMsvcExtensions(): Builder = apply { msvc = true }

    fun build(): CidrLexerSettings = CidrLexerSettings(provider, standard, msvc)
  }

  companion object {
    /**
     * The kind is ignored in this stub, so every kind lexes with C++ keywords; CIDR's settings
     * follow the language kind.
     */
    @JvmStatic
    fun forLanguage(provider: CidrTokenTypeProvider, kind: OCLanguageKind): Builder = Builder(provider)

    private fun words(s: String) = s.trim().split(Regex("\\s+")).toHashSet()

    private val CPP_KEYWORDS = words("""
      asm auto bool break case catch char class const const_cast continue default delete do double dynamic_cast
      else enum explicit export extern false float for friend goto if inline int long mutable namespace new operator
      private protected public register reinterpret_cast return short signed sizeof static static_cast struct switch
      template this throw true try typedef typeid typename union unsigned using virtual void volatile wchar_t while _Pragma""")
    private val CPP11_KEYWORDS = words(
      "alignas alignof char16_t char32_t constexpr decltype noexcept nullptr static_assert thread_local")
    private val CPP20_KEYWORDS = words(
      "char8_t concept consteval constinit co_await co_return co_yield requires")
    private val MSVC_KEYWORDS = words(
      "__int8 __int16 __int32 __int64 __int128_t __uint128_t __wchar_t __try __except __finally __leave")
  }
}
