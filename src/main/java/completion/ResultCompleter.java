package completion;

import q0.i_2;

public final class ResultCompleter extends i_2 {
    public boolean set(Object value) {
        return a(value);
    }
}
