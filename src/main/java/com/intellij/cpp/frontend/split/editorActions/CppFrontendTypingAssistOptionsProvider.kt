/*
 * Supplies C++ typing-assist options on the frontend from settings that the backend syncs through
 * a protocol model. That model is looked up from the project's frontend session on each access.
 * isReady exposes the model's ready flag, and isApplicable also requires that flag, so no file is
 * handled before the settings arrive. The option getters read values with valueOrThrow and map
 * protocol values to editor types with fromModel. Surround typing is the exception: it comes from
 * the application session's settings model.
 */
package com.intellij.cpp.frontend.split.editorActions

import com.intellij.codeInsight.editorActions.SmartBackspaceMode
import com.intellij.cpp.split.protocol.model.CppTypingAssistSettingsSyncModel
import com.intellij.cpp.split.protocol.model.cppTypingAssistSettingsSyncModel
import com.intellij.openapi.components.Service
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project
import com.intellij.psi.PsiFile
import com.intellij.resharper.cpp.assist.PreprocessorIndent
import com.intellij.resharper.cpp.assist.utils.CppTypingAssistOptionsProviderBase
import com.intellij.resharper.cpp.assist.utils.TypingAssistOptionsProvider
import com.jetbrains.rd.ide.model.settingsModel
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.reactive.hasTrueValue
import com.jetbrains.rd.util.reactive.valueOrThrow
import com.jetbrains.rdclient.client.frontendProjectSession
import com.jetbrains.rdclient.client.protocol
import com.jetbrains.rdclient.client.protocolModel

/**
 * Registered per project, so each project gets its own instance bound to its own session.
 */
@Service(Service.Level.PROJECT)
class CppFrontendTypingAssistOptionsProvider(private val project: Project) : CppTypingAssistOptionsProviderBase(project), TypingAssistOptionsProvider {

  /**
   * Re-resolved on every read rather than cached, so it follows the project's current frontend
   * session.
   */
  private val settingsSyncModel: CppTypingAssistSettingsSyncModel
    get() = project.frontendProjectSession.protocolModel.cppTypingAssistSettingsSyncModel

  override val isReady: IOptProperty<Boolean>
    get() = settingsSyncModel.isReady

  // Both option interfaces give this default; the one the typing assist reads is kept.
  override val isExperimentalCppTypingAssist: Boolean
    get() = super<TypingAssistOptionsProvider>.isExperimentalCppTypingAssist

  override fun onSeenUnsupportedCase(reason: String) {
    logger.info("[Cpp] Typing assist met a case it does not support: $reason")
  }

  // The frontend leaves this action to the editor and reports that the backend's own logic is skipped for it.
  override fun skipReSharperBackendLogicForAction(editor: Editor) {
    logger.info("[Cpp] Backend typing-assist logic skipped for the current action")
  }

  override fun isApplicable(file: PsiFile): Boolean {
    // Both checks must pass: a file with an unsupported or missing extension is skipped even after
    // the settings are ready.
    return settingsSyncModel.isReady.hasTrueValue && file.virtualFile?.extension in supportedExtension
  }

  override val isSurroundTypingEnabled: Boolean get() {
    return project.frontendProjectSession.appSession.protocol.settingsModel.surroundSelectionOnTyping.hasTrueValue
  }

  override val smartBackspaceMode: SmartBackspaceMode get() {
    // Throws while the synced value is still unset.
    return settingsSyncModel.smartBackspaceMode.valueOrThrow.fromModel()
  }

  override val indentPreprocessorDirectives: PreprocessorIndent get() {
    return settingsSyncModel.indentPreprocessorDirectives.valueOrThrow.fromModel()
  }

  override val virtualSpaceOnEnter: Boolean get() {
    return settingsSyncModel.virtualSpaceOnEnter.valueOrThrow
  }

  override val hasSpaceBeforeStatementParentheses: Boolean get() {
    return settingsSyncModel.hasSpaceBeforeStatementParentheses.valueOrThrow
  }

  /**
   * Initialized during construction, so it is set before any of the logging methods can be called.
   */
  private val logger = Logger.getInstance(CppFrontendTypingAssistOptionsProvider::class.java)

}
