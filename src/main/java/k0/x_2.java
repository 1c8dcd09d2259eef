package k0;

// The codec callback of the encoder l.
public final class x_2 {
    public Encoder l;
}
