// Stand-in for the IDE platform's NlsContexts: annotations telling where a user-visible string is shown.
package com.intellij.openapi.util

object NlsContexts {
  /** The name of a command, as shown in Undo/Redo. */
  @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.TYPE)
  annotation class Command
}
