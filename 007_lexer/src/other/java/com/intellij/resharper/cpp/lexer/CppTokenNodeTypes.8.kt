package com.intellij.resharper.cpp.lexer

class CppTokenNodeTypes : CppLexerTokenNodeTypes() {
  /**
   * Companion vals initialize in declaration order, so every token here must be declared above the
   * first set that uses it. Otherwise the builder is handed a value that is not yet initialized.
   */
  companion object {
    /** Built in Type Traits */
    val __IS_SIGNED = CppKeywordTokenNodeType("__IS_SIGNED", CppTokenKind.__IS_SIGNED, "__is_signed")
    /**
     * __DECAY is used only by BUILTIN_TYPE_TRAIT_KEYWORDS, not by the trait-predicate sets. The
     * kind and the text differ from the other entries just above it, yet it shares their
     * declaration block.
     */
    val __DECAY = CppKeywordTokenNodeType("__DECAY", CppTokenKind.__DECAY, "__decay")

    /**
     * Each token takes a debug name, its CppTokenKind, and its lowercase source spelling as the
     * third argument. The name and the kind must match, or lookups by kind and by name will
     * disagree.
     */
    val __HAS_ASSIGN = CppKeywordTokenNodeType("__HAS_ASSIGN", CppTokenKind.__HAS_ASSIGN, "__has_assign")
    val __HAS_COPY = CppKeywordTokenNodeType("__HAS_COPY", CppTokenKind.__HAS_COPY, "__has_copy")
    val __HAS_FINALIZER = CppKeywordTokenNodeType("__HAS_FINALIZER", CppTokenKind.__HAS_FINALIZER, "__has_finalizer")

    /**
     * The nothrow tokens are declared here so that they are initialized before
     * SINGLE_ARGUMENT_TYPE_TRAIT_KEYWORDS reads them.
     */
    val __HAS_NOTHROW_ASSIGN = CppKeywordTokenNodeType("__HAS_NOTHROW_ASSIGN", CppTokenKind.__HAS_NOTHROW_ASSIGN, "__has_nothrow_assign")
    /**
     * This token is added to SINGLE_ARGUMENT_TYPE_TRAIT_KEYWORDS further down the list than its
     * neighbours. It is still a member of that set.
     */
    val __HAS_NOTHROW_CONSTRUCTOR = CppKeywordTokenNodeType("__HAS_NOTHROW_CONSTRUCTOR", CppTokenKind.__HAS_NOTHROW_CONSTRUCTOR, "__has_nothrow_constructor")
    val __HAS_NOTHROW_COPY = CppKeywordTokenNodeType("__HAS_NOTHROW_COPY", CppTokenKind.__HAS_NOTHROW_COPY, "__has_nothrow_copy")

    /**
     * The trivial-operation tokens are declared before the sets for the same initialization-order
     * reason.
     */
    val __HAS_TRIVIAL_ASSIGN = CppKeywordTokenNodeType("__HAS_TRIVIAL_ASSIGN", CppTokenKind.__HAS_TRIVIAL_ASSIGN, "__has_trivial_assign")
    /**
     * Like __HAS_NOTHROW_CONSTRUCTOR, this token joins SINGLE_ARGUMENT_TYPE_TRAIT_KEYWORDS near
     * the end of that builder chain.
     */
    val __HAS_TRIVIAL_CONSTRUCTOR = CppKeywordTokenNodeType("__HAS_TRIVIAL_CONSTRUCTOR", CppTokenKind.__HAS_TRIVIAL_CONSTRUCTOR, "__has_trivial_constructor")
    val __HAS_TRIVIAL_COPY = CppKeywordTokenNodeType("__HAS_TRIVIAL_COPY", CppTokenKind.__HAS_TRIVIAL_COPY, "__has_trivial_copy")
    val __HAS_TRIVIAL_DESTRUCTOR = CppKeywordTokenNodeType("__HAS_TRIVIAL_DESTRUCTOR", CppTokenKind.__HAS_TRIVIAL_DESTRUCTOR, "__has_trivial_destructor")

    /**
     * Both destructor tokens are single-argument traits and are added to
     * SINGLE_ARGUMENT_TYPE_TRAIT_KEYWORDS.
     */
    val __HAS_USER_DESTRUCTOR = CppKeywordTokenNodeType("__HAS_USER_DESTRUCTOR", CppTokenKind.__HAS_USER_DESTRUCTOR, "__has_user_destructor")
    val __HAS_VIRTUAL_DESTRUCTOR = CppKeywordTokenNodeType("__HAS_VIRTUAL_DESTRUCTOR", CppTokenKind.__HAS_VIRTUAL_DESTRUCTOR, "__has_virtual_destructor")

    /**
     * The __IS_* tokens declared here all belong to SINGLE_ARGUMENT_TYPE_TRAIT_KEYWORDS, and
     * through that set to ALL_KEYWORDS.
     */
    val __IS_ABSTRACT = CppKeywordTokenNodeType("__IS_ABSTRACT", CppTokenKind.__IS_ABSTRACT, "__is_abstract")
    val __IS_AGGREGATE = CppKeywordTokenNodeType("__IS_AGGREGATE", CppTokenKind.__IS_AGGREGATE, "__is_aggregate")
    val __IS_CLASS = CppKeywordTokenNodeType("__IS_CLASS", CppTokenKind.__IS_CLASS, "__is_class")
    val __IS_DELEGATE = CppKeywordTokenNodeType("__IS_DELEGATE", CppTokenKind.__IS_DELEGATE, "__is_delegate")
    val __IS_EMPTY = CppKeywordTokenNodeType("__IS_EMPTY", CppTokenKind.__IS_EMPTY, "__is_empty")

    /** A3) Single argument type trait keywords  */
    val SINGLE_ARGUMENT_TYPE_TRAIT_KEYWORDS = TokenSetBuilder()
      .plus(__HAS_ASSIGN)
      .plus(__HAS_COPY)
      .plus(__HAS_FINALIZER)
      .plus(__HAS_NOTHROW_ASSIGN)
      .plus(__HAS_NOTHROW_COPY)
      .plus(__HAS_TRIVIAL_ASSIGN)
      .plus(__HAS_TRIVIAL_COPY)
      .plus(__HAS_TRIVIAL_DESTRUCTOR)
      .plus(__HAS_USER_DESTRUCTOR)
      .plus(__HAS_VIRTUAL_DESTRUCTOR)
      .plus(__IS_ABSTRACT)
      .plus(__IS_AGGREGATE)
      .plus(__IS_CLASS)
      .plus(__IS_DELEGATE)
      .plus(__IS_EMPTY)
      .plus(__IS_ENUM)
      .plus(__IS_FINAL)
      .plus(__IS_INTERFACE_CLASS)
      .plus(__IS_POD)
      .plus(__IS_POLYMORPHIC)
      .plus(__IS_REF_ARRAY)
      .plus(__IS_REF_CLASS)
      .plus(__IS_SEALED)
      .plus(__IS_SIMPLE_VALUE_CLASS)
      .plus(__IS_UNION)
      .plus(__IS_VALUE_CLASS)

      .plus(__IS_STANDARD_LAYOUT)
      .plus(__IS_LITERAL)
      .plus(__IS_LITERAL_TYPE)
      .plus(__IS_TRIVIAL)

      .plus(__HAS_TRIVIAL_MOVE_CONSTRUCTOR)
      .plus(__HAS_TRIVIAL_MOVE_ASSIGN)
      .plus(__HAS_NOTHROW_MOVE_ASSIGN)

      .plus(__IS_DESTRUCTIBLE)
      .plus(__IS_NOTHROW_DESTRUCTIBLE)
      .plus(__IS_TRIVIALLY_DESTRUCTIBLE)
      .plus(__IS_TRIVIALLY_COPYABLE)

      .plus(__HAS_NOTHROW_CONSTRUCTOR)
      .plus(__HAS_TRIVIAL_CONSTRUCTOR)
      .plus(__HAS_UNIQUE_OBJECT_REPRSENTATIONS)

      .plus(__IS_FUNCTION)
      .plus(__IS_OBJECT)
      .plus(__IS_ARRAY)
      .plus(__IS_UNBOUNDED_ARRAY)
      .plus(__IS_POINTER)
      .plus(__IS_MEMBER_POINTER)
      .plus(__IS_MEMBER_FUNCTION_POINTER)
      .plus(__IS_MEMBER_OBJECT_POINTER)
      .plus(__IS_REFERENCE)
      .plus(__IS_LVALUE_REFERENCE)
      .plus(__IS_RVALUE_REFERENCE)
      .plus(__IS_CONST)
      .plus(__IS_VOLATILE)
      .plus(__IS_NULLPTR)
      .plus(__IS_SCALAR)
      .plus(__IS_ARITHMETIC)
      .plus(__IS_COMPOUND)
      .plus(__IS_FUNDAMENTAL)

      .plus(__IS_COMPLETE_TYPE)
      .plus(__IS_SIGNED)
      .plus(__IS_UNSIGNED)
      .plus(__IS_VOID)
      .plus(__IS_INTEGRAL)
      .plus(__IS_FLOATING_POINT)
      .plus(__IS_IMPLICIT_LIFETIME)
      .build()

    /** A4) Double argument type trait keywords  */
    val DOUBLE_ARGUMENT_TYPE_TRAIT_KEYWORDS = TokenSetBuilder()
      .plus(__IS_ASSIGNABLE)
      .plus(__IS_BASE_OF)
      .plus(__IS_CONVERTIBLE_TO)
      .plus(__IS_TRIVIALLY_ASSIGNABLE)
      .plus(__IS_NOTHROW_ASSIGNABLE)
      .plus(__IS_SAME)
      .plus(__IS_SAME_AS)
      .plus(__IS_CONVERTIBLE)
      .plus(__IS_NOTHROW_CONVERTIBLE)
      .plus(__BUILTIN_TYPES_COMPATIBLE_P_KEYWORD)
      .plus(__IS_LAYOUT_COMPATIBLE)
      .plus(__IS_POINTER_INTERCONVERTIBLE_BASE_OF)

      .plus(__REFERENCE_CONSTRUCTS_FROM_TEMPORARY)
      .plus(__REFERENCE_CONVERTS_FROM_TEMPORARY)
      .plus(__IS_VIRTUAL_BASE_OF)
      .build()

    /** A5) Multi argument type trait keywords  */
    val MULTI_ARGUMENT_TYPE_TRAIT_KEYWORDS = TokenSetBuilder()
      .plus(__IS_CONSTRUCTIBLE)
      .plus(__IS_TRIVIALLY_CONSTRUCTIBLE)
      .plus(__IS_NOTHROW_CONSTRUCTIBLE)
      .build()

    /** B) Unary Type Transformations  */
    val BUILTIN_TYPE_TRAIT_KEYWORDS = TokenSetBuilder()
      .plus(__UNDERLYING_TYPE)
      .plus(__ADD_POINTER)
      .plus(__ADD_LVALUE_REFERENCE)
      .plus(__ADD_RVALUE_REFERENCE)
      .plus(__DECAY)
      .plus(__MAKE_SIGNED)
      .plus(__MAKE_UNSIGNED)
      .plus(__REMOVE_CONST)
      .plus(__REMOVE_VOLATILE)
      .plus(__REMOVE_CV)
      .plus(__REMOVE_CVREF)
      .plus(__REMOVE_REFERENCE)
      .plus(__REMOVE_REFERENCE_T)
      .plus(__REMOVE_POINTER)
      .plus(__REMOVE_EXTENT)
      .plus(__REMOVE_ALL_EXTENTS)
      .build()

    /** C) R# specific keywords  */
    val RESHARPER_KEYWORDS = TokenSetBuilder()
      .plus(__RESHARPER_UNKNOWN_TYPE)
      .plus(__RESHARPER_DISABLE_SYNTAX_DETECTORS)
      .plus(__RESHARPER_ENABLE_SYNTAX_DETECTORS)
      .plus(__RESHARPER_UE4_UCLASS)
      .plus(__RESHARPER_UE4_UINTERFACE)
      .plus(__RESHARPER_UE4_USTRUCT)
      .plus(__RESHARPER_UE4_UENUM)
      .plus(__RESHARPER_UE4_GENERATED_BODY)
      .plus(__RESHARPER_UE4_GENERATED_BODY_LEGACY)
      .plus(__RESHARPER_UE4_UFUNCTION)
      .plus(__RESHARPER_UE4_UDELEGATE)
      .plus(__RESHARPER_UE4_UPROPERTY)
      .plus(__RESHARPER_UE4_UMETA)
      .plus(__RESHARPER_UE4_UPARAM)
      .plus(__RESHARPER_UE4_RIGVM_METHOD)
      .plus(__RESHARPER_GG_DECLARE_HUNGARIAN)
      .build()

    /** D.1) Alternative operator keywords  */
    val ALTERNATIVE_OPERATOR_KEYWORDS = TokenSetBuilder()
      .plus(AND_KEYWORD)
      .plus(TILDE_KEYWORD)
      .plus(EXCL_KEYWORD)
      .plus(EXCLEQ_KEYWORD)
      .plus(XOR_KEYWORD)
      .plus(OR_KEYWORD)
      .plus(ANDAND_KEYWORD)
      .plus(OROR_KEYWORD)
      .plus(ANDEQ_KEYWORD)
      .plus(XOREQ_KEYWORD)
      .plus(OREQ_KEYWORD)
      .build()

    /**
     * This is the union of the keyword groups built above and the lexer-level groups.
     * CONTEXTUAL_KEYWORDS and CAST_KEYWORDS are declared below it and are not added here. Adding
     * them would also mean moving their declarations above this line, because of the
     * initialization order.
     */
    val ALL_KEYWORDS = TokenSetBuilder()
      .plus(C_PLAIN_KEYWORDS)
      .plus(C_11_KEYWORDS)
      .plus(C_11_COMPLEX_KEYWORDS)
      .plus(CPP_KEYWORDS)
      .plus(RESHARPER_KEYWORDS)
      .plus(CXXCLI_KEYWORDS)
      .plus(COROUTINE_KEYWORDS)
      .plus(ALTERNATIVE_OPERATOR_KEYWORDS)
      .plus(CONCEPT_KEYWORDS)
      .plus(HLSL_KEYWORDS)
      .plus(GNU_AND_MS_KEYWORDS)
      .plus(MS_BASIC_KEYWORDS)
      .plus(MS_INHERITANCE_KEYWORDS)
      .plus(SINGLE_ARGUMENT_TYPE_TRAIT_KEYWORDS)
      .plus(DOUBLE_ARGUMENT_TYPE_TRAIT_KEYWORDS)
      .plus(MULTI_ARGUMENT_TYPE_TRAIT_KEYWORDS)
      .plus(GNU_KEYWORDS)
      .plus(GNU_EXTENSION_KEYWORDS)
      .plus(BUILTIN_TYPE_TRAIT_KEYWORDS)
      .plus(RESTRICT_KEYWORD)
      .build()

    /** E) Contextual keywords  */
    val CONTEXTUAL_KEYWORDS = TokenSetBuilder()
      .plus(FINAL_KEYWORD)
      .plus(IMPORT_KEYWORD)
      .plus(MODULE_KEYWORD)
      .plus(OVERRIDE_KEYWORD)
      .build()

    /** F) Cast keywords  */
    val CAST_KEYWORDS = TokenSetBuilder()
      .plus(STATIC_CAST_KEYWORD)
      .plus(DYNAMIC_CAST_KEYWORD)
      .plus(CONST_CAST_KEYWORD)
      .plus(REINTERPRET_CAST_KEYWORD)
      .plus(CXXCLI_SAFE_CAST_KEYWORD)
      .build()

    /**
     * This extends the lexer's LEXER_BINARY_OPERATORS with LTEQGT. Code that needs LTEQGT treated
     * as a binary operator must use this set, not the lexer one.
     */
    val BINARY_OPERATORS = TokenSetBuilder()
      .plus(LEXER_BINARY_OPERATORS)
      .plus(LTEQGT)
      .build()

    /**
     * This is BINARY_OPERATORS plus QUEST, so a conditional operator's `?` is accepted wherever
     * this set is checked. COLON is left out on purpose; it belongs to BINARY_OPERATORS_LAST.
     */
    val BINARY_OPERATORS_FIRST = TokenSetBuilder()
      .plus(BINARY_OPERATORS)
      .plus(QUEST)
      .build()

    /**
     * This mirrors BINARY_OPERATORS_FIRST, with COLON in place of QUEST. The two sets differ only
     * in which half of the conditional operator they admit.
     */
    val BINARY_OPERATORS_LAST = TokenSetBuilder()
      .plus(BINARY_OPERATORS)
      .plus(COLON)
      .build()
  }
}
