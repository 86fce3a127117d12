// Stands in for the shrunk SupportSQLiteOpenHelper, its callback, configuration and factory, on SQLiteOpenHelper.
package a.n.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class c_2 extends SQLiteOpenHelper {
    private final a_2 callback;

    c_2(b_2 configuration) {
        super(configuration.context, configuration.name, null, configuration.callback.version);
        this.callback = configuration.callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(new a.n.a.b_2(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(new a.n.a.b_2(db));
    }

    public abstract static class a_2 {
        final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void onCreate(a.n.a.b_2 db);

        public abstract void onOpen(a.n.a.b_2 db);
    }

    public static final class b_2 {
        final Context context;
        String name;
        c_2.a_2 callback;

        private b_2(Context context) {
            this.context = context;
        }

        public static b_2.a_2 a(Context context) {
            return new b_2.a_2(new b_2(context));
        }

        public static final class a_2 {
            private final b_2 configuration;

            a_2(b_2 configuration) {
                this.configuration = configuration;
            }

            public void a(String name) {
                configuration.name = name;
            }

            public void a(c_2.a_2 callback) {
                configuration.callback = callback;
            }

            public b_2 a() {
                return configuration;
            }
        }
    }

    /** The open-helper factory; a nested class may not share its outer class's name. */
    public static class c_3 {
        public c_2 a(b_2 configuration) {
            return new c_2(configuration);
        }
    }
}
