/*
 * Answers method calls that arrive on one named messenger channel. Each message is parsed as a
 * JSON object, its method and args go to the handler, and the result object the handler gets
 * writes the reply envelope back through the messenger's reply.
 */
package app.camera;

import A3.f_2;
import A3.m_2;

import handlers.CallHandler;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

// A method channel with a JSON codec: a call is {"method", "args"}; a reply is [result], [code, message, details],
// or null when the method is not implemented.
public final class PlatformChannel {
    public final f_2 messenger;
    public final String name;

    public PlatformChannel(f_2 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setCallHandler(CallHandler handler) {
        messenger.setMessageHandler(name, (message, reply) -> {
            m_2 result = new m_2() {
                @Override
                public void success(Object value) {
                    // A success with value 5 replies with the UTF-8 bytes of [5].
                    reply.reply(encode(new JSONArray().put(value)));
                }

                @Override
                public void error(String code, String text, Object details) {
                    reply.reply(encode(new JSONArray().put(code).put(text).put(details)));
                }

                @Override
                public void notImplemented() {
                    // A null reply carries no bytes at all.
                    reply.reply(null);
                }
            };
            try {
                // Decoding consumes the buffer; a missing method key throws, while missing or
                // non-object args reach the handler as null.
                JSONObject call = new JSONObject(StandardCharsets.UTF_8.decode(message).toString());
                handler.onMethodCall(call.getString("method"), call.optJSONObject("args"), result);
            } catch (Exception e) {
                // Any exception, from parsing or from the handler, becomes an error reply with
                // code "error" and the exception's message as its text.
                result.error("error", e.getMessage(), null);
            }
        });
    }

    private static ByteBuffer encode(JSONArray envelope) {
        return ByteBuffer.wrap(envelope.toString().getBytes(StandardCharsets.UTF_8));
    }
}
