// Stand-in for rd's coroutine helpers on reactive sources.
package com.jetbrains.rd.util.threading.coroutines

import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.reactive.IOptProperty
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Suspends until the property delivers `true` (at once if it already holds it). */
suspend fun IOptProperty<Boolean>.nextTrueValue() {
  val watching = LifetimeDefinition()
  val seen = AtomicBoolean()
  suspendCoroutine { cont ->
    advise(watching) {
      if (it && seen.compareAndSet(false, true)) {
        watching.terminate()
        cont.resume(Unit)
      }
    }
  }
}
