package com.jetbrains.rider.cpp.fileType.lexer

/**
 * A preprocessor directive token type: the '#' and the directive name as one token.
 */
class CppPreprocessorDirectiveElementType(debugName: String) : CppElementType(debugName)
