// Stand-in for the IDE platform's FileTypeRegistry: file types by file name (registered fileType extensions) or by content (detectors).
package com.intellij.openapi.fileTypes

import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.openapi.extensions.ExtensionRegistry
import com.intellij.openapi.util.io.ByteSequence
import com.intellij.openapi.vfs.VirtualFile

object FileTypeRegistry {
  interface FileTypeDetector {
    /** The type of [file] judged from its first bytes (and their text, when they are text), or null. */
    fun detect(file: VirtualFile, firstBytes: ByteSequence, firstCharsIfText: CharSequence?): FileType?

    fun getDesiredContentPrefixLength(): Int
  }

  private val DETECTORS = ExtensionPointName<FileTypeDetector>("com.intellij.fileTypeDetector")

  /** The registered file type whose `extensions` list the file name's extension. */
  fun getFileTypeByFileName(name: String): FileType? {
    // Gives null where the platform returns its unknown file type.
    val extension = name.substringAfterLast('.', "").ifEmpty { return null }
    return ExtensionRegistry.of("com.intellij.fileType")
      .firstOrNull { extension in it.attributes["extensions"].orEmpty().split(';') }?.instance as FileType?
  }

  /**
   * The type by name, else the first detector's answer on the file's first bytes; bytes with a NUL in them
   * are not text.
   */
  fun getFileType(path: String, content: ByteArray): FileType? {
    getFileTypeByFileName(path.substringAfterLast('/'))?.let { return it }
    val file = VirtualFile(path, null)
    for (detector in DETECTORS.extensionList) {
      val prefix = content.copyOf(minOf(content.size, detector.getDesiredContentPrefixLength()))
      val text = if (prefix.contains(0)) null else String(prefix, Charsets.UTF_8)
      detector.detect(file, ByteSequence(prefix), text)?.let { return it }
    }
    return null
  }
}
