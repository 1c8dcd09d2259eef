package j0;

import G.G_2;
import M.j_2;
import d0.p;

public final class f_2 {
    // The recorder's encoder profile gives the mime; without one, AVC.
    public static h_2 c(G_2 dynamicRange, p mediaSpec, j_2 profile) {
        return new h_2(profile == null ? "video/avc" : profile.a, profile);
    }
}
