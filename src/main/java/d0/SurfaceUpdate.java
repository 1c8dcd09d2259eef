package d0;

// A pending surface update.
public final class SurfaceUpdate {
}
