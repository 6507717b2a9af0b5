/*
 * Base type for reparseable C++ blocks: a brace-balance check decides whether edited text can be
 * reparsed alone, and subclasses build the node.
 */
package com.jetbrains.rider.cpp.fileType.psi

import com.intellij.lang.ASTNode
import com.intellij.lang.Language
import com.intellij.lang.PsiBuilderUtil
import com.intellij.openapi.project.Project
import com.intellij.psi.tree.ICompositeElementType
import com.intellij.psi.tree.IReparseableElementType
import com.jetbrains.rider.cpp.fileType.CppLanguage
import com.jetbrains.rider.cpp.fileType.lexer.CppTokenTypes
import com.jetbrains.rider.cpp.fileType.lexer.RiderCppLexer

abstract class CppBlockElementType(debugName: String) : IReparseableElementType(debugName, CppLanguage), ICompositeElementType {

    override fun isParsable(buffer: CharSequence, fileLanguage: Language, project: Project): Boolean {
        // Lexes the buffer with a fresh RiderCppLexer; if LBRACE and RBRACE tokens do not balance,
        // the block cannot be reparsed in isolation.
        return PsiBuilderUtil.hasProperBraceBalance(buffer, RiderCppLexer(), CppTokenTypes.LBRACE, CppTokenTypes.RBRACE)
    }

    abstract override fun createNode(text: CharSequence?): ASTNode?
}
