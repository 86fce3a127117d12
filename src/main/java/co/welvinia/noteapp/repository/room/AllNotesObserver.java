package co.welvinia.noteapp.repository.room;

import java.util.Set;

/**
 * Ignores which tables changed and passes every note-table change on to its AllNotesLiveData.
 */
class AllNotesObserver extends a.m.d_2.b_2 {
    final AllNotesLiveData liveData;

    AllNotesObserver(AllNotesLiveData liveData, String tableName, String... otherTableNames) {
        super(tableName, otherTableNames);
        this.liveData = liveData;
    }

    @Override
    public void a(Set<String> set) {
        this.liveData.c();
    }
}
