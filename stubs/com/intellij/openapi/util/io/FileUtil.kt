// Stand-in for the IDE platform's FileUtil: file text helpers.
package com.intellij.openapi.util.io

object FileUtil {
  /** Whether the text starts with a "#!" line that contains [marker]. */
  @JvmStatic
  fun isHashBangLine(firstCharsIfText: CharSequence?, marker: String): Boolean {
    if (firstCharsIfText == null || !firstCharsIfText.startsWith("#!")) return false
    val lineEnd = firstCharsIfText.indexOf('\n').let { if (it < 0) firstCharsIfText.length else it }
    return firstCharsIfText.subSequence(0, lineEnd).contains(marker)
  }
}
