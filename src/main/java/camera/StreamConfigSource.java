/*
 * Declares lookups of output formats, the sizes for a format, and each size's minimum frame
 * duration.
 */
package camera;

import android.util.Size;

public interface StreamConfigSource {
    Integer[] getOutputFormats();

    Size[] getOutputSizes(int format);

    long getOutputMinFrameDuration(int format, Size size);
}
