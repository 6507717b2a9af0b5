// Stand-in for rd's lifetimes: a span that ends once, running the actions registered on it.
package com.jetbrains.rd.util.lifetime

open class Lifetime {
  private val actions = mutableListOf<() -> Unit>()

  @Volatile
  var isAlive = true
    private set

  /** Runs [action] when this lifetime ends (at once if it has ended). */
  fun onTermination(action: () -> Unit) {
    synchronized(this) { if (isAlive) { actions += action; return } }
    action()
  }

  protected fun end() {
    val toRun = synchronized(this) { isAlive = false; actions.toList().also { actions.clear() } }
    toRun.asReversed().forEach { it() }
  }
}

class LifetimeDefinition : Lifetime() {
  fun terminate() = end()
}
