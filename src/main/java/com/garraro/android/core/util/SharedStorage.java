/*
 * A singleton registry that hands out long ids for objects, so an object can be passed between
 * screens as one long Intent extra and looked up again by id. put reuses the id of an equal object
 * already stored; otherwise it takes the next counter value, skipping zero. The counter is saved
 * through the repository, so ids keep rising across new instances. Every public method is
 * synchronized on the instance. remove returns the object and drops its entry, while getById
 * leaves the entry in place.
 */
package com.garraro.android.core.util;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.core.repo.SharedStorageRepository;

import java.util.Hashtable;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SharedStorage {
    /**
     * Id that put never hands out; remove(Intent, String) uses it as the default when the extra is
     * missing, so that lookup finds nothing.
     */
    public static final long NULL_ID = 0;
    private final SharedStorageRepository sharedStorageRepository;

    private final Hashtable<Long, Object> storage;
    private long nextId;

    @Inject
    public SharedStorage(SharedStorageRepository sharedStorageRepository) {
        this.sharedStorageRepository = sharedStorageRepository;
        nextId = sharedStorageRepository.getStorageIndexCount();
        storage = new Hashtable<>();
    }

    /**
     * Example: put(a) returns 5, and put(a) again returns 5 without a new entry, because
     * Hashtable.contains tests values and the scan finds the equal one. A new object is stored
     * under nextId, the repository is given nextId+1, and nextId then moves past the returned id.
     */
    public synchronized long put(@NonNull Object o) {
        if (storage.contains(o)) {
            for (Map.Entry<Long, Object> entry : storage.entrySet()) {
                if (entry.getValue().equals(o)) {
                    return entry.getKey();
                }
            }
        }
        long i = 0;
        // Zero is skipped so a stored object never gets NULL_ID.
        while (storage.contains(nextId) || nextId == 0) {
            nextId++;
            i++;
            if (i == -1) {
                throw new RuntimeException("Ran out of space in the global SharedStorage! ");
            }
        }
        storage.put(nextId, o);
        sharedStorageRepository.setStorageIndexCount(nextId+1);
        return nextId++;
    }

    /**
     * Stores the value and writes its id as a long extra; the receiver reads it back with
     * remove(intent, name) or getById.
     */
    public synchronized void putExtraOnIntent(Intent intent, String name, @NonNull Object value) {
        intent.putExtra(name, put(value));
    }

    @Nullable
    private synchronized Object remove(long id) {
        return storage.remove(id);
    }

    @Nullable
    public synchronized <T> T remove(Intent intent, String name) {
        // noinspection unchecked
        return (T) remove(intent.getLongExtra(name, NULL_ID));
    }

    @Nullable
    public synchronized <T> T removeById(Long id) {
        // noinspection unchecked
        return (T) remove(id);
    }

    public synchronized boolean hasId(Long id) {
        return storage.containsKey(id);
    }

    @Nullable
    public synchronized <T> T getById(Long id) {
        // noinspection unchecked
        return (T) storage.get(id);
    }

    /**
     * Drops the first entry whose value equals o, and does nothing when no equal value is stored.
     */
    public synchronized void removeByObject(Object o) {
        if (storage.contains(o)) {
            for (Map.Entry<Long, Object> entry : storage.entrySet()) {
                if (entry.getValue().equals(o)) {
                    storage.remove(entry.getKey());
                    return;
                }
            }
        }
    }
}
