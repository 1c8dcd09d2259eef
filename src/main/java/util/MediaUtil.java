package util;

public final class MediaUtil {
    public static final String DEFAULT_STRING = "";
}
