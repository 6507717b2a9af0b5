/*
 * Builds one indent level as a string from IndentOptions: a single tab, or INDENT_SIZE spaces and
 * never fewer than one.
 */
@file:JvmName("GlobalFormatSettingsHelperKt")

package com.intellij.resharper.cpp.assist.utils

import com.intellij.psi.codeStyle.CommonCodeStyleSettings

val CommonCodeStyleSettings.IndentOptions.indentStr: String
    get() = if (USE_TAB_CHARACTER) "\t" else " ".repeat(INDENT_SIZE.coerceAtLeast(1))

@JvmName("indentStrOf")
fun CommonCodeStyleSettings.IndentOptions.getIndentStr(): String = indentStr
