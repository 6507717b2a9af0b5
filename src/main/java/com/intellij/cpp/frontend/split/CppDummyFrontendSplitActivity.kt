/*
 * Runs as a project startup activity on the split-mode frontend. It logs a start message and
 * asserts that it is running in the thin client. It then reads the cppDumbModel from the frontend
 * project session. Finally it launches a closure on the EDT in the injected coroutine scope,
 * passing it the logger, the model and the project. The nested SessionListener reads the same
 * model whenever a project session is initialised.
 */
package com.intellij.cpp.frontend.split

import com.intellij.cpp.split.protocol.model.cppDumbModel
import com.intellij.openapi.application.EDT
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.Project
import com.intellij.openapi.startup.ProjectActivity
import com.intellij.util.PlatformUtils
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdclient.client.getFrontendProjectSession
import com.jetbrains.rdclient.client.protocolModel
import com.jetbrains.rdclient.connection.ClientSessionListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CppDummyFrontendSplitActivity(val coroutineScope: CoroutineScope) : ProjectActivity {
  class SessionListener: ClientSessionListener {
    override fun projectSessionInitialized(lifetime: Lifetime, session: ClientProjectSession) {
      // The model is only accessed here; its value is not used
      @Suppress("UNUSED_VARIABLE")
      val dumbModel = session.protocolModel.cppDumbModel
    }
  }

  override suspend fun execute(project: Project) {
    val logger = Logger.getInstance(CppDummyFrontendSplitActivity::class.java)
    logger.info("[Cpp] Running 'frontend.split' activity")

    // The result of the assertion is not checked here, so the code below runs either way.
    logger.assertTrue(PlatformUtils.isJetBrainsClient(), "'frontend.split' should only run in thin client")

    val frontendProjectSession = getFrontendProjectSession(project)
    val model = frontendProjectSession.protocolModel.cppDumbModel

    // launch does not wait, so execute returns before the closure runs; the closure's lifetime
    // follows coroutineScope rather than this call.
    coroutineScope.launch(Dispatchers.EDT, block = CppDummyFrontendSplitActivityExecuteClosure(logger, model, project))
  }
}
