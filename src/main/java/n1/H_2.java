package n1;

// An item's saved state.
public final class H_2 {
}
