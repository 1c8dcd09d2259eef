// Stands in for Flutter's FlutterEngine and its DartExecutor, whose messenger reaches the (absent) Dart side.
package engine;

import messaging.Messenger;

public final class Engine {
    public final DartExecutor executor = new DartExecutor();

    public static final class DartExecutor {
        public final Messenger messenger = new Messenger();
    }
}
