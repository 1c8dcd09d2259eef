/*
 * A FilterInputStream that passes every read straight through to the source stream.
 */
package datasource;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class SourceInputStream extends FilterInputStream {
    public SourceInputStream(InputStream source) {
        super(source);
    }
}
