/*
 * Marks a NoteLiveData stale on any change to the note table, even a change to other notes, so it
 * recomputes; the changed table names are ignored.
 */
package co.welvinia.noteapp.repository.room;

import androidx.room.InvalidationTracker;

import java.util.Set;

class NoteObserver extends InvalidationTracker.Observer {
    final NoteLiveData liveData;

    NoteObserver(NoteLiveData liveData, String tableName, String... otherTableNames) {
        super(tableName, otherTableNames);
        this.liveData = liveData;
    }

    @Override
    public void onInvalidated(Set<String> set) {
        this.liveData.invalidate();
    }
}
