// Stand-in for kotlinx.coroutines: scopes, jobs, launch, withContext, runBlocking and dispatchers, on kotlin.coroutines.
package kotlinx.coroutines

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.resume
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine

interface CoroutineScope {
  val coroutineContext: CoroutineContext
}

private class ContextScope(override val coroutineContext: CoroutineContext) : CoroutineScope

/** A scope over [context], with a new [Job] unless the context has one. */
fun CoroutineScope(context: CoroutineContext): CoroutineScope =
  ContextScope(if (context[Job] != null) context else context + JobImpl(null))

/** A piece of work that completes once; jobs launched in a scope are the children of the scope's job. */
interface Job : CoroutineContext.Element {
  companion object Key : CoroutineContext.Key<Job>

  val children: Sequence<Job>

  /** Suspends until this job has completed. */
  suspend fun join()
}

private class JobImpl(parent: Job?) : AbstractCoroutineContextElement(Job), Job {
  private val childJobs = mutableListOf<Job>()
  private val waiters = mutableListOf<Continuation<Unit>>()
  private var isCompleted = false

  init {
    (parent as? JobImpl)?.let { synchronized(it) { it.childJobs += this } }
  }

  override val children: Sequence<Job>
    get() = synchronized(this) { childJobs.toList() }.asSequence()

  fun complete() {
    val toResume = synchronized(this) { isCompleted = true; waiters.toList().also { waiters.clear() } }
    toResume.forEach { it.resume(Unit) }
  }

  override suspend fun join() = suspendCoroutine { c ->
    val done = synchronized(this) { if (!isCompleted) waiters += c; isCompleted }
    if (done) c.resume(Unit)
  }
}

/** Runs the coroutines of its context: each start and each resumption is handed to [dispatch]. */
abstract class CoroutineDispatcher : ContinuationInterceptor {
  override val key: CoroutineContext.Key<*> get() = ContinuationInterceptor

  abstract fun dispatch(context: CoroutineContext, block: Runnable)

  override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> = object : Continuation<T> {
    override val context: CoroutineContext get() = continuation.context
    override fun resumeWith(result: Result<T>) = dispatch(context, Runnable { continuation.resumeWith(result) })
  }
}

fun Executor.asCoroutineDispatcher(): CoroutineDispatcher = object : CoroutineDispatcher() {
  override fun dispatch(context: CoroutineContext, block: Runnable) = execute(block)
}

/**
 * Default is an unbounded cached pool here; kotlinx bounds it by the CPU count.
 */
object Dispatchers {
  /** A pool of background threads; used when a coroutine's context names no dispatcher. */
  val Default: CoroutineDispatcher =
    Executors.newCachedThreadPool { Thread(it, "DefaultDispatcher-worker").apply { isDaemon = true } }.asCoroutineDispatcher()
}

/** Starts [block] as a child of this scope's job, on the dispatcher of [context] (else the scope's, else Default). */
fun CoroutineScope.launch(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job {
  val job = JobImpl(coroutineContext[Job])
  var newContext = coroutineContext + context + job
  if (newContext[ContinuationInterceptor] == null) newContext += Dispatchers.Default
  // Failures are only printed here; in kotlinx they also cancel a parent job that is not a
  // supervisor.
  block.startCoroutine(ContextScope(newContext), Continuation(newContext) { result ->
    result.exceptionOrNull()?.printStackTrace()
    // Completes without waiting for its children, unlike kotlinx jobs.
    job.complete()
  })
  return job
}

/** Runs [block] with [context] added (e.g. on another dispatcher) and resumes the caller with its result. */
suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = suspendCoroutine { cont ->
  val newContext = cont.context + context
  block.startCoroutine(ContextScope(newContext), Continuation(newContext) { cont.resumeWith(it) })
}

/** Runs [block] on the calling thread, which serves as its dispatcher, until it completes; returns its result. */
fun <T> runBlocking(block: suspend CoroutineScope.() -> T): T {
  val queue = LinkedBlockingQueue<Runnable>()
  val loop = object : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = queue.put(block)
  }
  var result: Result<T>? = null
  val context = loop + JobImpl(null)
  block.startCoroutine(ContextScope(context), Continuation(context) { result = it })
  // Returns without waiting for coroutines launched in its scope, unlike kotlinx.
  while (result == null) queue.take().run()
  return result!!.getOrThrow()
}
