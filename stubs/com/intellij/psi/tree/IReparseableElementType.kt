// Stand-in for the IDE platform's IReparseableElementType: a node type whose text may be reparsed alone after an edit.
package com.intellij.psi.tree

import com.intellij.lang.ASTNode
import com.intellij.lang.Language
import com.intellij.openapi.project.Project

abstract class IReparseableElementType(debugName: String, language: Language?) : IElementType(debugName, language) {
  /** Whether [buffer], the new text of a node of this type, can be parsed on its own. */
  abstract fun isParsable(buffer: CharSequence, fileLanguage: Language, project: Project): Boolean

  /** A node of this type for [text], parsed later. */
  abstract fun createNode(text: CharSequence?): ASTNode?
}
