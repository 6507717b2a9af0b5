/*
 * Builds fixed groups of keyword spellings from lexer token types, so text can be matched against
 * a keyword group without holding token types. Every set goes through toWeakKeywords, which turns
 * each element type into its tokenRepresentation and gathers the results in a HashSet. Single
 * keywords are also exposed as lone spellings. All values are computed once, when the object is
 * first initialised, and the element types used must be keyword tokens.
 */
package com.intellij.resharper.cpp.assist

import com.intellij.psi.tree.IElementType
import com.intellij.psi.tree.TokenSet
import com.intellij.resharper.cpp.lexer.CppKeywordTokenNodeType
import com.intellij.resharper.cpp.lexer.CppTokenNodeTypes

object CppWeakKeywords {
    /**
     * Single spellings for direct comparison with text, each read from its keyword token's
     * tokenRepresentation.
     */
    val SWITCH = CppTokenNodeTypes.SWITCH_KEYWORD.tokenRepresentation
    val CASE = CppTokenNodeTypes.CASE_KEYWORD.tokenRepresentation
    val DEFAULT = CppTokenNodeTypes.DEFAULT_KEYWORD.tokenRepresentation
    val RETURN = CppTokenNodeTypes.RETURN_KEYWORD.tokenRepresentation
    val IF = CppTokenNodeTypes.IF_KEYWORD.tokenRepresentation
    val ELSE = CppTokenNodeTypes.ELSE_KEYWORD.tokenRepresentation
    val CONSTEXPR = CppTokenNodeTypes.CONSTEXPR_KEYWORD.tokenRepresentation
    val CONSTEVAL = CppTokenNodeTypes.CONSTEVAL_KEYWORD.tokenRepresentation
    val FOR = CppTokenNodeTypes.FOR_KEYWORD.tokenRepresentation
    val DECLTYPE = CppTokenNodeTypes.DECLTYPE_KEYWORD.tokenRepresentation
    val NAMESPACE = CppTokenNodeTypes.NAMESPACE_KEYWORD.tokenRepresentation
    val REQUIRES = CppTokenNodeTypes.REQUIRES_KEYWORD.tokenRepresentation
    val OPERATOR = CppTokenNodeTypes.OPERATOR_KEYWORD.tokenRepresentation
    /**
     * A plain literal, not taken from any token type, so it has no tokenRepresentation
     * counterpart.
     */
    val EACH = "each"

    /**
     * Union of the volatile and const token sets plus mutable and noexcept, converted to spellings
     * in one pass.
     */
    val CVREF_QUALIFIERS = CppTokenNodeTypes.run { TokenSet.orSet(VOLATILE_KEYWORDS, CONST_KEYWORDS, TokenSet.create(MUTABLE_KEYWORD, NOEXCEPT_KEYWORD)).toWeakKeywords() }

    // C++'ish
    val DEFINITELY_WITH_TEMPLATES_ARGUMENTS_KEYWORDS = CppTokenNodeTypes.run { TokenSet.orSet(CAST_KEYWORDS, TokenSet.create(TEMPLATE_KEYWORD)).toWeakKeywords() }

    // C++'ish
    val DEFINITELY_WITH_TEMPLATE_ARGUMENTS_KEYWORDS2 = CppTokenNodeTypes.run { TokenSet.orSet(CAST_KEYWORDS, HLSL_TEMPLATE_TYPE_SPECIFIERS, TokenSet.create(TEMPLATE_KEYWORD)).toWeakKeywords() }

    // If-Like (if, for, switch, while, catch)
    val IF_LIKE_CONTROL_FLOW_KEYWORDS_WITHOUT_IF = CppTokenNodeTypes.run { toWeakKeywords(FOR_KEYWORD, SWITCH_KEYWORD, WHILE_KEYWORD, CATCH_KEYWORD) }
    /**
     * Same as the previous set with if added, so callers can choose whether if counts.
     */
    val IF_LIKE_CONTROL_FLOW_KEYWORDS = CppTokenNodeTypes.run { toWeakKeywords(IF_KEYWORD, FOR_KEYWORD, SWITCH_KEYWORD, WHILE_KEYWORD, CATCH_KEYWORD) }
    val ELSE_DO_TRY_FINALLY_KEYWORDS = CppTokenNodeTypes.run {
        toWeakKeywords(ELSE_KEYWORD, DO_KEYWORD,
            // try-blocks;
            TRY_KEYWORD, _TRY_KEYWORD, __TRY_KEYWORD, CXXCLI_FINALLY_KEYWORD, _FINALLY_KEYWORD, __FINALLY_KEYWORD
        )
    }
    val ACCESS_SPECIFIERS = CppTokenNodeTypes.ACCESS_SPECIFIERS.toWeakKeywords()

    // If happened somewhere inside, where ); or ] or }
    val STOP_KEYWORDS_FOR_AUTO_RPAREN_OF_RBRACKET = CppTokenNodeTypes.run { toWeakKeywords(IF_KEYWORD, FOR_KEYWORD, WHILE_KEYWORD, DO_KEYWORD, RETURN_KEYWORD) }

    /**
     * Kept as a token set rather than spellings, so the cbuffer variant below can union it before
     * conversion.
     */
    private val CLASS_SPECIFIERS_KEYWORDS = CppTokenNodeTypes.run { TokenSet.create(CLASS_KEYWORD, STRUCT_KEYWORD, ENUM_KEYWORD, UNION_KEYWORD, __INTERFACE_KEYWORD, HLSL_INTERFACE_KEYWORD) }

    val CLASS_SPECIFIERS = CLASS_SPECIFIERS_KEYWORDS.toWeakKeywords()

    /**
     * Equals CLASS_SPECIFIERS plus the cbuffer spelling.
     */
    val CLASS_SPECIFIERS_AND_CBUFFER = TokenSet.orSet(CLASS_SPECIFIERS_KEYWORDS, TokenSet.create(CppTokenNodeTypes.CBUFFER_KEYWORD)).toWeakKeywords()
    val FINAL_OR_SEALED = CppTokenNodeTypes.run { toWeakKeywords(FINAL_KEYWORD, SEALED_KEYWORD) }

    val STATEMENT_ALLOWS_SEMICOLON_INSIDE = CppTokenNodeTypes.run { toWeakKeywords(FOR_KEYWORD, SWITCH_KEYWORD) }

    val CASE_LABELS = CppTokenNodeTypes.run { toWeakKeywords(CASE_KEYWORD, DEFAULT_KEYWORD) }

    val CLI_PROPERTY_LIKE = CppTokenNodeTypes.run { toWeakKeywords(CXXCLI_PROPERTY_KEYWORD, CXXCLI_EVENT_KEYWORD) }

    val VIRTUAL_SPECIFIERS = CppTokenNodeTypes.VIRTUAL_SPECIFIERS.toWeakKeywords()

    val EXCEPTION_SPECIFIERS = CppTokenNodeTypes.run { toWeakKeywords(NOEXCEPT_KEYWORD, THROW_KEYWORD) }

    val SIMPLE_TYPE_SPECIFIERS = CppTokenNodeTypes.SIMPLE_TYPE_SPECIFIERS.toWeakKeywords()
}

/**
 * Spreads the set's element types into the vararg overload below.
 */
fun TokenSet.toWeakKeywords(): HashSet<CharSequence> = toWeakKeywords(*types)
/**
 * Each element is cast to CppKeywordTokenNodeType, so a non-keyword token throws
 * ClassCastException; equal spellings collapse into one entry.
 */
fun toWeakKeywords(vararg element: IElementType): HashSet<CharSequence> = HashSet<CharSequence>(element.map { (it as CppKeywordTokenNodeType).tokenRepresentation })
