// Stand-in for CIDR's highlighting keys: the colour keys of C-family tokens.
package com.jetbrains.cidr.lang.editor.colors

import com.intellij.openapi.editor.colors.TextAttributesKey
import com.intellij.openapi.editor.colors.TextAttributesKey.Companion.createTextAttributesKey

object OCHighlightingKeys {
  @JvmField val OC_KEYWORD = createTextAttributesKey("OC_KEYWORD")
  @JvmField val CONTROL_FLOW_KEYWORD = createTextAttributesKey("CONTROL_FLOW_KEYWORD")
  @JvmField val CONTROL_TRANSFER_KEYWORD = createTextAttributesKey("CONTROL_TRANSFER_KEYWORD")
  @JvmField val BUILTIN_TYPE_KEYWORD = createTextAttributesKey("BUILTIN_TYPE_KEYWORD")
  @JvmField val OC_DIRECTIVE = createTextAttributesKey("OC_DIRECTIVE")
  @JvmField val OC_OPERATION_SIGN = createTextAttributesKey("OC_OPERATION_SIGN")
  @JvmField val SELFSUPERTHIS = createTextAttributesKey("SELFSUPERTHIS")
  @JvmField val OC_HEADER_PATH = createTextAttributesKey("OC_HEADER_PATH")
  @JvmField val OC_VALID_STRING_ESCAPE = createTextAttributesKey("OC_VALID_STRING_ESCAPE")
  @JvmField val OC_INVALID_STRING_ESCAPE = createTextAttributesKey("OC_INVALID_STRING_ESCAPE")
  @JvmField val OC_NUMBER = createTextAttributesKey("OC_NUMBER")
  @JvmField val OC_STRING = createTextAttributesKey("OC_STRING")
  @JvmField val OC_BLOCK_COMMENT = createTextAttributesKey("OC_BLOCK_COMMENT")
  @JvmField val OC_LINE_COMMENT = createTextAttributesKey("OC_LINE_COMMENT")
  @JvmField val OC_PARENTHS = createTextAttributesKey("OC_PARENTHS")
  @JvmField val OC_BRACES = createTextAttributesKey("OC_BRACES")
  @JvmField val OC_BRACKETS = createTextAttributesKey("OC_BRACKETS")
  @JvmField val OC_COMMA = createTextAttributesKey("OC_COMMA")
  @JvmField val OC_DOT = createTextAttributesKey("OC_DOT")
  @JvmField val OC_SEMICOLON = createTextAttributesKey("OC_SEMICOLON")
  @JvmField val OC_BAD_CHARACTER = createTextAttributesKey("OC_BAD_CHARACTER")
}
