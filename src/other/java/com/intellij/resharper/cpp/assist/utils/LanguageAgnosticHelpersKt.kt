/*
 * Provides helpers for lexer state rollback, value-returning commands, range-based document edits
 * and line queries.
 */
@file:JvmName("LanguageAgnosticHelpersKt")

package com.intellij.resharper.cpp.assist.utils

import com.intellij.lexer.Lexer
import com.intellij.openapi.command.CommandProcessor
import com.intellij.openapi.editor.Document
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.NlsContexts
import com.intellij.openapi.util.TextRange
import kotlin.math.max
import kotlin.math.min

inline fun <TLexer : Lexer, R> TLexer.use(action: () -> R): R {

    val position = currentPosition
    try {
        return action()
    } finally {
        // This runs even when action throws, so the lexer resumes where it was.
        restore(position)
    }
}

inline fun <T> executeCommand(
    project: Project? = null,
    @NlsContexts.Command name: String? = null,
    groupId: String? = null,
    crossinline command: () -> T
): T {
    var result: T? = null

    CommandProcessor.getInstance().executeCommand(
        project,
        { result = command() },
        name, groupId
    )
    // If the command returns null or the block never ran, result is null and !! throws.
    return result!!
}

fun Document.deleteString(range: TextRange) {
    this.deleteString(range.startOffset, range.endOffset)
}

/**
 * getLineEndOffset excludes the line separator, so the length and text here exclude it too.
 */
fun Document.getLineLength(line: Int) = getLineEndOffset(line) - getLineStartOffset(line)
fun Document.getLineText(line: Int): String = getText(TextRange(getLineStartOffset(line), getLineEndOffset(line)))

fun Document.replaceText(range: TextRange, text: CharSequence) {
    replaceString(range.startOffset, range.endOffset, text)
}

/**
 * Ranges that overlap or only touch both count, so [2,5] and [5,8] meet at 5; min and max tolerate
 * start after end.
 */
fun TextRange.intersectsOrContacts(textRange: TextRange): Boolean {
    return min(startOffset, endOffset) <= max(textRange.endOffset, textRange.startOffset) &&
            max(endOffset, startOffset) >= min(textRange.startOffset, textRange.endOffset)
}
