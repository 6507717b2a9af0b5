/*
 * Supplies the C++ string codec to the shared CIDR literal escaper, so text injected into a C++
 * string literal is decoded and its offsets are mapped using C++ literal rules.
 */
package com.jetbrains.rider.cpp.fileType.psi.impl

import com.intellij.cidr.cpp.CidrLiteralExpressionTextEscaper
import com.intellij.cidr.cpp.util.CidrStringCodec
import com.jetbrains.rider.cpp.fileType.psi.CppStringLiteralExpression
import com.jetbrains.rider.cpp.fileType.psi.utils.CppStringCodec
import com.jetbrains.rider.cpp.fileType.psi.utils.CppStringLiteral

class CppLiteralExpressionTextEscaper(expression: CppStringLiteralExpression) : CidrLiteralExpressionTextEscaper<CppStringLiteral>(expression) {
    override fun getStringCodec(): CidrStringCodec<CppStringLiteral> {
        return CppStringCodec.STRING_CODEC
    }
}
