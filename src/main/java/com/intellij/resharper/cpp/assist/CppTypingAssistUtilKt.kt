/*
 * Reads a boolean registry flag that gates the frontend typing assist, off by default.
 */
@file:JvmName("CppTypingAssistUtilKt")

package com.intellij.resharper.cpp.assist

import com.intellij.openapi.util.registry.Registry

const val CPP_FRONTEND_TYPING_ASSIST_REGISTRY_KEY = "resharper.cpp.frontend.typing.assist.enabled"

fun isCppFrontendTypingAssistEnabled(): Boolean =
    Registry.`is`(CPP_FRONTEND_TYPING_ASSIST_REGISTRY_KEY, false)
