// Stands in for Flutter's FlutterActivityAndFragmentDelegate and the host settings it reads.
package embedding;

public final class ActivityDelegate {
    public final Settings settings = new Settings();

    public static final class Settings {
        public boolean skipPluginRegistration;
    }
}
