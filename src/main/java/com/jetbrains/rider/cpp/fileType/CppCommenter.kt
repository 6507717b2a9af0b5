/*
 * Supplies C++ comment handling by giving CidrCommenter the token types from CppTokenTypeProvider.
 */
package com.jetbrains.rider.cpp.fileType

import com.intellij.cidr.cpp.CidrCommenter
import com.jetbrains.rider.cpp.fileType.lexer.CppTokenTypeProvider

class CppCommenter : CidrCommenter(CppTokenTypeProvider)
