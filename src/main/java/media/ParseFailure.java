/*
 * An IOException subtype for parse errors; malformed is a static factory that builds one from a
 * message and a cause.
 */
package media;

import java.io.IOException;

public final class ParseFailure extends IOException {
    public ParseFailure(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParseFailure malformed(String message, Throwable cause) {
        return new ParseFailure(message, cause);
    }
}
