/*
 * Shared helpers for the annotator: a syntax highlighter lookup and a custom severity.
 */
@file:JvmName("CppBaseFrontendAnnotatorKt")

package com.jetbrains.rider.cpp.fileType.daemon

import com.intellij.codeInspection.InspectionsBundle
import com.intellij.lang.annotation.HighlightSeverity
import com.intellij.openapi.fileTypes.SyntaxHighlighter
import com.intellij.openapi.fileTypes.SyntaxHighlighterFactory
import com.intellij.psi.PsiElement

/**
 * Throws if no highlighter is registered for the element's language.
 */
internal fun getSyntaxHighlighter(element: PsiElement): SyntaxHighlighter = SyntaxHighlighterFactory.getSyntaxHighlighter(element.language, element.project, element.containingFile?.virtualFile)!!

/**
 * A zero-valued severity that reuses the bundle messages of the information severity.
 */
internal val MARKUP: HighlightSeverity = HighlightSeverity("MARKUP", 0,
    InspectionsBundle.messagePointer("information.severity"),
    InspectionsBundle.messagePointer("information.severity.capitalized"),
    InspectionsBundle.messagePointer("information.severity.count.message"))
