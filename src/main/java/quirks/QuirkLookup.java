package quirks;

public final class QuirkLookup {
    public static Object get(Class<?> type) {
        return QuirkRegistry.instance.get(type);
    }
}
