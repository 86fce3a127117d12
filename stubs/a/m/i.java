// Stands in for the shrunk RoomSQLiteQuery: SQL with its bound arguments.
package a.m;

public final class i {
    final String sql;
    final long[] args;

    private i(String sql, int argCount) {
        this.sql = sql;
        this.args = new long[argCount];
    }

    public static i a(String sql, int argCount) {
        return new i(sql, argCount);
    }

    public void a(int index, long value) {
        args[index - 1] = value;
    }

    /** Releases the query; nothing is pooled here. */
    public void b() {
    }
}
