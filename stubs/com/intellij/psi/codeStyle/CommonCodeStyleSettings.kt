// Stand-in for the IDE platform's CommonCodeStyleSettings: holds the IndentOptions (indent size, tab size, tabs).
package com.intellij.psi.codeStyle

class CommonCodeStyleSettings {
  class IndentOptions {
    @JvmField
    var INDENT_SIZE = 4

    @JvmField
    var TAB_SIZE = 4

    @JvmField
    var USE_TAB_CHARACTER = false
  }
}
