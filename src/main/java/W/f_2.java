/*
 * Mutable holder of a ValueCallback q and a flag z.
 */
package W;

import callbacks.ValueCallback;

public final class f_2 {
    public ValueCallback q;
    public boolean z;
}
