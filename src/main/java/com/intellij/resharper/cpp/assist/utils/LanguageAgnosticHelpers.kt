/*
 * Small document and lexer helpers for typing-assist code that work on lines and text ranges, plus
 * wrappers that restore lexer state or run a block as an undoable IDE command and return its
 * value. The line helpers measure with getLineStartOffset and getLineEndOffset, which exclude the
 * line separator, except where the trailing newline is deliberately included.
 */
package com.intellij.resharper.cpp.assist.utils

import com.intellij.lexer.Lexer
import com.intellij.openapi.command.CommandProcessor
import com.intellij.openapi.editor.Document
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.NlsContexts
import com.intellij.openapi.util.TextRange
import java.util.concurrent.atomic.AtomicReference

// Runs the action and afterwards restores the lexer to the position it had before.
inline fun <TLexer : Lexer, R> TLexer.use(action: () -> R): R {
  val position = currentPosition
  try
  {
    return action()
  }
  finally
  {
    restore(position)
  }
}

/**
 * The command runs synchronously through CommandProcessor, and the value is read back from the
 * AtomicReference handed to the closure; the !! throws when no non-null value was stored, so a
 * nullable T returning null also fails.
 */
inline fun <T> executeCommand(project: Project? = null,
                              @NlsContexts.Command name: String? = null,
                              groupId: String? = null,
                              noinline command: () -> T): T {
  val result = AtomicReference<T?>()

  CommandProcessor.getInstance().executeCommand(project, LanguageAgnosticHelpersExecuteCommandInlinedExecuteCommandClosure(result, command), name, groupId)

  return result.get()!!
}

fun deleteString(document: Document, range: TextRange) {
  document.deleteString(range.startOffset, range.endOffset)
}

/**
 * Because the end offset excludes the separator, a line "ab\n" has length 2.
 */
internal fun getLineLength(document: Document, line: Int): Int {
  return document.getLineEndOffset(line) - document.getLineStartOffset(line)
}

internal fun getLineText(document: Document, line: Int): String =
  document.getText(TextRange(document.getLineStartOffset(line), document.getLineEndOffset(line)))

/**
 * Adds one for a following '\n', so deleting up to this offset also removes the line break; on a
 * last line without a newline it equals getLineEndOffset.
 */
internal fun getLineEndOffsetWithLineBreak(document: Document, line: Int): Int {
  val lineEndOffset = document.getLineEndOffset(line)
  return if (lineEndOffset < document.textLength && document.immutableCharSequence[lineEndOffset] == '\n') lineEndOffset + 1
  else lineEndOffset
}

internal fun replaceText(document: Document, range: TextRange, text: CharSequence) {
  document.replaceString(range.startOffset, range.endOffset, text)
}

// True when the ranges overlap or merely touch at an end point.
internal fun intersectsOrContacts(range: TextRange, textRange: TextRange) =
  minOf(range.startOffset, range.endOffset) <= maxOf(textRange.endOffset, textRange.startOffset) &&
  maxOf(range.endOffset, range.startOffset) >= minOf(textRange.startOffset, textRange.endOffset)
