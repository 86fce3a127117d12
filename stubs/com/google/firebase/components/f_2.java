// Stands in for the shrunk Firebase ComponentContainer: one instance of a type, or the set of all of them.
package com.google.firebase.components;

import java.util.Set;

public interface f_2 {
    <T> T a(Class<T> type);

    <T> Set<T> d(Class<T> type);
}
