// Stand-in for the thin client's sessions with its backend: the protocol of each session and their start.
package com.jetbrains.rdclient.client

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.project.Project
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.RdExtensible
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdclient.connection.ClientSessionListener
import java.util.Collections
import java.util.WeakHashMap

class FrontendAppSession : ClientAppSession {
  val rdProtocol = IProtocol()
  val lifetime = LifetimeDefinition()
  internal var started = false
}

/** The project-level root model of a session: it holds the generated project models. */
class ClientProjectModel : RdExtensible()

class FrontendProjectSession(val project: Project, override val appSession: FrontendAppSession) : ClientProjectSession {
  val model = ClientProjectModel()
}

val ClientAppSession.protocol: IProtocol
  get() = (this as FrontendAppSession).rdProtocol

val ClientProjectSession.protocolModel: ClientProjectModel
  get() = (this as FrontendProjectSession).model

val Project.frontendProjectSession: ClientProjectSession
  get() = FrontendSessions.projectSession(this)

@JvmName("frontendProjectSessionOf")
fun getFrontendProjectSession(project: Project): ClientProjectSession = project.frontendProjectSession

/** The connection to the backend: one application session, and one session per project open in it. */
object FrontendSessions {
  @Volatile
  var appSession = FrontendAppSession()
    private set
  private val projectSessions: MutableMap<Project, FrontendProjectSession> = Collections.synchronizedMap(WeakHashMap())

  fun projectSession(project: Project): FrontendProjectSession =
    projectSessions.getOrPut(project) { FrontendProjectSession(project, appSession) }

  /** A new connection: the old sessions end, and new ones are made on first use. */
  fun connect() {
    appSession.lifetime.terminate()
    appSession = FrontendAppSession()
    projectSessions.clear()
  }

  /**
   * Starts the session of [project] (and, the first time, the application session): the [listeners] are told, then
   * [backend] serves the session.
   */
  fun start(project: Project, listeners: List<ClientSessionListener>, backend: (FrontendProjectSession) -> Unit) {
    val app = appSession
    if (!app.started) {
      app.started = true
      listeners.forEach { it.appSessionInitialized(app.lifetime, app) }
    }
    val session = projectSession(project)
    listeners.forEach { it.projectSessionInitialized(app.lifetime, session) }
    backend(session)
  }
}
