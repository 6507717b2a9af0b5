// Stand-in for the IDE platform's About-popup extension: adds a line to Help | About.
package com.intellij.ide

interface AboutPopupDescriptionProvider {
  fun getDescription(): String?
}
