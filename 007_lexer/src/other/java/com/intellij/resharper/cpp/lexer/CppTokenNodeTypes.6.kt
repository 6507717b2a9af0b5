package com.intellij.resharper.cpp.lexer

import com.intellij.psi.tree.TokenSet

/**
 * Holds only shared TokenSet constants in the companion; every set is built once when the
 * companion is first loaded.
 */
class CppTokenNodeTypes : CppLexerTokenNodeTypes() {
    companion object {

        /**
         * Keyword node types built in this class are private; keywords used below without a
         * declaration here come from CppLexerTokenNodeTypes.
         */
        private val AUTO_KEYWORD =
            CppKeywordTokenNodeType("AUTO_KEYWORD", CppTokenKind.AUTO_KEYWORD, "auto")

        private val BREAK_KEYWORD =
            CppKeywordTokenNodeType("BREAK_KEYWORD", CppTokenKind.BREAK_KEYWORD, "break")

        private val CASE_KEYWORD =
            CppKeywordTokenNodeType("CASE_KEYWORD", CppTokenKind.CASE_KEYWORD, "case")

        private val CHAR_KEYWORD =
            CppKeywordTokenNodeType("CHAR_KEYWORD", CppTokenKind.CHAR_KEYWORD, "char")

        private val CONST_KEYWORD =
            CppKeywordTokenNodeType("CONST_KEYWORD", CppTokenKind.CONST_KEYWORD, "const")

        private val CONTINUE_KEYWORD =
            CppKeywordTokenNodeType("CONTINUE_KEYWORD", CppTokenKind.CONTINUE_KEYWORD, "continue")

        private val DEFAULT_KEYWORD =
            CppKeywordTokenNodeType("DEFAULT_KEYWORD", CppTokenKind.DEFAULT_KEYWORD, "default")

        private val DO_KEYWORD =
            CppKeywordTokenNodeType("DO_KEYWORD", CppTokenKind.DO_KEYWORD, "do")

        private val DOUBLE_KEYWORD =
            CppKeywordTokenNodeType("DOUBLE_KEYWORD", CppTokenKind.DOUBLE_KEYWORD, "double")

        private val ELSE_KEYWORD =
            CppKeywordTokenNodeType("ELSE_KEYWORD", CppTokenKind.ELSE_KEYWORD, "else")

        private val ENUM_KEYWORD =
            CppKeywordTokenNodeType("ENUM_KEYWORD", CppTokenKind.ENUM_KEYWORD, "enum")

        private val BOOL_KEYWORD =
            CppKeywordTokenNodeType("BOOL_KEYWORD", CppTokenKind.BOOL_KEYWORD, "bool")

        private val FALSE_KEYWORD =
            CppKeywordTokenNodeType("FALSE_KEYWORD", CppTokenKind.FALSE_KEYWORD, "false")

        private val TRUE_KEYWORD =
            CppKeywordTokenNodeType("TRUE_KEYWORD", CppTokenKind.TRUE_KEYWORD, "true")

        private val __FUNCTION__KEYWORD =
            CppKeywordTokenNodeType("__FUNCTION__KEYWORD", CppTokenKind.__FUNCTION__KEYWORD, "__FUNCTION__")

        private val __FUNCSIG__KEYWORD =
            CppKeywordTokenNodeType("__FUNCSIG__KEYWORD", CppTokenKind.__FUNCSIG__KEYWORD, "__FUNCSIG__")

        private val __FUNCDNAME__KEYWORD =
            CppKeywordTokenNodeType("__FUNCDNAME__KEYWORD", CppTokenKind.__FUNCDNAME__KEYWORD, "__FUNCDNAME__")

        private val __PRETTY_FUNCTION__KEYWORD =
            CppKeywordTokenNodeType("__PRETTY_FUNCTION__KEYWORD", CppTokenKind.__PRETTY_FUNCTION__KEYWORD, "__PRETTY_FUNCTION__")

        private val CO_AWAIT_KEYWORD =
            CppKeywordTokenNodeType("CO_AWAIT_KEYWORD", CppTokenKind.CO_AWAIT_KEYWORD, "co_await")

        /**
         * <=> is declared in this class rather than taken from the inherited lexer operators,
         * which is why ALL_OPERATORS adds it explicitly after LEXER_ALL_OPERATORS.
         */
        private val LTEQGT =
            CppPunctuatorTokenNodeType("LTEQGT", CppTokenKind.LTEQGT, "<=>")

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
         * co_await is listed with the operators as well as with the coroutine keywords, so a token
         * can belong to both sets; removing it here means co_await stops being treated as an
         * operator.
         */
        val ALL_OPERATORS: TokenSet = TokenSetBuilder()
            .plus(LEXER_ALL_OPERATORS).plus(CO_AWAIT_KEYWORD)
            .plus(LTEQGT)
            .build()

        /**
         * Public because other code tests membership directly; it is also folded into
         * CPP_KEYWORDS, so a change here changes both.
         */
        val BOOLEAN_KEYWORDS = TokenSetBuilder()
            .plus(BOOL_KEYWORD)
            .plus(TRUE_KEYWORD)
            .plus(FALSE_KEYWORD)
            .build()

        /**
         * Built before C_PLAIN_KEYWORDS and CPP_KEYWORDS because both read it during companion
         * initialisation; moving it below them would pass an uninitialised value.
         */
        private val FUNCTION_KEYWORDS = TokenSetBuilder()
            .plus(__FUNCTION__KEYWORD)
            .plus(__FUNCSIG__KEYWORD)
            .plus(__FUNCDNAME__KEYWORD)
            .plus(__PRETTY_FUNCTION__KEYWORD)
            .build()

        /**
         * bool, true and false are deliberately absent from the plain C set. A keyword added here
         * must also be added to CPP_KEYWORDS if C++ should see it, because this set is not merged
         * into that one.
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

        private val C_11_KEYWORDS = TokenSetBuilder()
            .plus(C11_ALIGNAS_KEYWORD).plus(C11_ALIGNOF_KEYWORD).plus(C11_ATOMIC_KEYWORD)
            .plus(C11_BOOL_KEYWORD).plus(C11_GENERIC_KEYWORD).plus(C11_NORETURN_KEYWORD)
            .plus(C11_STATIC_ASSERT_KEYWORD).plus(C11_THREAD_LOCAL_KEYWORD)
            .build()

        private val C_11_COMPLEX_KEYWORDS = TokenSetBuilder()
            .plus(C11_COMPLEX_KEYWORD)
            .plus(C11_IMAGINARY_KEYWORD)
            .build()

        /**
         * FUNCTION_KEYWORDS is added to both this set and C_PLAIN_KEYWORDS, so the __FUNCTION__
         * family is recognised in C and in C++. BOOLEAN_KEYWORDS is added only here; C code relies
         * on C11_BOOL_KEYWORD in C_11_KEYWORDS instead.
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
         * co_await appears here and in ALL_OPERATORS.
         */
        private val COROUTINE_KEYWORDS = TokenSetBuilder()
            .plus(CO_RETURN_KEYWORD)
            .plus(CO_AWAIT_KEYWORD)
            .plus(CO_YIELD_KEYWORD)
            .build()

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
         * Kept separate from CXXCLI_WEAK_KEYWORDS and both are public, so callers can treat the
         * two groups differently.
         */
        val CXXCLI_KEYWORDS = TokenSetBuilder()
            .plus(CXXCLI_GENERIC_KEYWORD)
            .plus(CXXCLI_GCNEW_KEYWORD)
            .plus(CXXCLI_SAFE_CAST_KEYWORD)
            .build()

        val CXXCLI_WEAK_KEYWORDS = TokenSetBuilder()
            .plus(CXXCLI_PROPERTY_KEYWORD)
            .plus(CXXCLI_EVENT_KEYWORD)
            .plus(CXXCLI_DELEGATE_KEYWORD)
            .plus(CXXCLI_FINALLY_KEYWORD)
            .build()

        /**
         * Each convention appears with a single and a double leading underscore, giving eleven
         * entries; both spellings must be kept when adding one.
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

        private val HLSL_INPUT_MODIFIERS_KEYWORDS = TokenSetBuilder()
            .plus(IN_KEYWORD)
            .plus(OUT_KEYWORD)
            .plus(INOUT_KEYWORD)
            .build()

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

        private val HLSL_TYPE_MODIFIERS = TokenSetBuilder()
            .plus(ROW_MAJOR_KEYWORD)
            .plus(COLUMN_MAJOR_KEYWORD)
            .plus(SNORM_KEYWORD)
            .plus(UNORM_KEYWORD)
            .build()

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
         * Union of the five HLSL modifier sets above, which must all be declared first for the
         * same initialisation-order reason. Sampler keywords are not part of it.
         */
        private val HLSL_DECLARATION_SPECIFIERS = TokenSetBuilder()
            .plus(HLSL_INPUT_MODIFIERS_KEYWORDS)
            .plus(HLSL_STORAGE_CLASS_MODIFIERS_KEYWORDS)
            .plus(HLSL_INTERPOLATION_MODIFIERS_KEYWORDS)
            .plus(HLSL_TYPE_MODIFIERS)
            .plus(HLSL_GEOMETRY_SHADER_OBJECT_PRIMITIVE_TYPE_KEYWORDS)
            .build()

    }
}
