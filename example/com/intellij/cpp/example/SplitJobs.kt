package com.intellij.cpp.example

import com.intellij.cpp.split.protocol.model.RdClionEngineKind
import com.intellij.ide.AboutPopupDescriptionProvider
import com.intellij.ide.FeedbackDescriptionProvider
import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.openapi.extensions.ExtensionRegistry
import com.intellij.openapi.startup.ProjectActivity
import com.intellij.platform.identifiers.highlighting.frontend.split.ThinIdentifierHighlightingUnsuppressor
import com.intellij.resharper.cpp.assist.utils.TypingAssistOptionsProvider
import com.intellij.util.PlatformUtils
import com.jetbrains.rd.backend.CppBackend
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rdclient.client.FrontendProjectSession
import com.jetbrains.rdclient.client.FrontendSessions
import com.jetbrains.rdclient.connection.ClientSessionListener
import com.jetbrains.thinclient.getFrontendAppSession
import kotlinx.coroutines.runBlocking
import java.io.File
import kotlinx.coroutines.Job as CoroutineJob

/**
 * The split-mode jobs. The example is the thin client: when the project opens, its session with the backend stand-in
 * starts ([opened]); the backend reports the engine kind given with --engine and serves the typing-assist settings of
 * the file given with --settings (else the one the plug-in ships).
 */
object SplitJobs {
  /**
   * These are the extension point names the jobs below read their extensions from.
   */
  const val STARTUP_ACTIVITY = "com.intellij.postStartupActivity"
  const val ABOUT_POPUP = "com.intellij.aboutPopupDescriptionProvider"
  const val FEEDBACK = "com.intellij.feedbackDescriptionProvider"
  const val UNSUPPRESSOR = "com.intellij.thinIdentifierHighlightingUnsuppressor"

  val commands: Map<String, Job> = mapOf(
    "split-startup" to Job("split-startup: reconnects and runs the startup activity, which waits for the backend and round-trips a request (log on stderr)") { host, _ ->
      FrontendSessions.connect()
      // The startup activities run first, then the session starts, then the work they launched is
      // joined. The job ends only once that work is done.
      runStartupActivities(host)
      startSession(host)
      awaitLaunched(host)
    },
    "split-session" to Job("split-session: reconnects; prints the models the session listeners created when the session started") { host, _ ->
      FrontendSessions.connect()
      // The callback runs after the listeners and before the backend serves, so it shows only the
      // models the listeners created.
      startSession(host) { session -> modelsOf(session).forEach(::println) }
    },
    "about" to Job("about: the C++ engine line of Help | About and of feedback (none until the backend reports an engine)") { host, _ ->
      ExtensionPointName<AboutPopupDescriptionProvider>(ABOUT_POPUP).extensionList.forEach { println("About: ${it.getDescription() ?: "(none)"}") }
      // The feedback providers are called inside runBlocking, which returns after the last
      // description.
      runBlocking {
        ExtensionPointName<FeedbackDescriptionProvider>(FEEDBACK).extensionList.forEach { println("Feedback: ${it.getDescription(host.project) ?: "(none)"}") }
      }
    },
    "unsuppress" to Job("unsuppress: whether identifier highlighting is unsuppressed for the backend's engine") { _, _ ->
      ExtensionPointName<ThinIdentifierHighlightingUnsuppressor>(UNSUPPRESSOR).extensionList.forEach { println(it.unsuppress(getFrontendAppSession())) }
    },
    "options" to Job("options <file>: the typing-assist options served for the file, as the typing jobs read them") { host, args ->
      val file = host.open(args.singleOrNull() ?: throw IllegalArgumentException("options <file>"))
      val options = TypingAssistOptionsProvider.getInstance(host.project)
      // Prints the reason and ends the job when typing assist does not apply.
      if (!options.isApplicable(file.psiFile)) return@Job println("typing assist does not apply to ${file.virtualFile.name}")
      // This picks public zero-argument get- and is-methods, except those returning IOptProperty.
      // "get" is stripped and the next letter lowercased, so getFoo prints as foo while isFoo
      // stays isFoo. Names print sorted.
      TypingAssistOptionsProvider::class.java.methods
        .filter { it.parameterCount == 0 && it.returnType != IOptProperty::class.java && (it.name.startsWith("get") || it.name.startsWith("is")) }
        .map { it.name.removePrefix("get").replaceFirstChar(Char::lowercase) to it.invoke(options) }
        .sortedBy { it.first }
        .forEach { (name, value) -> println("$name = $value") }
    },
  )

  /**
   * This backend is used when configure is never called: it reports no engine and serves the
   * shipped settings.
   */
  private var backend = CppBackend(null, CppBackend.shippedSettings)

  /** Takes the backend's options (--engine, --settings); called before the project opens. */
  fun configure(options: List<Pair<String, String?>>) {
    // Options not given keep these defaults.
    var engine: RdClionEngineKind? = null
    var settings = CppBackend.shippedSettings
    // Engine names match in any letter case. An unknown engine or a missing settings file throws
    // IllegalArgumentException, which main reports with status 2.
    for ((option, value) in options) when (option) {
      "--engine" -> engine = RdClionEngineKind.entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
        ?: throw IllegalArgumentException("--engine is one of $ENGINES, not $value")
      "--settings" -> settings = File(value!!).also { require(it.isFile) { "no such settings file: $value" } }.toURI().toURL()
    }
    // The backend is replaced as a whole.
    backend = CppBackend(engine, settings)
  }

  /** When the project opens, its session with the backend starts. */
  fun opened(host: Host) = startSession(host)

  /** Starts the project's session: the session listeners plugin.xml registers are told, then [backend] serves it. */
  fun startSession(host: Host, backend: CppBackend = this.backend, onListenersDone: (FrontendProjectSession) -> Unit = {}) {
    // Set before the listeners are created, so code that checks PlatformUtils sees a thin client.
    System.setProperty(PlatformUtils.PLATFORM_PREFIX_KEY, PlatformUtils.THIN_CLIENT_PREFIX)
    // Listeners come from both listener sections whose topic is ClientSessionListener. Reading
    // instance creates each one on first use.
    val listeners = ExtensionRegistry.registrations
      .filter { it.point in SESSION_LISTENERS && it.attributes["topic"] == ClientSessionListener::class.java.name }
      .map { it.instance as ClientSessionListener }
    // onListenersDone always runs before backend.serve.
    FrontendSessions.start(host.project, listeners) { onListenersDone(it); backend.serve(it) }
  }

  /** Runs the startup activities plugin.xml registers, as the IDE does once the project is open. */
  fun runStartupActivities(host: Host) = runBlocking {
    ExtensionPointName<ProjectActivity>(STARTUP_ACTIVITY).extensionList.forEach { it.execute(host.project) }
  }

  /** Waits for the work the plug-in launched on the IDE's coroutine scope. */
  fun awaitLaunched(host: Host) = runBlocking {
    // Only the scope's children at this moment are joined. The Job is there because the
    // CoroutineScope factory adds one.
    host.coroutineScope.coroutineContext[CoroutineJob]!!.children.forEach { it.join() }
  }

  /** The models of the session: those of the application protocol, then those of the project. */
  fun modelsOf(session: FrontendProjectSession): List<String> =
    (session.appSession.rdProtocol.extensionModels + session.model.extensionModels).map { it::class.java.simpleName }

  /**
   * These are the section names Host registers listeners under.
   */
  private val SESSION_LISTENERS = setOf("applicationListeners", "projectListeners")
  private val ENGINES = RdClionEngineKind.entries.joinToString()
}
