/*
 * Plain enum of four smart-brace insertion settings, carrying no behaviour itself.
 */
package com.intellij.resharper.cpp.assist

enum class SmartBraceInsertType {
    DISABLED, ON_LBRACE, ON_ENTER, ON_ENTER_OR_LBRACE
}
