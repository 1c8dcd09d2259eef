package d0;

// A media spec.
public final class p {
    public d0_2 a = new d0_2();
}
