/*
 * Creates the node-type objects for C, C++, C++/CLI, HLSL, GNU and MS keywords, plus a few
 * generic, comment and punctuator tokens, and sorts them into IntelliJ TokenSets that callers use
 * for membership tests. Each entry gets three arguments: its own name as a string, the
 * CppTokenKind of the same name (HLSL_INTERFACE_KEYWORD is the one exception), and a text string.
 * The sets are TokenSetBuilder chains that take single node types, whole sets, or names such as EQ
 * and WHITE_SPACE that are not declared here, and many larger sets are unions of smaller ones.
 * Kotlin runs companion initialisers top to bottom, so every set sits below all the entries and
 * sets it names.
 */
package com.intellij.resharper.cpp.lexer

import com.intellij.psi.tree.TokenSet

/**
 * Has no members of its own; every node type and set lives in the companion object, so callers
 * reach them as CppTokenNodeTypes.NAME without creating an instance.
 */
class CppTokenNodeTypes : CppLexerTokenNodeTypes() {
    /**
     * Entries are companion properties; one that outside code reads is public, the others are private to this
     * class. All entries are created together the first time the companion object is initialised.
     */
    companion object {

// ======== KEYWORDS =========================

        val __IDENTIFIER_KEYWORD =
            CppKeywordTokenNodeType("__IDENTIFIER_KEYWORD", CppTokenKind.__IDENTIFIER_KEYWORD, "__identifier")
        /**
         * Kept private, so outside code sees it only through CONCEPT_KEYWORDS, which joins it and
         * REQUIRES_KEYWORD into ALL_KEYWORDS; REQUIRES_KEYWORD just below is public as well.
         */
        private val CONCEPT_KEYWORD = CppKeywordTokenNodeType("CONCEPT_KEYWORD", CppTokenKind.CONCEPT_KEYWORD, "concept")
        val REQUIRES_KEYWORD =
            CppKeywordTokenNodeType("REQUIRES_KEYWORD", CppTokenKind.REQUIRES_KEYWORD, "requires")


        /**
         * PRE_KEYWORD and POST_KEYWORD, with CONTRACT_ASSERT_KEYWORD, make up CONTRACT_KEYWORDS.
         * That set is not one of the groups joined into ALL_KEYWORDS, so testing the pre or post
         * token against ALL_KEYWORDS gives false.
         */
        private val PRE_KEYWORD = CppKeywordTokenNodeType("PRE_KEYWORD", CppTokenKind.PRE_KEYWORD, "pre")
        private val POST_KEYWORD = CppKeywordTokenNodeType("POST_KEYWORD", CppTokenKind.POST_KEYWORD, "post")


// Type trait builtins

        private val __IS_SIGNED = CppKeywordTokenNodeType("__IS_SIGNED", CppTokenKind.__IS_SIGNED, "__is_signed")
        /**
         * The builtins from here to __REMOVE_ALL_EXTENTS all go into BUILTIN_TYPE_TRAIT_KEYWORDS,
         * the unary transformations. __IS_SIGNED, declared just above them, is listed with the
         * single-argument traits instead, so an entry's position in this block does not decide its
         * set; the builder chains further down do.
         */
        private val __ADD_POINTER = CppKeywordTokenNodeType("__ADD_POINTER", CppTokenKind.__ADD_POINTER, "__add_pointer")
        /**
         * Long constructor calls are only wrapped across lines; the argument order is the same as
         * in the one-line entries: name, kind, text.
         */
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
        /**
         * __REMOVE_CV and __REMOVE_CVREF are separate node types with separate kinds;
         * BUILTIN_TYPE_TRAIT_KEYWORDS lists both, so a check against that set accepts either one
         * without telling them apart.
         */
        private val __REMOVE_CV = CppKeywordTokenNodeType("__REMOVE_CV", CppTokenKind.__REMOVE_CV, "__remove_cv")
        private val __REMOVE_CVREF = CppKeywordTokenNodeType("__REMOVE_CVREF", CppTokenKind.__REMOVE_CVREF, "__remove_cvref")
        private val __REMOVE_REFERENCE =
            CppKeywordTokenNodeType("__REMOVE_REFERENCE", CppTokenKind.__REMOVE_REFERENCE, "__remove_reference")
        /**
         * Differs from __REMOVE_REFERENCE only by the trailing _t in name, kind and text; both are
         * members of BUILTIN_TYPE_TRAIT_KEYWORDS.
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
         * A generic node type rather than a keyword one. CONTAINING_TEXT lists it right after
         * IDENTIFIER, so any check through that set treats it the same way as an identifier.
         */
        private val EXPAND_DISABLED_IDENTIFIER = CppGenericTokenNodeType(
            "EXPAND_DISABLED_IDENTIFIER",
            CppTokenKind.EXPAND_DISABLED_IDENTIFIER,
            "sample_ident"
        )
        /**
         * Public, unlike the private generic entries around it, and placed in none of the sets
         * built below.
         */
        val END_OF_DIRECTIVE_CONTENT = CppGenericTokenNodeType(
            "END_OF_DIRECTIVE_CONTENT",
            CppTokenKind.END_OF_DIRECTIVE_CONTENT,
            ""
        )


// Fake tokens

        private val FAKE_TRUE = CppGenericTokenNodeType("FAKE_TRUE", CppTokenKind.FAKE_TRUE, "@true")
        /**
         * FAKE_TRUE and FAKE_FALSE are generic node types, yet LITERALS groups them with
         * TRUE_KEYWORD and FALSE_KEYWORD, so a literal check accepts both the keyword form and the
         * generic form. BOOLEAN_KEYWORDS, by contrast, holds only the keyword forms;
         * CONTAINING_TEXT holds only the generic ones.
         */
        private val FAKE_FALSE = CppGenericTokenNodeType("FAKE_FALSE", CppTokenKind.FAKE_FALSE, "@false")
        private val RETRY = CppGenericTokenNodeType("RETRY", CppTokenKind.RETRY, "@retry")


// Generated comment token

        private val GENERATED_COMMENT =
            CppCommentTokenNodeType(
                "GENERATED_COMMENT",
                CppTokenKind.GENERATED_COMMENT,
                "//comment"
            )

        /**
         * Public and built with CppGenericTokenNodeType. It is the single token that separates
         * WHITESPACES_AND_COMMENTS from WHITESPACES_AND_COMMENTS_WITHOUT_NOT_COMPILED_CODE, and it
         * is also listed in CONTAINING_TEXT.
         */
        val CONDITIONALLY_NOT_COMPILED_CODE =
            CppGenericTokenNodeType("CONDITIONALLY_NOT_COMPILED_CODE", CppTokenKind.CONDITIONALLY_NOT_COMPILED_CODE,
                "@conditionally_not_compiled")


// keywords

        private val AUTO_KEYWORD = CppKeywordTokenNodeType("AUTO_KEYWORD", CppTokenKind.AUTO_KEYWORD, "auto")
        /**
         * Most plain C keywords are private and reach callers only inside sets: BREAK_KEYWORD, for
         * example, is in C_PLAIN_KEYWORDS and CONTROL_TRANSFER_KEYWORDS. CASE_KEYWORD on the next
         * line is public and sits in C_PLAIN_KEYWORDS and CONTROL_FLOW_KEYWORDS.
         */
        private val BREAK_KEYWORD = CppKeywordTokenNodeType("BREAK_KEYWORD", CppTokenKind.BREAK_KEYWORD, "break")
        val CASE_KEYWORD = CppKeywordTokenNodeType("CASE_KEYWORD", CppTokenKind.CASE_KEYWORD, "case")
        private val CHAR_KEYWORD = CppKeywordTokenNodeType("CHAR_KEYWORD", CppTokenKind.CHAR_KEYWORD, "char")
        /**
         * CONST_KEYWORD appears in C_PLAIN_KEYWORDS, CV_QUALIFIERS, ARRAY_SIZE_QUALIFIERS and
         * CONST_KEYWORDS. The last three also hold the __const and __const__ spellings, which are
         * separate node types, so a test meant to accept all three spellings has to go through one
         * of those sets rather than compare with this object.
         */
        private val CONST_KEYWORD = CppKeywordTokenNodeType("CONST_KEYWORD", CppTokenKind.CONST_KEYWORD, "const")
        private val CONTINUE_KEYWORD =
            CppKeywordTokenNodeType("CONTINUE_KEYWORD", CppTokenKind.CONTINUE_KEYWORD, "continue")
        /**
         * Public; listed in C_PLAIN_KEYWORDS and in CONTROL_FLOW_KEYWORDS next to CASE_KEYWORD.
         */
        val DEFAULT_KEYWORD =
            CppKeywordTokenNodeType("DEFAULT_KEYWORD", CppTokenKind.DEFAULT_KEYWORD, "default")
        val DO_KEYWORD = CppKeywordTokenNodeType("DO_KEYWORD", CppTokenKind.DO_KEYWORD, "do")
        /**
         * Type keywords such as DOUBLE_KEYWORD, FLOAT_KEYWORD, INT_KEYWORD and VOID_KEYWORD are
         * listed both in C_PLAIN_KEYWORDS and in SIMPLE_TYPE_SPECIFIERS; a TokenSet holds each
         * node type once, so the overlap adds no extra members to ALL_KEYWORDS.
         */
        private val DOUBLE_KEYWORD = CppKeywordTokenNodeType("DOUBLE_KEYWORD", CppTokenKind.DOUBLE_KEYWORD, "double")
        val ELSE_KEYWORD = CppKeywordTokenNodeType("ELSE_KEYWORD", CppTokenKind.ELSE_KEYWORD, "else")
        val ENUM_KEYWORD = CppKeywordTokenNodeType("ENUM_KEYWORD", CppTokenKind.ENUM_KEYWORD, "enum")
        /**
         * Public; EXTERN_KEYWORD opens STORAGE_CLASS_SPECIFIERS and is therefore also a
         * DECLARATION_SPECIFIERS member.
         */
        val EXTERN_KEYWORD = CppKeywordTokenNodeType("EXTERN_KEYWORD", CppTokenKind.EXTERN_KEYWORD, "extern")
        private val FLOAT_KEYWORD = CppKeywordTokenNodeType("FLOAT_KEYWORD", CppTokenKind.FLOAT_KEYWORD, "float")
        val FOR_KEYWORD = CppKeywordTokenNodeType("FOR_KEYWORD", CppTokenKind.FOR_KEYWORD, "for")
        private val GOTO_KEYWORD = CppKeywordTokenNodeType("GOTO_KEYWORD", CppTokenKind.GOTO_KEYWORD, "goto")
        val IF_KEYWORD = CppKeywordTokenNodeType("IF_KEYWORD", CppTokenKind.IF_KEYWORD, "if")
        /**
         * One of six inline spellings gathered in INLINE_KEYWORDS: inline, _inline, __inline,
         * __inline__, _forceinline and __forceinline. FUNCTION_SPECIFIERS takes that whole group,
         * so all six count as function specifiers.
         */
        private val INLINE_KEYWORD = CppKeywordTokenNodeType("INLINE_KEYWORD", CppTokenKind.INLINE_KEYWORD, "inline")
        private val INT_KEYWORD = CppKeywordTokenNodeType("INT_KEYWORD", CppTokenKind.INT_KEYWORD, "int")
        private val LONG_KEYWORD = CppKeywordTokenNodeType("LONG_KEYWORD", CppTokenKind.LONG_KEYWORD, "long")
        private val REGISTER_KEYWORD =
            CppKeywordTokenNodeType("REGISTER_KEYWORD", CppTokenKind.REGISTER_KEYWORD, "register")
        /**
         * RESTRICT_KEYWORD is not in C_PLAIN_KEYWORDS; ALL_KEYWORDS adds it on its own at the end
         * of its chain. It also heads PTRS_CV_QUALIFIERS, which makes it a member of CV_QUALIFIERS
         * and ARRAY_SIZE_QUALIFIERS.
         */
        private val RESTRICT_KEYWORD =
            CppKeywordTokenNodeType("RESTRICT_KEYWORD", CppTokenKind.RESTRICT_KEYWORD, "restrict")
        val RETURN_KEYWORD = CppKeywordTokenNodeType("RETURN_KEYWORD", CppTokenKind.RETURN_KEYWORD, "return")
        private val SHORT_KEYWORD = CppKeywordTokenNodeType("SHORT_KEYWORD", CppTokenKind.SHORT_KEYWORD, "short")
        /**
         * SIGNED_KEYWORDS groups signed with __signed and __signed__, and all three are
         * SIMPLE_TYPE_SPECIFIERS members; UNSIGNED_KEYWORD has no underscore partners here.
         */
        private val SIGNED_KEYWORD = CppKeywordTokenNodeType("SIGNED_KEYWORD", CppTokenKind.SIGNED_KEYWORD, "signed")
        private val SIZEOF_KEYWORD = CppKeywordTokenNodeType("SIZEOF_KEYWORD", CppTokenKind.SIZEOF_KEYWORD, "sizeof")
        /**
         * STATIC_KEYWORD is both a storage class specifier and the first entry of
         * ARRAY_SIZE_QUALIFIERS, which covers the C form int a[static 10] where static sits inside
         * the brackets.
         */
        private val STATIC_KEYWORD = CppKeywordTokenNodeType("STATIC_KEYWORD", CppTokenKind.STATIC_KEYWORD, "static")
        val STRUCT_KEYWORD = CppKeywordTokenNodeType("STRUCT_KEYWORD", CppTokenKind.STRUCT_KEYWORD, "struct")
        val SWITCH_KEYWORD = CppKeywordTokenNodeType("SWITCH_KEYWORD", CppTokenKind.SWITCH_KEYWORD, "switch")
        /**
         * TYPEDEF_KEYWORD enters DECLARATION_SPECIFIERS directly, not through
         * STORAGE_CLASS_SPECIFIERS.
         */
        private val TYPEDEF_KEYWORD =
            CppKeywordTokenNodeType("TYPEDEF_KEYWORD", CppTokenKind.TYPEDEF_KEYWORD, "typedef")
        val UNION_KEYWORD = CppKeywordTokenNodeType("UNION_KEYWORD", CppTokenKind.UNION_KEYWORD, "union")
        private val UNSIGNED_KEYWORD =
            CppKeywordTokenNodeType("UNSIGNED_KEYWORD", CppTokenKind.UNSIGNED_KEYWORD, "unsigned")
        private val VOID_KEYWORD = CppKeywordTokenNodeType("VOID_KEYWORD", CppTokenKind.VOID_KEYWORD, "void")
        /**
         * Like const, volatile has __volatile and __volatile__ partners; VOLATILE_KEYWORDS,
         * CV_QUALIFIERS and ARRAY_SIZE_QUALIFIERS each list all three.
         */
        private val VOLATILE_KEYWORD =
            CppKeywordTokenNodeType("VOLATILE_KEYWORD", CppTokenKind.VOLATILE_KEYWORD, "volatile")
        val WHILE_KEYWORD = CppKeywordTokenNodeType("WHILE_KEYWORD", CppTokenKind.WHILE_KEYWORD, "while")


// C11 keywords

        private val C11_ALIGNAS_KEYWORD =
            CppKeywordTokenNodeType("C11_ALIGNAS_KEYWORD", CppTokenKind.C11_ALIGNAS_KEYWORD, "_Alignas")
        /**
         * _Alignof is one of several alignof spellings, each its own node type: alignof is in
         * CPP_KEYWORDS, _Alignof in C_11_KEYWORDS, _alignof and __builtin_alignof in
         * MS_BASIC_KEYWORDS, __alignof in GNU_AND_MS_KEYWORDS and __alignof__ in GNU_KEYWORDS.
         */
        private val C11_ALIGNOF_KEYWORD =
            CppKeywordTokenNodeType("C11_ALIGNOF_KEYWORD", CppTokenKind.C11_ALIGNOF_KEYWORD, "_Alignof")
        /**
         * _Atomic is in C_11_KEYWORDS and CV_QUALIFIERS but not in ARRAY_SIZE_QUALIFIERS, so of
         * the two qualifier sets only CV_QUALIFIERS matches it.
         */
        private val C11_ATOMIC_KEYWORD =
            CppKeywordTokenNodeType("C11_ATOMIC_KEYWORD", CppTokenKind.C11_ATOMIC_KEYWORD, "_Atomic")
        /**
         * _Bool is in C_11_KEYWORDS and SIMPLE_TYPE_SPECIFIERS but not in BOOLEAN_KEYWORDS, which
         * holds only bool, true and false.
         */
        private val C11_BOOL_KEYWORD = CppKeywordTokenNodeType("C11_BOOL_KEYWORD", CppTokenKind.C11_BOOL_KEYWORD, "_Bool")
        private val C11_COMPLEX_KEYWORD =
            CppKeywordTokenNodeType("C11_COMPLEX_KEYWORD", CppTokenKind.C11_COMPLEX_KEYWORD, "_Complex")
        private val C11_GENERIC_KEYWORD =
            CppKeywordTokenNodeType("C11_GENERIC_KEYWORD", CppTokenKind.C11_GENERIC_KEYWORD, "_Generic")
        private val C11_IMAGINARY_KEYWORD =
            CppKeywordTokenNodeType("C11_IMAGINARY_KEYWORD", CppTokenKind.C11_IMAGINARY_KEYWORD, "_Imaginary")
        /**
         * Declared among the C11 entries, __complex__ is in neither C11 set; it belongs to
         * GNU_KEYWORDS and SIMPLE_TYPE_SPECIFIERS.
         */
        private val GNU_COMPLEX_KEYWORD =
            CppKeywordTokenNodeType("GNU_COMPLEX_KEYWORD", CppTokenKind.GNU_COMPLEX_KEYWORD, "__complex__")
        /**
         * _Noreturn is in C_11_KEYWORDS and FUNCTION_SPECIFIERS, so it is also a
         * DECLARATION_SPECIFIERS member.
         */
        private val C11_NORETURN_KEYWORD =
            CppKeywordTokenNodeType("C11_NORETURN_KEYWORD", CppTokenKind.C11_NORETURN_KEYWORD, "_Noreturn")
        /**
         * _Static_assert and static_assert are separate node types, in C_11_KEYWORDS and
         * CPP_KEYWORDS respectively.
         */
        private val C11_STATIC_ASSERT_KEYWORD = CppKeywordTokenNodeType(
            "C11_STATIC_ASSERT_KEYWORD",
            CppTokenKind.C11_STATIC_ASSERT_KEYWORD,
            "_Static_assert"
        )
        /**
         * _Thread_local is one of three thread-local spellings, with thread_local and __thread;
         * THREAD_LOCAL_KEYWORDS and STORAGE_CLASS_SPECIFIERS each list all three.
         */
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
         * BOOL_KEYWORD is in BOOLEAN_KEYWORDS, SIMPLE_TYPE_SPECIFIERS and
         * HLSL_SIMPLE_TYPE_SPECIFIERS; it reaches CPP_KEYWORDS and HLSL_KEYWORDS only through
         * BOOLEAN_KEYWORDS.
         */
        private val BOOL_KEYWORD = CppKeywordTokenNodeType("BOOL_KEYWORD", CppTokenKind.BOOL_KEYWORD, "bool")
        /**
         * Public; catch is counted in CONTROL_FLOW_KEYWORDS together with the try and finally
         * spellings, not in CONTROL_TRANSFER_KEYWORDS.
         */
        val CATCH_KEYWORD = CppKeywordTokenNodeType("CATCH_KEYWORD", CppTokenKind.CATCH_KEYWORD, "catch")
        val CLASS_KEYWORD = CppKeywordTokenNodeType("CLASS_KEYWORD", CppTokenKind.CLASS_KEYWORD, "class")
        /**
         * The four C++ cast keywords are in CPP_KEYWORDS and CAST_KEYWORDS; CAST_KEYWORDS adds
         * safe_cast as a fifth member that CPP_KEYWORDS lacks.
         */
        private val CONST_CAST_KEYWORD =
            CppKeywordTokenNodeType("CONST_CAST_KEYWORD", CppTokenKind.CONST_CAST_KEYWORD, "const_cast")
        /**
         * NEW_KEYWORD and DELETE_KEYWORD are private, but OPERATOR_FUNC_ID_OPERATORS includes them
         * because operator new and operator delete name functions with these keywords.
         */
        private val DELETE_KEYWORD = CppKeywordTokenNodeType("DELETE_KEYWORD", CppTokenKind.DELETE_KEYWORD, "delete")
        private val DYNAMIC_CAST_KEYWORD =
            CppKeywordTokenNodeType("DYNAMIC_CAST_KEYWORD", CppTokenKind.DYNAMIC_CAST_KEYWORD, "dynamic_cast")
        /**
         * EXPLICIT_KEYWORD and VIRTUAL_KEYWORD reach DECLARATION_SPECIFIERS through
         * FUNCTION_SPECIFIERS.
         */
        private val EXPLICIT_KEYWORD =
            CppKeywordTokenNodeType("EXPLICIT_KEYWORD", CppTokenKind.EXPLICIT_KEYWORD, "explicit")
        private val EXPORT_KEYWORD = CppKeywordTokenNodeType("EXPORT_KEYWORD", CppTokenKind.EXPORT_KEYWORD, "export")
        /**
         * FALSE_KEYWORD and TRUE_KEYWORD are both in LITERALS and BOOLEAN_KEYWORDS; only through
         * the latter do they enter CPP_KEYWORDS and HLSL_KEYWORDS.
         */
        private val FALSE_KEYWORD = CppKeywordTokenNodeType("FALSE_KEYWORD", CppTokenKind.FALSE_KEYWORD, "false")
        /**
         * FRIEND_KEYWORD joins DECLARATION_SPECIFIERS directly rather than through the storage
         * class or function specifier groups.
         */
        private val FRIEND_KEYWORD = CppKeywordTokenNodeType("FRIEND_KEYWORD", CppTokenKind.FRIEND_KEYWORD, "friend")
        /**
         * Public; mutable is filed under STORAGE_CLASS_SPECIFIERS as well as CPP_KEYWORDS.
         */
        val MUTABLE_KEYWORD = CppKeywordTokenNodeType("MUTABLE_KEYWORD", CppTokenKind.MUTABLE_KEYWORD, "mutable")
        val NAMESPACE_KEYWORD =
            CppKeywordTokenNodeType("NAMESPACE_KEYWORD", CppTokenKind.NAMESPACE_KEYWORD, "namespace")
        private val NEW_KEYWORD = CppKeywordTokenNodeType("NEW_KEYWORD", CppTokenKind.NEW_KEYWORD, "new")
        val OPERATOR_KEYWORD =
            CppKeywordTokenNodeType("OPERATOR_KEYWORD", CppTokenKind.OPERATOR_KEYWORD, "operator")
        /**
         * The three access keywords are private here; ACCESS_SPECIFIERS exposes them together with
         * the C++/CLI internal keyword.
         */
        private val PRIVATE_KEYWORD = CppKeywordTokenNodeType("PRIVATE_KEYWORD", CppTokenKind.PRIVATE_KEYWORD, "private")
        private val PUBLIC_KEYWORD = CppKeywordTokenNodeType("PUBLIC_KEYWORD", CppTokenKind.PUBLIC_KEYWORD, "public")
        private val PROTECTED_KEYWORD =
            CppKeywordTokenNodeType("PROTECTED_KEYWORD", CppTokenKind.PROTECTED_KEYWORD, "protected")
        private val REINTERPRET_CAST_KEYWORD = CppKeywordTokenNodeType(
            "REINTERPRET_CAST_KEYWORD",
            CppTokenKind.REINTERPRET_CAST_KEYWORD,
            "reinterpret_cast"
        )
        /**
         * The explicit CppKeywordTokenNodeType annotations from here on match the type inferred
         * for the other entries; they change nothing about the values.
         */
        private val STATIC_CAST_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("STATIC_CAST_KEYWORD", CppTokenKind.STATIC_CAST_KEYWORD, "static_cast")
        val TEMPLATE_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("TEMPLATE_KEYWORD", CppTokenKind.TEMPLATE_KEYWORD, "template")
        private val THIS_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("THIS_KEYWORD", CppTokenKind.THIS_KEYWORD, "this")
        val THROW_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("THROW_KEYWORD", CppTokenKind.THROW_KEYWORD, "throw")
        private val TRUE_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("TRUE_KEYWORD", CppTokenKind.TRUE_KEYWORD, "true")
        /**
         * Public; TRY_KEYWORD, _try and __try all appear in CONTROL_FLOW_KEYWORDS, while only
         * TRY_KEYWORD is in CPP_KEYWORDS.
         */
        val TRY_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("TRY_KEYWORD", CppTokenKind.TRY_KEYWORD, "try")
        private val TYPENAME_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("TYPENAME_KEYWORD", CppTokenKind.TYPENAME_KEYWORD, "typename")
        private val TYPEID_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("TYPEID_KEYWORD", CppTokenKind.TYPEID_KEYWORD, "typeid")
        private val USING_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("USING_KEYWORD", CppTokenKind.USING_KEYWORD, "using")
        private val VIRTUAL_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("VIRTUAL_KEYWORD", CppTokenKind.VIRTUAL_KEYWORD, "virtual")
        private val WCHAR_T_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("WCHAR_T_KEYWORD", CppTokenKind.WCHAR_T_KEYWORD, "wchar_t")
        /**
         * The four function-name keywords form FUNCTION_KEYWORDS, which C_PLAIN_KEYWORDS and
         * CPP_KEYWORDS both include whole.
         */
        private val `__FUNCTION__KEYWORD`: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__FUNCTION__KEYWORD", CppTokenKind.`__FUNCTION__KEYWORD`, "__FUNCTION__")
        private val `__FUNCSIG__KEYWORD`: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__FUNCSIG__KEYWORD", CppTokenKind.`__FUNCSIG__KEYWORD`, "__FUNCSIG__")
        private val `__FUNCDNAME__KEYWORD`: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__FUNCDNAME__KEYWORD", CppTokenKind.`__FUNCDNAME__KEYWORD`, "__FUNCDNAME__")
        private val `__PRETTY_FUNCTION__KEYWORD`: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__PRETTY_FUNCTION__KEYWORD", CppTokenKind.`__PRETTY_FUNCTION__KEYWORD`, "__PRETTY_FUNCTION__")
        private val ALIGNAS_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("ALIGNAS_KEYWORD", CppTokenKind.ALIGNAS_KEYWORD, "alignas")
        private val ALIGNOF_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("ALIGNOF_KEYWORD", CppTokenKind.ALIGNOF_KEYWORD, "alignof")
        /**
         * char8_t, char16_t and char32_t are members of CPP_KEYWORDS and SIMPLE_TYPE_SPECIFIERS.
         */
        private val CHAR8_T_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CHAR8_T_KEYWORD", CppTokenKind.CHAR8_T_KEYWORD, "char8_t")
        private val CHAR16_T_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CHAR16_T_KEYWORD", CppTokenKind.CHAR16_T_KEYWORD, "char16_t")
        private val CHAR32_T_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CHAR32_T_KEYWORD", CppTokenKind.CHAR32_T_KEYWORD, "char32_t")
        /**
         * Public; constexpr, consteval and constinit are listed in CPP_KEYWORDS and again directly
         * in DECLARATION_SPECIFIERS.
         */
        val CONSTEXPR_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CONSTEXPR_KEYWORD", CppTokenKind.CONSTEXPR_KEYWORD, "constexpr")
        val CONSTEVAL_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CONSTEVAL_KEYWORD", CppTokenKind.CONSTEVAL_KEYWORD, "consteval")
        private val CONSTINIT_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CONSTINIT_KEYWORD", CppTokenKind.CONSTINIT_KEYWORD, "constinit")
        /**
         * Public; DECLTYPE_KEYWORD heads DECLTYPE_LIKE_KEYWORDS, which groups it with the five
         * typeof spellings.
         */
        val DECLTYPE_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("DECLTYPE_KEYWORD", CppTokenKind.DECLTYPE_KEYWORD, "decltype")
        val NOEXCEPT_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("NOEXCEPT_KEYWORD", CppTokenKind.NOEXCEPT_KEYWORD, "noexcept")
        /**
         * nullptr is in CPP_KEYWORDS; the __nullptr spelling further down is in MS_BASIC_KEYWORDS
         * and __null in GNU_KEYWORDS. None of the three is in LITERALS.
         */
        private val NULLPTR_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("NULLPTR_KEYWORD", CppTokenKind.NULLPTR_KEYWORD, "nullptr")
        private val STATIC_ASSERT_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("STATIC_ASSERT_KEYWORD", CppTokenKind.STATIC_ASSERT_KEYWORD, "static_assert")
        /**
         * Goes only into CONTRACT_KEYWORDS; CPP_KEYWORDS does not list it, unlike static_assert on
         * the line above.
         */
        private val CONTRACT_ASSERT_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CONTRACT_ASSERT_KEYWORD", CppTokenKind.CONTRACT_ASSERT_KEYWORD, "contract_assert")
        private val THREAD_LOCAL_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("THREAD_LOCAL_KEYWORD", CppTokenKind.THREAD_LOCAL_KEYWORD, "thread_local")
        /**
         * Public; final is in CONTEXTUAL_KEYWORDS and VIRTUAL_SPECIFIERS but not in ALL_KEYWORDS,
         * so an ALL_KEYWORDS check does not match it. OVERRIDE_KEYWORD below is placed the same
         * way.
         */
        val FINAL_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("FINAL_KEYWORD", CppTokenKind.FINAL_KEYWORD, "final")
        private val OVERRIDE_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("OVERRIDE_KEYWORD", CppTokenKind.OVERRIDE_KEYWORD, "override")
        /**
         * import and module have CONTEXTUAL_KEYWORDS as their only set.
         */
        private val IMPORT_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("IMPORT_KEYWORD", CppTokenKind.IMPORT_KEYWORD, "import")
        private val MODULE_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("MODULE_KEYWORD", CppTokenKind.MODULE_KEYWORD, "module")
        /**
         * generic, gcnew and safe_cast form CXXCLI_KEYWORDS, the C++/CLI group that ALL_KEYWORDS
         * includes.
         */
        private val CXXCLI_GENERIC_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_GENERIC_KEYWORD", CppTokenKind.CXXCLI_GENERIC_KEYWORD, "generic")
        private val CXXCLI_WHERE_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_WHERE_KEYWORD", CppTokenKind.CXXCLI_WHERE_KEYWORD, "where")
        private val CXXCLI_REF_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_REF_KEYWORD", CppTokenKind.CXXCLI_REF_KEYWORD, "ref")
        private val CXXCLI_VALUE_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_VALUE_KEYWORD", CppTokenKind.CXXCLI_VALUE_KEYWORD, "value")
        /**
         * Shares the text interface with HLSL_INTERFACE_KEYWORD but has its own kind, so a set
         * holding one of the two node types does not match the other.
         */
        private val CXXCLI_INTERFACE_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_INTERFACE_KEYWORD", CppTokenKind.CXXCLI_INTERFACE_KEYWORD, "interface")
        private val CXXCLI_GCNEW_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_GCNEW_KEYWORD", CppTokenKind.CXXCLI_GCNEW_KEYWORD, "gcnew")
        private val CXXCLI_SAFE_CAST_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_SAFE_CAST_KEYWORD", CppTokenKind.CXXCLI_SAFE_CAST_KEYWORD, "safe_cast")
        private val CXXCLI_INITONLY_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_INITONLY_KEYWORD", CppTokenKind.CXXCLI_INITONLY_KEYWORD, "initonly")
        private val CXXCLI_LITERAL_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_LITERAL_KEYWORD", CppTokenKind.CXXCLI_LITERAL_KEYWORD, "literal")
        /**
         * The only C++/CLI entry in ACCESS_SPECIFIERS.
         */
        private val CXXCLI_INTERNAL_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_INTERNAL_KEYWORD", CppTokenKind.CXXCLI_INTERNAL_KEYWORD, "internal")
        /**
         * Public; property, event, delegate and finally form CXXCLI_WEAK_KEYWORDS, which
         * ALL_KEYWORDS does not include.
         */
        val CXXCLI_PROPERTY_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_PROPERTY_KEYWORD", CppTokenKind.CXXCLI_PROPERTY_KEYWORD, "property")
        val CXXCLI_EVENT_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_EVENT_KEYWORD", CppTokenKind.CXXCLI_EVENT_KEYWORD, "event")
        private val CXXCLI_DELEGATE_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_DELEGATE_KEYWORD", CppTokenKind.CXXCLI_DELEGATE_KEYWORD, "delegate")
        /**
         * Besides CXXCLI_WEAK_KEYWORDS, this finally sits in CONTROL_FLOW_KEYWORDS next to the
         * _finally and __finally spellings.
         */
        val CXXCLI_FINALLY_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_FINALLY_KEYWORD", CppTokenKind.CXXCLI_FINALLY_KEYWORD, "finally")
        /**
         * The trait entries from here to __IS_NOTHROW_CONVERTIBLE, and the later __IS_FUNCTION
         * block, are split by argument count into SINGLE_ARGUMENT_TYPE_TRAIT_KEYWORDS,
         * DOUBLE_ARGUMENT_TYPE_TRAIT_KEYWORDS and MULTI_ARGUMENT_TYPE_TRAIT_KEYWORDS. Declaring a
         * trait here places it in no set; it reaches ALL_KEYWORDS only once it is also listed in
         * one of those three.
         */
        private val __HAS_ASSIGN: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__HAS_ASSIGN", CppTokenKind.__HAS_ASSIGN, "__has_assign")
        private val __HAS_COPY: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__HAS_COPY", CppTokenKind.__HAS_COPY, "__has_copy")
        private val __HAS_FINALIZER: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__HAS_FINALIZER", CppTokenKind.__HAS_FINALIZER, "__has_finalizer")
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
        /**
         * __is_base_of, like __is_assignable and __is_convertible_to, takes two types and is
         * listed in DOUBLE_ARGUMENT_TYPE_TRAIT_KEYWORDS.
         */
        private val __IS_BASE_OF: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IS_BASE_OF", CppTokenKind.__IS_BASE_OF, "__is_base_of")
        private val __IS_CLASS: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IS_CLASS", CppTokenKind.__IS_CLASS, "__is_class")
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
        private val __IS_LITERAL: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IS_LITERAL", CppTokenKind.__IS_LITERAL, "__is_literal")
        private val __IS_LITERAL_TYPE: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IS_LITERAL_TYPE", CppTokenKind.__IS_LITERAL_TYPE, "__is_literal_type")
        private val __IS_TRIVIAL: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IS_TRIVIAL", CppTokenKind.__IS_TRIVIAL, "__is_trivial")
        private val __HAS_TRIVIAL_MOVE_CONSTRUCTOR: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__HAS_TRIVIAL_MOVE_CONSTRUCTOR", CppTokenKind.__HAS_TRIVIAL_MOVE_CONSTRUCTOR, "__has_trivial_move_constructor")
        private val __HAS_TRIVIAL_MOVE_ASSIGN: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__HAS_TRIVIAL_MOVE_ASSIGN", CppTokenKind.__HAS_TRIVIAL_MOVE_ASSIGN, "__has_trivial_move_assign")
        private val __HAS_NOTHROW_MOVE_ASSIGN: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__HAS_NOTHROW_MOVE_ASSIGN", CppTokenKind.__HAS_NOTHROW_MOVE_ASSIGN, "__has_nothrow_move_assign")
        private val __IS_TRIVIALLY_COPYABLE: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IS_TRIVIALLY_COPYABLE", CppTokenKind.__IS_TRIVIALLY_COPYABLE, "__is_trivially_copyable")
        /**
         * __is_constructible and its trivially and nothrow forms are the only
         * MULTI_ARGUMENT_TYPE_TRAIT_KEYWORDS members; the matching destructible traits just below
         * are single-argument, and the assignable ones are double-argument.
         */
        private val __IS_CONSTRUCTIBLE: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IS_CONSTRUCTIBLE", CppTokenKind.__IS_CONSTRUCTIBLE, "__is_constructible")
        private val __IS_DESTRUCTIBLE = CppKeywordTokenNodeType("__IS_DESTRUCTIBLE", CppTokenKind.__IS_DESTRUCTIBLE, "__is_destructible")
        private val __IS_TRIVIALLY_CONSTRUCTIBLE = CppKeywordTokenNodeType("__IS_TRIVIALLY_CONSTRUCTIBLE", CppTokenKind.__IS_TRIVIALLY_CONSTRUCTIBLE, "__is_trivially_constructible")
        private val __IS_TRIVIALLY_ASSIGNABLE = CppKeywordTokenNodeType("__IS_TRIVIALLY_ASSIGNABLE", CppTokenKind.__IS_TRIVIALLY_ASSIGNABLE, "__is_trivially_assignable")
        private val __IS_NOTHROW_CONSTRUCTIBLE = CppKeywordTokenNodeType("__IS_NOTHROW_CONSTRUCTIBLE", CppTokenKind.__IS_NOTHROW_CONSTRUCTIBLE, "__is_nothrow_constructible")
        private val __IS_NOTHROW_ASSIGNABLE = CppKeywordTokenNodeType("__IS_NOTHROW_ASSIGNABLE", CppTokenKind.__IS_NOTHROW_ASSIGNABLE, "__is_nothrow_assignable")
        private val __IS_NOTHROW_DESTRUCTIBLE = CppKeywordTokenNodeType("__IS_NOTHROW_DESTRUCTIBLE", CppTokenKind.__IS_NOTHROW_DESTRUCTIBLE, "__is_nothrow_destructible")
        private val __IS_TRIVIALLY_DESTRUCTIBLE = CppKeywordTokenNodeType("__IS_TRIVIALLY_DESTRUCTIBLE", CppTokenKind.__IS_TRIVIALLY_DESTRUCTIBLE, "__is_trivially_destructible")

        /**
         * A single-argument trait, listed there beside the nothrow and trivial constructor traits.
         */
        private val __HAS_UNIQUE_OBJECT_REPRSENTATIONS = CppKeywordTokenNodeType("__HAS_UNIQUE_OBJECT_REPRSENTATIONS", CppTokenKind.__HAS_UNIQUE_OBJECT_REPRSENTATIONS, "__has_unique_object_representations")

        /**
         * __is_same and __is_same_as are two node types with two kinds, both in
         * DOUBLE_ARGUMENT_TYPE_TRAIT_KEYWORDS.
         */
        private val __IS_SAME = CppKeywordTokenNodeType("__IS_SAME", CppTokenKind.__IS_SAME, "__is_same")
        private val __IS_SAME_AS = CppKeywordTokenNodeType("__IS_SAME_AS", CppTokenKind.__IS_SAME_AS, "__is_same_as")
        private val __IS_LAYOUT_COMPATIBLE = CppKeywordTokenNodeType("__IS_LAYOUT_COMPATIBLE", CppTokenKind.__IS_LAYOUT_COMPATIBLE, "__is_layout_compatible")
        private val __IS_POINTER_INTERCONVERTIBLE_BASE_OF = CppKeywordTokenNodeType("__IS_POINTER_INTERCONVERTIBLE_BASE_OF", CppTokenKind.__IS_POINTER_INTERCONVERTIBLE_BASE_OF, "__is_pointer_interconvertible_base_of")
        /**
         * Both reference_*_from_temporary traits are double-argument members.
         */
        private val __REFERENCE_CONSTRUCTS_FROM_TEMPORARY = CppKeywordTokenNodeType("__REFERENCE_CONSTRUCTS_FROM_TEMPORARY", CppTokenKind.__REFERENCE_CONSTRUCTS_FROM_TEMPORARY, "__reference_constructs_from_temporary")
        private val __REFERENCE_CONVERTS_FROM_TEMPORARY = CppKeywordTokenNodeType("__REFERENCE_CONVERTS_FROM_TEMPORARY", CppTokenKind.__REFERENCE_CONVERTS_FROM_TEMPORARY, "__reference_converts_from_temporary")

        /**
         * __is_convertible and __is_nothrow_convertible sit in DOUBLE_ARGUMENT_TYPE_TRAIT_KEYWORDS
         * beside __is_convertible_to, which is a separate node type.
         */
        private val __IS_CONVERTIBLE = CppKeywordTokenNodeType("__IS_CONVERTIBLE", CppTokenKind.__IS_CONVERTIBLE, "__is_convertible")
        private val __IS_NOTHROW_CONVERTIBLE = CppKeywordTokenNodeType("__IS_NOTHROW_CONVERTIBLE", CppTokenKind.__IS_NOTHROW_CONVERTIBLE, "__is_nothrow_convertible")

        // coroutines
        private val CO_RETURN_KEYWORD = CppKeywordTokenNodeType("CO_RETURN_KEYWORD", CppTokenKind.CO_RETURN_KEYWORD, "co_return")
        /**
         * co_await appears in more sets than its neighbours: COROUTINE_KEYWORDS, ALL_OPERATORS,
         * OPERATOR_FUNC_ID_OPERATORS and CONTROL_TRANSFER_KEYWORDS, since it is an overloadable
         * operator as well as a keyword.
         */
        private val CO_AWAIT_KEYWORD = CppKeywordTokenNodeType("CO_AWAIT_KEYWORD", CppTokenKind.CO_AWAIT_KEYWORD, "co_await")
        private val CO_YIELD_KEYWORD = CppKeywordTokenNodeType("CO_YIELD_KEYWORD", CppTokenKind.CO_YIELD_KEYWORD, "co_yield")

        /**
         * Every type-category trait from __is_function down to __is_floating_point goes into
         * SINGLE_ARGUMENT_TYPE_TRAIT_KEYWORDS.
         */
        private val __IS_FUNCTION = CppKeywordTokenNodeType("__IS_FUNCTION", CppTokenKind.__IS_FUNCTION, "__is_function")
        private val __IS_OBJECT = CppKeywordTokenNodeType("__IS_OBJECT", CppTokenKind.__IS_OBJECT, "__is_object")
        private val __IS_ARRAY = CppKeywordTokenNodeType("__IS_ARRAY", CppTokenKind.__IS_ARRAY, "__is_array")
        private val __IS_UNBOUNDED_ARRAY = CppKeywordTokenNodeType("__IS_UNBOUNDED_ARRAY", CppTokenKind.__IS_UNBOUNDED_ARRAY, "__is_unbounded_array")
        private val __IS_POINTER = CppKeywordTokenNodeType("__IS_POINTER", CppTokenKind.__IS_POINTER, "__is_pointer")
        private val __IS_MEMBER_POINTER = CppKeywordTokenNodeType("__IS_MEMBER_POINTER", CppTokenKind.__IS_MEMBER_POINTER, "__is_member_pointer")
        private val __IS_MEMBER_FUNCTION_POINTER = CppKeywordTokenNodeType("__IS_MEMBER_FUNCTION_POINTER", CppTokenKind.__IS_MEMBER_FUNCTION_POINTER, "__is_member_function_pointer")
        private val __IS_MEMBER_OBJECT_POINTER = CppKeywordTokenNodeType("__IS_MEMBER_OBJECT_POINTER", CppTokenKind.__IS_MEMBER_OBJECT_POINTER, "__is_member_object_pointer")
        private val __IS_REFERENCE = CppKeywordTokenNodeType("__IS_REFERENCE", CppTokenKind.__IS_REFERENCE, "__is_reference")
        private val __IS_LVALUE_REFERENCE = CppKeywordTokenNodeType("__IS_LVALUE_REFERENCE", CppTokenKind.__IS_LVALUE_REFERENCE, "__is_lvalue_reference")
        private val __IS_RVALUE_REFERENCE = CppKeywordTokenNodeType("__IS_RVALUE_REFERENCE", CppTokenKind.__IS_RVALUE_REFERENCE, "__is_rvalue_reference")
        /**
         * A trait node type unrelated to CONST_KEYWORD; it is not a CONST_KEYWORDS or
         * CV_QUALIFIERS member.
         */
        private val __IS_CONST = CppKeywordTokenNodeType("__IS_CONST", CppTokenKind.__IS_CONST, "__is_const")
        private val __IS_VOLATILE = CppKeywordTokenNodeType("__IS_VOLATILE", CppTokenKind.__IS_VOLATILE, "__is_volatile")
        private val __IS_NULLPTR = CppKeywordTokenNodeType("__IS_NULLPTR", CppTokenKind.__IS_NULLPTR, "__is_nullptr")
        private val __IS_SCALAR = CppKeywordTokenNodeType("__IS_SCALAR", CppTokenKind.__IS_SCALAR, "__is_scalar")
        private val __IS_ARITHMETIC = CppKeywordTokenNodeType("__IS_ARITHMETIC", CppTokenKind.__IS_ARITHMETIC, "__is_arithmetic")
        private val __IS_COMPOUND = CppKeywordTokenNodeType("__IS_COMPOUND", CppTokenKind.__IS_COMPOUND, "__is_compound")
        private val __IS_FUNDAMENTAL = CppKeywordTokenNodeType("__IS_FUNDAMENTAL", CppTokenKind.__IS_FUNDAMENTAL, "__is_fundamental")
        private val __IS_COMPLETE_TYPE = CppKeywordTokenNodeType("__IS_COMPLETE_TYPE", CppTokenKind.__IS_COMPLETE_TYPE, "__is_complete_type")
        private val __IS_UNSIGNED = CppKeywordTokenNodeType("__IS_UNSIGNED", CppTokenKind.__IS_UNSIGNED, "__is_unsigned")
        private val __IS_VOID = CppKeywordTokenNodeType("__IS_VOID", CppTokenKind.__IS_VOID, "__is_void")
        private val __IS_INTEGRAL = CppKeywordTokenNodeType("__IS_INTEGRAL", CppTokenKind.__IS_INTEGRAL, "__is_integral")
        private val __IS_FLOATING_POINT = CppKeywordTokenNodeType("__IS_FLOATING_POINT", CppTokenKind.__IS_FLOATING_POINT, "__is_floating_point")

        /**
         * The name and kind lack the __builtin_ prefix that the text carries; this one is a
         * single-argument trait.
         */
        private val __IS_IMPLICIT_LIFETIME = CppKeywordTokenNodeType("__IS_IMPLICIT_LIFETIME", CppTokenKind.__IS_IMPLICIT_LIFETIME, "__builtin_is_implicit_lifetime")
        /**
         * Same naming pattern as the entry above; this one is in
         * DOUBLE_ARGUMENT_TYPE_TRAIT_KEYWORDS.
         */
        private val __IS_VIRTUAL_BASE_OF = CppKeywordTokenNodeType("__IS_VIRTUAL_BASE_OF", CppTokenKind.__IS_VIRTUAL_BASE_OF, "__builtin_is_virtual_base_of")

        /**
         * _declspec and __declspec are both MS_BASIC_KEYWORDS members.
         */
        private val _DECL_SPEC_KEYWORD = CppKeywordTokenNodeType("_DECL_SPEC_KEYWORD", CppTokenKind._DECL_SPEC_KEYWORD, "_declspec")
        private val __DECL_SPEC_KEYWORD = CppKeywordTokenNodeType("__DECL_SPEC_KEYWORD", CppTokenKind.__DECL_SPEC_KEYWORD, "__declspec")

        // calling conventions
        private val _CDECL_KEYWORD = CppKeywordTokenNodeType("_CDECL_KEYWORD", CppTokenKind._CDECL_KEYWORD, "_cdecl")
        /**
         * The calling conventions come in one- and two-underscore pairs except __clrcall, which
         * has no single-underscore entry; MS_CALLING_CONVENTION_KEYWORDS holds all eleven and is
         * folded into MS_BASIC_KEYWORDS.
         */
        private val __CDECL_KEYWORD = CppKeywordTokenNodeType("__CDECL_KEYWORD", CppTokenKind.__CDECL_KEYWORD, "__cdecl")
        private val __CLRCALL_KEYWORD = CppKeywordTokenNodeType("__CLRCALL_KEYWORD", CppTokenKind.__CLRCALL_KEYWORD, "__clrcall")
        private val _STDCALL_KEYWORD = CppKeywordTokenNodeType("_STDCALL_KEYWORD", CppTokenKind._STDCALL_KEYWORD, "_stdcall")
        private val __STDCALL_KEYWORD = CppKeywordTokenNodeType("__STDCALL_KEYWORD", CppTokenKind.__STDCALL_KEYWORD, "__stdcall")
        private val _FASTCALL_KEYWORD = CppKeywordTokenNodeType("_FASTCALL_KEYWORD", CppTokenKind._FASTCALL_KEYWORD, "_fastcall")
        private val __FASTCALL_KEYWORD = CppKeywordTokenNodeType("__FASTCALL_KEYWORD", CppTokenKind.__FASTCALL_KEYWORD, "__fastcall")
        private val _THISCALL_KEYWORD = CppKeywordTokenNodeType("_THISCALL_KEYWORD", CppTokenKind._THISCALL_KEYWORD, "_thiscall")
        private val __THISCALL_KEYWORD = CppKeywordTokenNodeType("__THISCALL_KEYWORD", CppTokenKind.__THISCALL_KEYWORD, "__thiscall")
        private val _VECTORCALL_KEYWORD = CppKeywordTokenNodeType("_VECTORCALL_KEYWORD", CppTokenKind._VECTORCALL_KEYWORD, "_vectorcall")
        private val __VECTORCALL_KEYWORD = CppKeywordTokenNodeType("__VECTORCALL_KEYWORD", CppTokenKind.__VECTORCALL_KEYWORD, "__vectorcall")

        /**
         * _forceinline and __forceinline are in MS_BASIC_KEYWORDS and in INLINE_KEYWORDS, so
         * FUNCTION_SPECIFIERS treats them like inline.
         */
        private val _FORCEINLINE_KEYWORD = CppKeywordTokenNodeType("_FORCEINLINE_KEYWORD", CppTokenKind._FORCEINLINE_KEYWORD, "_forceinline")
        private val __FORCEINLINE_KEYWORD = CppKeywordTokenNodeType("__FORCEINLINE_KEYWORD", CppTokenKind.__FORCEINLINE_KEYWORD, "__forceinline")
        /**
         * _unaligned and __unaligned are CV_QUALIFIERS members but not in ARRAY_SIZE_QUALIFIERS or
         * PTRS_CV_QUALIFIERS.
         */
        private val _UNALIGNED_KEYWORD = CppKeywordTokenNodeType("_UNALIGNED_KEYWORD", CppTokenKind._UNALIGNED_KEYWORD, "_unaligned")
        private val __UNALIGNED_KEYWORD = CppKeywordTokenNodeType("__UNALIGNED_KEYWORD", CppTokenKind.__UNALIGNED_KEYWORD, "__unaligned")

        /**
         * __underlying_type is in GNU_AND_MS_KEYWORDS and also opens BUILTIN_TYPE_TRAIT_KEYWORDS.
         */
        private val __UNDERLYING_TYPE = CppKeywordTokenNodeType("__UNDERLYING_TYPE", CppTokenKind.__UNDERLYING_TYPE, "__underlying_type")

        /**
         * Public; sealed and abstract are in VIRTUAL_SPECIFIERS only, not in ALL_KEYWORDS or
         * CONTEXTUAL_KEYWORDS.
         */
        val SEALED_KEYWORD = CppKeywordTokenNodeType("SEALED_KEYWORD", CppTokenKind.SEALED_KEYWORD, "sealed")
        private val ABSTRACT_KEYWORD = CppKeywordTokenNodeType("ABSTRACT_KEYWORD", CppTokenKind.ABSTRACT_KEYWORD, "abstract")

        /**
         * tile_static belongs to MS_BASIC_KEYWORDS and STORAGE_CLASS_SPECIFIERS.
         */
        private val TILE_STATIC_KEYWORD = CppKeywordTokenNodeType("TILE_STATIC_KEYWORD", CppTokenKind.TILE_STATIC_KEYWORD, "tile_static")
        private val GET_KEYWORD = CppKeywordTokenNodeType("GET_KEYWORD", CppTokenKind.GET_KEYWORD, "get")
        private val PUT_KEYWORD = CppKeywordTokenNodeType("PUT_KEYWORD", CppTokenKind.PUT_KEYWORD, "put")
        /**
         * half is in HLSL_KEYWORDS and HLSL_SIMPLE_TYPE_SPECIFIERS; it is not in
         * SIMPLE_TYPE_SPECIFIERS but reaches BUILTIN_TYPE_SPECIFIERS through the HLSL set.
         */
        private val HALF_KEYWORD = CppKeywordTokenNodeType("HALF_KEYWORD", CppTokenKind.HALF_KEYWORD, "half")

        /**
         * vector and matrix are HLSL_TEMPLATE_TYPE_SPECIFIERS, next to ConstantBuffer and
         * TextureBuffer.
         */
        private val VECTOR_KEYWORD = CppKeywordTokenNodeType("VECTOR_KEYWORD", CppTokenKind.VECTOR_KEYWORD, "vector")
        private val MATRIX_KEYWORD = CppKeywordTokenNodeType("MATRIX_KEYWORD", CppTokenKind.MATRIX_KEYWORD, "matrix")
        /**
         * string joins bool, half and the six samplers in HLSL_SIMPLE_TYPE_SPECIFIERS.
         */
        private val STRING_KEYWORD = CppKeywordTokenNodeType("STRING_KEYWORD", CppTokenKind.STRING_KEYWORD, "string")
        private val SNORM_KEYWORD = CppKeywordTokenNodeType("SNORM_KEYWORD", CppTokenKind.SNORM_KEYWORD, "snorm")
        private val UNORM_KEYWORD = CppKeywordTokenNodeType("UNORM_KEYWORD", CppTokenKind.UNORM_KEYWORD, "unorm")

        // FX keywords
        private val SAMPLER1D_KEYWORD = CppKeywordTokenNodeType("SAMPLER1D_KEYWORD", CppTokenKind.SAMPLER1D_KEYWORD, "sampler1D")
        private val SAMPLER2D_KEYWORD = CppKeywordTokenNodeType("SAMPLER2D_KEYWORD", CppTokenKind.SAMPLER2D_KEYWORD, "sampler2D")
        private val SAMPLER3D_KEYWORD = CppKeywordTokenNodeType("SAMPLER3D_KEYWORD", CppTokenKind.SAMPLER3D_KEYWORD, "sampler3D")
        private val SAMPLERCUBE_KEYWORD = CppKeywordTokenNodeType("SAMPLERCUBE_KEYWORD", CppTokenKind.SAMPLERCUBE_KEYWORD, "samplerCUBE")
        private val SAMPLERSTATE_KEYWORD = CppKeywordTokenNodeType("SAMPLERSTATE_KEYWORD", CppTokenKind.SAMPLERSTATE_KEYWORD, "SamplerState")
        private val SAMPLER_COMPARISON_STATE_KEYWORD = CppKeywordTokenNodeType("SAMPLER_COMPARISON_STATE_KEYWORD", CppTokenKind.SAMPLER_COMPARISON_STATE_KEYWORD, "SamplerComparisonState")

        // HLSL keywords
        private val DISCARD_KEYWORD = CppKeywordTokenNodeType("DISCARD_KEYWORD", CppTokenKind.DISCARD_KEYWORD, "discard")
        /**
         * discard and packoffset are HLSL_KEYWORDS members that belong to none of the HLSL
         * sub-groups.
         */
        private val PACKOFFSET_KEYWORD = CppKeywordTokenNodeType("PACKOFFSET_KEYWORD", CppTokenKind.PACKOFFSET_KEYWORD, "packoffset")
        /**
         * in, out and inout make up HLSL_INPUT_MODIFIERS_KEYWORDS; through
         * HLSL_DECLARATION_SPECIFIERS they are DECLARATION_SPECIFIERS members too.
         */
        private val IN_KEYWORD = CppKeywordTokenNodeType("IN_KEYWORD", CppTokenKind.IN_KEYWORD, "in")
        private val OUT_KEYWORD = CppKeywordTokenNodeType("OUT_KEYWORD", CppTokenKind.OUT_KEYWORD, "out")
        private val INOUT_KEYWORD = CppKeywordTokenNodeType("INOUT_KEYWORD", CppTokenKind.INOUT_KEYWORD, "inout")
        private val PRECISE_KEYWORD = CppKeywordTokenNodeType("PRECISE_KEYWORD", CppTokenKind.PRECISE_KEYWORD, "precise")
        private val SHARED_KEYWORD = CppKeywordTokenNodeType("SHARED_KEYWORD", CppTokenKind.SHARED_KEYWORD, "shared")
        private val GROUPSHARED_KEYWORD = CppKeywordTokenNodeType("GROUPSHARED_KEYWORD", CppTokenKind.GROUPSHARED_KEYWORD, "groupshared")
        private val UNIFORM_KEYWORD = CppKeywordTokenNodeType("UNIFORM_KEYWORD", CppTokenKind.UNIFORM_KEYWORD, "uniform")
        /**
         * row_major and column_major share HLSL_TYPE_MODIFIERS with snorm and unorm.
         */
        private val ROW_MAJOR_KEYWORD = CppKeywordTokenNodeType("ROW_MAJOR_KEYWORD", CppTokenKind.ROW_MAJOR_KEYWORD, "row_major")
        private val COLUMN_MAJOR_KEYWORD = CppKeywordTokenNodeType("COLUMN_MAJOR_KEYWORD", CppTokenKind.COLUMN_MAJOR_KEYWORD, "column_major")
        /**
         * linear, centroid, nointerpolation and noperspective form
         * HLSL_INTERPOLATION_MODIFIERS_KEYWORDS.
         */
        private val LINEAR_KEYWORD = CppKeywordTokenNodeType("LINEAR_KEYWORD", CppTokenKind.LINEAR_KEYWORD, "linear")
        private val CENTROID_KEYWORD = CppKeywordTokenNodeType("CENTROID_KEYWORD", CppTokenKind.CENTROID_KEYWORD, "centroid")
        private val NOINTERPOLATION_KEYWORD = CppKeywordTokenNodeType("NOINTERPOLATION_KEYWORD", CppTokenKind.NOINTERPOLATION_KEYWORD, "nointerpolation")
        private val NOPERSPECTIVE_KEYWORD = CppKeywordTokenNodeType("NOPERSPECTIVE_KEYWORD", CppTokenKind.NOPERSPECTIVE_KEYWORD, "noperspective")
        private val SAMPLE_KEYWORD = CppKeywordTokenNodeType("SAMPLE_KEYWORD", CppTokenKind.SAMPLE_KEYWORD, "sample")
        /**
         * point, line, triangle, lineadj and triangleadj form the geometry-shader primitive group
         * and so count as declaration specifiers.
         */
        private val POINT_KEYWORD = CppKeywordTokenNodeType("POINT_KEYWORD", CppTokenKind.POINT_KEYWORD, "point")
        private val LINE_KEYWORD = CppKeywordTokenNodeType("LINE_KEYWORD", CppTokenKind.LINE_KEYWORD, "line")
        private val TRIANGLE_KEYWORD = CppKeywordTokenNodeType("TRIANGLE_KEYWORD", CppTokenKind.TRIANGLE_KEYWORD, "triangle")
        private val LINEADJ_KEYWORD = CppKeywordTokenNodeType("LINEADJ_KEYWORD", CppTokenKind.LINEADJ_KEYWORD, "lineadj")
        private val TRIANGLEADJ_KEYWORD = CppKeywordTokenNodeType("TRIANGLEADJ_KEYWORD", CppTokenKind.TRIANGLEADJ_KEYWORD, "triangleadj")
        /**
         * Public; cbuffer and tbuffer are the two members of HLSL_BUFFERS_KEYWORDS and are also
         * listed directly in HLSL_KEYWORDS.
         */
        val CBUFFER_KEYWORD = CppKeywordTokenNodeType("CBUFFER_KEYWORD", CppTokenKind.CBUFFER_KEYWORD, "cbuffer")
        private val TBUFFER_KEYWORD = CppKeywordTokenNodeType("TBUFFER_KEYWORD", CppTokenKind.TBUFFER_KEYWORD, "tbuffer")
        /**
         * ConstantBuffer and TextureBuffer are template type specifiers, not HLSL_BUFFERS_KEYWORDS
         * members.
         */
        private val CONSTANT_BUFFER_KEYWORD = CppKeywordTokenNodeType("CONSTANT_BUFFER_KEYWORD", CppTokenKind.CONSTANT_BUFFER_KEYWORD, "ConstantBuffer")
        private val TEXTURE_BUFFER_KEYWORD = CppKeywordTokenNodeType("TEXTURE_BUFFER_KEYWORD", CppTokenKind.TEXTURE_BUFFER_KEYWORD, "TextureBuffer")

        /**
         * __pragma, like most single- and double-underscore MS spellings from here on, is in
         * MS_BASIC_KEYWORDS.
         */
        private val __PRAGMA_KEYWORD = CppKeywordTokenNodeType("__PRAGMA_KEYWORD", CppTokenKind.__PRAGMA_KEYWORD, "__pragma")
        private val __NULLPTR_KEYWORD = CppKeywordTokenNodeType("__NULLPTR_KEYWORD", CppTokenKind.__NULLPTR_KEYWORD, "__nullptr")
        private val __NULL_KEYWORD = CppKeywordTokenNodeType("__NULL_KEYWORD", CppTokenKind.__NULL_KEYWORD, "__null")
        /**
         * __auto_type is in GNU_KEYWORDS and SIMPLE_TYPE_SPECIFIERS and is taken out again, with
         * auto, from BUILTIN_TYPE_SPECIFIERS.
         */
        private val __AUTO_TYPE_KEYWORD = CppKeywordTokenNodeType("__AUTO_TYPE_KEYWORD", CppTokenKind.__AUTO_TYPE_KEYWORD, "__auto_type")
        /**
         * The _ptr32, _ptr64, _sptr and _uptr spellings with their double-underscore forms make
         * eight of the twelve PTRS_CV_QUALIFIERS members; the other four are the restrict
         * spellings.
         */
        private val _PTR64_KEYWORD = CppKeywordTokenNodeType("_PTR64_KEYWORD", CppTokenKind._PTR64_KEYWORD, "_ptr64")
        private val __PTR64_KEYWORD = CppKeywordTokenNodeType("__PTR64_KEYWORD", CppTokenKind.__PTR64_KEYWORD, "__ptr64")
        private val _PTR32_KEYWORD = CppKeywordTokenNodeType("_PTR32_KEYWORD", CppTokenKind._PTR32_KEYWORD, "_ptr32")
        private val __PTR32_KEYWORD = CppKeywordTokenNodeType("__PTR32_KEYWORD", CppTokenKind.__PTR32_KEYWORD, "__ptr32")
        private val _SPTR_KEYWORD = CppKeywordTokenNodeType("_SPTR_KEYWORD", CppTokenKind._SPTR_KEYWORD, "_sptr")
        private val __SPTR_KEYWORD = CppKeywordTokenNodeType("__SPTR_KEYWORD", CppTokenKind.__SPTR_KEYWORD, "__sptr")
        private val _UPTR_KEYWORD = CppKeywordTokenNodeType("_UPTR_KEYWORD", CppTokenKind._UPTR_KEYWORD, "_uptr")
        private val __UPTR_KEYWORD = CppKeywordTokenNodeType("__UPTR_KEYWORD", CppTokenKind.__UPTR_KEYWORD, "__uptr")
        /**
         * _w64 and __w64 are CV_QUALIFIERS members but, unlike the pointer-size keywords above,
         * not PTRS_CV_QUALIFIERS or ARRAY_SIZE_QUALIFIERS members.
         */
        private val _W64_KEYWORD = CppKeywordTokenNodeType("_W64_KEYWORD", CppTokenKind._W64_KEYWORD, "_w64")
        private val __W64_KEYWORD = CppKeywordTokenNodeType("__W64_KEYWORD", CppTokenKind.__W64_KEYWORD, "__w64")
        private val __SIGNED_KEYWORD = CppKeywordTokenNodeType("__SIGNED_KEYWORD", CppTokenKind.__SIGNED_KEYWORD, "__signed")
        private val __SIGNED___KEYWORD = CppKeywordTokenNodeType("__SIGNED___KEYWORD", CppTokenKind.__SIGNED___KEYWORD, "__signed__")
        private val __CONST_KEYWORD = CppKeywordTokenNodeType("__CONST_KEYWORD", CppTokenKind.__CONST_KEYWORD, "__const")
        private val __CONST___KEYWORD = CppKeywordTokenNodeType("__CONST___KEYWORD", CppTokenKind.__CONST___KEYWORD, "__const__")
        private val __VOLATILE_KEYWORD = CppKeywordTokenNodeType("__VOLATILE_KEYWORD", CppTokenKind.__VOLATILE_KEYWORD, "__volatile")
        private val __VOLATILE___KEYWORD = CppKeywordTokenNodeType("__VOLATILE___KEYWORD", CppTokenKind.__VOLATILE___KEYWORD, "__volatile__")
        /**
         * __thread belongs to GNU_KEYWORDS, THREAD_LOCAL_KEYWORDS and STORAGE_CLASS_SPECIFIERS.
         */
        private val __THREAD_KEYWORD = CppKeywordTokenNodeType("__THREAD_KEYWORD", CppTokenKind.__THREAD_KEYWORD, "__thread")
        /**
         * _uuidof and __uuidof are both MS_BASIC_KEYWORDS members.
         */
        private val _UUIDOF_KEYWORD = CppKeywordTokenNodeType("_UUIDOF_KEYWORD", CppTokenKind._UUIDOF_KEYWORD, "_uuidof")
        private val __UUIDOF_KEYWORD = CppKeywordTokenNodeType("__UUIDOF_KEYWORD", CppTokenKind.__UUIDOF_KEYWORD, "__uuidof")
        private val _ALIGNOF_KEYWORD = CppKeywordTokenNodeType("_ALIGNOF_KEYWORD", CppTokenKind._ALIGNOF_KEYWORD, "_alignof")
        private val __ALIGNOF_KEYWORD = CppKeywordTokenNodeType("__ALIGNOF_KEYWORD", CppTokenKind.__ALIGNOF_KEYWORD, "__alignof")
        private val __ALIGNOF___KEYWORD = CppKeywordTokenNodeType("__ALIGNOF___KEYWORD", CppTokenKind.__ALIGNOF___KEYWORD, "__alignof__")
        /**
         * typeof is in GNU_EXTENSION_KEYWORDS with asm and in DECLTYPE_LIKE_KEYWORDS.
         */
        private val TYPEOF_KEYWORD = CppKeywordTokenNodeType("TYPEOF_KEYWORD", CppTokenKind.TYPEOF_KEYWORD, "typeof")
        /**
         * typeof_unqual appears only in DECLTYPE_LIKE_KEYWORDS, so ALL_KEYWORDS does not contain
         * it; __typeof_unqual__ below is also a GNU_KEYWORDS member.
         */
        private val TYPEOF_UNQUAL_KEYWORD = CppKeywordTokenNodeType("TYPEOF_UNQUAL_KEYWORD", CppTokenKind.TYPEOF_UNQUAL_KEYWORD, "typeof_unqual")
        private val __TYPEOF_KEYWORD = CppKeywordTokenNodeType("__TYPEOF_KEYWORD", CppTokenKind.__TYPEOF_KEYWORD, "__typeof")
        private val __TYPEOF___KEYWORD = CppKeywordTokenNodeType("__TYPEOF___KEYWORD", CppTokenKind.__TYPEOF___KEYWORD, "__typeof__")
        private val __TYPEOF_UNQUAL___KEYWORD = CppKeywordTokenNodeType("__TYPEOF_UNQUAL___KEYWORD", CppTokenKind.__TYPEOF_UNQUAL___KEYWORD, "__typeof_unqual__")
        private val __BUILTIN_ALIGNOF_KEYWORD = CppKeywordTokenNodeType("__BUILTIN_ALIGNOF_KEYWORD", CppTokenKind.__BUILTIN_ALIGNOF_KEYWORD, "__builtin_alignof")
        private val __BUILTIN_ADDRESSOF_KEYWORD = CppKeywordTokenNodeType("__BUILTIN_ADDRESSOF_KEYWORD", CppTokenKind.__BUILTIN_ADDRESSOF_KEYWORD, "__builtin_addressof")
        private val __BUILTIN_OFFSETOF_KEYWORD = CppKeywordTokenNodeType("__BUILTIN_OFFSETOF_KEYWORD", CppTokenKind.__BUILTIN_OFFSETOF_KEYWORD, "__builtin_offsetof")
        /**
         * __builtin_constant_p and __builtin_complex are GNU_KEYWORDS members.
         */
        private val __BUILTIN_CONSTANT_P_KEYWORD = CppKeywordTokenNodeType("__BUILTIN_CONSTANT_P_KEYWORD", CppTokenKind.__BUILTIN_CONSTANT_P_KEYWORD, "__builtin_constant_p")
        private val __BUILTIN_COMPLEX_KEYWORD = CppKeywordTokenNodeType("__BUILTIN_COMPLEX_KEYWORD", CppTokenKind.__BUILTIN_COMPLEX_KEYWORD, "__builtin_complex")
        /**
         * The one member of GNU_C_KEYWORDS. It is also in DOUBLE_ARGUMENT_TYPE_TRAIT_KEYWORDS, and
         * that is how it enters ALL_KEYWORDS, since GNU_C_KEYWORDS itself is not joined into that
         * set.
         */
        private val __BUILTIN_TYPES_COMPATIBLE_P_KEYWORD = CppKeywordTokenNodeType("__BUILTIN_TYPES_COMPATIBLE_P_KEYWORD", CppTokenKind.__BUILTIN_TYPES_COMPATIBLE_P_KEYWORD, "__builtin_types_compatible_p")
        /**
         * __builtin_choose_expr is a GNU_KEYWORDS member.
         */
        private val __BUILTIN_CHOOSE_EXPR_KEYWORD = CppKeywordTokenNodeType("__BUILTIN_CHOOSE_EXPR_KEYWORD", CppTokenKind.__BUILTIN_CHOOSE_EXPR_KEYWORD, "__builtin_choose_expr")
        /**
         * Public; _try and __try are in MS_BASIC_KEYWORDS and CONTROL_FLOW_KEYWORDS.
         */
        val _TRY_KEYWORD = CppKeywordTokenNodeType("_TRY_KEYWORD", CppTokenKind._TRY_KEYWORD, "_try")
        val __TRY_KEYWORD = CppKeywordTokenNodeType("__TRY_KEYWORD", CppTokenKind.__TRY_KEYWORD, "__try")
        /**
         * _except and __except are only in MS_BASIC_KEYWORDS; unlike the try and finally spellings
         * around them, CONTROL_FLOW_KEYWORDS does not list them.
         */
        private val _EXCEPT_KEYWORD = CppKeywordTokenNodeType("_EXCEPT_KEYWORD", CppTokenKind._EXCEPT_KEYWORD, "_except")
        private val __EXCEPT_KEYWORD = CppKeywordTokenNodeType("__EXCEPT_KEYWORD", CppTokenKind.__EXCEPT_KEYWORD, "__except")
        /**
         * Public; _finally and __finally are in MS_BASIC_KEYWORDS and CONTROL_FLOW_KEYWORDS.
         */
        val _FINALLY_KEYWORD = CppKeywordTokenNodeType("_FINALLY_KEYWORD", CppTokenKind._FINALLY_KEYWORD, "_finally")
        val __FINALLY_KEYWORD = CppKeywordTokenNodeType("__FINALLY_KEYWORD", CppTokenKind.__FINALLY_KEYWORD, "__finally")
        /**
         * _leave and __leave are MS_BASIC_KEYWORDS members only; neither is in
         * CONTROL_TRANSFER_KEYWORDS.
         */
        private val _LEAVE_KEYWORD = CppKeywordTokenNodeType("_LEAVE_KEYWORD", CppTokenKind._LEAVE_KEYWORD, "_leave")
        private val __LEAVE_KEYWORD = CppKeywordTokenNodeType("__LEAVE_KEYWORD", CppTokenKind.__LEAVE_KEYWORD, "__leave")
        /**
         * Each asm spelling lands in a different set: asm in CPP_KEYWORDS and
         * GNU_EXTENSION_KEYWORDS, _asm in MS_BASIC_KEYWORDS, __asm in GNU_AND_MS_KEYWORDS and
         * __asm__ in GNU_KEYWORDS. All four end up in ALL_KEYWORDS.
         */
        private val _ASM_KEYWORD = CppKeywordTokenNodeType("_ASM_KEYWORD", CppTokenKind._ASM_KEYWORD, "_asm")
        private val __ASM_KEYWORD = CppKeywordTokenNodeType("__ASM_KEYWORD", CppTokenKind.__ASM_KEYWORD, "__asm")
        private val __ASM___KEYWORD = CppKeywordTokenNodeType("__ASM___KEYWORD", CppTokenKind.__ASM___KEYWORD, "__asm__")
        /**
         * _inline goes to MS_BASIC_KEYWORDS, __inline to GNU_AND_MS_KEYWORDS and __inline__ to
         * GNU_KEYWORDS; INLINE_KEYWORDS collects all of them.
         */
        private val _INLINE_KEYWORD = CppKeywordTokenNodeType("_INLINE_KEYWORD", CppTokenKind._INLINE_KEYWORD, "_inline")
        private val __INLINE_KEYWORD = CppKeywordTokenNodeType("__INLINE_KEYWORD", CppTokenKind.__INLINE_KEYWORD, "__inline")
        private val __INLINE___KEYWORD = CppKeywordTokenNodeType("__INLINE___KEYWORD", CppTokenKind.__INLINE___KEYWORD, "__inline__")
        /**
         * The restrict spellings follow the same split: _restrict MS, __restrict shared by GNU and
         * MS, __restrict__ GNU; PTRS_CV_QUALIFIERS lists all four with restrict.
         */
        private val _RESTRICT_KEYWORD = CppKeywordTokenNodeType("_RESTRICT_KEYWORD", CppTokenKind._RESTRICT_KEYWORD, "_restrict")
        private val __RESTRICT_KEYWORD = CppKeywordTokenNodeType("__RESTRICT_KEYWORD", CppTokenKind.__RESTRICT_KEYWORD, "__restrict")
        private val __RESTRICT___KEYWORD = CppKeywordTokenNodeType("__RESTRICT___KEYWORD", CppTokenKind.__RESTRICT___KEYWORD, "__restrict__")
        /**
         * Public; __interface is an MS_BASIC_KEYWORDS member and distinct from both node types
         * whose text is interface.
         */
        val __INTERFACE_KEYWORD = CppKeywordTokenNodeType("__INTERFACE_KEYWORD", CppTokenKind.__INTERFACE_KEYWORD, "__interface")
        /**
         * __label__ is a GNU_KEYWORDS member.
         */
        private val __LABEL___KEYWORD = CppKeywordTokenNodeType("__LABEL___KEYWORD", CppTokenKind.__LABEL___KEYWORD, "__label__")

        // HLSL 'interface' gets its own node type on the shared INTERFACE_KEYWORD token kind.
        val HLSL_INTERFACE_KEYWORD = CppKeywordTokenNodeType("HLSL_INTERFACE_KEYWORD", CppTokenKind.INTERFACE_KEYWORD, "interface")

        /**
         * __wchar_t and the _intN and __intN sizes below are MS_BASIC_KEYWORDS and
         * SIMPLE_TYPE_SPECIFIERS members.
         */
        private val __WCHAR_T_KEYWORD = CppKeywordTokenNodeType("__WCHAR_T_KEYWORD", CppTokenKind.__WCHAR_T_KEYWORD, "__wchar_t")
        private val _INT8_KEYWORD = CppKeywordTokenNodeType("_INT8_KEYWORD", CppTokenKind._INT8_KEYWORD, "_int8")
        private val __INT8_KEYWORD = CppKeywordTokenNodeType("__INT8_KEYWORD", CppTokenKind.__INT8_KEYWORD, "__int8")
        private val _INT16_KEYWORD = CppKeywordTokenNodeType("_INT16_KEYWORD", CppTokenKind._INT16_KEYWORD, "_int16")
        private val __INT16_KEYWORD = CppKeywordTokenNodeType("__INT16_KEYWORD", CppTokenKind.__INT16_KEYWORD, "__int16")
        private val _INT32_KEYWORD = CppKeywordTokenNodeType("_INT32_KEYWORD", CppTokenKind._INT32_KEYWORD, "_int32")
        private val __INT32_KEYWORD = CppKeywordTokenNodeType("__INT32_KEYWORD", CppTokenKind.__INT32_KEYWORD, "__int32")
        private val _INT64_KEYWORD = CppKeywordTokenNodeType("_INT64_KEYWORD", CppTokenKind._INT64_KEYWORD, "_int64")
        private val __INT64_KEYWORD = CppKeywordTokenNodeType("__INT64_KEYWORD", CppTokenKind.__INT64_KEYWORD, "__int64")
        /**
         * __int128 is in GNU_AND_MS_KEYWORDS, while __int128_t and __uint128_t are in
         * GNU_KEYWORDS; all three are SIMPLE_TYPE_SPECIFIERS members.
         */
        private val __INT128_KEYWORD = CppKeywordTokenNodeType("__INT128_KEYWORD", CppTokenKind.__INT128_KEYWORD, "__int128")
        private val __INT128_T_KEYWORD = CppKeywordTokenNodeType("__INT128_T_KEYWORD", CppTokenKind.__INT128_T_KEYWORD, "__int128_t")
        private val __UINT128_T_KEYWORD = CppKeywordTokenNodeType("__UINT128_T_KEYWORD", CppTokenKind.__UINT128_T_KEYWORD, "__uint128_t")
        /**
         * _Float16, __bf16 and the _FloatN and _FloatNx types are GNU_KEYWORDS and
         * SIMPLE_TYPE_SPECIFIERS members; from _Float32x onward the entries are public.
         */
        private val _FLOAT16_KEYWORD = CppKeywordTokenNodeType("_FLOAT16_KEYWORD", CppTokenKind._FLOAT16_KEYWORD, "_Float16")
        private val __BF16_KEYWORD = CppKeywordTokenNodeType("__BF16_KEYWORD", CppTokenKind.__BF16_KEYWORD, "__bf16")
        private val _FLOAT32_KEYWORD = CppKeywordTokenNodeType("_FLOAT32_KEYWORD", CppTokenKind._FLOAT32_KEYWORD, "_Float32")
        val _FLOAT32X_KEYWORD = CppKeywordTokenNodeType("_FLOAT32X_KEYWORD", CppTokenKind._FLOAT32X_KEYWORD, "_Float32x")
        val _FLOAT64_KEYWORD = CppKeywordTokenNodeType("_FLOAT64_KEYWORD", CppTokenKind._FLOAT64_KEYWORD, "_Float64")
        val _FLOAT64X_KEYWORD = CppKeywordTokenNodeType("_FLOAT64X_KEYWORD", CppTokenKind._FLOAT64X_KEYWORD, "_Float64x")
        val _FLOAT128_KEYWORD = CppKeywordTokenNodeType("_FLOAT128_KEYWORD", CppTokenKind._FLOAT128_KEYWORD, "_Float128")
        val __FLOAT128_KEYWORD = CppKeywordTokenNodeType("__FLOAT128_KEYWORD", CppTokenKind.__FLOAT128_KEYWORD, "__float128")
        /**
         * The _Decimal types are in SIMPLE_TYPE_SPECIFIERS but in no group that ALL_KEYWORDS
         * joins, so an ALL_KEYWORDS check does not match them.
         */
        val _DECIMAL32_KEYWORD = CppKeywordTokenNodeType("_DECIMAL32_KEYWORD", CppTokenKind._DECIMAL32_KEYWORD, "_Decimal32")
        val _DECIMAL64_KEYWORD = CppKeywordTokenNodeType("_DECIMAL64_KEYWORD", CppTokenKind._DECIMAL64_KEYWORD, "_Decimal64")
        val _DECIMAL128_KEYWORD = CppKeywordTokenNodeType("_DECIMAL128_KEYWORD", CppTokenKind._DECIMAL128_KEYWORD, "_Decimal128")
        /**
         * __if_exists and __if_not_exists are MS_BASIC_KEYWORDS members.
         */
        val __IF_EXIST_KEYWORD = CppKeywordTokenNodeType("__IF_EXIST_KEYWORD", CppTokenKind.__IF_EXIST_KEYWORD, "__if_exists")
        val __IF_NOT_EXIST_KEYWORD = CppKeywordTokenNodeType("__IF_NOT_EXIST_KEYWORD", CppTokenKind.__IF_NOT_EXIST_KEYWORD, "__if_not_exists")
        /**
         * __noop, _assume, __assume and __LPREFIX are MS_BASIC_KEYWORDS members as well.
         */
        val __NOOP_KEYWORD = CppKeywordTokenNodeType("__NOOP_KEYWORD",  CppTokenKind.__NOOP_KEYWORD, "__noop")
        val __BUILTIN_AVAILABLE_KEYWORD = CppKeywordTokenNodeType("__BUILTIN_AVAILABLE_KEYWORD", CppTokenKind.__BUILTIN_AVAILABLE_KEYWORD, "__builtin_available")
        val _ASSUME_KEYWORD = CppKeywordTokenNodeType("_ASSUME_KEYWORD", CppTokenKind._ASSUME_KEYWORD, "_assume")
        val __ASSUME_KEYWORD = CppKeywordTokenNodeType("__ASSUME_KEYWORD", CppTokenKind.__ASSUME_KEYWORD, "__assume")
        val __LPREFIX_KEYWORD = CppKeywordTokenNodeType("__LPREFIX_KEYWORD", CppTokenKind.__LPREFIX_KEYWORD, "__LPREFIX")
        /**
         * __super and the event keywords __event, __raise, __hook and __unhook are
         * MS_BASIC_KEYWORDS members; __event is also in FUNCTION_SPECIFIERS.
         */
        val __SUPER_KEYWORD = CppKeywordTokenNodeType("__SUPER_KEYWORD", CppTokenKind.__SUPER_KEYWORD, "__super")
        val __EVENT_KEYWORD = CppKeywordTokenNodeType("__EVENT_KEYWORD", CppTokenKind.__EVENT_KEYWORD, "__event")
        val __RAISE_KEYWORD = CppKeywordTokenNodeType("__RAISE_KEYWORD", CppTokenKind.__RAISE_KEYWORD, "__raise")
        val __HOOK_KEYWORD = CppKeywordTokenNodeType("__HOOK_KEYWORD", CppTokenKind.__HOOK_KEYWORD, "__hook")
        val __UNHOOK_KEYWORD = CppKeywordTokenNodeType("__UNHOOK_KEYWORD", CppTokenKind.__UNHOOK_KEYWORD, "__unhook")
        /**
         * These six inheritance-model spellings make up MS_INHERITANCE_KEYWORDS, which
         * ALL_KEYWORDS includes.
         */
        val _SINGLE_INHERITANCE = CppKeywordTokenNodeType("_SINGLE_INHERITANCE", CppTokenKind._SINGLE_INHERITANCE, "_single_inheritance")
        val __SINGLE_INHERITANCE = CppKeywordTokenNodeType("__SINGLE_INHERITANCE", CppTokenKind.__SINGLE_INHERITANCE, "__single_inheritance")
        val _MULTIPLE_INHERITANCE = CppKeywordTokenNodeType("_MULTIPLE_INHERITANCE", CppTokenKind._MULTIPLE_INHERITANCE, "_multiple_inheritance")
        val __MULTIPLE_INHERITANCE = CppKeywordTokenNodeType("__MULTIPLE_INHERITANCE", CppTokenKind.__MULTIPLE_INHERITANCE, "__multiple_inheritance")
        val _VIRTUAL_INHERITANCE = CppKeywordTokenNodeType("_VIRTUAL_INHERITANCE", CppTokenKind._VIRTUAL_INHERITANCE, "_virtual_inheritance")
        val __VIRTUAL_INHERITANCE = CppKeywordTokenNodeType("__VIRTUAL_INHERITANCE", CppTokenKind.__VIRTUAL_INHERITANCE, "__virtual_inheritance")
        /**
         * __attribute and __attribute__ are GNU_KEYWORDS members.
         */
        val __ATTRIBUTE_KEYWORD = CppKeywordTokenNodeType("__ATTRIBUTE_KEYWORD", CppTokenKind.__ATTRIBUTE_KEYWORD, "__attribute")
        val __ATTRIBUTE___KEYWORD = CppKeywordTokenNodeType("__ATTRIBUTE___KEYWORD", CppTokenKind.__ATTRIBUTE___KEYWORD, "__attribute__")
        val __RESHARPER_UNKNOWN_TYPE = CppKeywordTokenNodeType("__RESHARPER_UNKNOWN_TYPE", CppTokenKind.__RESHARPER_UNKNOWN_TYPE, "__resharper_unknown_type")
        val __RESHARPER_DISABLE_SYNTAX_DETECTORS = CppKeywordTokenNodeType("__RESHARPER_DISABLE_SYNTAX_DETECTORS", CppTokenKind.__RESHARPER_DISABLE_SYNTAX_DETECTORS, "__resharper_disable_syntax_detectors")
        val __RESHARPER_ENABLE_SYNTAX_DETECTORS = CppKeywordTokenNodeType("__RESHARPER_ENABLE_SYNTAX_DETECTORS", CppTokenKind.__RESHARPER_ENABLE_SYNTAX_DETECTORS, "__resharper_enable_syntax_detectors")
        val __RESHARPER_UE4_UCLASS = CppKeywordTokenNodeType("__RESHARPER_UE4_UCLASS", CppTokenKind.__RESHARPER_UE4_UCLASS, "__resharper_ue4_uclass")
        val __RESHARPER_UE4_USTRUCT = CppKeywordTokenNodeType("__RESHARPER_UE4_USTRUCT", CppTokenKind.__RESHARPER_UE4_USTRUCT, "__resharper_ue4_ustruct")
        val __RESHARPER_UE4_UENUM = CppKeywordTokenNodeType("__RESHARPER_UE4_UENUM", CppTokenKind.__RESHARPER_UE4_UENUM, "__resharper_ue4_uenum")
        val __RESHARPER_UE4_UINTERFACE = CppKeywordTokenNodeType("__RESHARPER_UE4_UINTERFACE", CppTokenKind.__RESHARPER_UE4_UINTERFACE, "__resharper_ue4_uinterface")
        val __RESHARPER_UE4_GENERATED_BODY = CppKeywordTokenNodeType("__RESHARPER_UE4_GENERATED_BODY", CppTokenKind.__RESHARPER_UE4_GENERATED_BODY, "__resharper_ue4_generated_body")
        val __RESHARPER_UE4_GENERATED_BODY_LEGACY = CppKeywordTokenNodeType("__RESHARPER_UE4_GENERATED_BODY_LEGACY", CppTokenKind.__RESHARPER_UE4_GENERATED_BODY_LEGACY, "__resharper_ue4_generated_body_legacy")
        val __RESHARPER_UE4_UFUNCTION = CppKeywordTokenNodeType("__RESHARPER_UE4_UFUNCTION", CppTokenKind.__RESHARPER_UE4_UFUNCTION, "__resharper_ue4_ufunction")
        val __RESHARPER_UE4_UDELEGATE = CppKeywordTokenNodeType("__RESHARPER_UE4_UDELEGATE", CppTokenKind.__RESHARPER_UE4_UDELEGATE, "__resharper_ue4_udelegate")
        val __RESHARPER_UE4_UPROPERTY = CppKeywordTokenNodeType("__RESHARPER_UE4_UPROPERTY", CppTokenKind.__RESHARPER_UE4_UPROPERTY, "__resharper_ue4_uproperty")
        val __RESHARPER_UE4_UMETA = CppKeywordTokenNodeType("__RESHARPER_UE4_UMETA", CppTokenKind.__RESHARPER_UE4_UMETA, "__resharper_ue4_umeta")
        val __RESHARPER_UE4_UPARAM = CppKeywordTokenNodeType("__RESHARPER_UE4_UPARAM", CppTokenKind.__RESHARPER_UE4_UPARAM, "__resharper_ue4_uparam")
        val __RESHARPER_UE4_RIGVM_METHOD = CppKeywordTokenNodeType("__RESHARPER_UE4_RIGVM_METHOD", CppTokenKind.__RESHARPER_UE4_RIGVM_METHOD, "__resharper_ue4_rigvm_method")
        val __RESHARPER_GG_DECLARE_HUNGARIAN = CppKeywordTokenNodeType("__RESHARPER_GG_DECLARE_HUNGARIAN", CppTokenKind.__RESHARPER_GG_DECLARE_HUNGARIAN,  "__resharper_gg_declare_hungarian")

        /**
         * A punctuator node type whose text is a double quote; it is in none of the sets built
         * here.
         */
        val UE_ATTRIBUTE_QUOTE = CppPunctuatorTokenNodeType("UE_ATTRIBUTE_QUOTE", CppTokenKind.UE_ATTRIBUTE_QUOTE, "\"")

        /**
         * LTEQGT is added by hand to ALL_OPERATORS, BINARY_OPERATORS,
         * BINARY_NON_ASSIGNMENT_OPERATORS, OPERATOR_FUNC_ID_OPERATORS and
         * IGNORED_IN_DECLSPEC_EXCEPT_LITERAL, so it matches in each of those sets alongside the
         * other binary operators.
         */
        val LTEQGT = CppPunctuatorTokenNodeType("LTEQGT", CppTokenKind.LTEQGT, "<=>")

        /**
         * Alternative operator names follow the punctuator they stand for, not their own text:
         * AND_KEYWORD spells bitand, matching AND, while ANDAND_KEYWORD below spells and, matching
         * ANDAND. None is in BINARY_NON_ASSIGNMENT_OPERATORS, OPERATOR_FUNC_ID_OPERATORS or
         * REF_QUALIFIERS; ALTERNATIVE_OPERATOR_KEYWORDS holds all eleven.
         */
        val AND_KEYWORD = CppKeywordTokenNodeType("AND_KEYWORD", CppTokenKind.AND_KEYWORD, "bitand")
        val TILDE_KEYWORD = CppKeywordTokenNodeType("TILDE_KEYWORD", CppTokenKind.TILDE_KEYWORD, "compl")
        /**
         * EXCL_KEYWORD spells not and EXCLEQ_KEYWORD spells not_eq.
         */
        val EXCL_KEYWORD = CppKeywordTokenNodeType("EXCL_KEYWORD", CppTokenKind.EXCL_KEYWORD, "not")
        val EXCLEQ_KEYWORD = CppKeywordTokenNodeType("EXCLEQ_KEYWORD", CppTokenKind.EXCLEQ_KEYWORD, "not_eq")
        val XOR_KEYWORD = CppKeywordTokenNodeType("XOR_KEYWORD", CppTokenKind.XOR_KEYWORD, "xor")
        /**
         * OR_KEYWORD spells bitor; the logical or is OROR_KEYWORD.
         */
        val OR_KEYWORD = CppKeywordTokenNodeType("OR_KEYWORD", CppTokenKind.OR_KEYWORD, "bitor")

        // Logical operations
        val ANDAND_KEYWORD = CppKeywordTokenNodeType("ANDAND_KEYWORD", CppTokenKind.ANDAND_KEYWORD, "and")
        val OROR_KEYWORD = CppKeywordTokenNodeType("OROR_KEYWORD", CppTokenKind.OROR_KEYWORD, "or")

        // Assignment Operations
        val ANDEQ_KEYWORD = CppKeywordTokenNodeType("ANDEQ_KEYWORD", CppTokenKind.ANDEQ_KEYWORD, "and_eq")
        /**
         * and_eq, xor_eq and or_eq are not in BINARY_ASSIGNMENT_OPERATORS or
         * ASSIGNMENT_OPERATIONS, which list only the ANDEQ, XOREQ and OREQ punctuators.
         */
        val XOREQ_KEYWORD = CppKeywordTokenNodeType("XOREQ_KEYWORD", CppTokenKind.XOREQ_KEYWORD, "xor_eq")
        val OREQ_KEYWORD = CppKeywordTokenNodeType("OREQ_KEYWORD", CppTokenKind.OREQ_KEYWORD, "or_eq")

        /**
         * Numeric and character literals plus both boolean forms make up this set. STRING_LITERAL
         * is not a member, though CONTAINING_TEXT has it, and neither is any null-pointer keyword.
         */
        val LITERALS: TokenSet = TokenSetBuilder()
          .plus(NUMERIC_LITERAL)
          .plus(CHARACTER_LITERAL)
          .plus(FAKE_TRUE)
          .plus(FAKE_FALSE)
          .plus(TRUE_KEYWORD)
          .plus(FALSE_KEYWORD)
          .build()

        /**
         * Three whitespace kinds; comments are kept in COMMENTS so a caller can test for one
         * without the other.
         */
        val WHITESPACES: TokenSet = TokenSetBuilder()
          .plus(WHITE_SPACE)
          .plus(NEW_LINE)
          .plus(EOL_ESCAPE)
          .build()

        /**
         * GENERATED_COMMENT, created in this class with CppCommentTokenNodeType, is the last of
         * five members; the doxygen prefix and postfix tokens are not in this set.
         */
        val COMMENTS: TokenSet = TokenSetBuilder()
          .plus(UNFINISHED_BLOCK_COMMENT)
          .plus(BLOCK_COMMENT)
          .plus(EOL_COMMENT)
          .plus(DOXYGEN_EOL_COMMENT_BLOCK)
          .plus(GENERATED_COMMENT)
          .build()

        /**
         * Spells out the WHITESPACES entries followed by the COMMENTS entries one by one rather
         * than adding the two sets, so a token added to either of those sets must also be added
         * here to keep them equal.
         */
        val WHITESPACES_AND_COMMENTS_WITHOUT_NOT_COMPILED_CODE: TokenSet = TokenSetBuilder()
          .plus(WHITE_SPACE)
          .plus(NEW_LINE)
          .plus(EOL_ESCAPE)
          .plus(UNFINISHED_BLOCK_COMMENT)
          .plus(BLOCK_COMMENT)
          .plus(EOL_COMMENT)
          .plus(DOXYGEN_EOL_COMMENT_BLOCK)
          .plus(GENERATED_COMMENT)
          .build()

        /**
         * The same eight members as the set above plus CONDITIONALLY_NOT_COMPILED_CODE, so a scan
         * that skips tokens in this set also steps over that token, while the set above stops at
         * it.
         */
        val WHITESPACES_AND_COMMENTS: TokenSet = TokenSetBuilder()
          .plus(WHITE_SPACE)
          .plus(NEW_LINE)
          .plus(EOL_ESCAPE)
          .plus(UNFINISHED_BLOCK_COMMENT)
          .plus(BLOCK_COMMENT)
          .plus(EOL_COMMENT)
          .plus(DOXYGEN_EOL_COMMENT_BLOCK)
          .plus(GENERATED_COMMENT)
          .plus(CONDITIONALLY_NOT_COMPILED_CODE)
          .build()

        /**
         * The two doxygen prefix tokens; DOXYGEN_COMMENT_DELIMITER_TOKENS and DOXYGEN_TOKENS
         * include this set, so it must stay above them.
         */
        val DOXYGEN_PREFIX_TOKENS: TokenSet = TokenSetBuilder()
          .plus(DOXYGEN_EOL_COMMENT_PREFIX)
          .plus(DOXYGEN_MULTILINE_COMMENT_PREFIX)
          .build()
        /**
         * The prefix tokens plus the multiline postfix, three members in all.
         */
        val DOXYGEN_COMMENT_DELIMITER_TOKENS: TokenSet = TokenSetBuilder()
          .plus(DOXYGEN_MULTILINE_COMMENT_POSTFIX)
          .plus(DOXYGEN_PREFIX_TOKENS)
          .build()
        /**
         * The widest doxygen set: the quote token plus every delimiter token, four members in all.
         */
        val DOXYGEN_TOKENS: TokenSet = TokenSetBuilder()
          .plus(DOXYGEN_QUOTE)
          .plus(DOXYGEN_COMMENT_DELIMITER_TOKENS)
          .build()

        // Operations
        val ASSIGNMENT_OPERATIONS: TokenSet = TokenSetBuilder()
            .plus(EQ)
            .plus(MULTEQ)
            .plus(DIVEQ)
            .plus(PERCEQ)
            .plus(PLUSEQ)
            .plus(MINUSEQ)
            .plus(LTLTEQ)
            .plus(GTGTEQ)
            .plus(ANDEQ)
            .plus(XOREQ)
            .plus(OREQ)
            .build()

        /**
         * Extends LEXER_ALL_OPERATORS with co_await and the <=> punctuator declared above.
         */
        val ALL_OPERATORS: TokenSet = TokenSetBuilder()
            .plus(LEXER_ALL_OPERATORS).plus(CO_AWAIT_KEYWORD)
            .plus(LTEQGT)
            .build()

        /**
         * bool, true and false; CPP_KEYWORDS and HLSL_KEYWORDS include this set, so it must come
         * before both.
         */
        val BOOLEAN_KEYWORDS = TokenSetBuilder()
            .plus(BOOL_KEYWORD)
            .plus(TRUE_KEYWORD)
            .plus(FALSE_KEYWORD)
            .build()

        /**
         * Private group of the four function-name keywords, shared by C_PLAIN_KEYWORDS and
         * CPP_KEYWORDS.
         */
        private val FUNCTION_KEYWORDS = TokenSetBuilder()
            .plus(__FUNCTION__KEYWORD)
            .plus(__FUNCSIG__KEYWORD)
            .plus(__FUNCDNAME__KEYWORD)
            .plus(__PRETTY_FUNCTION__KEYWORD)
            .build()

        /**
         * 33 plain C keywords plus the four function-name keywords, 37 members. restrict and the
         * C11 keywords are kept out and reach ALL_KEYWORDS separately.
         */
        private val C_PLAIN_KEYWORDS = TokenSetBuilder()
            .plus(AUTO_KEYWORD).plus(BREAK_KEYWORD).plus(CASE_KEYWORD).plus(CHAR_KEYWORD)
            .plus(CONST_KEYWORD).plus(CONTINUE_KEYWORD).plus(DEFAULT_KEYWORD).plus(DO_KEYWORD)
            .plus(DOUBLE_KEYWORD).plus(ELSE_KEYWORD).plus(ENUM_KEYWORD).plus(EXTERN_KEYWORD)
            .plus(FLOAT_KEYWORD).plus(FOR_KEYWORD).plus(GOTO_KEYWORD).plus(IF_KEYWORD)
            .plus(INLINE_KEYWORD).plus(INT_KEYWORD).plus(LONG_KEYWORD).plus(REGISTER_KEYWORD)
            .plus(RETURN_KEYWORD).plus(SHORT_KEYWORD).plus(SIGNED_KEYWORD).plus(SIZEOF_KEYWORD)
            .plus(STATIC_KEYWORD).plus(STRUCT_KEYWORD).plus(SWITCH_KEYWORD).plus(TYPEDEF_KEYWORD)
            .plus(UNION_KEYWORD).plus(UNSIGNED_KEYWORD).plus(VOID_KEYWORD).plus(VOLATILE_KEYWORD)
            .plus(WHILE_KEYWORD)
            .plus(FUNCTION_KEYWORDS)
            .build()

        /**
         * Eight C11 keywords; _Complex and _Imaginary are in the set below.
         */
        private val C_11_KEYWORDS = TokenSetBuilder()
            .plus(C11_ALIGNAS_KEYWORD).plus(C11_ALIGNOF_KEYWORD).plus(C11_ATOMIC_KEYWORD)
            .plus(C11_BOOL_KEYWORD).plus(C11_GENERIC_KEYWORD).plus(C11_NORETURN_KEYWORD)
            .plus(C11_STATIC_ASSERT_KEYWORD).plus(C11_THREAD_LOCAL_KEYWORD)
            .build()

        /**
         * Kept apart from C_11_KEYWORDS; ALL_KEYWORDS adds both groups, and SIMPLE_TYPE_SPECIFIERS
         * lists these two entries on their own.
         */
        private val C_11_COMPLEX_KEYWORDS = TokenSetBuilder()
            .plus(C11_COMPLEX_KEYWORD)
            .plus(C11_IMAGINARY_KEYWORD)
            .build()

        /**
         * 27 keywords from asm to wchar_t, 13 from alignas to thread_local, the four function-name
         * keywords and the three BOOLEAN_KEYWORDS: 47 members. final, override, concept and the
         * coroutine keywords are gathered in other sets.
         */
        private val CPP_KEYWORDS = TokenSetBuilder()
            .plus(ASM_KEYWORD).plus(CATCH_KEYWORD).plus(CLASS_KEYWORD).plus(CONST_CAST_KEYWORD)
            .plus(DELETE_KEYWORD).plus(DYNAMIC_CAST_KEYWORD).plus(EXPLICIT_KEYWORD).plus(EXPORT_KEYWORD)
            .plus(FRIEND_KEYWORD).plus(MUTABLE_KEYWORD).plus(NAMESPACE_KEYWORD).plus(NEW_KEYWORD)
            .plus(OPERATOR_KEYWORD).plus(PRIVATE_KEYWORD).plus(PUBLIC_KEYWORD).plus(PROTECTED_KEYWORD)
            .plus(REINTERPRET_CAST_KEYWORD).plus(STATIC_CAST_KEYWORD).plus(TEMPLATE_KEYWORD).plus(THIS_KEYWORD)
            .plus(THROW_KEYWORD).plus(TRY_KEYWORD).plus(TYPENAME_KEYWORD).plus(TYPEID_KEYWORD)
            .plus(USING_KEYWORD).plus(VIRTUAL_KEYWORD).plus(WCHAR_T_KEYWORD)

            .plus(ALIGNAS_KEYWORD).plus(ALIGNOF_KEYWORD).plus(CHAR8_T_KEYWORD).plus(CHAR16_T_KEYWORD)
            .plus(CHAR32_T_KEYWORD).plus(CONSTEXPR_KEYWORD).plus(CONSTEVAL_KEYWORD).plus(CONSTINIT_KEYWORD)
            .plus(DECLTYPE_KEYWORD).plus(NOEXCEPT_KEYWORD).plus(NULLPTR_KEYWORD).plus(STATIC_ASSERT_KEYWORD)
            .plus(THREAD_LOCAL_KEYWORD)
            .plus(FUNCTION_KEYWORDS)
            .plus(BOOLEAN_KEYWORDS)
            .build()

        /**
         * co_return, co_await and co_yield; each is also a CONTROL_TRANSFER_KEYWORDS member.
         */
        private val COROUTINE_KEYWORDS = TokenSetBuilder()
            .plus(CO_RETURN_KEYWORD)
            .plus(CO_AWAIT_KEYWORD)
            .plus(CO_YIELD_KEYWORD)
            .build()

        /**
         * concept and requires, joined into ALL_KEYWORDS as a group.
         */
        private val CONCEPT_KEYWORDS = TokenSetBuilder()
            .plus(CONCEPT_KEYWORD)
            .plus(REQUIRES_KEYWORD)
            .build()

        // Contracts
        private val CONTRACT_KEYWORDS = TokenSetBuilder()
            .plus(CONTRACT_ASSERT_KEYWORD)
            .plus(PRE_KEYWORD)
            .plus(POST_KEYWORD)
            .build()

        /**
         * Public group of the three C++/CLI keywords that ALL_KEYWORDS includes.
         */
        val CXXCLI_KEYWORDS = TokenSetBuilder()
            .plus(CXXCLI_GENERIC_KEYWORD)
            .plus(CXXCLI_GCNEW_KEYWORD)
            .plus(CXXCLI_SAFE_CAST_KEYWORD)
            .build()

        /**
         * Public; unlike CXXCLI_KEYWORDS it is not joined into ALL_KEYWORDS. Of the sets built
         * here, property, event and delegate appear only in this one; finally is also in
         * CONTROL_FLOW_KEYWORDS.
         */
        val CXXCLI_WEAK_KEYWORDS = TokenSetBuilder()
            .plus(CXXCLI_PROPERTY_KEYWORD)
            .plus(CXXCLI_EVENT_KEYWORD)
            .plus(CXXCLI_DELEGATE_KEYWORD)
            .plus(CXXCLI_FINALLY_KEYWORD)
            .build()

        /**
         * All eleven calling-convention spellings; the set is folded whole into MS_BASIC_KEYWORDS.
         */
        private val MS_CALLING_CONVENTION_KEYWORDS = TokenSetBuilder()
            .plus(_CDECL_KEYWORD)
            .plus(__CDECL_KEYWORD)
            .plus(__CLRCALL_KEYWORD)
            .plus(_STDCALL_KEYWORD)
            .plus(__STDCALL_KEYWORD)
            .plus(_FASTCALL_KEYWORD)
            .plus(__FASTCALL_KEYWORD)
            .plus(_THISCALL_KEYWORD)
            .plus(__THISCALL_KEYWORD)
            .plus(_VECTORCALL_KEYWORD)
            .plus(__VECTORCALL_KEYWORD)
            .build()

        /**
         * The first of the five HLSL modifier groups that HLSL_DECLARATION_SPECIFIERS unites; each
         * group must stay above that union.
         */
        private val HLSL_INPUT_MODIFIERS_KEYWORDS = TokenSetBuilder()
            .plus(IN_KEYWORD)
            .plus(OUT_KEYWORD)
            .plus(INOUT_KEYWORD)
            .build()

        /**
         * precise, shared, groupshared and uniform are not STORAGE_CLASS_SPECIFIERS members; they
         * reach DECLARATION_SPECIFIERS only through the HLSL union.
         */
        private val HLSL_STORAGE_CLASS_MODIFIERS_KEYWORDS = TokenSetBuilder()
            .plus(PRECISE_KEYWORD)
            .plus(SHARED_KEYWORD)
            .plus(GROUPSHARED_KEYWORD)
            .plus(UNIFORM_KEYWORD)
            .build()

        private val HLSL_INTERPOLATION_MODIFIERS_KEYWORDS = TokenSetBuilder()
            .plus(LINEAR_KEYWORD)
            .plus(CENTROID_KEYWORD)
            .plus(NOINTERPOLATION_KEYWORD)
            .plus(NOPERSPECTIVE_KEYWORD)
            .build()

        /**
         * snorm and unorm are members here and are also listed directly in HLSL_KEYWORDS.
         */
        private val HLSL_TYPE_MODIFIERS = TokenSetBuilder()
            .plus(ROW_MAJOR_KEYWORD)
            .plus(COLUMN_MAJOR_KEYWORD)
            .plus(SNORM_KEYWORD)
            .plus(UNORM_KEYWORD)
            .build()

        /**
         * Six sampler types, shared by HLSL_KEYWORDS and HLSL_SIMPLE_TYPE_SPECIFIERS.
         */
        private val HLSL_SAMPLERS_KEYWORDS = TokenSetBuilder()
            .plus(SAMPLER1D_KEYWORD)
            .plus(SAMPLER2D_KEYWORD)
            .plus(SAMPLER3D_KEYWORD)
            .plus(SAMPLERCUBE_KEYWORD)
            .plus(SAMPLERSTATE_KEYWORD)
            .plus(SAMPLER_COMPARISON_STATE_KEYWORD)
            .build()

        private val HLSL_GEOMETRY_SHADER_OBJECT_PRIMITIVE_TYPE_KEYWORDS = TokenSetBuilder()
            .plus(POINT_KEYWORD)
            .plus(LINE_KEYWORD)
            .plus(TRIANGLE_KEYWORD)
            .plus(LINEADJ_KEYWORD)
            .plus(TRIANGLEADJ_KEYWORD)
            .build()

        /**
         * Union of the five HLSL modifier groups, 3 + 4 + 4 + 4 + 5 = 20 tokens. It feeds both
         * HLSL_KEYWORDS and DECLARATION_SPECIFIERS, so these HLSL words are declaration specifiers
         * in the general set too.
         */
        private val HLSL_DECLARATION_SPECIFIERS = TokenSetBuilder()
            .plus(HLSL_INPUT_MODIFIERS_KEYWORDS)
            .plus(HLSL_STORAGE_CLASS_MODIFIERS_KEYWORDS)
            .plus(HLSL_INTERPOLATION_MODIFIERS_KEYWORDS)
            .plus(HLSL_TYPE_MODIFIERS)
            .plus(HLSL_GEOMETRY_SHADER_OBJECT_PRIMITIVE_TYPE_KEYWORDS)
            .build()
        /**
         * Thirteen directly listed HLSL words, the 20 declaration specifiers, the six samplers and
         * the three boolean keywords make 42 entries; snorm and unorm appear twice, so the set has
         * 40 distinct members.
         */
        val HLSL_KEYWORDS: TokenSet = TokenSetBuilder().plus(HALF_KEYWORD).plus(VECTOR_KEYWORD).plus(MATRIX_KEYWORD).plus(STRING_KEYWORD).plus(SNORM_KEYWORD).plus(UNORM_KEYWORD).plus(CONSTANT_BUFFER_KEYWORD).plus(TEXTURE_BUFFER_KEYWORD).plus(CBUFFER_KEYWORD).plus(TBUFFER_KEYWORD).plus(DISCARD_KEYWORD).plus(PACKOFFSET_KEYWORD).plus(HLSL_INTERFACE_KEYWORD).plus(HLSL_DECLARATION_SPECIFIERS).plus(HLSL_SAMPLERS_KEYWORDS).plus(BOOLEAN_KEYWORDS).build()

        /**
         * Spellings shared by the GNU and MS groups: __alignof, __asm, __inline, __restrict,
         * __int128, __underlying_type, __builtin_offsetof and __builtin_addressof.
         */
        private val GNU_AND_MS_KEYWORDS = TokenSetBuilder().plus(__ALIGNOF_KEYWORD).plus(__ASM_KEYWORD).plus(__INLINE_KEYWORD).plus(__RESTRICT_KEYWORD).plus(__INT128_KEYWORD).plus(__UNDERLYING_TYPE).plus(__BUILTIN_OFFSETOF_KEYWORD).plus(__BUILTIN_ADDRESSOF_KEYWORD).build()
        /**
         * The MS-only group: single-underscore spellings, the _try, _except, _finally and _leave
         * forms, pointer-size qualifiers, fixed-width integers, the event keywords and the calling
         * conventions. It also holds __identifier, declared at the top of the companion.
         */
        private val MS_BASIC_KEYWORDS: TokenSet = TokenSetBuilder().plus(_ALIGNOF_KEYWORD).plus(_ASM_KEYWORD).plus(_INLINE_KEYWORD).plus(_RESTRICT_KEYWORD).plus(_DECL_SPEC_KEYWORD).plus(__DECL_SPEC_KEYWORD).plus(_FORCEINLINE_KEYWORD).plus(__FORCEINLINE_KEYWORD).plus(_UNALIGNED_KEYWORD).plus(__UNALIGNED_KEYWORD).plus(__PRAGMA_KEYWORD).plus(__NULLPTR_KEYWORD).plus(_PTR64_KEYWORD).plus(__PTR64_KEYWORD).plus(_PTR32_KEYWORD).plus(__PTR32_KEYWORD).plus(_SPTR_KEYWORD).plus(__SPTR_KEYWORD).plus(_UPTR_KEYWORD).plus(__UPTR_KEYWORD).plus(_W64_KEYWORD).plus(__W64_KEYWORD).plus(_UUIDOF_KEYWORD).plus(__UUIDOF_KEYWORD).plus(__BUILTIN_ALIGNOF_KEYWORD).plus(_TRY_KEYWORD).plus(__TRY_KEYWORD).plus(_EXCEPT_KEYWORD).plus(__EXCEPT_KEYWORD).plus(_FINALLY_KEYWORD).plus(__FINALLY_KEYWORD).plus(_LEAVE_KEYWORD).plus(__LEAVE_KEYWORD).plus(__IDENTIFIER_KEYWORD).plus(__INTERFACE_KEYWORD).plus(__WCHAR_T_KEYWORD).plus(_INT8_KEYWORD).plus(__INT8_KEYWORD).plus(_INT16_KEYWORD).plus(__INT16_KEYWORD).plus(_INT32_KEYWORD).plus(__INT32_KEYWORD).plus(_INT64_KEYWORD).plus(__INT64_KEYWORD).plus(__IF_EXIST_KEYWORD).plus(__IF_NOT_EXIST_KEYWORD).plus(__NOOP_KEYWORD).plus(_ASSUME_KEYWORD).plus(__ASSUME_KEYWORD).plus(__LPREFIX_KEYWORD).plus(TILE_STATIC_KEYWORD).plus(__SUPER_KEYWORD).plus(__EVENT_KEYWORD).plus(__RAISE_KEYWORD).plus(__HOOK_KEYWORD).plus(__UNHOOK_KEYWORD).plus(MS_CALLING_CONVENTION_KEYWORDS).build()
        /**
         * GNU-only spellings, including the trailing-double-underscore forms, the __builtin_
         * helpers, the extended float types and __label__.
         */
        private val GNU_KEYWORDS: TokenSet = TokenSetBuilder().plus(__ALIGNOF___KEYWORD).plus(__TYPEOF_KEYWORD).plus(__TYPEOF___KEYWORD).plus(__TYPEOF_UNQUAL___KEYWORD).plus(__ASM___KEYWORD).plus(__ATTRIBUTE_KEYWORD).plus(__ATTRIBUTE___KEYWORD).plus(__INLINE___KEYWORD).plus(__RESTRICT___KEYWORD).plus(__BUILTIN_CONSTANT_P_KEYWORD).plus(__BUILTIN_COMPLEX_KEYWORD).plus(GNU_COMPLEX_KEYWORD).plus(__NULL_KEYWORD).plus(__AUTO_TYPE_KEYWORD).plus(__INT128_T_KEYWORD).plus(__UINT128_T_KEYWORD).plus(__BUILTIN_CHOOSE_EXPR_KEYWORD).plus(__SIGNED_KEYWORD).plus(__SIGNED___KEYWORD).plus(__CONST_KEYWORD).plus(__CONST___KEYWORD).plus(__VOLATILE_KEYWORD).plus(__VOLATILE___KEYWORD).plus(__THREAD_KEYWORD).plus(_FLOAT16_KEYWORD).plus(__BF16_KEYWORD).plus(_FLOAT32_KEYWORD).plus(_FLOAT32X_KEYWORD).plus(_FLOAT64_KEYWORD).plus(_FLOAT64X_KEYWORD).plus(_FLOAT128_KEYWORD).plus(__FLOAT128_KEYWORD).plus(__LABEL___KEYWORD).build()
        /**
         * Its single member is also in DOUBLE_ARGUMENT_TYPE_TRAIT_KEYWORDS; this set itself is not
         * part of ALL_KEYWORDS.
         */
        private val GNU_C_KEYWORDS: TokenSet = TokenSetBuilder().plus(__BUILTIN_TYPES_COMPATIBLE_P_KEYWORD).build()

        /**
         * asm and typeof as GNU extensions; asm is also a CPP_KEYWORDS member.
         */
        private val GNU_EXTENSION_KEYWORDS = TokenSetBuilder().plus(ASM_KEYWORD).plus(TYPEOF_KEYWORD).build()

        /**
         * Six inline spellings; FUNCTION_SPECIFIERS takes the whole set.
         */
        private val INLINE_KEYWORDS: TokenSet = TokenSetBuilder().plus(INLINE_KEYWORD).plus(_INLINE_KEYWORD).plus(__INLINE_KEYWORD).plus(__INLINE___KEYWORD).plus(_FORCEINLINE_KEYWORD).plus(__FORCEINLINE_KEYWORD).build()

        /**
         * The three thread-local spellings. STORAGE_CLASS_SPECIFIERS repeats them one by one
         * instead of adding this set, so the two lists have to be edited together.
         */
        private val THREAD_LOCAL_KEYWORDS: TokenSet = TokenSetBuilder().plus(THREAD_LOCAL_KEYWORD).plus(C11_THREAD_LOCAL_KEYWORD).plus(__THREAD_KEYWORD).build()

        /**
         * Eight storage class specifiers, among them mutable and tile_static.
         */
        private val STORAGE_CLASS_SPECIFIERS: TokenSet = TokenSetBuilder().plus(EXTERN_KEYWORD).plus(REGISTER_KEYWORD).plus(STATIC_KEYWORD).plus(THREAD_LOCAL_KEYWORD).plus(C11_THREAD_LOCAL_KEYWORD).plus(__THREAD_KEYWORD).plus(MUTABLE_KEYWORD).plus(TILE_STATIC_KEYWORD).build()

        /**
         * The inline spellings plus virtual, explicit, _Noreturn and __event.
         */
        private val FUNCTION_SPECIFIERS = TokenSetBuilder()
          .plus(INLINE_KEYWORDS)
          .plus(VIRTUAL_KEYWORD)
          .plus(EXPLICIT_KEYWORD)
          .plus(C11_NORETURN_KEYWORD)
          .plus(__EVENT_KEYWORD)
          .build()

        /**
         * Storage class, function and HLSL specifiers plus friend, typedef, constexpr, consteval
         * and constinit. Every group it adds is declared above it.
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

        /**
         * Three pairs of single- and double-underscore inheritance-model spellings.
         */
        private val MS_INHERITANCE_KEYWORDS: TokenSet = TokenSetBuilder().plus(_SINGLE_INHERITANCE).plus(__SINGLE_INHERITANCE).plus(_MULTIPLE_INHERITANCE).plus(__MULTIPLE_INHERITANCE).plus(_VIRTUAL_INHERITANCE).plus(__VIRTUAL_INHERITANCE).build()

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
         * Every keyword group joined into one set, plus restrict on its own. Left out are
         * CONTEXTUAL_KEYWORDS, CXXCLI_WEAK_KEYWORDS, CONTRACT_KEYWORDS, GNU_C_KEYWORDS as a set,
         * VIRTUAL_SPECIFIERS, and entries listed only in type or qualifier sets such as the
         * _Decimal types or typeof_unqual. For example, final is absent, while
         * __builtin_types_compatible_p is present through the double-argument traits.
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
         * LEXER_BINARY_OPERATORS extended with <=>; the two sets below build on this one.
         */
        val BINARY_OPERATORS = TokenSetBuilder()
          .plus(LEXER_BINARY_OPERATORS)
          .plus(LTEQGT)
          .build()

        /**
         * Binary operators plus QUEST: in a ? b : c the ? is a member here while the : is not.
         */
        val BINARY_OPERATORS_FIRST = TokenSetBuilder()
          .plus(BINARY_OPERATORS)
          .plus(QUEST)
          .build()

        /**
         * Binary operators plus COLON, the mirror of the set above: in a ? b : c the : is a member
         * here and the ? is not.
         */
        val BINARY_OPERATORS_LAST = TokenSetBuilder()
          .plus(BINARY_OPERATORS)
          .plus(COLON)
          .build()
        /**
         * Eleven punctuator assignment operators, the same members as ASSIGNMENT_OPERATIONS; the
         * two lists must be changed together.
         */
        val BINARY_ASSIGNMENT_OPERATORS: TokenSet = TokenSetBuilder()
          .plus(EQ).plus(MULTEQ).plus(DIVEQ).plus(PERCEQ).plus(PLUSEQ).plus(MINUSEQ).plus(LTLTEQ)
          .plus(GTGTEQ).plus(ANDEQ).plus(XOREQ).plus(OREQ).build()
        /**
         * 23 punctuators: comma, the conditional ?, the logical, bitwise, comparison, shift and
         * arithmetic operators, DOTMUL, DEREFMUL and <=>. With the eleven assignment operators
         * above that makes 34 tokens.
         */
        val BINARY_NON_ASSIGNMENT_OPERATORS: TokenSet = TokenSetBuilder()
          .plus(COMMA).plus(QUEST).plus(OROR).plus(ANDAND).plus(OR).plus(XOR).plus(AND)
          .plus(EQEQ).plus(EXCLEQ).plus(GTEQ).plus(LTEQ).plus(LT).plus(GT).plus(GTGT).plus(LTLT)
          .plus(PLUS).plus(MINUS).plus(MUL).plus(DIV).plus(PERC).plus(DOTMUL).plus(DEREFMUL)
          .plus(LTEQGT).build()

        /**
         * 42 tokens that can follow operator in an operator function name, e.g. LPAR for
         * operator() and LBRACKET for operator[], plus new, delete and co_await. Alternative
         * spellings such as bitand are not members.
         */
        val OPERATOR_FUNC_ID_OPERATORS: TokenSet = TokenSetBuilder().plus(PLUS).plus(MINUS).plus(MUL).plus(DIV).plus(
          PERC).plus(XOR).plus(AND).plus(OR).plus(TILDE).plus(EXCL).plus(EQ).plus(LT).plus(GT).plus(PLUSEQ).plus(
          MINUSEQ).plus(MULTEQ).plus(DIVEQ).plus(PERCEQ).plus(XOREQ).plus(ANDEQ).plus(OREQ).plus(LTLT).plus(GTGT).plus(
          GTGTEQ).plus(LTLTEQ).plus(EQEQ).plus(EXCLEQ).plus(LTEQ).plus(GTEQ).plus(ANDAND).plus(OROR).plus(
          PLUSPLUS).plus(MINUSMINUS).plus(COMMA).plus(DEREFMUL).plus(DEREF).plus(NEW_KEYWORD).plus(DELETE_KEYWORD).plus(
          LPAR).plus(LBRACKET).plus(CO_AWAIT_KEYWORD).plus(LTEQGT).build()

        /**
         * Twelve qualifiers: the four restrict spellings and the _ptr32, _ptr64, _sptr and _uptr
         * families in both underscore forms. CV_QUALIFIERS and ARRAY_SIZE_QUALIFIERS both include
         * it.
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
         * const and volatile in three spellings each, _w64 and _unaligned in two each, _Atomic and
         * the twelve pointer qualifiers: 3 + 3 + 2 + 2 + 1 + 12 = 23 members.
         */
        val CV_QUALIFIERS: TokenSet = TokenSetBuilder().plus(CONST_KEYWORD).plus(__CONST_KEYWORD).plus(
          __CONST___KEYWORD).plus(VOLATILE_KEYWORD).plus(__VOLATILE_KEYWORD).plus(
          __VOLATILE___KEYWORD).plus(_W64_KEYWORD).plus(__W64_KEYWORD).plus(_UNALIGNED_KEYWORD).plus(
          __UNALIGNED_KEYWORD).plus(C11_ATOMIC_KEYWORD).plus(PTRS_CV_QUALIFIERS).build()
        /**
         * static, the const and volatile spellings and the twelve pointer qualifiers, 19 members;
         * _Atomic, _w64 and _unaligned are not included.
         */
        val ARRAY_SIZE_QUALIFIERS: TokenSet = TokenSetBuilder().plus(STATIC_KEYWORD).plus(
          CONST_KEYWORD).plus(__CONST_KEYWORD).plus(__CONST___KEYWORD).plus(VOLATILE_KEYWORD).plus(
          __VOLATILE_KEYWORD).plus(__VOLATILE___KEYWORD).plus(PTRS_CV_QUALIFIERS).build()

        /**
         * Only the punctuators & and &&; the bitand and and keyword spellings are separate node
         * types and are not members.
         */
        val REF_QUALIFIERS: TokenSet = TokenSetBuilder().plus(AND).plus(ANDAND).build()
        /**
         * CV_QUALIFIERS plus the two reference qualifiers, 25 members.
         */
        val CVREF_QUALIFIERS: TokenSet = TokenSetBuilder().plus(CV_QUALIFIERS).plus(REF_QUALIFIERS).build()

        /**
         * This set and the two below each gather one keyword's plain and underscore spellings, so
         * a single membership test covers all three forms.
         */
        val SIGNED_KEYWORDS: TokenSet =
          TokenSetBuilder().plus(SIGNED_KEYWORD).plus(__SIGNED_KEYWORD).plus(__SIGNED___KEYWORD).build()
        val CONST_KEYWORDS: TokenSet = TokenSetBuilder().plus(CONST_KEYWORD).plus(__CONST_KEYWORD).plus(__CONST___KEYWORD).build()
        val VOLATILE_KEYWORDS: TokenSet = TokenSetBuilder().plus(VOLATILE_KEYWORD).plus(__VOLATILE_KEYWORD).plus(
          __VOLATILE___KEYWORD).build()
        /**
         * bool, half, string and the six samplers; bool is also a SIMPLE_TYPE_SPECIFIERS member.
         */
        val HLSL_SIMPLE_TYPE_SPECIFIERS: TokenSet =
          TokenSetBuilder().plus(BOOL_KEYWORD).plus(HALF_KEYWORD).plus(STRING_KEYWORD).plus(HLSL_SAMPLERS_KEYWORDS).build()
        /**
         * Four HLSL types written with template arguments, as in vector<float, 4>.
         */
        val HLSL_TEMPLATE_TYPE_SPECIFIERS: TokenSet =
          TokenSetBuilder().plus(VECTOR_KEYWORD).plus(MATRIX_KEYWORD).plus(CONSTANT_BUFFER_KEYWORD).plus(TEXTURE_BUFFER_KEYWORD).build()
        /**
         * Union of the two HLSL type groups; BUILTIN_TYPE_SPECIFIERS adds it to
         * SIMPLE_TYPE_SPECIFIERS.
         */
        val HLSL_TYPE_SPECIFIERS: TokenSet = TokenSetBuilder().plus(HLSL_TEMPLATE_TYPE_SPECIFIERS).plus(HLSL_SIMPLE_TYPE_SPECIFIERS).build()
        /**
         * Built-in type specifier keywords in C, C++, GNU and MS spellings, including void, auto,
         * __auto_type and __resharper_unknown_type; half and the other HLSL types are kept in
         * HLSL_TYPE_SPECIFIERS instead.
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

        /**
         * final, override, sealed and abstract; of these only final and override are also
         * contextual keywords here.
         */
        val VIRTUAL_SPECIFIERS = TokenSetBuilder()
                .plus(FINAL_KEYWORD)
                .plus(OVERRIDE_KEYWORD)
                .plus(SEALED_KEYWORD)
                .plus(ABSTRACT_KEYWORD)
                .build()

        /**
         * public, private, protected and the C++/CLI internal keyword.
         */
        val ACCESS_SPECIFIERS = TokenSetBuilder()
                .plus(PUBLIC_KEYWORD)
                .plus(PRIVATE_KEYWORD)
                .plus(PROTECTED_KEYWORD)
                .plus(CXXCLI_INTERNAL_KEYWORD)
                .build()

        // tokens that can introduce a pointer, reference or handle declarator
        private val DECLARATORS_PTRS =
                TokenSetBuilder()
                        .plus(MUL)
                        .plus(AND)
                        .plus(ANDAND)
                        .plus(XOR)
                        .plus(PERC)
                        .build()

        /**
         * Identifier, directive-content, literal and fake boolean tokens, plus the
         * not-compiled-code and unfinished-comment tokens. Apart from UNFINISHED_BLOCK_COMMENT, no
         * comment or whitespace token is a member.
         */
        private val CONTAINING_TEXT =
                TokenSetBuilder()
                        .plus(IDENTIFIER)
                        .plus(EXPAND_DISABLED_IDENTIFIER)
                        .plus(HASHED_IDENTIFIER)
                        .plus(DIRECTIVE_CONTENT)
                        .plus(CODE_DIRECTIVE_CONTENT)
                        .plus(INCLUDE_DIRECTIVE_CONTENT)
                        .plus(NUMERIC_LITERAL)
                        .plus(CHARACTER_LITERAL)
                        .plus(STRING_LITERAL)
                        .plus(FAKE_TRUE)
                        .plus(FAKE_FALSE)
                        .plus(CONDITIONALLY_NOT_COMPILED_CODE)
                        .plus(UNFINISHED_BLOCK_COMMENT)
                        .build()

        /**
         * Takes DOT, DEREF, POSTFIX_OPERATORS and BINARY_OPERATORS, then drops DECLARATORS_PTRS,
         * LT, GT and COMMA. Each dropped token can also appear in a declaration: in a * b; the *
         * may declare b as a pointer, in a < b > c; the angle brackets may hold template
         * arguments, and in a, b the comma may separate declarators. DOT stays, since a.b cannot
         * start a declarator, and <=> stays through BINARY_OPERATORS.
         */
        private val EXPRESSION_OPERATOR_NOT_PTR_DECLARATOR =
                TokenSetBuilder()
                        .plus(DOT)
                        .plus(DEREF)
                        .plus(POSTFIX_OPERATORS)
                        .plus(BINARY_OPERATORS)
                        .minus(DECLARATORS_PTRS)
                        .minus(LT)
                        .minus(GT)
                        .minus(COMMA)
                        .build()

        /**
         * cbuffer and tbuffer only; ConstantBuffer and TextureBuffer are not members.
         */
        private val HLSL_BUFFERS_KEYWORDS =
                TokenSetBuilder()
                        .plus(CBUFFER_KEYWORD)
                        .plus(TBUFFER_KEYWORD)
                        .build()

        /**
         * Internal rather than private, so code elsewhere in the module can use it: decltype plus
         * typeof, typeof_unqual, __typeof, __typeof__ and __typeof_unqual__.
         */
        internal val DECLTYPE_LIKE_KEYWORDS =
                TokenSetBuilder()
                        .plus(DECLTYPE_KEYWORD)
                        .plus(TYPEOF_KEYWORD)
                        .plus(TYPEOF_UNQUAL_KEYWORD)
                        .plus(__TYPEOF_KEYWORD)
                        .plus(__TYPEOF___KEYWORD)
                        .plus(__TYPEOF_UNQUAL___KEYWORD)
                        .build()

        /**
         * 42 operator and punctuation tokens. Compared with OPERATOR_FUNC_ID_OPERATORS it adds
         * DOT, DOTMUL, COLON and COLON2X and lacks new, delete, LBRACKET and co_await; no literal,
         * identifier or keyword token is a member.
         */
        private val IGNORED_IN_DECLSPEC_EXCEPT_LITERAL =
                TokenSetBuilder()
                        .plus(PLUS)
                        .plus(MINUS)
                        .plus(MUL)
                        .plus(DIV)
                        .plus(PERC)
                        .plus(XOR)
                        .plus(AND)
                        .plus(OR)
                        .plus(TILDE)
                        .plus(EXCL)
                        .plus(EQ)
                        .plus(LT)
                        .plus(GT)
                        .plus(PLUSEQ)
                        .plus(MINUSEQ)
                        .plus(MULTEQ)
                        .plus(DIVEQ)
                        .plus(PERCEQ)
                        .plus(XOREQ)
                        .plus(ANDEQ)
                        .plus(OREQ)
                        .plus(LTLT)
                        .plus(GTGT)
                        .plus(GTGTEQ)
                        .plus(LTLTEQ)
                        .plus(EQEQ)
                        .plus(EXCLEQ)
                        .plus(LTEQ)
                        .plus(GTEQ)
                        .plus(ANDAND)
                        .plus(OROR)
                        .plus(PLUSPLUS)
                        .plus(MINUSMINUS)
                        .plus(COMMA)
                        .plus(DEREFMUL)
                        .plus(DEREF)
                        .plus(DOT)
                        .plus(DOTMUL)
                        .plus(LPAR)
                        .plus(COLON)
                        .plus(COLON2X)
                        .plus(LTEQGT)
                        .build()

        /**
         * Fifteen tokens that open or continue a control statement: the loop keywords, if and
         * else, switch with its case and default labels, and the try, catch and finally spellings.
         * _except and __except are not among them.
         */
        private val CONTROL_FLOW_KEYWORDS = TokenSetBuilder()
                .plus(FOR_KEYWORD)
                .plus(SWITCH_KEYWORD)
                .plus(WHILE_KEYWORD)
                .plus(CATCH_KEYWORD)
                .plus(IF_KEYWORD)
                .plus(ELSE_KEYWORD)
                .plus(DO_KEYWORD)
                .plus(TRY_KEYWORD)
                .plus(_TRY_KEYWORD)
                .plus(__TRY_KEYWORD)
                .plus(CXXCLI_FINALLY_KEYWORD)
                .plus(_FINALLY_KEYWORD)
                .plus(__FINALLY_KEYWORD)
                .plus(CASE_KEYWORD)
                .plus(DEFAULT_KEYWORD)
                .build()

        /**
         * Eight tokens: throw, break, continue, goto, return and the three coroutine keywords.
         */
        private val CONTROL_TRANSFER_KEYWORDS = TokenSetBuilder()
                .plus(THROW_KEYWORD)
                .plus(BREAK_KEYWORD)
                .plus(CONTINUE_KEYWORD)
                .plus(GOTO_KEYWORD)
                .plus(RETURN_KEYWORD)
                .plus(CO_RETURN_KEYWORD)
                .plus(CO_AWAIT_KEYWORD)
                .plus(CO_YIELD_KEYWORD)
                .build()

        /**
         * SIMPLE_TYPE_SPECIFIERS plus HLSL_TYPE_SPECIFIERS, with auto and __auto_type taken out by
         * the minus calls. For example, int and half are members, but auto is not.
         */
        private val BUILTIN_TYPE_SPECIFIERS = TokenSetBuilder()
                .plus(SIMPLE_TYPE_SPECIFIERS)
                .plus(HLSL_TYPE_SPECIFIERS)
                .minus(AUTO_KEYWORD)
                .minus(__AUTO_TYPE_KEYWORD)
                .build()
    }
}
