package k0;

import java.util.LinkedHashMap;
import java.util.Map;

import f0.c_2;

// An observable buffer provider state: q maps observers to their executors, r is the state.
public final class v_2 {
    public final Map<Object, Object> q = new LinkedHashMap<>();
    public c_2 r = c_2.INACTIVE;
}
