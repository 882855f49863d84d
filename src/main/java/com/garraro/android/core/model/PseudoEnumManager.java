/*
 * Keeps a set of PseudoEnum instances in two views: a list in insertion order and a map keyed by
 * id. reloadInstances replaces both together. Lookups go through the map, and getAll returns a
 * read-only copy of the list.
 */
package com.garraro.android.core.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PseudoEnumManager<T extends PseudoEnum> {
    private final List<T> allInstances = new ArrayList<>();
    private final Map<Long,T> idMap = new HashMap<>();

    public PseudoEnumManager() {
    }

    public T findById(Long id) {
        // A null id returns null without touching the map.
        if (id == null) return null;

        return idMap.get(id.longValue());
    }

    public T findById(long id) {
        // Returns null when no instance has this id.
        return idMap.get(id);
    }

    public List<Long> getIds(List<T> enums) {
        List<Long> ids = new ArrayList<>(enums.size());

        for (T e: enums) {
            ids.add(e.getId());
        }

        return ids;
    }

    public List<T> getAll() {
        // The copy keeps a later reloadInstances from changing a list that was already handed out.
        return Collections.unmodifiableList(new ArrayList<T>(allInstances));
    }

    List<T> getAllModifiable() {
        return new ArrayList<>(allInstances);
    }

    public void reloadInstances(Collection<T> instances) {
        // Both views are cleared first, so instances from an earlier load are dropped. For
        // duplicate ids the list keeps every instance, while the map keeps the last one.
        allInstances.clear();
        idMap.clear();

        allInstances.addAll(instances);

        for (T e: instances) {
            idMap.put(e.getId(), e);
        }
    }
}
