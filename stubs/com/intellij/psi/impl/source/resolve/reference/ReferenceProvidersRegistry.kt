// Stand-in for the IDE platform's ReferenceProvidersRegistry: references that contributors add to elements.
package com.intellij.psi.impl.source.resolve.reference

import com.intellij.psi.PsiElement
import com.intellij.psi.PsiReference

object ReferenceProvidersRegistry {
  /** No reference contributor is part of this host, so no element gets contributed references. */
  @JvmStatic
  fun getReferencesFromProviders(context: PsiElement): Array<PsiReference> = emptyArray()
}
