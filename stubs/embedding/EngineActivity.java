// Stands in for Flutter's FlutterActivity: makes the engine and hands it to configureFlutterEngine.
package embedding;

import android.app.Activity;
import android.os.Bundle;

import engine.Engine;

public class EngineActivity extends Activity {
    public ActivityDelegate delegate;
    public Engine engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate = new ActivityDelegate();
        engine = new Engine();
        configureFlutterEngine(engine);
    }

    /**
     * Empty here, unlike Flutter's, which registers the generated plugins on the engine.
     */
    public void configureFlutterEngine(Engine engine) {
    }
}
