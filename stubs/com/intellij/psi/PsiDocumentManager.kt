// Stand-in for the IDE platform's PsiDocumentManager: finds the PSI file of an open document (a project service).
package com.intellij.psi

import com.intellij.openapi.editor.Document
import com.intellij.openapi.project.Project

abstract class PsiDocumentManager {
  abstract fun getPsiFile(document: Document): PsiFile?

  companion object {
    @JvmStatic
    fun getInstance(project: Project): PsiDocumentManager = project.getService(PsiDocumentManager::class.java)
  }
}
