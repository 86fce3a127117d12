package co.welvinia.noteapp.repository.room;

import java.util.HashMap;
import java.util.HashSet;

class NoteDatabaseOpenCallback extends a.m.h.a_2 {
    final NoteDatabase_Impl database;

    /**
     * version is handed to the superclass and must stay equal to the version given in
     * NoteDatabase_Impl.
     */
    NoteDatabaseOpenCallback(NoteDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void a(a.n.a.b_2 processor) {
        // Columns here must match the check in e() and the names the LiveData loaders read.
        // AUTOINCREMENT gives a new id when an insert binds NULL for NoteId.
        processor.b("CREATE TABLE IF NOT EXISTS `note` (`NoteId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `note_data` TEXT, `note_color` TEXT)");
        processor.b("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        processor.b("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4547306836a328f86dc1d40aaa3aaf25\")");
    }

    @Override
    public void b(a.n.a.b_2 processor) {
        // Drops the only table, so every stored note is lost.
        processor.b("DROP TABLE IF EXISTS `note`");
    }

    @Override
    protected void c(a.n.a.b_2 processor) {
        // A null list means there is nothing to notify. Otherwise entries are called in list
        // order.
        if (this.database.g != null) {
            int size = this.database.g.size();
            for (int i = 0; i < size; i++) {
                ((a.m.f_2.b_2) this.database.g.get(i)).a(processor);
            }
        }
    }

    @Override
    public void d(a.n.a.b_2 processor) {
        // The processor is stored before the other calls run, so they already see it set.
        this.database.a_5 = processor;
        this.database.a(processor);
        if (this.database.g != null) {
            int size = this.database.g.size();
            for (int i = 0; i < size; i++) {
                ((a.m.f_2.b_2) this.database.g.get(i)).b(processor);
            }
        }
    }

    // Checks that the table on disk matches the expected schema
    @Override
    protected void e(a.n.a.b_2 processor) {
        // Mirrors the CREATE TABLE above. Any change to a column name, type or nullability there
        // must be repeated here.
        HashMap<String, a.m.b.a_2.a_3> hashMap = new HashMap<>(3);
        hashMap.put("NoteId", new a.m.b.a_2.a_3("NoteId", "INTEGER", true, 1));
        hashMap.put("note_data", new a.m.b.a_2.a_3("note_data", "TEXT", false, 0));
        hashMap.put("note_color", new a.m.b.a_2.a_3("note_color", "TEXT", false, 0));
        a.m.b.a_2 expected = new a.m.b.a_2("note", hashMap, new HashSet<a.m.b.a_2.b_2>(0), new HashSet<a.m.b.a_2.d_2>(0));
        a.m.b.a_2 existing = a.m.b.a_2.a(processor, "note");
        // Any difference stops the open, and the message holds both table descriptions.
        if (!expected.equals(existing)) {
            throw new IllegalStateException("Migration didn't properly handle note(" + "co.welvinia.noteapp.repository.room.NoteModel).\n" + " Expected:\n" + expected + "\n" + " Found:\n" + existing);
        }
    }
}
