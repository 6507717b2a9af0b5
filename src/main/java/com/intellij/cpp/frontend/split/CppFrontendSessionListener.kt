/*
 * When the client application session is initialised, this reads the cppBackendInfoModel from that
 * session's protocol and throws the value away.
 */
package com.intellij.cpp.frontend.split

import com.intellij.cpp.split.protocol.model.cppBackendInfoModel
import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdclient.client.protocol
import com.jetbrains.rdclient.connection.ClientSessionListener

class CppFrontendSessionListener : ClientSessionListener {
  override fun appSessionInitialized(lifetime: Lifetime, session: ClientAppSession) {
    // The model is only accessed here; its value is not used
    @Suppress("UNUSED_VARIABLE")
    val cppBackendModel = session.protocol.cppBackendInfoModel
  }
}
