// Stand-in for the IDE platform's Project: an open project that holds its services.
package com.intellij.openapi.project

interface Project {
  fun <T> getService(serviceClass: Class<T>): T
}
