/*
 * Configuration type with no fields; SmallJobsTest builds a TaggedWrapper from one.
 */
package state;

public class StateConfig {
}
