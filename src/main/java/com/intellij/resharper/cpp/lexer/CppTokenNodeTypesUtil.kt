package com.intellij.resharper.cpp.lexer

fun CppLexerTokenNodeTypes.Companion.initStaticFields() {
    // Touching a member forces the static members of the class to be initialised
    UNKNOWN_TOKEN
}

/**
 * This class's statics are touched first, then the lexer node types, so both tables are filled
 * after one call.
 */
fun CppTokenNodeTypes.Companion.initStaticFields() {
    __IDENTIFIER_KEYWORD
    CppLexerTokenNodeTypes.initStaticFields()
}
