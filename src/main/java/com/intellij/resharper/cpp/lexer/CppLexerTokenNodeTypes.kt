/*
 * Defines one shared token node type per C++ lexer token kind and groups them into token sets used
 * to test for directives and operators. Each value pairs a debug name, a CppLexerTokenKind and a
 * sample text. Its class marks its family: whitespace, directive, comment, Doxygen, punctuator, or
 * punctuator with a word spelling. The sets are built with TokenSetBuilder from values declared
 * earlier, and several include smaller sets, so ELIF_DIRECTIVES feeds IF_DIRECTIVES,
 * ELSE_DIRECTIVES and, through BRANCHING_DIRECTIVES, DIRECTIVES. Callers reach everything through
 * the companion, and no instance is needed.
 */
package com.intellij.resharper.cpp.lexer

import com.intellij.psi.tree.TokenSet

/**
 * The class is abstract and has no members outside its companion, so it cannot be instantiated and
 * serves only as a namespace for the shared values below.
 */
abstract class CppLexerTokenNodeTypes {
    /**
     * Companion properties are initialized top to bottom on first use of the class, so each set
     * must be declared after every type and set it adds; moving a set above one of its members
     * would make that builder read a value that has not been set yet.
     */
    companion object {
        /**
         * WHITE_SPACE and NEW_LINE are separate kinds, so a line break is kept apart from ordinary
         * whitespace; their sample texts are a single space and a CR LF pair.
         */
        val WHITE_SPACE = CppStaticWhitespaceRepresentationTokenNodeType("WHITE_SPACE", CppLexerTokenKind.WHITE_SPACE, " ")
        val NEW_LINE = CppStaticWhitespaceRepresentationTokenNodeType("NEW_LINE", CppLexerTokenKind.NEW_LINE, "\r\n")
        val UNKNOWN_TOKEN = CppLexerTokenNodeType("UNKNOWN_TOKEN", CppLexerTokenKind.UNKNOWN_TOKEN, "@unknown")

        /**
         * None of these four kinds is placed in any token set declared here, so a check against
         * DIRECTIVES does not match them.
         */
        val HASHED_IDENTIFIER = CppLexerTokenNodeType("HASHED_IDENTIFIER", CppLexerTokenKind.HASHED_IDENTIFIER, "#sample_ident")
        val DIRECTIVE_CONTENT = CppLexerTokenNodeType("DIRECTIVE_CONTENT", CppLexerTokenKind.DIRECTIVE_CONTENT, "#directive_content")
        val CODE_DIRECTIVE_CONTENT = CppLexerTokenNodeType("CODE_DIRECTIVE_CONTENT", CppLexerTokenKind.CODE_DIRECTIVE_CONTENT, "#code_directive_content")
        val INCLUDE_DIRECTIVE_CONTENT = CppLexerTokenNodeType("INCLUDE_DIRECTIVE_CONTENT", CppLexerTokenKind.INCLUDE_DIRECTIVE_CONTENT, "#include_directive_content")

        /**
         * Each keyword directive is a CppDirectiveTokenNodeType whose text is the hash-prefixed
         * spelling, for example "#ifdef" for IFDEF_DIRECTIVE.
         */
        val IF_DIRECTIVE = CppDirectiveTokenNodeType("IF_DIRECTIVE", CppLexerTokenKind.IF_DIRECTIVE, "#if")
        val IFDEF_DIRECTIVE = CppDirectiveTokenNodeType("IFDEF_DIRECTIVE", CppLexerTokenKind.IFDEF_DIRECTIVE, "#ifdef")
        val IFNDEF_DIRECTIVE = CppDirectiveTokenNodeType("IFNDEF_DIRECTIVE", CppLexerTokenKind.IFNDEF_DIRECTIVE, "#ifndef")
        val ELIF_DIRECTIVE = CppDirectiveTokenNodeType("ELIF_DIRECTIVE", CppLexerTokenKind.ELIF_DIRECTIVE, "#elif")
        val ELIFDEF_DIRECTIVE = CppDirectiveTokenNodeType("ELIFDEF_DIRECTIVE", CppLexerTokenKind.ELIFDEF_DIRECTIVE, "#elifdef")
        val ELIFNDEF_DIRECTIVE = CppDirectiveTokenNodeType("ELIFNDEF_DIRECTIVE", CppLexerTokenKind.ELIFNDEF_DIRECTIVE, "#elifndef")
        val ELSE_DIRECTIVE = CppDirectiveTokenNodeType("ELSE_DIRECTIVE", CppLexerTokenKind.ELSE_DIRECTIVE, "#else")
        val ENDIF_DIRECTIVE = CppDirectiveTokenNodeType("ENDIF_DIRECTIVE", CppLexerTokenKind.ENDIF_DIRECTIVE, "#endif")

        /**
         * INCLUDE_NEXT, INCLUDE_WITH_PRAGMAS and IMPORT are grouped with INCLUDE in
         * INCLUDE_DIRECTIVES below, so code testing that set treats all four alike.
         */
        val INCLUDE_DIRECTIVE = CppDirectiveTokenNodeType("INCLUDE_DIRECTIVE", CppLexerTokenKind.INCLUDE_DIRECTIVE, "#include")
        val INCLUDE_NEXT_DIRECTIVE = CppDirectiveTokenNodeType("INCLUDE_NEXT_DIRECTIVE", CppLexerTokenKind.INCLUDE_NEXT_DIRECTIVE, "#include_next")
        val INCLUDE_WITH_PRAGMAS_DIRECTIVE = CppDirectiveTokenNodeType("INCLUDE_WITH_PRAGMAS_DIRECTIVE", CppLexerTokenKind.INCLUDE_WITH_PRAGMAS_DIRECTIVE, "#include_with_pragmas")
        val IMPORT_DIRECTIVE = CppDirectiveTokenNodeType("IMPORT_DIRECTIVE", CppLexerTokenKind.IMPORT_DIRECTIVE, "#import")
        val DEFINE_DIRECTIVE = CppDirectiveTokenNodeType("DEFINE_DIRECTIVE", CppLexerTokenKind.DEFINE_DIRECTIVE, "#define")
        val UNDEF_DIRECTIVE = CppDirectiveTokenNodeType("UNDEF_DIRECTIVE", CppLexerTokenKind.UNDEF_DIRECTIVE, "#undef")
        val LINE_DIRECTIVE = CppDirectiveTokenNodeType("LINE_DIRECTIVE", CppLexerTokenKind.LINE_DIRECTIVE, "#line")
        val ERROR_DIRECTIVE = CppDirectiveTokenNodeType("ERROR_DIRECTIVE", CppLexerTokenKind.ERROR_DIRECTIVE, "#error")
        val WARNING_DIRECTIVE = CppDirectiveTokenNodeType("WARNING_DIRECTIVE", CppLexerTokenKind.WARNING_DIRECTIVE, "#warning")
        val PRAGMA_DIRECTIVE = CppDirectiveTokenNodeType("PRAGMA_DIRECTIVE", CppLexerTokenKind.PRAGMA_DIRECTIVE, "#pragma")

        /**
         * The two C++20 module kinds carry texts without a leading hash, "import" and "module",
         * which keeps them apart from IMPORT_DIRECTIVE and its "#import" even though both hold the
         * word import.
         */
        val CPP20_IMPORT_DIRECTIVE = CppDirectiveTokenNodeType("CPP20_IMPORT_DIRECTIVE", CppLexerTokenKind.CPP20_IMPORT_DIRECTIVE, "import")
        val CPP20_MODULE_DIRECTIVE = CppDirectiveTokenNodeType("CPP20_MODULE_DIRECTIVE", CppLexerTokenKind.CPP20_MODULE_DIRECTIVE, "module")

        /**
         * EMPTY_DIRECTIVE and UNKNOWN_DIRECTIVE are plain CppLexerTokenNodeType values, not
         * CppDirectiveTokenNodeType, yet DIRECTIVES lists both, so membership in that set rather
         * than the class is what groups them with directives. EMPTY_DIRECTIVE shares the text "#"
         * with HASH, so only the kind tells them apart.
         */
        val EMPTY_DIRECTIVE = CppLexerTokenNodeType("EMPTY_DIRECTIVE", CppLexerTokenKind.EMPTY_DIRECTIVE, "#")
        val UNKNOWN_DIRECTIVE = CppLexerTokenNodeType("UNKNOWN_DIRECTIVE", CppLexerTokenKind.UNKNOWN_DIRECTIVE, "#unknown")

        /**
         * Each builder chain adds node types or whole sets with plus and freezes the result with
         * build; adding a set merges all of its members.
         */
        val INCLUDE_DIRECTIVES = TokenSetBuilder()
            .plus(INCLUDE_DIRECTIVE)
            .plus(INCLUDE_NEXT_DIRECTIVE)
            .plus(IMPORT_DIRECTIVE)
            .plus(INCLUDE_WITH_PRAGMAS_DIRECTIVE)
            .build()
        /**
         * ELIF_DIRECTIVES is reused by both IF_DIRECTIVES and ELSE_DIRECTIVES, so an elif-style
         * directive counts both as a condition and as an alternative branch; adding an elif form
         * here updates both sets at once.
         */
        val ELIF_DIRECTIVES = TokenSetBuilder()
            .plus(ELIF_DIRECTIVE)
            .plus(ELIFDEF_DIRECTIVE)
            .plus(ELIFNDEF_DIRECTIVE)
            .build()
        /**
         * IF_DIRECTIVES ends up with six kinds: the three elif forms plus #if, #ifdef and #ifndef.
         */
        val IF_DIRECTIVES = TokenSetBuilder()
            .plus(ELIF_DIRECTIVES)
            .plus(IF_DIRECTIVE)
            .plus(IFDEF_DIRECTIVE)
            .plus(IFNDEF_DIRECTIVE)
            .build()
        /**
         * ELSE_DIRECTIVES has four members, the three elif forms and #else, and leaves out #endif.
         */
        val ELSE_DIRECTIVES = TokenSetBuilder()
            .plus(ELIF_DIRECTIVES)
            .plus(ELSE_DIRECTIVE)
            .build()
        /**
         * BRANCHING_DIRECTIVES joins IF_DIRECTIVES with #else and #endif, giving all eight
         * conditional kinds declared above.
         */
        val BRANCHING_DIRECTIVES = TokenSetBuilder()
            .plus(IF_DIRECTIVES)
            .plus(ELSE_DIRECTIVE)
            .plus(ENDIF_DIRECTIVE)
            .build()
        /**
         * DIRECTIVES adds ten single kinds to the eight branching and four include kinds, 22 in
         * total, which covers every kind from IF_DIRECTIVE through UNKNOWN_DIRECTIVE; a new
         * directive type matches only if it is added here, directly or through one of the nested
         * sets.
         */
        val DIRECTIVES = TokenSetBuilder()
            .plus(DEFINE_DIRECTIVE)
            .plus(UNDEF_DIRECTIVE)
            .plus(LINE_DIRECTIVE)
            .plus(ERROR_DIRECTIVE)
            .plus(WARNING_DIRECTIVE)
            .plus(PRAGMA_DIRECTIVE)
            .plus(UNKNOWN_DIRECTIVE)
            .plus(EMPTY_DIRECTIVE)
            .plus(CPP20_IMPORT_DIRECTIVE)
            .plus(CPP20_MODULE_DIRECTIVE)
            .plus(BRANCHING_DIRECTIVES)
            .plus(INCLUDE_DIRECTIVES)
            .build()

        /**
         * EOL_ESCAPE and BACKSLASH share a single backslash as their text, so code that must tell
         * them apart has to compare kinds or node types, not text.
         */
        val EOL_ESCAPE = CppLexerTokenNodeType("EOL_ESCAPE", CppLexerTokenKind.EOL_ESCAPE, "\\")
        /**
         * The literal kinds carry sample texts only: "0", 'a' and an empty pair of double quotes
         * stand for any numeric, character or string literal.
         */
        val NUMERIC_LITERAL = CppLexerTokenNodeType("NUMERIC_LITERAL", CppLexerTokenKind.NUMERIC_LITERAL, "0")
        val CHARACTER_LITERAL = CppLexerTokenNodeType("CHARACTER_LITERAL", CppLexerTokenKind.CHARACTER_LITERAL, "'a'")
        val STRING_LITERAL = CppLexerTokenNodeType("STRING_LITERAL", CppLexerTokenKind.STRING_LITERAL, "\"\"")

        /**
         * The Doxygen sample texts name both accepted openers, such as "/// or //!", so they
         * describe the token rather than spell one exact match.
         */
        val DOXYGEN_EOL_COMMENT_PREFIX = CppDoxygenCommentTokenNodeType("DOXYGEN_EOL_COMMENT_PREFIX", CppLexerTokenKind.DOXYGEN_EOL_COMMENT_PREFIX, "/// or //!")
        val DOXYGEN_MULTILINE_COMMENT_PREFIX = CppDoxygenCommentTokenNodeType("DOXYGEN_MULTILINE_COMMENT_PREFIX", CppLexerTokenKind.DOXYGEN_MULTILINE_COMMENT_PREFIX, "/** or /*!")
        val DOXYGEN_MULTILINE_COMMENT_POSTFIX = CppDoxygenCommentTokenNodeType("DOXYGEN_MULTILINE_COMMENT_POSTFIX", CppLexerTokenKind.DOXYGEN_MULTILINE_COMMENT_POSTFIX, "*/")
        val DOXYGEN_QUOTE = CppDoxygenCommentTokenNodeType("DOXYGEN_QUOTE", CppLexerTokenKind.DOXYGEN_QUOTE, "\\\" or @\"")

        val AT = CppLexerPunctuatorTokenNodeType("AT", CppLexerTokenKind.AT, "@")

        val BLOCK_COMMENT = CppLexerCommentTokenNodeType("BLOCK_COMMENT", CppLexerTokenKind.BLOCK_COMMENT, "/*comment*/")
        val UNFINISHED_BLOCK_COMMENT = CppLexerCommentTokenNodeType("UNFINISHED_BLOCK_COMMENT", CppLexerTokenKind.UNFINISHED_BLOCK_COMMENT, "/*comment")
        val EOL_COMMENT = CppLexerCommentTokenNodeType("EOL_COMMENT", CppLexerTokenKind.EOL_COMMENT, "//comment")
        /**
         * DOXYGEN_EOL_COMMENT_BLOCK uses the comment class rather than the Doxygen class, and its
         * sample joins two /// lines with an <endl> marker, standing for consecutive line comments
         * held as one token.
         */
        val DOXYGEN_EOL_COMMENT_BLOCK = CppLexerCommentTokenNodeType("DOXYGEN_EOL_COMMENT_BLOCK", CppLexerTokenKind.DOXYGEN_EOL_COMMENT_BLOCK, "///comment<endl>///comment")

        /**
         * Punctuators carry their exact spelling as text, and each multi-character operator has
         * its own kind, so "->*" is DEREFMUL rather than DEREF followed by MUL.
         */
        val LBRACKET = CppLexerPunctuatorTokenNodeType("LBRACKET", CppLexerTokenKind.LBRACKET, "[")
        val RBRACKET = CppLexerPunctuatorTokenNodeType("RBRACKET", CppLexerTokenKind.RBRACKET, "]")
        val LBRACE = CppLexerPunctuatorTokenNodeType("LBRACE", CppLexerTokenKind.LBRACE, "{")
        val RBRACE = CppLexerPunctuatorTokenNodeType("RBRACE", CppLexerTokenKind.RBRACE, "}")
        val LPAR = CppLexerPunctuatorTokenNodeType("LPAR", CppLexerTokenKind.LPAR, "(")
        val RPAR = CppLexerPunctuatorTokenNodeType("RPAR", CppLexerTokenKind.RPAR, ")")

        val DOT = CppLexerPunctuatorTokenNodeType("DOT", CppLexerTokenKind.DOT, ".")
        val DEREF = CppLexerPunctuatorTokenNodeType("DEREF", CppLexerTokenKind.DEREF, "->")
        val DOTMUL = CppLexerPunctuatorTokenNodeType("DOTMUL", CppLexerTokenKind.DOTMUL, ".*")
        val DEREFMUL = CppLexerPunctuatorTokenNodeType("DEREFMUL", CppLexerTokenKind.DEREFMUL, "->*")

        val PLUSPLUS = CppLexerPunctuatorTokenNodeType("PLUSPLUS", CppLexerTokenKind.PLUSPLUS, "++")
        val MINUSMINUS = CppLexerPunctuatorTokenNodeType("MINUSMINUS", CppLexerTokenKind.MINUSMINUS, "--")
        /**
         * Types built with CppPunctuatorWithAlternativeTextTokenNodeType take a fourth argument,
         * the word C++ accepts in place of the symbol; eleven such pairs appear in this class, for
         * example "bitand" for & and "not_eq" for !=.
         */
        val AND = CppPunctuatorWithAlternativeTextTokenNodeType("AND", CppLexerTokenKind.AND, "&", "bitand")
        val MUL = CppLexerPunctuatorTokenNodeType("MUL", CppLexerTokenKind.MUL, "*")
        val PLUS = CppLexerPunctuatorTokenNodeType("PLUS", CppLexerTokenKind.PLUS, "+")
        val MINUS = CppLexerPunctuatorTokenNodeType("MINUS", CppLexerTokenKind.MINUS, "-")
        val TILDE = CppPunctuatorWithAlternativeTextTokenNodeType("TILDE", CppLexerTokenKind.TILDE, "~", "compl")
        val EXCL = CppPunctuatorWithAlternativeTextTokenNodeType("EXCL", CppLexerTokenKind.EXCL, "!", "not")

        val DIV = CppLexerPunctuatorTokenNodeType("DIV", CppLexerTokenKind.DIV, "/")
        val PERC = CppLexerPunctuatorTokenNodeType("PERC", CppLexerTokenKind.PERC, "%")

        val LTLT = CppLexerPunctuatorTokenNodeType("LTLT", CppLexerTokenKind.LTLT, "<<")
        val GTGT = CppLexerPunctuatorTokenNodeType("GTGT", CppLexerTokenKind.GTGT, ">>")
        val LT = CppLexerPunctuatorTokenNodeType("LT", CppLexerTokenKind.LT, "<")
        val GT = CppLexerPunctuatorTokenNodeType("GT", CppLexerTokenKind.GT, ">")
        val LTEQ = CppLexerPunctuatorTokenNodeType("LTEQ", CppLexerTokenKind.LTEQ, "<=")
        val GTEQ = CppLexerPunctuatorTokenNodeType("GTEQ", CppLexerTokenKind.GTEQ, ">=")

        val EQEQ = CppLexerPunctuatorTokenNodeType("EQEQ", CppLexerTokenKind.EQEQ, "==")
        val EXCLEQ = CppPunctuatorWithAlternativeTextTokenNodeType("EXCLEQ", CppLexerTokenKind.EXCLEQ, "!=", "not_eq")
        val XOR = CppPunctuatorWithAlternativeTextTokenNodeType("XOR", CppLexerTokenKind.XOR, "^", "xor")
        val OR = CppPunctuatorWithAlternativeTextTokenNodeType("OR", CppLexerTokenKind.OR, "|", "bitor")
        val ANDAND = CppPunctuatorWithAlternativeTextTokenNodeType("ANDAND", CppLexerTokenKind.ANDAND, "&&", "and")
        val OROR = CppPunctuatorWithAlternativeTextTokenNodeType("OROR", CppLexerTokenKind.OROR, "||", "or")
        val QUEST = CppLexerPunctuatorTokenNodeType("QUEST", CppLexerTokenKind.QUEST, "?")
        val COLON = CppLexerPunctuatorTokenNodeType("COLON", CppLexerTokenKind.COLON, ":")
        val COLON2X = CppLexerPunctuatorTokenNodeType("COLON2X", CppLexerTokenKind.COLON2X, "::")
        val SEMICOLON = CppLexerPunctuatorTokenNodeType("SEMICOLON", CppLexerTokenKind.SEMICOLON, ";")
        val ELLIPSIS = CppLexerPunctuatorTokenNodeType("ELLIPSIS", CppLexerTokenKind.ELLIPSIS, "...")

        val EQ = CppLexerPunctuatorTokenNodeType("EQ", CppLexerTokenKind.EQ, "=")
        val MULTEQ = CppLexerPunctuatorTokenNodeType("MULTEQ", CppLexerTokenKind.MULTEQ, "*=")
        val DIVEQ = CppLexerPunctuatorTokenNodeType("DIVEQ", CppLexerTokenKind.DIVEQ, "/=")
        val PERCEQ = CppLexerPunctuatorTokenNodeType("PERCEQ", CppLexerTokenKind.PERCEQ, "%=")
        val PLUSEQ = CppLexerPunctuatorTokenNodeType("PLUSEQ", CppLexerTokenKind.PLUSEQ, "+=")
        val MINUSEQ = CppLexerPunctuatorTokenNodeType("MINUSEQ", CppLexerTokenKind.MINUSEQ, "-=")
        val LTLTEQ = CppLexerPunctuatorTokenNodeType("LTLTEQ", CppLexerTokenKind.LTLTEQ, "<<=")
        val GTGTEQ = CppLexerPunctuatorTokenNodeType("GTGTEQ", CppLexerTokenKind.GTGTEQ, ">>=")
        val ANDEQ = CppPunctuatorWithAlternativeTextTokenNodeType("ANDEQ", CppLexerTokenKind.ANDEQ, "&=", "and_eq")
        val XOREQ = CppPunctuatorWithAlternativeTextTokenNodeType("XOREQ", CppLexerTokenKind.XOREQ, "^=", "xor_eq")
        val OREQ = CppPunctuatorWithAlternativeTextTokenNodeType("OREQ", CppLexerTokenKind.OREQ, "|=", "or_eq")

        val COMMA = CppLexerPunctuatorTokenNodeType("COMMA", CppLexerTokenKind.COMMA, ",")
        /**
         * HASH, HASHHASH and HASHAT belong to no token set declared here, neither DIRECTIVES nor
         * either operator set.
         */
        val HASH = CppLexerPunctuatorTokenNodeType("HASH", CppLexerTokenKind.HASH, "#")
        val HASHHASH = CppLexerPunctuatorTokenNodeType("HASHHASH", CppLexerTokenKind.HASHHASH, "##")
        val HASHAT = CppLexerPunctuatorTokenNodeType("HASHAT", CppLexerTokenKind.HASHAT, "#@")

        val BACKSLASH = CppLexerPunctuatorTokenNodeType("BACKSLASH", CppLexerTokenKind.BACKSLASH, "\\")
        /**
         * IDENTIFIER's sample "sample_ident" is HASHED_IDENTIFIER's sample without the leading #.
         */
        val IDENTIFIER = CppLexerTokenNodeType("IDENTIFIER", CppLexerTokenKind.IDENTIFIER, "sample_ident")

        /**
         * UNARY_OPERATORS and POSTFIX_OPERATORS overlap on ++ and --, while *, &, + and - also
         * appear in LEXER_BINARY_OPERATORS, so set membership alone does not settle whether a
         * token is used as unary or binary.
         */
        val UNARY_OPERATORS = TokenSetBuilder()
            .plus(PLUSPLUS)
            .plus(MINUSMINUS)
            .plus(MUL)
            .plus(AND)
            .plus(PLUS)
            .plus(MINUS)
            .plus(EXCL)
            .plus(TILDE)
            .plus(PERC)
            .build()

        val POSTFIX_OPERATORS = TokenSetBuilder().plus(PLUSPLUS).plus(MINUSMINUS).build()

        /**
         * LEXER_BINARY_OPERATORS holds 32 kinds. LEXER_ALL_OPERATORS below equals this set plus
         * TILDE, EXCL, PLUSPLUS, MINUSMINUS and DEREF, 37 in all, but it lists its members one by
         * one instead of including this set, so adding an operator here does not add it there.
         * DOT, QUEST, COLON and COLON2X are in neither set.
         */
        val LEXER_BINARY_OPERATORS = TokenSetBuilder()
            .plus(COMMA)
            .plus(EQ).plus(MULTEQ).plus(DIVEQ).plus(PERCEQ).plus(PLUSEQ).plus(MINUSEQ).plus(LTLTEQ).plus(GTGTEQ).plus(ANDEQ).plus(XOREQ).plus(OREQ)
            .plus(OROR)
            .plus(ANDAND)
            .plus(OR)
            .plus(XOR)
            .plus(AND)
            .plus(EQEQ).plus(EXCLEQ)
            .plus(GTEQ).plus(LTEQ).plus(LT).plus(GT)
            .plus(GTGT).plus(LTLT)
            .plus(PLUS).plus(MINUS)
            .plus(MUL).plus(DIV).plus(PERC)
            .plus(DOTMUL).plus(DEREFMUL)
            .build()

        /**
         * DEREF is included here but not in LEXER_BINARY_OPERATORS.
         */
        val LEXER_ALL_OPERATORS = TokenSetBuilder()
            .plus(PLUS).plus(MINUS).plus(MUL).plus(DIV).plus(PERC)
            .plus(XOR)
            .plus(AND)
            .plus(OR)
            .plus(TILDE).plus(EXCL)
            .plus(EQ)
            .plus(LT)
            .plus(GT)
            .plus(PLUSEQ).plus(MINUSEQ).plus(MULTEQ).plus(DIVEQ).plus(PERCEQ).plus(XOREQ).plus(ANDEQ).plus(OREQ)
            .plus(LTLT).plus(GTGT).plus(GTGTEQ).plus(LTLTEQ)
            .plus(EQEQ).plus(EXCLEQ).plus(LTEQ).plus(GTEQ)
            .plus(ANDAND).plus(OROR)
            // unary operators
            .plus(PLUSPLUS).plus(MINUSMINUS)
            .plus(COMMA)
            .plus(DOTMUL).plus(DEREFMUL).plus(DEREF)
            .build()
    }
}
