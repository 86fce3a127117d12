// Stands in for the shrunk RoomOpenHelper: runs the generated delegate as the database is created and opened.
package a.m;

public class h extends a.n.a.c_2.a_2 {
    private final a_2 delegate;

    public h(a.m.a_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.delegate = delegate;
    }

    @Override
    public void onCreate(a.n.a.b_2 db) {
        delegate.a(db);
        delegate.c(db);
    }

    @Override
    public void onOpen(a.n.a.b_2 db) {
        delegate.e(db);
        delegate.d(db);
    }

    public abstract static class a_2 {
        final int version;

        public a_2(int version) {
            this.version = version;
        }

        /** Creates the tables. */
        public abstract void a(a.n.a.b_2 db);

        /** Drops the tables. */
        public abstract void b(a.n.a.b_2 db);

        /** The database was created. */
        protected abstract void c(a.n.a.b_2 db);

        /** The database was opened. */
        public abstract void d(a.n.a.b_2 db);

        /** Checks the schema on disk; throws when it differs. */
        protected abstract void e(a.n.a.b_2 db);
    }
}
