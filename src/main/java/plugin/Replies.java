/*
 * Static helpers that send a single list-shaped reply through a ReplyHandle.
 */
package plugin;

import java.util.Arrays;
import java.util.Collections;

// Replies in the channel's list form: [value] or [code, message, details].
public final class Replies {
    public static void success(Object value, ReplyHandle handle) {
        handle.reply(Collections.singletonList(value));
    }

    public static void error(Throwable error, ReplyHandle handle) {
        // A bare new Exception() gives the list "Exception", "java.lang.Exception", "Cause: null":
        // the simple name, then toString, then the cause joined by string concatenation, which
        // prints null.
        handle.reply(Arrays.asList(error.getClass().getSimpleName(), error.toString(), "Cause: " + error.getCause()));
    }
}
