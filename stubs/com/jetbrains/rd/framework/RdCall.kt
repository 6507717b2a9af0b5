// Stand-in for rd's calls: a request sent to the other side and answered by the handler that side set.
package com.jetbrains.rd.framework

import com.jetbrains.rd.util.lifetime.Lifetime
import kotlin.coroutines.cancellation.CancellationException

class RdCall<TReq, TRes> {
  @Volatile
  private var handler: ((TReq) -> TRes)? = null

  /** The answering side sets the handler. */
  fun set(handler: (TReq) -> TRes) {
    this.handler = handler
  }

  /** Sends [request] and returns the answer; cancelled if [lifetime] has ended. */
  suspend fun startSuspending(lifetime: Lifetime, request: TReq): TRes {
    if (!lifetime.isAlive) throw CancellationException("Lifetime ended before $request was sent")
    return checkNotNull(handler) { "No handler on the other side for $request" }(request)
  }
}
