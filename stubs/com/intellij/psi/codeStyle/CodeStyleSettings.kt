// Stand-in for the IDE platform's CodeStyleSettings: the code style of a project (here its indent options).
package com.intellij.psi.codeStyle

import com.intellij.psi.PsiFile

class CodeStyleSettings {
  /** The indent options, the same for every file. */
  val indentOptions = CommonCodeStyleSettings.IndentOptions()

  /**
   * Ignores file; the platform picks the indent options for the file's language.
   */
  fun getIndentOptionsByFile(file: PsiFile?): CommonCodeStyleSettings.IndentOptions = indentOptions
}
