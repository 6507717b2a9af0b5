package com.intellij.cpp.split.protocol.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.reactive.OptProperty

/** The C++ engine the backend runs. */
enum class RdClionEngineKind {
  /**
   * Adding a constant breaks the exhaustive when in getCurrentRemoteEngineDescription until the
   * new constant is handled there.
   */
  Classic, Nova
}

/** What the backend tells about itself; the engine kind is unset until the backend has reported it. */
class CppBackendInfoModel {
  /**
   * Unset until the backend reports, so readers use valueOrNull.
   */
  val clionEngineKind: IOptProperty<RdClionEngineKind> = OptProperty()
}

/**
 * Created on first access and returned as the same instance afterwards.
 */
val IProtocol.cppBackendInfoModel: CppBackendInfoModel
  get() = getOrCreateExtension(CppBackendInfoModel::class.java, ::CppBackendInfoModel)
