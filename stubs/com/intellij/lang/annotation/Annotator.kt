// Stand-in for the IDE platform's annotation API: annotators, the holder they report to, and severities.
package com.intellij.lang.annotation

import com.intellij.openapi.editor.colors.TextAttributesKey
import com.intellij.openapi.util.TextRange
import com.intellij.psi.PsiElement
import java.util.function.Supplier

interface Annotator {
  /** Called by the highlighting pass for each element of a file. */
  fun annotate(element: PsiElement, holder: AnnotationHolder)
}

interface AnnotationHolder {
  /** An annotation with no message, e.g. extra colouring. */
  fun newSilentAnnotation(severity: HighlightSeverity): AnnotationBuilder
}

interface AnnotationBuilder {
  fun range(range: TextRange): AnnotationBuilder
  fun textAttributes(key: TextAttributesKey): AnnotationBuilder
  fun create()
}

/**
 * Keeps none of its arguments; the platform class exposes the name and value.
 */
class HighlightSeverity(
  name: String,
  myVal: Int,
  displayName: Supplier<String>,
  displayCapitalizedName: Supplier<String>,
  countMessageTemplate: Supplier<String>,
)
