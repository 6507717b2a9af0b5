// Stand-in for the thin client's access to its current application session.
package com.jetbrains.thinclient

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rdclient.client.FrontendSessions

fun getFrontendAppSession(): ClientAppSession = FrontendSessions.appSession
