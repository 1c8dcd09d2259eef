/*
 * Exercises DelegateHolder, built from an int alone or around the object it adapts, against
 * several media helpers. These are RTSP header building, a segment index, Smooth Streaming
 * manifest parsing, bitmap decoding, camera stream configuration, encoder end-of-stream handling
 * and lazily or externally supplied instances. Each test calls the holder's forwarding methods and
 * checks the wrapped object's result or state.
 */
package app.tasks;

import static org.junit.Assert.*;
import static android.graphics.ImageFormat.YUV_420_888;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;
import datasource.SourceInputStream;
import encoder.EncoderCore;
import encoder.InputBufferImpl;
import inject.InstanceFactory;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import kotlin.Lazy;
import manifest.StreamManifest;
import media.ParseFailure;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.util.ReflectionHelpers;
import ranges.SegmentRange;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    @Test
    public void rtspHeaders() {
        var h = new DelegateHolder(3, "agent", null);
        // Header names are normalised, so "cseq" becomes CSeq and "content-type" becomes
        // Content-Type. Values are trimmed, a line with no colon is dropped, and only the first
        // colon splits, so X-Id keeps "a:b". The constructor's User-Agent and CSeq 3 come before
        // the added 4.
        h.addHeaders(List.of("cseq: 4", "content-type:  text/plain ", "no colon", "X-Id: a:b"));
        assertEquals("{User-Agent=[agent], CSeq=[3, 4], Content-Type=[text/plain], X-Id=[a:b]}",
                ((DelegateHolder) h.delegate).delegate.toString());
    }

    @Test
    public void segmentIndex() {
        var range = new SegmentRange(0, 100);
        var index = new DelegateHolder(range);
        assertSame(range, index.rangeAt(0));
        // A single range makes any duration one segment long, and that segment lasts the whole
        // 9000 that is passed in.
        assertEquals(1, index.indexCount(9000));
        assertEquals(9000, index.durationOf(0, 9000));
    }

    static Object parse(InputStream in) throws IOException {
        return new DelegateHolder(19).parse(Uri.parse("h"), new SourceInputStream(in));
    }

    @Test
    public void manifest() throws Exception {
        // The second chunk has no t, so its start is derived from the previous one: 0 + 2000 =
        // 2000, which gives starts [0, 2000] and durations [2000, 4000].
        var m = (StreamManifest) parse(new ByteArrayInputStream(("<SmoothStreamingMedia TimeScale=\"1000\""
                + " Duration=\"6000\"><StreamIndex Type=\"video\" Url=\"U\"><c t=\"0\" d=\"2000\"/>"
                + "<c d=\"4000\"/></StreamIndex></SmoothStreamingMedia>").getBytes()));
        var s = m.streams.get(0);
        assertEquals(List.of(1000L, 6000L, "video", List.of(0L, 2000L), List.of(2000L, 4000L)),
                List.of(m.timeScale, m.duration, s.type, s.chunkStartTimes, s.chunkDurations));
        // Mismatched tags must raise ParseFailure, while an I/O failure from a closed stream
        // passes through as an IOException with its own message.
        assertThrows(ParseFailure.class, () -> parse(new ByteArrayInputStream("<a><b></a>".getBytes())));
        var closed = InputStream.nullInputStream();
        closed.close();
        assertEquals("Stream closed", assertThrows(IOException.class, () -> parse(closed)).getMessage());
    }

    @Test
    public void decodeBitmap() {
        var png = new ByteArrayOutputStream();
        // A 4x3 PNG is decoded back; a height of 3 shows the image dimensions survive the trip
        // through the ByteBuffer.
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        var h = new DelegateHolder(0);
        assertEquals(3, h.decodeBitmap(ByteBuffer.wrap(png.toByteArray()), null).getHeight());
    }

    @Test
    public void streamConfig() {
        var size = new Size(4, 3);
        var map = StreamConfigurationMapBuilder.newBuilder().addOutputSize(YUV_420_888, size).build();
        var h = new DelegateHolder(map);
        assertArrayEquals(new Size[] {size}, h.getOutputSizes(YUV_420_888));
        assertTrue(List.of(h.getOutputFormats()).contains(YUV_420_888));
        // A holder around a null map returns 0 for the minimum frame duration rather than
        // throwing.
        assertEquals(0, new DelegateHolder((Object) null).getOutputMinFrameDuration(YUV_420_888, size));
        // Clearing the map's internal format array shows that getOutputFormats hands back null
        // instead of failing.
        ReflectionHelpers.setField(map, "mAllOutputFormats", null);
        assertNull(h.getOutputFormats());
    }

    @Test
    public void endOfStream() {
        var core = new EncoderCore(Runnable::run);
        var h = new DelegateHolder(core);
        var buffer = new InputBufferImpl();
        // The first onSuccess must mark the buffer as end of stream, complete its termination
        // future and stamp a positive timestamp. A second call on the same buffer throws.
        h.onSuccess(buffer);
        assertTrue(buffer.endOfStream && buffer.terminationFuture.isDone() && buffer.presentationTimeUs > 0);
        assertThrows(IllegalStateException.class, () -> h.onSuccess(buffer));
        var e = new Exception();
        // A failure is stored on the core as its error, so later calls can see it.
        h.onFailure(e);
        assertSame(e, core.error);
    }

    @Test
    public void holderKinds() {
        var h = new DelegateHolder(16);
        // get fails until a source is set, the source can be set only once, and a second setSource
        // also throws.
        assertThrows(IllegalStateException.class, h::get);
        InstanceFactory f = () -> "x";
        DelegateHolder.setSource(h, f);
        assertEquals("x", h.get());
        assertThrows(IllegalStateException.class, () -> DelegateHolder.setSource(h, f));
        var lazy = (Lazy) new DelegateHolder(24).delegate;
        // The Lazy from variant 24 returns the same instance on each getValue, so the value is
        // created at most once.
        assertSame(lazy.getValue(), lazy.getValue());
    }
}
