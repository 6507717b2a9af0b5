// Stand-in for rd's protocol objects: the connection's root and the models that hold generated extension models.
package com.jetbrains.rd.framework

import java.util.concurrent.ConcurrentHashMap

/** A model that holds extension models, each created on first access. */
open class RdExtensible {
  private val extensions = ConcurrentHashMap<Class<*>, Any>()

  fun <T : Any> getOrCreateExtension(clazz: Class<T>, create: () -> T): T = clazz.cast(extensions.computeIfAbsent(clazz) { create() })

  /** The extension models created so far. */
  val extensionModels: Collection<Any>
    get() = extensions.values
}

/** The protocol of one connection to the backend. */
class IProtocol : RdExtensible()
