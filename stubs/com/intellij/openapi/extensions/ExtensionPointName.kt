// Stand-in for the IDE platform's extension points: the extensions that plugin.xml registers, by point name.
package com.intellij.openapi.extensions

/** One `<tag .../>` registration read from plugin.xml; its instance is created on first use. */
class ExtensionRegistration(val point: String, val attributes: Map<String, String>, create: () -> Any) {
  val instance: Any by lazy(create)
}

/** Filled by the stand-in IDE when it loads plugin.xml, in registration order. */
object ExtensionRegistry {
  val registrations = mutableListOf<ExtensionRegistration>()

  fun of(point: String): List<ExtensionRegistration> = registrations.filter { it.point == point }
}

class ExtensionPoint<T : Any>(val extensionList: List<T>)

class ExtensionPointName<T : Any>(val name: String) {
  @Suppress("UNCHECKED_CAST")
  val extensionList: List<T>
    get() = ExtensionRegistry.of(name).map { it.instance as T }

  /** The extensions registered for one language (attribute `language`). */
  @Suppress("UNCHECKED_CAST")
  fun forLanguage(languageId: String): List<T> =
    ExtensionRegistry.of(name).filter { it.attributes["language"] == languageId }.map { it.instance as T }

  /**
   * Ignores the argument; the platform takes the point from that area.
   */
  fun getPoint(project: Any?): ExtensionPoint<T> = ExtensionPoint(extensionList)
}
