package com.intellij.resharper.cpp.lexer

/**
 * Each entry pairs a debug name, a CppTokenKind and the exact source spelling the lexer matches.
 * The name string repeats the property name, so keep the two in step when renaming one. All
 * entries are private to the companion object, so code outside this class reaches them only
 * through members not declared in this file.
 */
class CppTokenNodeTypes : CppLexerTokenNodeTypes() {
    companion object {
        /**
         * This first group uses spellings from HLSL shader code, such as "uniform", "cbuffer" and
         * "ConstantBuffer". Words like "line", "point", "sample" and "linear" are ordinary
         * identifiers in plain C++. Having them as keyword node types matters only where the lexer
         * is set up for that dialect.
         */
        private val UNIFORM_KEYWORD = CppKeywordTokenNodeType("UNIFORM_KEYWORD", CppTokenKind.UNIFORM_KEYWORD, "uniform")
        private val ROW_MAJOR_KEYWORD = CppKeywordTokenNodeType("ROW_MAJOR_KEYWORD", CppTokenKind.ROW_MAJOR_KEYWORD, "row_major")
        private val COLUMN_MAJOR_KEYWORD = CppKeywordTokenNodeType("COLUMN_MAJOR_KEYWORD", CppTokenKind.COLUMN_MAJOR_KEYWORD, "column_major")
        private val LINEAR_KEYWORD = CppKeywordTokenNodeType("LINEAR_KEYWORD", CppTokenKind.LINEAR_KEYWORD, "linear")
        private val CENTROID_KEYWORD = CppKeywordTokenNodeType("CENTROID_KEYWORD", CppTokenKind.CENTROID_KEYWORD, "centroid")
        private val NOINTERPOLATION_KEYWORD = CppKeywordTokenNodeType("NOINTERPOLATION_KEYWORD", CppTokenKind.NOINTERPOLATION_KEYWORD, "nointerpolation")
        private val NOPERSPECTIVE_KEYWORD = CppKeywordTokenNodeType("NOPERSPECTIVE_KEYWORD", CppTokenKind.NOPERSPECTIVE_KEYWORD, "noperspective")
        private val SAMPLE_KEYWORD = CppKeywordTokenNodeType("SAMPLE_KEYWORD", CppTokenKind.SAMPLE_KEYWORD, "sample")
        private val POINT_KEYWORD = CppKeywordTokenNodeType("POINT_KEYWORD", CppTokenKind.POINT_KEYWORD, "point")
        private val LINE_KEYWORD = CppKeywordTokenNodeType("LINE_KEYWORD", CppTokenKind.LINE_KEYWORD, "line")
        private val TRIANGLE_KEYWORD = CppKeywordTokenNodeType("TRIANGLE_KEYWORD", CppTokenKind.TRIANGLE_KEYWORD, "triangle")
        private val LINEADJ_KEYWORD = CppKeywordTokenNodeType("LINEADJ_KEYWORD", CppTokenKind.LINEADJ_KEYWORD, "lineadj")
        private val TRIANGLEADJ_KEYWORD = CppKeywordTokenNodeType("TRIANGLEADJ_KEYWORD", CppTokenKind.TRIANGLEADJ_KEYWORD, "triangleadj")
        private val CBUFFER_KEYWORD = CppKeywordTokenNodeType("CBUFFER_KEYWORD", CppTokenKind.CBUFFER_KEYWORD, "cbuffer")
        private val TBUFFER_KEYWORD = CppKeywordTokenNodeType("TBUFFER_KEYWORD", CppTokenKind.TBUFFER_KEYWORD, "tbuffer")
        /**
         * "ConstantBuffer" and "TextureBuffer" are mixed-case, unlike the rest of this group. The
         * spelling is taken as written here, so it must match the source text exactly.
         */
        private val CONSTANT_BUFFER_KEYWORD = CppKeywordTokenNodeType("CONSTANT_BUFFER_KEYWORD", CppTokenKind.CONSTANT_BUFFER_KEYWORD, "ConstantBuffer")
        private val TEXTURE_BUFFER_KEYWORD = CppKeywordTokenNodeType("TEXTURE_BUFFER_KEYWORD", CppTokenKind.TEXTURE_BUFFER_KEYWORD, "TextureBuffer")

        /**
         * Keywords from here on are compiler extensions rather than standard C++ keywords. Several
         * come in one-, two- and trailing-underscore spellings, such as "_ptr64" and "__ptr64" or
         * "__const" and "__const__". Each spelling has its own token kind, so later code can tell
         * which spelling appeared. Removing one spelling means that exact text is no longer
         * matched by this entry.
         */
        private val __PRAGMA_KEYWORD = CppKeywordTokenNodeType("__PRAGMA_KEYWORD", CppTokenKind.__PRAGMA_KEYWORD, "__pragma")
        private val __NULLPTR_KEYWORD = CppKeywordTokenNodeType("__NULLPTR_KEYWORD", CppTokenKind.__NULLPTR_KEYWORD, "__nullptr")
        private val __NULL_KEYWORD = CppKeywordTokenNodeType("__NULL_KEYWORD", CppTokenKind.__NULL_KEYWORD, "__null")
        private val __AUTO_TYPE_KEYWORD = CppKeywordTokenNodeType("__AUTO_TYPE_KEYWORD", CppTokenKind.__AUTO_TYPE_KEYWORD, "__auto_type")
        private val _PTR64_KEYWORD = CppKeywordTokenNodeType("_PTR64_KEYWORD", CppTokenKind._PTR64_KEYWORD, "_ptr64")
        private val __PTR64_KEYWORD = CppKeywordTokenNodeType("__PTR64_KEYWORD", CppTokenKind.__PTR64_KEYWORD, "__ptr64")
        private val _PTR32_KEYWORD = CppKeywordTokenNodeType("_PTR32_KEYWORD", CppTokenKind._PTR32_KEYWORD, "_ptr32")
        private val __PTR32_KEYWORD = CppKeywordTokenNodeType("__PTR32_KEYWORD", CppTokenKind.__PTR32_KEYWORD, "__ptr32")
        private val _SPTR_KEYWORD = CppKeywordTokenNodeType("_SPTR_KEYWORD", CppTokenKind._SPTR_KEYWORD, "_sptr")
        private val __SPTR_KEYWORD = CppKeywordTokenNodeType("__SPTR_KEYWORD", CppTokenKind.__SPTR_KEYWORD, "__sptr")
        private val _UPTR_KEYWORD = CppKeywordTokenNodeType("_UPTR_KEYWORD", CppTokenKind._UPTR_KEYWORD, "_uptr")
        private val __UPTR_KEYWORD = CppKeywordTokenNodeType("__UPTR_KEYWORD", CppTokenKind.__UPTR_KEYWORD, "__uptr")
        private val _W64_KEYWORD = CppKeywordTokenNodeType("_W64_KEYWORD", CppTokenKind._W64_KEYWORD, "_w64")
        private val __W64_KEYWORD = CppKeywordTokenNodeType("__W64_KEYWORD", CppTokenKind.__W64_KEYWORD, "__w64")
        private val __SIGNED_KEYWORD = CppKeywordTokenNodeType("__SIGNED_KEYWORD", CppTokenKind.__SIGNED_KEYWORD, "__signed")
        private val __SIGNED___KEYWORD = CppKeywordTokenNodeType("__SIGNED___KEYWORD", CppTokenKind.__SIGNED___KEYWORD, "__signed__")
        private val __CONST_KEYWORD = CppKeywordTokenNodeType("__CONST_KEYWORD", CppTokenKind.__CONST_KEYWORD, "__const")
        private val __CONST___KEYWORD = CppKeywordTokenNodeType("__CONST___KEYWORD", CppTokenKind.__CONST___KEYWORD, "__const__")
        private val __VOLATILE_KEYWORD = CppKeywordTokenNodeType("__VOLATILE_KEYWORD", CppTokenKind.__VOLATILE_KEYWORD, "__volatile")
        private val __VOLATILE___KEYWORD = CppKeywordTokenNodeType("__VOLATILE___KEYWORD", CppTokenKind.__VOLATILE___KEYWORD, "__volatile__")
        private val __THREAD_KEYWORD = CppKeywordTokenNodeType("__THREAD_KEYWORD", CppTokenKind.__THREAD_KEYWORD, "__thread")
        private val _UUIDOF_KEYWORD = CppKeywordTokenNodeType("_UUIDOF_KEYWORD", CppTokenKind._UUIDOF_KEYWORD, "_uuidof")
        private val __UUIDOF_KEYWORD = CppKeywordTokenNodeType("__UUIDOF_KEYWORD", CppTokenKind.__UUIDOF_KEYWORD, "__uuidof")
        private val _ALIGNOF_KEYWORD = CppKeywordTokenNodeType("_ALIGNOF_KEYWORD", CppTokenKind._ALIGNOF_KEYWORD, "_alignof")
        private val __ALIGNOF_KEYWORD = CppKeywordTokenNodeType("__ALIGNOF_KEYWORD", CppTokenKind.__ALIGNOF_KEYWORD, "__alignof")
        private val __ALIGNOF___KEYWORD = CppKeywordTokenNodeType("__ALIGNOF___KEYWORD", CppTokenKind.__ALIGNOF___KEYWORD, "__alignof__")
        /**
         * "typeof" and "typeof_unqual" have no leading underscores, but they get their own token
         * kinds. These are separate from the "__typeof", "__typeof__" and "__typeof_unqual__"
         * spellings that follow.
         */
        private val TYPEOF_KEYWORD = CppKeywordTokenNodeType("TYPEOF_KEYWORD", CppTokenKind.TYPEOF_KEYWORD, "typeof")
        private val TYPEOF_UNQUAL_KEYWORD = CppKeywordTokenNodeType("TYPEOF_UNQUAL_KEYWORD", CppTokenKind.TYPEOF_UNQUAL_KEYWORD, "typeof_unqual")
        private val __TYPEOF_KEYWORD = CppKeywordTokenNodeType("__TYPEOF_KEYWORD", CppTokenKind.__TYPEOF_KEYWORD, "__typeof")
        private val __TYPEOF___KEYWORD = CppKeywordTokenNodeType("__TYPEOF___KEYWORD", CppTokenKind.__TYPEOF___KEYWORD, "__typeof__")
        private val __TYPEOF_UNQUAL___KEYWORD = CppKeywordTokenNodeType("__TYPEOF_UNQUAL___KEYWORD", CppTokenKind.__TYPEOF_UNQUAL___KEYWORD, "__typeof_unqual__")
        /**
         * The "__builtin_" names are given keyword node types here, not treated as identifiers.
         */
        private val __BUILTIN_ALIGNOF_KEYWORD = CppKeywordTokenNodeType("__BUILTIN_ALIGNOF_KEYWORD", CppTokenKind.__BUILTIN_ALIGNOF_KEYWORD, "__builtin_alignof")
        private val __BUILTIN_ADDRESSOF_KEYWORD = CppKeywordTokenNodeType("__BUILTIN_ADDRESSOF_KEYWORD", CppTokenKind.__BUILTIN_ADDRESSOF_KEYWORD, "__builtin_addressof")
        private val __BUILTIN_OFFSETOF_KEYWORD = CppKeywordTokenNodeType("__BUILTIN_OFFSETOF_KEYWORD", CppTokenKind.__BUILTIN_OFFSETOF_KEYWORD, "__builtin_offsetof")
        private val __BUILTIN_CONSTANT_P_KEYWORD = CppKeywordTokenNodeType("__BUILTIN_CONSTANT_P_KEYWORD", CppTokenKind.__BUILTIN_CONSTANT_P_KEYWORD, "__builtin_constant_p")
        private val __BUILTIN_COMPLEX_KEYWORD = CppKeywordTokenNodeType("__BUILTIN_COMPLEX_KEYWORD", CppTokenKind.__BUILTIN_COMPLEX_KEYWORD, "__builtin_complex")
        private val __BUILTIN_TYPES_COMPATIBLE_P_KEYWORD = CppKeywordTokenNodeType("__BUILTIN_TYPES_COMPATIBLE_P_KEYWORD", CppTokenKind.__BUILTIN_TYPES_COMPATIBLE_P_KEYWORD, "__builtin_types_compatible_p")
        private val __BUILTIN_CHOOSE_EXPR_KEYWORD = CppKeywordTokenNodeType("__BUILTIN_CHOOSE_EXPR_KEYWORD", CppTokenKind.__BUILTIN_CHOOSE_EXPR_KEYWORD, "__builtin_choose_expr")
        /**
         * The structured exception words ("try", "except", "finally", "leave") each appear with
         * one and two leading underscores. Each pair maps to two different token kinds, not to a
         * shared one.
         */
        private val _TRY_KEYWORD = CppKeywordTokenNodeType("_TRY_KEYWORD", CppTokenKind._TRY_KEYWORD, "_try")
        private val __TRY_KEYWORD = CppKeywordTokenNodeType("__TRY_KEYWORD", CppTokenKind.__TRY_KEYWORD, "__try")
        private val _EXCEPT_KEYWORD = CppKeywordTokenNodeType("_EXCEPT_KEYWORD", CppTokenKind._EXCEPT_KEYWORD, "_except")
        private val __EXCEPT_KEYWORD = CppKeywordTokenNodeType("__EXCEPT_KEYWORD", CppTokenKind.__EXCEPT_KEYWORD, "__except")
        private val _FINALLY_KEYWORD = CppKeywordTokenNodeType("_FINALLY_KEYWORD", CppTokenKind._FINALLY_KEYWORD, "_finally")
        private val __FINALLY_KEYWORD = CppKeywordTokenNodeType("__FINALLY_KEYWORD", CppTokenKind.__FINALLY_KEYWORD, "__finally")
        private val _LEAVE_KEYWORD = CppKeywordTokenNodeType("_LEAVE_KEYWORD", CppTokenKind._LEAVE_KEYWORD, "_leave")
        private val __LEAVE_KEYWORD = CppKeywordTokenNodeType("__LEAVE_KEYWORD", CppTokenKind.__LEAVE_KEYWORD, "__leave")
        /**
         * "__asm__" gets a third token kind, in addition to the one- and two-underscore forms.
         */
        private val _ASM_KEYWORD = CppKeywordTokenNodeType("_ASM_KEYWORD", CppTokenKind._ASM_KEYWORD, "_asm")
        private val __ASM_KEYWORD = CppKeywordTokenNodeType("__ASM_KEYWORD", CppTokenKind.__ASM_KEYWORD, "__asm")
        private val __ASM___KEYWORD = CppKeywordTokenNodeType("__ASM___KEYWORD", CppTokenKind.__ASM___KEYWORD, "__asm__")
        private val _INLINE_KEYWORD = CppKeywordTokenNodeType("_INLINE_KEYWORD", CppTokenKind._INLINE_KEYWORD, "_inline")
        private val __INLINE_KEYWORD = CppKeywordTokenNodeType("__INLINE_KEYWORD", CppTokenKind.__INLINE_KEYWORD, "__inline")
        private val __INLINE___KEYWORD = CppKeywordTokenNodeType("__INLINE___KEYWORD", CppTokenKind.__INLINE___KEYWORD, "__inline__")
        private val _RESTRICT_KEYWORD = CppKeywordTokenNodeType("_RESTRICT_KEYWORD", CppTokenKind._RESTRICT_KEYWORD, "_restrict")
        private val __RESTRICT_KEYWORD = CppKeywordTokenNodeType("__RESTRICT_KEYWORD", CppTokenKind.__RESTRICT_KEYWORD, "__restrict")
        private val __RESTRICT___KEYWORD = CppKeywordTokenNodeType("__RESTRICT___KEYWORD", CppTokenKind.__RESTRICT___KEYWORD, "__restrict__")
        private val __INTERFACE_KEYWORD = CppKeywordTokenNodeType("__INTERFACE_KEYWORD", CppTokenKind.__INTERFACE_KEYWORD, "__interface")
        /**
         * "__label__" has only the two-underscore form with a trailing pair. There is no
         * single-underscore variant.
         */
        private val __LABEL___KEYWORD = CppKeywordTokenNodeType("__LABEL___KEYWORD", CppTokenKind.__LABEL___KEYWORD, "__label__")

        // HLSL 'interface' gets its own node type on the shared INTERFACE_KEYWORD token kind.
        private val HLSL_INTERFACE_KEYWORD = CppKeywordTokenNodeType("HLSL_INTERFACE_KEYWORD", CppTokenKind.INTERFACE_KEYWORD, "interface")

        /**
         * The extended integer types follow the same one- and two-underscore pairing, up to
         * "_int64"/"__int64". "__int128" and the 128-bit "_t" names appear only with two
         * underscores.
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
        private val __INT128_KEYWORD = CppKeywordTokenNodeType("__INT128_KEYWORD", CppTokenKind.__INT128_KEYWORD, "__int128")
        private val __INT128_T_KEYWORD = CppKeywordTokenNodeType("__INT128_T_KEYWORD", CppTokenKind.__INT128_T_KEYWORD, "__int128_t")
        private val __UINT128_T_KEYWORD = CppKeywordTokenNodeType("__UINT128_T_KEYWORD", CppTokenKind.__UINT128_T_KEYWORD, "__uint128_t")
        /**
         * "_Float16" and "_Float32" keep their capital F, unlike the lower-case "__bf16" between
         * them.
         */
        private val _FLOAT16_KEYWORD = CppKeywordTokenNodeType("_FLOAT16_KEYWORD", CppTokenKind._FLOAT16_KEYWORD, "_Float16")
        private val __BF16_KEYWORD = CppKeywordTokenNodeType("__BF16_KEYWORD", CppTokenKind.__BF16_KEYWORD, "__bf16")
        private val _FLOAT32_KEYWORD = CppKeywordTokenNodeType("_FLOAT32_KEYWORD", CppTokenKind._FLOAT32_KEYWORD, "_Float32")

    }
}
