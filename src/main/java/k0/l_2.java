package k0;

// Hears an encoder's start (d) and errors (q).
public interface l_2 {
    void d();

    void q(g_2 error);
}
