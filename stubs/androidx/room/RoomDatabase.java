// Stands in for Room's RoomDatabase: a database behind an open helper, with transactions and a change tracker.
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class RoomDatabase {
    public volatile SupportSQLiteDatabase mDatabase;
    public List<Callback> mCallbacks;
    private SupportSQLiteOpenHelper openHelper;
    private InvalidationTracker tracker;
    /** Set by setTransactionSuccessful() inside a transaction, which only one thread holds at a time. */
    private boolean successful;

    protected abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    protected abstract InvalidationTracker createInvalidationTracker();

    /** Opens the database on first use, running the create and open callbacks. */
    SQLiteDatabase database() {
        return openHelper.getWritableDatabase();
    }

    public void beginTransaction() {
        database().beginTransaction();
    }

    public void setTransactionSuccessful() {
        successful = true;
        database().setTransactionSuccessful();
    }

    public void endTransaction() {
        boolean committed = successful;
        successful = false;
        database().endTransaction();
        if (committed) {
            tracker.tablesChanged();
        }
    }

    public Executor getQueryExecutor() {
        // The library defaults to its own IO thread executor, not AsyncTask's pool.
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }

    public InvalidationTracker getInvalidationTracker() {
        return tracker;
    }

    /**
     * No main-thread check is made here; the library throws on a main-thread query unless
     * allowMainThreadQueries was set.
     */
    public Cursor query(RoomSQLiteQuery query) {
        return database().rawQueryWithFactory((db, driver, table, sqlQuery) -> {
            for (int index = 0; index < query.args.length; index++) {
                sqlQuery.bindLong(index + 1, query.args[index]);
            }
            return new SQLiteCursor(driver, table, sqlQuery);
        }, query.sql, null, null);
    }

    /** Called once the database is open. */
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
    }

    public static class Builder {
        private final Context context;
        private final Class<? extends RoomDatabase> databaseClass;
        private final String name;
        private List<Callback> callbacks;

        Builder(Context context, Class<? extends RoomDatabase> databaseClass, String name) {
            this.context = context;
            this.databaseClass = databaseClass;
            this.name = name;
        }

        public Builder addCallback(Callback callback) {
            if (callbacks == null) {
                callbacks = new ArrayList<>();
            }
            callbacks.add(callback);
            return this;
        }

        /** Builds the generated subclass, named after the database class with "_Impl". */
        public RoomDatabase build() {
            RoomDatabase database;
            try {
                database = (RoomDatabase) Class.forName(databaseClass.getName() + "_Impl").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + databaseClass.getName() + "_Impl", e);
            }
            database.mCallbacks = callbacks;
            database.openHelper = database.createOpenHelper(new DatabaseConfiguration(context, name));
            database.tracker = database.createInvalidationTracker();
            return database;
        }
    }

    public abstract static class Callback {
        /** The database was created. */
        public void onCreate(SupportSQLiteDatabase db) {
        }

        /** The database was opened. */
        public void onOpen(SupportSQLiteDatabase db) {
        }
    }
}
