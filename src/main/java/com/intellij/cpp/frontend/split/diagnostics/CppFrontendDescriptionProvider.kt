/*
 * Builds the "C++ engine: …" text from the backend info model's engine kind. Both the About popup
 * and the feedback providers use it.
 */
package com.intellij.cpp.frontend.split.diagnostics

import com.intellij.cpp.split.protocol.model.RdClionEngineKind
import com.intellij.cpp.split.protocol.model.cppBackendInfoModel
import com.jetbrains.rdclient.client.protocol
import com.jetbrains.thinclient.getFrontendAppSession

internal fun getCurrentRemoteEngineDescription(): String? {
  // Returns null while the engine kind has not been received yet, so callers add no line.
  val engineKind = getFrontendAppSession().protocol.cppBackendInfoModel.clionEngineKind.valueOrNull ?: return null
  // The exhaustive when means a new engine kind must be given a label here before the code
  // compiles.
  val engineKindStr = when (engineKind) {
    RdClionEngineKind.Classic -> "Classic"
    RdClionEngineKind.Nova -> "Nova"
  }
  return "C++ engine: $engineKindStr"
}
