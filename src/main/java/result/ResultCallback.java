/*
 * Reports an outcome as a success flag, a message, and an untyped payload.
 */
package result;

public interface ResultCallback {
    void onResult(boolean success, String msg, Object data);
}
