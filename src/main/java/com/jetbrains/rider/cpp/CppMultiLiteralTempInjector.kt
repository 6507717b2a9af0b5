package com.jetbrains.rider.cpp

import com.intellij.lang.injection.MultiHostInjector

/**
 * The C++ injector of temporary languages into string literals. C++ string literals are valid injection hosts
 * only while it is registered ahead of the platform's temporary-places injector.
 */
class CppMultiLiteralTempInjector : MultiHostInjector
