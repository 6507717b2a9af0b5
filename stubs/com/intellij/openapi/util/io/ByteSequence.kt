// Stand-in for the IDE platform's ByteSequence: the first bytes of a file.
package com.intellij.openapi.util.io

class ByteSequence(private val bytes: ByteArray) {
  fun length(): Int = bytes.size
  fun byteAt(index: Int): Byte = bytes[index]
  fun toBytes(): ByteArray = bytes.copyOf()
}
