// Stand-in for the IDE platform's StringEscapesTokenTypes: the token types of escape sequences in literals.
package com.intellij.psi

import com.intellij.psi.tree.IElementType

object StringEscapesTokenTypes {
  @JvmField val VALID_STRING_ESCAPE_TOKEN = IElementType("VALID_STRING_ESCAPE_TOKEN", null)
  @JvmField val INVALID_CHARACTER_ESCAPE_TOKEN = IElementType("INVALID_CHARACTER_ESCAPE_TOKEN", null)
  @JvmField val INVALID_UNICODE_ESCAPE_TOKEN = IElementType("INVALID_UNICODE_ESCAPE_TOKEN", null)
}
