package j0;

import M.j_2;

// A video mime and the encoder profile it came from, if any.
public final class h_2 {
    public final String a;
    public final j_2 b;

    public h_2(String a, j_2 b) {
        this.a = a;
        this.b = b;
    }
}
