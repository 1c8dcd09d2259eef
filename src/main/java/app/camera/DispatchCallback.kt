/*
 * Adapts one `target` object to several callback interfaces, so that one class can act as a future
 * callback, a binder client call, an event-stream listener, a future resolver and a camera helper.
 * Each method casts `target` to the type it needs, and `kind` picks the branch in the shared
 * failure and success handlers. The constructors choose `target`: the secondary ones derive it
 * from `kind` or wrap an atomic creation state. The methods don't check that `target` has the
 * right type, so the caller must pair each method with the matching `kind` and `target`.
 */
package app.camera

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.util.Log
import android.view.PointerIcon

import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Preconditions

import app.tasks.TaskCompletionSource

import atomics.AtomicValue
import binder.BaseBinderProxy
import camera.CameraRuntime
import camera.CanceledException
import camera.ClosableResource
import camera.PendingSurface
import camera.RotationMonitor
import camera.StateValue
import camera.States
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.common.util.concurrent.ListenableFuture
import concurrent.ResultCallback
import core.CameraSelection
import core.LensFacingFilter
import core.ObserverEntry
import cursor.CursorMap
import cursor.CursorView
import errors.InterruptedError
import events.EventEmitter
import events.StreamListener
import functions.Transform
import futures.AsyncTransform
import futures.CombinedFuture
import futures.DoneFutures
import futures.FutureFactory
import futures.Listener
import localization.LocaleResources
import plugin.ChannelState
import plugin.Replies
import plugin.ReplyHandle
import plugin.ShutdownResolver
import quirks.QuirkRegistry
import refs.Refs
import remote.ClientCall
import requests.ParcelRequest
import runnables.LatchRunnable
import runnables.TaggedAction
import service.ServiceClient
import service.ServiceProxy
import ui.HostView
import video.EncoderSession

import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class DispatchCallback(val kind: Int, var target: Any?) : 
    ResultCallback,
    io.flutter.view.p,
    AsyncTransform,
    StreamListener,
    ClientCall,
    Listener,
    CallbackToFutureAdapter.Resolver<Any?> {

  /**
   * Kinds 24 and 25 get a quirk lookup and a fresh `CameraSelection`, kind 15 keeps `target` null,
   * and any other kind starts from an empty `LinkedHashSet`, which `addLensFacing` fills.
   */
  constructor(kind: Int) : this(kind, null) {
      when (kind) {
          15 -> {}
          24 -> target = QuirkRegistry.instance.get(LargeJpegImageQuirk::class.java) as LargeJpegImageQuirk?
          25 -> target = CameraSelection()
          else -> target = LinkedHashSet<Any?>()
      }
  }

  /**
   * Only `uuid` is kept, as `target` with kind 23; the other arguments are not stored.
   */
  constructor(uuid: UUID, n: Int, bytes: ByteArray, uuidArray: Array<UUID>) : 
      this(23, uuid)

  /**
   * The sequencer argument is not stored. `target` starts as an atomic `PENDING` state, which
   * `suspendUntilReady` must move to `CREATING` before `markCreated` can succeed.
   */
  constructor(concurrentSequencer: ConcurrentSequencer) : 
      this(0, Refs.atomic(CreationState.PENDING))

  override fun a() {
      // Empty
  }

  /**
   * Writes a binder request by hand: the interface token, then a presence flag (0 for a null
   * request, 1 followed by the request's own parcel form), then sends it and completes the task
   * with null.
   */
  override fun accept(client: Any?, taskSource: Any?) {
      val receiver = target as ParcelRequest?
      val serviceClient: BaseGmsClient = client as ServiceClient
      val source = taskSource as TaskCompletionSource
      val proxy: BaseBinderProxy = serviceClient.getService() as ServiceProxy
      val parcelObtain = Parcel.obtain()
      parcelObtain.writeInterfaceToken(proxy.descriptor)
      if (receiver == null) {
          parcelObtain.writeInt(0)
      } else {
          parcelObtain.writeInt(1)
          receiver.writeToParcel(parcelObtain, 0)
      }
      try {
          // Transaction code 1, one-way, so there is no reply parcel. The parcel is recycled even
          // if transact throws, but the task then stays incomplete.
          proxy.remote.transact(1, parcelObtain, null, IBinder.FLAG_ONEWAY)
      } finally {
          parcelObtain.recycle()
      }
      source.task.complete(null)
  }

  /**
   * The transform runs before `immediate` is called, so if it throws, the exception leaves `apply`
   * directly instead of yielding a failed future.
   */
  override fun apply(input: Any?): ListenableFuture<Any?> {
      return FutureFactory.immediate((target as Transform).apply(input))
  }

  /**
   * Routes a failure by `kind`: 4 and 5 report every error, 6 and 7 turn a `CanceledException`
   * into a null success, 10 closes the resource, 27 shuts the session down, and any other kind
   * logs and terminates an encoder session.
   */
  override fun onFailure(e: Throwable) {
      when (kind) {
          4 -> {
              val handle = target as ReplyHandle
              Replies.error(e, handle)
          }
          5 -> {
              val handle = target as ReplyHandle
              Replies.error(e, handle)
          }
          6 -> {
              val handle = target as ReplyHandle
              if (e is CanceledException) {
                  Replies.success(null, handle)
              } else {
                  Replies.error(e, handle)
              }
          }
          7 -> {
              val handle = target as ReplyHandle
              if (e is CanceledException) {
                  Replies.success(null, handle)
              } else {
                  Replies.error(e, handle)
              }
          }
          10 -> {
              (target as ClosableResource).close()
          }
          27 -> {
              // The main-thread task runs before any teardown below. On the main thread it runs
              // inline, because posting and then waiting would block the thread that has to run
              // it.
              val session = target as ProviderSession
              // Runs the task on the main thread, blocking until it has finished there
              val task = MainThreadTask(27, session)
              if (Looper.getMainLooper().isCurrentThread) {
                  task.run()
              } else {
                  val countDownLatch = CountDownLatch(1)
                  val posted = Handler(Looper.getMainLooper()).post(LatchRunnable(25, task, countDownLatch))
                  Preconditions.checkState(posted, "Unable to post to main thread")
                  try {
                      // `await` returns false if the latch has not reached zero within 30,000 ms;
                      // that becomes an `IllegalStateException`, and an interrupt is rethrown
                      // wrapped in `InterruptedError`.
                      if (!countDownLatch.await(30000L, TimeUnit.MILLISECONDS)) {
                          throw IllegalStateException("Timeout to wait main thread execution")
                      }
                  } catch (interrupted: InterruptedException) {
                      throw InterruptedError(interrupted)
                  }
              }
              
              val runtime = session.cameraRuntime as CameraRuntime?
              val shutdownFuture: ListenableFuture<Any?>
              if (runtime != null) {
                  val registry = runtime.observerRegistry
                  val observers = registry.observers
                  // Drop the observers owned by this session, compacting the list in place
                  var kept = 0
                  for (readIndex in 0..observers.lastIndex) {
                      val entry = observers[readIndex]
                      if ((entry as ObserverEntry).owner != session) {
                          if (kept != readIndex) {
                              observers[kept] = entry
                          }
                          kept++
                      }
                  }
                  if (kept < observers.size) {
                      // Removing from the end means no element shifts while the tail is trimmed.
                      for (removeIndex in observers.lastIndex downTo kept) {
                          observers.removeAt(removeIndex)
                      }
                  }
                  val currentRuntime = session.cameraRuntime as CameraRuntime
                  synchronized(currentRuntime.initLock) {
                       // Drops any handler callbacks and messages posted with this token before
                       // the state changes, while holding `initLock`.
                       currentRuntime.handler.removeCallbacksAndMessages("retry_token")
                       val stateIndex = States.ordinal(currentRuntime.state)
                       // State index 0 becomes 5 with an already-done future, and 1 throws.
                       // Indices 2 and 3 become 5, release the executor and build and store a new
                       // shutdown future. Any other index returns the future already stored on the
                       // runtime.
                       shutdownFuture = when (stateIndex) {
                           0 -> {
                               currentRuntime.state = 5
                               DoneFutures.EMPTY
                           }
                           1 -> {
                               throw IllegalStateException("CameraX could not be shutdown when it is initializing.")
                           }
                           2, 3 -> {
                               currentRuntime.state = 5
                               CameraRuntime.releaseExecutor(currentRuntime.executor)
                               currentRuntime.shutdownFuture = CallbackToFutureAdapter.getFuture(ShutdownResolver(2, currentRuntime))
                               currentRuntime.shutdownFuture!!
                           }
                           else -> {
                               currentRuntime.shutdownFuture!!
                           }
                       }
                  }
              } else {
                  shutdownFuture = DoneFutures.EMPTY
              }
              
              val lock = session.lock
              // Under the session lock, the pending initialize future is dropped, the shutdown
              // future is recorded and the camera maps are cleared, so lock holders never see a
              // half-reset session. `configure(null, null)` then runs outside the lock.
              synchronized(lock) {
                  val session2 = session
                  session2.initializeFuture = null
                  session2.shutdownFuture = shutdownFuture
                  (session2.cameras as HashMap<*, *>).clear()
                  (session2.cameraKeys as HashSet<*>).clear()
              }
              session.configure(null, null)
          }
          else -> {
              Log.e("VideoEncoderSession", "VideoEncoder configuration failed.", e)
              (target as EncoderSession).terminate()
          }
      }
  }

  /**
   * Kinds 4 and 5 reply null, and 6 forwards the `StateValue`. Kind 7 widens the `Int` result to
   * `Long` and throws `ClassCastException` if the result is not an `Int`. The other kinds ignore
   * success.
   */
  override fun onSuccess(result: Any?) {
      when (kind) {
          4 -> {
              Replies.success(null, target as ReplyHandle)
          }
          5 -> {
              Replies.success(null, target as ReplyHandle)
          }
          6 -> {
              Replies.success(result as StateValue, target as ReplyHandle)
          }
          7 -> {
              Replies.success((result as Int).toLong(), target as ReplyHandle)
          }
          10 -> {
              // Nothing to do
          }
          27 -> {
              // Nothing to do
          }
          else -> {
              // Nothing to do
          }
      }
  }

  override fun d() {
      val surface = target as PendingSurface
      // Releasing before `set(null)` means that listeners on the completer's future run only after
      // `release()` has returned.
      surface.release()
      surface.completer.set(null)
  }

  fun setPointerIcon(kind: String) {
      val delegate = (target as ChannelState).delegate as CursorView
      val basic = 1000
      // The name-to-system-type table is built on the first call and cached in a static field
      // shared by all instances. Several names share one type; for example `resizeLeft`,
      // `resizeRight`, `resizeColumn` and `resizeLeftRight` all map to 1014.
      if (ChannelState.systemCursors == null) {
          val cursors = CursorMap(0)
          cursors.put("alias", 1010)
          cursors.put("allScroll", 1013)
          cursors.put("basic", basic)
          cursors.put("cell", 1006)
          cursors.put("click", 1002)
          cursors.put("contextMenu", 1001)
          cursors.put("copy", 1011)
          cursors.put("forbidden", 1012)
          cursors.put("grab", 1020)
          cursors.put("grabbing", 1021)
          cursors.put("help", 1003)
          cursors.put("move", 1013)
          cursors.put("none", 0)
          cursors.put("noDrop", 1012)
          cursors.put("precise", 1007)
          cursors.put("text", 1008)
          cursors.put("resizeColumn", 1014)
          cursors.put("resizeDown", 1015)
          cursors.put("resizeDownLeft", 1016)
          cursors.put("resizeDownRight", 1017)
          cursors.put("resizeLeft", 1014)
          cursors.put("resizeLeftRight", 1014)
          cursors.put("resizeRight", 1014)
          cursors.put("resizeRow", 1015)
          cursors.put("resizeUp", 1015)
          cursors.put("resizeUpDown", 1015)
          cursors.put("resizeUpLeft", 1017)
          cursors.put("resizeUpRight", 1016)
          cursors.put("resizeUpLeftDownRight", 1017)
          cursors.put("resizeUpRightDownLeft", 1016)
          cursors.put("verticalText", 1009)
          cursors.put("wait", 1004)
          cursors.put("zoomIn", 1018)
          cursors.put("zoomOut", 1019)
          ChannelState.systemCursors = cursors
      }
      // An unknown name falls back to 1000, the value stored for `basic`.
      val iconType = ChannelState.systemCursors.getOrDefault(kind, basic) as Int
      // The delegate doubles as the `HostView` that supplies the context for loading the system
      // icon.
      delegate.setPointerIcon(PointerIcon.getSystemIcon((delegate as HostView).context, iconType))
  }

  fun selectCamera(lensFacing: Int, enabled: Boolean) {
      val selection = target as CameraSelection
      // When `enabled` is false, the call has no effect on the selection.
      if (enabled) {
          selection.select(lensFacing)
      }
  }

  suspend fun suspendUntilReady(): Any {
      // Only the first call finds `PENDING`. A later call, or one made after `markCreated`, fails
      // the compare-and-set and throws.
      if (!(target as AtomicValue).compareAndSet(CreationState.PENDING, CreationState.CREATING)) {
          throw NullPointerException()
      }
      return Unit
  }

  fun getLocalizedString(key: String, localeTag: String?): String? {
      val localeResources = target as LocaleResources
      var context: Context = localeResources.context
      // With a tag, a copy of the current configuration gets the new locale, and lookups go
      // through a context built from it. For example, the same key can resolve to the string of
      // another language without changing the app's own configuration.
      if (localeTag != null) {
          val locale = LocaleResources.localeFromString(localeTag)
          val configuration = Configuration(localeResources.context.resources.configuration)
          configuration.setLocale(locale)
          context = localeResources.context.createConfigurationContext(configuration)
      }
      // The package name comes from the original context, and the identifier is looked up in the
      // locale-specific one; 0 means no such string resource, so the method returns null.
      val packageName = localeResources.context.packageName
      val identifier = context.resources.getIdentifier(key, "string", packageName)
      if (identifier != 0) {
          return context.resources.getString(identifier)
      }
      return null
  }

  override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
      val future = target as CombinedFuture
      // A second attach fails here with `IllegalStateException`, so the combined future's result
      // can only ever be bound to one completer. The returned string serves only as a debug label
      // for the adapter's future.
      Preconditions.checkState(future.resultCompleter == null, "The result can only set once!")
      future.resultCompleter = completer
      return "ListFuture[$this]"
  }

  fun findJpegEndOffset(bytes: ByteArray): Int {
      val quirk = target as LargeJpegImageQuirk?
      if (quirk != null && ("Samsung".equals(Build.BRAND, ignoreCase = true)
              && LargeJpegImageQuirk.a.contains(Build.MODEL.uppercase(Locale.US))
              || LargeJpegImageQuirk.e() || bytes.size > 10000000)) {
          // Walk the segments up to the start of scan, then look for the end-of-image marker
          var offset = 2
          var end = -1
          // The bound guarantees that the marker byte and both length bytes can be read. The walk
          // starts at 2, just past the start-of-image marker.
          while (offset + 4 <= bytes.size) {
              val marker = bytes[offset].toInt()
              // Each segment must begin with 0xFF, which reads as -1 in a signed byte. Any other
              // byte stops the walk and leaves `end` at -1.
              if (marker != -1) {
                  break
              }
              var scan = offset + 2
              // The length is big-endian and covers the two length bytes but not the marker, hence
              // the `+ 2` below. For example, a segment at 2 with length 0x0010 moves `offset` to
              // 20.
              val segmentLength = ((bytes[scan].toInt() and 0xff) shl 8) or (bytes[offset + 3].toInt() and 0xff)
              if (bytes[offset + 1].toInt() == -38) {
                  while (scan + 2 <= bytes.size) {
                      // 0xFF 0xD9 read as -1 and -39. `end` points just past the D9 byte; if the
                      // pair is never found, the full length is returned.
                      if (bytes[scan].toInt() == -1 && bytes[scan + 1].toInt() == -39) {
                          end = scan + 2
                          break
                      }
                      scan++
                  }
                  break
              }
              offset += segmentLength + 2
          }
          if (end != -1) {
              return end
          }
          return bytes.size
      }
      return bytes.size
  }

  fun markCreated() {
      val state = target as AtomicValue
      // The state becomes CREATED unconditionally; it throws unless the old value was CREATING.
      if (AtomicValue.UPDATER.getAndSet(state, CreationState.CREATED) != CreationState.CREATING) {
          throw NullPointerException()
      }
  }

  @Suppress("UNCHECKED_CAST")
  fun addLensFacing(lensFacing: Int) {
      // -1 is rejected with `IllegalStateException` before anything is added. The set keeps
      // filters in the order they were added.
      Preconditions.checkState(lensFacing != -1, "The specified lens facing is invalid.")
      (target as LinkedHashSet<Any?>).add(LensFacingFilter(lensFacing))
  }

  fun flushPendingUpdate() {
      val monitor = target as RotationMonitor
      // Locking the pending holder makes concurrent flushes take turns. `getAndSet(null)` consumes
      // the value, so each pending update is handled at most once.
      synchronized(monitor.pending) {
          val pendingValue = monitor.pending.getAndSet(null) as Int?
          if (pendingValue != null) {
              // A pending value equal to the current one is dropped without calling
              // `applyPending`.
              if (pendingValue != monitor.currentValue()) {
                  monitor.applyPending()
              }
              return
          }
      }
  }

  override fun onCancel() {
      // Here `target` is another `DispatchCallback` wrapping the channel state. Clearing the
      // delegate and refreshing stops events reaching the canceled listener.
      val state = (target as DispatchCallback).target as ChannelState
      state.delegate = null
      state.refresh()
  }

  override fun onListen(events: EventEmitter) {
      // The emitter is wrapped in a `TaggedAction` and installed as the delegate, then `refresh()`
      // lets the state act on the new delegate.
      val action = TaggedAction(13, events)
      val state = (target as DispatchCallback).target as ChannelState
      state.delegate = action
      state.refresh()
  }
}
