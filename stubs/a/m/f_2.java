// Stands in for the shrunk RoomDatabase: a database behind an open helper, with transactions and a change tracker.
package a.m;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class f_2 {
    public volatile a.n.a.b_2 a_5;
    public List<b_2> g;
    private a.n.a.c_2 openHelper;
    private d_2 tracker;
    /** Set by k() inside a transaction, which only one thread holds at a time. */
    private boolean successful;

    protected abstract a.n.a.c_2 a(a.m.a_2 configuration);

    protected abstract d_2 c();

    /** Opens the database on first use, running the create and open callbacks. */
    SQLiteDatabase database() {
        return openHelper.getWritableDatabase();
    }

    public void b() {
        database().beginTransaction();
    }

    public void k() {
        successful = true;
        database().setTransactionSuccessful();
    }

    public void d() {
        boolean committed = successful;
        successful = false;
        database().endTransaction();
        if (committed) {
            tracker.tablesChanged();
        }
    }

    public Executor h() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }

    public d_2 f() {
        return tracker;
    }

    public Cursor a(i query) {
        return database().rawQueryWithFactory((db, driver, table, sqlQuery) -> {
            for (int index = 0; index < query.args.length; index++) {
                sqlQuery.bindLong(index + 1, query.args[index]);
            }
            return new SQLiteCursor(driver, table, sqlQuery);
        }, query.sql, null, null);
    }

    /** Called once the database is open. */
    public void a(a.n.a.b_2 db) {
    }

    public static class a_2 {
        private final Context context;
        private final Class<? extends f_2> databaseClass;
        private final String name;
        private List<b_2> callbacks;

        a_2(Context context, Class<? extends f_2> databaseClass, String name) {
            this.context = context;
            this.databaseClass = databaseClass;
            this.name = name;
        }

        public a_2 a(b_2 callback) {
            if (callbacks == null) {
                callbacks = new ArrayList<>();
            }
            callbacks.add(callback);
            return this;
        }

        /** Builds the generated subclass, named after the database class with "_Impl". */
        public f_2 a() {
            f_2 database;
            try {
                database = (f_2) Class.forName(databaseClass.getName() + "_Impl").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + databaseClass.getName() + "_Impl", e);
            }
            database.g = callbacks;
            database.openHelper = database.a(new a.m.a_2(context, name));
            database.tracker = database.c();
            return database;
        }
    }

    public abstract static class b_2 {
        /** The database was created. */
        public void a(a.n.a.b_2 db) {
        }

        /** The database was opened. */
        public void b(a.n.a.b_2 db) {
        }
    }
}
