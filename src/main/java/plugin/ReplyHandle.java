/*
 * Takes one reply object; Replies passes it list-shaped values.
 */
package plugin;

public interface ReplyHandle {
    void reply(Object reply);
}
