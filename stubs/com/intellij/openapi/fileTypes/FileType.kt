// Stand-in for the IDE platform's FileType: a kind of file, known by name and default extension.
package com.intellij.openapi.fileTypes

interface FileType {
  val name: String
  val defaultExtension: String
}
