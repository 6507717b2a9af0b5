// Stand-in for the IDE platform's client sessions: the application-level and project-level sessions of a client.
package com.intellij.openapi.client

import com.intellij.openapi.project.Project

interface ClientAppSession

interface ClientProjectSession {
  val project: Project
  val appSession: ClientAppSession
}
