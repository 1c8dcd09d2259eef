package g0;

public final class m_2 {
    public h_2 g;
}
