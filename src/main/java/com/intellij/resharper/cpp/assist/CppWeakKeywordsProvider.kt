/*
 * Exposes the spellings of all C++ keyword tokens except those in the HLSL keyword set, as one
 * weak-keyword set.
 */
package com.intellij.resharper.cpp.assist

import com.intellij.psi.tree.TokenSet
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes

object CppWeakKeywordsProvider {
    object Cpp : ICppWeakKeywordsProvider {
        override val allKnownKeywords: HashSet<CharSequence> = CppTokenNodeTypes.run { toWeakKeywords(TokenSet.andNot(ALL_KEYWORDS, HLSL_KEYWORDS)) }
    }
}
