// Stand-in for the IDE platform's InspectionsBundle: its messages, by key.
package com.intellij.codeInspection

import java.util.function.Supplier

object InspectionsBundle {
  /** The platform's message texts are not part of this host: a message reads as its key. */
  @JvmStatic
  fun messagePointer(key: String): Supplier<String> = Supplier { key }
}
