/*
 * Declares, in a companion object, shared token types for C and C++ compiler-extension keywords,
 * the alternative operator spellings, marker keywords and two punctuators, plus two TokenSet
 * groupings for literals and whitespace. Each type is built from three parts: a debug name, a
 * CppTokenKind entry and the exact source text it stands for. All values are companion vals, so
 * they are created once, when the companion is first used, and every caller shares the same
 * instances. The class adds no instance members of its own to CppLexerTokenNodeTypes.
 */
package com.intellij.resharper.cpp.lexer

import com.intellij.psi.tree.TokenSet

/**
 * The body holds only the companion object, so the values are reached through the class name, not
 * through an instance.
 */
class CppTokenNodeTypes : CppLexerTokenNodeTypes() {
  companion object {
    /**
     * In every entry below, the first argument is a string equal to the field name and the second
     * is the CppTokenKind of that same name. The third is the literal source text. When adding an
     * entry, keep all three in step, for example __BUILTIN_CHOOSE_EXPR_KEYWORD,
     * CppTokenKind.__BUILTIN_CHOOSE_EXPR_KEYWORD and "__builtin_choose_expr".
     */
    val __BUILTIN_TYPES_COMPATIBLE_P_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__BUILTIN_TYPES_COMPATIBLE_P_KEYWORD", CppTokenKind.__BUILTIN_TYPES_COMPATIBLE_P_KEYWORD, "__builtin_types_compatible_p")
    val __BUILTIN_CHOOSE_EXPR_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__BUILTIN_CHOOSE_EXPR_KEYWORD", CppTokenKind.__BUILTIN_CHOOSE_EXPR_KEYWORD, "__builtin_choose_expr")

    /**
     * The single-underscore and double-underscore spellings each get their own type and kind, so
     * "_try" and "__try" give different tokens. Code that treats the two alike has to test for
     * both.
     */
    val _TRY_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("_TRY_KEYWORD", CppTokenKind._TRY_KEYWORD, "_try")
    val __TRY_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__TRY_KEYWORD", CppTokenKind.__TRY_KEYWORD, "__try")
    val _EXCEPT_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("_EXCEPT_KEYWORD", CppTokenKind._EXCEPT_KEYWORD, "_except")
    val __EXCEPT_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__EXCEPT_KEYWORD", CppTokenKind.__EXCEPT_KEYWORD, "__except")
    val _FINALLY_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("_FINALLY_KEYWORD", CppTokenKind._FINALLY_KEYWORD, "_finally")
    val __FINALLY_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__FINALLY_KEYWORD", CppTokenKind.__FINALLY_KEYWORD, "__finally")
    val _LEAVE_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("_LEAVE_KEYWORD", CppTokenKind._LEAVE_KEYWORD, "_leave")
    val __LEAVE_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__LEAVE_KEYWORD", CppTokenKind.__LEAVE_KEYWORD, "__leave")
    /**
     * The asm word has three separate types here: "_asm", "__asm" and "__asm__". Inline and
     * restrict follow the same three-way pattern below.
     */
    val _ASM_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("_ASM_KEYWORD", CppTokenKind._ASM_KEYWORD, "_asm")
    val __ASM_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__ASM_KEYWORD", CppTokenKind.__ASM_KEYWORD, "__asm")
    /**
     * The name ends in three underscores because the text's trailing "__" is followed by the
     * "_KEYWORD" suffix: "__asm__" becomes __ASM__ plus _KEYWORD.
     */
    val __ASM___KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__ASM___KEYWORD", CppTokenKind.__ASM___KEYWORD, "__asm__")
    val _INLINE_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("_INLINE_KEYWORD", CppTokenKind._INLINE_KEYWORD, "_inline")
    val __INLINE_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__INLINE_KEYWORD", CppTokenKind.__INLINE_KEYWORD, "__inline")
    val __INLINE___KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__INLINE___KEYWORD", CppTokenKind.__INLINE___KEYWORD, "__inline__")
    val _RESTRICT_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("_RESTRICT_KEYWORD", CppTokenKind._RESTRICT_KEYWORD, "_restrict")
    val __RESTRICT_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__RESTRICT_KEYWORD", CppTokenKind.__RESTRICT_KEYWORD, "__restrict")
    val __RESTRICT___KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__RESTRICT___KEYWORD", CppTokenKind.__RESTRICT___KEYWORD, "__restrict__")
    val __INTERFACE_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__INTERFACE_KEYWORD", CppTokenKind.__INTERFACE_KEYWORD, "__interface")
    val __LABEL___KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__LABEL___KEYWORD", CppTokenKind.__LABEL___KEYWORD, "__label__")
    /**
     * The text is the plain word "interface", with no underscores, so this type is separate from
     * __INTERFACE_KEYWORD, whose text is "__interface".
     */
    val HLSL_INTERFACE_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("HLSL_INTERFACE_KEYWORD", CppTokenKind.HLSL_INTERFACE_KEYWORD, "interface")

    val __WCHAR_T_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__WCHAR_T_KEYWORD", CppTokenKind.__WCHAR_T_KEYWORD, "__wchar_t")

    /**
     * The 8, 16, 32 and 64 widths each have a single-underscore and a double-underscore form. The
     * 128 width has only double-underscore forms, including the "_t" variants.
     */
    val _INT8_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("_INT8_KEYWORD", CppTokenKind._INT8_KEYWORD, "_int8")
    val __INT8_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__INT8_KEYWORD", CppTokenKind.__INT8_KEYWORD, "__int8")
    val _INT16_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("_INT16_KEYWORD", CppTokenKind._INT16_KEYWORD, "_int16")
    val __INT16_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__INT16_KEYWORD", CppTokenKind.__INT16_KEYWORD, "__int16")
    val _INT32_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("_INT32_KEYWORD", CppTokenKind._INT32_KEYWORD, "_int32")
    val __INT32_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__INT32_KEYWORD", CppTokenKind.__INT32_KEYWORD, "__int32")
    val _INT64_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("_INT64_KEYWORD", CppTokenKind._INT64_KEYWORD, "_int64")
    val __INT64_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__INT64_KEYWORD", CppTokenKind.__INT64_KEYWORD, "__int64")
    val __INT128_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__INT128_KEYWORD", CppTokenKind.__INT128_KEYWORD, "__int128")
    val __INT128_T_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__INT128_T_KEYWORD", CppTokenKind.__INT128_T_KEYWORD, "__int128_t")
    val __UINT128_T_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__UINT128_T_KEYWORD", CppTokenKind.__UINT128_T_KEYWORD, "__uint128_t")
    /**
     * These texts keep their mixed case, as in "_Float16", while "__bf16" and "__float128" are
     * lower case. A differently cased string such as "_float16" is a different text.
     */
    val _FLOAT16_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("_FLOAT16_KEYWORD", CppTokenKind._FLOAT16_KEYWORD, "_Float16")
    val __BF16_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__BF16_KEYWORD", CppTokenKind.__BF16_KEYWORD, "__bf16")
    val _FLOAT32_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("_FLOAT32_KEYWORD", CppTokenKind._FLOAT32_KEYWORD, "_Float32")
    val _FLOAT32X_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("_FLOAT32X_KEYWORD", CppTokenKind._FLOAT32X_KEYWORD, "_Float32x")
    val _FLOAT64_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("_FLOAT64_KEYWORD", CppTokenKind._FLOAT64_KEYWORD, "_Float64")
    val _FLOAT64X_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("_FLOAT64X_KEYWORD", CppTokenKind._FLOAT64X_KEYWORD, "_Float64x")
    val _FLOAT128_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("_FLOAT128_KEYWORD", CppTokenKind._FLOAT128_KEYWORD, "_Float128")
    val __FLOAT128_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__FLOAT128_KEYWORD", CppTokenKind.__FLOAT128_KEYWORD, "__float128")
    val _DECIMAL32_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("_DECIMAL32_KEYWORD", CppTokenKind._DECIMAL32_KEYWORD, "_Decimal32")
    val _DECIMAL64_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("_DECIMAL64_KEYWORD", CppTokenKind._DECIMAL64_KEYWORD, "_Decimal64")
    val _DECIMAL128_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("_DECIMAL128_KEYWORD", CppTokenKind._DECIMAL128_KEYWORD, "_Decimal128")

    /**
     * The texts are exactly "__if_exists" and "__if_not_exists". Source that uses another spelling
     * will not match these types.
     */
    val __IF_EXIST_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IF_EXIST_KEYWORD", CppTokenKind.__IF_EXIST_KEYWORD, "__if_exists")
    val __IF_NOT_EXIST_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__IF_NOT_EXIST_KEYWORD", CppTokenKind.__IF_NOT_EXIST_KEYWORD, "__if_not_exists")
    val __NOOP_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__NOOP_KEYWORD", CppTokenKind.__NOOP_KEYWORD, "__noop")
    val __BUILTIN_AVAILABLE_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__BUILTIN_AVAILABLE_KEYWORD", CppTokenKind.__BUILTIN_AVAILABLE_KEYWORD, "__builtin_available")
    /**
     * This is another pair of single-underscore and double-underscore spellings with distinct
     * kinds.
     */
    val _ASSUME_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("_ASSUME_KEYWORD", CppTokenKind._ASSUME_KEYWORD, "_assume")
    val __ASSUME_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__ASSUME_KEYWORD", CppTokenKind.__ASSUME_KEYWORD, "__assume")
    val __LPREFIX_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__LPREFIX_KEYWORD", CppTokenKind.__LPREFIX_KEYWORD, "__lprefix")

    val __SUPER_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__SUPER_KEYWORD", CppTokenKind.__SUPER_KEYWORD, "__super")
    val __EVENT_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__EVENT_KEYWORD", CppTokenKind.__EVENT_KEYWORD, "__event")
    val __RAISE_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__RAISE_KEYWORD", CppTokenKind.__RAISE_KEYWORD, "__raise")
    val __HOOK_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__HOOK_KEYWORD", CppTokenKind.__HOOK_KEYWORD, "__hook")
    val __UNHOOK_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__UNHOOK_KEYWORD", CppTokenKind.__UNHOOK_KEYWORD, "__unhook")

    /**
     * These names have no _KEYWORD suffix, unlike most of their neighbours, yet they are still
     * CppKeywordTokenNodeType values. There are three pairs of single-underscore and
     * double-underscore spellings.
     */
    val _SINGLE_INHERITANCE: CppKeywordTokenNodeType = CppKeywordTokenNodeType("_SINGLE_INHERITANCE", CppTokenKind._SINGLE_INHERITANCE, "_single_inheritance")
    val __SINGLE_INHERITANCE: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__SINGLE_INHERITANCE", CppTokenKind.__SINGLE_INHERITANCE, "__single_inheritance")
    val _MULTIPLE_INHERITANCE: CppKeywordTokenNodeType = CppKeywordTokenNodeType("_MULTIPLE_INHERITANCE", CppTokenKind._MULTIPLE_INHERITANCE, "_multiple_inheritance")
    val __MULTIPLE_INHERITANCE: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__MULTIPLE_INHERITANCE", CppTokenKind.__MULTIPLE_INHERITANCE, "__multiple_inheritance")
    val _VIRTUAL_INHERITANCE: CppKeywordTokenNodeType = CppKeywordTokenNodeType("_VIRTUAL_INHERITANCE", CppTokenKind._VIRTUAL_INHERITANCE, "_virtual_inheritance")
    val __VIRTUAL_INHERITANCE: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__VIRTUAL_INHERITANCE", CppTokenKind.__VIRTUAL_INHERITANCE, "__virtual_inheritance")

    /**
     * "__attribute" and "__attribute__" differ only by their trailing underscores, and each has
     * its own type and kind.
     */
    val __ATTRIBUTE_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__ATTRIBUTE_KEYWORD", CppTokenKind.__ATTRIBUTE_KEYWORD, "__attribute")

    val __ATTRIBUTE___KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__ATTRIBUTE___KEYWORD", CppTokenKind.__ATTRIBUTE___KEYWORD, "__attribute__")

    /**
     * The text is mixed case, while the field name is upper case, so lowercasing a field name does
     * not give its text.
     */
    val __RESHARPER_UNKNOWN_TYPE: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__RESHARPER_UNKNOWN_TYPE", CppTokenKind.__RESHARPER_UNKNOWN_TYPE, "__ReSharper_Unknown_Type")

    /**
     * The disable and enable markers form a pair of separate kinds, and their texts differ only in
     * the middle word.
     */
    val __RESHARPER_DISABLE_SYNTAX_DETECTORS: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__RESHARPER_DISABLE_SYNTAX_DETECTORS", CppTokenKind.__RESHARPER_DISABLE_SYNTAX_DETECTORS, "__ReSharper_Disable_Syntax_Detectors")
    val __RESHARPER_ENABLE_SYNTAX_DETECTORS: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__RESHARPER_ENABLE_SYNTAX_DETECTORS", CppTokenKind.__RESHARPER_ENABLE_SYNTAX_DETECTORS, "__ReSharper_Enable_Syntax_Detectors")

    /**
     * From here on, the text is the bare word, such as "UCLASS", without the prefix that the field
     * and kind names carry. Finding a type from source text has to use the third argument, not the
     * field name.
     */
    val __RESHARPER_UE4_UCLASS: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__RESHARPER_UE4_UCLASS", CppTokenKind.__RESHARPER_UE4_UCLASS, "UCLASS")
    val __RESHARPER_UE4_USTRUCT: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__RESHARPER_UE4_USTRUCT", CppTokenKind.__RESHARPER_UE4_USTRUCT, "USTRUCT")
    val __RESHARPER_UE4_UENUM: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__RESHARPER_UE4_UENUM", CppTokenKind.__RESHARPER_UE4_UENUM, "UENUM")
    val __RESHARPER_UE4_UINTERFACE: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__RESHARPER_UE4_UINTERFACE", CppTokenKind.__RESHARPER_UE4_UINTERFACE, "UINTERFACE")
    val __RESHARPER_UE4_GENERATED_BODY: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__RESHARPER_UE4_GENERATED_BODY", CppTokenKind.__RESHARPER_UE4_GENERATED_BODY, "GENERATED_BODY")
    /**
     * These are distinct from GENERATED_BODY, even though this longer text begins with that
     * shorter one.
     */
    val __RESHARPER_UE4_GENERATED_BODY_LEGACY: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__RESHARPER_UE4_GENERATED_BODY_LEGACY", CppTokenKind.__RESHARPER_UE4_GENERATED_BODY_LEGACY, "GENERATED_BODY_LEGACY")
    val __RESHARPER_UE4_UFUNCTION: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__RESHARPER_UE4_UFUNCTION", CppTokenKind.__RESHARPER_UE4_UFUNCTION, "UFUNCTION")
    val __RESHARPER_UE4_UDELEGATE: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__RESHARPER_UE4_UDELEGATE", CppTokenKind.__RESHARPER_UE4_UDELEGATE, "UDELEGATE")
    val __RESHARPER_UE4_UPROPERTY: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__RESHARPER_UE4_UPROPERTY", CppTokenKind.__RESHARPER_UE4_UPROPERTY, "UPROPERTY")
    val __RESHARPER_UE4_UMETA: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__RESHARPER_UE4_UMETA", CppTokenKind.__RESHARPER_UE4_UMETA, "UMETA")
    val __RESHARPER_UE4_UPARAM: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__RESHARPER_UE4_UPARAM", CppTokenKind.__RESHARPER_UE4_UPARAM, "UPARAM")
    val __RESHARPER_UE4_RIGVM_METHOD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__RESHARPER_UE4_RIGVM_METHOD", CppTokenKind.__RESHARPER_UE4_RIGVM_METHOD, "RIGVM_METHOD")

    /**
     * The same pattern applies here: the text "DECLARE_HUNGARIAN" drops the prefix that the field
     * name carries.
     */
    val __RESHARPER_GG_DECLARE_HUNGARIAN: CppKeywordTokenNodeType = CppKeywordTokenNodeType("__RESHARPER_GG_DECLARE_HUNGARIAN", CppTokenKind.__RESHARPER_GG_DECLARE_HUNGARIAN, "DECLARE_HUNGARIAN")

    /**
     * This is a punctuator, not a keyword type. After the Kotlin escape, its text is a single
     * double-quote character.
     */
    val UE_ATTRIBUTE_QUOTE: CppPunctuatorTokenNodeType = CppPunctuatorTokenNodeType("UE_ATTRIBUTE_QUOTE", CppTokenKind.UE_ATTRIBUTE_QUOTE, "\"")

    /**
     * The three-character text "<=>" is named by its characters: less-than, equals, greater-than.
     */
    val LTEQGT: CppPunctuatorTokenNodeType = CppPunctuatorTokenNodeType("LTEQGT", CppTokenKind.LTEQGT, "<=>")

    /**
     * The alternative operator spellings are named after the punctuator they replace, not after
     * the word. "bitand" stands for &, so it is AND_KEYWORD, while "and" stands for &&, so it is
     * ANDAND_KEYWORD below.
     */
    val AND_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("AND_KEYWORD", CppTokenKind.AND_KEYWORD, "bitand")
    /**
     * In the same way, "compl" replaces ~ (TILDE), "not" replaces ! (EXCL) and "not_eq" replaces
     * != (EXCLEQ).
     */
    val TILDE_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("TILDE_KEYWORD", CppTokenKind.TILDE_KEYWORD, "compl")
    val EXCL_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("EXCL_KEYWORD", CppTokenKind.EXCL_KEYWORD, "not")
    val EXCLEQ_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("EXCLEQ_KEYWORD", CppTokenKind.EXCLEQ_KEYWORD, "not_eq")
    val XOR_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("XOR_KEYWORD", CppTokenKind.XOR_KEYWORD, "xor")
    /**
     * "bitor" replaces a single |, so it is named OR. The word "or" replaces || and is
     * OROR_KEYWORD below.
     */
    val OR_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("OR_KEYWORD", CppTokenKind.OR_KEYWORD, "bitor")

    val ANDAND_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("ANDAND_KEYWORD", CppTokenKind.ANDAND_KEYWORD, "and")
    val OROR_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("OROR_KEYWORD", CppTokenKind.OROR_KEYWORD, "or")

    /**
     * The compound assignment words map to &=, ^= and |=, and are named ANDEQ, XOREQ and OREQ.
     */
    val ANDEQ_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("ANDEQ_KEYWORD", CppTokenKind.ANDEQ_KEYWORD, "and_eq")
    val XOREQ_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("XOREQ_KEYWORD", CppTokenKind.XOREQ_KEYWORD, "xor_eq")
    val OREQ_KEYWORD: CppKeywordTokenNodeType = CppKeywordTokenNodeType("OREQ_KEYWORD", CppTokenKind.OREQ_KEYWORD, "or_eq")

    /**
     * This set mixes composite node types, qualified with CppCompositeNodeTypes, with token types
     * and EOS. A TokenSet holds element types, so one membership test covers both a literal node
     * and a raw literal token. Order and repeats do not matter to TokenSet.create.
     */
    val LITERALS: TokenSet = TokenSet.create(CppCompositeNodeTypes.NUMERIC_LITERAL_EXPRESSION, CppCompositeNodeTypes.CHARACTER_LITERAL,
            FLOATING_POINT_LITERAL, INTEGER_LITERAL, CppCompositeNodeTypes.STRING_LITERAL, CppTokenNodeTypes.EOS)
    /**
     * New lines are a type separate from WHITE_SPACE. Testing only WHITE_SPACE misses line breaks,
     * and this set covers both.
     */
    val WHITESPACES: TokenSet = TokenSet.create(WHITE_SPACE, NEW_LINE)
  }
}
