// Stand-in for the IDE platform's smart Backspace setting.
package com.intellij.codeInsight.editorActions

enum class SmartBackspaceMode {
  OFF, INDENT, AUTOINDENT
}
