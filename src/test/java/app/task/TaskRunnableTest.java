/*
 * Runs more TaskRunnable tasks inline and checks where their results go. The cases cover results
 * or errors routed to a callback, observing the first item with a matching key, ending a view
 * transition, WebView client events sent over a Pigeon channel, completing futures, choosing one
 * of two runnables, and recording a queue change. Each test wires real or small anonymous
 * collaborators and reads heard, which logs what the callbacks received in order.
 */
package app.task;

import static org.junit.Assert.*;

import A.W_2;
import A.j2_2;
import F3.s_2;
import G.DynamicRange;
import M.C_2;
import N0.EffectInfo;
import N0.d0_2;
import O3.U_2;
import O3.k_2;
import W.n_2;
import android.content.Context;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.A_2;
import b1.E_2;
import callbacks.ValueCallback;
import com.google.common.util.concurrent.ListenableFuture;
import java.security.*;
import java.security.cert.X509Certificate;
import java.util.*;
import java.util.concurrent.ExecutionException;
import messaging.Messenger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import r1.B_2;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final List<Object> heard = new ArrayList<>();

    @Test
    public void resultsOrErrorGoToCallback() {
        M.a_2 h = new M.a_2();
        h.b = new M.a_2.Callback() {
            public void onError(Throwable e) {
                heard.add(e);
            }

            public void a(List r) {
                heard.add(r);
            }
        };
        List results = List.of("x");
        Exception e = new Exception();
        // With a null first argument the results list goes to a(); in the next run a non-null
        // exception goes to onError, and the results are not delivered.
        new TaskRunnable(null, h, results, 1).run();
        new TaskRunnable(e, h, results, 1).run();
        assertEquals(List.of(results, e), heard);
    }

    /**
     * The key is what the task matches against, and the A_2 value shows which item was actually
     * observed.
     */
    private static C_2 item(String key, Object value) {
        A_2 state = new A_2(value);
        return new C_2() {
            public String h() {
                return key;
            }

            public A_2 K() {
                return state;
            }
        };
    }

    @Test
    public void observesFirstMatchingItem() {
        ArrayList items = new ArrayList<>(List.of(item("0", "a"), item("1", "b"), item("1", "c")));
        // Two items share key "1", but only "b" is heard, so the task stops at the first match and
        // ignores later duplicates.
        new TaskRunnable(items, heard::add, "1").run();
        assertEquals(List.of("b"), heard);
    }

    @Test
    public void endsTransitionAndCompletesEffect() {
        FrameLayout group = new FrameLayout(ctx);
        View view = new View(ctx);
        d0_2 op = new d0_2();
        N0.f_2 effect = new N0.f_2(new EffectInfo(op));
        op.effects.add(effect);
        // Starting a transition first gives the task a pending transition to end before it
        // completes the effect and marks the operation done.
        group.startViewTransition(view);
        new TaskRunnable(group, view, effect, 3).run();
        assertTrue(op.done);
    }

    // Unknown client first: nothing sent, the error logged.
    @Test
    public void webViewClientCallbacksGoToDart() {
        Messenger m = new Messenger();
        // Each handler records the channel name followed by the raw message bytes as text, which
        // is what the final assertion compares.
        for (String name : new String[]{"onReceivedClientCertRequest", "requestLoading"}) {
            m.setMessageHandler("dev.flutter.pigeon.webview_flutter_android.WebViewClient." + name,
                    (msg, reply) -> heard.add(name + new String(msg.array())));
        }
        s_2 ids = new s_2();
        U_2 client = new U_2(new k_2(new j2_2(m, ids)));
        WebView view = new WebView(ctx);
        ClientCertRequest cert = new ClientCertRequest() {
            public String[] getKeyTypes() { return null; }
            public Principal[] getPrincipals() { return null; }
            public String getHost() { return null; }
            public int getPort() { return 0; }
            public void proceed(PrivateKey k, X509Certificate[] c) {}
            public void ignore() {}
            public void cancel() {}
        };
        Object request = ReflectionHelpers.createNullProxy(WebResourceRequest.class);
        Runnable both = () -> {
            new TaskRunnable(client, view, cert, 4).run();
            new TaskRunnable(client, view, request, 5).run();
        };
        // The same two calls run before and after the client is registered with ids. Only the
        // second pass reaches the handlers, and the first pass accounts for the two PigeonError
        // log entries.
        both.run();
        ids.a(client);
        both.run();
        assertEquals(List.of("onReceivedClientCertRequest[0,1,2]", "requestLoading[0,1,3]"), heard);
        assertEquals(2, ShadowLog.getLogsForTag("PigeonError").size());
    }

    /**
     * Set from inside the getFuture lambda and then handed to the task, so the task completes the
     * future the test holds; it is reassigned for the second future.
     */
    private CallbackToFutureAdapter.Completer<Object> completer;

    // Case 9 completes with null, case 6 with the thrown RuntimeException.
    @Test
    public void handsValueAndCompletesFuture() throws Exception {
        X.d_2 x = new X.d_2();
        x.q = heard::add;
        DynamicRange v = new DynamicRange();
        // CallbackToFutureAdapter calls the attach lambda inside getFuture, so completer is
        // already set when the next line uses it.
        ListenableFuture<Object> f = CallbackToFutureAdapter.getFuture(c -> completer = c);
        new TaskRunnable(x, v, completer).run();
        assertEquals(List.of(v), heard);
        assertTrue(f.isDone() && f.get() == null);
        RuntimeException e = new IllegalStateException();
        W.f_2 w = new W.f_2();
        // Because this listener throws, the task must catch the exception and fail the future with
        // it, so it shows up as the cause of the ExecutionException from get.
        w.q = value -> {
            throw e;
        };
        f = CallbackToFutureAdapter.getFuture(c -> completer = c);
        new TaskRunnable(w, v, completer).run();
        assertTrue(f.isDone());
        assertSame(e, assertThrows(ExecutionException.class, f::get).getCause());
    }

    @Test
    public void runsOneRunnableByFlag() {
        W.f_2 w = new W.f_2();
        // With w.z true, task 7 must run its first runnable, and task 10 on a new X.d_2 must run
        // its second, which gives "a" then "d".
        w.z = true;
        new TaskRunnable(w, (Runnable) () -> heard.add("a"), (Runnable) () -> heard.add("b"), 7).run();
        new TaskRunnable(new X.d_2(), (Runnable) () -> heard.add("c"), (Runnable) () -> heard.add("d"), 10).run();
        assertEquals(List.of("a", "d"), heard);
    }

    @Test
    public void entryListenerHearsResult() {
        n_2 result = new n_2();
        ValueCallback listener = heard::add;
        // The entry's key is the listener and its value is null; the listener must receive the
        // result object itself.
        new TaskRunnable(new W_2(null, null, null, null, 0), result, new AbstractMap.SimpleEntry<>(listener, null), 8).run();
        assertEquals(List.of(result), heard);
    }

    @Test
    public void queueChangeIsTracked() {
        B_2 first = new B_2();
        B_2 second = new B_2();
        E_2 player = new E_2();
        player.current = second;
        player.timeline = "t";
        c1.e_2 collector = new c1.e_2(new B.a_2(), player);
        f3.G_2 queue = new f3.G_2();
        queue.add(first);
        queue.add(second);
        new TaskRunnable(new b1.U_2(collector), queue, second, 11).run();
        B.a_2 t = collector.d;
        // After the change the collector's B.a_2 must hold the queue, the first and second
        // entries, second as the player's current item, and timeline "t" stored for the first
        // entry.
        assertEquals(List.of(queue, first, second, second, "t"), List.of(t.b, t.e, t.f, t.d, t.c.get(first)));
    }
}
