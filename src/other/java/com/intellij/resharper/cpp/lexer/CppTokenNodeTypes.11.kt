/*
 * Builds one CppKeywordTokenNodeType constant per keyword spelling. Each constant is made from
 * three arguments, and every entry below keeps them in step: a debug name equal to the property
 * name, the CppTokenKind entry of that same name, and the exact source text. The class cannot be
 * instantiated, so callers reach the constants only through its companion object. On the JVM, all
 * of the constants are constructed together, in declaration order, when the class is first
 * initialized. The groups run from C and C11 words, through C++ words, compiler-specific names and
 * newer C++ words, to contextual, module and C++/CLI words.
 */
package com.intellij.resharper.cpp.lexer

/**
 * The private constructor leaves the companion as the only entry point. Outside code cannot reach
 * a supertype's companion members through a subclass name in Kotlin, so anything
 * CppLexerTokenNodeTypes declares in its own companion is still named through
 * CppLexerTokenNodeTypes.
 */
class CppTokenNodeTypes private constructor() : CppLexerTokenNodeTypes() {

    companion object {
        // Keywords

        val CONTINUE_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("CONTINUE_KEYWORD", CppTokenKind.CONTINUE_KEYWORD, "continue")
        /**
         * Adding a keyword needs a CppTokenKind entry of the matching name, because each call
         * refers to it by that name. The pattern is the same throughout: DEFAULT_KEYWORD pairs the
         * string "DEFAULT_KEYWORD" with CppTokenKind.DEFAULT_KEYWORD and the text "default".
         */
        val DEFAULT_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("DEFAULT_KEYWORD", CppTokenKind.DEFAULT_KEYWORD, "default")
        val DO_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("DO_KEYWORD", CppTokenKind.DO_KEYWORD, "do")
        val DOUBLE_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("DOUBLE_KEYWORD", CppTokenKind.DOUBLE_KEYWORD, "double")
        val ELSE_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("ELSE_KEYWORD", CppTokenKind.ELSE_KEYWORD, "else")
        val ENUM_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("ENUM_KEYWORD", CppTokenKind.ENUM_KEYWORD, "enum")
        val EXTERN_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("EXTERN_KEYWORD", CppTokenKind.EXTERN_KEYWORD, "extern")
        val FLOAT_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("FLOAT_KEYWORD", CppTokenKind.FLOAT_KEYWORD, "float")
        val FOR_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("FOR_KEYWORD", CppTokenKind.FOR_KEYWORD, "for")
        val GOTO_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("GOTO_KEYWORD", CppTokenKind.GOTO_KEYWORD, "goto")
        val IF_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("IF_KEYWORD", CppTokenKind.IF_KEYWORD, "if")
        val INLINE_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("INLINE_KEYWORD", CppTokenKind.INLINE_KEYWORD, "inline")
        val INT_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("INT_KEYWORD", CppTokenKind.INT_KEYWORD, "int")
        val LONG_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("LONG_KEYWORD", CppTokenKind.LONG_KEYWORD, "long")
        val REGISTER_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("REGISTER_KEYWORD", CppTokenKind.REGISTER_KEYWORD, "register")
        /**
         * The spelling has no leading underscores, and no other entry here shares it.
         */
        val RESTRICT_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("RESTRICT_KEYWORD", CppTokenKind.RESTRICT_KEYWORD, "restrict")
        val RETURN_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("RETURN_KEYWORD", CppTokenKind.RETURN_KEYWORD, "return")
        val SHORT_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("SHORT_KEYWORD", CppTokenKind.SHORT_KEYWORD, "short")
        val SIGNED_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("SIGNED_KEYWORD", CppTokenKind.SIGNED_KEYWORD, "signed")
        val SIZEOF_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("SIZEOF_KEYWORD", CppTokenKind.SIZEOF_KEYWORD, "sizeof")
        val STATIC_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("STATIC_KEYWORD", CppTokenKind.STATIC_KEYWORD, "static")
        val STRUCT_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("STRUCT_KEYWORD", CppTokenKind.STRUCT_KEYWORD, "struct")
        val SWITCH_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("SWITCH_KEYWORD", CppTokenKind.SWITCH_KEYWORD, "switch")
        val TYPEDEF_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("TYPEDEF_KEYWORD", CppTokenKind.TYPEDEF_KEYWORD, "typedef")
        val UNION_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("UNION_KEYWORD", CppTokenKind.UNION_KEYWORD, "union")
        val UNSIGNED_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("UNSIGNED_KEYWORD", CppTokenKind.UNSIGNED_KEYWORD, "unsigned")
        val VOID_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("VOID_KEYWORD", CppTokenKind.VOID_KEYWORD, "void")
        val VOLATILE_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("VOLATILE_KEYWORD", CppTokenKind.VOLATILE_KEYWORD, "volatile")
        val WHILE_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("WHILE_KEYWORD", CppTokenKind.WHILE_KEYWORD, "while")
        /**
         * C11 spellings start with an underscore and a capital letter. That keeps "_Alignas" apart
         * from "alignas" in ALIGNAS_KEYWORD further down, and each has its own CppTokenKind. Code
         * that switches on kind must list both if it treats them alike.
         */
        val C11_ALIGNAS_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("C11_ALIGNAS_KEYWORD", CppTokenKind.C11_ALIGNAS_KEYWORD, "_Alignas")
        val C11_ALIGNOF_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("C11_ALIGNOF_KEYWORD", CppTokenKind.C11_ALIGNOF_KEYWORD, "_Alignof")
        val C11_ATOMIC_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("C11_ATOMIC_KEYWORD", CppTokenKind.C11_ATOMIC_KEYWORD, "_Atomic")
        /**
         * "_Bool" and the C++ "bool" in BOOL_KEYWORD are separate constants with separate kinds. A
         * check against one of them does not match the other.
         */
        val C11_BOOL_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("C11_BOOL_KEYWORD", CppTokenKind.C11_BOOL_KEYWORD, "_Bool")
        /**
         * "_Complex" here and "__complex__" in GNU_COMPLEX_KEYWORD are also separate entries with
         * separate kinds.
         */
        val C11_COMPLEX_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("C11_COMPLEX_KEYWORD", CppTokenKind.C11_COMPLEX_KEYWORD, "_Complex")
        val C11_GENERIC_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType(
                "C11_GENERIC_KEYWORD",
                CppTokenKind.C11_GENERIC_KEYWORD,
                "_Generic"
            )
        val C11_IMAGINARY_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType(
                "C11_IMAGINARY_KEYWORD",
                CppTokenKind.C11_IMAGINARY_KEYWORD,
                "_Imaginary"
            )
        /**
         * This entry sits among the C11 entries but carries its own GNU_COMPLEX_KEYWORD kind. Its
         * text has two leading and two trailing underscores, so it never shares a spelling with
         * "_Complex".
         */
        val GNU_COMPLEX_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType(
                "GNU_COMPLEX_KEYWORD",
                CppTokenKind.GNU_COMPLEX_KEYWORD,
                "__complex__"
            )
        val C11_NORETURN_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType(
                "C11_NORETURN_KEYWORD",
                CppTokenKind.C11_NORETURN_KEYWORD,
                "_Noreturn"
            )
        /**
         * Same pairing as _Alignas: "_Static_assert" here and "static_assert" in
         * STATIC_ASSERT_KEYWORD differ only by the underscore and capital, yet map to different
         * kinds.
         */
        val C11_STATIC_ASSERT_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType(
                "C11_STATIC_ASSERT_KEYWORD",
                CppTokenKind.C11_STATIC_ASSERT_KEYWORD,
                "_Static_assert"
            )
        /**
         * "_Thread_local" and the later "thread_local" in THREAD_LOCAL_KEYWORD follow the same
         * split into two kinds.
         */
        val C11_THREAD_LOCAL_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType(
                "C11_THREAD_LOCAL_KEYWORD",
                CppTokenKind.C11_THREAD_LOCAL_KEYWORD,
                "_Thread_local"
            )
        /**
         * This is the last entry of the C group. Its text keeps the underscore-and-capital form
         * used by the C11 entries.
         */
        val BIT_INT_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("BIT_INT_KEYWORD", CppTokenKind.BIT_INT_KEYWORD, "_BitInt")

        // C++
        val ASM_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("ASM_KEYWORD", CppTokenKind.ASM_KEYWORD, "asm")
        /**
         * This is the C++ spelling paired with "_Bool" earlier. Both stay in the table, so neither
         * replaces the other.
         */
        val BOOL_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("BOOL_KEYWORD", CppTokenKind.BOOL_KEYWORD, "bool")
        val CATCH_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("CATCH_KEYWORD", CppTokenKind.CATCH_KEYWORD, "catch")
        val CLASS_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("CLASS_KEYWORD", CppTokenKind.CLASS_KEYWORD, "class")
        /**
         * The text of each cast keyword includes its underscore as one word, "const_cast". The
         * same holds for dynamic_cast, reinterpret_cast and static_cast below.
         */
        val CONST_CAST_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("CONST_CAST_KEYWORD", CppTokenKind.CONST_CAST_KEYWORD, "const_cast")
        val DELETE_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("DELETE_KEYWORD", CppTokenKind.DELETE_KEYWORD, "delete")
        val DYNAMIC_CAST_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("DYNAMIC_CAST_KEYWORD", CppTokenKind.DYNAMIC_CAST_KEYWORD, "dynamic_cast")
        val EXPLICIT_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("EXPLICIT_KEYWORD", CppTokenKind.EXPLICIT_KEYWORD, "explicit")
        val EXPORT_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("EXPORT_KEYWORD", CppTokenKind.EXPORT_KEYWORD, "export")
        /**
         * false and true are built with the same keyword node type as every other entry here, not
         * with a separate literal type.
         */
        val FALSE_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("FALSE_KEYWORD", CppTokenKind.FALSE_KEYWORD, "false")
        val FRIEND_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("FRIEND_KEYWORD", CppTokenKind.FRIEND_KEYWORD, "friend")
        val MUTABLE_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("MUTABLE_KEYWORD", CppTokenKind.MUTABLE_KEYWORD, "mutable")
        val NAMESPACE_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("NAMESPACE_KEYWORD", CppTokenKind.NAMESPACE_KEYWORD, "namespace")
        val NEW_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("NEW_KEYWORD", CppTokenKind.NEW_KEYWORD, "new")
        val OPERATOR_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("OPERATOR_KEYWORD", CppTokenKind.OPERATOR_KEYWORD, "operator")
        val PRIVATE_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("PRIVATE_KEYWORD", CppTokenKind.PRIVATE_KEYWORD, "private")
        val PUBLIC_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("PUBLIC_KEYWORD", CppTokenKind.PUBLIC_KEYWORD, "public")
        val PROTECTED_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("PROTECTED_KEYWORD", CppTokenKind.PROTECTED_KEYWORD, "protected")
        /**
         * This call is split over several lines only for width. Its three arguments follow the
         * same order as the one-line calls: debug name, kind, text.
         */
        val REINTERPRET_CAST_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType(
                "REINTERPRET_CAST_KEYWORD",
                CppTokenKind.REINTERPRET_CAST_KEYWORD,
                "reinterpret_cast"
            )
        val STATIC_CAST_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("STATIC_CAST_KEYWORD", CppTokenKind.STATIC_CAST_KEYWORD, "static_cast")
        val TEMPLATE_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("TEMPLATE_KEYWORD", CppTokenKind.TEMPLATE_KEYWORD, "template")
        val THIS_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("THIS_KEYWORD", CppTokenKind.THIS_KEYWORD, "this")
        val THROW_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("THROW_KEYWORD", CppTokenKind.THROW_KEYWORD, "throw")
        /**
         * Paired with FALSE_KEYWORD: each has its own kind, so code looking for boolean words
         * checks both.
         */
        val TRUE_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("TRUE_KEYWORD", CppTokenKind.TRUE_KEYWORD, "true")
        val TRY_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("TRY_KEYWORD", CppTokenKind.TRY_KEYWORD, "try")
        val TYPENAME_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("TYPENAME_KEYWORD", CppTokenKind.TYPENAME_KEYWORD, "typename")
        val TYPEID_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("TYPEID_KEYWORD", CppTokenKind.TYPEID_KEYWORD, "typeid")
        val USING_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("USING_KEYWORD", CppTokenKind.USING_KEYWORD, "using")
        val VIRTUAL_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("VIRTUAL_KEYWORD", CppTokenKind.VIRTUAL_KEYWORD, "virtual")
        /**
         * This is the last entry of the C++ group. The text "wchar_t" keeps its underscore, like
         * the cast keywords.
         */
        val WCHAR_T_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("WCHAR_T_KEYWORD", CppTokenKind.WCHAR_T_KEYWORD, "wchar_t")

        // Extended keywords
        val __FUNCTION__KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("__FUNCTION__KEYWORD", CppTokenKind.__FUNCTION__KEYWORD, "__FUNCTION__")
        val __FUNCSIG__KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("__FUNCSIG__KEYWORD", CppTokenKind.__FUNCSIG__KEYWORD, "__FUNCSIG__")
        val __FUNCDNAME__KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("__FUNCDNAME__KEYWORD", CppTokenKind.__FUNCDNAME__KEYWORD, "__FUNCDNAME__")
        /**
         * This follows the same naming rule: the text "__PRETTY_FUNCTION__" plus KEYWORD gives the
         * property, the debug string and the CppTokenKind entry.
         */
        val __PRETTY_FUNCTION__KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType(
                "__PRETTY_FUNCTION__KEYWORD",
                CppTokenKind.__PRETTY_FUNCTION__KEYWORD,
                "__PRETTY_FUNCTION__"
            )

        /**
         * "alignas" and "alignof" are the lowercase counterparts of the C11 entries "_Alignas" and
         * "_Alignof", with their own kinds.
         */
        val ALIGNAS_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("ALIGNAS_KEYWORD", CppTokenKind.ALIGNAS_KEYWORD, "alignas")
        val ALIGNOF_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("ALIGNOF_KEYWORD", CppTokenKind.ALIGNOF_KEYWORD, "alignof")
        /**
         * The char8_t, char16_t and char32_t entries differ only in the digits of their text, and
         * each maps to its own kind.
         */
        val CHAR8_T_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("CHAR8_T_KEYWORD", CppTokenKind.CHAR8_T_KEYWORD, "char8_t")
        val CHAR16_T_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("CHAR16_T_KEYWORD", CppTokenKind.CHAR16_T_KEYWORD, "char16_t")
        val CHAR32_T_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("CHAR32_T_KEYWORD", CppTokenKind.CHAR32_T_KEYWORD, "char32_t")
        /**
         * constexpr, consteval and constinit share a prefix but are three whole spellings. Each
         * has its own constant and kind.
         */
        val CONSTEXPR_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("CONSTEXPR_KEYWORD", CppTokenKind.CONSTEXPR_KEYWORD, "constexpr")
        val CONSTEVAL_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("CONSTEVAL_KEYWORD", CppTokenKind.CONSTEVAL_KEYWORD, "consteval")
        val CONSTINIT_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("CONSTINIT_KEYWORD", CppTokenKind.CONSTINIT_KEYWORD, "constinit")
        val DECLTYPE_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("DECLTYPE_KEYWORD", CppTokenKind.DECLTYPE_KEYWORD, "decltype")
        val NOEXCEPT_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("NOEXCEPT_KEYWORD", CppTokenKind.NOEXCEPT_KEYWORD, "noexcept")
        val NULLPTR_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("NULLPTR_KEYWORD", CppTokenKind.NULLPTR_KEYWORD, "nullptr")
        /**
         * This is the lowercase partner of C11_STATIC_ASSERT_KEYWORD. The two names differ only by
         * the C11_ prefix, so check which one a kind comparison means.
         */
        val STATIC_ASSERT_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType(
                "STATIC_ASSERT_KEYWORD",
                CppTokenKind.STATIC_ASSERT_KEYWORD,
                "static_assert"
            )
        /**
         * Built the same way as static_assert: the debug name, the kind name and the text all
         * match apart from case and the KEYWORD suffix.
         */
        val CONTRACT_ASSERT_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType(
                "CONTRACT_ASSERT_KEYWORD",
                CppTokenKind.CONTRACT_ASSERT_KEYWORD,
                "contract_assert"
            )
        /**
         * This is the lowercase partner of "_Thread_local" from the C group. It is kept as a
         * separate constant.
         */
        val THREAD_LOCAL_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("THREAD_LOCAL_KEYWORD", CppTokenKind.THREAD_LOCAL_KEYWORD, "thread_local")

        // Contextual keywords
        val FINAL_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("FINAL_KEYWORD", CppTokenKind.FINAL_KEYWORD, "final")
        /**
         * These declarations give final and override the same node type and construction as the
         * reserved words above. Nothing in them marks the words as contextual.
         */
        val OVERRIDE_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("OVERRIDE_KEYWORD", CppTokenKind.OVERRIDE_KEYWORD, "override")

        // TS Modules
        val IMPORT_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("IMPORT_KEYWORD", CppTokenKind.IMPORT_KEYWORD, "import")
        /**
         * "module" and "import" are built like the others. Their kinds come from the same
         * CppTokenKind as every keyword in this table.
         */
        val MODULE_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("MODULE_KEYWORD", CppTokenKind.MODULE_KEYWORD, "module")

        // C++/CLI keywords
        val CXXCLI_GENERIC_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType(
                "CXXCLI_GENERIC_KEYWORD",
                CppTokenKind.CXXCLI_GENERIC_KEYWORD,
                "generic"
            )
        /**
         * The C++/CLI spellings "generic", "where", "ref", "value" and "interface" are all
         * lowercase with no underscores. That keeps "generic" distinct from the C11 "_Generic", so
         * the two kinds never share a text.
         */
        val CXXCLI_WHERE_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("CXXCLI_WHERE_KEYWORD", CppTokenKind.CXXCLI_WHERE_KEYWORD, "where")
        val CXXCLI_REF_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("CXXCLI_REF_KEYWORD", CppTokenKind.CXXCLI_REF_KEYWORD, "ref")
        /**
         * "value" is spelled like an ordinary identifier. Here it is built exactly as the reserved
         * words are.
         */
        val CXXCLI_VALUE_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType(
                "CXXCLI_VALUE_KEYWORD",
                CppTokenKind.CXXCLI_VALUE_KEYWORD,
                "value"
            )
        /**
         * This is the last constant, so it is constructed last during class initialization. A new
         * entry added after it comes later still.
         */
        val CXXCLI_INTERFACE_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType(
                "CXXCLI_INTERFACE_KEYWORD",
                CppTokenKind.CXXCLI_INTERFACE_KEYWORD,
                "interface"
            )
    }
}
