// Stands in for the shrunk TableInfo: a table's columns, foreign keys and indices, as expected or as read from the database.
package a.m.b;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public record a_2(String name, Map<String, a_3> columns, Set<b_2> foreignKeys, Set<d_2> indices) {

    public static a_2 a(a.n.a.b_2 db, String table) {
        SQLiteDatabase database = db.database;
        String[] args = {table};
        Map<String, a_3> columns = new HashMap<>();
        try (Cursor cursor = database.rawQuery("SELECT name, type, \"notnull\", pk FROM pragma_table_info(?)", args)) {
            while (cursor.moveToNext()) {
                columns.put(cursor.getString(0), new a_3(cursor.getString(0), cursor.getString(1), cursor.getInt(2) != 0, cursor.getInt(3)));
            }
        }
        Map<Integer, b_2> foreignKeys = new HashMap<>();
        try (Cursor cursor = database.rawQuery("SELECT id, \"table\", on_delete, on_update, \"from\", \"to\" FROM pragma_foreign_key_list(?) ORDER BY id, seq", args)) {
            while (cursor.moveToNext()) {
                b_2 key = foreignKeys.computeIfAbsent(cursor.getInt(0), id -> new b_2(cursor.getString(1), cursor.getString(2), cursor.getString(3), new ArrayList<>(), new ArrayList<>()));
                key.columns().add(cursor.getString(4));
                key.referenceColumns().add(cursor.getString(5));
            }
        }
        Set<d_2> indices = new HashSet<>();
        try (Cursor cursor = database.rawQuery("SELECT name, \"unique\" FROM pragma_index_list(?) WHERE origin = 'c'", args)) {
            while (cursor.moveToNext()) {
                List<String> indexColumns = new ArrayList<>();
                try (Cursor info = database.rawQuery("SELECT name FROM pragma_index_info(?) ORDER BY seqno", new String[]{cursor.getString(0)})) {
                    while (info.moveToNext()) {
                        indexColumns.add(info.getString(0));
                    }
                }
                indices.add(new d_2(cursor.getString(0), cursor.getInt(1) != 0, indexColumns));
            }
        }
        return new a_2(table, columns, new HashSet<>(foreignKeys.values()), indices);
    }

    /** A column; primaryKeyPosition is 0 outside the primary key. */
    public record a_3(String name, String type, boolean notNull, int primaryKeyPosition) {
    }

    public record b_2(String referenceTable, String onDelete, String onUpdate, List<String> columns, List<String> referenceColumns) {
    }

    public record d_2(String name, boolean unique, List<String> columns) {
    }
}
