// Stand-in for CIDR's language kinds: which C-family language a file is lexed as.
package com.jetbrains.cidr.lang

interface OCLanguageKind

/** The kinds lexed here are C++ and Objective-C++: the C++ keywords apply to both. */
enum class CLanguageKind : OCLanguageKind {
  CPP, OBJ_CPP
}
