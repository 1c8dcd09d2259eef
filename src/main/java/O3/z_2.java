/*
 * Turns the decoded reply of a pigeon call into what Y1_2.a receives: an answer that is not an
 * array becomes a channel error, an array of several elements becomes an error built from its
 * fields, and anything else becomes null.
 */
package O3;

import A.Y1_2;
import A.e_2;

import callbacks.ValueCallback;

import org.json.JSONArray;

// Reads the Dart side's answer on the channel of kind 16 (onReceivedClientCertRequest) or 17 (requestLoading).
public final class z_2 implements ValueCallback {
    public final int kind;
    public final Y1_2 reply;

    public z_2(int kind, Y1_2 reply) {
        this.kind = kind;
        this.reply = reply;
    }

    @Override
    public void e(Object answer) {
        if (!(answer instanceof JSONArray)) {
            // Any kind other than 16 names the requestLoading channel.
            String channel = "dev.flutter.pigeon.webview_flutter_android.WebViewClient."
                    + (kind == 16 ? "onReceivedClientCertRequest" : "requestLoading");
            reply.a(e_2.v("channel-error", "Unable to establish connection on channel: '" + channel + "'.", ""));
            return;
        }
        // An empty or one-element array, as in [result], counts as success and passes null on.
        JSONArray list = (JSONArray) answer;
        // More than one element is an error: code, message, details.
        reply.a(list.length() > 1 ? e_2.v(list.optString(0), list.optString(1), list.opt(2)) : null);
    }
}
