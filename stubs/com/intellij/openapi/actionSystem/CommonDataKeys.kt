// Stand-in for the IDE platform's CommonDataKeys: the keys of the project, editor and PSI file of a DataContext.
package com.intellij.openapi.actionSystem

import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project
import com.intellij.psi.PsiFile

object CommonDataKeys {
  @JvmField
  val PROJECT: DataKey<Project> = DataKey.create("project")

  @JvmField
  val EDITOR: DataKey<Editor> = DataKey.create("editor")

  @JvmField
  val PSI_FILE: DataKey<PsiFile> = DataKey.create("psi.File")
}
