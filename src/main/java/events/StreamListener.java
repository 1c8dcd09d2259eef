/*
 * Declares listen and cancel callbacks; listen supplies the emitter that events are sent through.
 */
package events;

public interface StreamListener {
    void onListen(EventEmitter events);

    void onCancel();
}
