/*
 * Defines, in the companion of a subclass of CppLexerTokenNodeTypes, named token sets for C and
 * C++ comments, operators, keywords and qualifiers, together with GNU, MS and HLSL extensions.
 * Each set is built by uniting smaller sets, through TokenSet.orSet, TokenSetBuilder chains,
 * tokenSetsOf or orSetsOf, and many sets reuse ones declared above them. Companion properties are
 * initialized top to bottom, so a set must stay below every set it reads.
 */
package com.intellij.resharper.cpp.lexer

import com.intellij.psi.tree.TokenSet

class CppTokenNodeTypes : CppLexerTokenNodeTypes() {
    companion object {
        /**
         * Holds only the single-line, multi-line and doc comment tokens, with no whitespace.
         */
        val COMMENTS = TokenSet.orSet(tokenSetsOf(CPP_SL_COMMENT, CPP_ML_COMMENT, CPP_DOC_COMMENT))
        /**
         * Adds WHITE_SPACE and END_OF_LINE_COMMENT to COMMENTS but leaves out
         * CPP_NOT_COMPILED_BLOCK; the next set differs from this one by that token alone.
         */
        val WHITESPACES_AND_COMMENTS_WITHOUT_NOT_COMPILED_CODE = TokenSet.orSet(COMMENTS, TokenSet.create(WHITE_SPACE, END_OF_LINE_COMMENT))
        val WHITESPACES_AND_COMMENTS = TokenSet.orSet(WHITESPACES_AND_COMMENTS_WITHOUT_NOT_COMPILED_CODE, TokenSet.create(CPP_NOT_COMPILED_BLOCK))
        val DOXYGEN_PREFIX_TOKENS = tokenSetsOf(CPP_DOXYGEN_COMMAND, CPP_DOXYGEN_PREDEFINED_TEXT, CPP_DOXYGEN_BOOL_VALUE, CPP_DOXYGEN_HTML_TAG)

        val DOXYGEN_COMMENT_DELIMITER_TOKENS = tokenSetsOf(
            CPP_DOXYGEN_SINGLE_QUOTE, CPP_DOXYGEN_COMMENT_LINE_PREFIX, CPP_DOXYGEN_COMMENT_BLOCK_START,
            CPP_DOXYGEN_COMMENT_BLOCK_END, CPP_DOXYGEN_ARGUMENT)

        /**
         * Adds DOXYGEN_QUOTE to the delimiter tokens; the tokens in DOXYGEN_PREFIX_TOKENS are not
         * part of this set.
         */
        val DOXYGEN_TOKENS = TokenSetBuilder().plus(DOXYGEN_QUOTE).plus(DOXYGEN_COMMENT_DELIMITER_TOKENS).build()

        val BOOLEAN_KEYWORDS = TokenSetBuilder().plus(BOOL_KEYWORD).plus(TRUE_KEYWORD).plus(FALSE_KEYWORD).build()

        val ASSIGNMENT_OPERATIONS =
            tokenSetsOf(EQ, PLUSEQ, MULTEQ, MINUSEQ, DIVEQ, PERCEQ, ANDEQ, XOREQ, OREQ, SHL_EQ, SHR_EQ)

        /**
         * Mixes single tokens with a nested tokenSetsOf group; the group adds the alternative
         * spellings (AND_AND, BITAND, COMPL, NOT_EQ and others) and the opening brackets LBRACKET,
         * LPAREN and LBRACE, while no closing bracket is listed.
         */
        val ALL_OPERATORS = orSetsOf(
            PLUS, PLUSPLUS, MINUS, MINUSMINUS, EXCL, TILDE, QUEST, COLON, COLONEQ, COMMA, DOT, ARROW, MULT, DIV,
            PERCT, AND, OR, XOR, ANDAND, OROR, LT, LTLT, LTEQGT, MINLT, MAXGT, LTEQ, GTEQ, LTGT, EQEQ, NON_EQ, SCOPE,
            ANDEQ, OREQ, XOREQ, MULTEQ, DIVEQ, PERCEQ, MINUSEQ, PLUSEQ, GTGT,
            tokenSetsOf(LTLTLT, GTGTGT, GT, LBRACKET, LPAREN, LBRACE, AND_AND, AND_EQ, BITAND, OR_OR, OR_EQ, BITOR, XOR_EQ,
                    BITXOR, COMPL, NOT, NOT_EQ, SHL, SHR, SHL_EQ, SHR_EQ)
        )


        val HLSL_BUFFERS_KEYWORDS = TokenSetBuilder().plus(CBUFFER_KEYWORD).plus(TBUFFER_KEYWORD).build()

        val C_11_COMPLEX_KEYWORDS = TokenSetBuilder().plus(C11_COMPLEX_KEYWORD).plus(C11_IMAGINARY_KEYWORD).build()

        /**
         * Includes C_11_COMPLEX_KEYWORDS, so a token in that set is also in this one.
         */
        val C_11_KEYWORDS = TokenSetBuilder().plus(
            tokenSetsOf(ALIGNAS_KEYWORD, ALIGNOF_KEYWORD, ATOMIC_KEYWORD, C11_GENERIC_KEYWORD, NORETURN_KEYWORD))
                .plus(C_11_COMPLEX_KEYWORDS).build()

        val CONCEPT_KEYWORDS = TokenSetBuilder().plus(CONCEPT_KEYWORD).plus(REQUIRES_KEYWORD).build()

        val GNU_AND_MS_KEYWORDS = tokenSetsOf(__ALIGNOF_KEYWORD)
        /**
         * Used only by GNU_KEYWORDS; MS_BASIC_KEYWORDS starts from GNU_AND_MS_KEYWORDS instead, so
         * tokens such as __EXTENSION___KEYWORD and __THREAD_KEYWORD are GNU-only, while
         * __INLINE_KEYWORD and __RESTRICT_KEYWORD are listed again below and so sit in both.
         */
        private val GNU_AND_MS_KEYWORDS_MOST = TokenSet.orSet(GNU_AND_MS_KEYWORDS, tokenSetsOf(
            __EXTENSION___KEYWORD, _EXTENSION_KEYWORD, __INLINE_KEYWORD, __INLINE___KEYWORD,
            __RESTRICT_KEYWORD, __RESTRICT___KEYWORD, __THREAD_KEYWORD
        ))
        /**
         * Besides the MS calling-convention and pointer keywords, this set also contains
         * VOID_KEYWORD and __ALIGNOF_KEYWORD.
         */
        val MS_BASIC_KEYWORDS = TokenSetBuilder().plus(GNU_AND_MS_KEYWORDS).plus(tokenSetsOf(MS_DECLSPEC,
                __BASED_KEYWORD, __CDECL_KEYWORD, __CLRCALL_KEYWORD, __INLINE_KEYWORD, __PTR32_KEYWORD, __PTR64_KEYWORD,
                __RESTRICT_KEYWORD, __STDCALL_KEYWORD, __SW_KEYWORD, __THISCALL_KEYWORD, __UCS2_KEYWORD,
                __UNALIGNED_KEYWORD, __VECTORCALL_KEYWORD, __W64_KEYWORD, VOID_KEYWORD)).build()

        val GNU_KEYWORDS = orSetsOf(tokenSetsOf(__AUTO_TYPE_KEYWORD), GNU_AND_MS_KEYWORDS_MOST)
        val GNU_C_KEYWORDS = TokenSetBuilder().plus(__BUILTIN_TYPES_COMPATIBLE_P_KEYWORD).build()
        val GNU_EXTENSION_KEYWORDS = TokenSetBuilder().plus(ASM_KEYWORD).plus(TYPEOF_KEYWORD).build()

        /**
         * Extends the lexer's binary operators with LTEQGT.
         */
        val BINARY_OPERATORS = TokenSetBuilder().plus(LEXER_BINARY_OPERATORS).plus(LTEQGT).build()
        /**
         * The two variants differ by one token: QUEST is only in BINARY_OPERATORS_FIRST and COLON
         * only in BINARY_OPERATORS_LAST, so in "a ? b : c" each set accepts just one of the two
         * separators.
         */
        val BINARY_OPERATORS_FIRST = TokenSetBuilder().plus(BINARY_OPERATORS).plus(QUEST).build()
        val BINARY_OPERATORS_LAST = TokenSetBuilder().plus(BINARY_OPERATORS).plus(COLON).build()
        /**
         * Holds the & and && tokens; CVREF_QUALIFIERS joins them with CV_QUALIFIERS.
         */
        val REF_QUALIFIERS = TokenSetBuilder().plus(AND).plus(ANDAND).build()

        val CONST_KEYWORDS = TokenSetBuilder().plus(CONST_KEYWORD).plus(__CONST_KEYWORD).plus(__CONST___KEYWORD).build()

        val BUILTIN_TYPE_TRAIT_KEYWORDS = TokenSetBuilder().plus(SINGLE_ARGUMENT_TYPE_TRAIT_KEYWORDS)
            .plus(DOUBLE_ARGUMENT_TYPE_TRAIT_KEYWORDS).plus(MULTI_ARGUMENT_TYPE_TRAIT_KEYWORDS).build()

        val HLSL_SIMPLE_TYPE_SPECIFIERS = tokenSetsOf(BOOL_KEYWORD, CHAR_KEYWORD, VOID_KEYWORD)
        val HLSL_TEMPLATE_TYPE_SPECIFIERS = tokenSetsOf(VECTOR_KEYWORD, MATRIX_KEYWORD)

        val HLSL_TYPE_SPECIFIERS = TokenSetBuilder().plus(HLSL_TEMPLATE_TYPE_SPECIFIERS)
            .plus(HLSL_SIMPLE_TYPE_SPECIFIERS).build()

        /**
         * CV_QUALIFIERS reads the entries of this set by index, so changing its members changes
         * that set too.
         */
        val HLSL_TYPE_MODIFIERS = tokenSetsOf(CONST_KEYWORD, ROW_MAJOR_KEYWORD, COLUMN_MAJOR_KEYWORD)
        val HLSL_INTERPOLATION_MODIFIERS_KEYWORDS = tokenSetsOf(CENTROID_KEYWORD, LINEAR_KEYWORD, NOINTERPOLATION_KEYWORD,
            NOPERSPECTIVE_KEYWORD, SAMPLE_KEYWORD)

        /**
         * ROW_MAJOR_KEYWORD and COLUMN_MAJOR_KEYWORD also appear in HLSL_TYPE_MODIFIERS; the union
         * in HLSL_DECLARATION_SPECIFIERS holds each of them once.
         */
        val HLSL_STORAGE_CLASS_MODIFIERS_KEYWORDS = tokenSetsOf(COLUMN_MAJOR_KEYWORD, GROUPSHARED_KEYWORD,
            ROW_MAJOR_KEYWORD, STATIC_KEYWORD, SHARED_KEYWORD, UNIFORM_KEYWORD, VOLATILE_KEYWORD)
        val HLSL_INPUT_MODIFIERS_KEYWORDS = tokenSetsOf(IN_KEYWORD, INOUT_KEYWORD, OUT_KEYWORD)

        val HLSL_DECLARATION_SPECIFIERS = TokenSetBuilder().plus(HLSL_INPUT_MODIFIERS_KEYWORDS)
            .plus(HLSL_STORAGE_CLASS_MODIFIERS_KEYWORDS).plus(HLSL_INTERPOLATION_MODIFIERS_KEYWORDS)
            .plus(HLSL_TYPE_MODIFIERS).build()

        val HLSL_GEOMETRY_SHADER_OBJECT_PRIMITIVE_TYPE_KEYWORDS = tokenSetsOf(LINEADJ_KEYWORD, LINE_KEYWORD,
            POINT_KEYWORD, TRIANGLE_KEYWORD, TRIANGLEADJ_KEYWORD)

        val HLSL_SAMPLERS_KEYWORDS = tokenSetsOf(TEXTURE1D_KEYWORD, TEXTURE2D_KEYWORD, TEXTURE3D_KEYWORD,
            TEXTURECUBE_KEYWORD, TEXTURE1DARRAY_KEYWORD, TEXTURE2DARRAY_KEYWORD, TEXTURECUBEARRAY_KEYWORD, BUFFER_KEYWORD,
            SAMPLER1D_KEYWORD, SAMPLER2D_KEYWORD, SAMPLER3D_KEYWORD, SAMPLERCUBE_KEYWORD, SAMPLERSTATE_KEYWORD,
            SAMPLER_KEYWORD, TEXTURE_KEYWORD)

        /**
         * Combines the declaration specifiers, geometry primitive types and sampler or texture
         * types, and adds INLINE_KEYWORD and DISCARD_KEYWORD.
         */
        val HLSL_KEYWORDS = TokenSetBuilder().plus(HLSL_DECLARATION_SPECIFIERS)
            .plus(HLSL_GEOMETRY_SHADER_OBJECT_PRIMITIVE_TYPE_KEYWORDS)
            .plus(HLSL_SAMPLERS_KEYWORDS).plus(tokenSetsOf(INLINE_KEYWORD, DISCARD_KEYWORD)).build()

        /**
         * Starts from __RANGE_TRAIT_PURE_KEYWORDS, whereas IGNORED_IN_DECLSPEC_EXCEPT_LITERAL
         * below starts from __RANGE_TRAIT_KEYWORDS.
         */
        val DECLTYPE_LIKE_KEYWORDS = TokenSetBuilder().plus(__RANGE_TRAIT_PURE_KEYWORDS)
            .plus(DECLTYPE_KEYWORD).plus(UNDERLYING_TYPE_KEYWORD).plus(NOEXCEPT_KEYWORD).build()

        val IGNORED_IN_DECLSPEC_EXCEPT_LITERAL = TokenSetBuilder().plus(__RANGE_TRAIT_KEYWORDS)
            .plus(ASM_KEYWORD).build()

        val CAST_KEYWORDS = tokenSetsOf(CONST_CAST_KEYWORD, DYNAMIC_CAST_KEYWORD, REINTERPRET_CAST_KEYWORD,
            STATIC_CAST_KEYWORD)

        /**
         * TILDE and COMPL are added so that operator names such as operator~ and its alternative
         * spelling are accepted after the operator keyword.
         */
        val OPERATOR_FUNC_ID_OPERATORS = TokenSetBuilder().plus(LEXER_BINARY_OPERATORS)
            .plus(tokenSetsOf(LTEQGT, TILDE, COMPL)).build()

        /**
         * AND, BITAND, ANDAND and AND_AND stand alongside MULT so & and && and their alternative
         * spellings are accepted as declarator operators.
         */
        val PTRS_CV_QUALIFIERS = tokenSetsOf(MULT, AND, BITAND, ANDAND, AND_AND)
        /**
         * Indexes 0 to 2 of HLSL_TYPE_MODIFIERS.types cover its three keywords whatever order
         * types returns them in, so CONST_KEYWORD, ROW_MAJOR_KEYWORD and COLUMN_MAJOR_KEYWORD join
         * the C and MS qualifiers; a shorter HLSL_TYPE_MODIFIERS would make this initializer
         * throw.
         */
        val CV_QUALIFIERS = tokenSetsOf(CONST_KEYWORD, VOLATILE_KEYWORD, RESTRICT_KEYWORD, __RESTRICT_KEYWORD, __RESTRICT___KEYWORD, __UNALIGNED_KEYWORD, HLSL_TYPE_MODIFIERS.types[0], HLSL_TYPE_MODIFIERS.types[1], HLSL_TYPE_MODIFIERS.types[2])
        val CVREF_QUALIFIERS = TokenSetBuilder().plus(CV_QUALIFIERS).plus(REF_QUALIFIERS).build()
        /**
         * Lists the keywords accepted inside array brackets; unlike CV_QUALIFIERS it includes
         * STATIC_KEYWORD and none of the HLSL or MS qualifiers.
         */
        val ARRAY_SIZE_QUALIFIERS = tokenSetsOf(STATIC_KEYWORD, CONST_KEYWORD, RESTRICT_KEYWORD, VOLATILE_KEYWORD)
    }
}
