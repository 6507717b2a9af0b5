// Stand-in for the IDE platform's @Service annotation and service lookup.
package com.intellij.openapi.components

import com.intellij.openapi.project.Project

@Target(AnnotationTarget.CLASS)
annotation class Service(vararg val value: Level) {
  /**
   * Lacks APP, which the platform enum has.
   */
  enum class Level { PROJECT }
}

inline fun <reified T : Any> Project.service(): T = getService(T::class.java)
