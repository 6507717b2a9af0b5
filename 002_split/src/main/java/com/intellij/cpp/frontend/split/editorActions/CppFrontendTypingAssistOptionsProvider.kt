package com.intellij.cpp.frontend.split.editorActions

import com.intellij.codeInsight.editorActions.SmartBackspaceMode
import com.intellij.cpp.split.protocol.model.CppTypingAssistSettingsSyncModel
import com.intellij.cpp.split.protocol.model.cppTypingAssistSettingsSyncModel
import com.intellij.openapi.components.Service
import com.intellij.openapi.project.Project
import com.intellij.psi.PsiFile
import com.intellij.resharper.cpp.assist.PreprocessorIndent
import com.intellij.resharper.cpp.assist.utils.TypingAssistOptionsProvider
import com.jetbrains.rd.ide.model.settingsModel
import com.jetbrains.rd.util.reactive.hasTrueValue
import com.jetbrains.rd.util.reactive.valueOrThrow
import com.jetbrains.rdclient.client.frontendProjectSession
import com.jetbrains.rdclient.client.protocol
import com.jetbrains.rdclient.client.protocolModel

@Service(Service.Level.PROJECT)
class CppFrontendTypingAssistOptionsProvider(private val project: Project) : TypingAssistOptionsProvider {

  /**
   * Read through the session on every access rather than cached, so it follows the current
   * frontend session.
   */
  private val settingsSyncModel: CppTypingAssistSettingsSyncModel
    get() = project.frontendProjectSession.protocolModel.cppTypingAssistSettingsSyncModel

  override fun isApplicable(file: PsiFile): Boolean {
    // Only applies once the backend has synced the settings; the getters below throw while any
    // value is still unset.
    return settingsSyncModel.isReady.hasTrueValue && file.virtualFile.extension in supportedExtension
  }

  override fun isSurroundTypingEnabled(): Boolean {
    // Taken from the app-level settings model, not the C++ sync model, so it does not wait on the
    // isReady flag.
    return project.frontendProjectSession.appSession.protocol.settingsModel.surroundSelectionOnTyping.hasTrueValue
  }

  override fun getSmartBackspaceMode(): SmartBackspaceMode {
    // Converted from the protocol enum to the platform SmartBackspaceMode.
    return settingsSyncModel.smartBackspaceMode.valueOrThrow.fromModel()
  }

  override fun getIndentPreprocessorDirectives(): PreprocessorIndent {
    return settingsSyncModel.indentPreprocessorDirectives.valueOrThrow.fromModel()
  }

  override fun getVirtualSpaceOnEnter(): Boolean {
    return settingsSyncModel.virtualSpaceOnEnter.valueOrThrow
  }

  override fun getHasSpaceBeforeStatementParentheses(): Boolean {
    return settingsSyncModel.hasSpaceBeforeStatementParentheses.valueOrThrow
  }

}
