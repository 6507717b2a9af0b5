package com.intellij.resharper.cpp.lexer

/**
 * Holds one keyword node type per extra keyword spelling. Each entry passes a debug name, the
 * matching CppTokenKind and the exact source text, in that order, so an added keyword needs all
 * three kept in step.
 */
class CppTokenNodeTypes : CppLexerTokenNodeTypes() {

    companion object {
        /**
         * The third argument is the lexeme text. The first is only the node type's name, and it
         * follows the constant's name rather than the text.
         */
        private val __IS_DESTRUCTIBLE = CppKeywordTokenNodeType("__IS_DESTRUCTIBLE", CppTokenKind.__IS_DESTRUCTIBLE, "__is_destructible")
        private val __IS_TRIVIALLY_CONSTRUCTIBLE = CppKeywordTokenNodeType("__IS_TRIVIALLY_CONSTRUCTIBLE", CppTokenKind.__IS_TRIVIALLY_CONSTRUCTIBLE, "__is_trivially_constructible")
        private val __IS_TRIVIALLY_ASSIGNABLE = CppKeywordTokenNodeType("__IS_TRIVIALLY_ASSIGNABLE", CppTokenKind.__IS_TRIVIALLY_ASSIGNABLE, "__is_trivially_assignable")
        private val __IS_NOTHROW_CONSTRUCTIBLE = CppKeywordTokenNodeType("__IS_NOTHROW_CONSTRUCTIBLE", CppTokenKind.__IS_NOTHROW_CONSTRUCTIBLE, "__is_nothrow_constructible")
        private val __IS_NOTHROW_ASSIGNABLE = CppKeywordTokenNodeType("__IS_NOTHROW_ASSIGNABLE", CppTokenKind.__IS_NOTHROW_ASSIGNABLE, "__is_nothrow_assignable")
        private val __IS_NOTHROW_DESTRUCTIBLE = CppKeywordTokenNodeType("__IS_NOTHROW_DESTRUCTIBLE", CppTokenKind.__IS_NOTHROW_DESTRUCTIBLE, "__is_nothrow_destructible")
        private val __IS_TRIVIALLY_DESTRUCTIBLE = CppKeywordTokenNodeType("__IS_TRIVIALLY_DESTRUCTIBLE", CppTokenKind.__IS_TRIVIALLY_DESTRUCTIBLE, "__is_trivially_destructible")

        /**
         * The constant and kind names differ in spelling from the lexeme. Only the third argument
         * is the text the keyword is spelled as, so renaming the constant does not change what is
         * matched.
         */
        private val __HAS_UNIQUE_OBJECT_REPRSENTATIONS = CppKeywordTokenNodeType("__HAS_UNIQUE_OBJECT_REPRSENTATIONS", CppTokenKind.__HAS_UNIQUE_OBJECT_REPRSENTATIONS, "__has_unique_object_representations")

        /**
         * __is_same and __is_same_as get separate token kinds, so any code that handles one
         * spelling must also handle the other.
         */
        private val __IS_SAME = CppKeywordTokenNodeType("__IS_SAME", CppTokenKind.__IS_SAME, "__is_same")
        private val __IS_SAME_AS = CppKeywordTokenNodeType("__IS_SAME_AS", CppTokenKind.__IS_SAME_AS, "__is_same_as")
        private val __IS_LAYOUT_COMPATIBLE = CppKeywordTokenNodeType("__IS_LAYOUT_COMPATIBLE", CppTokenKind.__IS_LAYOUT_COMPATIBLE, "__is_layout_compatible")
        private val __IS_POINTER_INTERCONVERTIBLE_BASE_OF = CppKeywordTokenNodeType("__IS_POINTER_INTERCONVERTIBLE_BASE_OF", CppTokenKind.__IS_POINTER_INTERCONVERTIBLE_BASE_OF, "__is_pointer_interconvertible_base_of")
        private val __REFERENCE_CONSTRUCTS_FROM_TEMPORARY = CppKeywordTokenNodeType("__REFERENCE_CONSTRUCTS_FROM_TEMPORARY", CppTokenKind.__REFERENCE_CONSTRUCTS_FROM_TEMPORARY, "__reference_constructs_from_temporary")
        private val __REFERENCE_CONVERTS_FROM_TEMPORARY = CppKeywordTokenNodeType("__REFERENCE_CONVERTS_FROM_TEMPORARY", CppTokenKind.__REFERENCE_CONVERTS_FROM_TEMPORARY, "__reference_converts_from_temporary")

        /**
         * __is_convertible and __is_nothrow_convertible are distinct kinds, even though one
         * spelling is a prefix of the other.
         */
        private val __IS_CONVERTIBLE = CppKeywordTokenNodeType("__IS_CONVERTIBLE", CppTokenKind.__IS_CONVERTIBLE, "__is_convertible")
        private val __IS_NOTHROW_CONVERTIBLE = CppKeywordTokenNodeType("__IS_NOTHROW_CONVERTIBLE", CppTokenKind.__IS_NOTHROW_CONVERTIBLE, "__is_nothrow_convertible")

        // coroutines
        private val CO_RETURN_KEYWORD = CppKeywordTokenNodeType("CO_RETURN_KEYWORD", CppTokenKind.CO_RETURN_KEYWORD, "co_return")
        private val CO_AWAIT_KEYWORD = CppKeywordTokenNodeType("CO_AWAIT_KEYWORD", CppTokenKind.CO_AWAIT_KEYWORD, "co_await")
        private val CO_YIELD_KEYWORD = CppKeywordTokenNodeType("CO_YIELD_KEYWORD", CppTokenKind.CO_YIELD_KEYWORD, "co_yield")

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
         * The constant and kind drop the __builtin_ prefix, but the text includes it. Looking up
         * this kind yields "__builtin_is_implicit_lifetime", not "__is_implicit_lifetime".
         */
        private val __IS_IMPLICIT_LIFETIME = CppKeywordTokenNodeType("__IS_IMPLICIT_LIFETIME", CppTokenKind.__IS_IMPLICIT_LIFETIME, "__builtin_is_implicit_lifetime")
        /**
         * The same prefix rule applies here: the kind __IS_VIRTUAL_BASE_OF is spelled
         * "__builtin_is_virtual_base_of".
         */
        private val __IS_VIRTUAL_BASE_OF = CppKeywordTokenNodeType("__IS_VIRTUAL_BASE_OF", CppTokenKind.__IS_VIRTUAL_BASE_OF, "__builtin_is_virtual_base_of")

        /**
         * The single and double underscore spellings get separate node types and separate kinds.
         * Code that checks for one spelling will not see the other unless it tests both kinds.
         */
        private val _DECL_SPEC_KEYWORD = CppKeywordTokenNodeType("_DECL_SPEC_KEYWORD", CppTokenKind._DECL_SPEC_KEYWORD, "_declspec")
        private val __DECL_SPEC_KEYWORD = CppKeywordTokenNodeType("__DECL_SPEC_KEYWORD", CppTokenKind.__DECL_SPEC_KEYWORD, "__declspec")

        // calling conventions
        private val _CDECL_KEYWORD = CppKeywordTokenNodeType("_CDECL_KEYWORD", CppTokenKind._CDECL_KEYWORD, "_cdecl")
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
         * _forceinline/__forceinline and _unaligned/__unaligned follow the same
         * one-kind-per-spelling pairing as the calling conventions.
         */
        private val _FORCEINLINE_KEYWORD = CppKeywordTokenNodeType("_FORCEINLINE_KEYWORD", CppTokenKind._FORCEINLINE_KEYWORD, "_forceinline")
        private val __FORCEINLINE_KEYWORD = CppKeywordTokenNodeType("__FORCEINLINE_KEYWORD", CppTokenKind.__FORCEINLINE_KEYWORD, "__forceinline")
        private val _UNALIGNED_KEYWORD = CppKeywordTokenNodeType("_UNALIGNED_KEYWORD", CppTokenKind._UNALIGNED_KEYWORD, "_unaligned")
        private val __UNALIGNED_KEYWORD = CppKeywordTokenNodeType("__UNALIGNED_KEYWORD", CppTokenKind.__UNALIGNED_KEYWORD, "__unaligned")

        /**
         * This has only the double underscore spelling; no single underscore kind is registered.
         */
        private val __UNDERLYING_TYPE = CppKeywordTokenNodeType("__UNDERLYING_TYPE", CppTokenKind.__UNDERLYING_TYPE, "__underlying_type")

        private val SEALED_KEYWORD = CppKeywordTokenNodeType("SEALED_KEYWORD", CppTokenKind.SEALED_KEYWORD, "sealed")
        private val ABSTRACT_KEYWORD = CppKeywordTokenNodeType("ABSTRACT_KEYWORD", CppTokenKind.ABSTRACT_KEYWORD, "abstract")

        private val TILE_STATIC_KEYWORD = CppKeywordTokenNodeType("TILE_STATIC_KEYWORD", CppTokenKind.TILE_STATIC_KEYWORD, "tile_static")
        /**
         * "get" and "put" are registered as keyword node types even though they are common
         * identifier names. Any change to how these kinds are handled affects plain identifiers
         * spelled the same.
         */
        private val GET_KEYWORD = CppKeywordTokenNodeType("GET_KEYWORD", CppTokenKind.GET_KEYWORD, "get")
        private val PUT_KEYWORD = CppKeywordTokenNodeType("PUT_KEYWORD", CppTokenKind.PUT_KEYWORD, "put")
        private val HALF_KEYWORD = CppKeywordTokenNodeType("HALF_KEYWORD", CppTokenKind.HALF_KEYWORD, "half")

        /**
         * "vector", "matrix" and "string" also appear as ordinary identifiers in C++ code. They
         * get keyword node types here all the same, like "get" and "put" above.
         */
        private val VECTOR_KEYWORD = CppKeywordTokenNodeType("VECTOR_KEYWORD", CppTokenKind.VECTOR_KEYWORD, "vector")
        private val MATRIX_KEYWORD = CppKeywordTokenNodeType("MATRIX_KEYWORD", CppTokenKind.MATRIX_KEYWORD, "matrix")
        private val STRING_KEYWORD = CppKeywordTokenNodeType("STRING_KEYWORD", CppTokenKind.STRING_KEYWORD, "string")
        private val SNORM_KEYWORD = CppKeywordTokenNodeType("SNORM_KEYWORD", CppTokenKind.SNORM_KEYWORD, "snorm")
        private val UNORM_KEYWORD = CppKeywordTokenNodeType("UNORM_KEYWORD", CppTokenKind.UNORM_KEYWORD, "unorm")

        // FX keywords
        private val SAMPLER1D_KEYWORD = CppKeywordTokenNodeType("SAMPLER1D_KEYWORD", CppTokenKind.SAMPLER1D_KEYWORD, "sampler1D")
        private val SAMPLER2D_KEYWORD = CppKeywordTokenNodeType("SAMPLER2D_KEYWORD", CppTokenKind.SAMPLER2D_KEYWORD, "sampler2D")
        private val SAMPLER3D_KEYWORD = CppKeywordTokenNodeType("SAMPLER3D_KEYWORD", CppTokenKind.SAMPLER3D_KEYWORD, "sampler3D")
        private val SAMPLERCUBE_KEYWORD = CppKeywordTokenNodeType("SAMPLERCUBE_KEYWORD", CppTokenKind.SAMPLERCUBE_KEYWORD, "samplerCUBE")
        /**
         * These two use PascalCase text, unlike the lowercase sampler spellings above. The
         * constant name does not reflect the case of the text.
         */
        private val SAMPLERSTATE_KEYWORD = CppKeywordTokenNodeType("SAMPLERSTATE_KEYWORD", CppTokenKind.SAMPLERSTATE_KEYWORD, "SamplerState")
        private val SAMPLER_COMPARISON_STATE_KEYWORD = CppKeywordTokenNodeType("SAMPLER_COMPARISON_STATE_KEYWORD", CppTokenKind.SAMPLER_COMPARISON_STATE_KEYWORD, "SamplerComparisonState")

        // HLSL keywords
        private val DISCARD_KEYWORD = CppKeywordTokenNodeType("DISCARD_KEYWORD", CppTokenKind.DISCARD_KEYWORD, "discard")
        private val PACKOFFSET_KEYWORD = CppKeywordTokenNodeType("PACKOFFSET_KEYWORD", CppTokenKind.PACKOFFSET_KEYWORD, "packoffset")
        /**
         * "in", "out" and "inout" are short words that often occur as identifiers, yet each gets
         * its own keyword kind here.
         */
        private val IN_KEYWORD = CppKeywordTokenNodeType("IN_KEYWORD", CppTokenKind.IN_KEYWORD, "in")
        private val OUT_KEYWORD = CppKeywordTokenNodeType("OUT_KEYWORD", CppTokenKind.OUT_KEYWORD, "out")
        private val INOUT_KEYWORD = CppKeywordTokenNodeType("INOUT_KEYWORD", CppTokenKind.INOUT_KEYWORD, "inout")
        private val PRECISE_KEYWORD = CppKeywordTokenNodeType("PRECISE_KEYWORD", CppTokenKind.PRECISE_KEYWORD, "precise")
        /**
         * "shared" and "groupshared" are separate kinds. One is not treated as a prefix form of
         * the other.
         */
        private val SHARED_KEYWORD = CppKeywordTokenNodeType("SHARED_KEYWORD", CppTokenKind.SHARED_KEYWORD, "shared")
        private val GROUPSHARED_KEYWORD = CppKeywordTokenNodeType("GROUPSHARED_KEYWORD", CppTokenKind.GROUPSHARED_KEYWORD, "groupshared")
    }

}
