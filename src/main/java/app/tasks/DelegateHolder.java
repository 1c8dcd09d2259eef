/*
 * Implements many unrelated callback and provider interfaces by casting one untyped delegate field
 * to whatever the called method needs. Depending on the method, the delegate is a render surface,
 * stream configuration map, encoder, menu presenter, cascading popup, channel state, XML parser
 * factory, WebView provider factory, segment range or a nested holder of request headers. The int
 * constructor picks the delegate by a kind code, and the three-argument constructor builds a
 * header set through addHeader. A method called on a holder whose delegate has another runtime
 * type throws ClassCastException. The segment-index methods describe exactly one segment whose
 * range is the delegate, and the DRM-style methods return fixed answers.
 */
package app.tasks;

import adapters.CollectorAdapter;

import lambdas.DelegateInitializer;

import markers.Marker;

import media.MediaConstants;
import media.ParseFailure;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.util.Size;
import android.util.SparseArray;
import android.view.MenuItem;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import segments.SegmentIndex;

import ranges.SegmentRange;

import collections.CollectionChecks;
import collections.FixedListBuilder;
import collections.ValuesBuilder;
import collections.ValuesMap;

import menu.CascadingPopup;
import menu.HoverRunnable;
import menu.MenuCallback;
import menu.MenuInfo;
import menu.MenuItemModel;
import menu.MenuModel;
import menu.SubMenuModel;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import widget.ActionPresenter;
import widget.HoverListener;
import widget.PopupCallback;

import encoder.EncoderCore;
import encoder.InputBufferImpl;

import rtsp.HeaderNames;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

import platform.RenderSurface;
import platform.SurfaceCallbacks;

import camera.StreamConfigSource;

import loading.ManifestParser;

import channels.EventSinkRef;
import channels.EventStreamHandler;

import plugin.ChannelState;

import inject.InstanceFactory;

import providers.ValueProvider;

import flow.ValueCollector;
import flow.ValueFlow;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import webview.WebViewFactoryAdapter;

import images.HeaderListener;
import images.ImageInfo;

import crypto.CryptoFallback;

import drm.DrmConfig;
import drm.DrmEvents;

import boundary.BoundaryProxies;

import datasource.SourceInputStream;

import manifest.ManifestElementParser;
import manifest.StreamManifest;

import cache.OrderedMap;

import quirks.QuirkRegistry;

import futures.FutureUtils;

import concurrent.ResultCallback;

import callbacks.BufferCallback;

public class DelegateHolder implements SegmentIndex, io.flutter.plugin.editing.a_2, HoverListener, MenuCallback,
        PopupCallback, ResultCallback, EventStreamHandler, InstanceFactory, SurfaceCallbacks, ManifestParser,
        ValueFlow, WebViewFactoryAdapter, StreamConfigSource {
    /**
     * Target of every forwarding method; may be null, which several methods treat as absent and
     * others do not guard against.
     */
    public Object delegate;

    public DelegateHolder(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * One-time assignment: a holder that already has a non-null delegate throws
     * IllegalStateException, so get() forwards to the first source set on an empty holder.
     */
    public static void setSource(DelegateHolder holder, InstanceFactory source) {
        if (holder.delegate != null) {
            throw new IllegalStateException();
        }
        holder.delegate = source;
    }

    /**
     * A non-null previous renderer has its display listener removed before the new
     * renderer, possibly null, replaces it.
     */
    @Override
    public void setRendererSurface(FlutterRenderer renderer) {
        RenderSurface surface = (RenderSurface) this.delegate;
        FlutterRenderer previous = surface.renderer;
        if (previous != null) {
            previous.removeIsDisplayingFlutterUiListener(surface.displayListener);
        }
        // The listener is only removed from the old renderer here; adding it to the new one is
        // left to attachDisplayListener.
        surface.renderer = renderer;
    }

    /**
     * Decodes the whole buffer with a HeaderListener bound to this holder; an IOException is
     * logged and yields null, so callers must handle a null bitmap.
     */
    public Bitmap decodeBitmap(ByteBuffer byteBuffer, ImageInfo info) {
        ImageDecoder.Source source = ImageDecoder.createSource(byteBuffer);
        try {
            return ImageDecoder.decodeBitmap(source, new HeaderListener(this));
        } catch (IOException e) {
            Log.e("FlutterImageDecoderImplDefault", "Failed to decode image", e);
            return null;
        }
    }

    public CryptoFallback getFallbackImpl() {
        return null;
    }

    public DrmConfig getConfig() {
        return (DrmConfig) delegate;
    }

    /**
     * Boxes the map's int formats into an Integer array in the same order; a null map, or a
     * NullPointerException or IllegalArgumentException from it (logged), yields null rather than
     * an empty array.
     */
    public Integer[] getOutputFormats() {
        Integer[] formats = null;
        int[] outputFormats = null;
        try {
            StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) this.delegate;
            if (streamConfigurationMap != null) {
                outputFormats = streamConfigurationMap.getOutputFormats();
            }
        } catch (NullPointerException e) {
            Log.e("StreamConfigurationMapCompatBaseImpl",
                    "Failed to get output formats from StreamConfigurationMap", e);
        } catch (IllegalArgumentException e) {
            Log.e("StreamConfigurationMapCompatBaseImpl",
                    "Failed to get output formats from StreamConfigurationMap", e);
        }
        if (outputFormats != null) {
            formats = new Integer[outputFormats.length];
            int length = outputFormats.length;
            for (int i = 0; i < length; i++) {
                formats[i] = outputFormats[i];
            }
        }
        return formats;
    }

    /**
     * A null size throws through the Kotlin parameter check; without a map the result is 0 instead
     * of an error.
     */
    public long getOutputMinFrameDuration(int format, Size size) {
        Intrinsics.checkNotNullParameter(size, "size");
        StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) this.delegate;
        if (streamConfigurationMap != null) {
            return streamConfigurationMap.getOutputMinFrameDuration(format, size);
        }
        return 0L;
    }

    /**
     * Returns null when no map is held.
     */
    public Size[] getOutputSizes(int format) {
        StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) this.delegate;
        if (streamConfigurationMap != null) {
            return streamConfigurationMap.getOutputSizes(format);
        }
        return null;
    }

    /**
     * Fixed answers that ignore the delegate: the nil UUID, state 1 and no secure decoding for any
     * MIME type.
     */
    public UUID getUuid() {
        return MediaConstants.NIL_UUID;
    }

    public int getState() {
        return 1;
    }

    public boolean needsSecureDecoding(String mimeType) {
        return false;
    }

    /**
     * Every index starts at 0, consistent with indexCount reporting a single segment.
     */
    @Override
    public long startTimeOf(long index) {
        return 0L;
    }

    /**
     * Reports the failure to the EncoderCore delegate with error code 0.
     */
    @Override
    public void onFailure(Throwable e) {
        ((EncoderCore) delegate).handleError(0, "Unable to acquire InputBuffer.", e);
    }

    /**
     * Turns an acquired input buffer into an end-of-stream marker: stamp the encoder's current
     * uptime, reject a closed buffer, set the end-of-stream flag, submit, then watch its
     * termination future.
     */
    @Override
    public void onSuccess(Object obj) {
        InputBufferImpl buffer = (InputBufferImpl) obj;
        EncoderCore encoder = (EncoderCore) delegate;
        buffer.setPresentationTimeUs(encoder.timeSource.uptimeUs());
        // Checked before submission so a buffer that is already submitted or canceled throws
        // instead of being submitted again.
        if (buffer.closed.get()) {
            throw new IllegalStateException("The buffer is submitted or canceled.");
        }
        buffer.endOfStream = true;
        buffer.submit();
        // BufferCallback, bound to this holder, runs on the encoder's executor once the buffer's
        // termination future finishes.
        FutureUtils.addCallback(FutureUtils.nonCancelling(buffer.terminationFuture), new BufferCallback(this), encoder.executor);
    }

    /**
     * Closing a submenu also closes its root menu with false; the event then reaches the
     * presenter's callback only if one is set.
     */
    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        MenuCallback callback = ((ActionPresenter) this.delegate).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    /**
     * Every time maps to index 0, the only segment.
     */
    @Override
    public long indexAt(long time, long duration) {
        return 0L;
    }

    /**
     * Removes pending work posted with this menu as token, which cancels the delayed HoverRunnable
     * that onItemHoverEnter scheduled for it.
     */
    @Override
    public void onItemHoverExit(MenuModel menu, MenuItem item) {
        ((CascadingPopup) this.delegate).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * The single segment spans the whole duration passed in.
     */
    @Override
    public long durationOf(long index, long duration) {
        return duration;
    }

    /**
     * Forwards to the source set by setSource; with no source it throws IllegalStateException
     * instead of returning null.
     */
    @Override
    public Object get() {
        ValueProvider provider = (InstanceFactory) this.delegate;
        if (provider != null) {
            return provider.get();
        }
        throw new IllegalStateException();
    }

    /**
     * Wraps the provider factory's statics object in a proxy implementing
     * StaticsBoundaryInterface; the converter below is wrapped the same way.
     */
    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryProxies.proxyAs(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) BoundaryProxies.proxyAs(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getWebkitToCompatConverter());
    }

    /**
     * Adapts the collector with CollectorAdapter of kind 2; the COROUTINE_SUSPENDED marker passes
     * through so the caller suspends, and any other result becomes Unit.
     */
    @Override
    public Object collect(ValueCollector collector, Continuation<Object> continuation) {
        Object result = ((ValueFlow) this.delegate).collect(new CollectorAdapter(2, collector), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    /**
     * Hides the view with zero alpha, unhooks the display listener and clears the renderer, so
     * attachDisplayListener does nothing until setRendererSurface supplies a renderer.
     */
    @Override
    public void detachFromRenderer() {
        RenderSurface surface = (RenderSurface) this.delegate;
        surface.view.setAlpha(0.0f);
        FlutterRenderer renderer = surface.renderer;
        if (renderer != null) {
            renderer.removeIsDisplayingFlutterUiListener(surface.displayListener);
        }
        surface.renderer = null;
    }

    @Override
    public long firstAvailableIndex(long duration, long nowUs) {
        return 0L;
    }

    @Override
    public long nextAvailableTime(long duration, long nowUs) {
        return -9223372036854775807L;
    }

    /**
     * Ignores the index and returns the delegate as the one segment range.
     */
    @Override
    public SegmentRange rangeAt(long index) {
        return (SegmentRange) this.delegate;
    }

    /**
     * Opening the presenter's own menu returns false; any other menu must be a SubMenuModel,
     * because the cast throws otherwise.
     */
    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        ActionPresenter presenter = (ActionPresenter) this.delegate;
        if (menu == presenter.menu) {
            return false;
        }
        ((SubMenuModel) menu).item.getClass();
        presenter.getClass();
        MenuCallback callback = presenter.callback;
        if (callback != null) {
            return callback.onOpenSubMenu(menu);
        }
        return false;
    }

    /**
     * Clearing the sink stops event delivery until onListen sets a new one.
     */
    @Override
    public void onCancel() {
        ((ChannelState) this.delegate).eventSink = null;
    }

    /**
     * Cancels all pending hover work, finds the hovered menu among the showing menus by identity,
     * and posts a HoverRunnable 200 ms later carrying the next deeper showing menu, or null when
     * the hovered menu is the last.
     */
    @Override
    public void onItemHoverEnter(MenuModel menu, MenuItemModel item) {
        MenuInfo nextInfo;
        CascadingPopup popup = (CascadingPopup) this.delegate;
        Handler handler = popup.handler;
        // A null token removes callbacks for every menu, not just this one.
        handler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = popup.showingMenus;
        int size = showingMenus.size();
        int i = 0;
        // Linear search; an empty list or a menu that is not showing ends with i = -1.
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menu == ((MenuInfo) showingMenus.get(i)).menu) {
                break;
            } else {
                i++;
            }
        }
        // A menu that is not showing schedules nothing.
        if (i == -1) {
            return;
        }
        // Example: with three showing menus and a hit at index 1, next is 2 and that menu becomes
        // nextInfo; a hit at index 2 gives null.
        int next = i + 1;
        if (next < showingMenus.size()) {
            nextInfo = (MenuInfo) showingMenus.get(next);
        } else {
            nextInfo = null;
        }
        // Using the menu as token lets onItemHoverExit cancel only this menu's pending runnable.
        handler.postAtTime(new HoverRunnable(this, nextInfo, item, menu, 0), menu, SystemClock.uptimeMillis() + 200);
    }

    /**
     * No-op without a renderer; otherwise registers the surface's display listener on it.
     */
    @Override
    public void attachDisplayListener() {
        RenderSurface surface = (RenderSurface) this.delegate;
        FlutterRenderer renderer = surface.renderer;
        if (renderer != null) {
            renderer.addIsDisplayingFlutterUiListener(surface.displayListener);
        }
    }

    @Override
    public boolean isExplicit() {
        return true;
    }

    @Override
    public long firstIndex() {
        return 0L;
    }

    /**
     * Stores the sink on the shared channel state; onCancel clears it.
     */
    @Override
    public void onListen(EventSinkRef sink) {
        ((ChannelState) this.delegate).eventSink = sink;
    }

    /**
     * Creates a fresh pull parser from the factory delegate on every call and leaves encoding
     * detection to the parser, since the encoding argument is null.
     */
    @Override
    public Object parse(Uri uri, SourceInputStream input) throws IOException {
        try {
            XmlPullParser parser = ((XmlPullParserFactory) this.delegate).newPullParser();
            parser.setInput(input, null);
            // The URI string is handed to the element parser and the parsed result is returned as
            // a StreamManifest.
            return (StreamManifest) new ManifestElementParser(uri.toString()).parse(parser);
        } catch (XmlPullParserException e) {
            // An I/O failure wrapped in the XML exception is rethrown as the original IOException;
            // any other XML error becomes a malformed ParseFailure.
            if (e.getDetail() instanceof IOException) {
                throw ((IOException) e.getDetail());
            }
            throw ParseFailure.malformed(null, e);
        }
    }

    /**
     * Trims both parts and canonicalizes the name, then appends the value to that name's list in
     * the nested holder's map, so a repeated name accumulates values in order instead of replacing
     * earlier ones.
     */
    public void addHeader(String name, String value) {
        // The header map lives in the nested holder created for RTSP headers
        DelegateHolder headers = (DelegateHolder) this.delegate;
        String headerName = HeaderNames.canonical(name.trim());
        String headerValue = value.trim();
        // Throws NullPointerException unless this holder was built with kind 14 or otherwise has a
        // nested holder.
        headers.getClass();
        CollectionChecks.checkEntry(headerName, headerValue);
        ValuesMap map = (ValuesMap) headers.delegate;
        // The map is created lazily on the first header added.
        if (map == null) {
            map = ValuesMap.create();
            headers.delegate = map;
        }
        ValuesBuilder values = (ValuesBuilder) map.get(headerName);
        // A new name gets a FixedListBuilder with expected size 4, stored in the map before its
        // first value is appended.
        if (values == null) {
            CollectionChecks.checkNonNegative("expectedSize", 4);
            values = new FixedListBuilder(4);
            ValuesMap currentMap = (ValuesMap) headers.delegate;
            if (currentMap == null) {
                currentMap = ValuesMap.create();
                headers.delegate = currentMap;
            }
            currentMap.put(headerName, values);
        }
        values.add(headerValue);
    }

    /**
     * Splits each line at the first colon plus one optional whitespace character, and skips lines
     * without a colon. Example: "CSeq: 2" gives "CSeq" and "2", while "Range:a:b" gives "Range"
     * and "a:b", since limit 2 keeps later colons in the value.
     */
    public void addHeaders(List list) {
        for (int i = 0; i < list.size(); i++) {
            String line = (String) list.get(i);
            String[] parts = line.split(":\\s?", 2);
            if (parts.length == 2) {
                addHeader(parts[0], parts[1]);
            }
        }
    }

    /**
     * One segment in total, which is also the one available segment below.
     */
    @Override
    public long indexCount(long duration) {
        return 1L;
    }

    @Override
    public long availableIndexCount(long duration, long nowUs) {
        return 1L;
    }

    public void onEvent(DrmEvents events) {
    }

    /**
     * Kind codes: 5 gives a SparseArray, 14 an empty nested holder used by addHeader, 16 leaves
     * the delegate null, 4 an OrderedMap, 19 a new XmlPullParserFactory, 24 a lazy value, 25 a
     * Marker, 28 and 29 looked-up quirks, and any other code a CountDownLatch of count 1.
     */
    public DelegateHolder(int kind) {
        switch (kind) {
            case 5:
                this.delegate = new SparseArray();
                return;
            case 14:
                this.delegate = new DelegateHolder();
                return;
            case 16:
                return;
            case 4:
                this.delegate = new OrderedMap(5, 1.0f, false);
                return;
            case 19:
                try {
                    this.delegate = XmlPullParserFactory.newInstance();
                    return;
                } catch (XmlPullParserException e) {
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
                }
            case 24:
                DelegateInitializer initializer = new DelegateInitializer(this);
                // The initializer receives this holder; Kotlin's lazy computes the value on first
                // access, not here.
                this.delegate = LazyKt.lazy(initializer);
                return;
            case 25:
                this.delegate = new Marker(13);
                return;
            case 28:
                this.delegate = QuirkRegistry.instance.get(SmallDisplaySizeQuirk.class);
                return;
            case 29:
                this.delegate = QuirkRegistry.instance.get(ExtraCroppingQuirk.class);
                return;
            default:
                this.delegate = new CountDownLatch(1);
                return;
        }
    }

    /**
     * Builds a request header set with User-Agent and CSeq from the sequence number (sequence 3
     * gives CSeq "3"), plus Session only when it is non-null.
     */
    public DelegateHolder(int sequence, String userAgent, String session) {
        this(14);
        addHeader("User-Agent", userAgent);
        addHeader("CSeq", String.valueOf(sequence));
        if (session != null) {
            addHeader("Session", session);
        }
    }

    /**
     * Leaves the delegate null, which setSource requires.
     */
    public DelegateHolder() {
    }

    public void onFrameEvent(DrmEvents events) {
    }
}
