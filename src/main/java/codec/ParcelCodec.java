package codec;

public final class ParcelCodec {
    public static final int FLAG = 0;
}
