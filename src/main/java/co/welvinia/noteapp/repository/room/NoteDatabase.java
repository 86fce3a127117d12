/*
 * Process-wide access point for the Room database file "notes". getDatabase builds it once and
 * returns the same instance after that.
 */
package co.welvinia.noteapp.repository.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class NoteDatabase extends RoomDatabase {

  private static NoteDatabase instance;

  /**
   * The method is synchronized so two threads cannot both see null and build two instances.
   */
  public static synchronized NoteDatabase getDatabase(Context context) {
    if (instance == null) {
      instance = buildDatabase(context);
    }
    return instance;
  }

  private static NoteDatabase buildDatabase(Context context) {
    // Room instantiates the concrete NoteDatabase_Impl subclass for this class.
    RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(), NoteDatabase.class, "notes");
    // Fills the table with sample notes
    builder.addCallback(new NoteDatabaseCallback(context));
    return (NoteDatabase) builder.build();
  }

  public abstract NoteDao getNoteDao();
}
