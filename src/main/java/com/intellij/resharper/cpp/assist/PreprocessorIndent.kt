/*
 * Plain enum of three preprocessor indentation modes, carrying no behaviour itself.
 */
package com.intellij.resharper.cpp.assist

enum class PreprocessorIndent {
    None, Normal, LeaveAsIs
}
