package c1;

import java.io.IOException;
import java.util.concurrent.Executor;

import k0.c_2;
import k0.z_2;

// Makes video encoders.
public interface d_2 {
    z_2 a(Executor executor, c_2 config) throws IOException;
}
