// Stand-in for CIDR's lexer settings: language kind, standard, token types and extensions a CIDR lexer runs with.
package com.intellij.cidr.cpp.lexer

import com.jetbrains.cidr.lang.OCLanguageKind
import com.jetbrains.cidr.lang.OCLanguageStandard

class CidrLexerSettings private constructor(
  val tokenTypeProvider: CidrTokenTypeProvider,
  val languageKind: OCLanguageKind,
  val standard: OCLanguageStandard,
  val msvcExtensions: Boolean,
) {
  /** Whether [word] is a keyword of this language kind and standard. */
  fun isKeyword(word: String): Boolean = when {
    msvcExtensions && word in MSVC_KEYWORDS -> true
    !languageKind.isCpp -> word in C_KEYWORDS
    word in CPP_KEYWORDS -> true
    word in CPP11_KEYWORDS -> standard.atLeast(OCLanguageStandard.CPP11)
    word in CPP20_KEYWORDS -> standard.atLeast(OCLanguageStandard.CPP20)
    else -> false
  }

  class Builder internal constructor(private val provider: CidrTokenTypeProvider, private val kind: OCLanguageKind) {
    private var standard = if (kind.isCpp) OCLanguageStandard.CPP23 else OCLanguageStandard.C23
    private var msvc = false

    fun withStandard(standard: OCLanguageStandard): Builder = apply { this.standard = standard }

    fun allowRiderMsvcExtensions(): Builder = apply { msvc = true }

    fun build(): CidrLexerSettings = CidrLexerSettings(provider, kind, standard, msvc)
  }

  companion object {
    @JvmStatic
    fun forLanguage(provider: CidrTokenTypeProvider, kind: OCLanguageKind): Builder = Builder(provider, kind)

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
    private val C_KEYWORDS = words("""
      auto break case char const continue default do double else enum extern float for goto if inline int long
      register restrict return short signed sizeof static struct switch typedef union unsigned void volatile while
      _Alignas _Alignof _Atomic _Bool _Complex _Generic _Imaginary _Noreturn _Static_assert _Thread_local _Pragma""")
    private val MSVC_KEYWORDS = words(
      "__int8 __int16 __int32 __int64 __int128_t __uint128_t __wchar_t __try __except __finally __leave")
  }
}
