package co.welvinia.noteapp.repository.room;

import android.content.Context;

public abstract class NoteDatabase extends a.m.f_2 {

  private static NoteDatabase instance;

  /**
   * Synchronized so that concurrent first calls build only one database; later calls reuse it.
   */
  public static synchronized NoteDatabase getDatabase(Context context) {
    if (instance == null) {
      instance = buildDatabase(context);
    }
    return instance;
  }

  private static NoteDatabase buildDatabase(Context context) {
    // Built from the application context under the name "notes", with a callback that seeds sample
    // notes.
    a.m.f_2.a_2 builder = a.m.e_2.a(context.getApplicationContext(), NoteDatabase.class, "notes");
    // Fills the table with sample notes
    builder.a(new NoteDatabaseCallback(context));
    return (NoteDatabase) builder.a();
  }

  public abstract NoteDao getNoteDao();
}
