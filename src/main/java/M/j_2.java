package M;

// A video encoder profile: mime, bitrate, frame rate, width, height and codec profile.
public final class j_2 {
    public String a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
}
