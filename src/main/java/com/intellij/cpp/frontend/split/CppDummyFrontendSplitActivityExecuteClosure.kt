/*
 * Runs as a suspending function value that takes a coroutine scope, so whoever launches it
 * controls which coroutine does the work. Each run makes one round trip over the shared model: it
 * first suspends on the readiness flag, then issues one request and checks the reply.
 */
package com.intellij.cpp.frontend.split

import com.intellij.cpp.split.protocol.model.CppDumbModel
import com.intellij.cpp.split.protocol.model.CppRdExampleRequest
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.Project
import com.intellij.openapi.rd.util.lifetime
import com.jetbrains.rd.util.threading.coroutines.nextTrueValue
import kotlinx.coroutines.CoroutineScope
import kotlin.random.Random

// Waits for the split backend, sends it a random number and checks that the same number comes back.
internal class CppDummyFrontendSplitActivityExecuteClosure(
  private val logger: Logger,
  private val model: CppDumbModel,
  private val project: Project,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    logger.info("[Cpp] Waiting 'backend.split' to be ready")

    // Suspends until the readiness property next holds true, so the request below is only started
    // after the backend side has signalled it is ready.
    model.isBackendReady.nextTrueValue()

    val request = CppRdExampleRequest(Random.nextInt())

    logger.info("[Cpp] Sending request to 'backend.split': $request")

    // Bound to the project's lifetime, so the pending call is cancelled if that lifetime ends
    // before a response arrives.
    val response = model.doRequest.startSuspending(project.lifetime, request)

    logger.info("[Cpp] Got response from 'backend.split': $response")

    // A mismatch is logged as an assertion failure.
    logger.assertTrue(response.number == request.number, "Expected response message to be equal to the request message")
  }
}
