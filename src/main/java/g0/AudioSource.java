/*
 * Holds state only: g starts configured, alongside an executor and a recorder callback.
 */
package g0;

import java.util.concurrent.Executor;

import X.RecorderCallback;

// An audio source; g is its state: 1 configured, 2 started, 3 released.
public final class AudioSource {
    public int g = 1;
    public Executor j;
    public RecorderCallback k;
}
