package com.intellij.resharper.cpp.lexer

/**
 * What the lexer expects next inside a pre-processor directive line. CppLexerState packs the ordinal into
 * 3 bits, so there are at most 8 entries; NONE (outside a directive) stays first, as the default state.
 */
enum class CppLexerDirectiveState
{
    // NONE has ordinal 0, so a packed state of 0 means outside a directive, as CppLexer.start
    // assumes.
    NONE,
    DIRECTIVE_CONTENT,
    CODE_DIRECTIVE_CONTENT,
    INCLUDE_DIRECTIVE_CONTENT
}
