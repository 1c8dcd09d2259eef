/*
 * Holds an event sink, a delegate and a cursor map that is static and so shared by every instance;
 * refresh does nothing unless the delegate is a Runnable.
 */
package plugin;

import channels.EventSinkRef;
import cursor.CursorMap;

public final class ChannelState {
    public static CursorMap systemCursors;
    public EventSinkRef eventSink;
    public Object delegate;

    // A delegate that is an action (a stream listener's) is told that the state changed.
    public void refresh() {
        if (delegate instanceof Runnable) {
            ((Runnable) delegate).run();
        }
    }
}
