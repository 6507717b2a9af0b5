package com.intellij.cpp.frontend.split.editorActions

import com.intellij.codeInsight.editorActions.SmartBackspaceMode
import com.intellij.cpp.split.protocol.model.RdPreprocessorIndent
import com.intellij.cpp.split.protocol.model.RdSmartBackspaceMode
import com.intellij.resharper.cpp.assist.PreprocessorIndent

/** Extensions of the C++ sources and headers the typing assist serves: those plugin.xml gives the C++ file type. */
internal val supportedExtension: Set<String> = setOf("cpp", "cc", "cxx", "c++", "h", "hh", "hpp", "hxx", "inl", "ipp", "tpp")

/**
 * Maps by constant name, so every RdSmartBackspaceMode name must exist in SmartBackspaceMode;
 * otherwise valueOf throws IllegalArgumentException.
 */
internal fun RdSmartBackspaceMode.fromModel(): SmartBackspaceMode = SmartBackspaceMode.valueOf(name)

/**
 * Also maps by name, so the RdPreprocessorIndent names must match PreprocessorIndent.
 */
internal fun RdPreprocessorIndent.fromModel(): PreprocessorIndent = PreprocessorIndent.valueOf(name)
