// Stand-in for the IDE platform's MultiHostInjector: injects other languages into host elements (extension point).
package com.intellij.lang.injection

import com.intellij.openapi.extensions.ExtensionPointName

/**
 * Declares no methods, unlike the platform interface.
 */
interface MultiHostInjector {
  companion object {
    @JvmField
    val MULTIHOST_INJECTOR_EP_NAME = ExtensionPointName<MultiHostInjector>("com.intellij.multiHostInjector")
  }
}
