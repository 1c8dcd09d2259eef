/*
 * Mutable holder of a ValueCallback q and a flag v.
 */
package X;

import callbacks.ValueCallback;

public final class d_2 {
    public ValueCallback q;
    public boolean v;
}
