package co.welvinia.noteapp.repository.room;

public final class NoteDatabase_Impl extends NoteDatabase {
    private volatile NoteDao noteDao;

    @Override
    protected a.n.a.c_2 a(a.m.a_2 configuration) {
        // Schema version 1. The first string literal is also written by NoteDatabaseOpenCallback
        // when it creates the tables, so change both together.
        a.m.h openHelper = new a.m.h(configuration, new NoteDatabaseOpenCallback(this, 1), "4547306836a328f86dc1d40aaa3aaf25", "cf64af660aba5c28462f3b2bd2ee8744");
        a.n.a.c_2.b_2.a_2 builder = a.n.a.c_2.b_2.a(configuration.b);
        builder.a(configuration.c);
        builder.a(openHelper);
        return configuration.a.a(builder.a());
    }

    @Override
    protected a.m.d_2 c() {
        return new a.m.d_2(this, "note");
    }

    @Override
    public NoteDao getNoteDao() {
        // Lazy creation with a recheck under the lock. Because the field is volatile, later
        // callers can skip the lock, and only one NoteDaoImpl is made.
        if (this.noteDao != null) {
            return this.noteDao;
        }
        synchronized (this) {
            if (this.noteDao == null) {
                this.noteDao = new NoteDaoImpl(this);
            }
            NoteDao noteDao = this.noteDao;
            return noteDao;
        }
    }
}
