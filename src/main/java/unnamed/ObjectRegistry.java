/*
 * Keeps one process-wide map from name to NamedEntry behind static methods. Every read and write
 * takes the same lock, so each call acts on the map atomically. Iteration follows the order in
 * which names were first added.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Thread-safe registry of named entries, keyed by name in insertion order.
 */
@SuppressWarnings("unchecked")
public abstract class ObjectRegistry {

    private static final Object lock = new Object();
    private static final LinkedHashMap registry = new LinkedHashMap();

    /**
     * Ignores null entries and names that are blank after trimming. An entry whose name already
     * exists replaces the old one but keeps that name's original place in the order.
     */
    public static void register(NamedEntry entry) {
        if (entry == null || entry.name().trim().isEmpty())
            return;

        synchronized (lock) {
            registry.put(entry.name(), entry);
        }

    }

    public static void replaceAllWith(NamedEntry entry) {
        if (entry == null || entry.name().trim().isEmpty())
            return;

        // Clearing and adding under one lock means no other thread ever sees the registry empty in
        // between.
        synchronized (lock) {
            registry.clear();
            registry.put(entry.name(), entry);
        }

    }

    public static void clear() {

        synchronized (lock) {
            registry.clear();
        }

    }

    public static int size() {

        synchronized (lock) {
            return registry.size();
        }

    }

    public static String[] keyNames() {

        synchronized (lock) {
            // The array is built under the lock, so later changes to the registry do not alter it.
            return (String[]) registry.keySet().toArray(new String[0]);
        }

    }

    public static boolean containsName(String name) {
        if (name == null)
            return false;

        synchronized (lock) {
            return registry.containsKey(name);
        }

    }

    public static void unregister(String name) {
        if (name == null)
            return;

        synchronized (lock) {
            registry.remove(name);
        }

    }

}
