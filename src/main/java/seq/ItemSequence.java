/*
 * Raw Iterable that adds no methods.
 */
package seq;

public interface ItemSequence extends Iterable {
}
