/*
 * Runs MainActivity through create, start and resume and prints progress to standard output. The
 * call method is shared with AppTest. It builds a JSON method call, sends it on the app_installer
 * channel through the engine's messenger, and pumps the main looper until a reply arrives.
 */
package com.calrador;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.ByteBuffer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the app under Robolectric; with -Dmethod and -Dpath it plays the Dart side for one call.
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        System.out.println("MainActivity started");
        String method = System.getProperty("method");
        // Without the method property the test only launches; installApk also prints the intent
        // the install flow started.
        if (method != null) {
            System.out.println(method + " replied: " + call(activity, method, System.getProperty("path")));
            if (method.equals("installApk")) {
                System.out.println("started activity: " + shadowOf(activity).getNextStartedActivity());
            }
        }
    }

    // Sends the call as the Dart side would; idles the main looper until the JSON reply comes.
    static String call(MainActivity activity, String method, String path) throws Exception {
        String[] reply = new String[1];
        // The call is encoded as {"method": ..., "args": {"path": ...}}, and with a null path,
        // org.json leaves the key out of args.
        JSONObject call = new JSONObject().put("method", method).put("args", new JSONObject().put("path", path));
        activity.engine.executor.messenger.send("com.calrador/app_installer", ByteBuffer.wrap(call.toString().getBytes(UTF_8)),
                r -> reply[0] = r == null ? "not implemented" : UTF_8.decode(r).toString().replace("\\/", "/"));
        // This runs up to 1000 rounds of idle plus 10 ms of sleep, about 10 s, which gives replies
        // posted from other threads time to arrive. If nothing arrives, the method returns null.
        for (int i = 0; i < 1000 && reply[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return reply[0];
    }
}
