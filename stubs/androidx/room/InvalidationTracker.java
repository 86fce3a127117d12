// Stands in for Room's InvalidationTracker: tells its observers when a write to their tables commits.
package androidx.room;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class InvalidationTracker {
    private final Set<String> tables;
    private final List<Observer> observers = new CopyOnWriteArrayList<>();

    public InvalidationTracker(RoomDatabase database, String... tables) {
        this.tables = new HashSet<>(Arrays.asList(tables));
    }

    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    /** A write transaction on this database committed. */
    void tablesChanged() {
        // Reports all of an observer's tables on any commit, synchronously; the library reports
        // only tables that were written, from its executor.
        for (Observer observer : observers) {
            Set<String> changed = new HashSet<>(observer.tables);
            changed.retainAll(tables);
            if (!changed.isEmpty()) {
                observer.onInvalidated(changed);
            }
        }
    }

    public abstract static class Observer {
        final Set<String> tables;

        public Observer(String table, String... otherTables) {
            this.tables = new HashSet<>(Arrays.asList(otherTables));
            this.tables.add(table);
        }

        public abstract void onInvalidated(Set<String> tables);
    }
}
