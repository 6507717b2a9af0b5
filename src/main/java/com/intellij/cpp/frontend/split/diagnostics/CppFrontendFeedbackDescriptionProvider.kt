/*
 * Adds the remote C++ engine line to feedback descriptions. The project argument is ignored, and
 * the engine kind is read on the EDT.
 */
package com.intellij.cpp.frontend.split.diagnostics

import com.intellij.ide.FeedbackDescriptionProvider
import com.intellij.openapi.application.EDT
import com.intellij.openapi.project.Project

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CppFrontendFeedbackDescriptionProvider : FeedbackDescriptionProvider {
  override suspend fun getDescription(project: Project?): String? {
    // Suspends until the read finishes on the EDT, then returns the line, or null when the engine
    // kind is unknown.
    return withContext(Dispatchers.EDT) {
      getCurrentRemoteEngineDescription()
    }
  }
}
