/*
 * Configures an OCLexer for Objective-C++, using CppTokenTypeProvider token types with Rider MSVC
 * extensions enabled.
 */
package com.jetbrains.rider.cpp.fileType.lexer

import com.intellij.cidr.cpp.lexer.CidrLexerSettings
import com.intellij.cidr.cpp.lexer.OCLexer
import com.jetbrains.cidr.lang.CLanguageKind

class RiderCppLexer
    : OCLexer(CidrLexerSettings.forLanguage(CppTokenTypeProvider, CLanguageKind.OBJ_CPP).allowRiderMsvcExtensions().build())
