package com.jetbrains.rider.cpp.fileType.lexer

import com.intellij.psi.tree.IElementType
import com.jetbrains.rider.cpp.fileType.CppLanguage

/**
 * A C++ token or node type.
 */
open class CppElementType(debugName: String) : IElementType(debugName, CppLanguage)
