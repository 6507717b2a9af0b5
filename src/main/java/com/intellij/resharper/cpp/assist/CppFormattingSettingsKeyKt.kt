/*
 * Predicates that say whether a smart-brace insertion setting fires on Enter, on a typed left
 * brace, or on both.
 */
@file:JvmName("CppFormattingSettingsKeyKt")

package com.intellij.resharper.cpp.assist

fun SmartBraceInsertType.isOnEnter() = this == SmartBraceInsertType.ON_ENTER || this == SmartBraceInsertType.ON_ENTER_OR_LBRACE

fun SmartBraceInsertType.isOnLBrace() = this == SmartBraceInsertType.ON_LBRACE || this == SmartBraceInsertType.ON_ENTER_OR_LBRACE
