/*
 * Hosts the Flutter engine, registers the generated plugins and a method channel for installing
 * APK files, and on creation sets process-wide HTTPS defaults. At startup it tries to install a
 * security provider through reflection. It then builds a TLS context whose single trust manager
 * combines the system trust store with one loaded from two bundled root certificates, and sets
 * that context's socket factory and a hostname verifier for every HttpsURLConnection. A path left
 * in pendingInstallPath is consumed when the REQUEST_INSTALL result arrives; the permission and
 * file size are checked again before the system installer is launched through a FileProvider URI.
 */
package com.calrador;

import app.camera.PlatformChannel;

import handlers.CallHandler;

import app.task.CompositeTrustManager;
import app.task.HostVerifier;
import app.task.TlsSocketFactory;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import embedding.ActivityDelegate;
import embedding.EngineActivity;

import engine.Engine;

import io.flutter.embedding.engine.plugins.util.GeneratedPluginRegister;

import security.ProviderSetup;

public final class MainActivity extends EngineActivity {

    public final String APP_INSTALLER_CHANNEL = "com.calrador/app_installer";
    public final int REQUEST_INSTALL = 1099;

    /**
     * onActivityResult reads and clears this field, so each stored path is tried at most once per
     * REQUEST_INSTALL result.
     */
    public String pendingInstallPath;

    @Override
    public void configureFlutterEngine(@NonNull Engine flutterEngine) {
        ActivityDelegate activityDelegate = delegate;
        // Plugins are registered unless a delegate exists and its settings ask to skip
        // registration; a null delegate still gets registration.
        if (activityDelegate == null || !activityDelegate.settings.skipPluginRegistration) {
            GeneratedPluginRegister.registerGeneratedPlugins(flutterEngine);
        }

        // App installer channel
        new PlatformChannel(flutterEngine.executor.messenger, APP_INSTALLER_CHANNEL)
                .setCallHandler(new CallHandler(1, this));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are left to the superclass call above.
        if (requestCode != REQUEST_INSTALL) return;

        // Once the user returns, continue the pending install (if permission was granted).
        String path = pendingInstallPath;
        // The field is cleared before any early return, so a denied permission or a missing file
        // drops the pending install rather than retrying it on a later result.
        pendingInstallPath = null;

        if (path == null) return;

        // canRequestPackageInstalls exists from API 26 onward; on older versions the permission
        // check is skipped and the install goes ahead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!getPackageManager().canRequestPackageInstalls()) {
                return;
            }
        }

        File file = new File(path);
        // Missing files are skipped, and so are files under 100 * 1024 = 102400 bytes; for
        // example, a 50 KB partial download is not installed.
        if (file.exists() && file.length() >= 100 * 1024) {
            try {
                // Any failure, such as FileProvider rejecting a path outside its configured roots,
                // is logged and swallowed so that handling the activity result does not crash the
                // app.
                installApk(file);
            } catch (Throwable t) {
                Log.w(TAG, "Install failed: " + path, t);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        try {
            // The call goes through reflection, so a missing method or any exception it throws is
            // ignored and startup continues without it.
            ProviderSetup.class.getMethod("installIfNeeded", Context.class).invoke(null, getApplicationContext());
        } catch (Throwable ignored) {
        }

        // Trust the bundled ISRG root certificates alongside the system trust store.
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());

            // Loading with null creates an empty key store that receives only the two bundled
            // certificates below.
            keyStore.load(null, null);

            // Each certificate is loaded in its own try block, so one unreadable resource still
            // leaves the other in the store.
            try (InputStream caInput = getResources().openRawResource(R.raw.isrg_root_x1)) {
                Certificate isrgRootX1 = cf.generateCertificate(caInput);
                keyStore.setCertificateEntry("isrgrootx1", isrgRootX1);
            } catch (Throwable ignored) {
            }
            try (InputStream caInput2 = getResources().openRawResource(R.raw.isrg_root_x2)) {
                Certificate isrgRootX2 = cf.generateCertificate(caInput2);
                keyStore.setCertificateEntry("isrgrootx2", isrgRootX2);
            } catch (Throwable ignored) {
            }

            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialising with a null KeyStore yields the platform's default trust managers, and
            // the first X509 one among them is taken.
            tmf.init((KeyStore) null);

            X509TrustManager systemTrustManager = null;
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    systemTrustManager = (X509TrustManager) tm;
                    break;
                }
            }

            // This manager is built from the bundled-certificate store; it, like the system
            // manager, stays null if the factory returns no X509 manager.
            X509TrustManager fallbackTrustManager = null;

            TrustManagerFactory tmf2 = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf2.init(keyStore);

            for (TrustManager tm : tmf2.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    fallbackTrustManager = (X509TrustManager) tm;
                    break;
                }
            }

            // Both managers go into CompositeTrustManager, which becomes the only trust manager of
            // the TLS context.
            TrustManager compositeTM = new CompositeTrustManager(systemTrustManager, fallbackTrustManager);
            TrustManager[] trustManagers = new TrustManager[]{compositeTM};
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, new SecureRandom());

            SSLSocketFactory factory = sslContext.getSocketFactory();
            // These defaults apply to every HttpsURLConnection created afterwards anywhere in the
            // process, not only in this activity.
            HttpsURLConnection.setDefaultSSLSocketFactory(new TlsSocketFactory(factory));

            HttpsURLConnection.setDefaultHostnameVerifier(new HostVerifier());

        } catch (Throwable t) {
            // A failure before the defaults are set is only logged, which leaves the previous
            // HTTPS defaults in place.
            Log.w(TAG, "SSL trust setup notice: " + t.getMessage());
        }
    }

    public void installApk(@NonNull File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // FLAG_GRANT_READ_URI_PERMISSION lets the installer read the content URI, because the file
        // is passed as a URI rather than a filesystem path.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // The authority must match a FileProvider declared under the package name plus
        // ".fileprovider"; otherwise getUriForFile throws, and onActivityResult catches that.
        String auth = getPackageName() + ".fileprovider";
        Uri uri = FileProvider.getUriForFile(this, auth, apk);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
        startActivity(intent);
    }

    private static final String TAG = "MainActivity";
}
