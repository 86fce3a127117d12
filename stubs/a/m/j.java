// Stands in for the shrunk SharedSQLiteStatement: a statement compiled from its SQL on the database.
package a.m;

public abstract class j {
    final f_2 database;

    public j(f_2 database) {
        this.database = database;
    }

    public abstract String c();

    public a.n.a.f_2 a() {
        return new a.n.a.f_2(database.database().compileStatement(c()));
    }

    public void a(a.n.a.f_2 statement) {
        statement.statement.close();
    }
}
