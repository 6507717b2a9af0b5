package com.jetbrains.rider.cpp.fileType.psi

import com.intellij.cidr.cpp.util.CidrStringCodec
import com.intellij.lang.ASTNode
import com.intellij.psi.PsiFile
import com.intellij.psi.PsiLanguageInjectionHost
import com.jetbrains.rider.cpp.fileType.psi.utils.CppStringLiteral

/**
 * A string literal expression: one or more adjacent string literal tokens, and a host for injected languages.
 */
interface CppStringLiteralExpression : PsiLanguageInjectionHost {
    override val node: ASTNode
    override val containingFile: PsiFile

    /**
     * The codec decides which token types count as string literals and builds literal values from
     * a prefix and text.
     */
    fun getStringCodec(): CidrStringCodec<CppStringLiteral>
}
