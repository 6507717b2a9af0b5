// Stand-in for the IDE platform's Language: a language known by its id.
package com.intellij.lang

open class Language(val id: String)
