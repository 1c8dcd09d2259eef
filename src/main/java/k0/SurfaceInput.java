package k0;

// An encoder input through a surface.
public final class SurfaceInput {
}
