package k0;

// An encoder data space: d unspecified, f BT.709.
public final class d_2 {
    public static final d_2 d = new d_2();
    public static final d_2 f = new d_2();
}
