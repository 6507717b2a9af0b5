package com.intellij.cpp.frontend.split.editorActions

import com.intellij.codeInsight.editorActions.SmartBackspaceMode
import com.intellij.cpp.split.protocol.model.RdPreprocessorIndent
import com.intellij.cpp.split.protocol.model.RdSmartBackspaceMode
import com.intellij.resharper.cpp.assist.PreprocessorIndent

/** Extensions of the C and C++ sources and headers the typing assist serves. */
internal val supportedExtension: Set<String> =
  setOf("c", "cc", "cp", "cpp", "cxx", "c++", "cppm", "ixx", "cu", "h", "hh", "hp", "hpp", "hxx", "h++", "cuh", "inl", "ipp", "tcc", "tpp")

internal fun RdSmartBackspaceMode.fromModel(): SmartBackspaceMode = SmartBackspaceMode.valueOf(name)

internal fun RdPreprocessorIndent.fromModel(): PreprocessorIndent = PreprocessorIndent.valueOf(name)
