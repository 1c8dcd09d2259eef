package d0;

import X0.o_2;

// Kind 2: tells the listener its AudioTrack was released.
public final class ReleaseNotifier implements Runnable {
    public final o_2 a;

    public ReleaseNotifier(int kind, o_2 a) {
        this.a = a;
    }

    @Override
    public void run() {
        a.a();
    }
}
