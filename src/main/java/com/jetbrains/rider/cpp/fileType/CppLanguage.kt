package com.jetbrains.rider.cpp.fileType

import com.intellij.lang.Language

/**
 * The C++ language, known to the IDE by the id "C++".
 */
object CppLanguage : Language("C++")
