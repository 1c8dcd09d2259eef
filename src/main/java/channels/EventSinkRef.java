/*
 * Marks an event emitter as the sink that stream handlers receive in onListen.
 */
package channels;

import events.EventEmitter;

public interface EventSinkRef extends EventEmitter {
}
