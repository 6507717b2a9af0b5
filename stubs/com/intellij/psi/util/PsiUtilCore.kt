// Stand-in for the IDE platform's PsiUtilCore: small PSI helpers.
package com.intellij.psi.util

import com.intellij.openapi.vfs.VirtualFile
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiFile

/**
 * getVirtualFile checks no validity here; the platform gives null for an invalid element.
 */
object PsiUtilCore {
  /** The file of [element] (the element itself when it is a file). */
  @JvmStatic
  fun getVirtualFile(element: PsiElement?): VirtualFile? =
    if (element is PsiFile) element.virtualFile else element?.containingFile?.virtualFile
}
