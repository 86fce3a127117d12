package co.welvinia.noteapp.repository.room;

import java.util.Set;

class NoteObserver extends a.m.d_2.b_2 {
    final NoteLiveData liveData;

    NoteObserver(NoteLiveData liveData, String tableName, String... otherTableNames) {
        super(tableName, otherTableNames);
        this.liveData = liveData;
    }

    @Override
    public void a(Set<String> set) {
        this.liveData.c();
    }
}
