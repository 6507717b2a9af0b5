/*
 * Defines the token-type vocabulary for a C and C++ lexer: one constant per kind of literal,
 * comment, keyword, preprocessor directive, directive-content piece and punctuator, plus TokenSet
 * groups built over them. As interface fields, the constants are implicitly public static final.
 * They are created once, in textual order, when the interface is first initialized. Each TokenSet
 * is built after its members and keeps that fixed membership. Each constant is a separate
 * instance, so sets tell apart constants whose names or spellings match, such as EMPTY_DIRECTIVE
 * and HASH.
 */
package com.jetbrains.rider.cpp.fileType.lexer;

import com.intellij.psi.TokenType;
import com.intellij.psi.tree.TokenSet;

/**
 * Declares no methods; implementing or importing it only brings the constants into scope.
 */
public interface CppTokenTypes {
    // Literals and identifiers
    CppElementType IDENTIFIER = new CppElementType("IDENTIFIER");
    /**
     * Kept out of WHITESPACES, which holds only the platform white-space type, so a whitespace
     * check is false for this token.
     */
    CppElementType EOL_ESCAPE = new CppElementType("EOL_ESCAPE");

    /**
     * Integer literals, float literals and raw strings each have a WRONG_ twin. The sets below put
     * each twin in the same group as its valid form, so one membership check on NUMERIC_LITERALS
     * or STRING_LITERALS matches both.
     */
    CppElementType INTEGER_LITERAL = new CppElementType("INTEGER_LITERAL");
    CppElementType WRONG_INTEGER_LITERAL = new CppElementType("WRONG_INTEGER_LITERAL");
    CppElementType FLOAT_LITERAL = new CppElementType("FLOAT_LITERAL");
    CppElementType WRONG_FLOAT_LITERAL = new CppElementType("WRONG_FLOAT_LITERAL");
    /**
     * Grouped in NUMERIC_LITERALS rather than STRING_LITERALS, so a token of this type counts as
     * numeric in set checks.
     */
    CppElementType CHARACTER_LITERAL = new CppElementType("CHARACTER_LITERAL");

    CppElementType STRING_LITERAL = new CppElementType("STRING_LITERAL");
    CppElementType RAW_STRING_LITERAL = new CppElementType("RAW_STRING_LITERAL");
    CppElementType WRONG_RAW_STRING_LITERAL = new CppElementType("WRONG_RAW_STRING_LITERAL");
    /**
     * Both raw kinds are also in STRING_LITERALS, so this set is a subset of it; STRING_LITERAL is
     * the only string type outside this set.
     */
    TokenSet RAW_STRING_LITERALS = TokenSet.create(RAW_STRING_LITERAL, WRONG_RAW_STRING_LITERAL);

    // Comments
    CppElementType BLOCK_COMMENT = new CppElementType("BLOCK_COMMENT");
    CppElementType EOL_COMMENT = new CppElementType("EOL_COMMENT");
    /**
     * All three comment kinds are gathered in COMMENTS; a new comment kind has to be added there
     * to match the same set checks as these.
     */
    CppElementType CONDITIONALLY_NON_COMPILED_COMMENT = new CppElementType("CONDITIONALLY_NON_COMPILED_COMMENT");

    // Keywords
    CppKeywordElementType CLASS_KEYWORD = new CppKeywordElementType("CLASS_KEYWORD");
    CppKeywordElementType STRUCT_KEYWORD = new CppKeywordElementType("STRUCT_KEYWORD");
    CppKeywordElementType ENUM_KEYWORD = new CppKeywordElementType("ENUM_KEYWORD");
    CppKeywordElementType NAMESPACE_CPP_KEYWORD = new CppKeywordElementType("NAMESPACE_CPP_KEYWORD");
    /**
     * Listed in none of the TokenSets declared here, so KEYWORDS.contains returns false for it.
     */
    CppKeywordElementType THIS_CPP_KEYWORD = new CppKeywordElementType("THIS_CPP_KEYWORD");
    /**
     * A general keyword type, counted in KEYWORDS through OTHER_KEYWORDS.
     */
    CppKeywordElementType KEYWORD = new CppKeywordElementType("KEYWORD");

    // Control flow keywords
    CppKeywordElementType FOR_KEYWORD = new CppKeywordElementType("FOR_KEYWORD");
    CppKeywordElementType SWITCH_KEYWORD = new CppKeywordElementType("SWITCH_KEYWORD");
    CppKeywordElementType WHILE_KEYWORD = new CppKeywordElementType("WHILE_KEYWORD");
    CppKeywordElementType CATCH_KEYWORD = new CppKeywordElementType("CATCH_KEYWORD");
    CppKeywordElementType IF_KEYWORD = new CppKeywordElementType("IF_KEYWORD");
    CppKeywordElementType ELSE_KEYWORD = new CppKeywordElementType("ELSE_KEYWORD");
    CppKeywordElementType DO_KEYWORD = new CppKeywordElementType("DO_KEYWORD");
    CppKeywordElementType TRY_KEYWORD = new CppKeywordElementType("TRY_KEYWORD");
    CppKeywordElementType FINALLY_KEYWORD = new CppKeywordElementType("FINALLY_KEYWORD");
    CppKeywordElementType CASE_KEYWORD = new CppKeywordElementType("CASE_KEYWORD");
    CppKeywordElementType DEFAULT_KEYWORD = new CppKeywordElementType("DEFAULT_KEYWORD");

    /**
     * Eleven members: every constant from FOR_KEYWORD through DEFAULT_KEYWORD, so else, catch,
     * finally, case and default match alongside the loop and branch keywords.
     */
    TokenSet CONTROL_FLOW_KEYWORDS = TokenSet.create(
            FOR_KEYWORD,
            SWITCH_KEYWORD,
            WHILE_KEYWORD,
            CATCH_KEYWORD,
            IF_KEYWORD,
            ELSE_KEYWORD,
            DO_KEYWORD,
            TRY_KEYWORD,
            FINALLY_KEYWORD,
            CASE_KEYWORD,
            DEFAULT_KEYWORD);

    // Control transfer keywords
    CppKeywordElementType THROW_KEYWORD = new CppKeywordElementType("THROW_KEYWORD");
    CppKeywordElementType BREAK_KEYWORD = new CppKeywordElementType("BREAK_KEYWORD");
    CppKeywordElementType CONTINUE_KEYWORD = new CppKeywordElementType("CONTINUE_KEYWORD");
    CppKeywordElementType GOTO_KEYWORD = new CppKeywordElementType("GOTO_KEYWORD");

    CppKeywordElementType RETURN_KEYWORD = new CppKeywordElementType("RETURN_KEYWORD");
    /**
     * The coroutine keywords sit with return, so a check against CONTROL_TRANSFER_KEYWORDS is true
     * for co_return, co_await and co_yield too.
     */
    CppKeywordElementType CO_RETURN_KEYWORD = new CppKeywordElementType("CO_RETURN_KEYWORD");
    CppKeywordElementType CO_AWAIT_KEYWORD = new CppKeywordElementType("CO_AWAIT_KEYWORD");
    CppKeywordElementType CO_YIELD_KEYWORD = new CppKeywordElementType("CO_YIELD_KEYWORD");

    /**
     * Eight members: the four jump keywords, return, and the three coroutine keywords.
     */
    TokenSet CONTROL_TRANSFER_KEYWORDS = TokenSet.create(
            THROW_KEYWORD,
            BREAK_KEYWORD,
            CONTINUE_KEYWORD,
            GOTO_KEYWORD,
            RETURN_KEYWORD,
            CO_RETURN_KEYWORD,
            CO_AWAIT_KEYWORD,
            CO_YIELD_KEYWORD);

    // Builtin type keywords including c11 extensions
    CppKeywordElementType CHAR_KEYWORD = new CppKeywordElementType("CHAR_KEYWORD");
    CppKeywordElementType CHAR8_T_KEYWORD = new CppKeywordElementType("CHAR8_T_KEYWORD");
    CppKeywordElementType CHAR16_T_KEYWORD = new CppKeywordElementType("CHAR16_T_KEYWORD");
    CppKeywordElementType CHAR32_T_KEYWORD = new CppKeywordElementType("CHAR32_T_KEYWORD");
    CppKeywordElementType WCHAR_T_KEYWORD = new CppKeywordElementType("WCHAR_T_KEYWORD");
    CppKeywordElementType _WCHAR_T_KEYWORD = new CppKeywordElementType("_WCHAR_T_KEYWORD");
    CppKeywordElementType BOOL_KEYWORD = new CppKeywordElementType("BOOL_KEYWORD");
    CppKeywordElementType SHORT_KEYWORD = new CppKeywordElementType("SHORT_KEYWORD");
    CppKeywordElementType INT_KEYWORD = new CppKeywordElementType("INT_KEYWORD");
    CppKeywordElementType LONG_KEYWORD = new CppKeywordElementType("LONG_KEYWORD");
    CppKeywordElementType SIGNED_KEYWORD = new CppKeywordElementType("SIGNED_KEYWORD");
    CppKeywordElementType UNSIGNED_KEYWORD = new CppKeywordElementType("UNSIGNED_KEYWORD");
    CppKeywordElementType FLOAT_KEYWORD = new CppKeywordElementType("FLOAT_KEYWORD");
    CppKeywordElementType DOUBLE_KEYWORD = new CppKeywordElementType("DOUBLE_KEYWORD");
    CppKeywordElementType VOID_KEYWORD = new CppKeywordElementType("VOID_KEYWORD");
    /**
     * Declared among the builtin types but placed only in OTHER_KEYWORDS. As a result,
     * BUILTIN_TYPE_KEYWORDS.contains(AUTO_KEYWORD) is false, while KEYWORDS.contains(AUTO_KEYWORD)
     * is true.
     */
    CppKeywordElementType AUTO_KEYWORD = new CppKeywordElementType("AUTO_KEYWORD");

    /**
     * All four sized-integer types are members of BUILTIN_TYPE_KEYWORDS.
     */
    CppKeywordElementType _INT8_KEYWORD = new CppKeywordElementType("_INT8_KEYWORD");
    CppKeywordElementType _INT16_KEYWORD = new CppKeywordElementType("_INT16_KEYWORD");
    CppKeywordElementType _INT32_KEYWORD = new CppKeywordElementType("_INT32_KEYWORD");
    CppKeywordElementType _INT64_KEYWORD = new CppKeywordElementType("_INT64_KEYWORD");

    CppKeywordElementType __INT128_T_KEYWORD = new CppKeywordElementType("__INT128_T_KEYWORD");
    CppKeywordElementType __UINT128_T_KEYWORD = new CppKeywordElementType("__UINT128_T_KEYWORD");

    /**
     * These three C11 types are members of BUILTIN_TYPE_KEYWORDS as well, so a builtin-type check
     * covers them.
     */
    CppKeywordElementType C11_BOOL_KEYWORD = new CppKeywordElementType("C11_BOOL_KEYWORD");
    CppKeywordElementType C11_COMPLEX_KEYWORD = new CppKeywordElementType("C11_COMPLEX_KEYWORD");
    CppKeywordElementType C11_IMAGINARY_KEYWORD = new CppKeywordElementType("C11_IMAGINARY_KEYWORD");

    /**
     * 24 members: every type keyword declared from CHAR_KEYWORD to C11_IMAGINARY_KEYWORD except
     * AUTO_KEYWORD.
     */
    TokenSet BUILTIN_TYPE_KEYWORDS = TokenSet.create(
            CHAR_KEYWORD,
            CHAR8_T_KEYWORD,
            CHAR16_T_KEYWORD,
            CHAR32_T_KEYWORD,
            WCHAR_T_KEYWORD,
            _WCHAR_T_KEYWORD,
            BOOL_KEYWORD,
            SHORT_KEYWORD,
            INT_KEYWORD,
            LONG_KEYWORD,
            SIGNED_KEYWORD,
            UNSIGNED_KEYWORD,
            FLOAT_KEYWORD,
            DOUBLE_KEYWORD,
            VOID_KEYWORD,
            _INT8_KEYWORD,
            _INT16_KEYWORD,
            _INT32_KEYWORD,
            _INT64_KEYWORD,
            __INT128_T_KEYWORD,
            __UINT128_T_KEYWORD,
            C11_BOOL_KEYWORD,
            C11_COMPLEX_KEYWORD,
            C11_IMAGINARY_KEYWORD);

    // Preprocessor directives
    CppPreprocessorDirectiveElementType IF_DIRECTIVE = new CppPreprocessorDirectiveElementType("#if");
    CppPreprocessorDirectiveElementType IFDEF_DIRECTIVE = new CppPreprocessorDirectiveElementType("#ifdef");
    CppPreprocessorDirectiveElementType IFNDEF_DIRECTIVE = new CppPreprocessorDirectiveElementType("#ifndef");
    CppPreprocessorDirectiveElementType ELIF_DIRECTIVE = new CppPreprocessorDirectiveElementType("#elif");
    /**
     * Both are members of END_IF_DIRECTIVES and DIRECTIVES, like ELIF_DIRECTIVE.
     */
    CppPreprocessorDirectiveElementType ELIFDEF_DIRECTIVE = new CppPreprocessorDirectiveElementType("#elifdef");
    CppPreprocessorDirectiveElementType ELIFNDEF_DIRECTIVE = new CppPreprocessorDirectiveElementType("#elifndef");
    CppPreprocessorDirectiveElementType ELSE_DIRECTIVE = new CppPreprocessorDirectiveElementType("#else");
    CppPreprocessorDirectiveElementType ENDIF_DIRECTIVE = new CppPreprocessorDirectiveElementType("#endif");
    CppPreprocessorDirectiveElementType INCLUDE_DIRECTIVE = new CppPreprocessorDirectiveElementType("#include");
    /**
     * In DIRECTIVES but not in INCLUDE_DIRECTIVES, which holds only #include and #import.
     */
    CppPreprocessorDirectiveElementType INCLUDE_NEXT_DIRECTIVE = new CppPreprocessorDirectiveElementType("#include_next");
    CppPreprocessorDirectiveElementType IMPORT_DIRECTIVE = new CppPreprocessorDirectiveElementType("#import");
    CppPreprocessorDirectiveElementType DEFINE_DIRECTIVE = new CppPreprocessorDirectiveElementType("#define");
    CppPreprocessorDirectiveElementType UNDEF_DIRECTIVE = new CppPreprocessorDirectiveElementType("#undef");
    CppPreprocessorDirectiveElementType LINE_DIRECTIVE = new CppPreprocessorDirectiveElementType("#line");
    CppPreprocessorDirectiveElementType ERROR_DIRECTIVE = new CppPreprocessorDirectiveElementType("#error");
    CppPreprocessorDirectiveElementType WARNING_DIRECTIVE = new CppPreprocessorDirectiveElementType("#warning");
    CppPreprocessorDirectiveElementType PRAGMA_DIRECTIVE = new CppPreprocessorDirectiveElementType("#pragma");
    /**
     * Built as a keyword type rather than a directive type, and named "_Pragma" instead of after
     * its constant. It belongs to neither DIRECTIVES nor KEYWORDS.
     */
    CppKeywordElementType CPP_PRAGMA_KEYWORD = new CppKeywordElementType("_Pragma");
    /**
     * Both UNKNOWN_DIRECTIVE and EMPTY_DIRECTIVE are in DIRECTIVES, so one check there covers an
     * unrecognised directive name and a bare '#' as well as the named directives.
     */
    CppPreprocessorDirectiveElementType UNKNOWN_DIRECTIVE = new CppPreprocessorDirectiveElementType("#unknown");
    /**
     * Given the same "#" text as the HASH punctuator but built separately. DIRECTIVES contains
     * this type and not HASH, so a '#' token's set membership depends on which of the two types it
     * carries.
     */
    CppPreprocessorDirectiveElementType EMPTY_DIRECTIVE = new CppPreprocessorDirectiveElementType("#");

    // Directive content
    CppElementType DIRECTIVE_CONTENT = new CppElementType("directive content");
    CppElementType INCLUDE_DIRECTIVE_CONTENT = new CppElementType("include content");
    CppElementType PRAGMA_DIRECTIVE_CONTENT = new CppElementType("pragma content");
    CppElementType CODE_DIRECTIVE_CONTENT = new CppElementType("CODE_DIRECTIVE_CONTENT");
    CppElementType HEADER_PATH_LITERAL = new CppElementType("HEADER_PATH_LITERAL");
    CppElementType END_OF_DIRECTIVE_CONTENT = new CppElementType("END_OF_DIRECTIVE_CONTENT");

    /**
     * Only the three directives that open a conditional group; the #elif forms are in
     * END_IF_DIRECTIVES instead.
     */
    TokenSet IF_DIRECTIVES = TokenSet.create(
            IF_DIRECTIVE,
            IFDEF_DIRECTIVE,
            IFNDEF_DIRECTIVE);

    /**
     * Each of these five ends the text governed by the preceding #if-family branch. #endif closes
     * the group, while #else and the three #elif forms close one branch and open the next.
     */
    TokenSet END_IF_DIRECTIVES = TokenSet.create(
            ENDIF_DIRECTIVE,
            ELSE_DIRECTIVE,
            ELIF_DIRECTIVE,
            ELIFDEF_DIRECTIVE,
            ELIFNDEF_DIRECTIVE);

    // Punctuators
    CppPunctuatorElementType LBRACKET = new CppPunctuatorElementType("[");
    /**
     * The bracket, brace and parenthesis punctuators are all outside OPERATORS.
     */
    CppPunctuatorElementType RBRACKET = new CppPunctuatorElementType("]");
    CppPunctuatorElementType LBRACE = new CppPunctuatorElementType("{");
    CppPunctuatorElementType RBRACE = new CppPunctuatorElementType("}");
    CppPunctuatorElementType LPAR = new CppPunctuatorElementType("(");
    CppPunctuatorElementType RPAR = new CppPunctuatorElementType(")");
    CppPunctuatorElementType DOT = new CppPunctuatorElementType(".");
    /**
     * DOT_MUL, DEREF and DEREF_MUL are members of OPERATORS, while plain DOT is not.
     */
    CppPunctuatorElementType DOT_MUL = new CppPunctuatorElementType(".*");
    CppPunctuatorElementType DEREF = new CppPunctuatorElementType("->");
    CppPunctuatorElementType DEREF_MUL = new CppPunctuatorElementType("->*");

    CppPunctuatorElementType PLUSPLUS = new CppPunctuatorElementType("++");
    CppPunctuatorElementType MINUSMINUS = new CppPunctuatorElementType("--");
    CppPunctuatorElementType AND = new CppPunctuatorElementType("&");
    CppPunctuatorElementType MUL = new CppPunctuatorElementType("*");
    CppPunctuatorElementType PLUS = new CppPunctuatorElementType("+");
    CppPunctuatorElementType MINUS = new CppPunctuatorElementType("-");

    CppPunctuatorElementType TILDE = new CppPunctuatorElementType("~");
    CppPunctuatorElementType EXCL = new CppPunctuatorElementType("!");
    CppPunctuatorElementType DIV = new CppPunctuatorElementType("/");
    CppPunctuatorElementType PERC = new CppPunctuatorElementType("%");
    CppPunctuatorElementType LTLT = new CppPunctuatorElementType("<<");
    //Cuda
    CppPunctuatorElementType CUDA_KERNEL_START = new CppPunctuatorElementType("<<<");
    /**
     * CUDA_KERNEL_START ("<<<") is outside OPERATORS, while LTLT ("<<") and GTGT (">>") are
     * inside. A token typed "<<<" therefore fails an OPERATORS check, but "<<" passes.
     */
    CppPunctuatorElementType GTGT = new CppPunctuatorElementType(">>");
    CppPunctuatorElementType LT = new CppPunctuatorElementType("<");
    CppPunctuatorElementType GT = new CppPunctuatorElementType(">");
    CppPunctuatorElementType LTEQ = new CppPunctuatorElementType("<=");
    CppPunctuatorElementType GTEQ = new CppPunctuatorElementType(">=");
    CppPunctuatorElementType EQEQ = new CppPunctuatorElementType("==");
    CppPunctuatorElementType EXCLEQ = new CppPunctuatorElementType("!=");

    CppPunctuatorElementType XOR = new CppPunctuatorElementType("^");
    CppPunctuatorElementType OR = new CppPunctuatorElementType("|");
    CppPunctuatorElementType ANDAND = new CppPunctuatorElementType("&&");
    CppPunctuatorElementType OROR = new CppPunctuatorElementType("||");

    /**
     * QUEST, COLON, COLON2X, SEMICOLON and ELLIPSIS are outside OPERATORS.
     */
    CppPunctuatorElementType QUEST = new CppPunctuatorElementType("?");
    CppPunctuatorElementType COLON = new CppPunctuatorElementType(":");
    CppPunctuatorElementType COLON2X = new CppPunctuatorElementType("::");
    CppPunctuatorElementType SEMICOLON = new CppPunctuatorElementType(";");
    CppPunctuatorElementType ELLIPSIS = new CppPunctuatorElementType("...");

    /**
     * All eleven assignment forms, from = to |=, are members of OPERATORS.
     */
    CppPunctuatorElementType EQ = new CppPunctuatorElementType("=");
    CppPunctuatorElementType MULTEQ = new CppPunctuatorElementType("*=");
    CppPunctuatorElementType DIVEQ = new CppPunctuatorElementType("/=");
    CppPunctuatorElementType PERCEQ = new CppPunctuatorElementType("%=");
    CppPunctuatorElementType PLUSEQ = new CppPunctuatorElementType("+=");
    CppPunctuatorElementType MINUSEQ = new CppPunctuatorElementType("-=");
    CppPunctuatorElementType LTLTEQ = new CppPunctuatorElementType("<<=");
    CppPunctuatorElementType GTGTEQ = new CppPunctuatorElementType(">>=");
    CppPunctuatorElementType ANDEQ = new CppPunctuatorElementType("&=");
    CppPunctuatorElementType XOREQ = new CppPunctuatorElementType("^=");
    CppPunctuatorElementType OREQ = new CppPunctuatorElementType("|=");

    /**
     * COMMA, HASH and HASHHASH are outside OPERATORS.
     */
    CppPunctuatorElementType COMMA = new CppPunctuatorElementType(",");
    CppPunctuatorElementType HASH = new CppPunctuatorElementType("#");
    CppPunctuatorElementType HASHHASH = new CppPunctuatorElementType("##");

    /**
     * These two marks belong to no TokenSet declared here.
     */
    CppPunctuatorElementType TEMPLATE_START_MARK = new CppPunctuatorElementType("<#");
    CppPunctuatorElementType TEMPLATE_STOP_MARK = new CppPunctuatorElementType("#>");

    // Token sets
    TokenSet INCLUDE_DIRECTIVES = TokenSet.create(
            INCLUDE_DIRECTIVE,
            IMPORT_DIRECTIVE
    );

    /**
     * 19 members: every directive-typed constant declared above. CPP_PRAGMA_KEYWORD and the
     * directive-content types are not in it.
     */
    TokenSet DIRECTIVES = TokenSet.create(
            IF_DIRECTIVE,
            IFDEF_DIRECTIVE,
            IFNDEF_DIRECTIVE,
            ELIF_DIRECTIVE,
            ELIFDEF_DIRECTIVE,
            ELIFNDEF_DIRECTIVE,
            ELSE_DIRECTIVE,
            ENDIF_DIRECTIVE,
            INCLUDE_DIRECTIVE,
            INCLUDE_NEXT_DIRECTIVE,
            IMPORT_DIRECTIVE,
            DEFINE_DIRECTIVE,
            UNDEF_DIRECTIVE,
            LINE_DIRECTIVE,
            ERROR_DIRECTIVE,
            WARNING_DIRECTIVE,
            PRAGMA_DIRECTIVE,
            UNKNOWN_DIRECTIVE,
            EMPTY_DIRECTIVE);

    TokenSet COMMENTS = TokenSet.create(
            BLOCK_COMMENT,
            EOL_COMMENT,
            CONDITIONALLY_NON_COMPILED_COMMENT);

    /**
     * Holds the platform's TokenType.WHITE_SPACE rather than a C++ type, so tokens typed with any
     * constant here never match it.
     */
    TokenSet WHITESPACES = TokenSet.create(TokenType.WHITE_SPACE);

    /**
     * STRING_LITERAL plus both raw kinds, making it a superset of RAW_STRING_LITERALS; character
     * literals are counted in NUMERIC_LITERALS instead.
     */
    TokenSet STRING_LITERALS = TokenSet.create(
            STRING_LITERAL,
            RAW_STRING_LITERAL,
            WRONG_RAW_STRING_LITERAL);

    /**
     * Five members: the valid and WRONG_ integer and float kinds, plus CHARACTER_LITERAL. A check
     * here is true for a character-literal token as well as for 42 or 1.5.
     */
    TokenSet NUMERIC_LITERALS = TokenSet.create(
            CHARACTER_LITERAL,
            FLOAT_LITERAL,
            INTEGER_LITERAL,
            WRONG_FLOAT_LITERAL,
            WRONG_INTEGER_LITERAL);

    /**
     * 35 of the 54 punctuators. The 19 left out are the brackets, DOT, TILDE, CUDA_KERNEL_START,
     * QUEST, COLON, COLON2X, SEMICOLON, ELLIPSIS, COMMA, HASH, HASHHASH and the two template
     * marks.
     */
    TokenSet OPERATORS = TokenSet.create(
            DOT_MUL, DEREF, DEREF_MUL,
            PLUSPLUS, MINUSMINUS,
            AND, MUL, PLUS, MINUS,
            EXCL,
            DIV, PERC, LTLT, GTGT, LT, GT, LTEQ, GTEQ, EQEQ, EXCLEQ,
            XOR, OR, ANDAND, OROR,
            EQ, MULTEQ, DIVEQ, PERCEQ, PLUSEQ, MINUSEQ, LTLTEQ, GTGTEQ, ANDEQ, XOREQ, OREQ);

    /**
     * Six members, including AUTO_KEYWORD; THIS_CPP_KEYWORD and CPP_PRAGMA_KEYWORD are not among
     * them.
     */
    TokenSet OTHER_KEYWORDS = TokenSet.create(
            KEYWORD,
            NAMESPACE_CPP_KEYWORD,
            CLASS_KEYWORD,
            STRUCT_KEYWORD,
            ENUM_KEYWORD,
            AUTO_KEYWORD);

    /**
     * TokenSet.orSet returns a new set holding every member of the four sets. No type appears in
     * two of them, so that gives 11 + 8 + 24 + 6 = 49 types. Java accepts the qualified
     * CppTokenTypes. references even to fields declared later. This line must therefore stay below
     * all four sets: placed above them, it would still compile but would read those fields while
     * they are still null during interface initialization.
     */
    TokenSet KEYWORDS = TokenSet.orSet(
            CppTokenTypes.BUILTIN_TYPE_KEYWORDS,
            CppTokenTypes.CONTROL_FLOW_KEYWORDS,
            CppTokenTypes.CONTROL_TRANSFER_KEYWORDS,
            CppTokenTypes.OTHER_KEYWORDS);
}
