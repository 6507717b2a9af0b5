/*
 * Maps the token names and spellings that the CIDR lexers report onto the constants of
 * CppTokenTypes. The fixed properties serve the literal, comment and directive-content kinds.
 * Three lookup tables serve keywords, directive names and punctuators. The lexers ask through the
 * get...Type methods. createDefaultRadlerHighlightingLexer passes this object into the lexer
 * settings, so the highlighting lexer it builds emits these constants. Keywords and directives
 * share spellings such as "if" and "else" but sit in separate maps, so the method the lexer calls
 * decides the type.
 */
package com.jetbrains.rider.cpp.fileType.lexer

import com.intellij.cidr.cpp.lexer.CidrLexerSettings
import com.intellij.cidr.cpp.lexer.CidrTokenTypeProvider
import com.intellij.cidr.cpp.lexer.OCHighlightingLexer
import com.intellij.lexer.Lexer
import com.intellij.psi.tree.IElementType
import com.jetbrains.cidr.lang.OCLanguageKind
import com.jetbrains.cidr.lang.OCLanguageStandard
import com.jetbrains.rider.cpp.fileType.lexer.CppTokenTypes.*

/**
 * Hands the CIDR lexers the CppTokenTypes constants, so callers can compare tokens by identity.
 * Keywords without a constant of their own get KEYWORD; unknown directive names get UNKNOWN_DIRECTIVE.
 */
object CppTokenTypeProvider : CidrTokenTypeProvider {
    // Each getter returns the same constant on every read. The "wrong" literal variants are
    // distinct types from the valid ones, so a malformed literal never compares equal to a
    // well-formed one.
    override val identifier: IElementType get() = IDENTIFIER
    override val eolEscape: IElementType get() = EOL_ESCAPE
    override val integerLiteral: IElementType get() = INTEGER_LITERAL
    override val wrongIntegerLiteral: IElementType get() = WRONG_INTEGER_LITERAL
    override val floatLiteral: IElementType get() = FLOAT_LITERAL
    override val wrongFloatLiteral: IElementType get() = WRONG_FLOAT_LITERAL
    override val characterLiteral: IElementType get() = CHARACTER_LITERAL
    override val stringLiteral: IElementType get() = STRING_LITERAL
    override val rawStringLiteral: IElementType get() = RAW_STRING_LITERAL
    override val wrongRawStringLiteral: IElementType get() = WRONG_RAW_STRING_LITERAL
    override val blockComment: IElementType get() = BLOCK_COMMENT
    override val eolComment: IElementType get() = EOL_COMMENT
    override val headerPathLiteral: IElementType get() = HEADER_PATH_LITERAL
    override val directiveContent: IElementType get() = DIRECTIVE_CONTENT
    override val pragmaDirectiveContent: IElementType get() = PRAGMA_DIRECTIVE_CONTENT

    // Keyword spelling to type, matched case-sensitively. Several spellings may share one type:
    // "try" and "__try" both give TRY_KEYWORD. A spelling missing here, such as "static", falls to
    // KEYWORD in getKeywordType.
    private val keywords: Map<String, IElementType> = mapOf(
        "class" to CLASS_KEYWORD, "struct" to STRUCT_KEYWORD, "enum" to ENUM_KEYWORD,
        "namespace" to NAMESPACE_CPP_KEYWORD, "this" to THIS_CPP_KEYWORD, "_Pragma" to CPP_PRAGMA_KEYWORD,
        "for" to FOR_KEYWORD, "switch" to SWITCH_KEYWORD, "while" to WHILE_KEYWORD, "catch" to CATCH_KEYWORD,
        "if" to IF_KEYWORD, "else" to ELSE_KEYWORD, "do" to DO_KEYWORD, "try" to TRY_KEYWORD, "__try" to TRY_KEYWORD,
        "__finally" to FINALLY_KEYWORD, "case" to CASE_KEYWORD, "default" to DEFAULT_KEYWORD,
        "throw" to THROW_KEYWORD, "break" to BREAK_KEYWORD, "continue" to CONTINUE_KEYWORD, "goto" to GOTO_KEYWORD,
        "return" to RETURN_KEYWORD, "co_return" to CO_RETURN_KEYWORD, "co_await" to CO_AWAIT_KEYWORD,
        "co_yield" to CO_YIELD_KEYWORD,
        "char" to CHAR_KEYWORD, "char8_t" to CHAR8_T_KEYWORD, "char16_t" to CHAR16_T_KEYWORD,
        "char32_t" to CHAR32_T_KEYWORD, "wchar_t" to WCHAR_T_KEYWORD, "__wchar_t" to _WCHAR_T_KEYWORD,
        "bool" to BOOL_KEYWORD, "short" to SHORT_KEYWORD, "int" to INT_KEYWORD, "long" to LONG_KEYWORD,
        "signed" to SIGNED_KEYWORD, "unsigned" to UNSIGNED_KEYWORD, "float" to FLOAT_KEYWORD,
        "double" to DOUBLE_KEYWORD, "void" to VOID_KEYWORD, "auto" to AUTO_KEYWORD,
        "__int8" to _INT8_KEYWORD, "__int16" to _INT16_KEYWORD, "__int32" to _INT32_KEYWORD, "__int64" to _INT64_KEYWORD,
        "__int128_t" to __INT128_T_KEYWORD, "__uint128_t" to __UINT128_T_KEYWORD,
        "_Bool" to C11_BOOL_KEYWORD, "_Complex" to C11_COMPLEX_KEYWORD, "_Imaginary" to C11_IMAGINARY_KEYWORD)

    // Directive names as they follow the '#', looked up only through getDirectiveType.
    private val directives: Map<String, IElementType> = mapOf(
        "if" to IF_DIRECTIVE, "ifdef" to IFDEF_DIRECTIVE, "ifndef" to IFNDEF_DIRECTIVE, "elif" to ELIF_DIRECTIVE,
        "elifdef" to ELIFDEF_DIRECTIVE, "elifndef" to ELIFNDEF_DIRECTIVE, "else" to ELSE_DIRECTIVE,
        "endif" to ENDIF_DIRECTIVE, "include" to INCLUDE_DIRECTIVE, "include_next" to INCLUDE_NEXT_DIRECTIVE,
        "import" to IMPORT_DIRECTIVE, "define" to DEFINE_DIRECTIVE, "undef" to UNDEF_DIRECTIVE, "line" to LINE_DIRECTIVE,
        "error" to ERROR_DIRECTIVE, "warning" to WARNING_DIRECTIVE, "pragma" to PRAGMA_DIRECTIVE, "" to EMPTY_DIRECTIVE)

    // Punctuator spelling to type, including the longer forms "<<<", "->*" and "<<=" beside their
    // prefixes. The lexer must ask with the whole spelling, since "<<<" gives CUDA_KERNEL_START
    // while "<<" gives LTLT.
    private val punctuators: Map<String, IElementType> = mapOf(
        "[" to LBRACKET, "]" to RBRACKET, "{" to LBRACE, "}" to RBRACE, "(" to LPAR, ")" to RPAR,
        "." to DOT, ".*" to DOT_MUL, "->" to DEREF, "->*" to DEREF_MUL, "++" to PLUSPLUS, "--" to MINUSMINUS,
        "&" to AND, "*" to MUL, "+" to PLUS, "-" to MINUS, "~" to TILDE, "!" to EXCL, "/" to DIV, "%" to PERC,
        "<<" to LTLT, "<<<" to CUDA_KERNEL_START, ">>" to GTGT, "<" to LT, ">" to GT, "<=" to LTEQ, ">=" to GTEQ,
        "==" to EQEQ, "!=" to EXCLEQ, "^" to XOR, "|" to OR, "&&" to ANDAND, "||" to OROR,
        "?" to QUEST, ":" to COLON, "::" to COLON2X, ";" to SEMICOLON, "..." to ELLIPSIS,
        "=" to EQ, "*=" to MULTEQ, "/=" to DIVEQ, "%=" to PERCEQ, "+=" to PLUSEQ, "-=" to MINUSEQ,
        "<<=" to LTLTEQ, ">>=" to GTGTEQ, "&=" to ANDEQ, "^=" to XOREQ, "|=" to OREQ,
        "," to COMMA, "#" to HASH, "##" to HASHHASH, "<#" to TEMPLATE_START_MARK, "#>" to TEMPLATE_STOP_MARK)

    // The lookup never returns null, whatever string it is given.
    override fun getKeywordType(keyword: String): IElementType = keywords[keyword] ?: KEYWORD

    override fun getDirectiveType(name: String): IElementType = directives[name] ?: UNKNOWN_DIRECTIVE

    // Unlike the two lookups above, an unknown spelling gives null here rather than a fallback
    // type.
    override fun getPunctuatorType(punctuator: String): IElementType? = punctuators[punctuator]

    /**
     * The highlighting lexer for one language kind and standard, with Rider's MSVC extensions.
     */
    fun createDefaultRadlerHighlightingLexer(kind: OCLanguageKind, std: OCLanguageStandard): Lexer =
        OCHighlightingLexer(CidrLexerSettings.forLanguage(this, kind).withStandard(std).allowRiderMsvcExtensions().build())
}
