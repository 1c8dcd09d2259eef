package h1;

import M.w0_2;

// Kind 7: tells the observer the value.
public final class o_2 implements Runnable {
    public final w0_2 a;
    public final Object b;

    public o_2(int kind, w0_2 a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        a.a(b);
    }
}
