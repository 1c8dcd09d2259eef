/*
 * Carries one deferred action as an integer selector plus three untyped object slots, and run()
 * dispatches on the selector to one of twenty-four branches (ids 0 to 22 and a default), each of
 * which casts the slots back to the types it needs. The branches are unrelated: generating and
 * caching a video thumbnail, forwarding results or errors, passing web view callbacks over a
 * message channel, configuring a new video encoder session for a surface request, releasing an
 * audio track, stopping or flushing an encoder, and registering observers or callbacks. The typed
 * constructors fix the selector and place each argument in the slot its branch reads. A caller of
 * the general constructors must match the slot order to the branch it selects. Instances hold no
 * mutable state of their own; everything run() changes lives in the objects held in the slots.
 */
package app.task;

import A.DispatchResultCallback;
import A.W_2;
import A.Y1_2;
import A.j2_2;

import A3.m_2;

import F3.EncoderConfigurer;
import F3.s_2;

import G.DynamicRange;
import G.SurfaceRequest;
import G.w_2;

import M.C_2;
import M.G0_2;
import M.H0_2;
import M.Timebase;
import M.ValueObserver;
import M.VideoProfile;
import M.p;

import N0.d0_2;

import O3.U_2;
import O3.k_2;
import O3.z_2;

import U0.M_2;
import U0.P_2;

import W.n_2;

import X0.TrackReleaseListener;

import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;
import androidx.core.util.Supplier;
import androidx.lifecycle.A_2;
import androidx.lifecycle.B_2;

import b1.E_2;

import com.calrador.MainActivity;

import com.google.common.util.concurrent.ListenableFuture;

import d0.SessionFutureResolver;
import d0.SurfaceUpdate;

import f3.J_2;
import f3.c0_2;

import futures.FutureUtils;
import futures.ImmediateFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import k0.BufferProviderObservable;
import k0.CodecCallback;
import k0.SurfaceInput;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import n1.H_2;
import n1.q_2;

import quirks.QuirkRegistry;

import w.h_2;

import z.j0_2;

/**
 * Each instance performs the work of exactly one branch, chosen by taskId when it is built.
 * Calling run() a second time repeats that work, because nothing records that it already ran.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Values 0 to 22 have their own case in run(). Any other value falls to the default branch,
     * which reads the slots as p, j0_2 and J3.a_2.
     */
    public final int taskId;
    /**
     * The meaning of the three slots depends on taskId. If a constructor is given types that do
     * not match the branch, the casts in run() throw ClassCastException when the task runs, not
     * when it is created.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The h_2 argument is not stored. Cases 22 and default call the static h_2.c on the stored
     * j0_2 instead. Callers should pass 22, or another id that no case uses, so that the casts in
     * run() match p, j0_2 and the extra object.
     */
    public TaskRunnable(p target, h_2 ignored, j0_2 value, Object extra, int taskId) {
        this.taskId = taskId;
        this.first = target;
        this.second = value;
        this.third = extra;
    }

    /**
     * Fixes the selector to 6, so run() applies the DynamicRange through holder.q and completes
     * the completer.
     */
    public TaskRunnable(W.f_2 holder, DynamicRange value, CallbackToFutureAdapter.Completer callback) {
        this.taskId = 6;
        this.first = holder;
        this.second = value;
        this.third = callback;
    }

    /**
     * Fixes the selector to 9, which mirrors case 6 for an X.d_2 holder.
     */
    public TaskRunnable(X.d_2 holder, DynamicRange value, CallbackToFutureAdapter.Completer callback) {
        this.taskId = 9;
        this.first = holder;
        this.second = value;
        this.third = callback;
    }

    /**
     * The name is passed last but stored in first, because case 2 reads first as the key to match
     * against each element's h().
     */
    public TaskRunnable(ArrayList list, B_2 callback, String name) {
        this.taskId = 2;
        this.second = list;
        this.third = callback;
        this.first = name;
    }

    /**
     * unusedId is not stored. The message goes to first, the listener to second and the cause to
     * third, which is the order case 17 reads them to build the EncodeException.
     */
    public TaskRunnable(k0.EncoderCallback listener, int unusedId, String message, Throwable cause) {
        this.taskId = 17;
        this.second = listener;
        this.first = message;
        this.third = cause;
    }

    /**
     * The name goes to first and the owner to second, the reverse of the argument order, so that
     * case 21 finds the value in first.
     */
    public TaskRunnable(n1.f_2 owner, String name, n1.e_2 request) {
        this.taskId = 21;
        this.second = owner;
        this.first = name;
        this.third = request;
    }

    /**
     * This general form stores the slots in argument order. For example, case 14 needs an
     * AudioTrack, a Handler and a TrackReleaseListener in that order, passed with i = 14.
     */
    public TaskRunnable(Object o, Object o1, Object o2, int i) {
        this.taskId = i;
        this.first = o;
        this.second = o1;
        this.third = o2;
    }


    @Override
    public final void run() {
        // Each case returns after its own work. Exceptions that a case does not catch propagate to
        // whoever called run(), such as the IllegalStateException in case 12 or the AssertionError
        // in case 15.
        switch (this.taskId) {
            case 0: {
                // first is the local path or URL of the video, second is the activity that
                // supplies the files directory and the UI thread, and third is the callback handed
                // to the result runnables.
                String source = (String) this.first;
                MainActivity activity = (MainActivity) this.second;
                m_2 callback = (m_2) this.third;

                try {
                    // The MD5 digest of the source string is the cache key, so the same string
                    // always maps to the same thumbnail file. Two different strings for the same
                    // media produce separate files.
                    MessageDigest md = MessageDigest.getInstance("MD5");
                    byte[] bytes = source.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    byte[] digest = md.digest(bytes);
                    Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                    StringBuilder sb = new StringBuilder();
                    // Each signed byte is widened to int before masking. For example, byte -1
                    // becomes int -1, the mask turns it into 255, and it prints as "ff". Without
                    // the mask, %02x would print "ffffffff". Sixteen digest bytes give 32 hex
                    // characters.
                    for (int value : digest) {
                        int unsigned = value & 255;
                        sb.append(String.format("%02x", unsigned));
                    }
                    String hash = sb.toString();
                    File filesDir = activity.getFilesDir();
                    File dir = new File(filesDir, "video_thumbnails");

                    // The result of mkdirs is not checked. If the directory cannot be created, the
                    // later FileOutputStream throws, and that exception ends in the failure
                    // callback with code 1.
                    if (!dir.exists()) {
                         dir.mkdirs();
                    }

                    // This gives a name such as thumb_ followed by the 32 hex characters and .jpg,
                    // inside video_thumbnails.
                    String thumbName = "thumb_" + hash + ".jpg";
                    File thumbFile = new File(dir, thumbName);
                    // Reuse a previously generated thumbnail
                    if (thumbFile.exists() && thumbFile.length() > 500) {
                         activity.runOnUiThread(new ThumbnailReadyRunnable(callback, thumbFile, 0));
                     } else {
                         // retriever stays null on the success path and is set only in the catch
                         // block, where the retriever is released before the error is rethrown.
                         MediaMetadataRetriever retriever = null;
                         try {
                             MediaMetadataRetriever newRetriever = new MediaMetadataRetriever();
                             try {
                                 if (!StringsKt.startsWith(source, "http://", false) && !StringsKt.startsWith(source, "https://", false)) {
                                     newRetriever.setDataSource(source);
                                 } else {
                                     // Remote sources use the overload that takes request headers,
                                     // so the retriever's network request carries this User-Agent
                                     // value.
                                     HashMap<String, String> headers = new HashMap<>();
                                     headers.put("User-Agent", "Mozilla/5.0 (Linux; Android 10) abfacebook/1.0");
                                     newRetriever.setDataSource(source, headers);
                                 }
                                 // Try a frame at 0.5 s, then the first frame, then any frame
                                 Bitmap frameAtTime = null;
                                 try {
                                    // The time is in microseconds, so 500000 is 0.5 s. Each
                                    // attempt swallows its own failure so the next fallback
                                    // still runs.
                                    frameAtTime = newRetriever.getFrameAtTime(500000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                                 } catch (Throwable ignored) {}
                                 
                                 // Each fallback runs only if the previous attempt gave null or
                                 // threw. For example, a stream with no sync frame near 0.5 s
                                 // falls through to time 0.
                                 Bitmap bitmap = frameAtTime;
                                 if (bitmap == null) {
                                     try {
                                         // Time 0 with OPTION_CLOSEST_SYNC asks for the sync frame
                                         // nearest the start of the stream.
                                         bitmap = newRetriever.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                                     } catch (Throwable ignored) {
                                     }
                                 }
                                 if (bitmap == null) {
                                     try {
                                         // The no-argument form lets the retriever choose any
                                         // representative frame. It is the last attempt before
                                         // reporting failure.
                                         bitmap = newRetriever.getFrameAtTime();
                                     } catch (Throwable ignored) {
                                     }
                                 }

                                 if (bitmap != null) {
                                     // The JPEG is written under a temp_ name and then renamed. A
                                     // partly written file therefore never sits under the thumb_
                                     // name that the cache check at the top inspects.
                                     String tempName = "temp_" + hash + ".jpg";
                                     File tempFile = new File(dir, tempName);
                                     FileOutputStream fos = new FileOutputStream(tempFile);
                                     // Quality 85 is on the 0 to 100 JPEG scale. The stream is
                                     // flushed and closed before the rename, so the renamed file
                                     // holds the complete image.
                                     bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos);
                                     fos.flush();
                                     fos.close();
                                     tempFile.renameTo(thumbFile);
                                     
                                     try {
                                         // recycle frees the bitmap's pixel memory once it has
                                         // been compressed. Any error here is ignored so that the
                                         // success callback still runs.
                                         bitmap.recycle();
                                     } catch (Throwable ignored) {}

                                     activity.runOnUiThread(new ThumbnailReadyRunnable(callback, thumbFile, 1));
                                 } else {
                                     activity.runOnUiThread(new ThumbnailFailedRunnable(callback, 0));
                                 }
                                 try {
                                     // The retriever is released on the normal path after the
                                     // callback has been posted. A failure to release is ignored.
                                     newRetriever.release();
                                 } catch (Throwable ignored) {}
                            } catch (Throwable error) {
                                retriever = newRetriever;
                                if (retriever != null) {
                                    try {
                                        retriever.release();
                                    } catch (Throwable ignored) {}
                                }
                                throw error;
                            }
                        } catch (Exception e) {
                            activity.runOnUiThread(new ThumbnailFailedRunnable(callback, 1));
                        }
                    }
                } catch (Exception e) {
                    // This covers failures before the retriever exists, such as the digest lookup
                    // or access to the files directory.
                    activity.runOnUiThread(new ThumbnailFailedRunnable(callback, 1));
                }
                return;
            }
            case 1: {
                // A non-null error takes priority. onError gets it and the results list is
                // ignored. Otherwise a() receives the list, even when it is null.
                Throwable error = (Throwable) this.first;
                M.a_2 resultHolder = (M.a_2) this.second;
                List results = (List) this.third;
                if (error != null) {
                    resultHolder.b.onError(error);
                    return;
                } else {
                    resultHolder.b.a(results);
                    return;
                }
            }
            case 2: {
                // This is a linear search for the first C_2 whose h() equals the key. areEqual is
                // null-safe, so a null key matches an element whose h() is null. Only the first
                // match is used.
                ArrayList items = (ArrayList) this.second;
                B_2 observer = (B_2) this.third;
                String key = (String) this.first;
                try {
                    Object found = null;
                    int size = items.size();
                    int index = 0;
                    while (index < size) {
                        Object candidate = items.get(index);
                        index++;
                        if (Intrinsics.areEqual(((C_2) candidate).h(), key)) {
                            found = candidate;
                            break;
                        }
                    }
                    C_2 match = (C_2) found;
                    if (match != null) {
                        // When no element matches, or the match has no K() observable, nothing
                        // happens. An IllegalArgumentException thrown anywhere in this block is
                        // swallowed, but a ClassCastException from a foreign element is not.
                        A_2 observable = match.K();
                        if (observable != null) {
                            observable.j(observer);
                        }
                    }
                } catch (IllegalArgumentException ignored) {
                }
                return;
            }
            case 3: {
                ViewGroup viewGroup = (ViewGroup) this.first;
                View view = (View) this.second;
                N0.f_2 effect = (N0.f_2) this.third;
                // The checks throw NullPointerException, naming the parameter, when the container
                // or effect is null. The view is not checked.
                Intrinsics.checkNotNullParameter(viewGroup, "$container");
                Intrinsics.checkNotNullParameter(effect, "this$0");
                // The container first finishes the transition it kept the view for, and only then
                // is effect.c.b told, with the effect, through its c method.
                viewGroup.endViewTransition(view);
                ((d0_2) effect.c.b).c(effect);
                return;
            }
            case 4: {
                // The client-certificate request is forwarded over a named message channel only if
                // registrar.r's d check accepts the client. Otherwise the missing-instance error
                // is reported through A.e_2.v and nothing is sent.
                U_2 webViewClient = (U_2) this.first;
                WebView webView = (WebView) this.second;
                ClientCertRequest clientCertRequest = (ClientCertRequest) this.third;
                k_2 clientApi = webViewClient.a;
                Y1_2 reply = new Y1_2(10);
                clientApi.getClass();
                Intrinsics.checkNotNullParameter(webView, "viewArg");
                Intrinsics.checkNotNullParameter(clientCertRequest, "requestArg");
                j2_2 registrar = clientApi.a;
                registrar.getClass();
                if (((s_2) registrar.r).d(webViewClient)) {
                    A3.f_2 codec = (A3.f_2) registrar.q;
                    String channelName = "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest";
                    A3.l_2 channelCodec = registrar.j();
                    // The payload is a three-element list in the order client, web view, request.
                    // The reply goes through z_2 tag 16, which wraps a new Y1_2(10).
                    new W_2(codec, channelName, channelCodec, null, 1).send(CollectionsKt.listOf(new Object[]{webViewClient, webView, clientCertRequest}), new z_2(16, reply));
                } else {
                    A.e_2.v("missing-instance-error", "Callback to `WebViewClient.onReceivedClientCertRequest` failed because native instance was not in the instance manager.", "");
                }
                return;
            }
            case 5: {
                // Same flow as case 4, but for requestLoading with a WebResourceRequest. The reply
                // goes through z_2 tag 17 instead of 16.
                U_2 webViewClient = (U_2) this.first;
                WebView webViewArg = (WebView) this.second;
                WebResourceRequest requestArg = (WebResourceRequest) this.third;
                k_2 apiRegisterWebViewClient = webViewClient.a;
                Y1_2 reply2 = new Y1_2(10);
                apiRegisterWebViewClient.getClass();
                Intrinsics.checkNotNullParameter(webViewArg, "webViewArg");
                Intrinsics.checkNotNullParameter(requestArg, "requestArg");
                j2_2 registrar = apiRegisterWebViewClient.a;
                registrar.getClass();
                if (((s_2) registrar.r).d(webViewClient)) {
                    A3.f_2 codec2 = (A3.f_2) registrar.q;
                    String channelName2 = "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading";
                    A3.l_2 channelCodec2 = registrar.j();
                    new W_2(codec2, channelName2, channelCodec2, null, 1).send(CollectionsKt.listOf(new Object[]{webViewClient, webViewArg, requestArg}), new z_2(17, reply2));
                } else {
                    A.e_2.v("missing-instance-error", "Callback to `WebViewClient.requestLoading` failed because native instance was not in the instance manager.", "");
                }
                return;
            }
            case 6: {
                W.f_2 owner = (W.f_2) this.first;
                DynamicRange callbackValue = (DynamicRange) this.second;
                CallbackToFutureAdapter.Completer future = (CallbackToFutureAdapter.Completer) this.third;
                // The completer gets null once q.e has applied the range. A RuntimeException goes
                // into the completer instead, so code waiting on its future sees the failure
                // rather than this thread.
                try {
                    owner.q.e(callbackValue);
                    future.set(null);
                } catch (RuntimeException e) {
                    future.setException(e);
                }
                return;
            }
            case 7: {
                W.f_2 owner = (W.f_2) this.first;
                Runnable runnable = (Runnable) this.second;
                Runnable runnable2 = (Runnable) this.third;
                // owner.z is read when the task runs, not when it is created, so exactly one of
                // the two runnables executes, depending on the flag at that moment.
                if (owner.z) {
                    runnable.run();
                } else {
                    runnable2.run();
                }
                return;
            }
            case 8: {
                ((W_2) this.first).n((n_2) this.second, (Map.Entry) this.third);
                return;
            }
            case 9: {
                X.d_2 owner = (X.d_2) this.first;
                DynamicRange callbackValue = (DynamicRange) this.second;
                CallbackToFutureAdapter.Completer future = (CallbackToFutureAdapter.Completer) this.third;
                try {
                    // This is the X.d_2 counterpart of case 6, with the same completion rules for
                    // success and RuntimeException.
                    owner.q.e(callbackValue);
                    future.set(null);
                } catch (RuntimeException e) {
                    future.setException(e);
                }
                return;
            }
            case 10: {
                X.d_2 owner = (X.d_2) this.first;
                Runnable runnable3 = (Runnable) this.second;
                Runnable runnable4 = (Runnable) this.third;
                // owner.v is read at run time and picks which of the two runnables runs.
                if (owner.v) {
                    runnable3.run();
                } else {
                    runnable4.run();
                }
                return;
            }
            case 11: {
                b1.U_2 owner = (b1.U_2) this.first;
                f3.G_2 source = (f3.G_2) this.second;
                r1.B_2 selected = (r1.B_2) this.third;
                // The change object b is rebuilt from the source's track group descriptions
                // through J_2.m. With an empty list, e and f keep whatever values they held
                // before.
                c1.e_2 component = owner.c;
                c0_2 trackGroupDescriptions = source.f();
                B.a_2 change = component.d;
                M_2 state = component.g;
                state.getClass();
                change.getClass();
                change.b = J_2.m(trackGroupDescriptions);
                if (!trackGroupDescriptions.isEmpty()) {
                    change.e = (r1.B_2) trackGroupDescriptions.get(0);
                    // selected is null-checked only when the list is non-empty, because that is
                    // the only path that stores it in f.
                    selected.getClass();
                    change.f = selected;
                }
                // d is computed once from the state, b, e and a, and is kept on later runs because
                // it is no longer null. m then receives state.y() every time.
                if (change.d == null) {
                    change.d = B.a_2.e(state, (J_2) change.b, (r1.B_2) change.e, (P_2) change.a);
                }
                change.m(((E_2) state).y());
                return;
            }
            case 12: {
                // first holds the recorder g, second is the incoming SurfaceRequest, and third is
                // its input timebase, which is passed on to the encoder config.
                d0.SurfaceRequestListener recorderTask = (d0.SurfaceRequestListener) this.first;
                SurfaceRequest surfaceRequest = (SurfaceRequest) this.second;
                Timebase inputTimebase = (Timebase) this.third;
                // Skip requests already serviced or bound to the current in-progress session
                ignore: {
                    // A request whose h.r future is already done has been serviced, so control
                    // goes straight to the warning below.
                    if (!surfaceRequest.h.r.isDone()) {
                        d0.VideoEncoderSession currentSession = recorderTask.g.c0;
                        int state = w_2.b(currentSession.g);
                        proceed: {
                            // The current session's state ordinals 0, 2 and 4 always create a new
                            // session. Ordinals 1 and 3 ignore the request only when the current
                            // session already holds this same request and g.s() is false. Any
                            // other ordinal throws. For example, ordinal 3 with a different
                            // request still builds a new session.
                            if (state != 0) {
                                if (state != 1) {
                                    if (state == 2) {
                                        break proceed;
                                    }
                                    if (state != 3) {
                                        if (state != 4) {
                                            String message = "State " + d0.SessionStates.name(currentSession.g) + " is not handled";
                                            throw new IllegalStateException(message);
                                        }
                                        break proceed;
                                    }
                                }
                                if (currentSession.f == surfaceRequest && !recorderTask.g.s()) {
                                    break ignore;
                                }
                            }
                        }
                        d0.Recorder recorder = recorderTask.g;
                        c1.EncoderFactory codecSource = recorder.encoderFactory;
                        Q.SequentialExecutor sequentialExecutor = recorder.sequentialExecutor;
                        Executor executor = recorder.c;
                        d0.VideoEncoderSession session = new d0.VideoEncoderSession(codecSource, sequentialExecutor, executor);
                        // observedValue reads the recorder's current media spec. The MIME type and
                        // optional profile are then resolved from it, the request's dynamic range
                        // and the recorder's video profile.
                        d0.MediaSpec mediaSpec = (d0.MediaSpec) d0.Recorder.observedValue(recorderTask.g.mediaSpec);
                        DynamicRange dynamicRange = surfaceRequest.dynamicRange;
                        j0.MimeInfo mimeInfo = j0.MimeResolver.resolve(dynamicRange, mediaSpec, recorderTask.g.videoProfile);
                        d0.VideoSpec videoSpec = mediaSpec.videoSpec;
                        Size surfaceSize = surfaceRequest.b;
                        Range expectedFrameRateRange = surfaceRequest.d;
                        Intrinsics.checkNotNullParameter(inputTimebase, "inputTimebase");
                        Intrinsics.checkNotNullParameter(videoSpec, "videoSpec");
                        Intrinsics.checkNotNullParameter(surfaceSize, "surfaceSize");
                        Intrinsics.checkNotNullParameter(expectedFrameRateRange, "expectedFrameRateRange");
                        VideoProfile videoProfile = mimeInfo.profile;
                        Supplier configSupplier;
                        // A non-null video profile selects ProfileConfigSupplier; otherwise DefaultConfigSupplier
                        // builds the config from the MIME type alone.
                        if (videoProfile != null) {
                            String mimeType = mimeInfo.mime;
                            Intrinsics.checkNotNullParameter(inputTimebase, "inputTimebase");
                            Intrinsics.checkNotNullParameter(videoSpec, "videoSpec");
                            Intrinsics.checkNotNullParameter(surfaceSize, "surfaceSize");
                            Intrinsics.checkNotNullParameter(videoProfile, "videoProfile");
                            Intrinsics.checkNotNullParameter(dynamicRange, "dynamicRange");
                            Intrinsics.checkNotNullParameter(expectedFrameRateRange, "expectedFrameRateRange");
                            k.ProfileConfigSupplier profileSupplier = new k.ProfileConfigSupplier();
                            configSupplier = profileSupplier;
                            profileSupplier.q = mimeType;
                            profileSupplier.r = inputTimebase;
                            profileSupplier.s = videoSpec;
                            profileSupplier.t = surfaceSize;
                            profileSupplier.u = videoProfile;
                            profileSupplier.v = dynamicRange;
                            profileSupplier.w = expectedFrameRateRange;
                        } else {
                            configSupplier = new j0.DefaultConfigSupplier(mimeInfo.mime, inputTimebase, videoSpec, surfaceSize, dynamicRange, expectedFrameRateRange);
                        }
                        // get() builds the encoder config from the fields set above. Nothing is
                        // built until this call.
                        k0.VideoEncoderConfig config = (k0.VideoEncoderConfig) configSupplier.get();
                        // When the config's f equals k0.DataSpace.UNSPECIFIED, the quirk is present and k0_3 is
                        // true, the config is rebuilt with every field a through j copied and only
                        // f replaced by k0.DataSpace.BT709. The second assignment to builder.f must stay
                        // after the copy, or the copy overwrites it.
                        boolean quirkEnabled = recorderTask.g.k0_3;
                        if (Intrinsics.areEqual(config.f, k0.DataSpace.UNSPECIFIED)) {
                            MediaCodecDefaultDataSpaceQuirk quirk = (MediaCodecDefaultDataSpaceQuirk) QuirkRegistry.instance.get(MediaCodecDefaultDataSpaceQuirk.class);
                            if (quirkEnabled && quirk != null) {
                                k0.DataSpace newDataSpace = k0.DataSpace.BT709;
                                X0.VideoEncoderConfigBuilder builder = new X0.VideoEncoderConfigBuilder();
                                builder.a = config.a;
                                builder.b = config.b;
                                builder.c = config.c;
                                builder.d = config.d;
                                builder.e = config.e;
                                builder.f = config.f;
                                builder.g = config.g;
                                builder.h = config.h;
                                builder.i = config.i;
                                builder.j = config.j;
                                builder.f = newDataSpace;
                                config = builder.a();
                            }
                        }
                        // The recorder keeps the final config, including any data-space change
                        // made above, before the session starts configuring.
                        recorderTask.g.d0_3 = config;
                        ListenableFuture configureFuture;
                        // A freshly built session is expected at ordinal 0. In any other state,
                        // configureFuture becomes an ImmediateFuture carrying the
                        // IllegalStateException, and no futures are created.
                        if (w_2.b(session.g) != 0) {
                            String message = "configure() shouldn't be called in ".concat(d0.SessionStates.name(session.g));
                            IllegalStateException error = new IllegalStateException(message);
                            configureFuture = new ImmediateFuture(1, error);
                        } else {
                            // State and request are set before the futures are created, because
                            // getFuture invokes each resolver immediately and they read the
                            // session as configured.
                            session.g = 2;
                            session.f = surfaceRequest;
                            Log.d("VideoEncoderSession",
                                    "Create VideoEncoderSession: " + session);
                            // Resolver tag 0 builds releasedFuture and tag 1 builds
                            // readyToReleaseFuture. EncoderConfigurer then starts configuring with
                            // the surface request and the config.
                            session.releasedFuture = CallbackToFutureAdapter.getFuture(new SessionFutureResolver(session, 0));
                            session.readyToReleaseFuture = CallbackToFutureAdapter.getFuture(new SessionFutureResolver(session, 1));
                            ListenableFuture readyFuture = CallbackToFutureAdapter.getFuture(new EncoderConfigurer(session, surfaceRequest, config));
                            // The readiness callback runs on the session's executor, while the
                            // completion handler below runs on the recorder's sequential executor.
                            FutureUtils.addCallback(readyFuture, new DispatchResultCallback(28, session), session.executor);
                            configureFuture = FutureUtils.nonCancelling(readyFuture);
                        }
                        d0.Recorder target = recorderTask.g;
                        // c0 is assigned before the callback is registered, so the
                        // RecorderCallback and any later surface request see the new session as
                        // the current one.
                        target.c0 = session;
                        FutureUtils.addCallback(configureFuture, new X.RecorderCallback(10, recorderTask, session), target.sequentialExecutor);
                        return;
                    }
                }
                // This is reached when the request was already serviced, or when the current
                // session in state 1 or 3 holds the same request while g.s() is false.
                Log.w("Recorder",
                        "Ignore the SurfaceRequest " + surfaceRequest + " isServiced: " + surfaceRequest.h.r.isDone()
                        + " VideoEncoderSession: " + recorderTask.g.c0
                        + " has been configured with a persistent in-progress recording.");
                return;
            }
            case 13: {
                AtomicBoolean cancelled = (AtomicBoolean) this.first;
                G0_2 owner = (H0_2) this.second;
                SurfaceUpdate surfaceEntry = (SurfaceUpdate) this.third;
                // checkState throws IllegalStateException when this runs off the main thread, so
                // cancellation and the list removals happen only there.
                Preconditions.checkState(Looper.getMainLooper().isCurrentThread(),
                        "Surface update cancellation should only occur on main thread.");
                // The flag is set before the entry is removed from both owner.b.s and owner.e, so
                // any code that checks the flag sees the cancellation first.
                cancelled.set(true);
                owner.b.s.remove(surfaceEntry);
                owner.e.remove(surfaceEntry);
                return;
            }
            case 14: {
                AudioTrack audioTrack = (AudioTrack) this.first;
                Handler handler = (Handler) this.second;
                TrackReleaseListener listener = (TrackReleaseListener) this.third;
                try {
                    // finally runs even when flush or release throws, so the listener notice and
                    // the counter decrement are never skipped.
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The notice is posted only while the handler's looper thread is alive. A dead
                    // thread's listener gets no callback.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new d0.ReleaseNotifier(2, listener));
                    }
                    // t counts outstanding users of the shared executor s and is guarded by lock
                    // r. For example, when t goes from 1 to 0, s is shut down and cleared.
                    // shutdown() lets the running task finish.
                    synchronized (d1.z_2.r) {
                        d1.z_2.t--;
                        if (d1.z_2.t == 0) {
                            ExecutorService executorService = d1.z_2.s;
                            executorService.shutdown();
                            d1.z_2.s = null;
                        }
                    }
                }
                return;
            }
            case 15: {
                g0.AudioSource audioSource = (g0.AudioSource) this.first;
                Executor executor2 = (Executor) this.second;
                X.RecorderCallback recordingCallback = (X.RecorderCallback) this.third;
                // The callback and executor are stored only at state ordinal 0. Ordinals 1 and 2
                // throw AssertionError, and any other ordinal leaves them unchanged without an
                // error.
                int state = w_2.b(audioSource.g);
                if (state != 0) {
                    if (state == 1 || state == 2) {
                        throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                    }
                } else {
                    audioSource.j = executor2;
                    audioSource.k = recordingCallback;
                }
                return;
            }
            case 16: {
                g0.AudioStreamHolder owner = (g0.AudioStreamHolder) this.first;
                d0.SilenceListener callback = (d0.SilenceListener) this.second;
                Q.SequentialExecutor callbackExecutor = (Q.SequentialExecutor) this.third;
                g0.AudioStream stream = owner.g;
                // This throws IllegalStateException if stream.d is already true. a() runs before
                // the new callback and executor are stored in h and i.
                Preconditions.checkState(!stream.d.get(), "AudioStream can not be started when setCallback.");
                stream.a();
                stream.h = callback;
                stream.i = callbackExecutor;
                // On API 29 and later, the earlier silence callback is unregistered before registering
                // again with the new executor. The callback object is created once and reused.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    g0.RecordingSilenceCallback existing = stream.k;
                    if (existing != null) {
                        h0.AudioRecordCompat.unregisterAudioRecordingCallback(stream.a, existing);
                    }
                    if (stream.k == null) {
                        stream.k = new g0.RecordingSilenceCallback(stream);
                    }
                    h0.AudioRecordCompat.registerAudioRecordingCallback(stream.a, callbackExecutor, stream.k);
                }
                return;
            }
            case 17: {
                ((k0.EncoderCallback) this.second).onEncodeError(new k0.EncodeException((String) this.first, (Throwable) this.third));
                return;
            }
            case 18: {
                k0.Encoder encoder = (k0.Encoder) this.first;
                ArrayList pending = (ArrayList) this.second;
                Runnable runnable5 = (Runnable) this.third;
                // At state 8 the codec is left untouched. The pending list only decides whether
                // the log line is written.
                if (encoder.F != 8) {
                    if (!pending.isEmpty()) {
                        Log.d(encoder.a_3, "encoded data and input buffers are returned");
                    }
                    // With a SurfaceInput, C false and no
                    // StopCodecAfterSurfaceRemovalCrashMediaServerQuirk, the codec is stopped when
                    // s is true and only flushed otherwise. B is then set, and it later suppresses
                    // h().
                    if ((encoder.f instanceof SurfaceInput) && !encoder.C && QuirkRegistry.instance.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                        if (encoder.s) {
                            Log.d(encoder.a_3, "mMediaCodec.stop()");
                            encoder.e.stop();
                        } else {
                            Log.d(encoder.a_3, "mMediaCodec.flush()");
                            encoder.e.flush();
                        }
                        encoder.B = true;
                    } else {
                        Log.d(encoder.a_3, "mMediaCodec.stop()");
                        encoder.e.stop();
                    }
                }
                // runnable5 always runs, and F is read only afterwards, so the branch below
                // follows any state change it makes.
                runnable5.run();
                int state = encoder.F;
                // Example: with F at 6 and B false, the sequence is h(), j(1), l() and then e().
                // With F at 7, only f() runs.
                if (state == 7) {
                    encoder.f();
                } else {
                    if (!encoder.B) {
                        encoder.h();
                    }
                    encoder.j(1);
                    if (state == 5 || state == 6) {
                        encoder.l();
                        if (state == 6) {
                            encoder.e();
                        }
                    }
                }
                return;
            }
            case 19: {
                BufferProviderObservable owner = (BufferProviderObservable) this.first;
                ValueObserver listener = (ValueObserver) this.second;
                Executor executor3 = (Executor) this.third;
                Map listeners = owner.q;
                // getClass() is a null check on the listener and the executor, so a null argument
                // throws before the map changes.
                listener.getClass();
                executor3.getClass();
                // Map.put replaces the executor of a listener that is already registered. The
                // listener is then notified right away with the current state r, on its own
                // executor.
                listeners.put(listener, executor3);
                f0.BufferProviderState current = owner.r;
                executor3.execute(new h1.ObserverNotifier(7, listener, current));
                return;
            }
            case 20: {
                CodecCallback owner = (CodecCallback) this.first;
                Executor executor4 = (Executor) this.second;
                k0.EncoderCallback callback = (k0.EncoderCallback) this.third;
                k0.Encoder encoder = owner.l;
                // At encoder state 8, nothing is posted. A null callback throws
                // NullPointerException from requireNonNull, and only a rejected execution is
                // caught and logged.
                if (encoder.F != 8) {
                    try {
                        Objects.requireNonNull(callback);
                        executor4.execute(new k0.EncodeStartNotifier(callback, 1));
                    } catch (RejectedExecutionException e) {
                        Log.e(encoder.a_3,
                                "Unable to post to the supplied executor.", e);
                    }
                }
                return;
            }
            case 21: {
                n1.f_2 owner = (n1.f_2) this.second;
                String value = (String) this.first;
                n1.e_2 item = (n1.e_2) this.third;
                // The target's c takes the value first. The saved state is stored only when
                // item.C() is not null.
                q_2 target = (q_2) owner.s.r;
                n1.s_2 view = target.d;
                target.c = value;
                H_2 savedState = item.C();
                if (savedState != null) {
                    n1.m_2 host = view.t;
                    int key = item.h();
                    // The saved state is filed in host.y.s under item.h(), and L is set on the
                    // view. view.g() runs whether or not anything was stored.
                    host.y.s.put(key, savedState);
                    view.L = true;
                }
                view.g();
                return;
            }
            case 22: {
                p target = (p) this.first;
                j0_2 value = (j0_2) this.second;
                r.v_2 callback = (r.v_2) this.third;
                // The stored j0_2 is converted with the static h_2.c and passed to p.b with the
                // r.v_2 callback.
                target.b(h_2.c(value), callback);
                return;
            }
            default: {
                // Every id without its own case lands here. It converts the value the same way as
                // case 22 but calls p.c with a J3.a_2 callback.
                p target = (p) this.first;
                j0_2 value = (j0_2) this.second;
                J3.a_2 callback = (J3.a_2) this.third;
                target.c(h_2.c(value), callback);
                return;
            }
        }
    }
}
