/*
 * Measures a document line's leading whitespace, returning either its offset range or the text in
 * that range.
 */
package com.intellij.resharper.cpp.assist.utils

import com.intellij.openapi.editor.Document
import com.intellij.openapi.util.TextRange

internal object DocumentIndentUtils {
  fun getLineIndent(document: Document, line: Int): String = document.getText(getIndentRange(document, line))

  fun getIndentRange(document: Document, line: Int): TextRange {
    val documentBuffer = document.immutableCharSequence
    val startOffset = document.getLineStartOffset(line)
    var pos = startOffset
    val lineEndOffset = document.getLineEndOffset(line)

    // Scanning stops at the first non-whitespace char, so a blank or empty line yields the whole
    // line, e.g. two spaces give start..start+2.
    while (pos < lineEndOffset) {
      val c = documentBuffer[pos]
      if (!c.isWhitespace()) {
        break
      }

      pos++
    }

    return TextRange(startOffset, pos)
  }
}
