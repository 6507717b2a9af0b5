// Stand-in for CIDR's language standards: the C or C++ edition whose keywords the lexer knows.
package com.jetbrains.cidr.lang

enum class OCLanguageStandard {
  C89, C99, C11, C17, C23, CPP98, CPP03, CPP11, CPP14, CPP17, CPP20, CPP23;

  fun atLeast(other: OCLanguageStandard): Boolean = ordinal >= other.ordinal
}
