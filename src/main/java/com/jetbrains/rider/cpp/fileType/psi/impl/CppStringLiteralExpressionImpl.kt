/*
 * Makes a C++ string literal expression usable as a language injection host. Injection is offered
 * only when the element is valid, has a string-literal token and passes the injector-order check.
 * Edits to injected text go back through the registered element manipulator, and escaping goes
 * through CppLiteralExpressionTextEscaper. The escaper and this element share one CppStringCodec
 * instance.
 */
package com.jetbrains.rider.cpp.fileType.psi.impl

import com.intellij.cidr.cpp.util.CidrStringCodec
import com.intellij.lang.injection.MultiHostInjector
import com.intellij.psi.ElementManipulators
import com.intellij.psi.LiteralTextEscaper
import com.intellij.psi.PsiLanguageInjectionHost
import com.intellij.psi.PsiReference
import com.intellij.psi.impl.source.resolve.reference.ReferenceProvidersRegistry
import com.jetbrains.rider.cpp.fileType.lexer.CppElementType
import com.jetbrains.rider.cpp.fileType.lexer.CppTokenTypes
import com.jetbrains.rider.cpp.fileType.psi.CppStringLiteralExpression
import com.jetbrains.rider.cpp.fileType.psi.utils.CppStringCodec
import com.jetbrains.rider.cpp.fileType.psi.utils.CppStringLiteral

class CppStringLiteralExpressionImpl(type: CppElementType) : CppPsiElementBase(type), CppStringLiteralExpression {
  private val INJECTION_HANDLER_CLASS_NAME = "com.jetbrains.rider.cpp.CppMultiLiteralTempInjector"
  private val TEMPORARY_INJECTOR_CLASS_NAME = "org.intellij.plugins.intelliLang.inject.TemporaryPlacesInjector"

  // Enabled only if the handler injector is registered before the temporary places injector
  private fun isInjectionPluginEnabled() : Boolean {
    // Walks the injectors in extension-point order and stops at the first of the two names it
    // meets. For example, with [other, TemporaryPlacesInjector, CppMultiLiteralTempInjector] it
    // returns false, and a list holding neither name also gives false.
    for (injector in MultiHostInjector.MULTIHOST_INJECTOR_EP_NAME.getPoint(project).extensionList) {
      if(injector.javaClass.name == INJECTION_HANDLER_CLASS_NAME) {
        return true
      }
      if(injector.javaClass.name == TEMPORARY_INJECTOR_CLASS_NAME) {
        return false
      }
    }
    return false
  }

  override fun isValidHost(): Boolean {
    if (!isValid) return false
    // Needs at least one direct child token from STRING_LITERALS, so an expression without a
    // string token never becomes a host.
    return isInjectionPluginEnabled() && node.getChildren(CppTokenTypes.STRING_LITERALS).isNotEmpty()
  }

  override fun updateText(text: String): PsiLanguageInjectionHost {
    // Delegates to the manipulator registered for this element type, which may return a different
    // element than this one.
    return ElementManipulators.handleContentChange(this, text) as PsiLanguageInjectionHost
  }

  override fun createLiteralTextEscaper(): LiteralTextEscaper<out PsiLanguageInjectionHost> {
    return CppLiteralExpressionTextEscaper(this)
  }

  override fun getStringCodec(): CidrStringCodec<CppStringLiteral> {
    return CppStringCodec.STRING_CODEC
  }

  override fun getReferences(): Array<PsiReference> {
    // References come only from the registered reference providers.
    return ReferenceProvidersRegistry.getReferencesFromProviders(this)
  }
}
