package S3;

import java.util.Arrays;
import java.util.List;

public final class i_2 {
    public static List F(Object[] items) {
        return Arrays.asList(items);
    }
}
