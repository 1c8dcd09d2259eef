package M;

// The clock of input timestamps.
public enum W0_2 {
    UPTIME, REALTIME
}
