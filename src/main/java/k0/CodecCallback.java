/*
 * A mutable holder with a single public Encoder reference and no behaviour of its own.
 */
package k0;

// The codec callback of the encoder l.
public final class CodecCallback {
    public Encoder l;
}
