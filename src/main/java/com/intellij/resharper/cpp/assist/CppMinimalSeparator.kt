/*
 * The least separator that two adjacent tokens need: none, a space, or a line break.
 */
package com.intellij.resharper.cpp.assist

enum class CppMinimalSeparator {
  NOT_REQUIRED,
  SPACE,
  NEW_LINE,
}
