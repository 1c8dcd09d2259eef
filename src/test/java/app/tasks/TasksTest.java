/*
 * Checks that a TaskCompletionSource completes only once, and that each ExecutorListener hands the
 * finished task to its listener on the given executor. The UI executor runs on the main looper,
 * and the worker executor runs on another thread. A mode argument makes a listener forward only
 * successes or only failures.
 */
package app.tasks;

import static org.junit.Assert.*;
import core.TaskImpl;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    @Test
    public void executorsRunListenersOnce() throws Exception {
        var source = new TaskCompletionSource();
        List<TaskImpl> ui = new ArrayList<>();
        // The worker listener runs on another thread, so a blocking queue both makes the hand-off
        // safe and lets poll wait for it; the UI listener runs on the main looper, so a plain list
        // is enough.
        var worker = new LinkedBlockingQueue<TaskImpl>();
        source.task.addListener(new ExecutorListener(AppExecutors.uiExecutor, ui::add));
        source.task.addListener(new ExecutorListener(AppExecutors.workerExecutor, worker::add));
        assertTrue(source.trySetResult("done"));
        // A task that has already completed refuses a second result.
        assertFalse(source.trySetResult("again"));
        assertSame(source.task, worker.poll(5, TimeUnit.SECONDS));
        // The UI listener has only been queued on the main looper and does not run until the
        // looper is idled.
        assertTrue(ui.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(source.task), ui);
        assertTrue(worker.isEmpty());
    }

    @Test
    public void modesFilterOutcomes() {
        List<Object> got = new ArrayList<>();
        var holder = new DelegateHolder((Object) null) {
            public void onSuccess(Object result) {
                got.add(result);
            }
            public void onFailure(Throwable e) {
                got.add(e);
            }
        };
        Executor direct = Runnable::run;
        TaskCompletionSource ok = new TaskCompletionSource(), failed = new TaskCompletionSource();
        // Modes 0 and 1 are both registered on both sources, yet got holds exactly "r" and error,
        // so each mode lets only one kind of outcome through.
        for (int mode = 0; mode < 2; mode++) {
            ok.task.addListener(new ExecutorListener(direct, holder, mode));
            failed.task.addListener(new ExecutorListener(direct, holder, mode));
        }
        var error = new Exception();
        ok.trySetResult("r");
        failed.trySetException(error);
        assertEquals(List.of("r", error), got);
        // A null exception is rejected with NullPointerException.
        assertThrows(NullPointerException.class, () -> new TaskCompletionSource().trySetException(null));
    }
}
