/*
 * Supplies keyword spellings as a hash set of character sequences.
 */
package com.intellij.resharper.cpp.assist

interface ICppWeakKeywordsProvider {
    val allKnownKeywords: HashSet<CharSequence>
}
