package com.intellij.resharper.cpp.lexer

@Suppress("PublicApiImplicitType")
class CppTokenNodeTypes : CppLexerTokenNodeTypes() {
  companion object {
    /**
     * Token types with no fixed spelling in source. The third argument appears to be default text,
     * not text matched by the lexer.
     */
    val EXPAND_DISABLED_IDENTIFIER = CppGenericTokenNodeType("EXPAND_DISABLED_IDENTIFIER", CppTokenKind.EXPAND_DISABLED_IDENTIFIER, "sample_ident")
    /**
     * Default texts start with '@', which no valid C++ identifier or keyword can start with.
     */
    val FAKE_TRUE = CppGenericTokenNodeType("FAKE_TRUE", CppTokenKind.FAKE_TRUE, "@true")
    val FAKE_FALSE = CppGenericTokenNodeType("FAKE_FALSE", CppTokenKind.FAKE_FALSE, "@false")
    val CONDITIONALLY_NOT_COMPILED_CODE = CppGenericTokenNodeType("CONDITIONALLY_NOT_COMPILED_CODE", CppTokenKind.CONDITIONALLY_NOT_COMPILED_CODE, "@conditionally_not_compiled")

    // keywords
    private val PRIVATE_KEYWORD = CppKeywordTokenNodeType("PRIVATE_KEYWORD", CppTokenKind.PRIVATE_KEYWORD, "private")
    private val PUBLIC_KEYWORD = CppKeywordTokenNodeType("PUBLIC_KEYWORD", CppTokenKind.PUBLIC_KEYWORD, "public")
    private val PROTECTED_KEYWORD = CppKeywordTokenNodeType("PROTECTED_KEYWORD", CppTokenKind.PROTECTED_KEYWORD, "protected")
    private val DECLTYPE_KEYWORD = CppKeywordTokenNodeType("DECLTYPE_KEYWORD", CppTokenKind.DECLTYPE_KEYWORD, "decltype")
    private val FINAL_KEYWORD = CppKeywordTokenNodeType("FINAL_KEYWORD", CppTokenKind.FINAL_KEYWORD, "final")
    private val OVERRIDE_KEYWORD = CppKeywordTokenNodeType("OVERRIDE_KEYWORD", CppTokenKind.OVERRIDE_KEYWORD, "override")

    private val CXXCLI_INTERNAL_KEYWORD = CppKeywordTokenNodeType("CXXCLI_INTERNAL_KEYWORD", CppTokenKind.CXXCLI_INTERNAL_KEYWORD, "internal")
    private val SEALED_KEYWORD = CppKeywordTokenNodeType("SEALED_KEYWORD", CppTokenKind.SEALED_KEYWORD, "sealed")
    private val ABSTRACT_KEYWORD = CppKeywordTokenNodeType("ABSTRACT_KEYWORD", CppTokenKind.ABSTRACT_KEYWORD, "abstract")

    private val CBUFFER_KEYWORD = CppKeywordTokenNodeType("CBUFFER_KEYWORD", CppTokenKind.CBUFFER_KEYWORD, "cbuffer")
    private val TBUFFER_KEYWORD = CppKeywordTokenNodeType("TBUFFER_KEYWORD", CppTokenKind.TBUFFER_KEYWORD, "tbuffer")

    // typeof
    private val TYPEOF_KEYWORD = CppKeywordTokenNodeType("TYPEOF_KEYWORD", CppTokenKind.TYPEOF_KEYWORD, "typeof")
    private val TYPEOF_UNQUAL_KEYWORD = CppKeywordTokenNodeType("TYPEOF_UNQUAL_KEYWORD", CppTokenKind.TYPEOF_UNQUAL_KEYWORD, "typeof_unqual")
    private val __TYPEOF_KEYWORD = CppKeywordTokenNodeType("__TYPEOF_KEYWORD", CppTokenKind.__TYPEOF_KEYWORD, "__typeof")

    /**
     * Lexer operators plus the three-way comparison '<=>', which LEXER_BINARY_OPERATORS does not
     * include.
     */
    private val BINARY_OPERATORS = TokenSetBuilder()
            .plus(LEXER_BINARY_OPERATORS)
            .plus(LTEQGT)
            .build()

    /**
     * Virtual specifiers that can follow a member declarator or class name, covering both the C++
     * forms and the C++/CLI sealed and abstract.
     */
    private val VIRTUAL_SPECIFIERS = TokenSetBuilder()
            .plus(FINAL_KEYWORD)
            .plus(OVERRIDE_KEYWORD)
            .plus(SEALED_KEYWORD)
            .plus(ABSTRACT_KEYWORD)
            .build()

    /**
     * Includes the C++/CLI 'internal' keyword besides the three standard C++ access specifiers.
     */
    private val ACCESS_SPECIFIERS = TokenSetBuilder()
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
     * Token types whose node text varies, so their content is read from the source rather than
     * taken from a fixed keyword spelling. The fake and not-compiled tokens are included although
     * their default text starts with '@'.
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
     * Operators that can only continue an expression. Tokens in DECLARATORS_PTRS are removed
     * because they can also start a pointer, reference or handle declarator. LT, GT and COMMA are
     * removed because they can also open, close or separate template arguments.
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
     * HLSL constant and texture buffer declarations, which are parsed like a struct with a name.
     */
    private val HLSL_BUFFERS_KEYWORDS =
            TokenSetBuilder()
                    .plus(CBUFFER_KEYWORD)
                    .plus(TBUFFER_KEYWORD)
                    .build()

    /**
     * Keywords that take a parenthesized operand and produce a type. Adding a new spelling here
     * has no effect unless its keyword token is also defined.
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
     * Operators and punctuation ignored inside a declspec, with literals handled apart. LPAR is
     * included but RPAR is not.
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
     * Keywords that start or continue a statement with its own body. Includes MS '_try'/'__try'
     * and '_finally'/'__finally' and the C++/CLI finally.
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
     * Statements and expressions that leave or suspend the current flow, including the coroutine
     * keywords.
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
     * Built-in type keywords from SIMPLE_TYPE_SPECIFIERS and HLSL_TYPE_SPECIFIERS, minus
     * AUTO_KEYWORD and __AUTO_TYPE_KEYWORD. Those two remain type specifiers elsewhere but are
     * left out of this set.
     */
    private val BUILTIN_TYPE_SPECIFIERS = TokenSetBuilder()
            .plus(SIMPLE_TYPE_SPECIFIERS)
            .plus(HLSL_TYPE_SPECIFIERS)
            .minus(AUTO_KEYWORD)
            .minus(__AUTO_TYPE_KEYWORD)
            .build()

  }
}
