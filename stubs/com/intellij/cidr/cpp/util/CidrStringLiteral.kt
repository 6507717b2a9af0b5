// Stand-in for CIDR's string literal value: an encoding prefix and the decoded characters.
package com.intellij.cidr.cpp.util

open class CidrStringLiteral(val prefix: CidrStringLiteralUtil.CidrStringPrefix, val contents: String)
