package com.jetbrains.rider.cpp.fileType

import com.intellij.openapi.fileTypes.FileType

/**
 * C++ source and header files; headers found by content are a subtype, so they count as C++ files too.
 */
open class CppFileType : FileType {
    /**
     * Headers override this name, which keeps the two types apart.
     */
    override val name: String get() = "C++"
    override val defaultExtension: String get() = "cpp"
}
