package com.jetbrains.rider.cpp.fileType

import com.intellij.openapi.fileTypes.FileType
import com.intellij.openapi.fileTypes.FileTypeRegistry
import com.intellij.openapi.util.io.ByteSequence
import com.intellij.openapi.util.io.FileUtil
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.psi.TokenType
import com.intellij.psi.tree.IElementType
import com.jetbrains.rider.cpp.fileType.lexer.CppTokenTypes
import com.jetbrains.rider.cpp.fileType.lexer.RiderCppLexer

/**
 * Claims an extensionless file as a C++ header only when a real directive starts a line before any
 * run of more than seven identifiers.
 */
class CppHeaderFileTypeDetector : FileTypeRegistry.FileTypeDetector {
    override fun detect(file: VirtualFile, firstBytes: ByteSequence, firstCharsIfText: CharSequence?): FileType? {

        // Content with no text form is never classified here.
        if (firstCharsIfText == null) return null

        // only process files with no extension
        if (file.extension != null) return null

        // avoid clashing with hashbang support
        if (FileUtil.isHashBangLine(firstCharsIfText, "")) return null

        // number of identifiers seen in a row; more than 7 and the file is not considered a header file
        var identifiersInSequence = 0

        val lexer = RiderCppLexer()

        lexer.start(firstCharsIfText)

        // We have to see a directive on a new line, so track if we're at the start of a new line
        var atNewLine = true

        // track if we saw a directive at the start of a line
        var sawDirective = false

        loop@ while (true) {
            // A null token type means the lexer reached the end of the prefix without finding a
            // directive.
            val tt: IElementType = lexer.tokenType ?: break@loop
            when  {
                tt === CppTokenTypes.UNKNOWN_DIRECTIVE || tt === TokenType.BAD_CHARACTER -> {
                    lexer.advance()

                    // an unknown directive or bad character is only accepted as the last token
                    if (lexer.tokenType !== null)
                        return null
                    break@loop
                }
                CppTokenTypes.COMMENTS.contains(tt) -> {
                    identifiersInSequence = 0
                }
                CppTokenTypes.WHITESPACES.contains(tt) -> {
                    // A newline anywhere inside a whitespace token restarts line tracking, so the
                    // next directive counts.
                    if (lexer.tokenText.contains("\n"))
                        atNewLine = true
                }
                tt === CppTokenTypes.IDENTIFIER -> {
                    // The eighth consecutive identifier rejects the file; comments, directives and
                    // other tokens reset the count.
                    if (++identifiersInSequence > 7)
                        return null
                    atNewLine = false
                    }
                CppTokenTypes.DIRECTIVES.contains(tt) -> {
                    // An empty directive is not enough evidence; like other tokens, it only resets
                    // the identifier run.
                    if (atNewLine && tt !== CppTokenTypes.EMPTY_DIRECTIVE) {
                        sawDirective = true
                        break@loop
                    }
                    identifiersInSequence = 0
                }
                else -> {
                    // any other token means the current line no longer starts with a directive
                    atNewLine = false
                    identifiersInSequence = 0
                }
            }
            lexer.advance()
        }
        return if (sawDirective) CppHeaderFileType else null
    }

    override fun getDesiredContentPrefixLength(): Int {
        // Only the first 8 * 1024 = 8192 bytes are examined; a directive beyond that is never
        // seen.
        return 8 * 1024
    }
}
