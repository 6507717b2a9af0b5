/*
 * Runs the frontend against a backend session and checks four things. The startup activity reaches
 * the backend. Session start builds the two backend models. The about-popup and feedback providers
 * name the engine the backend reports. The identifier-highlighting unsuppressor follows that
 * engine. Every test starts from a fresh FrontendSessions.connect().
 */
package com.intellij.cpp.frontend.split

import com.intellij.cpp.example.Host
import com.intellij.cpp.example.SplitJobs
import com.intellij.cpp.split.protocol.model.RdClionEngineKind
import com.intellij.ide.AboutPopupDescriptionProvider
import com.intellij.ide.FeedbackDescriptionProvider
import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.platform.identifiers.highlighting.frontend.split.ThinIdentifierHighlightingUnsuppressor
import com.jetbrains.rd.backend.CppBackend
import com.jetbrains.rdclient.client.FrontendSessions
import com.jetbrains.thinclient.getFrontendAppSession
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import java.io.ByteArrayOutputStream
import java.io.PrintStream

class CppFrontendSplitTest {
  private val host = Host()

  @BeforeEach
  fun connect() = FrontendSessions.connect()

  /**
   * Starts a new frontend connection and then a backend session that reports the given engine
   * kind, or none for null, with the shipped settings.
   */
  private fun reconnect(engine: RdClionEngineKind?) {
    FrontendSessions.connect()
    SplitJobs.startSession(host, CppBackend(engine, CppBackend.shippedSettings))
  }

  @Test
  fun `startup activity waits for the backend, then round-trips a request`() {
    // stderr is swapped for a buffer so the backend's log lines can be searched.
    val err = System.err
    val log = ByteArrayOutputStream()
    System.setErr(PrintStream(log, true))
    try {
      // The startup activities run before the session exists, so the test passes only if they wait
      // for the backend instead of failing at once.
      SplitJobs.runStartupActivities(host)
      SplitJobs.startSession(host)
      SplitJobs.awaitLaunched(host)
    } finally {
      System.setErr(err)
    }
    // The whole log is the assertion message, so a failure shows what was printed.
    assertTrue("Got response from 'backend.split'" in log.toString(), log.toString())
    assertFalse("ERROR" in log.toString(), log.toString())
  }

  @Test
  fun `session listeners create the backend models when the session starts`() {
    var models = emptyList<String>()
    // The callback receives the started session, and the model names are read from it at that
    // point. The expected list is ordered.
    SplitJobs.startSession(host) { models = SplitJobs.modelsOf(it) }
    assertEquals(listOf("CppBackendInfoModel", "CppDumbModel"), models)
  }

  @Test
  fun `about and feedback name the engine once the backend reported it`() {
    // single() fails unless exactly one provider is registered for each extension point.
    val about = ExtensionPointName<AboutPopupDescriptionProvider>(SplitJobs.ABOUT_POPUP).extensionList.single()
    val feedback = ExtensionPointName<FeedbackDescriptionProvider>(SplitJobs.FEEDBACK).extensionList.single()
    reconnect(null)
    // With no engine reported, the about popup adds no description at all.
    assertNull(about.getDescription())
    reconnect(RdClionEngineKind.Nova)
    assertEquals("C++ engine: Nova", about.getDescription())
    assertEquals("C++ engine: Nova", runBlocking { feedback.getDescription(host.project) })
  }

  @Test
  fun `identifier highlighting is unsuppressed only for the Nova engine`() {
    val unsuppressor = ExtensionPointName<ThinIdentifierHighlightingUnsuppressor>(SplitJobs.UNSUPPRESSOR).extensionList.single()
    reconnect(RdClionEngineKind.Classic)
    // Classic keeps identifier highlighting suppressed, and Nova lifts it.
    assertFalse(unsuppressor.unsuppress(getFrontendAppSession()))
    reconnect(RdClionEngineKind.Nova)
    assertTrue(unsuppressor.unsuppress(getFrontendAppSession()))
  }
}
