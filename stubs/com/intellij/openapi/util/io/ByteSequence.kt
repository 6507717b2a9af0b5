// Stand-in for the IDE platform's ByteSequence: the first bytes of a file.
package com.intellij.openapi.util.io

/**
 * Keeps no bytes, unlike the platform's ByteSequence, which stores them and reads them back.
 */
class ByteSequence(bytes: ByteArray)
