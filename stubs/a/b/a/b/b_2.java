// Stands in for the shrunk SafeIterableMap: the served one, with f() iterating while entries are added.
package a.b.a.b;

import androidx.arch.core.internal.SafeIterableMap;

import java.util.Iterator;
import java.util.Map;

public class b_2<K, V> extends SafeIterableMap<K, V> {
    public Iterator<Map.Entry<K, V>> f() {
        return iteratorWithAdditions();
    }
}
