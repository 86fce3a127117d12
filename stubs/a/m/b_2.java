// Stands in for the shrunk EntityInsertionAdapter: binds each entity to the insert statement and runs it.
package a.m;

public abstract class b_2<T> extends j {
    public b_2(f_2 database) {
        super(database);
    }

    public abstract void a(a.n.a.f_2 statement, T entity);

    public final void a(T entity) {
        a.n.a.f_2 statement = a();
        try {
            a(statement, entity);
            statement.l();
        } finally {
            a(statement);
        }
    }

    public final void a(T[] entities) {
        for (T entity : entities) {
            a(entity);
        }
    }
}
