/*
 * Puts the remote C++ engine line in the About popup; shows nothing when it is unknown.
 */
package com.intellij.cpp.frontend.split.diagnostics

import com.intellij.ide.AboutPopupDescriptionProvider

class CppFrontendAboutPopupDescriptionProvider : AboutPopupDescriptionProvider {
  override fun getDescription(): String? {
    return getCurrentRemoteEngineDescription()
  }
}
