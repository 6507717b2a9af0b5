// Stand-in for the IDE platform's client sessions: the application-level and project-level sessions of a client.
package com.intellij.openapi.client

interface ClientAppSession

interface ClientProjectSession {
  val appSession: ClientAppSession
}
