/*
 * Runs one unit of work and returns its result as an untyped Object.
 */
package guard;

public interface CriticalSection {

    Object execute();
}
