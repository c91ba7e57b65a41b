/*
 * Holds the event time-to-live in milliseconds, fixed at construction.
 */
package db;

public class StoreConfig {

    public StoreConfig(long eventTtlMs) {
        this.eventTtlMs = eventTtlMs;
    }

    public final long eventTtlMs;
}
