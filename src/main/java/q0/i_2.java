package q0;

public class i_2 {
    public l_2 future;

    public final boolean a(Object value) {
        return future.complete(value, null);
    }

    public final boolean c(Throwable error) {
        return future.complete(null, error);
    }
}
