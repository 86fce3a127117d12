// Stands in for the host's Firebase component runtime: holds given instances and components, and builds each component once.
package com.google.firebase.components;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ComponentRuntime implements f_2 {
    private final List<e_2<?>> components;
    private final List<Object> instances;
    private final Map<Class<?>, Object> built = new HashMap<>();

    /** Fails when a component's required dependency is neither given nor provided. */
    public ComponentRuntime(List<e_2<?>> components, Object... instances) {
        this.components = components;
        this.instances = List.of(instances);
        for (e_2<?> component : components) {
            for (q dependency : component.dependencies) {
                if (!dependency.set && d(dependency.type).isEmpty() && find(dependency.type) == null) {
                    throw new IllegalArgumentException("Unsatisfied dependency for component " + component.type.getName() + ": " + dependency.type.getName());
                }
            }
        }
    }

    @Override
    public synchronized <T> T a(Class<T> type) {
        Set<T> given = d(type);
        if (!given.isEmpty()) {
            return given.iterator().next();
        }
        e_2<?> component = find(type);
        if (component == null) {
            return null;
        }
        Object instance = built.get(type);
        if (instance == null) {
            instance = component.factory.a(this);
            built.put(type, instance);
        }
        return type.cast(instance);
    }

    @Override
    public <T> Set<T> d(Class<T> type) {
        Set<T> matches = new LinkedHashSet<>();
        for (Object instance : instances) {
            if (type.isInstance(instance)) {
                matches.add(type.cast(instance));
            }
        }
        return matches;
    }

    private e_2<?> find(Class<?> type) {
        for (e_2<?> component : components) {
            if (component.type == type) {
                return component;
            }
        }
        return null;
    }
}
