package com.intellij.resharper.cpp.assist.utils

enum class ParsFormatStyle {
    INSIDE,             // f( params )
    OUTSIDE,            // f(params)
    /**
     * Unlike the other styles, this one is applied only when Enter is pressed.
     */
    OUTSIDE_AND_INSIDE, // Insert only by the Enter.
    NONE                // f (params) - put leading space always
}
