// Stand-in for the IDE platform's feedback extension: adds a line to feedback and bug reports.
package com.intellij.ide

import com.intellij.openapi.project.Project

interface FeedbackDescriptionProvider {
  suspend fun getDescription(project: Project?): String?
}
