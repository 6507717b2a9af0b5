// Stand-in for the IDE's generated rd settings model: IDE-wide editor settings the backend shares.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.reactive.OptProperty

class SettingsModel {
  val surroundSelectionOnTyping: IOptProperty<Boolean> = OptProperty()
}

val IProtocol.settingsModel: SettingsModel
  get() = getOrCreateExtension(SettingsModel::class.java, ::SettingsModel)
