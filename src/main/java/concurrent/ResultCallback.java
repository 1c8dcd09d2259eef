/*
 * Receives an asynchronous outcome as either a value or a failure.
 */
package concurrent;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
