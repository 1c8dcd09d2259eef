// Stands in for Flutter's binary messenger, in process: what is sent on a channel reaches the handler set for it.
package messaging;

import A3.f_2;

import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentHashMap;

public final class Messenger implements f_2 {
    public final ConcurrentHashMap<String, Handler> handlers = new ConcurrentHashMap<>();

    @Override
    public void send(String channel, ByteBuffer message, Reply reply) {
        Handler handler = handlers.get(channel);
        // Like the engine, a channel without a handler answers null.
        if (handler == null) {
            reply.reply(null);
        } else {
            handler.onMessage(message, reply);
        }
    }

    @Override
    public void setMessageHandler(String channel, Handler handler) {
        // A null handler throws here, since ConcurrentHashMap refuses null values, while Flutter's
        // messenger removes the channel's handler.
        handlers.put(channel, handler);
    }
}
