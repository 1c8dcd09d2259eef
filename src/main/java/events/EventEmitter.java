/*
 * Declares a sink that receives events one at a time through success.
 */
package events;

public interface EventEmitter {
    void success(Object event);
}
