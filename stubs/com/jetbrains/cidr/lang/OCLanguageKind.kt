// Stand-in for CIDR's language kinds: which C-family language a file is lexed as.
package com.jetbrains.cidr.lang

interface OCLanguageKind {
  /** C++ or Objective-C++: the C++ keywords apply. */
  val isCpp: Boolean
}

enum class CLanguageKind(override val isCpp: Boolean) : OCLanguageKind {
  C(false), CPP(true), OBJ_C(false), OBJ_CPP(true)
}
