package k0;

// Kind 1: tells the callback that encoding started.
public final class w_2 implements Runnable {
    public final l_2 a;

    public w_2(l_2 a, int kind) {
        this.a = a;
    }

    @Override
    public void run() {
        a.d();
    }
}
