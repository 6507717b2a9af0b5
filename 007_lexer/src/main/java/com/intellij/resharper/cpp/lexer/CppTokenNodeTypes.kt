package com.intellij.resharper.cpp.lexer

/**
 * Token node types for C and C++ keywords, compiler built-ins and synthetic tokens, layered on top
 * of the types declared in CppLexerTokenNodeTypes.
 */
class CppTokenNodeTypes : CppLexerTokenNodeTypes() {
    /**
     * Every entry is a private companion property, so it can only be referenced from inside this
     * class. All entries are created together the first time the companion object is initialised.
     */
    companion object {

// ======== KEYWORDS =========================

        private val __IDENTIFIER_KEYWORD =
            CppKeywordTokenNodeType("__IDENTIFIER_KEYWORD", CppTokenKind.__IDENTIFIER_KEYWORD, "__identifier")
        /**
         * Each constructor call takes three arguments: a debug name that repeats the property
         * name, the CppTokenKind with the same name, and the exact source spelling. When an entry
         * is added or renamed, all three must be kept in step.
         */
        private val CONCEPT_KEYWORD = CppKeywordTokenNodeType("CONCEPT_KEYWORD", CppTokenKind.CONCEPT_KEYWORD, "concept")
        private val REQUIRES_KEYWORD =
            CppKeywordTokenNodeType("REQUIRES_KEYWORD", CppTokenKind.REQUIRES_KEYWORD, "requires")


        /**
         * The spellings "pre" and "post" are registered here as keyword node types. That is a
         * choice of this table, not a consequence of the lexer seeing those words.
         */
        private val PRE_KEYWORD = CppKeywordTokenNodeType("PRE_KEYWORD", CppTokenKind.PRE_KEYWORD, "pre")
        private val POST_KEYWORD = CppKeywordTokenNodeType("POST_KEYWORD", CppTokenKind.POST_KEYWORD, "post")


// Type trait builtins

        private val __IS_SIGNED = CppKeywordTokenNodeType("__IS_SIGNED", CppTokenKind.__IS_SIGNED, "__is_signed")
        /**
         * Type-trait built-ins follow the same pattern as ordinary keywords. Each source spelling
         * keeps its leading double underscore, exactly as written in code.
         */
        private val __ADD_POINTER = CppKeywordTokenNodeType("__ADD_POINTER", CppTokenKind.__ADD_POINTER, "__add_pointer")
        private val __ADD_LVALUE_REFERENCE = CppKeywordTokenNodeType(
            "__ADD_LVALUE_REFERENCE",
            CppTokenKind.__ADD_LVALUE_REFERENCE,
            "__add_lvalue_reference"
        )
        private val __ADD_RVALUE_REFERENCE = CppKeywordTokenNodeType(
            "__ADD_RVALUE_REFERENCE",
            CppTokenKind.__ADD_RVALUE_REFERENCE,
            "__add_rvalue_reference"
        )
        private val __DECAY = CppKeywordTokenNodeType("__DECAY", CppTokenKind.__DECAY, "__decay")
        private val __MAKE_SIGNED = CppKeywordTokenNodeType("__MAKE_SIGNED", CppTokenKind.__MAKE_SIGNED, "__make_signed")
        private val __MAKE_UNSIGNED =
            CppKeywordTokenNodeType("__MAKE_UNSIGNED", CppTokenKind.__MAKE_UNSIGNED, "__make_unsigned")
        private val __REMOVE_CONST = CppKeywordTokenNodeType("__REMOVE_CONST", CppTokenKind.__REMOVE_CONST, "__remove_const")
        private val __REMOVE_VOLATILE =
            CppKeywordTokenNodeType("__REMOVE_VOLATILE", CppTokenKind.__REMOVE_VOLATILE, "__remove_volatile")
        private val __REMOVE_CV = CppKeywordTokenNodeType("__REMOVE_CV", CppTokenKind.__REMOVE_CV, "__remove_cv")
        private val __REMOVE_CVREF = CppKeywordTokenNodeType("__REMOVE_CVREF", CppTokenKind.__REMOVE_CVREF, "__remove_cvref")
        private val __REMOVE_REFERENCE =
            CppKeywordTokenNodeType("__REMOVE_REFERENCE", CppTokenKind.__REMOVE_REFERENCE, "__remove_reference")
        /**
         * This entry is separate from __REMOVE_REFERENCE above. Each of the two spellings has its
         * own kind, so both must be present.
         */
        private val __REMOVE_REFERENCE_T =
            CppKeywordTokenNodeType("__REMOVE_REFERENCE_T", CppTokenKind.__REMOVE_REFERENCE_T, "__remove_reference_t")
        private val __REMOVE_POINTER =
            CppKeywordTokenNodeType("__REMOVE_POINTER", CppTokenKind.__REMOVE_POINTER, "__remove_pointer")
        private val __REMOVE_EXTENT =
            CppKeywordTokenNodeType("__REMOVE_EXTENT", CppTokenKind.__REMOVE_EXTENT, "__remove_extent")
        private val __REMOVE_ALL_EXTENTS = CppKeywordTokenNodeType(
            "__REMOVE_ALL_EXTENTS",
            CppTokenKind.__REMOVE_ALL_EXTENTS,
            "__remove_all_extents"
        )


// generic tokens

        private val CLOSED_CHAMELEON_TOKEN = CppGenericTokenNodeType(
            "CLOSED_CHAMELEON_TOKEN",
            CppTokenKind.CLOSED_CHAMELEON_TOKEN,
            "@closed_chameleon"
        )
        /**
         * Generic tokens use CppGenericTokenNodeType instead of the keyword type. Their third
         * argument is a representative text for the token rather than a reserved word.
         */
        private val EXPAND_DISABLED_IDENTIFIER = CppGenericTokenNodeType(
            "EXPAND_DISABLED_IDENTIFIER",
            CppTokenKind.EXPAND_DISABLED_IDENTIFIER,
            "sample_ident"
        )
        /**
         * The representative text of this entry differs from that of every other generic token in
         * this file.
         */
        private val END_OF_DIRECTIVE_CONTENT = CppGenericTokenNodeType(
            "END_OF_DIRECTIVE_CONTENT",
            CppTokenKind.END_OF_DIRECTIVE_CONTENT,
            ""
        )


// Fake tokens

        private val FAKE_TRUE = CppGenericTokenNodeType("FAKE_TRUE", CppTokenKind.FAKE_TRUE, "@true")
        /**
         * The fake tokens use '@'-prefixed texts, as do the closed-chameleon and
         * conditionally-not-compiled entries. No C or C++ identifier can contain '@', so these
         * texts can never match identifier or keyword source text.
         */
        private val FAKE_FALSE = CppGenericTokenNodeType("FAKE_FALSE", CppTokenKind.FAKE_FALSE, "@false")
        /**
         * RETRY is declared alongside FAKE_TRUE and FAKE_FALSE and also carries an '@'-prefixed
         * text.
         */
        private val RETRY = CppGenericTokenNodeType("RETRY", CppTokenKind.RETRY, "@retry")


// Generated comment token

        private val GENERATED_COMMENT =
            CppCommentTokenNodeType(
                "GENERATED_COMMENT",
                CppTokenKind.GENERATED_COMMENT,
                "//comment"
            )

        /**
         * This entry is a generic token, not a comment token. That distinguishes it from
         * GENERATED_COMMENT just above, which uses CppCommentTokenNodeType.
         */
        private val CONDITIONALLY_NOT_COMPILED_CODE =
            CppGenericTokenNodeType("CONDITIONALLY_NOT_COMPILED_CODE", CppTokenKind.CONDITIONALLY_NOT_COMPILED_CODE,
                "@conditionally_not_compiled")


// keywords

        private val AUTO_KEYWORD = CppKeywordTokenNodeType("AUTO_KEYWORD", CppTokenKind.AUTO_KEYWORD, "auto")
        /**
         * The core keywords shared by C and C++ follow. Their spellings are the plain lowercase
         * reserved words.
         */
        private val BREAK_KEYWORD = CppKeywordTokenNodeType("BREAK_KEYWORD", CppTokenKind.BREAK_KEYWORD, "break")
        private val CASE_KEYWORD = CppKeywordTokenNodeType("CASE_KEYWORD", CppTokenKind.CASE_KEYWORD, "case")
        private val CHAR_KEYWORD = CppKeywordTokenNodeType("CHAR_KEYWORD", CppTokenKind.CHAR_KEYWORD, "char")
        private val CONST_KEYWORD = CppKeywordTokenNodeType("CONST_KEYWORD", CppTokenKind.CONST_KEYWORD, "const")
        private val CONTINUE_KEYWORD =
            CppKeywordTokenNodeType("CONTINUE_KEYWORD", CppTokenKind.CONTINUE_KEYWORD, "continue")
        private val DEFAULT_KEYWORD =
            CppKeywordTokenNodeType("DEFAULT_KEYWORD", CppTokenKind.DEFAULT_KEYWORD, "default")
        private val DO_KEYWORD = CppKeywordTokenNodeType("DO_KEYWORD", CppTokenKind.DO_KEYWORD, "do")
        private val DOUBLE_KEYWORD = CppKeywordTokenNodeType("DOUBLE_KEYWORD", CppTokenKind.DOUBLE_KEYWORD, "double")
        private val ELSE_KEYWORD = CppKeywordTokenNodeType("ELSE_KEYWORD", CppTokenKind.ELSE_KEYWORD, "else")
        private val ENUM_KEYWORD = CppKeywordTokenNodeType("ENUM_KEYWORD", CppTokenKind.ENUM_KEYWORD, "enum")
        private val EXTERN_KEYWORD = CppKeywordTokenNodeType("EXTERN_KEYWORD", CppTokenKind.EXTERN_KEYWORD, "extern")
        private val FLOAT_KEYWORD = CppKeywordTokenNodeType("FLOAT_KEYWORD", CppTokenKind.FLOAT_KEYWORD, "float")
        private val FOR_KEYWORD = CppKeywordTokenNodeType("FOR_KEYWORD", CppTokenKind.FOR_KEYWORD, "for")
        private val GOTO_KEYWORD = CppKeywordTokenNodeType("GOTO_KEYWORD", CppTokenKind.GOTO_KEYWORD, "goto")
        private val IF_KEYWORD = CppKeywordTokenNodeType("IF_KEYWORD", CppTokenKind.IF_KEYWORD, "if")
        private val INLINE_KEYWORD = CppKeywordTokenNodeType("INLINE_KEYWORD", CppTokenKind.INLINE_KEYWORD, "inline")
        private val INT_KEYWORD = CppKeywordTokenNodeType("INT_KEYWORD", CppTokenKind.INT_KEYWORD, "int")
        private val LONG_KEYWORD = CppKeywordTokenNodeType("LONG_KEYWORD", CppTokenKind.LONG_KEYWORD, "long")
        private val REGISTER_KEYWORD =
            CppKeywordTokenNodeType("REGISTER_KEYWORD", CppTokenKind.REGISTER_KEYWORD, "register")
        /**
         * "restrict" is registered in its unprefixed spelling, the same way as the other shared
         * keywords.
         */
        private val RESTRICT_KEYWORD =
            CppKeywordTokenNodeType("RESTRICT_KEYWORD", CppTokenKind.RESTRICT_KEYWORD, "restrict")
        private val RETURN_KEYWORD = CppKeywordTokenNodeType("RETURN_KEYWORD", CppTokenKind.RETURN_KEYWORD, "return")
        private val SHORT_KEYWORD = CppKeywordTokenNodeType("SHORT_KEYWORD", CppTokenKind.SHORT_KEYWORD, "short")
        private val SIGNED_KEYWORD = CppKeywordTokenNodeType("SIGNED_KEYWORD", CppTokenKind.SIGNED_KEYWORD, "signed")
        private val SIZEOF_KEYWORD = CppKeywordTokenNodeType("SIZEOF_KEYWORD", CppTokenKind.SIZEOF_KEYWORD, "sizeof")
        private val STATIC_KEYWORD = CppKeywordTokenNodeType("STATIC_KEYWORD", CppTokenKind.STATIC_KEYWORD, "static")
        private val STRUCT_KEYWORD = CppKeywordTokenNodeType("STRUCT_KEYWORD", CppTokenKind.STRUCT_KEYWORD, "struct")
        private val SWITCH_KEYWORD = CppKeywordTokenNodeType("SWITCH_KEYWORD", CppTokenKind.SWITCH_KEYWORD, "switch")
        private val TYPEDEF_KEYWORD =
            CppKeywordTokenNodeType("TYPEDEF_KEYWORD", CppTokenKind.TYPEDEF_KEYWORD, "typedef")
        private val UNION_KEYWORD = CppKeywordTokenNodeType("UNION_KEYWORD", CppTokenKind.UNION_KEYWORD, "union")
        private val UNSIGNED_KEYWORD =
            CppKeywordTokenNodeType("UNSIGNED_KEYWORD", CppTokenKind.UNSIGNED_KEYWORD, "unsigned")
        private val VOID_KEYWORD = CppKeywordTokenNodeType("VOID_KEYWORD", CppTokenKind.VOID_KEYWORD, "void")
        private val VOLATILE_KEYWORD =
            CppKeywordTokenNodeType("VOLATILE_KEYWORD", CppTokenKind.VOLATILE_KEYWORD, "volatile")
        private val WHILE_KEYWORD = CppKeywordTokenNodeType("WHILE_KEYWORD", CppTokenKind.WHILE_KEYWORD, "while")


// C11 keywords

        private val C11_ALIGNAS_KEYWORD =
            CppKeywordTokenNodeType("C11_ALIGNAS_KEYWORD", CppTokenKind.C11_ALIGNAS_KEYWORD, "_Alignas")
        /**
         * The C11 spellings begin with an underscore and an uppercase letter, as in "_Alignof".
         * Any lookup keyed on these texts must keep that exact case.
         */
        private val C11_ALIGNOF_KEYWORD =
            CppKeywordTokenNodeType("C11_ALIGNOF_KEYWORD", CppTokenKind.C11_ALIGNOF_KEYWORD, "_Alignof")
        private val C11_ATOMIC_KEYWORD =
            CppKeywordTokenNodeType("C11_ATOMIC_KEYWORD", CppTokenKind.C11_ATOMIC_KEYWORD, "_Atomic")
        private val C11_BOOL_KEYWORD = CppKeywordTokenNodeType("C11_BOOL_KEYWORD", CppTokenKind.C11_BOOL_KEYWORD, "_Bool")
        private val C11_COMPLEX_KEYWORD =
            CppKeywordTokenNodeType("C11_COMPLEX_KEYWORD", CppTokenKind.C11_COMPLEX_KEYWORD, "_Complex")
        private val C11_GENERIC_KEYWORD =
            CppKeywordTokenNodeType("C11_GENERIC_KEYWORD", CppTokenKind.C11_GENERIC_KEYWORD, "_Generic")
        private val C11_IMAGINARY_KEYWORD =
            CppKeywordTokenNodeType("C11_IMAGINARY_KEYWORD", CppTokenKind.C11_IMAGINARY_KEYWORD, "_Imaginary")
        /**
         * This entry appears among the C11 keywords, but its spelling and name use the
         * double-underscore GNU form.
         */
        private val GNU_COMPLEX_KEYWORD =
            CppKeywordTokenNodeType("GNU_COMPLEX_KEYWORD", CppTokenKind.GNU_COMPLEX_KEYWORD, "__complex__")
        private val C11_NORETURN_KEYWORD =
            CppKeywordTokenNodeType("C11_NORETURN_KEYWORD", CppTokenKind.C11_NORETURN_KEYWORD, "_Noreturn")
        private val C11_STATIC_ASSERT_KEYWORD = CppKeywordTokenNodeType(
            "C11_STATIC_ASSERT_KEYWORD",
            CppTokenKind.C11_STATIC_ASSERT_KEYWORD,
            "_Static_assert"
        )
        private val C11_THREAD_LOCAL_KEYWORD = CppKeywordTokenNodeType(
            "C11_THREAD_LOCAL_KEYWORD",
            CppTokenKind.C11_THREAD_LOCAL_KEYWORD,
            "_Thread_local"
        )


// _BitInt

        private val BIT_INT_KEYWORD =
            CppKeywordTokenNodeType("BIT_INT_KEYWORD", CppTokenKind.BIT_INT_KEYWORD, "_BitInt")


// C++ keywords

        private val ASM_KEYWORD = CppKeywordTokenNodeType("ASM_KEYWORD", CppTokenKind.ASM_KEYWORD, "asm")
        /**
         * The C++-only keywords follow, with the same argument layout as the keywords above.
         */
        private val BOOL_KEYWORD = CppKeywordTokenNodeType("BOOL_KEYWORD", CppTokenKind.BOOL_KEYWORD, "bool")
        private val CATCH_KEYWORD = CppKeywordTokenNodeType("CATCH_KEYWORD", CppTokenKind.CATCH_KEYWORD, "catch")
        private val CLASS_KEYWORD = CppKeywordTokenNodeType("CLASS_KEYWORD", CppTokenKind.CLASS_KEYWORD, "class")
        private val CONST_CAST_KEYWORD =
            CppKeywordTokenNodeType("CONST_CAST_KEYWORD", CppTokenKind.CONST_CAST_KEYWORD, "const_cast")
        private val DELETE_KEYWORD = CppKeywordTokenNodeType("DELETE_KEYWORD", CppTokenKind.DELETE_KEYWORD, "delete")
        private val DYNAMIC_CAST_KEYWORD =
            CppKeywordTokenNodeType("DYNAMIC_CAST_KEYWORD", CppTokenKind.DYNAMIC_CAST_KEYWORD, "dynamic_cast")
        private val EXPLICIT_KEYWORD =
            CppKeywordTokenNodeType("EXPLICIT_KEYWORD", CppTokenKind.EXPLICIT_KEYWORD, "explicit")
        private val EXPORT_KEYWORD = CppKeywordTokenNodeType("EXPORT_KEYWORD", CppTokenKind.EXPORT_KEYWORD, "export")
        private val FALSE_KEYWORD = CppKeywordTokenNodeType("FALSE_KEYWORD", CppTokenKind.FALSE_KEYWORD, "false")
        private val FRIEND_KEYWORD = CppKeywordTokenNodeType("FRIEND_KEYWORD", CppTokenKind.FRIEND_KEYWORD, "friend")
        private val MUTABLE_KEYWORD = CppKeywordTokenNodeType("MUTABLE_KEYWORD", CppTokenKind.MUTABLE_KEYWORD, "mutable")
        private val NAMESPACE_KEYWORD =
            CppKeywordTokenNodeType("NAMESPACE_KEYWORD", CppTokenKind.NAMESPACE_KEYWORD, "namespace")
        private val NEW_KEYWORD = CppKeywordTokenNodeType("NEW_KEYWORD", CppTokenKind.NEW_KEYWORD, "new")
        private val OPERATOR_KEYWORD =
            CppKeywordTokenNodeType("OPERATOR_KEYWORD", CppTokenKind.OPERATOR_KEYWORD, "operator")
        private val PRIVATE_KEYWORD = CppKeywordTokenNodeType("PRIVATE_KEYWORD", CppTokenKind.PRIVATE_KEYWORD, "private")
        private val PUBLIC_KEYWORD = CppKeywordTokenNodeType("PUBLIC_KEYWORD", CppTokenKind.PUBLIC_KEYWORD, "public")
        private val PROTECTED_KEYWORD =
            CppKeywordTokenNodeType("PROTECTED_KEYWORD", CppTokenKind.PROTECTED_KEYWORD, "protected")
        /**
         * Long spellings such as this one are wrapped over several lines. The argument order stays
         * the same: debug name, kind, then spelling.
         */
        private val REINTERPRET_CAST_KEYWORD = CppKeywordTokenNodeType(
            "REINTERPRET_CAST_KEYWORD",
            CppTokenKind.REINTERPRET_CAST_KEYWORD,
            "reinterpret_cast"
        )
    }
}
