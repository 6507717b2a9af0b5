// Stand-in for the IDE platform's ElementManipulators: replaces the text of an element through its registered manipulator.
package com.intellij.psi

import com.intellij.openapi.extensions.ExtensionRegistry

interface ElementManipulator<T : PsiElement> {
  fun handleContentChange(element: T, newContent: String): T?
}

object ElementManipulators {
  /** The manipulator registered (`lang.elementManipulator`) with a `forClass` that [element] is an instance of. */
  @JvmStatic
  fun <T : PsiElement> getManipulator(element: T): ElementManipulator<T>? {
    @Suppress("UNCHECKED_CAST")
    return ExtensionRegistry.of("com.intellij.lang.elementManipulator").firstOrNull { r ->
      val name = r.attributes["forClass"]
      name != null && runCatching { Class.forName(name).isInstance(element) }.getOrDefault(false)
    }?.instance as ElementManipulator<T>?
  }

  /**
   * With no registered manipulator this gives null; the platform treats that as an error.
   */
  @JvmStatic
  fun <T : PsiElement> handleContentChange(element: T, text: String): T? =
    getManipulator(element)?.handleContentChange(element, text)
}
