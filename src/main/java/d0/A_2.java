package d0;

// Hears whether the audio stream is silenced.
public interface A_2 {
    void a(boolean silenced);
}
