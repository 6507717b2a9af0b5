// Stand-in for the IDE platform's VirtualFile: a file on disk with the file type the IDE gave it.
package com.intellij.openapi.vfs

import com.intellij.openapi.fileTypes.FileType

/**
 * fileType may be null in this stub; the platform's getFileType never returns null.
 */
open class VirtualFile(val path: String, open val fileType: FileType?) {
  val name: String get() = path.substringAfterLast('/')
  val extension: String? get() = name.substringAfterLast('.', "").ifEmpty { null }
}
