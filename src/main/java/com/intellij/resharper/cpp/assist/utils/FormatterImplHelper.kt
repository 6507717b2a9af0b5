package com.intellij.resharper.cpp.assist.utils

object FormatterImplHelper {
    /**
     * If both indents are empty, the empty source indent is returned.
     */
    fun addIndent(sourceIndent: CharSequence, addedIndent: CharSequence): CharSequence = when {
        // Don't spend time allocating string copies
        addedIndent.isEmpty() -> sourceIndent
        sourceIndent.isEmpty() -> addedIndent

        // A tab indent added to an indent not ending with a tab goes in front, so tabs stay before spaces
        addedIndent[0] == '\t' && sourceIndent[sourceIndent.length - 1] != '\t' -> {
            require(addedIndent[addedIndent.length - 1] == '\t')
            "$addedIndent$sourceIndent"
        }

        else -> "$sourceIndent$addedIndent"
    }
}
