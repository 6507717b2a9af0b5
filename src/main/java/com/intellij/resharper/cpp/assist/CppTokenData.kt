package com.intellij.resharper.cpp.assist

import com.intellij.psi.tree.IElementType

// Just a simple token: <range>.
data class CppTokenData(val tokenType: IElementType?, val range: CharSequence)
