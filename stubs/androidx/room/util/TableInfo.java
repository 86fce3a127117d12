// Stands in for Room's TableInfo: a table's columns, foreign keys and indices, as expected or as read from the database.
package androidx.room.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public record TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {

    public static TableInfo read(SupportSQLiteDatabase db, String table) {
        SQLiteDatabase database = db.database;
        String[] args = {table};
        Map<String, Column> columns = new HashMap<>();
        try (Cursor cursor = database.rawQuery("SELECT name, type, \"notnull\", pk FROM pragma_table_info(?)", args)) {
            while (cursor.moveToNext()) {
                // The type is kept as read, and record equality compares it exactly; the library
                // compares type affinity instead.
                columns.put(cursor.getString(0), new Column(cursor.getString(0), cursor.getString(1), cursor.getInt(2) != 0, cursor.getInt(3)));
            }
        }
        Map<Integer, ForeignKey> foreignKeys = new HashMap<>();
        try (Cursor cursor = database.rawQuery("SELECT id, \"table\", on_delete, on_update, \"from\", \"to\" FROM pragma_foreign_key_list(?) ORDER BY id, seq", args)) {
            while (cursor.moveToNext()) {
                ForeignKey key = foreignKeys.computeIfAbsent(cursor.getInt(0), id -> new ForeignKey(cursor.getString(1), cursor.getString(2), cursor.getString(3), new ArrayList<>(), new ArrayList<>()));
                key.columnNames().add(cursor.getString(4));
                key.referenceColumnNames().add(cursor.getString(5));
            }
        }
        Set<Index> indices = new HashSet<>();
        try (Cursor cursor = database.rawQuery("SELECT name, \"unique\" FROM pragma_index_list(?) WHERE origin = 'c'", args)) {
            while (cursor.moveToNext()) {
                List<String> indexColumns = new ArrayList<>();
                try (Cursor info = database.rawQuery("SELECT name FROM pragma_index_info(?) ORDER BY seqno", new String[]{cursor.getString(0)})) {
                    while (info.moveToNext()) {
                        indexColumns.add(info.getString(0));
                    }
                }
                indices.add(new Index(cursor.getString(0), cursor.getInt(1) != 0, indexColumns));
            }
        }
        return new TableInfo(table, columns, new HashSet<>(foreignKeys.values()), indices);
    }

    /** A column; primaryKeyPosition is 0 outside the primary key. */
    public record Column(String name, String type, boolean notNull, int primaryKeyPosition) {
    }

    public record ForeignKey(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
    }

    public record Index(String name, boolean unique, List<String> columns) {
    }
}
