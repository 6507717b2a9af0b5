package com.intellij.resharper.cpp.lexer

// Private keyword token node type constants, each pairing a keyword's name with its token kind and text.
object CppTokenNodeTypes : CppLexerTokenNodeTypes() {
  /**
   * Each entry passes three values that must stay in step: a debug name equal to the property
   * name, the CppTokenKind constant of the same name, and the keyword's source spelling. A
   * mismatch between the kind and the spelling would pair one keyword's text with another
   * keyword's kind.
   */
  private val STATIC_CAST_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("STATIC_CAST_KEYWORD", CppTokenKind.STATIC_CAST_KEYWORD, "static_cast")
  private val TEMPLATE_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("TEMPLATE_KEYWORD", CppTokenKind.TEMPLATE_KEYWORD, "template")
  private val THIS_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("THIS_KEYWORD", CppTokenKind.THIS_KEYWORD, "this")
  private val THROW_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("THROW_KEYWORD", CppTokenKind.THROW_KEYWORD, "throw")
  private val TRUE_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("TRUE_KEYWORD", CppTokenKind.TRUE_KEYWORD, "true")
  private val TRY_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("TRY_KEYWORD", CppTokenKind.TRY_KEYWORD, "try")
  private val TYPENAME_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("TYPENAME_KEYWORD", CppTokenKind.TYPENAME_KEYWORD, "typename")
  private val TYPEID_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("TYPEID_KEYWORD", CppTokenKind.TYPEID_KEYWORD, "typeid")
  /**
   * The spelling argument is the exact lowercase source text, with no surrounding whitespace or
   * punctuation.
   */
  private val USING_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("USING_KEYWORD", CppTokenKind.USING_KEYWORD, "using")
  private val VIRTUAL_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("VIRTUAL_KEYWORD", CppTokenKind.VIRTUAL_KEYWORD, "virtual")
  private val WCHAR_T_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("WCHAR_T_KEYWORD", CppTokenKind.WCHAR_T_KEYWORD, "wchar_t")
  /**
   * This name starts and ends with double underscores, and the spelling keeps those underscores:
   * "__FUNCTION__", not "FUNCTION". The debug name appends KEYWORD directly after the trailing
   * underscores, matching the CppTokenKind member name.
   */
  private val `__FUNCTION__KEYWORD`: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__FUNCTION__KEYWORD", CppTokenKind.`__FUNCTION__KEYWORD`, "__FUNCTION__")
  private val `__FUNCSIG__KEYWORD`: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__FUNCSIG__KEYWORD", CppTokenKind.`__FUNCSIG__KEYWORD`, "__FUNCSIG__")
  private val `__FUNCDNAME__KEYWORD`: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__FUNCDNAME__KEYWORD", CppTokenKind.`__FUNCDNAME__KEYWORD`, "__FUNCDNAME__")
  /**
   * The longest of the double-underscore identifier keywords. As with the other three above, the
   * property, the CppTokenKind member and the debug name all share one spelling.
   */
  private val `__PRETTY_FUNCTION__KEYWORD`: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__PRETTY_FUNCTION__KEYWORD", CppTokenKind.`__PRETTY_FUNCTION__KEYWORD`, "__PRETTY_FUNCTION__")
  private val ALIGNAS_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("ALIGNAS_KEYWORD", CppTokenKind.ALIGNAS_KEYWORD, "alignas")
  private val ALIGNOF_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("ALIGNOF_KEYWORD", CppTokenKind.ALIGNOF_KEYWORD, "alignof")
  private val CHAR8_T_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CHAR8_T_KEYWORD", CppTokenKind.CHAR8_T_KEYWORD, "char8_t")
  private val CHAR16_T_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CHAR16_T_KEYWORD", CppTokenKind.CHAR16_T_KEYWORD, "char16_t")
  private val CHAR32_T_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CHAR32_T_KEYWORD", CppTokenKind.CHAR32_T_KEYWORD, "char32_t")
  private val CONSTEXPR_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CONSTEXPR_KEYWORD", CppTokenKind.CONSTEXPR_KEYWORD, "constexpr")
  private val CONSTEVAL_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CONSTEVAL_KEYWORD", CppTokenKind.CONSTEVAL_KEYWORD, "consteval")
  private val CONSTINIT_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CONSTINIT_KEYWORD", CppTokenKind.CONSTINIT_KEYWORD, "constinit")
  private val DECLTYPE_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("DECLTYPE_KEYWORD", CppTokenKind.DECLTYPE_KEYWORD, "decltype")
  private val NOEXCEPT_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("NOEXCEPT_KEYWORD", CppTokenKind.NOEXCEPT_KEYWORD, "noexcept")
  private val NULLPTR_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("NULLPTR_KEYWORD", CppTokenKind.NULLPTR_KEYWORD, "nullptr")
  private val STATIC_ASSERT_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("STATIC_ASSERT_KEYWORD", CppTokenKind.STATIC_ASSERT_KEYWORD, "static_assert")
  /**
   * The pattern is unchanged here: the name string, the kind and the text "contract_assert" all
   * carry the same underscore-separated spelling.
   */
  private val CONTRACT_ASSERT_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CONTRACT_ASSERT_KEYWORD", CppTokenKind.CONTRACT_ASSERT_KEYWORD, "contract_assert")
  private val THREAD_LOCAL_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("THREAD_LOCAL_KEYWORD", CppTokenKind.THREAD_LOCAL_KEYWORD, "thread_local")
  /**
   * "final" and "override" are plain English words that user code can also use as ordinary
   * identifiers. The text stored here is only the spelling; any decision about when that spelling
   * counts as a keyword is not made in this object.
   */
  private val FINAL_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("FINAL_KEYWORD", CppTokenKind.FINAL_KEYWORD, "final")
  private val OVERRIDE_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("OVERRIDE_KEYWORD", CppTokenKind.OVERRIDE_KEYWORD, "override")
  /**
   * "import" and "module" are likewise common identifier spellings in ordinary code.
   */
  private val IMPORT_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("IMPORT_KEYWORD", CppTokenKind.IMPORT_KEYWORD, "import")
  private val MODULE_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("MODULE_KEYWORD", CppTokenKind.MODULE_KEYWORD, "module")
  /**
   * The CXXCLI_ prefix appears only in the property, debug-name and kind names. The spelling is
   * the bare word, so "generic" carries no prefix in source text.
   */
  private val CXXCLI_GENERIC_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_GENERIC_KEYWORD", CppTokenKind.CXXCLI_GENERIC_KEYWORD, "generic")
  private val CXXCLI_WHERE_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_WHERE_KEYWORD", CppTokenKind.CXXCLI_WHERE_KEYWORD, "where")
  /**
   * "ref" and "value" are short, common words. Keeping the CXXCLI_ prefix on the constant keeps
   * these entries apart from any other constant spelled the same way.
   */
  private val CXXCLI_REF_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_REF_KEYWORD", CppTokenKind.CXXCLI_REF_KEYWORD, "ref")
  private val CXXCLI_VALUE_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_VALUE_KEYWORD", CppTokenKind.CXXCLI_VALUE_KEYWORD, "value")
  private val CXXCLI_INTERFACE_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_INTERFACE_KEYWORD", CppTokenKind.CXXCLI_INTERFACE_KEYWORD, "interface")
  private val CXXCLI_GCNEW_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_GCNEW_KEYWORD", CppTokenKind.CXXCLI_GCNEW_KEYWORD, "gcnew")
  private val CXXCLI_SAFE_CAST_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_SAFE_CAST_KEYWORD", CppTokenKind.CXXCLI_SAFE_CAST_KEYWORD, "safe_cast")
  private val CXXCLI_INITONLY_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_INITONLY_KEYWORD", CppTokenKind.CXXCLI_INITONLY_KEYWORD, "initonly")
  private val CXXCLI_LITERAL_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_LITERAL_KEYWORD", CppTokenKind.CXXCLI_LITERAL_KEYWORD, "literal")
  /**
   * Both "internal" here and "literal" above are bare words. Do not confuse the text "literal"
   * with "__is_literal" further down, which belongs to a different entry and kind.
   */
  private val CXXCLI_INTERNAL_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_INTERNAL_KEYWORD", CppTokenKind.CXXCLI_INTERNAL_KEYWORD, "internal")
  private val CXXCLI_PROPERTY_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_PROPERTY_KEYWORD", CppTokenKind.CXXCLI_PROPERTY_KEYWORD, "property")
  private val CXXCLI_EVENT_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_EVENT_KEYWORD", CppTokenKind.CXXCLI_EVENT_KEYWORD, "event")
  private val CXXCLI_DELEGATE_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_DELEGATE_KEYWORD", CppTokenKind.CXXCLI_DELEGATE_KEYWORD, "delegate")
  private val CXXCLI_FINALLY_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_FINALLY_KEYWORD", CppTokenKind.CXXCLI_FINALLY_KEYWORD, "finally")
  /**
   * From here on, each debug name is the constant's own name with no KEYWORD suffix, and the
   * property begins with two underscores. The spelling is the lowercase form of that name, for
   * example __HAS_ASSIGN to "__has_assign".
   */
  private val __HAS_ASSIGN: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__HAS_ASSIGN", CppTokenKind.__HAS_ASSIGN, "__has_assign")
  private val __HAS_COPY: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__HAS_COPY", CppTokenKind.__HAS_COPY, "__has_copy")
  private val __HAS_FINALIZER: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__HAS_FINALIZER", CppTokenKind.__HAS_FINALIZER, "__has_finalizer")
  /**
   * Several entries share a prefix, for example "__has_nothrow_assign" and
   * "__has_nothrow_move_assign". Each spelling is its own complete string, so one that starts with
   * another is still a separate keyword entry.
   */
  private val __HAS_NOTHROW_ASSIGN: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__HAS_NOTHROW_ASSIGN", CppTokenKind.__HAS_NOTHROW_ASSIGN, "__has_nothrow_assign")
  private val __HAS_NOTHROW_CONSTRUCTOR: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__HAS_NOTHROW_CONSTRUCTOR", CppTokenKind.__HAS_NOTHROW_CONSTRUCTOR, "__has_nothrow_constructor")
  private val __HAS_NOTHROW_COPY: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__HAS_NOTHROW_COPY", CppTokenKind.__HAS_NOTHROW_COPY, "__has_nothrow_copy")
  private val __HAS_TRIVIAL_ASSIGN: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__HAS_TRIVIAL_ASSIGN", CppTokenKind.__HAS_TRIVIAL_ASSIGN, "__has_trivial_assign")
  private val __HAS_TRIVIAL_CONSTRUCTOR: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__HAS_TRIVIAL_CONSTRUCTOR", CppTokenKind.__HAS_TRIVIAL_CONSTRUCTOR, "__has_trivial_constructor")
  private val __HAS_TRIVIAL_COPY: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__HAS_TRIVIAL_COPY", CppTokenKind.__HAS_TRIVIAL_COPY, "__has_trivial_copy")
  private val __HAS_TRIVIAL_DESTRUCTOR: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__HAS_TRIVIAL_DESTRUCTOR", CppTokenKind.__HAS_TRIVIAL_DESTRUCTOR, "__has_trivial_destructor")
  private val __HAS_USER_DESTRUCTOR: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__HAS_USER_DESTRUCTOR", CppTokenKind.__HAS_USER_DESTRUCTOR, "__has_user_destructor")
  private val __HAS_VIRTUAL_DESTRUCTOR: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__HAS_VIRTUAL_DESTRUCTOR", CppTokenKind.__HAS_VIRTUAL_DESTRUCTOR, "__has_virtual_destructor")
  private val __IS_ABSTRACT: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IS_ABSTRACT", CppTokenKind.__IS_ABSTRACT, "__is_abstract")
  private val __IS_AGGREGATE: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IS_AGGREGATE", CppTokenKind.__IS_AGGREGATE, "__is_aggregate")
  private val __IS_ASSIGNABLE: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IS_ASSIGNABLE", CppTokenKind.__IS_ASSIGNABLE, "__is_assignable")
  private val __IS_BASE_OF: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IS_BASE_OF", CppTokenKind.__IS_BASE_OF, "__is_base_of")
  private val __IS_CLASS: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IS_CLASS", CppTokenKind.__IS_CLASS, "__is_class")
  /**
   * The spelling ends in "_to". It is "__is_convertible_to", not "__is_convertible", and it must
   * match CppTokenKind.__IS_CONVERTIBLE_TO exactly.
   */
  private val __IS_CONVERTIBLE_TO: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IS_CONVERTIBLE_TO", CppTokenKind.__IS_CONVERTIBLE_TO, "__is_convertible_to")
  private val __IS_DELEGATE: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IS_DELEGATE", CppTokenKind.__IS_DELEGATE, "__is_delegate")
  private val __IS_EMPTY: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IS_EMPTY", CppTokenKind.__IS_EMPTY, "__is_empty")
  private val __IS_ENUM: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IS_ENUM", CppTokenKind.__IS_ENUM, "__is_enum")
  private val __IS_FINAL: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IS_FINAL", CppTokenKind.__IS_FINAL, "__is_final")
  private val __IS_INTERFACE_CLASS: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IS_INTERFACE_CLASS", CppTokenKind.__IS_INTERFACE_CLASS, "__is_interface_class")
  private val __IS_POD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IS_POD", CppTokenKind.__IS_POD, "__is_pod")
  private val __IS_POLYMORPHIC: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IS_POLYMORPHIC", CppTokenKind.__IS_POLYMORPHIC, "__is_polymorphic")
  private val __IS_REF_ARRAY: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IS_REF_ARRAY", CppTokenKind.__IS_REF_ARRAY, "__is_ref_array")
  private val __IS_REF_CLASS: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IS_REF_CLASS", CppTokenKind.__IS_REF_CLASS, "__is_ref_class")
  private val __IS_SEALED: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IS_SEALED", CppTokenKind.__IS_SEALED, "__is_sealed")
  private val __IS_SIMPLE_VALUE_CLASS: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IS_SIMPLE_VALUE_CLASS", CppTokenKind.__IS_SIMPLE_VALUE_CLASS, "__is_simple_value_class")
  private val __IS_UNION: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IS_UNION", CppTokenKind.__IS_UNION, "__is_union")
  private val __IS_VALUE_CLASS: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IS_VALUE_CLASS", CppTokenKind.__IS_VALUE_CLASS, "__is_value_class")
  private val __IS_STANDARD_LAYOUT: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IS_STANDARD_LAYOUT", CppTokenKind.__IS_STANDARD_LAYOUT, "__is_standard_layout")
  /**
   * "__is_literal" and "__is_literal_type" (next entry) are two separate keywords with separate
   * kinds. The first spelling is a prefix of the second, so the two must not be merged.
   */
  private val __IS_LITERAL: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IS_LITERAL", CppTokenKind.__IS_LITERAL, "__is_literal")
  private val __IS_LITERAL_TYPE: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IS_LITERAL_TYPE", CppTokenKind.__IS_LITERAL_TYPE, "__is_literal_type")
  private val __IS_TRIVIAL: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IS_TRIVIAL", CppTokenKind.__IS_TRIVIAL, "__is_trivial")
  /**
   * These move-related entries follow the same lowercase-of-name rule. For example,
   * __HAS_TRIVIAL_MOVE_CONSTRUCTOR maps to "__has_trivial_move_constructor".
   */
  private val __HAS_TRIVIAL_MOVE_CONSTRUCTOR: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__HAS_TRIVIAL_MOVE_CONSTRUCTOR", CppTokenKind.__HAS_TRIVIAL_MOVE_CONSTRUCTOR, "__has_trivial_move_constructor")
  private val __HAS_TRIVIAL_MOVE_ASSIGN: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__HAS_TRIVIAL_MOVE_ASSIGN", CppTokenKind.__HAS_TRIVIAL_MOVE_ASSIGN, "__has_trivial_move_assign")
  private val __HAS_NOTHROW_MOVE_ASSIGN: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__HAS_NOTHROW_MOVE_ASSIGN", CppTokenKind.__HAS_NOTHROW_MOVE_ASSIGN, "__has_nothrow_move_assign")
  private val __IS_TRIVIALLY_COPYABLE: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IS_TRIVIALLY_COPYABLE", CppTokenKind.__IS_TRIVIALLY_COPYABLE, "__is_trivially_copyable")
  /**
   * All constants in this object are private, so any new keyword added here is visible only to
   * code inside CppTokenNodeTypes.
   */
  private val __IS_CONSTRUCTIBLE: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IS_CONSTRUCTIBLE", CppTokenKind.__IS_CONSTRUCTIBLE, "__is_constructible")
}
