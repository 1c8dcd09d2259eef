package i0;

import quirks.QuirkRegistry;

public final class a_2 {
    public static final a_2 a = new a_2();

    public Object b(Class<?> type) {
        return QuirkRegistry.instance.get(type);
    }
}
