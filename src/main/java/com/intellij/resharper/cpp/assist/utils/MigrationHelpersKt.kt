/*
 * Maps old capitalized member names onto the current editor, document and formatter context API
 * through deprecated extension properties and functions. Each one is marked at ERROR level, so any
 * remaining call fails to compile. Most of them carry a ReplaceWith that lets the IDE rewrite the
 * call site. Each body only forwards to the current member, and the getters are inline.
 */
@file:JvmName("MigrationHelpersKt")

package com.intellij.resharper.cpp.assist.utils

import com.intellij.openapi.editor.CaretModel
import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.LogicalPosition
import com.intellij.openapi.util.TextRange
import com.intellij.psi.codeStyle.CommonCodeStyleSettings
import com.intellij.resharper.cpp.assist.CppDummyFormatterContext
import com.intellij.resharper.cpp.assist.ICppWeakKeywordsProvider

// region CommonCodeStyleSettings.IndentOptions
@Deprecated("Use TAB_SIZE", ReplaceWith("TAB_SIZE"), level = DeprecationLevel.ERROR)
val CommonCodeStyleSettings.IndentOptions.TAB_WIDTH inline get() = this.TAB_SIZE
// endregion

// region CppDummyFormatterContext
@Deprecated("Use formatterSettings", ReplaceWith("formatterSettings"), level = DeprecationLevel.ERROR)
val CppDummyFormatterContext.FormatterSettings: CommonCodeStyleSettings.IndentOptions inline get() = this.formatterSettings
// endregion

// region CharSequence
@Deprecated("Use length", ReplaceWith("length"), level = DeprecationLevel.ERROR)
val CharSequence.Length inline get() = this.length
// endregion

// region CppDummyFormatterContext
@Deprecated("Use editor", ReplaceWith("editor"), level = DeprecationLevel.ERROR)
val CppDummyFormatterContext.TextControl: Editor inline get() = this.editor
// endregion

// region Editor
@Deprecated("Use caretModel", ReplaceWith("caretModel"), level = DeprecationLevel.ERROR)
val Editor.Caret: CaretModel inline get() = this.caretModel
// endregion

// region CaretModel
@Deprecated("Use moveTo", ReplaceWith("moveTo"), level = DeprecationLevel.ERROR)
fun CaretModel.MoveTo(offset: DocOffsetAndVirtual) = this.moveTo(offset)

/**
 * This overload takes a plain offset and forwards to moveToOffset with no virtual delta, unlike
 * the DocOffsetAndVirtual overload above, which routes through moveTo.
 */
@Deprecated("Use moveToOffset", ReplaceWith("moveToOffset(offset)"), level = DeprecationLevel.ERROR)
fun CaretModel.MoveTo(offset: Int) = this.moveToOffset(offset)
// endregion

// region Document
@Deprecated("Use immutableCharSequence", ReplaceWith("immutableCharSequence"), level = DeprecationLevel.ERROR)
val Document.Buffer: CharSequence inline get() = this.immutableCharSequence

/**
 * It has no ReplaceWith, so the IDE offers no automatic rewrite, and each caller must be moved to
 * insertString by hand.
 */
@Deprecated("Use insertString, but think twice about caret position", level = DeprecationLevel.ERROR)
inline fun Document.InsertText(pos: Int, text: CharSequence) = this.insertString(pos, text)

/**
 * The replacement spreads the TextRange into its start and end offsets because
 * Document.deleteString takes two ints; as with TextRange, the end offset is exclusive.
 */
@Deprecated("Use deleteString", ReplaceWith("deleteString(range.startOffset, range.endOffset)"), level = DeprecationLevel.ERROR)
inline fun Document.DeleteText(range: TextRange) = this.deleteString(range.startOffset, range.endOffset)
// endregion

// region LogicalPosition
@Deprecated("Use line", ReplaceWith("line"), level = DeprecationLevel.ERROR)
val LogicalPosition.Line inline get() = this.line

/**
 * Like Line above, this is a read-only alias, so old call sites get a compile error that names the
 * replacement.
 */
@Deprecated("Use column", ReplaceWith("column"), level = DeprecationLevel.ERROR)
val LogicalPosition.Column inline get() = this.column
// endregion

// region CppDummyFormatterContext
@Deprecated("Use keywordsProvider", ReplaceWith("keywordsProvider"), level = DeprecationLevel.ERROR)
val CppDummyFormatterContext.KeywordsProvider: ICppWeakKeywordsProvider inline get() = this.keywordsProvider
// endregion
