// Stand-in for CIDR's token-type provider: the element types a language hands the CIDR lexers and commenter.
package com.intellij.cidr.cpp.lexer

import com.intellij.psi.tree.IElementType

interface CidrTokenTypeProvider {
  val identifier: IElementType
  val eolEscape: IElementType
  val integerLiteral: IElementType
  val wrongIntegerLiteral: IElementType
  val floatLiteral: IElementType
  val wrongFloatLiteral: IElementType
  val characterLiteral: IElementType
  val stringLiteral: IElementType
  val rawStringLiteral: IElementType
  val wrongRawStringLiteral: IElementType
  val blockComment: IElementType
  val eolComment: IElementType
  val headerPathLiteral: IElementType
  val directiveContent: IElementType
  val pragmaDirectiveContent: IElementType

  /** The type of a word the lexer found to be a keyword. */
  fun getKeywordType(keyword: String): IElementType

  /** The type of the directive named [name] after '#' ("" for a lone '#'). */
  fun getDirectiveType(name: String): IElementType

  /** The type of a punctuator spelling, or null when the language has no such punctuator. */
  fun getPunctuatorType(punctuator: String): IElementType?
}
