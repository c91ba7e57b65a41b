/*
 * Event type with no fields, passed to the state callbacks in SmallJobsTest.
 */
package state;

public class StateEvent {
}
