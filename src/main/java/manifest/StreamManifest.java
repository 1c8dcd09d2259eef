/*
 * The result of ManifestElementParser. The base URI, time scale and duration are fixed at
 * construction, while the streams list and each Stream's chunk lists are mutable and filled during
 * parsing.
 */
package manifest;

import java.util.ArrayList;
import java.util.List;

public final class StreamManifest {
    public final String baseUri;
    public final long timeScale;
    public final long duration;
    public final List<Stream> streams = new ArrayList<>();

    public StreamManifest(String baseUri, long timeScale, long duration) {
        this.baseUri = baseUri;
        this.timeScale = timeScale;
        this.duration = duration;
    }

    public static final class Stream {
        public final String type;
        public final String url;
        /**
         * Parallel to chunkDurations: entry i of each list describes the same chunk, and the
         * parser always appends to both together.
         */
        public final List<Long> chunkStartTimes = new ArrayList<>();
        public final List<Long> chunkDurations = new ArrayList<>();

        public Stream(String type, String url) {
            this.type = type;
            this.url = url;
        }
    }
}
