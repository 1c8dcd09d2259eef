/*
 * A Runnable that hands the stored value to the observer's onValue when run, so the executor
 * decides the thread; kind is not stored.
 */
package h1;

import M.ValueObserver;

// Kind 7: tells the observer the value.
public final class ObserverNotifier implements Runnable {
    public final ValueObserver observer;
    public final Object value;

    public ObserverNotifier(int kind, ValueObserver observer, Object value) {
        this.observer = observer;
        this.value = value;
    }

    @Override
    public void run() {
        observer.onValue(value);
    }
}
