package com.intellij.cpp.split.protocol.model

import com.jetbrains.rd.framework.RdCall
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.reactive.OptProperty
import com.jetbrains.rdclient.client.ClientProjectModel

/**
 * number carries the value the response has to echo.
 */
data class CppRdExampleRequest(val number: Int)

data class CppRdExampleResponse(val number: Int)

/** The example round trip with the backend: a ready flag, and a request the backend answers. */
class CppDumbModel {
  /**
   * Unset until the backend reports; the example waits for its first true value.
   */
  val isBackendReady: IOptProperty<Boolean> = OptProperty()
  /**
   * The example expects the backend to answer with the request's number.
   */
  val doRequest = RdCall<CppRdExampleRequest, CppRdExampleResponse>()
}

/**
 * One model per project model, created on first access.
 */
val ClientProjectModel.cppDumbModel: CppDumbModel
  get() = getOrCreateExtension(CppDumbModel::class.java, ::CppDumbModel)
