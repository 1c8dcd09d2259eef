package W;

// A result that W_2.n hands to a listener.
public final class n_2 {
}
