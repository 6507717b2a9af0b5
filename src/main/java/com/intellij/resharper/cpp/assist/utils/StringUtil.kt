/*
 * Computes display columns for text that contains tab stops.
 */
package com.intellij.resharper.cpp.assist.utils

object StringUtil {

    fun expandTabsAndCountColumns(s: CharSequence, startColumn: Int, tabSize: Int): Int {
        require(tabSize > 0)
        var column = startColumn
        for (c in s) {
            if (c == '\t') {
                // A tab jumps to the next multiple of tabSize: column 5 with tabSize 4 gives 5 + 3
                // = 8.
                column += tabSize - (column % tabSize)
            } else {
                column++
            }
        }
        return column
    }

}
