/*
 * Answers true or false for whether the given name is valid.
 */
package sources;

public interface ValueSource {

    boolean isValid(String name);
}
