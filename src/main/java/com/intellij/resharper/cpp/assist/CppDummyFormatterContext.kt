/*
 * Gives typing-assist code editor-backed access to a lexer, indent options and settings, plus a
 * deferred indent mode that batches edits. Calling setDefferModeIndentingMode(true) starts the
 * mode. While it is on, registerLineIndent and registerTrailingSpaces queue changes,
 * tryGetLineIndent reads pending indents, and skipParensBack memoizes its scans. Calling
 * setDefferModeIndentingMode(false) writes every queued change in one replace and drops all
 * caches.
 */
package com.intellij.resharper.cpp.assist

import com.intellij.application.options.CodeStyle
import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.Editor
import com.intellij.psi.PsiDocumentManager
import com.intellij.psi.PsiFile
import com.intellij.psi.codeStyle.CommonCodeStyleSettings
import com.intellij.resharper.cpp.assist.utils.TypingAssistOptionsProvider
import com.intellij.resharper.cpp.lexer.CachingLexer
import com.intellij.resharper.cpp.lexer.CppLexer

class CppDummyFormatterContext(val editor: Editor) {
  val isBlockShader: Boolean
    get() = false
  private var mySkipParensBack: MutableMap<Int, Int>? = null
  private var myChangedIndents: MutableMap<Int, String>? = null
  private var myChangesAccumulator: MutableList<DocumentChange>? = null

  /**
   * A queued edit that replaces oldLength characters at startOffset, with offsets measured in the
   * unmodified text.
   */
  data class DocumentChange(val startOffset:Int, val oldLength:Int, val newText:String)

  val cachingLexer: CachingLexer
    get() {
      // Each read builds and starts a new lexer over the whole document, so callers should keep
      // the returned instance instead of reading this property again.
      val lexer = CppLexer()
      val cachingLexer = CachingLexer(lexer)
      cachingLexer.start(editor.document.immutableCharSequence)
      return cachingLexer
    }

  val keywordsProvider: ICppWeakKeywordsProvider
    get() = CppWeakKeywordsProvider.Cpp

  val formatterSettings: CommonCodeStyleSettings.IndentOptions
    get() = CodeStyle.getSettings(editor).getIndentOptionsByFile(psiFile)

  val optionsProvider: TypingAssistOptionsProvider
    get() = TypingAssistOptionsProvider.getInstance(editor.project!!)

  val document: Document
    get() = editor.document

  private val psiFile: PsiFile?
    get() = editor.project?.run {PsiDocumentManager.getInstance(this).getPsiFile(document)}

  /**
   * Results are cached by starting raw position only while deferred mode is on; outside it the map
   * is null and the scan always runs.
   */
  fun skipParensBack(lexer: CachingLexer) {
    val startPosition = lexer.currentRawPosition
    val position = mySkipParensBack?.get(startPosition)
    if (position != null) {
      lexer.setCurrentToken(position)
      return
    }
    CppTypingAssistUtil.skipParensBack(lexer)
    mySkipParensBack?.put(startPosition, lexer.currentRawPosition)
  }

  fun registerTrailingSpaces(startOffset: Int, oldLength: Int) {
    // Must be called only in deferred mode; queues deletion of oldLength characters at
    // startOffset.
    assert(defferModeIndentingMode)
    myChangesAccumulator!!.add(DocumentChange(startOffset,oldLength,""))
  }

  fun registerLineIndent(startOffset: Int, oldLength: Int, lineIndex: Int, newText: String) {
    assert(defferModeIndentingMode)
    myChangesAccumulator!!.add(DocumentChange(startOffset,oldLength,newText))
    // The pending indent is stored per line so tryGetLineIndent can return it before the document
    // changes.
    myChangedIndents!![lineIndex] = newText
  }

  fun tryGetLineIndent(lineIndex: Int): String? {
    return myChangedIndents?.get(lineIndex)
  }

  fun setDefferModeIndentingMode(value: Boolean) {
    if (value) {
      // Enabling the mode twice without disabling it throws, so modes never nest.
      require(myChangesAccumulator == null)
      myChangesAccumulator = mutableListOf()
      myChangedIndents = mutableMapOf()
      mySkipParensBack = mutableMapOf()
      return
    }

    val changesAccumulator = myChangesAccumulator
    require(changesAccumulator != null)
    if (changesAccumulator.isNotEmpty()){
      val stringBuffer = StringBuffer(document.immutableCharSequence)

      // The span runs from the first to the last queued change, so changes must be queued in
      // increasing offset order without overlap.
      val startOffset = changesAccumulator.first().startOffset
      val endOffset = changesAccumulator.last().startOffset+changesAccumulator.last().oldLength

      // Changes are applied in reverse so earlier offsets stay valid. For example, with changes
      // (2,1,"  ") and (10,3,"") on 20 characters, 10..13 is deleted and then 2..3 is replaced,
      // giving length 18 and delta -2, so document range 2..13 receives buffer range 2..11.
      for (change in changesAccumulator.asReversed()) {
        stringBuffer.replace(change.startOffset, change.startOffset + change.oldLength, change.newText)
      }
      val delta = stringBuffer.length - document.textLength
      // A single replaceString over the span produces one document edit instead of one per change.
      document.replaceString(startOffset, endOffset, stringBuffer.subSequence(startOffset, endOffset + delta))
    }

    myChangesAccumulator = null
    myChangedIndents = null
    mySkipParensBack = null
  }

  /**
   * The mode is on exactly while the accumulator exists.
   */
  val defferModeIndentingMode: Boolean
    get() = myChangesAccumulator != null
}
