// Stand-in for CIDR's language standards: the C or C++ edition whose keywords the lexer knows.
package com.jetbrains.cidr.lang

enum class OCLanguageStandard {
  CPP11, CPP20, CPP23;

  fun atLeast(other: OCLanguageStandard): Boolean = ordinal >= other.ordinal
}
