package com.intellij.resharper.cpp.lexer

import com.intellij.psi.tree.TokenSet

object CppTokenNodeTypes : CppLexerTokenNodeTypes() {
  /**
   * Extra keyword types are declared here, on top of those inherited from CppLexerTokenNodeTypes;
   * each names its token kind and the source text it matches.
   */
  private val __UNDERLYING_TYPE = CppKeywordTokenNodeType("__UNDERLYING_TYPE", CppTokenKind.__UNDERLYING_TYPE, "__underlying_type")
  private val HALF_KEYWORD = CppKeywordTokenNodeType("HALF_KEYWORD", CppTokenKind.HALF_KEYWORD, "half") // HLSL
  private val VECTOR_KEYWORD = CppKeywordTokenNodeType("VECTOR_KEYWORD", CppTokenKind.VECTOR_KEYWORD, "vector") // HLSL
  private val MATRIX_KEYWORD = CppKeywordTokenNodeType("MATRIX_KEYWORD", CppTokenKind.MATRIX_KEYWORD, "matrix") // HLSL
  private val STRING_KEYWORD = CppKeywordTokenNodeType("STRING_KEYWORD", CppTokenKind.STRING_KEYWORD, "string") // HLSL
  private val SNORM_KEYWORD = CppKeywordTokenNodeType("SNORM_KEYWORD", CppTokenKind.SNORM_KEYWORD, "snorm") // HLSL
  private val UNORM_KEYWORD = CppKeywordTokenNodeType("UNORM_KEYWORD", CppTokenKind.UNORM_KEYWORD, "unorm") // HLSL
  private val DISCARD_KEYWORD = CppKeywordTokenNodeType("DISCARD_KEYWORD", CppTokenKind.DISCARD_KEYWORD, "discard") // HLSL
  private val PACKOFFSET_KEYWORD = CppKeywordTokenNodeType("PACKOFFSET_KEYWORD", CppTokenKind.PACKOFFSET_KEYWORD, "packoffset") // HLSL
  private val CBUFFER_KEYWORD = CppKeywordTokenNodeType("CBUFFER_KEYWORD", CppTokenKind.CBUFFER_KEYWORD, "cbuffer") // HLSL
  private val TBUFFER_KEYWORD = CppKeywordTokenNodeType("TBUFFER_KEYWORD", CppTokenKind.TBUFFER_KEYWORD, "tbuffer") // HLSL
  private val CONSTANT_BUFFER_KEYWORD = CppKeywordTokenNodeType("CONSTANT_BUFFER_KEYWORD", CppTokenKind.CONSTANT_BUFFER_KEYWORD, "ConstantBuffer") // HLSL
  private val TEXTURE_BUFFER_KEYWORD = CppKeywordTokenNodeType("TEXTURE_BUFFER_KEYWORD", CppTokenKind.TEXTURE_BUFFER_KEYWORD, "TextureBuffer") // HLSL
  private val __ALIGNOF_KEYWORD = CppKeywordTokenNodeType("__ALIGNOF_KEYWORD", CppTokenKind.__ALIGNOF_KEYWORD, "__alignof") // GNU
  private val __BUILTIN_ADDRESSOF_KEYWORD = CppKeywordTokenNodeType("__BUILTIN_ADDRESSOF_KEYWORD", CppTokenKind.__BUILTIN_ADDRESSOF_KEYWORD, "__builtin_addressof") // GNU
  private val __BUILTIN_OFFSETOF_KEYWORD = CppKeywordTokenNodeType("__BUILTIN_OFFSETOF_KEYWORD", CppTokenKind.__BUILTIN_OFFSETOF_KEYWORD, "__builtin_offsetof") // GNU
  private val __ASM_KEYWORD = CppKeywordTokenNodeType("__ASM_KEYWORD", CppTokenKind.__ASM_KEYWORD, "__asm") // GNU
  /**
   * The token kind is the shared INTERFACE_KEYWORD, so this HLSL spelling yields the same kind as
   * other uses of interface.
   */
  private val HLSL_INTERFACE_KEYWORD = CppKeywordTokenNodeType("HLSL_INTERFACE_KEYWORD", CppTokenKind.INTERFACE_KEYWORD, "interface") // HLSL

  private val BOOLEAN_KEYWORDS = TokenSetBuilder().plus(BOOL_KEYWORD).plus(TRUE_KEYWORD).plus(FALSE_KEYWORD).build()
  /**
   * HLSL_KEYWORDS also takes in BOOLEAN_KEYWORDS, so bool, true and false count as HLSL keywords
   * too; removing that line would drop them from this set even though they are already ordinary
   * keywords.
   */
  private val HLSL_KEYWORDS: TokenSet = TokenSetBuilder().plus(HALF_KEYWORD).plus(VECTOR_KEYWORD).plus(MATRIX_KEYWORD).plus(STRING_KEYWORD).plus(SNORM_KEYWORD).plus(UNORM_KEYWORD).plus(CONSTANT_BUFFER_KEYWORD).plus(TEXTURE_BUFFER_KEYWORD).plus(CBUFFER_KEYWORD).plus(TBUFFER_KEYWORD).plus(DISCARD_KEYWORD).plus(PACKOFFSET_KEYWORD).plus(HLSL_INTERFACE_KEYWORD).plus(HLSL_DECLARATION_SPECIFIERS).plus(HLSL_SAMPLERS_KEYWORDS).plus(BOOLEAN_KEYWORDS).build()

  /**
   * __ALIGNOF_KEYWORD, __ASM_KEYWORD and __BUILTIN_ADDRESSOF_KEYWORD are private to this object,
   * so these spellings are grouped in this set rather than in the shared lexer token sets.
   */
  private val GNU_AND_MS_KEYWORDS = TokenSetBuilder().plus(__ALIGNOF_KEYWORD).plus(__ASM_KEYWORD).plus(__INLINE_KEYWORD).plus(__RESTRICT_KEYWORD).plus(__INT128_KEYWORD).plus(__UNDERLYING_TYPE).plus(__BUILTIN_OFFSETOF_KEYWORD).plus(__BUILTIN_ADDRESSOF_KEYWORD).build()
  /**
   * Underscore-prefixed spellings are listed in both one- and two-underscore forms so that either
   * spelling is found in this set; the calling-convention set is merged in as a whole rather than
   * listed here.
   */
  private val MS_BASIC_KEYWORDS: TokenSet = TokenSetBuilder().plus(_ALIGNOF_KEYWORD).plus(_ASM_KEYWORD).plus(_INLINE_KEYWORD).plus(_RESTRICT_KEYWORD).plus(_DECL_SPEC_KEYWORD).plus(__DECL_SPEC_KEYWORD).plus(_FORCEINLINE_KEYWORD).plus(__FORCEINLINE_KEYWORD).plus(_UNALIGNED_KEYWORD).plus(__UNALIGNED_KEYWORD).plus(__PRAGMA_KEYWORD).plus(__NULLPTR_KEYWORD).plus(_PTR64_KEYWORD).plus(__PTR64_KEYWORD).plus(_PTR32_KEYWORD).plus(__PTR32_KEYWORD).plus(_SPTR_KEYWORD).plus(__SPTR_KEYWORD).plus(_UPTR_KEYWORD).plus(__UPTR_KEYWORD).plus(_W64_KEYWORD).plus(__W64_KEYWORD).plus(_UUIDOF_KEYWORD).plus(__UUIDOF_KEYWORD).plus(__BUILTIN_ALIGNOF_KEYWORD).plus(_TRY_KEYWORD).plus(__TRY_KEYWORD).plus(_EXCEPT_KEYWORD).plus(__EXCEPT_KEYWORD).plus(_FINALLY_KEYWORD).plus(__FINALLY_KEYWORD).plus(_LEAVE_KEYWORD).plus(__LEAVE_KEYWORD).plus(__IDENTIFIER_KEYWORD).plus(__INTERFACE_KEYWORD).plus(__WCHAR_T_KEYWORD).plus(_INT8_KEYWORD).plus(__INT8_KEYWORD).plus(_INT16_KEYWORD).plus(__INT16_KEYWORD).plus(_INT32_KEYWORD).plus(__INT32_KEYWORD).plus(_INT64_KEYWORD).plus(__INT64_KEYWORD).plus(__IF_EXIST_KEYWORD).plus(__IF_NOT_EXIST_KEYWORD).plus(__NOOP_KEYWORD).plus(_ASSUME_KEYWORD).plus(__ASSUME_KEYWORD).plus(__LPREFIX_KEYWORD).plus(TILE_STATIC_KEYWORD).plus(__SUPER_KEYWORD).plus(__EVENT_KEYWORD).plus(__RAISE_KEYWORD).plus(__HOOK_KEYWORD).plus(__UNHOOK_KEYWORD).plus(MS_CALLING_CONVENTION_KEYWORDS).build()
  private val GNU_KEYWORDS: TokenSet = TokenSetBuilder().plus(__ALIGNOF___KEYWORD).plus(__TYPEOF_KEYWORD).plus(__TYPEOF___KEYWORD).plus(__TYPEOF_UNQUAL___KEYWORD).plus(__ASM___KEYWORD).plus(__ATTRIBUTE_KEYWORD).plus(__ATTRIBUTE___KEYWORD).plus(__INLINE___KEYWORD).plus(__RESTRICT___KEYWORD).plus(__BUILTIN_CONSTANT_P_KEYWORD).plus(__BUILTIN_COMPLEX_KEYWORD).plus(GNU_COMPLEX_KEYWORD).plus(__NULL_KEYWORD).plus(__AUTO_TYPE_KEYWORD).plus(__INT128_T_KEYWORD).plus(__UINT128_T_KEYWORD).plus(__BUILTIN_CHOOSE_EXPR_KEYWORD).plus(__SIGNED_KEYWORD).plus(__SIGNED___KEYWORD).plus(__CONST_KEYWORD).plus(__CONST___KEYWORD).plus(__VOLATILE_KEYWORD).plus(__VOLATILE___KEYWORD).plus(__THREAD_KEYWORD).plus(_FLOAT16_KEYWORD).plus(__BF16_KEYWORD).plus(_FLOAT32_KEYWORD).plus(_FLOAT32X_KEYWORD).plus(_FLOAT64_KEYWORD).plus(_FLOAT64X_KEYWORD).plus(_FLOAT128_KEYWORD).plus(__FLOAT128_KEYWORD).plus(__LABEL___KEYWORD).build()
  private val GNU_C_KEYWORDS: TokenSet = TokenSetBuilder().plus(__BUILTIN_TYPES_COMPATIBLE_P_KEYWORD).build()

  /**
   * ASM_KEYWORD and TYPEOF_KEYWORD are plain identifiers in standard C, so they are kept apart
   * from the underscore-prefixed GNU spellings.
   */
  private val GNU_EXTENSION_KEYWORDS = TokenSetBuilder().plus(ASM_KEYWORD).plus(TYPEOF_KEYWORD).build()

  /**
   * INLINE_KEYWORDS collects every inline spelling, including the forceinline variants, so
   * FUNCTION_SPECIFIERS picks them all up through this one set.
   */
  private val INLINE_KEYWORDS: TokenSet = TokenSetBuilder().plus(INLINE_KEYWORD).plus(_INLINE_KEYWORD).plus(__INLINE_KEYWORD).plus(__INLINE___KEYWORD).plus(_FORCEINLINE_KEYWORD).plus(__FORCEINLINE_KEYWORD).build()

  private val THREAD_LOCAL_KEYWORDS: TokenSet = TokenSetBuilder().plus(THREAD_LOCAL_KEYWORD).plus(C11_THREAD_LOCAL_KEYWORD).plus(__THREAD_KEYWORD).build()

  /**
   * THREAD_LOCAL_KEYWORDS is not reused here; its three members are spelled out again, so adding a
   * new thread-local spelling means editing both sets.
   */
  private val STORAGE_CLASS_SPECIFIERS: TokenSet = TokenSetBuilder().plus(EXTERN_KEYWORD).plus(REGISTER_KEYWORD).plus(STATIC_KEYWORD).plus(THREAD_LOCAL_KEYWORD).plus(C11_THREAD_LOCAL_KEYWORD).plus(__THREAD_KEYWORD).plus(MUTABLE_KEYWORD).plus(TILE_STATIC_KEYWORD).build()

  /**
   * Declaring INLINE_KEYWORDS before this builder matters: object properties initialize in source
   * order, and a later declaration would still be null when read here.
   */
  private val FUNCTION_SPECIFIERS = TokenSetBuilder()
    .plus(INLINE_KEYWORDS)
    .plus(VIRTUAL_KEYWORD)
    .plus(EXPLICIT_KEYWORD)
    .plus(C11_NORETURN_KEYWORD)
    .plus(__EVENT_KEYWORD)
    .build()

  /**
   * Built from STORAGE_CLASS_SPECIFIERS and FUNCTION_SPECIFIERS, so both must be declared above; a
   * token listed in several pieces, such as TILE_STATIC_KEYWORD, appears once since a TokenSet
   * holds no duplicates.
   */
  private val DECLARATION_SPECIFIERS: TokenSet = TokenSetBuilder()
    .plus(STORAGE_CLASS_SPECIFIERS)
    .plus(FUNCTION_SPECIFIERS)
    .plus(HLSL_DECLARATION_SPECIFIERS)
    .plus(FRIEND_KEYWORD)
    .plus(TYPEDEF_KEYWORD)
    .plus(CONSTEXPR_KEYWORD)
    .plus(CONSTEVAL_KEYWORD)
    .plus(CONSTINIT_KEYWORD)
    .build()

  private val MS_INHERITANCE_KEYWORDS: TokenSet = TokenSetBuilder().plus(_SINGLE_INHERITANCE).plus(__SINGLE_INHERITANCE).plus(_MULTIPLE_INHERITANCE).plus(__MULTIPLE_INHERITANCE).plus(_VIRTUAL_INHERITANCE).plus(__VIRTUAL_INHERITANCE).build()


}
