/*
 * Holds the typing-assist settings the backend sends, each an optional property left unset until
 * its value arrives; the extension property gives one model per client project model, created on
 * first use.
 */
package com.intellij.cpp.split.protocol.model

import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.reactive.OptProperty
import com.jetbrains.rdclient.client.ClientProjectModel

/**
 * Names must match SmartBackspaceMode, because fromModel converts by valueOf(name) and throws on
 * an unknown one.
 */
enum class RdSmartBackspaceMode {
  OFF, INDENT, AUTOINDENT
}

/**
 * Converted to PreprocessorIndent by name in the same way.
 */
enum class RdPreprocessorIndent {
  None, Normal, LeaveAsIs
}

/** The typing-assist settings the backend syncs to the frontend; isReady turns true once they are all set. */
class CppTypingAssistSettingsSyncModel {
  val isReady: IOptProperty<Boolean> = OptProperty()
  val smartBackspaceMode: IOptProperty<RdSmartBackspaceMode> = OptProperty()
  val indentPreprocessorDirectives: IOptProperty<RdPreprocessorIndent> = OptProperty()
  val virtualSpaceOnEnter: IOptProperty<Boolean> = OptProperty()
  val hasSpaceBeforeStatementParentheses: IOptProperty<Boolean> = OptProperty()
}

val ClientProjectModel.cppTypingAssistSettingsSyncModel: CppTypingAssistSettingsSyncModel
  get() = getOrCreateExtension(CppTypingAssistSettingsSyncModel::class.java, ::CppTypingAssistSettingsSyncModel)
