/*
 * Builds a StreamManifest from a pull parser by reacting only to start tags and ignoring unknown
 * element names. Parsing keeps two pieces of state: the manifest made at the root element and the
 * current stream. Each StreamIndex is appended to the manifest, and every following c element adds
 * one chunk to that stream. The root element must therefore come before any StreamIndex, and a
 * StreamIndex before any c, since otherwise manifest or stream is still null.
 */
package manifest;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.List;

public final class ManifestElementParser {
    public final String baseUri;

    public ManifestElementParser(String baseUri) {
        this.baseUri = baseUri;
    }

    // A chunk without a start time "t" starts where the previous one ended.
    public Object parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        StreamManifest manifest = null;
        StreamManifest.Stream stream = null;
        // The loop begins at the parser's current event rather than the next one, so a parser
        // already sitting on the root start tag still has that tag handled.
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            switch (parser.getName()) {
                case "SmoothStreamingMedia":
                    // A missing TimeScale falls back to 10000000 and a missing Duration to 0.
                    manifest = new StreamManifest(baseUri, number(parser, "TimeScale", 10000000L),
                            number(parser, "Duration", 0L));
                    break;
                case "StreamIndex":
                    stream = new StreamManifest.Stream(parser.getAttributeValue(null, "Type"),
                            parser.getAttributeValue(null, "Url"));
                    // The new stream also becomes the current one, so later c elements attach to
                    // it and not to an earlier stream.
                    manifest.streams.add(stream);
                    break;
                case "c":
                    List<Long> starts = stream.chunkStartTimes;
                    int last = starts.size() - 1;
                    // Starts and durations are parallel lists, so index last gives the previous
                    // chunk. For example, after a chunk with t=0 and d=20, a c without t starts at
                    // 20, and the one after it, with d=30, starts at 50; the first chunk without t
                    // starts at 0.
                    long end = last < 0 ? 0L : starts.get(last) + stream.chunkDurations.get(last);
                    starts.add(number(parser, "t", end));
                    // A chunk without d records duration 0, so the next implicit start equals this
                    // chunk's start.
                    stream.chunkDurations.add(number(parser, "d", 0L));
                    break;
            }
        }
        // Null when the document never had a SmoothStreamingMedia start tag.
        return manifest;
    }

    static long number(XmlPullParser parser, String name, long fallback) {
        String value = parser.getAttributeValue(null, name);
        // Long.parseLong throws NumberFormatException on a non-numeric attribute, and that
        // exception escapes parse.
        return value == null ? fallback : Long.parseLong(value);
    }
}
