// Stand-in for the IDE platform's PsiReference: a reference from an element to another element.
package com.intellij.psi

/**
 * Declares nothing here, unlike the platform's PsiReference, which has getElement, resolve and
 * more.
 */
interface PsiReference
