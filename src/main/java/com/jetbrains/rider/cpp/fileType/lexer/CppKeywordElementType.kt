package com.jetbrains.rider.cpp.fileType.lexer

/**
 * A C++ keyword token type.
 */
class CppKeywordElementType(debugName: String) : CppElementType(debugName)
