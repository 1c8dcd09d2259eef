package G;

// A dynamic range.
public final class DynamicRange {
}
