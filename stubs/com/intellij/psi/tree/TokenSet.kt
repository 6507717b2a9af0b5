// Stand-in for the IDE platform's TokenSet: an immutable set of element types, listed by index.
package com.intellij.psi.tree

class TokenSet private constructor(private val members: Set<IElementType>) {
  operator fun contains(t: IElementType?): Boolean = t != null && t in members

  val types: Array<IElementType>
    get() = members.sortedBy { it.index }.toTypedArray()

  companion object {
    @JvmStatic
    fun create(vararg types: IElementType): TokenSet = TokenSet(types.toSet())

    @JvmStatic
    fun orSet(vararg sets: TokenSet): TokenSet = TokenSet(sets.flatMapTo(LinkedHashSet()) { it.members })

    @JvmStatic
    fun andNot(a: TokenSet, b: TokenSet): TokenSet = TokenSet(a.members - b.members)
  }
}
