package d0;

// The recorder's surface request listener.
public final class E_2 {
    public G_2 g;
}
