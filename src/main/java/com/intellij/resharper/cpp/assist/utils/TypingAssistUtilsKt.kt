/*
 * Gives the IntelliJ indent-options class a short alias used by these utilities.
 */
@file:JvmName("TypingAssistUtilsKt")

package com.intellij.resharper.cpp.assist.utils

import com.intellij.psi.codeStyle.CommonCodeStyleSettings

typealias IndentOptions = CommonCodeStyleSettings.IndentOptions
