/*
 * The three ways a method call can end: with a result, with an error, or as not implemented.
 */
package A3;

public interface m_2 {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
