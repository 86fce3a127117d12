// Stands in for the shrunk GenericLifecycleObserver: a LifecycleEventObserver.
package androidx.lifecycle;

public interface k extends LifecycleEventObserver {
}
