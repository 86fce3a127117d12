/*
 * Shared delete-by-id statement for NoteDaoImpl. Room compiles createQuery once, and deleteNote
 * binds the id to its placeholder.
 */
package co.welvinia.noteapp.repository.room;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class NoteDeleteStatement extends SharedSQLiteStatement {
    final NoteDaoImpl noteDao;

    NoteDeleteStatement(NoteDaoImpl noteDao, RoomDatabase database) {
        super(database);
        this.noteDao = noteDao;
    }

    @Override
    public String createQuery() {
        // SQLite column names ignore case, so noteId matches the NoteId column.
        return "delete from note where noteId=?";
    }
}
