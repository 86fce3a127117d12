/*
 * Turns a Note into an upsert on the note table, binding id, text and color in column order.
 */
package co.welvinia.noteapp.repository.room;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class NoteInsertionAdapter extends EntityInsertionAdapter<Note> {
    final NoteDaoImpl noteDao;

    NoteInsertionAdapter(NoteDaoImpl noteDao, RoomDatabase database) {
        super(database);
        this.noteDao = noteDao;
    }

    @Override
    public String createQuery() {
        // nullif turns id 0 into NULL so AUTOINCREMENT assigns a new id. For example, id 0 inserts
        // a new row, while id 5 replaces any existing row 5.
        return "INSERT OR REPLACE INTO `note`(`NoteId`,`note_data`,`note_color`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Note value) {
        statement.bindLong(1, value.getId());
        // Null fields are bound as SQL NULL.
        if (value.getData() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getData());
        }
        if (value.getColor() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getColor());
        }
    }
}
