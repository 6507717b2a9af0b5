/*
 * Defines keyword token node types as companion-object values of a CppLexerTokenNodeTypes
 * subclass. Each value is built from a name string matching its property name, the CppTokenKind
 * entry of that same name, and the keyword's source spelling. The Microsoft keywords come in
 * pairs, one spelling with a single leading underscore and one with two.
 */
package com.intellij.resharper.cpp.lexer

class CppTokenNodeTypes : CppLexerTokenNodeTypes() {
  companion object {
    /**
     * The spelling passed here is "__builtin_is_virtual_base_of", not a lowercased copy of the
     * name as in the other values.
     */
    val __IS_VIRTUAL_BASE_OF = CppKeywordTokenNodeType("__IS_VIRTUAL_BASE_OF", CppTokenKind.__IS_VIRTUAL_BASE_OF, "__builtin_is_virtual_base_of")

    // Microsoft keywords
    val _DECL_SPEC_KEYWORD = CppKeywordTokenNodeType("_DECL_SPEC_KEYWORD", CppTokenKind._DECL_SPEC_KEYWORD, "_declspec")

    /**
     * "_declspec" and "__declspec" get separate objects and separate kinds, so code that matches
     * one spelling must also check the other to cover the pair.
     */
    val __DECL_SPEC_KEYWORD = CppKeywordTokenNodeType("__DECL_SPEC_KEYWORD", CppTokenKind.__DECL_SPEC_KEYWORD, "__declspec")

    val _CDECL_KEYWORD = CppKeywordTokenNodeType("_CDECL_KEYWORD", CppTokenKind._CDECL_KEYWORD, "_cdecl")

    val __CDECL_KEYWORD = CppKeywordTokenNodeType("__CDECL_KEYWORD", CppTokenKind.__CDECL_KEYWORD, "__cdecl")

    val __CLRCALL_KEYWORD = CppKeywordTokenNodeType("__CLRCALL_KEYWORD", CppTokenKind.__CLRCALL_KEYWORD, "__clrcall")

    val _STDCALL_KEYWORD = CppKeywordTokenNodeType("_STDCALL_KEYWORD", CppTokenKind._STDCALL_KEYWORD, "_stdcall")

    val __STDCALL_KEYWORD = CppKeywordTokenNodeType("__STDCALL_KEYWORD", CppTokenKind.__STDCALL_KEYWORD, "__stdcall")

    val _FASTCALL_KEYWORD = CppKeywordTokenNodeType("_FASTCALL_KEYWORD", CppTokenKind._FASTCALL_KEYWORD, "_fastcall")

    val __FASTCALL_KEYWORD = CppKeywordTokenNodeType("__FASTCALL_KEYWORD", CppTokenKind.__FASTCALL_KEYWORD, "__fastcall")

    val _THISCALL_KEYWORD = CppKeywordTokenNodeType("_THISCALL_KEYWORD", CppTokenKind._THISCALL_KEYWORD, "_thiscall")

    val __THISCALL_KEYWORD = CppKeywordTokenNodeType("__THISCALL_KEYWORD", CppTokenKind.__THISCALL_KEYWORD, "__thiscall")

    val _VECTORCALL_KEYWORD = CppKeywordTokenNodeType("_VECTORCALL_KEYWORD", CppTokenKind._VECTORCALL_KEYWORD, "_vectorcall")

    val __VECTORCALL_KEYWORD = CppKeywordTokenNodeType("__VECTORCALL_KEYWORD", CppTokenKind.__VECTORCALL_KEYWORD, "__vectorcall")

    val _FORCEINLINE_KEYWORD = CppKeywordTokenNodeType("_FORCEINLINE_KEYWORD", CppTokenKind._FORCEINLINE_KEYWORD, "_forceinline")

    val __FORCEINLINE_KEYWORD = CppKeywordTokenNodeType("__FORCEINLINE_KEYWORD", CppTokenKind.__FORCEINLINE_KEYWORD, "__forceinline")

    val _UNALIGNED_KEYWORD = CppKeywordTokenNodeType("_UNALIGNED_KEYWORD", CppTokenKind._UNALIGNED_KEYWORD, "_unaligned")

    /**
     * Like each pair above, the single-underscore form on the line before has its own distinct
     * kind.
     */
    val __UNALIGNED_KEYWORD = CppKeywordTokenNodeType("__UNALIGNED_KEYWORD", CppTokenKind.__UNALIGNED_KEYWORD, "__unaligned")
  }

}
