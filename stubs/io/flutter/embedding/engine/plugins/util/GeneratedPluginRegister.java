// Stands in for Flutter's GeneratedPluginRegister: registers the plugins through the registrant the Flutter tool generates.
package io.flutter.embedding.engine.plugins.util;

import android.util.Log;

import engine.Engine;

public final class GeneratedPluginRegister {
    // Without a generated registrant no plugin is registered.
    public static void registerGeneratedPlugins(Engine engine) {
        try {
            Class.forName("io.flutter.plugins.GeneratedPluginRegistrant").getMethod("registerWith", Engine.class)
                    .invoke(null, engine);
        } catch (Exception e) {
            Log.w("GeneratedPluginsRegister", "Tried to automatically register plugins with FlutterEngine (" + engine
                    + ") but could not find or invoke the GeneratedPluginRegistrant.", e);
        }
    }
}
