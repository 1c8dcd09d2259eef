package k0;

import android.util.Size;

import M.W0_2;

// A video encoder config, built by X0.A_2.
public final class c_2 {
    public String a;
    public int b;
    public W0_2 c;
    public Size d;
    public int e;
    public d_2 f;
    public int g;
    public int h;
    public int i;
    public int j;
}
