// Stands in for Room's RoomSQLiteQuery: SQL with its bound arguments.
package androidx.room;

public final class RoomSQLiteQuery {
    final String sql;
    final long[] args;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new long[argCount];
    }

    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    public void bindLong(int index, long value) {
        args[index - 1] = value;
    }

    /** Releases the query; nothing is pooled here. */
    public void release() {
    }
}
