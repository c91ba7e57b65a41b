/*
 * Exposes one result as an untyped Object.
 */
package results;

public interface ResultHolder {

    Object getResult();
}
