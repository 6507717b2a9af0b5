// Stand-in for the IDE platform's Project: an open project that holds its services.
package com.intellij.openapi.project

interface Project {
  val name: String

  fun <T> getService(serviceClass: Class<T>): T
}
