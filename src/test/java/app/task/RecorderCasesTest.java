/*
 * Builds the objects that each recorder-related TaskRunnable task reads, runs the task on the
 * calling thread, and then checks the state the task leaves behind. The cases cover surface
 * requests that start encoder sessions, session release after a failure, audio track release,
 * audio and stream callbacks, encoder stop and start, observers, and saving view-item state. Two
 * per-test fields are shared by every case. The heard list records callback events in the order
 * they arrive. The direct executor runs work inline, so every effect is visible as soon as run
 * returns.
 */
package app.task;

import static org.junit.Assert.*;

import android.media.*;
import android.os.Handler;
import android.os.Looper;
import android.util.Range;
import android.util.Size;
import d0.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicBoolean;
import k0.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RecorderCasesTest {
    /**
     * Receives every callback invocation in arrival order, and tests compare it with an expected
     * list, so order matters. JUnit creates a new test object for each method, so each case starts
     * with an empty list.
     */
    private final List<Object> heard = new ArrayList<>();
    /**
     * Runs each command on the calling thread, so whatever a component submits through it has
     * finished by the time the submitting call returns.
     */
    private final Executor direct = Runnable::run;

    /**
     * Calls TaskRunnable.run directly instead of posting it, so an exception thrown by the task
     * reaches the test; assertThrows depends on this.
     */
    private void run(Object a, Object b, Object c, int id) {
        new TaskRunnable(a, b, c, id).run();
    }

    /**
     * The Recorder gets the inline executor, and the request's b and d fields are filled before
     * the task reads them; the caller still passes the request to run separately.
     */
    private SurfaceRequestListener recorder(G.SurfaceRequest request) {
        SurfaceRequestListener task = new SurfaceRequestListener();
        task.g = new Recorder(direct);
        request.b = new Size(1280, 720);
        request.d = new Range<>(0, 0);
        return task;
    }

    @Test
    public void surfaceRequestStartsEncoderSession() {
        G.SurfaceRequest request = new G.SurfaceRequest();
        SurfaceRequestListener task = recorder(request);
        run(task, request, M.Timebase.UPTIME, 12);
        // The session is read from the recorder only after the task has run, so it is the one the
        // task installed.
        VideoEncoderSession session = task.g.c0;
        assertSame(request, session.f);
        assertEquals("READY", SessionStates.name(session.g));
        assertSame(session.encoder, task.g.encoder);
        assertEquals(6222222, task.g.d0_3.j);
        // The codec's input format must carry what recorder() put on the request: the "video/avc"
        // MIME type and the 1280 width.
        MediaFormat format = session.encoder.e.getInputFormat();
        assertEquals("video/avc", format.getString(MediaFormat.KEY_MIME));
        assertEquals(1280, format.getInteger(MediaFormat.KEY_WIDTH));
    }

    @Test
    public void configurationFailureReleasesSession() {
        G.SurfaceRequest request = new G.SurfaceRequest();
        SurfaceRequestListener task = recorder(request);
        run(task, request, M.Timebase.UPTIME, 12);
        VideoEncoderSession session = task.g.c0;
        // The session is wrapped in a DispatchCallback with id 28; its onFailure must move the
        // session to RELEASED and complete all three of its futures.
        new app.camera.DispatchCallback(28, session).onFailure(new Exception());
        assertEquals("RELEASED", SessionStates.name(session.g));
        assertEquals(9, session.encoder.F);
        assertTrue(session.releasedFuture.isDone() && session.readyToReleaseFuture.isDone() && session.terminated.isDone());
    }

    @Test
    public void servicedRequestIgnoredAndUnknownStateThrows() {
        G.SurfaceRequest request = new G.SurfaceRequest();
        SurfaceRequestListener task = recorder(request);
        VideoEncoderSession old = task.g.c0;
        // With the current session forced to 6, the task must reject the request with
        // IllegalStateException rather than replace the session.
        old.g = 6;
        assertThrows(IllegalStateException.class, () -> run(task, request, M.Timebase.UPTIME, 12));
        // Once request.h.r is cleared, running the task again must keep the same session object,
        // as the assertion below checks.
        request.h.r.set(null);
        run(task, request, M.Timebase.UPTIME, 12);
        assertSame(old, task.g.c0);
    }

    @Test
    public void surfaceUpdateCancelled() {
        M.H0_2 owner = new M.H0_2();
        owner.b = owner;
        SurfaceUpdate entry = new SurfaceUpdate();
        // The entry is placed in both collections so the test can prove that the task removes it
        // from each one and also sets the flag.
        owner.s.add(entry);
        owner.e.add(entry);
        AtomicBoolean cancelled = new AtomicBoolean();
        run(cancelled, owner, entry, 13);
        assertTrue(cancelled.get() && owner.s.isEmpty() && owner.e.isEmpty());
    }

    @Test
    public void lastAudioTrackReleaseShutsExecutor() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The seeded count of 2 means the first release must leave the shared executor in place,
        // which the loop asserts, and only the second release shuts it down and clears the static
        // field. The test itself leaves the field null afterwards.
        d1.z_2.s = executor;
        d1.z_2.t = 2;
        for (int i = 0; i < 2; i++) {
            assertSame(executor, d1.z_2.s);
            run(new AudioTrack(3, 44100, 4, 2, 4096, 1), new Handler(Looper.getMainLooper()), (X0.TrackReleaseListener) () -> heard.add(1), 14);
        }
        // The release listeners are posted to a main-looper Handler, so heard stays empty until
        // the looper is idled; after idling it must hold one entry per release.
        ShadowLooper.idleMainLooper();
        assertEquals(2, heard.size());
        assertTrue(executor.isShutdown());
        assertNull(d1.z_2.s);
    }

    @Test
    public void audioCallbacksSetBeforeStart() {
        g0.AudioSource source = new g0.AudioSource();
        X.RecorderCallback callback = new X.RecorderCallback(10, null, null);
        run(source, direct, callback, 15);
        assertSame(callback, source.k);
        // Values 2 and 3 of g must both make the task fail with AssertionError, whereas the
        // freshly built source accepted the same callback above.
        for (source.g = 2; source.g < 4; source.g++) {
            assertThrows(AssertionError.class, () -> run(source, direct, callback, 15));
        }
        g0.AudioStreamHolder owner = new g0.AudioStreamHolder();
        owner.g = new g0.AudioStream();
        owner.g.a = new AudioRecord(1, 44100, 16, 2, 4096);
        SilenceListener streamCallback = silenced -> {};
        Q.SequentialExecutor executor = new Q.SequentialExecutor(direct);
        // Task 16 must store both the stream callback and the SequentialExecutor on the stream
        // held by owner.
        run(owner, streamCallback, executor, 16);
        assertSame(streamCallback, owner.g.h);
        assertSame(executor, owner.g.i);
        assertNotNull(owner.g.k);
    }

    /**
     * "start" and the EncodeException itself are recorded in heard, so a test can tell the two
     * callbacks apart by what ends up in the list.
     */
    private EncoderCallback encoderCallback() {
        return new EncoderCallback() {
            public void onEncodeStart() {
                heard.add("start");
            }

            public void onEncodeError(EncodeException error) {
                heard.add(error);
            }
        };
    }

    @Test
    public void encoderErrorReported() {
        Throwable cause = new Exception();
        // The four-argument form takes an int, a message and a cause; the callback must receive an
        // EncodeException whose cause is the same object.
        new TaskRunnable(encoderCallback(), 0, "failed", cause).run();
        assertSame(cause, ((EncodeException) heard.get(0)).getCause());
    }

    /**
     * Builds a 320x240 AVC encoder, writes the given value into F, attaches a SurfaceInput and
     * starts the codec, so the stop task has a running codec to act on.
     */
    private Encoder encoder(int state) throws Exception {
        X0.VideoEncoderConfigBuilder config = new X0.VideoEncoderConfigBuilder();
        config.a = "video/avc";
        config.d = new Size(320, 240);
        Encoder encoder = new Encoder(direct, config.a());
        encoder.F = state;
        encoder.f = new SurfaceInput();
        encoder.e.start();
        return encoder;
    }

    @Test
    public void codecStoppedAndStateMoved() throws Exception {
        Encoder pendingStart = encoder(5);
        Encoder failed = encoder(8);
        for (Encoder encoder : new Encoder[]{pendingStart, failed}) {
            // Each run must call its Runnable exactly once, in loop order, which is why heard is
            // compared with the two encoders in sequence.
            run(encoder, new ArrayList<>(), (Runnable) () -> heard.add(encoder), 18);
        }
        assertEquals(Arrays.asList(pendingStart, failed), heard);
        assertTrue(pendingStart.B && !failed.B);
        // F must move from 5 to 2 for one encoder and from 8 to 1 for the other, and only the
        // first gets B set.
        assertEquals(2, pendingStart.F);
        assertEquals(1, failed.F);
    }

    @Test
    public void encoderStartPostedUnlessFailed() throws Exception {
        CodecCallback owner = new CodecCallback();
        // Runs task 20 with F at 2 and then at 8; because the executor is inline, heard must
        // contain only the single "start" from the first run.
        for (int state : new int[]{2, 8}) {
            owner.l = encoder(state);
            run(owner, direct, encoderCallback(), 20);
        }
        assertEquals(Arrays.asList("start"), heard);
    }

    @Test
    public void observerToldCurrentValue() {
        BufferProviderObservable owner = new BufferProviderObservable();
        M.ValueObserver observer = heard::add;
        // Registering must store the observer with its executor in q and immediately deliver the
        // current value, INACTIVE for a new observable, through that executor.
        run(owner, observer, direct, 19);
        assertSame(direct, owner.q.get(observer));
        assertEquals(Arrays.asList(f0.BufferProviderState.INACTIVE), heard);
    }

    @Test
    public void itemStateSavedAndViewRefreshed() {
        n1.f_2 owner = new n1.f_2();
        n1.s_2 view = owner.s = new n1.s_2(RuntimeEnvironment.getApplication());
        n1.q_2 target = new n1.q_2();
        // The view and target reference each other, and view.t points back to the target, so the
        // task can reach the target from the owner's view.
        view.r = target;
        target.d = view;
        view.t = new n1.m_2();
        view.t.y = target;
        n1.e_2 item = new n1.e_2();
        item.a = 5;
        item.b = new n1.H_2();
        // The three-argument task must record "page" in target.c, put item.b into target.s under
        // key 5, and request a layout on the view.
        new TaskRunnable(owner, "page", item).run();
        assertEquals("page", target.c);
        assertSame(item.b, target.s.get(5));
        assertTrue(view.L && view.isLayoutRequested());
    }

    @Test
    public void targetGetsCompatValue() {
        // Both overloads record value.a and then the callback, so task 22 and task 23 leave
        // entries of the same shape in heard.
        M.p target = new M.p() {
            public void b(w.h_2 value, r.v_2 callback) {
                Collections.addAll(heard, value.a, callback);
            }

            public void c(w.h_2 value, J3.a_2 callback) {
                Collections.addAll(heard, value.a, callback);
            }
        };
        z.j0_2 value = new z.j0_2();
        Object first = new r.v_2(), second = new J3.a_2();
        new TaskRunnable(target, null, value, first, 22).run();
        new TaskRunnable(target, null, value, second, 23).run();
        // Each task must wrap the original z.j0_2 in the w.h_2 it hands over (it appears as
        // value.a) and pass its own callback object. Task 22 passes the r.v_2 and task 23 passes
        // the J3.a_2.
        assertEquals(Arrays.asList(value, first, value, second), heard);
    }
}
