// Stand-in for the IDE platform's startup activity: run once after a project opens.
package com.intellij.openapi.startup

import com.intellij.openapi.project.Project

interface ProjectActivity {
  suspend fun execute(project: Project)
}
