/*
 * Colours the text inside C++ string literals that have no injected language. annotate stores the
 * holder in myHolder and walks the element's whole subtree when the file is a CppFileType. Each
 * CppStringLiteralExpression goes to visitLiteralExpression, which relexes its string-literal
 * tokens with the language's highlighting lexer. Each token range and its attribute key then go to
 * highlight, which adds a silent MARKUP annotation.
 */
package com.jetbrains.rider.cpp.fileType.daemon

import com.intellij.lang.annotation.AnnotationHolder
import com.intellij.lang.annotation.Annotator
import com.intellij.lang.injection.InjectedLanguageManager
import com.intellij.lexer.Lexer
import com.intellij.openapi.editor.colors.TextAttributesKey
import com.intellij.openapi.fileTypes.SyntaxHighlighter
import com.intellij.openapi.util.TextRange
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiRecursiveElementVisitor
import com.intellij.psi.util.PsiUtilCore
import com.jetbrains.rider.cpp.fileType.CppFileType
import com.jetbrains.rider.cpp.fileType.lexer.CppTokenTypes
import com.jetbrains.rider.cpp.fileType.psi.CppStringLiteralExpression

class CppBaseFrontendAnnotator : Annotator {

    /**
     * annotate sets this and highlight reads it; while it is null, highlight adds nothing.
     */
    private var myHolder: AnnotationHolder? = null

    override fun annotate(element: PsiElement, holder: AnnotationHolder) {

        myHolder = holder

        val virtualFile = PsiUtilCore.getVirtualFile(element)
        if (virtualFile != null && virtualFile.fileType is CppFileType) {
            element.accept(object : PsiRecursiveElementVisitor() {
                override fun visitElement(element: PsiElement) {
                    if (element is CppStringLiteralExpression)
                        visitLiteralExpression(element)
                    // Keeps descending into children, so literals nested at any depth are found.
                    super.visitElement(element)
                }
            })
        }
    }

    fun visitLiteralExpression(expression: CppStringLiteralExpression) {
        val injectedLanguageManager = InjectedLanguageManager.getInstance(expression.project)
        val injectedLanguageFiles = injectedLanguageManager.getInjectedPsiFiles(expression)
        // A literal with injected files is left to the injected language's own highlighting.
        if (injectedLanguageFiles != null && injectedLanguageFiles.isNotEmpty())
            return
        var fhl: SyntaxHighlighter? = null
        var lexer: Lexer? = null
        var text: CharSequence? = null

        var child = expression.node.firstChildNode
        while (child != null) {
            if (CppTokenTypes.STRING_LITERALS.contains(child.elementType))
            {
                // The highlighter, lexer and file text are fetched once per expression, and only
                // when a string-literal child exists.
                if (fhl == null) {
                    fhl = getSyntaxHighlighter(expression)
                    lexer = fhl.highlightingLexer
                    text = expression.containingFile.text
                }
                val range = child.textRange
                // The lexer runs over the whole file text between the child's offsets, so token
                // offsets are file-absolute and serve directly as annotation ranges.
                lexer!!.start(text!!, range.startOffset, range.endOffset)
                while (lexer.tokenType != null) {
                    val tr = TextRange(lexer.tokenStart, lexer.tokenEnd)
                    val ta = fhl.getTokenHighlights(lexer.tokenType)
                    // Tokens without attributes are skipped; when a token has several keys, only
                    // the first is applied.
                    if (!ta.isEmpty())
                        highlight(tr, ta[0])
                    lexer.advance()
                }
            }
            child = child.treeNext
        }
    }

    fun highlight(range: TextRange, key: TextAttributesKey?) {
        // Empty ranges get no annotation.
        if (range.length == 0)
            return
        val holder = myHolder
        if (holder != null && key != null)
            holder.newSilentAnnotation(MARKUP).range(range).textAttributes(key).create()
    }
}
