// Stands in for androidx.sqlite's SupportSQLiteOpenHelper, its callback, configuration and factory, on SQLiteOpenHelper.
package androidx.sqlite.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SupportSQLiteOpenHelper extends SQLiteOpenHelper {
    private final Callback callback;

    SupportSQLiteOpenHelper(Configuration configuration) {
        super(configuration.context, configuration.name, null, configuration.callback.version);
        this.callback = configuration.callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(new SupportSQLiteDatabase(db));
    }

    /**
     * Upgrades do nothing here; the library passes them to the callback's onUpgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(new SupportSQLiteDatabase(db));
    }

    public abstract static class Callback {
        final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SupportSQLiteDatabase db);

        public abstract void onOpen(SupportSQLiteDatabase db);
    }

    public static final class Configuration {
        final Context context;
        String name;
        Callback callback;

        private Configuration(Context context) {
            this.context = context;
        }

        public static Builder builder(Context context) {
            return new Builder(new Configuration(context));
        }

        public static final class Builder {
            private final Configuration configuration;

            Builder(Configuration configuration) {
                this.configuration = configuration;
            }

            public void name(String name) {
                configuration.name = name;
            }

            public void callback(Callback callback) {
                configuration.callback = callback;
            }

            public Configuration build() {
                // A missing callback is not checked here; the library's build throws when none was
                // set.
                return configuration;
            }
        }
    }

    public static class Factory {
        public SupportSQLiteOpenHelper create(Configuration configuration) {
            return new SupportSQLiteOpenHelper(configuration);
        }
    }
}
