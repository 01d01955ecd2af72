/*
 * Listener for a request's outcome: a text result, or an integer code with its throwable.
 */
package app.vision;

public interface ResultListener {
    void onSuccess(String result);

    void onError(int code, Throwable throwable);
}
