/*
 * Finds C++ character and string literals that end in a user-defined suffix and reports the offset
 * where the suffix begins. Also tells whether a literal's text starts with a raw-string prefix.
 */
package com.intellij.resharper.cpp.lexer

internal object CppTokenNodeTypeTraits {
    private val CHARACTER_LITERAL_UDL = Regex("(([LUu]|u8)?'.*')([_a-zA-Z][_a-zA-Z0-9]*)")
    private val STRING_LITERAL_UDL = Regex("(([LUu]|u8)?R?\".*\")([_a-zA-Z][_a-zA-Z0-9]*)")

    fun getSuffixPositionIfUserDefinedCharacterLiteral(literalText: String): Int? {
        val m = CHARACTER_LITERAL_UDL.matchEntire(literalText)
        return if (m != null && m.value.length == literalText.length) {
            // Group 1 holds the encoding prefix and the quoted part, so its length is the suffix
            // offset. For u8'a'_x that length is 5, where _x begins.
            m.groups[1]?.value?.length
        } else {
            null
        }
    }

    fun getSuffixPositionIfUserDefinedStringLiteral(literalText: String): Int? {
        val m = STRING_LITERAL_UDL.matchEntire(literalText)
        return if (m != null && m.value.length == literalText.length) {
            m.groups[1]?.value?.length
        } else {
            null
        }
    }

    fun isRawStringLiteral(s: String): Boolean {
        return s.startsWith("R\"") || s.startsWith("UR\"") || s.startsWith("LR\"") || s.startsWith("uR\"") || s.startsWith("u8R\"")
    }

}
