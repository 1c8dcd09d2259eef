/*
 * Declares the listen and cancel callbacks of an event stream; listen is given its sink.
 */
package channels;

public interface EventStreamHandler {
    void onListen(EventSinkRef sink);

    void onCancel();
}
