// Stand-in for rd's reactive properties: sources that can be watched, and optional properties that hold a value once set.
package com.jetbrains.rd.util.reactive

import com.jetbrains.rd.util.lifetime.Lifetime

interface IOptProperty<T : Any> {
  /** The value, or null while none has been set. Advising a property first delivers its current value. */
  val valueOrNull: T?

  fun set(newValue: T)

  /** Calls [handler] with each value from now on, until [lifetime] ends. */
  fun advise(lifetime: Lifetime, handler: (T) -> Unit)
}

class OptProperty<T : Any> : IOptProperty<T> {
  private val handlers = mutableListOf<(T) -> Unit>()

  @Volatile
  override var valueOrNull: T? = null
    private set

  override fun set(newValue: T) {
    val toCall = synchronized(this) { valueOrNull = newValue; handlers.toList() }
    toCall.forEach { it(newValue) }
  }

  override fun advise(lifetime: Lifetime, handler: (T) -> Unit) {
    val current = synchronized(this) { handlers += handler; valueOrNull }
    lifetime.onTermination { synchronized(this) { handlers -= handler } }
    if (current != null && lifetime.isAlive) handler(current)
  }
}

val IOptProperty<Boolean>.hasTrueValue: Boolean
  get() = valueOrNull == true

val <T : Any> IOptProperty<T>.valueOrThrow: T
  get() = valueOrNull ?: throw IllegalStateException("The property has no value yet")
