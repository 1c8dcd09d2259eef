/*
 * Launches MainActivity before each test and checks app behaviour through AppLauncher.call. The
 * cases cover the TLS socket factory, hostname verifier and trust managers installed at launch,
 * APK installation through a permission round trip, and writing and reusing video thumbnails. The
 * static frame registry of ShadowMediaMetadataRetriever is cleared after each test.
 */
package com.calrador;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.Settings;

import app.task.CompositeTrustManager;
import app.task.HostVerifier;
import app.task.TlsSocketFactory;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Base64;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    // A self-signed Ed25519 certificate that no store trusts.
    static final String UNKNOWN = "MIHUMIGHAhQ3rFu22j5Uv//L22oAsHmg0FlE6TAFBgMrZXAwDDEKMAgGA1UEAwwBeDAgFw0yNjEyMTUxOTIwMjlaGA8yMTI2MTEy"
            + "MTE5MjAyOVowDDEKMAgGA1UEAwwBeDAqMAUGAytlcAMhAEVyb9kSuRHFyAsSBLPc0cqVQQxqMx64jzvB13PVh+3vMAUGAytlcANBABbgVE0BnIYH"
            + "q1WLjUBXOyNKnmKO48oRQGyJKmuWRGqRGmwc5nDUX6h7xHjFvYb9NH/nWDHJoDpzuL+1aSnjOw4=";

    MainActivity activity;

    @Before
    public void launch() {
        // This verifier must be in place before the activity is set up, and the test later expects
        // the app's HostVerifier to accept exactly "a", just like it.
        HttpsURLConnection.setDefaultHostnameVerifier((host, session) -> host.equals("a"));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void reset() {
        // The shadow keeps registered frames and exceptions in static state, so they would leak
        // into the next test without this reset.
        ShadowMediaMetadataRetriever.reset();
    }

    String call(String method, String path) throws Exception {
        return AppLauncher.call(activity, method, path);
    }

    // The system's trust manager for null, else one trusting only cert.
    static X509TrustManager trust(X509Certificate cert) throws Exception {
        // load(null, null) initialises an empty store, which must happen before a certificate
        // entry can be added.
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("c", cert);
        TrustManagerFactory factory = TrustManagerFactory.getInstance("PKIX");
        // With a null store, PKIX falls back to the system default trust store; otherwise it
        // trusts only the certificate placed in the store.
        factory.init(cert == null ? null : store);
        return (X509TrustManager) factory.getTrustManagers()[0];
    }

    @Test
    public void launchSetsTlsDefaults() throws Exception {
        var factory = (TlsSocketFactory) HttpsURLConnection.getDefaultSSLSocketFactory();
        // A fresh socket from the installed factory must have TLSv1.2 among its enabled protocols.
        assertTrue(Arrays.asList(((SSLSocket) factory.createSocket()).getEnabledProtocols()).contains("TLSv1.2"));
        var verifier = (HostVerifier) HttpsURLConnection.getDefaultHostnameVerifier();
        assertTrue(verifier.verify("a", null) && !verifier.verify("b", null));

        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        var x1 = (X509Certificate) cf.generateCertificate(activity.getResources().openRawResource(R.raw.isrg_root_x1));
        var unknown = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(UNKNOWN)));
        var system = trust(null);
        CompositeTrustManager composite = new CompositeTrustManager(system, trust(x1));
        // A root accepted by the system manager passes through the composite, whose first manager
        // is the system one.
        composite.checkServerTrusted(new X509Certificate[]{system.getAcceptedIssuers()[0]}, "RSA");
        // A first store without X1 leaves it to the bundled one.
        new CompositeTrustManager(trust(unknown), trust(x1)).checkServerTrusted(new X509Certificate[]{x1}, "RSA");
        // A certificate that neither manager trusts must end in CertificateException.
        assertThrows(CertificateException.class, () -> composite.checkServerTrusted(new X509Certificate[]{unknown}, "RSA"));
    }

    @Test
    public void installApkAsksPermissionThenInstalls() throws Exception {
        File apk = new File(activity.getFilesDir(), "a.apk");
        // 100 KiB is large enough to pass the size check, whereas the 10-byte file in the next
        // test is refused.
        Files.write(apk.toPath(), new byte[100 * 1024]);
        // The "[false]" reply means permission is not granted yet; the path is kept as pending and
        // the unknown-sources settings screen is requested with code 1099.
        assertEquals("[false]", call("installApk", apk.getPath()));
        assertEquals(apk.getPath(), activity.pendingInstallPath);
        var asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES + " package:com.calrador 1099",
                asked.intent.getAction() + " " + asked.intent.getData() + " " + asked.requestCode);

        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        // After permission is granted, a result for code 1099 resumes the pending install, which
        // must start a VIEW intent with a content URI and the APK MIME type.
        activity.onActivityResult(1099, -1, null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " content application/vnd.android.package-archive",
                install.getAction() + " " + install.getData().getScheme() + " " + install.getType());
    }

    @Test
    public void installApkRefusesMissingOrSmallFile() throws Exception {
        File small = new File(activity.getFilesDir(), "s.apk");
        Files.write(small.toPath(), new byte[10]);
        // A file that is too small and a missing path both produce an error reply whose code is
        // INVALID_APK.
        assertTrue(call("installApk", small.getPath()).startsWith("[\"INVALID_APK\""));
        assertTrue(call("installApk", "/missing.apk").startsWith("[\"INVALID_APK\""));
    }

    @Test
    public void videoThumbnailIsWrittenThenReused() throws Exception {
        // This registers a 64x64 frame at 500000 µs for "/v.mp4", so the first call can extract
        // and write a thumbnail.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource("/v.mp4"), 500000, Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
        File thumb = new File(activity.getFilesDir(), "video_thumbnails/thumb_e21f0ffa0aa6c3948c46484113f7c308.jpg");
        assertEquals("[\"" + thumb + "\"]", call("getVideoThumbnail", "/v.mp4"));
        // More than 500 bytes shows that a real JPEG was written rather than an empty file.
        assertTrue(thumb.length() > 500);
        // Without frames only the cached file can answer.
        ShadowMediaMetadataRetriever.reset();
        assertEquals("[\"" + thumb + "\"]", call("getVideoThumbnail", "/v.mp4"));
    }

    @Test
    public void videoThumbnailWithoutFrameOrFailingRepliesNull() throws Exception {
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource("/bad.mp4"), new IllegalArgumentException());
        // A path with no registered frame and a path whose retriever throws both reply "[null]"
        // rather than an error.
        assertEquals("[null]", call("getVideoThumbnail", "/none.mp4"));
        assertEquals("[null]", call("getVideoThumbnail", "/bad.mp4"));
    }
}
