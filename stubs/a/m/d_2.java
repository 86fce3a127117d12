// Stands in for the shrunk InvalidationTracker: tells its observers when a write to their tables commits.
package a.m;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class d_2 {
    private final Set<String> tables;
    private final List<b_2> observers = new CopyOnWriteArrayList<>();

    public d_2(f_2 database, String... tables) {
        this.tables = new HashSet<>(Arrays.asList(tables));
    }

    public void b(b_2 observer) {
        observers.add(observer);
    }

    /** A write transaction on this database committed. */
    void tablesChanged() {
        for (b_2 observer : observers) {
            Set<String> changed = new HashSet<>(observer.tables);
            changed.retainAll(tables);
            if (!changed.isEmpty()) {
                observer.a(changed);
            }
        }
    }

    public abstract static class b_2 {
        final Set<String> tables;

        public b_2(String table, String... otherTables) {
            this.tables = new HashSet<>(Arrays.asList(otherTables));
            this.tables.add(table);
        }

        public abstract void a(Set<String> tables);
    }
}
