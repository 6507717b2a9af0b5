/*
 * Each operator changes the one shared set and returns the same builder, so a chained expression
 * applies its steps from left to right. Removing an element before adding it leaves the element in
 * the set.
 */
package com.intellij.resharper.cpp.lexer

import com.intellij.psi.tree.IElementType
import com.intellij.psi.tree.TokenSet

/**
 * Collects element types with the + and - operators and builds a TokenSet from them.
 */

class TokenSetBuilder() {
  val tokenSet : MutableSet<IElementType>

  init {
    tokenSet  = mutableSetOf()
  }

  operator fun plus(another: IElementType): TokenSetBuilder {
    tokenSet.add(another)
    return this
  }

  operator fun minus(another: IElementType): TokenSetBuilder {
    tokenSet.remove(another)
    return this
  }

  operator fun plus(another: TokenSet): TokenSetBuilder {
    tokenSet.addAll(another.types)
    return this
  }

  operator fun minus(another: TokenSet): TokenSetBuilder {
    tokenSet.removeAll(another.types)
    return this
  }

  fun build() : TokenSet {
    // toTypedArray copies the current contents, so later operators change only the builder's set.
    return TokenSet.create(*tokenSet.toTypedArray())
  }
}
