package U0;

// A period of a timeline.
public final class P_2 {
}
