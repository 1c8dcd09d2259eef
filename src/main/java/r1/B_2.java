package r1;

// A media period's identity.
public final class B_2 {
}
