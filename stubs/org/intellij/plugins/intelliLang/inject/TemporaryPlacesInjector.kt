// Stand-in for the language-injection plug-in's TemporaryPlacesInjector: its injector of temporary languages.
package org.intellij.plugins.intelliLang.inject

import com.intellij.lang.injection.MultiHostInjector

/**
 * Empty body, unlike the plug-in's injector, which supplies languages.
 */
class TemporaryPlacesInjector : MultiHostInjector
