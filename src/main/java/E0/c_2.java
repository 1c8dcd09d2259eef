package E0;

public interface c_2 {
    Object get();
}
