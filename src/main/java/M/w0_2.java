package M;

// Hears an observable's value.
public interface w0_2 {
    void a(Object value);
}
