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

inline fun <T> executeCommand(project: Project? = null,
                              @NlsContexts.Command name: String? = null,
                              groupId: String? = null,
                              noinline command: () -> T): T {
  // The command runs through a closure that stores its result here, since the platform call
  // returns nothing.
  val result = AtomicReference<T?>()

  CommandProcessor.getInstance().executeCommand(project, LanguageAgnosticHelpersExecuteCommandInlinedExecuteCommandClosure(result, command), name, groupId)

  // Throws if the command produced null or never ran.
  return result.get()!!
}

fun Document.deleteString(range: TextRange) {
  deleteString(range.startOffset, range.endOffset)
}

/**
 * Length excludes the line break.
 */
internal fun Document.getLineLength(line: Int): Int {
  return getLineEndOffset(line) - getLineStartOffset(line)
}

internal fun Document.getLineText(line: Int): String =
  getText(TextRange(getLineStartOffset(line), getLineEndOffset(line)))

internal fun Document.getLineEndOffsetWithLineBreak(line: Int): Int {
  val lineEndOffset = getLineEndOffset(line)
  // A trailing newline is counted only when present; the last line keeps its plain end offset.
  return if (lineEndOffset < textLength && immutableCharSequence[lineEndOffset] == '\n') lineEndOffset + 1
  else lineEndOffset
}

internal fun Document.replaceText(range: TextRange, text: CharSequence) {
  replaceString(range.startOffset, range.endOffset, text)
}

// True when the ranges overlap or merely touch at an end point.
internal infix fun TextRange.intersectsOrContacts(textRange: TextRange) =
  minOf(startOffset, endOffset) <= maxOf(textRange.endOffset, textRange.startOffset) &&
  maxOf(endOffset, startOffset) >= minOf(textRange.startOffset, textRange.endOffset)
