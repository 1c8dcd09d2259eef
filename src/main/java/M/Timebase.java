/*
 * Two constants with ordinals 0 for UPTIME and 1 for REALTIME.
 */
package M;

// The clock of input timestamps.
public enum Timebase {
    UPTIME, REALTIME
}
