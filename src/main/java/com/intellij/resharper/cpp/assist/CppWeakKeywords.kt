/*
 * Turns C++ lexer keyword token types into their source text, so other code can test identifiers
 * by string. The object's fields are filled in declaration order the first time it is accessed.
 * Single texts are read straight from each token's tokenRepresentation. Each set comes from the
 * top-level toWeakKeywords functions, which cast every token type to CppKeywordTokenNodeType and
 * collect the texts into a HashSet<CharSequence>. Each set field holds one mutable HashSet that
 * every reader shares.
 */
package com.intellij.resharper.cpp.assist

import com.intellij.psi.tree.IElementType
import com.intellij.psi.tree.TokenSet
import com.intellij.resharper.cpp.lexer.CppKeywordTokenNodeType
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.CASE_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.CAST_KEYWORDS
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.CATCH_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.CBUFFER_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.CLASS_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.CONSTEVAL_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.CONSTEXPR_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.CONST_KEYWORDS
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.CXXCLI_EVENT_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.CXXCLI_FINALLY_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.CXXCLI_PROPERTY_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.DECLTYPE_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.DEFAULT_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.DO_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.ELSE_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.ENUM_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.EXTERN_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.FINAL_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.FOR_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.HLSL_INTERFACE_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.HLSL_TEMPLATE_TYPE_SPECIFIERS
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.IF_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.MUTABLE_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.NAMESPACE_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.NOEXCEPT_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.OPERATOR_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.REQUIRES_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.RETURN_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.SEALED_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.STRUCT_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.SWITCH_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.TEMPLATE_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.THROW_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.TRY_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.UNION_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.VOLATILE_KEYWORDS
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.WHILE_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion._FINALLY_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion._TRY_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.__FINALLY_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.__INTERFACE_KEYWORD
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes.Companion.__TRY_KEYWORD

/**
 * Keyword texts and sets of keyword texts built from [CppTokenNodeTypes].
 */
object CppWeakKeywords {
  /**
   * Each single-keyword field reads the text of one token type once, while the object initializes,
   * and keeps that text.
   */
  val SWITCH = SWITCH_KEYWORD.tokenRepresentation
  val CASE = CASE_KEYWORD.tokenRepresentation
  val DEFAULT = DEFAULT_KEYWORD.tokenRepresentation
  val RETURN = RETURN_KEYWORD.tokenRepresentation
  val IF = IF_KEYWORD.tokenRepresentation
  val ELSE = ELSE_KEYWORD.tokenRepresentation
  val CONSTEXPR = CONSTEXPR_KEYWORD.tokenRepresentation
  val CONSTEVAL = CONSTEVAL_KEYWORD.tokenRepresentation
  val FOR = FOR_KEYWORD.tokenRepresentation
  val DECLTYPE = DECLTYPE_KEYWORD.tokenRepresentation
  val NAMESPACE = NAMESPACE_KEYWORD.tokenRepresentation
  val REQUIRES = REQUIRES_KEYWORD.tokenRepresentation
  val OPERATOR = OPERATOR_KEYWORD.tokenRepresentation
  /**
   * A plain literal with no token type behind it, so it will not follow any change in the lexer's
   * keyword texts.
   */
  val EACH = "each"
  val EXTERN = EXTERN_KEYWORD.tokenRepresentation
  /**
   * TokenSet.orSet merges the volatile and const families with mutable and noexcept. A token
   * present in more than one input still yields one text.
   */
  val CVREF_QUALIFIERS = toWeakKeywords(TokenSet.orSet(VOLATILE_KEYWORDS, CONST_KEYWORDS, TokenSet.create(MUTABLE_KEYWORD, NOEXCEPT_KEYWORD)))
  val DEFINITELY_WITH_TEMPLATES_ARGUMENTS_KEYWORDS = toWeakKeywords(TokenSet.orSet(CAST_KEYWORDS, TokenSet.create(TEMPLATE_KEYWORD)))
  /**
   * Holds the same texts as the previous field, plus those of HLSL_TEMPLATE_TYPE_SPECIFIERS.
   */
  val DEFINITELY_WITH_TEMPLATE_ARGUMENTS_KEYWORDS2 = toWeakKeywords(TokenSet.orSet(CAST_KEYWORDS, HLSL_TEMPLATE_TYPE_SPECIFIERS, TokenSet.create(TEMPLATE_KEYWORD)))
  /**
   * Holds the same four keywords as the next field, without if.
   */
  val IF_LIKE_CONTROL_FLOW_KEYWORDS_WITHOUT_IF = toWeakKeywords(FOR_KEYWORD, SWITCH_KEYWORD, WHILE_KEYWORD, CATCH_KEYWORD)
  val IF_LIKE_CONTROL_FLOW_KEYWORDS = toWeakKeywords(IF_KEYWORD, FOR_KEYWORD, SWITCH_KEYWORD, WHILE_KEYWORD, CATCH_KEYWORD)
  /**
   * Each spelling of try and finally is its own token type with its own text, so each one is
   * listed separately.
   */
  val ELSE_DO_TRY_FINALLY_KEYWORDS = toWeakKeywords(ELSE_KEYWORD, DO_KEYWORD, TRY_KEYWORD,
                                                    _TRY_KEYWORD, __TRY_KEYWORD,
                                                    CXXCLI_FINALLY_KEYWORD, _FINALLY_KEYWORD, __FINALLY_KEYWORD)
  /**
   * Copies a whole token set from CppTokenNodeTypes. If any member is not a
   * CppKeywordTokenNodeType, the cast in toWeakKeywords throws while the object initializes, and
   * every later access to CppWeakKeywords fails as well.
   */
  val ACCESS_SPECIFIERS = toWeakKeywords(CppTokenNodeTypes.ACCESS_SPECIFIERS)
  val STOP_KEYWORDS_FOR_AUTO_RPAREN_OF_RBRACKET = toWeakKeywords(IF_KEYWORD, FOR_KEYWORD, WHILE_KEYWORD, DO_KEYWORD, RETURN_KEYWORD)
  /**
   * Declared before the two fields that read it. Object properties initialize top to bottom, so
   * moving this below them would hand them an uninitialized value.
   */
  private val CLASS_SPECIFIERS_KEYWORDS: TokenSet = TokenSet.create(CLASS_KEYWORD, STRUCT_KEYWORD, ENUM_KEYWORD, UNION_KEYWORD,
                                                                    __INTERFACE_KEYWORD, HLSL_INTERFACE_KEYWORD)
  val CLASS_SPECIFIERS = toWeakKeywords(CLASS_SPECIFIERS_KEYWORDS)
  val CLASS_SPECIFIERS_AND_CBUFFER = toWeakKeywords(TokenSet.orSet(CLASS_SPECIFIERS_KEYWORDS, TokenSet.create(CBUFFER_KEYWORD)))
  val FINAL_OR_SEALED = toWeakKeywords(FINAL_KEYWORD, SEALED_KEYWORD)
  val STATEMENT_ALLOWS_SEMICOLON_INSIDE = toWeakKeywords(FOR_KEYWORD, SWITCH_KEYWORD)
  val CASE_LABELS = toWeakKeywords(CASE_KEYWORD, DEFAULT_KEYWORD)
  val CLI_PROPERTY_LIKE = toWeakKeywords(CXXCLI_PROPERTY_KEYWORD, CXXCLI_EVENT_KEYWORD)
  val VIRTUAL_SPECIFIERS = toWeakKeywords(CppTokenNodeTypes.VIRTUAL_SPECIFIERS)
  val EXCEPTION_SPECIFIERS = toWeakKeywords(NOEXCEPT_KEYWORD, THROW_KEYWORD)
  val SIMPLE_TYPE_SPECIFIERS = toWeakKeywords(CppTokenNodeTypes.SIMPLE_TYPE_SPECIFIERS)
}

/**
 * Spreads the set's types array into the vararg overload, so both overloads build their result the
 * same way.
 */
fun toWeakKeywords(set: TokenSet): HashSet<CharSequence> = toWeakKeywords(*set.types)
/**
 * Casts each element to CppKeywordTokenNodeType, throwing ClassCastException for any other type,
 * and maps it to its text. It then copies the list into a new HashSet, where duplicate texts
 * collapse and no arguments give an empty set. Membership uses equals and hashCode, so a key
 * matches only when it compares equal to the stored text. For example, a StringBuilder never
 * equals a String with the same characters.
 */
fun toWeakKeywords(vararg element: IElementType): HashSet<CharSequence> = HashSet<CharSequence>(element.map { (it as CppKeywordTokenNodeType).tokenRepresentation })
