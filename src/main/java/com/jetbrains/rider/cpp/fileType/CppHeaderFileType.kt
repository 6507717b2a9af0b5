package com.jetbrains.rider.cpp.fileType

/**
 * An extensionless file recognised as a C++ header by its content.
 */
object CppHeaderFileType : CppFileType() {
    override val name: String get() = "C++ Header"
    /**
     * This is only a default, since header files themselves are matched by content.
     */
    override val defaultExtension: String get() = "h"
}
