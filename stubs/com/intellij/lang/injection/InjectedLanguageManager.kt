// Stand-in for the IDE platform's InjectedLanguageManager: the injected-language files of a host element.
package com.intellij.lang.injection

import com.intellij.openapi.project.Project
import com.intellij.openapi.util.TextRange
import com.intellij.psi.PsiElement

class InjectedLanguageManager private constructor() {
  /** The injected files inside [host]; the injectors of this host inject no language, so there are none. */
  fun getInjectedPsiFiles(host: PsiElement): List<Pair<PsiElement, TextRange>>? = null

  companion object {
    /**
     * Makes a new instance on each call; the platform keeps one per project.
     */
    @JvmStatic
    fun getInstance(project: Project): InjectedLanguageManager = InjectedLanguageManager()
  }
}
