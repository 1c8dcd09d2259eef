package X0;

// Hears that an AudioTrack was released.
public interface o_2 {
    void a();
}
