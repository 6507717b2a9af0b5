package com.intellij.resharper.assist

import com.intellij.psi.tree.IElementType

/**
 * Matches bracket pairs over a token stream. [proceedStack] feeds tokens met while walking
 * backwards (closers are pushed, openers pop their closer); [findMatchingBracket] walks forwards
 * from an opener to the closer that balances it.
 */
open class BracketMatcher(private val pairs: Array<Pair<IElementType, IElementType>>) {
  interface TokenIterator {
    fun advance()
    fun retreat()
    fun getTokenType(): IElementType?
    fun getTokenStart(): Int
  }

  /**
   * Kept across proceedStack calls for the life of the matcher.
   */
  private val stack = ArrayDeque<IElementType>()

  val isStackEmpty: Boolean
    get() = stack.isEmpty()

  private fun closerOf(tt: IElementType): IElementType? = pairs.firstOrNull { it.first == tt }?.second

  private fun isCloser(tt: IElementType): Boolean = pairs.any { it.second == tt }

  /**
   * Takes one token of a backward walk. Returns false when an opener does not close the last
   * pending closer, i.e. the walk has left the balanced part.
   */
  fun proceedStack(tt: IElementType): Boolean {
    // A token listed as both an opener and a closer is pushed as a closer, because this check
    // comes first.
    if (isCloser(tt)) {
      stack.addLast(tt)
      return true
    }
    // Tokens that belong to no pair are ignored and keep the walk going.
    val closer = closerOf(tt) ?: return true
    // For example, walking back over "( ]" pushes ']', then '(' expects ')' and returns false.
    if (stack.lastOrNull() != closer) return false
    stack.removeLast()
    return true
  }

  /**
   * Starts on an opener and returns the start offset of the closer that balances it, or null when
   * a closer of another kind or the end of the tokens comes first. The iterator is left on the
   * last token looked at.
   */
  fun findMatchingBracket(iterator: TokenIterator): Int? {
    // Uses a local stack, so this walk never touches the state that proceedStack keeps.
    val pending = ArrayDeque<IElementType>()
    while (true) {
      val tt = iterator.getTokenType() ?: return null
      val closer = closerOf(tt)
      when {
        // For "( [ ] )" the pending closers are ')' then ']'. The ']' pops one, and the ')'
        // empties the stack, so its offset is returned.
        closer != null -> pending.addLast(closer)
        isCloser(tt) -> {
          if (pending.lastOrNull() != tt) return null
          pending.removeLast()
          if (pending.isEmpty()) return iterator.getTokenStart()
        }
        // not started on an opener
        pending.isEmpty() -> return null
      }
      iterator.advance()
    }
  }
}
