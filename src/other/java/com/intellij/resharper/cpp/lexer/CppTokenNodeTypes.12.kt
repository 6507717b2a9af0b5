package com.intellij.resharper.cpp.lexer

/**
 * Holds one shared node type per keyword as a companion constant. Each entry passes its constant
 * name, the matching token kind and the exact source spelling, so the three must stay in step. A
 * mismatched spelling would map text to the wrong kind or leave it lexed as an ordinary
 * identifier.
 */
class CppTokenNodeTypes : CppLexerTokenNodeTypes() {
    /**
     * Each value is created once, when the companion object is first initialized, so every use of
     * a given keyword points at the same instance. Comparing these instances by identity therefore
     * holds, and a duplicate constructed elsewhere would not compare equal to them by reference.
     * The C++/CLI entries such as gcnew, safe_cast and property are spelled as plain words, while
     * the type-trait entries keep their leading double underscore in both the constant name and
     * the text, e.g. "__has_nothrow_copy" for __HAS_NOTHROW_COPY.
     */
    companion object {
        /**
         * Gets token node type for [CppTokenKind.CXXCLI_GCNEW_KEYWORD].
         */
        val CXXCLI_GCNEW_KEYWORD: CppKeywordTokenNodeType =
            CppKeywordTokenNodeType("CXXCLI_GCNEW_KEYWORD", CppTokenKind.CXXCLI_GCNEW_KEYWORD, "gcnew")

        /**
         * Gets token node type for [CppTokenKind.CXXCLI_SAFE_CAST_KEYWORD].
         */
        val CXXCLI_SAFE_CAST_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_SAFE_CAST_KEYWORD", CppTokenKind.CXXCLI_SAFE_CAST_KEYWORD, "safe_cast")

        /**
         * Gets token node type for [CppTokenKind.CXXCLI_INITONLY_KEYWORD].
         */
        val CXXCLI_INITONLY_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_INITONLY_KEYWORD", CppTokenKind.CXXCLI_INITONLY_KEYWORD, "initonly")

        /**
         * Gets token node type for [CppTokenKind.CXXCLI_LITERAL_KEYWORD].
         */
        val CXXCLI_LITERAL_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_LITERAL_KEYWORD", CppTokenKind.CXXCLI_LITERAL_KEYWORD, "literal")

        /**
         * Gets token node type for [CppTokenKind.CXXCLI_INTERNAL_KEYWORD].
         */
        val CXXCLI_INTERNAL_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_INTERNAL_KEYWORD", CppTokenKind.CXXCLI_INTERNAL_KEYWORD, "internal")

        /**
         * Gets token node type for [CppTokenKind.CXXCLI_PROPERTY_KEYWORD].
         */
        val CXXCLI_PROPERTY_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_PROPERTY_KEYWORD", CppTokenKind.CXXCLI_PROPERTY_KEYWORD, "property")

        /**
         * Gets token node type for [CppTokenKind.CXXCLI_EVENT_KEYWORD].
         */
        val CXXCLI_EVENT_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_EVENT_KEYWORD", CppTokenKind.CXXCLI_EVENT_KEYWORD, "event")

        /**
         * Gets token node type for [CppTokenKind.CXXCLI_DELEGATE_KEYWORD].
         */
        val CXXCLI_DELEGATE_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_DELEGATE_KEYWORD", CppTokenKind.CXXCLI_DELEGATE_KEYWORD, "delegate")

        /**
         * Gets token node type for [CppTokenKind.CXXCLI_FINALLY_KEYWORD].
         */
        val CXXCLI_FINALLY_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("CXXCLI_FINALLY_KEYWORD", CppTokenKind.CXXCLI_FINALLY_KEYWORD, "finally")

        /**
         * Gets token node type for [CppTokenKind.__HAS_ASSIGN].
         */
        val __HAS_ASSIGN: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__HAS_ASSIGN", CppTokenKind.__HAS_ASSIGN, "__has_assign")

        /**
         * Gets token node type for [CppTokenKind.__HAS_COPY].
         */
        val __HAS_COPY: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__HAS_COPY", CppTokenKind.__HAS_COPY, "__has_copy")

        /**
         * Gets token node type for [CppTokenKind.__HAS_FINALIZER].
         */
        val __HAS_FINALIZER: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__HAS_FINALIZER", CppTokenKind.__HAS_FINALIZER, "__has_finalizer")

        /**
         * Gets token node type for [CppTokenKind.__HAS_NOTHROW_ASSIGN].
         */
        val __HAS_NOTHROW_ASSIGN: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__HAS_NOTHROW_ASSIGN", CppTokenKind.__HAS_NOTHROW_ASSIGN, "__has_nothrow_assign")

        /**
         * Gets token node type for [CppTokenKind.__HAS_NOTHROW_CONSTRUCTOR].
         */
        val __HAS_NOTHROW_CONSTRUCTOR: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__HAS_NOTHROW_CONSTRUCTOR", CppTokenKind.__HAS_NOTHROW_CONSTRUCTOR, "__has_nothrow_constructor")

        /**
         * Gets token node type for [CppTokenKind.__HAS_NOTHROW_COPY].
         */
        val __HAS_NOTHROW_COPY: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__HAS_NOTHROW_COPY", CppTokenKind.__HAS_NOTHROW_COPY, "__has_nothrow_copy")

        /**
         * Gets token node type for [CppTokenKind.__HAS_TRIVIAL_ASSIGN].
         */
        val __HAS_TRIVIAL_ASSIGN: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__HAS_TRIVIAL_ASSIGN", CppTokenKind.__HAS_TRIVIAL_ASSIGN, "__has_trivial_assign")

        /**
         * Gets token node type for [CppTokenKind.__HAS_TRIVIAL_CONSTRUCTOR].
         */
        val __HAS_TRIVIAL_CONSTRUCTOR: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__HAS_TRIVIAL_CONSTRUCTOR", CppTokenKind.__HAS_TRIVIAL_CONSTRUCTOR, "__has_trivial_constructor")
    }
}
