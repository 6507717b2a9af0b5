// Stand-in for the IDE platform's PlatformUtils: which kind of IDE process runs, from the platform prefix its launcher sets.
package com.intellij.util

object PlatformUtils {
  const val PLATFORM_PREFIX_KEY = "platform.prefix"
  const val THIN_CLIENT_PREFIX = "ThinClient"

  @JvmStatic
  fun isJetBrainsClient(): Boolean = System.getProperty(PLATFORM_PREFIX_KEY) == THIN_CLIENT_PREFIX
}
