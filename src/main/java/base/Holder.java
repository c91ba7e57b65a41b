/*
 * A ListenerOwner that holds no state of its own.
 */
package base;

public class Holder implements listeners.ListenerOwner {

    public Holder(int kind) {
    }
}
