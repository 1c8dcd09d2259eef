/*
 * The messenger contract: send bytes on a named channel with a reply callback, or register the
 * handler that answers a channel.
 */
package A3;

import java.nio.ByteBuffer;

public interface f_2 {
    void send(String channel, ByteBuffer message, Reply reply);

    void setMessageHandler(String channel, Handler handler);

    interface Reply {
        void reply(ByteBuffer message);
    }

    interface Handler {
        void onMessage(ByteBuffer message, Reply reply);
    }
}
