/*
 * The target is held as Object and cast only at run time, so a wrong target type throws
 * ClassCastException then and not at construction.
 */
package runnables;

import events.EventEmitter;

// Kind 13, the only one used: sends its stream a null event, telling the listener that the state changed.
public final class TaggedAction implements Runnable {
    private final Object target;

    public TaggedAction(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        ((EventEmitter) target).success(null);
    }
}
