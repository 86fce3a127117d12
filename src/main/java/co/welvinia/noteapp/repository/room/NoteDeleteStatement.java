package co.welvinia.noteapp.repository.room;

class NoteDeleteStatement extends a.m.j {
    final NoteDaoImpl noteDao;

    NoteDeleteStatement(NoteDaoImpl noteDao, a.m.f_2 database) {
        super(database);
        this.noteDao = noteDao;
    }

    @Override
    public String c() {
        // The only parameter is the note id. SQLite matches noteId to the NoteId column without
        // regard to case.
        return "delete from note where noteId=?";
    }
}
