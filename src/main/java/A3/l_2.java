/*
 * Converts between argument lists and UTF-8 JSON bytes. Encoding puts each element through
 * JSONObject.wrap and, where wrap gives null, stores the instance manager's numeric id instead.
 * Decoding reads every remaining byte and parses one JSON value; a null buffer decodes to null.
 */
package A3;

import F3.s_2;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

// The pigeon codec: a list as a JSON array; a native object goes as its identifier, added to the manager if new.
public final class l_2 {
    public final s_2 instances;

    public l_2(s_2 instances) {
        this.instances = instances;
    }

    public ByteBuffer encode(Object message) {
        JSONArray array = new JSONArray();
        // message must be a List, or the cast throws ClassCastException.
        for (Object value : (List) message) {
            Object json = JSONObject.wrap(value);
            array.put(json != null ? json : instances.a(value));
        }
        return ByteBuffer.wrap(array.toString().getBytes(StandardCharsets.UTF_8));
    }

    public Object decode(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        byte[] bytes = new byte[message.remaining()];
        // Consumes the buffer, so its position ends at the limit.
        message.get(bytes);
        try {
            return new JSONTokener(new String(bytes, StandardCharsets.UTF_8)).nextValue();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
