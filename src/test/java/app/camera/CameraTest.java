/*
 * Robolectric tests that build DispatchCallback from a kind number and a target and check each
 * behaviour through its effects. The cases cover channel replies, camera-provider shutdown,
 * resource release, lens selection, creation state, futures, JPEG end offsets and rotation
 * updates. camera is a shared fixture, a ClosableResource that flips closed[0], and x is a bare
 * Exception used as the failure in several cases.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import atomics.AtomicValue;
import camera.*;
import core.*;
import functions.Transform;
import futures.*;
import plugin.ReplyHandle;
import video.EncoderSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    boolean[] closed = {false};
    /**
     * Closing sets the flag, so tests can see that a callback closed the resource.
     */
    ClosableResource camera = () -> closed[0] = true;
    Exception x = new Exception();

    @Test
    public void replies() {
        List<Object> got = new ArrayList<>();
        ReplyHandle h = got::add;
        // A list holding one null, the reply expected both for a dropped value and for a
        // cancellation.
        List<?> none = asList((Object) null);
        new DispatchCallback(4, h).onSuccess("x");
        new DispatchCallback(7, h).onSuccess(3);
        new DispatchCallback(6, h).onFailure(new CanceledException());
        new DispatchCallback(5, h).onFailure(x);
        // Kind 4 drops "x" and replies with a single null, kind 7 widens 3 to the Long 3L, kind 6
        // turns a cancellation into a single null, and kind 5 sends the three-part list that
        // Replies.error builds.
        assertEquals(asList(none, asList(3L), none, asList("Exception", "java.lang.Exception", "Cause: null")), got);
    }

    @Test
    public void shutdown() {
        ProviderSession s = new ProviderSession();
        CameraRuntime rt = new CameraRuntime(Executors.newSingleThreadExecutor());
        s.configure(rt, null);
        DispatchCallback c = new DispatchCallback(27, s);
        // In state 2 the failure path throws IllegalStateException, and the session stays attached
        // to the runtime.
        rt.state = 2;
        assertThrows(IllegalStateException.class, () -> c.onFailure(x));
        assertSame(rt, s.cameraRuntime);
        ObserverEntry other = new ObserverEntry(x);
        // Two observers belong to s and one to another owner; only the foreign observer may
        // survive.
        rt.observerRegistry.observers.addAll(asList(new ObserverEntry(s), other, new ObserverEntry(s)));
        s.cameras.put(0, camera);
        rt.state = 3;
        // In state 3 the same failure runs the shutdown. It removes s's observers, closes and
        // clears its cameras, shuts down the executor, detaches the runtime and shares the
        // runtime's shutdown future.
        c.onFailure(x);
        assertEquals(asList(other), rt.observerRegistry.observers);
        assertTrue(closed[0] && s.cameras.isEmpty() && ((ExecutorService) rt.executor).isShutdown());
        assertNull(s.cameraRuntime);
        assertSame(rt.shutdownFuture, s.shutdownFuture);
        // The shutdown future completes only after the main looper runs its queued messages.
        ShadowLooper.idleMainLooper();
        assertTrue(s.shutdownFuture.isDone());
    }

    @Test
    public void resources() {
        EncoderSession e = new EncoderSession();
        // A kind-0 failure terminates an EncoderSession, and a kind-10 failure closes a resource.
        new DispatchCallback(0, e).onFailure(x);
        new DispatchCallback(10, camera).onFailure(x);
        // A real Surface over a SurfaceTexture, so isValid can turn false once d releases it; d
        // also completes the released future.
        PendingSurface p = new PendingSurface(new Surface(new SurfaceTexture(0)));
        new DispatchCallback(0, p).d();
        assertTrue(e.terminated.isDone() && closed[0] && !p.surface.isValid() && p.released.isDone());
    }

    @Test
    public void lensFacing() {
        DispatchCallback c = new DispatchCallback(25);
        // Kind 25 makes a CameraSelection with the given lens facing as its target.
        c.selectCamera(1, true);
        assertEquals(1, (int) ((CameraSelection) c.getTarget()).lensFacing);
        DispatchCallback f = new DispatchCallback(0);
        // Kind 0 adds a LensFacingFilter to a set, and a facing of -1 is rejected with
        // IllegalStateException.
        f.addLensFacing(0);
        assertEquals(0, ((LensFacingFilter) ((Set<?>) f.getTarget()).iterator().next()).lensFacing);
        assertThrows(IllegalStateException.class, () -> f.addLensFacing(-1));
    }

    @Test
    public void creationState() {
        DispatchCallback c = new DispatchCallback(new ConcurrentSequencer());
        // The target is an AtomicValue that moves to CREATING on suspendUntilReady and to CREATED
        // on markCreated.
        AtomicValue v = (AtomicValue) c.getTarget();
        c.suspendUntilReady(null);
        assertEquals(CreationState.CREATING, v.value);
        c.markCreated();
        assertEquals(CreationState.CREATED, v.value);
    }

    @Test
    public void futures() throws Exception {
        // A Transform of x + 1 applied to 2 yields a future holding 3.
        assertEquals(3, new DispatchCallback(0, (Transform) x -> (int) x + 1).apply(2).get());
        CombinedFuture f = new CombinedFuture(asList(FutureFactory.immediate(1), FutureFactory.immediate(2)));
        // Two immediate futures combine into the list 1, 2, in input order.
        assertEquals(asList(1, 2), f.result.get());
        DispatchCallback r = new DispatchCallback(0, f);
        // With resultCompleter cleared, the first attachCompleter returns "ListFuture[" plus the
        // callback's toString and "]", and a second call on the same callback throws
        // IllegalStateException.
        f.resultCompleter = null;
        CallbackToFutureAdapter.getFuture(c -> {
            assertEquals("ListFuture[" + r + "]", r.attachCompleter(c));
            assertThrows(IllegalStateException.class, () -> r.attachCompleter(c));
            return null;
        });
    }

    @Test
    public void jpegEnd() {
        // The device brand and model are set before the kind-24 callback is made.
        ShadowBuild.setBrand("vivo");
        ShadowBuild.setModel("V2039");
        DispatchCallback c = new DispatchCallback(24);
        byte[] jpeg = {-1, -40, -1, -37, 0, 2, -1, -38, 0, 2, -1, -39, 7};
        // The end offset of the array as given is 12; after byte 11 is zeroed it becomes 13, the
        // array's full length.
        assertEquals(12, c.findJpegEndOffset(jpeg));
        jpeg[11] = 0;
        assertEquals(13, c.findJpegEndOffset(jpeg));
    }

    @Test
    public void rotation() {
        int[] source = {0};
        // The monitor reads its value from source[0] through the lambda.
        RotationMonitor m = new RotationMonitor(() -> source[0]);
        DispatchCallback c = new DispatchCallback(0, m);
        source[0] = 1;
        m.pending.set(0);
        // source already holds 1, but with pending at 0 the flush leaves the current value at 0;
        // once pending is 1, the next flush picks up 1.
        c.flushPendingUpdate();
        assertEquals(0, m.currentValue());
        m.pending.set(1);
        c.flushPendingUpdate();
        assertEquals(1, m.currentValue());
    }
}
