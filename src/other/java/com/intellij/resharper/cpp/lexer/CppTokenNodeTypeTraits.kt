/*
 * Finds where a user-defined suffix starts in character and string literal text by matching the
 * regex against the whole text.
 */
package com.intellij.resharper.cpp.lexer

import kotlin.text.Regex

object CppTokenNodeTypeTraits {
    /**
     * Group 1 covers the prefix and the quotes, so its length is the suffix index: 'a'_km gives 3,
     * and text with no suffix gives null.
     */
    fun getSuffixPositionIfUserDefinedCharacterLiteral(r: String): Int? {
        val m = CHARACTER_LITERAL_UDL.matchEntire(r)
        if (m != null && m.value.length == r.length) {
            return m.groups[1]?.value?.length
        }
        return null
    }

    fun getSuffixPositionIfUserDefinedStringLiteral(r: String): Int? {
        val m = STRING_LITERAL_UDL.matchEntire(r)
        if (m != null && m.value.length == r.length) {
            return m.groups[1]?.value?.length
        }
        return null
    }

    private val CHARACTER_LITERAL_UDL = Regex("(([LUu]|u8)?'.*')([_a-zA-Z][_a-zA-Z0-9]*)")
    /**
     * Unlike the character pattern, this one also accepts an R before the quote.
     */
    private val STRING_LITERAL_UDL = Regex("(([LUu]|u8)?R?\".*\")([_a-zA-Z][_a-zA-Z0-9]*)")
}
