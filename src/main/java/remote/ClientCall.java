/*
 * A single callback taking an untyped client and an untyped task source.
 */
package remote;

public interface ClientCall {
    void accept(Object client, Object taskSource);
}
