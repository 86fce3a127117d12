// Stands in for the shrunk Firebase Dependency: one required instance of a type, or the set of all of them.
package com.google.firebase.components;

public final class q {
    final Class<?> type;
    final boolean set;

    private q(Class<?> type, boolean set) {
        this.type = type;
        this.set = set;
    }

    public static q b(Class<?> type) {
        return new q(type, false);
    }

    public static q d(Class<?> type) {
        return new q(type, true);
    }
}
