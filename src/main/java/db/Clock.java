/*
 * Supplies the current time in milliseconds, so that a test can pin it to a fixed value.
 */
package db;

public interface Clock {

    /** Now, in milliseconds. */
    long getTime();
}
