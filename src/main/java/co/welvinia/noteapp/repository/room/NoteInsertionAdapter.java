package co.welvinia.noteapp.repository.room;

class NoteInsertionAdapter extends a.m.b_2<Note> {
    final NoteDaoImpl noteDao;

    NoteInsertionAdapter(NoteDaoImpl noteDao, a.m.f_2 database) {
        super(database);
        this.noteDao = noteDao;
    }

    @Override
    public String c() {
        // nullif(?, 0) turns id 0 into NULL, so the table assigns a new id. Any other id replaces
        // the row with that id.
        return "INSERT OR REPLACE INTO `note`(`NoteId`,`note_data`,`note_color`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public void a(a.n.a.f_2 statement, Note value) {
        statement.a(1, value.getId());
        // A null data or color is bound as SQL NULL; both columns accept it.
        if (value.getData() == null) {
            statement.a(2);
        } else {
            statement.a(2, value.getData());
        }
        if (value.getColor() == null) {
            statement.a(3);
        } else {
            statement.a(3, value.getColor());
        }
    }
}
