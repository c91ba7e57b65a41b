/*
 * Three callbacks, for success, failure and cancellation, each taking an untyped value.
 */
package listeners;

public interface StateListener {

    void onSuccess(Object value);

    void onFailure(Object value);

    void onCancelled(Object value);
}
