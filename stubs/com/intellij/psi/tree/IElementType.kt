// Stand-in for the IDE platform's IElementType: a token or node type, numbered in creation order.
package com.intellij.psi.tree

import com.intellij.lang.Language

open class IElementType(val debugName: String, val language: Language?) {
  val index: Short

  init {
    synchronized(registry) {
      // Past Short.MAX_VALUE types the index wraps here; the platform throws instead.
      index = registry.size.toShort()
      registry.add(this)
    }
  }

  override fun toString(): String = debugName

  companion object {
    private val registry = ArrayList<IElementType>()
  }
}
