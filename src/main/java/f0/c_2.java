package f0;

public enum c_2 {
    ACTIVE, INACTIVE
}
