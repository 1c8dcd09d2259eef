package com.google.android.gms.internal.auth;

import android.util.Log;

import engine.Engine;

/**
 * Preconditions and logging shared by the app's code, and the hook that registers the Flutter plugins.
 */
public final class h_2 {
    /**
     * Calls the plugin registrant that the Flutter tool generates; without one no plugin is registered.
     */
    public static void G(Engine engine) {
        try {
            Class.forName("io.flutter.plugins.GeneratedPluginRegistrant").getMethod("registerWith", Engine.class)
                    .invoke(null, engine);
        } catch (Exception e) {
            Log.w("GeneratedPluginsRegister", "Tried to automatically register plugins with FlutterEngine (" + engine
                    + ") but could not find or invoke the GeneratedPluginRegistrant.", e);
        }
    }

    public static void j(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void l(String tag, String message) {
        Log.d(tag, message);
    }

    public static void M(String tag, String message) {
        Log.w(tag, message);
    }

    public static void N(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void p(String tag, String message, Throwable error) {
        N(tag, message, error);
    }
}
