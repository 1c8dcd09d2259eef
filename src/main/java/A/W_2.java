/*
 * Sends messages on one named channel of the messenger, encoding each with the codec and decoding
 * the raw answer before the caller's callback sees it.
 */
package A;

import A3.f_2;
import A3.l_2;

import W.n_2;

import callbacks.ValueCallback;

import java.util.Map;

// Kind 1 is a message channel on the binary messenger.
public final class W_2 {
    public final f_2 messenger;
    public final String name;
    public final l_2 codec;

    /**
     * The task queue and kind are accepted but not kept, so every send goes straight through the
     * messenger.
     */
    public W_2(f_2 messenger, String name, l_2 codec, Object taskQueue, int kind) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    // Sends the encoded message and hands the decoded answer to reply.
    public void send(Object message, ValueCallback reply) {
        messenger.send(name, codec.encode(message), answer -> reply.e(codec.decode(answer)));
    }

    // The entry pairs a listener with the executor this runs on.
    public void n(n_2 result, Map.Entry entry) {
        ((ValueCallback) entry.getKey()).e(result);
    }
}
