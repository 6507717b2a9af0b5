package com.intellij.resharper.cpp.lexer

import com.intellij.psi.tree.TokenSet

/**
 * Companion values are initialized in declaration order. A set that refers to a later value would
 * read null when it is built.
 */
class CppTokenNodeTypes: CppLexerTokenNodeTypes() {
  companion object {
    // Keywords must be created before the token sets below that refer to them.
    val CONST_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CONST_KEYWORD", CppTokenKind.CONST_KEYWORD, "const")
    val RESTRICT_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("RESTRICT_KEYWORD", CppTokenKind.RESTRICT_KEYWORD, "restrict")
    val VOLATILE_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("VOLATILE_KEYWORD", CppTokenKind.VOLATILE_KEYWORD, "volatile")
    val C11_ATOMIC_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("C11_ATOMIC_KEYWORD", CppTokenKind.C11_ATOMIC_KEYWORD, "_Atomic")
    val DELETE_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("DELETE_KEYWORD", CppTokenKind.DELETE_KEYWORD, "delete")
    val NEW_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("NEW_KEYWORD", CppTokenKind.NEW_KEYWORD, "new")
    val CO_AWAIT_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CO_AWAIT_KEYWORD", CppTokenKind.CO_AWAIT_KEYWORD, "co_await")
    val _UNALIGNED_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("_UNALIGNED_KEYWORD", CppTokenKind._UNALIGNED_KEYWORD, "_unaligned")
    val _PTR64_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("_PTR64_KEYWORD", CppTokenKind._PTR64_KEYWORD, "_ptr64")
    val __PTR64_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__PTR64_KEYWORD", CppTokenKind.__PTR64_KEYWORD, "__ptr64")
    val _PTR32_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("_PTR32_KEYWORD", CppTokenKind._PTR32_KEYWORD, "_ptr32")
    val __PTR32_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__PTR32_KEYWORD", CppTokenKind.__PTR32_KEYWORD, "__ptr32")
    val _SPTR_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("_SPTR_KEYWORD", CppTokenKind._SPTR_KEYWORD, "_sptr")
    val __SPTR_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__SPTR_KEYWORD", CppTokenKind.__SPTR_KEYWORD, "__sptr")
    val _UPTR_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("_UPTR_KEYWORD", CppTokenKind._UPTR_KEYWORD, "_uptr")
    val __UPTR_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__UPTR_KEYWORD", CppTokenKind.__UPTR_KEYWORD, "__uptr")
    val _RESTRICT_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("_RESTRICT_KEYWORD", CppTokenKind._RESTRICT_KEYWORD, "_restrict")
    val __RESTRICT_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__RESTRICT_KEYWORD", CppTokenKind.__RESTRICT_KEYWORD, "__restrict")
    val __RESTRICT___KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__RESTRICT___KEYWORD", CppTokenKind.__RESTRICT___KEYWORD, "__restrict__")
    val LTEQGT: CppPunctuatorTokenNodeType = CppPunctuatorTokenNodeType("LTEQGT", CppTokenKind.LTEQGT, "<=>")
    /**
     * Compound assignment operators are kept apart from BINARY_NON_ASSIGNMENT_OPERATORS so the two
     * groups can be told apart. EQ is the only plain assignment in this set.
     */
    val BINARY_ASSIGNMENT_OPERATORS: TokenSet = TokenSetBuilder()
      .plus(EQ).plus(MULTEQ).plus(DIVEQ).plus(PERCEQ).plus(PLUSEQ).plus(MINUSEQ).plus(LTLTEQ)
      .plus(GTGTEQ).plus(ANDEQ).plus(XOREQ).plus(OREQ).build()
    /**
     * LTEQGT is declared just above so that it exists before this set reads it. DOTMUL and
     * DEREFMUL are the member pointer operators, and COMMA and QUEST are included as well.
     */
    val BINARY_NON_ASSIGNMENT_OPERATORS: TokenSet = TokenSetBuilder()
      .plus(COMMA).plus(QUEST).plus(OROR).plus(ANDAND).plus(OR).plus(XOR).plus(AND)
      .plus(EQEQ).plus(EXCLEQ).plus(GTEQ).plus(LTEQ).plus(LT).plus(GT).plus(GTGT).plus(LTLT)
      .plus(PLUS).plus(MINUS).plus(MUL).plus(DIV).plus(PERC).plus(DOTMUL).plus(DEREFMUL)
      .plus(LTEQGT).build()

    /**
     * Operator tokens that may follow the operator keyword in an operator function name. LPAR and
     * LBRACKET stand for the call and subscript operators, and NEW_KEYWORD, DELETE_KEYWORD and
     * CO_AWAIT_KEYWORD make keyword operators part of the same set.
     */
    val OPERATOR_FUNC_ID_OPERATORS: TokenSet = TokenSetBuilder().plus(PLUS).plus(MINUS).plus(MUL).plus(DIV).plus(
      PERC).plus(XOR).plus(AND).plus(OR).plus(TILDE).plus(EXCL).plus(EQ).plus(LT).plus(GT).plus(PLUSEQ).plus(
      MINUSEQ).plus(MULTEQ).plus(DIVEQ).plus(PERCEQ).plus(XOREQ).plus(ANDEQ).plus(OREQ).plus(LTLT).plus(GTGT).plus(
      GTGTEQ).plus(LTLTEQ).plus(EQEQ).plus(EXCLEQ).plus(LTEQ).plus(GTEQ).plus(ANDAND).plus(OROR).plus(
      PLUSPLUS).plus(MINUSMINUS).plus(COMMA).plus(DEREFMUL).plus(DEREF).plus(NEW_KEYWORD).plus(DELETE_KEYWORD).plus(
      LPAR).plus(LBRACKET).plus(CO_AWAIT_KEYWORD).plus(LTEQGT).build()

    /**
     * Restrict spellings and pointer size modifiers that apply to a pointer declarator, each with
     * its single and double underscore forms.
     */
    val PTRS_CV_QUALIFIERS: TokenSet = TokenSetBuilder().plus(RESTRICT_KEYWORD
    ).plus(_RESTRICT_KEYWORD
    ).plus(__RESTRICT_KEYWORD).plus(__RESTRICT___KEYWORD
    ).plus(_PTR32_KEYWORD
    ).plus(__PTR32_KEYWORD).plus(_PTR64_KEYWORD
    ).plus(__PTR64_KEYWORD).plus(_SPTR_KEYWORD
    ).plus(__SPTR_KEYWORD).plus(_UPTR_KEYWORD
    ).plus(__UPTR_KEYWORD).build()
    /**
     * CV_QUALIFIERS includes all of PTRS_CV_QUALIFIERS, so it must be declared after that set. Any
     * token added to PTRS_CV_QUALIFIERS also becomes a cv-qualifier here and an array size
     * qualifier below.
     */
    val CV_QUALIFIERS: TokenSet = TokenSetBuilder().plus(CONST_KEYWORD).plus(__CONST_KEYWORD).plus(
      __CONST___KEYWORD).plus(VOLATILE_KEYWORD).plus(__VOLATILE_KEYWORD).plus(
      __VOLATILE___KEYWORD).plus(_W64_KEYWORD).plus(__W64_KEYWORD).plus(_UNALIGNED_KEYWORD).plus(
      __UNALIGNED_KEYWORD).plus(C11_ATOMIC_KEYWORD).plus(PTRS_CV_QUALIFIERS).build()
    /**
     * Array size qualifiers add STATIC_KEYWORD to the const and volatile spellings and the pointer
     * qualifiers. They leave out the _W64, _unaligned and _Atomic tokens that CV_QUALIFIERS has.
     */
    val ARRAY_SIZE_QUALIFIERS: TokenSet = TokenSetBuilder().plus(STATIC_KEYWORD).plus(
      CONST_KEYWORD).plus(__CONST_KEYWORD).plus(__CONST___KEYWORD).plus(VOLATILE_KEYWORD).plus(
      __VOLATILE_KEYWORD).plus(__VOLATILE___KEYWORD).plus(PTRS_CV_QUALIFIERS).build()

    val REF_QUALIFIERS: TokenSet = TokenSetBuilder().plus(AND).plus(ANDAND).build()
    /**
     * REF_QUALIFIERS holds AND and ANDAND, which are also binary operators. So a token found in
     * CVREF_QUALIFIERS can still be an operator, depending on where it appears.
     */
    val CVREF_QUALIFIERS: TokenSet = TokenSetBuilder().plus(CV_QUALIFIERS).plus(REF_QUALIFIERS).build()

    val SIGNED_KEYWORDS: TokenSet =
      TokenSetBuilder().plus(SIGNED_KEYWORD).plus(__SIGNED_KEYWORD).plus(__SIGNED___KEYWORD).build()
    /**
     * Each group collects the spellings of one qualifier. This lets a check on the group match
     * every spelling of that qualifier.
     */
    val CONST_KEYWORDS: TokenSet = TokenSetBuilder().plus(CONST_KEYWORD).plus(__CONST_KEYWORD).plus(__CONST___KEYWORD).build()
    val VOLATILE_KEYWORDS: TokenSet = TokenSetBuilder().plus(VOLATILE_KEYWORD).plus(__VOLATILE_KEYWORD).plus(
      __VOLATILE___KEYWORD).build()
    /**
     * BOOL_KEYWORD appears here and also in SIMPLE_TYPE_SPECIFIERS. A token may therefore belong
     * to both groups.
     */
    val HLSL_SIMPLE_TYPE_SPECIFIERS: TokenSet =
      TokenSetBuilder().plus(BOOL_KEYWORD).plus(HALF_KEYWORD).plus(STRING_KEYWORD).plus(HLSL_SAMPLERS_KEYWORDS).build()
    val HLSL_TEMPLATE_TYPE_SPECIFIERS: TokenSet =
      TokenSetBuilder().plus(VECTOR_KEYWORD).plus(MATRIX_KEYWORD).plus(CONSTANT_BUFFER_KEYWORD).plus(TEXTURE_BUFFER_KEYWORD).build()
    /**
     * HLSL_TYPE_SPECIFIERS combines the template and simple HLSL groups, so both must be built
     * before it.
     */
    val HLSL_TYPE_SPECIFIERS: TokenSet = TokenSetBuilder().plus(HLSL_TEMPLATE_TYPE_SPECIFIERS).plus(HLSL_SIMPLE_TYPE_SPECIFIERS).build()
    /**
     * SIMPLE_TYPE_SPECIFIERS adds the signed spellings one by one instead of through
     * SIGNED_KEYWORDS.
     */
    val SIMPLE_TYPE_SPECIFIERS: TokenSet =
      TokenSetBuilder().plus(CHAR_KEYWORD).plus(CHAR8_T_KEYWORD).plus(CHAR16_T_KEYWORD).plus(CHAR32_T_KEYWORD)
        .plus(WCHAR_T_KEYWORD).plus(BOOL_KEYWORD).plus(SHORT_KEYWORD).plus(INT_KEYWORD).plus(LONG_KEYWORD)
        .plus(SIGNED_KEYWORD).plus(__SIGNED_KEYWORD).plus(__SIGNED___KEYWORD)
        .plus(UNSIGNED_KEYWORD).plus(FLOAT_KEYWORD).plus(DOUBLE_KEYWORD).plus(_FLOAT16_KEYWORD).plus(__BF16_KEYWORD).plus(
          _FLOAT32_KEYWORD
        ).plus(_FLOAT32X_KEYWORD).plus(_FLOAT64_KEYWORD).plus(_FLOAT64X_KEYWORD).plus(
          _FLOAT128_KEYWORD
        ).plus(__FLOAT128_KEYWORD).plus(_DECIMAL32_KEYWORD)
        .plus(_DECIMAL64_KEYWORD).plus(_DECIMAL128_KEYWORD).plus(VOID_KEYWORD).plus(AUTO_KEYWORD).plus(__AUTO_TYPE_KEYWORD).plus(__WCHAR_T_KEYWORD).plus(_INT8_KEYWORD).plus(__INT8_KEYWORD).plus(_INT16_KEYWORD).plus(__INT16_KEYWORD)
        .plus(_INT32_KEYWORD).plus(__INT32_KEYWORD).plus(
          _INT64_KEYWORD
        ).plus(__INT64_KEYWORD).plus(__INT128_KEYWORD).plus(__INT128_T_KEYWORD).plus(__UINT128_T_KEYWORD).plus(
          C11_BOOL_KEYWORD
        ).plus(C11_COMPLEX_KEYWORD).plus(C11_IMAGINARY_KEYWORD).plus(GNU_COMPLEX_KEYWORD).plus(
          __RESHARPER_UNKNOWN_TYPE
        ).build()
  }
}
