/*
 * Marker interface with no methods; Holder implements it.
 */
package listeners;

public interface ListenerOwner {
}
