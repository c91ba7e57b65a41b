package db;

public interface EventStore {
}
