/*
 * Links Room's invalidation tracker to AllNotesLiveData: any change to the watched tables marks
 * the LiveData stale so it recomputes.
 */
package co.welvinia.noteapp.repository.room;

import androidx.room.InvalidationTracker;

import java.util.Set;

class AllNotesObserver extends InvalidationTracker.Observer {
    final AllNotesLiveData liveData;

    AllNotesObserver(AllNotesLiveData liveData, String tableName, String... otherTableNames) {
        super(tableName, otherTableNames);
        this.liveData = liveData;
    }

    @Override
    public void onInvalidated(Set<String> set) {
        this.liveData.invalidate();
    }
}
