package com.jetbrains.rider.cpp.fileType.lexer

/**
 * A C++ punctuator (operator or bracket) token type.
 */
class CppPunctuatorElementType(debugName: String) : CppElementType(debugName)
