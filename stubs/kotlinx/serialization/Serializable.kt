// Stand-in for kotlinx.serialization's @Serializable: marks a class whose values are sent as data; no serializer is generated.
package kotlinx.serialization

/**
 * Targets classes only; the library's annotation also allows properties and types.
 */
@Target(AnnotationTarget.CLASS)
annotation class Serializable
