// Stand-in for the IDE platform's TypedHandlerDelegate: a hook the IDE asks first about each typed character.
package com.intellij.codeInsight.editorActions

import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project
import com.intellij.psi.PsiFile

abstract class TypedHandlerDelegate {
  enum class Result {
    /** The character is handled: no other delegate and no plain insertion. */
    STOP,
    /** Go on with the other delegates and the plain insertion. */
    CONTINUE,
    /** Go on with the plain insertion, skipping the other delegates. */
    DEFAULT
  }

  /** Called before the selection is removed and the character inserted. */
  open fun beforeSelectionRemoved(c: Char, project: Project, editor: Editor, file: PsiFile): Result = Result.CONTINUE
}
