/*
 * Plain enum of three namespace indentation choices, carrying no behaviour itself.
 */
package com.intellij.resharper.cpp.assist

enum class NamespaceIndentationKind {
    None, Inner, All
}
