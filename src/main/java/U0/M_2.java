package U0;

// A player.
public interface M_2 {
}
