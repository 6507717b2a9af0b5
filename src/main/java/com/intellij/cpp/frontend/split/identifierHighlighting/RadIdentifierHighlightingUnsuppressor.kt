/*
 * Lifts the suppression of thin-client identifier highlighting only when the backend reports the
 * Nova engine kind.
 */
package com.intellij.cpp.frontend.split.identifierHighlighting

import com.intellij.cpp.split.protocol.model.RdClionEngineKind
import com.intellij.cpp.split.protocol.model.cppBackendInfoModel
import com.intellij.openapi.client.ClientAppSession
import com.intellij.platform.identifiers.highlighting.frontend.split.ThinIdentifierHighlightingUnsuppressor
import com.jetbrains.rdclient.client.protocol

class RadIdentifierHighlightingUnsuppressor: ThinIdentifierHighlightingUnsuppressor {
  override fun unsuppress(session: ClientAppSession): Boolean {
    // An engine kind that has not been received yet reads as null, which is not Nova, so
    // suppression stays.
    return session.protocol.cppBackendInfoModel.clionEngineKind.valueOrNull == RdClionEngineKind.Nova
  }
}
