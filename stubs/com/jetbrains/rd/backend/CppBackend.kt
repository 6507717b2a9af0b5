// Stand-in for the C++ backend server (not rebuilt): serves a started session (engine kind, settings file, example answer).

package com.jetbrains.rd.backend

import com.intellij.cpp.split.protocol.model.CppRdExampleResponse
import com.intellij.cpp.split.protocol.model.RdClionEngineKind
import com.intellij.cpp.split.protocol.model.cppBackendInfoModel
import com.intellij.cpp.split.protocol.model.cppDumbModel
import com.intellij.cpp.split.protocol.model.cppTypingAssistSettingsSyncModel
import com.intellij.openapi.components.service
import com.intellij.resharper.cpp.assist.utils.CppTypingAssistSettings
import com.intellij.resharper.cpp.assist.utils.CppTypingAssistSettingsHolder
import com.jetbrains.rd.ide.model.settingsModel
import com.jetbrains.rdclient.client.FrontendProjectSession
import java.net.URL
import java.util.Properties

/**
 * Serves a started session: the engine kind it was given (if any), the typing-assist settings read from a plain
 * settings file, an answer to the example request computed from the request, then the ready flag.
 */
class CppBackend(private val engineKind: RdClionEngineKind?, private val settingsFile: URL) {
  fun serve(session: FrontendProjectSession) {
    val file = Properties().apply { settingsFile.openStream().use { load(it) } }
    session.project.service<CppTypingAssistSettingsHolder>().setSettings(file.typingAssistSettings())
    session.appSession.rdProtocol.settingsModel.surroundSelectionOnTyping.set(file.bool("isSurroundTypingEnabled"))
    session.model.cppTypingAssistSettingsSyncModel.apply {
      smartBackspaceMode.set(file.enum("smartBackspaceMode"))
      indentPreprocessorDirectives.set(file.enum("indentPreprocessorDirectives"))
      virtualSpaceOnEnter.set(file.bool("virtualSpaceOnEnter"))
      hasSpaceBeforeStatementParentheses.set(file.bool("hasSpaceBeforeStatementParentheses"))
      isReady.set(true)
    }
    engineKind?.let { session.appSession.rdProtocol.cppBackendInfoModel.clionEngineKind.set(it) }
    session.model.cppDumbModel.apply {
      doRequest.set { request -> CppRdExampleResponse(request.number) }
      isBackendReady.set(true)
    }
  }

  private fun Properties.typingAssistSettings() = CppTypingAssistSettings(
    isSurroundTypingEnabled = bool("isSurroundTypingEnabled"),
    smartBackspaceMode = enum("smartBackspaceMode"),
    indentPreprocessorDirectives = enum("indentPreprocessorDirectives"),
    hasSpaceBeforeStatementParentheses = bool("hasSpaceBeforeStatementParentheses"),
    typeDeclarationBracesStyle = enum("typeDeclarationBracesStyle"),
    invocableDeclarationBracesStyle = enum("invocableDeclarationBracesStyle"),
    anonymousMethodDeclarationBracesStyle = enum("anonymousMethodDeclarationBracesStyle"),
    caseBlockBracesStyle = enum("caseBlockBracesStyle"),
    otherBracesStyle = enum("otherBracesStyle"),
    namespaceDeclarationBracesStyle = enum("namespaceDeclarationBracesStyle"),
    requiresExpressionBracesStyle = enum("requiresExpressionBracesStyle"),
    expressionBracesStyle = enum("expressionBracesStyle"),
    indentCaseFromSwitch = bool("indentCaseFromSwitch"),
    indentAccessSpecifiersFromClass = bool("indentAccessSpecifiersFromClass"),
    indentClassMembersFromAccessSpecifiers = bool("indentClassMembersFromAccessSpecifiers"),
    namespaceIndentation = enum("namespaceIndentation"),
    placeNamespaceDefinitionsOnTheSameLine = bool("placeNamespaceDefinitionsOnTheSameLine"),
    linkageSpecificationBracesStyle = enum("linkageSpecificationBracesStyle"),
    linkageSpecificationIndentation = enum("linkageSpecificationIndentation"),
    virtualSpaceOnEnter = bool("virtualSpaceOnEnter"),
    insertAsteriskInBlockComments = bool("insertAsteriskInBlockComments"),
    braceInsertType = enum("braceInsertType"),
    smartIndentOnEnter = bool("smartIndentOnEnter"),
    reindentBlockOnRBrace = bool("reindentBlockOnRBrace"),
    generateDocumentationComment = bool("generateDocumentationComment"),
  )

  private fun Properties.value(key: String): String =
    getProperty(key)?.trim() ?: throw IllegalArgumentException("$settingsFile: no value for $key")

  private fun Properties.bool(key: String): Boolean =
    value(key).toBooleanStrictOrNull() ?: throw IllegalArgumentException("$settingsFile: $key is true or false, not ${value(key)}")

  private inline fun <reified E : Enum<E>> Properties.enum(key: String): E = value(key).let { v ->
    enumValues<E>().firstOrNull { it.name == v }
      ?: throw IllegalArgumentException("$settingsFile: $key is one of ${enumValues<E>().joinToString()}, not $v")
  }

  companion object {
    /** The settings file that ships with the plug-in. */
    const val SETTINGS_RESOURCE = "/cpp-typing-assist.properties"

    val shippedSettings: URL
      get() = CppBackend::class.java.getResource(SETTINGS_RESOURCE)!!
  }
}
