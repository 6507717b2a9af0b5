package com.intellij.resharper.cpp.lexer

import com.intellij.psi.tree.TokenSet

// Token node type constants for keywords, punctuators and fake tokens, plus the
// token sets built from them (literals, whitespace, comments and doxygen tokens).
class CppTokenNodeTypes : CppLexerTokenNodeTypes() {
  companion object {
    /**
     * Fake tokens use text starting with "@", which no C++ keyword or punctuator begins with, so
     * their debug text cannot be mistaken for real source.
     */
    val FAKE_TRUE = CppGenericTokenNodeType("FAKE_TRUE", CppTokenKind.FAKE_TRUE, "@true")
    val FAKE_FALSE = CppGenericTokenNodeType("FAKE_FALSE", CppTokenKind.FAKE_FALSE, "@false")

    /**
     * Made as a comment token type, unlike the other fake tokens, so it can join the COMMENTS set
     * below.
     */
    val GENERATED_COMMENT = CppCommentTokenNodeType("GENERATED_COMMENT", CppTokenKind.GENERATED_COMMENT, "//comment")

    /**
     * Marks a region excluded by conditional compilation. It appears in WHITESPACES_AND_COMMENTS
     * but is left out of the set named WITHOUT_NOT_COMPILED_CODE.
     */
    val CONDITIONALLY_NOT_COMPILED_CODE =
      CppGenericTokenNodeType("CONDITIONALLY_NOT_COMPILED_CODE",  CppTokenKind.CONDITIONALLY_NOT_COMPILED_CODE, "@conditionally_not_compiled")

    val FALSE_KEYWORD = CppKeywordTokenNodeType("FALSE_KEYWORD", CppTokenKind.FALSE_KEYWORD, "false")
    val TRUE_KEYWORD = CppKeywordTokenNodeType("TRUE_KEYWORD", CppTokenKind.TRUE_KEYWORD, "true")
    /**
     * Keyword text must match the source spelling exactly. Single- and double-underscore forms,
     * such as "_assume" and "__assume", are separate kinds with separate constants.
     */
    val _FLOAT32X_KEYWORD = CppKeywordTokenNodeType("_FLOAT32X_KEYWORD", CppTokenKind._FLOAT32X_KEYWORD, "_Float32x")
    val _FLOAT64_KEYWORD = CppKeywordTokenNodeType("_FLOAT64_KEYWORD", CppTokenKind._FLOAT64_KEYWORD, "_Float64")
    val _FLOAT64X_KEYWORD = CppKeywordTokenNodeType("_FLOAT64X_KEYWORD", CppTokenKind._FLOAT64X_KEYWORD, "_Float64x")
    val _FLOAT128_KEYWORD = CppKeywordTokenNodeType("_FLOAT128_KEYWORD", CppTokenKind._FLOAT128_KEYWORD, "_Float128")
    val __FLOAT128_KEYWORD = CppKeywordTokenNodeType("__FLOAT128_KEYWORD", CppTokenKind.__FLOAT128_KEYWORD, "__float128")
    val _DECIMAL32_KEYWORD = CppKeywordTokenNodeType("_DECIMAL32_KEYWORD", CppTokenKind._DECIMAL32_KEYWORD, "_Decimal32")
    val _DECIMAL64_KEYWORD = CppKeywordTokenNodeType("_DECIMAL64_KEYWORD", CppTokenKind._DECIMAL64_KEYWORD, "_Decimal64")
    val _DECIMAL128_KEYWORD = CppKeywordTokenNodeType("_DECIMAL128_KEYWORD", CppTokenKind._DECIMAL128_KEYWORD, "_Decimal128")
    val __IF_EXIST_KEYWORD = CppKeywordTokenNodeType("__IF_EXIST_KEYWORD", CppTokenKind.__IF_EXIST_KEYWORD, "__if_exists")
    val __IF_NOT_EXIST_KEYWORD = CppKeywordTokenNodeType("__IF_NOT_EXIST_KEYWORD", CppTokenKind.__IF_NOT_EXIST_KEYWORD, "__if_not_exists")
    val __NOOP_KEYWORD = CppKeywordTokenNodeType("__NOOP_KEYWORD",  CppTokenKind.__NOOP_KEYWORD, "__noop")
    val __BUILTIN_AVAILABLE_KEYWORD = CppKeywordTokenNodeType("__BUILTIN_AVAILABLE_KEYWORD", CppTokenKind.__BUILTIN_AVAILABLE_KEYWORD, "__builtin_available")
    val _ASSUME_KEYWORD = CppKeywordTokenNodeType("_ASSUME_KEYWORD", CppTokenKind._ASSUME_KEYWORD, "_assume")
    val __ASSUME_KEYWORD = CppKeywordTokenNodeType("__ASSUME_KEYWORD", CppTokenKind.__ASSUME_KEYWORD, "__assume")
    val __LPREFIX_KEYWORD = CppKeywordTokenNodeType("__LPREFIX_KEYWORD", CppTokenKind.__LPREFIX_KEYWORD, "__LPREFIX")
    val __SUPER_KEYWORD = CppKeywordTokenNodeType("__SUPER_KEYWORD", CppTokenKind.__SUPER_KEYWORD, "__super")
    val __EVENT_KEYWORD = CppKeywordTokenNodeType("__EVENT_KEYWORD", CppTokenKind.__EVENT_KEYWORD, "__event")
    val __RAISE_KEYWORD = CppKeywordTokenNodeType("__RAISE_KEYWORD", CppTokenKind.__RAISE_KEYWORD, "__raise")
    val __HOOK_KEYWORD = CppKeywordTokenNodeType("__HOOK_KEYWORD", CppTokenKind.__HOOK_KEYWORD, "__hook")
    val __UNHOOK_KEYWORD = CppKeywordTokenNodeType("__UNHOOK_KEYWORD", CppTokenKind.__UNHOOK_KEYWORD, "__unhook")
    val _SINGLE_INHERITANCE = CppKeywordTokenNodeType("_SINGLE_INHERITANCE", CppTokenKind._SINGLE_INHERITANCE, "_single_inheritance")
    val __SINGLE_INHERITANCE = CppKeywordTokenNodeType("__SINGLE_INHERITANCE", CppTokenKind.__SINGLE_INHERITANCE, "__single_inheritance")
    val _MULTIPLE_INHERITANCE = CppKeywordTokenNodeType("_MULTIPLE_INHERITANCE", CppTokenKind._MULTIPLE_INHERITANCE, "_multiple_inheritance")
    val __MULTIPLE_INHERITANCE = CppKeywordTokenNodeType("__MULTIPLE_INHERITANCE", CppTokenKind.__MULTIPLE_INHERITANCE, "__multiple_inheritance")
    val _VIRTUAL_INHERITANCE = CppKeywordTokenNodeType("_VIRTUAL_INHERITANCE", CppTokenKind._VIRTUAL_INHERITANCE, "_virtual_inheritance")
    val __VIRTUAL_INHERITANCE = CppKeywordTokenNodeType("__VIRTUAL_INHERITANCE", CppTokenKind.__VIRTUAL_INHERITANCE, "__virtual_inheritance")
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
     * Its text is a single double-quote character. It is a punctuator of its own kind, separate
     * from any string literal token.
     */
    val UE_ATTRIBUTE_QUOTE = CppPunctuatorTokenNodeType("UE_ATTRIBUTE_QUOTE", CppTokenKind.UE_ATTRIBUTE_QUOTE, "\"")

    val LTEQGT = CppPunctuatorTokenNodeType("LTEQGT", CppTokenKind.LTEQGT, "<=>")

    /**
     * Alternative operator spellings get their own keyword kinds. Each constant name follows the
     * operator it stands for, not its spelling: "bitand" is AND_KEYWORD and "and" is
     * ANDAND_KEYWORD.
     */
    val AND_KEYWORD = CppKeywordTokenNodeType("AND_KEYWORD", CppTokenKind.AND_KEYWORD, "bitand")
    val TILDE_KEYWORD = CppKeywordTokenNodeType("TILDE_KEYWORD", CppTokenKind.TILDE_KEYWORD, "compl")
    val EXCL_KEYWORD = CppKeywordTokenNodeType("EXCL_KEYWORD", CppTokenKind.EXCL_KEYWORD, "not")
    val EXCLEQ_KEYWORD = CppKeywordTokenNodeType("EXCLEQ_KEYWORD", CppTokenKind.EXCLEQ_KEYWORD, "not_eq")
    val XOR_KEYWORD = CppKeywordTokenNodeType("XOR_KEYWORD", CppTokenKind.XOR_KEYWORD, "xor")
    val OR_KEYWORD = CppKeywordTokenNodeType("OR_KEYWORD", CppTokenKind.OR_KEYWORD, "bitor")

    // Logical operations
    val ANDAND_KEYWORD = CppKeywordTokenNodeType("ANDAND_KEYWORD", CppTokenKind.ANDAND_KEYWORD, "and")
    val OROR_KEYWORD = CppKeywordTokenNodeType("OROR_KEYWORD", CppTokenKind.OROR_KEYWORD, "or")

    // Assignment Operations
    val ANDEQ_KEYWORD = CppKeywordTokenNodeType("ANDEQ_KEYWORD", CppTokenKind.ANDEQ_KEYWORD, "and_eq")
    val XOREQ_KEYWORD = CppKeywordTokenNodeType("XOREQ_KEYWORD", CppTokenKind.XOREQ_KEYWORD, "xor_eq")
    val OREQ_KEYWORD = CppKeywordTokenNodeType("OREQ_KEYWORD", CppTokenKind.OREQ_KEYWORD, "or_eq")

    /**
     * FAKE_TRUE and FAKE_FALSE sit next to the true and false keywords, so code checking for a
     * literal accepts both the keyword tokens and these fake boolean tokens.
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
     * EOL_ESCAPE counts as whitespace alongside spaces and newlines, so an escaped line end does
     * not break a run of whitespace.
     */
    val WHITESPACES: TokenSet = TokenSetBuilder()
      .plus(WHITE_SPACE)
      .plus(NEW_LINE)
      .plus(EOL_ESCAPE)
      .build()

    /**
     * UNFINISHED_BLOCK_COMMENT is listed so a block comment left open at end of input is still
     * treated as a comment. GENERATED_COMMENT joins the real comment kinds here.
     */
    val COMMENTS: TokenSet = TokenSetBuilder()
      .plus(UNFINISHED_BLOCK_COMMENT)
      .plus(BLOCK_COMMENT)
      .plus(EOL_COMMENT)
      .plus(DOXYGEN_EOL_COMMENT_BLOCK)
      .plus(GENERATED_COMMENT)
      .build()

    /**
     * Same members as WHITESPACES_AND_COMMENTS except CONDITIONALLY_NOT_COMPILED_CODE, so code
     * using this set treats inactive preprocessor regions as significant rather than skippable.
     * The two lists must be kept in step by hand: a token added to one and not the other makes the
     * sets disagree on more than that single token.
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
     * Superset of WHITESPACES plus COMMENTS plus CONDITIONALLY_NOT_COMPILED_CODE, so a consumer
     * skipping these tokens also passes over code excluded by conditional compilation.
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
     * Prefixes of both the end-of-line and multiline doxygen comment forms, grouped so delimiter
     * and doxygen sets can include them as one unit.
     */
    val DOXYGEN_PREFIX_TOKENS: TokenSet = TokenSetBuilder()
      .plus(DOXYGEN_EOL_COMMENT_PREFIX)
      .plus(DOXYGEN_MULTILINE_COMMENT_PREFIX)
      .build()
    /**
     * Built from DOXYGEN_PREFIX_TOKENS, which must therefore be initialized first; companion
     * properties initialize in declaration order, so moving this above that declaration would read
     * an uninitialized value.
     */
    val DOXYGEN_COMMENT_DELIMITER_TOKENS: TokenSet = TokenSetBuilder()
      .plus(DOXYGEN_MULTILINE_COMMENT_POSTFIX)
      .plus(DOXYGEN_PREFIX_TOKENS)
      .build()
    /**
     * Depends on DOXYGEN_COMMENT_DELIMITER_TOKENS being declared above it, for the same
     * initialization-order reason. The result is the quote token plus both prefixes and the
     * multiline postfix.
     */
    val DOXYGEN_TOKENS: TokenSet = TokenSetBuilder()
      .plus(DOXYGEN_QUOTE)
      .plus(DOXYGEN_COMMENT_DELIMITER_TOKENS)
      .build()
  }
}
