/*
 * Lists the brace placement styles; each entry's comment sketches where the opening brace, the
 * body and the closing brace sit against the enclosing statement's indentation.
 */
package com.intellij.resharper.cpp.assist.utils

enum class BraceFormatStyle {
    END_OF_LINE,            // {
                            //   ..
                            // }
    END_OF_LINE_NO_SPACE,   // {
                            // ..
                            // }
    NEXT_LINE,              //   {
                            //   ..
                            //   }
    NEXT_LINE_SHIFTED,      //   {
                            //     ..
                            //   }
    NEXT_LINE_SHIFTED_2,    //   {
                            //     ..
                            //     }
}
