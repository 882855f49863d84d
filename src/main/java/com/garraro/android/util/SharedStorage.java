package com.garraro.android.util;

import android.content.Intent;

import com.garraro.android.repo.SharedStorageRepository;

import java.util.Hashtable;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Global registry that maps long ids to objects, so only the id has to cross intent boundaries.
 * The next id is persisted through the repository, so ids keep counting up across restarts.
 * NULL_ID (0) is never handed out.
 */
@Singleton
public class SharedStorage {
    public static final long NULL_ID = 0;

    private final SharedStorageRepository sharedStorageRepository;
    private final Hashtable<Long, Object> storage;
    private long nextId;

    /**
     * This class provides a global storage area.  Putting an {@link Object} in it will
     * return a {@code long} that can be passed around safely even through system boundaries,
     * as long as we don't exceed the capacity of the numerical range.
     */
    @Inject
    public SharedStorage(SharedStorageRepository sharedStorageRepository) {
        this.sharedStorageRepository = sharedStorageRepository;
        nextId = this.sharedStorageRepository.getStorageIndexCount();
        this.storage = new Hashtable<>();
    }

    public synchronized long put(Object object) {
        // return the id of the object if it is already in our registry
        if (this.storage.contains(object)) {
            for (Map.Entry<Long, Object> entry : this.storage.entrySet()) {
                if (entry.getValue().equals(object)) {
                    return entry.getKey();
                }
            }
        }

        long revolutions = 0; // track how many times we go around the number system

        // find an open space in the storage area where there's no reference to some other id
        do {
            // Zero is skipped so a stored id can never equal the default that getLongExtra returns
            // for a missing extra.
            if (this.storage.contains(nextId) || nextId == NULL_ID) { // if our key is taken, keep walking
                nextId++;
                revolutions++;
            } else { // we found a free key
                // toss the object into that area and increment our id counter for the next id call
                this.storage.put(nextId, object);
                // The persisted count is updated before returning. Example: nextId 41 stores 42,
                // returns 41, and the field becomes 42.
                this.sharedStorageRepository.setStorageIndexCount(nextId + 1);
                return nextId++;
            }
        } while (revolutions != -1); // we tried to take up the whole number range and still couldn't
        // find a free id, abandon ship

        throw new RuntimeException("Ran out of space in the global SharedStorage! ");
    }

    public synchronized void putExtraOnIntent(Intent toIntent, String key, Object objectToStore) {
        toIntent.putExtra(key, put(objectToStore));
    }

    private synchronized Object remove(long id) {
        return this.storage.remove(id);
    }

    /**
     * Removing makes the id single-use. A missing extra reads as NULL_ID, which put never stores
     * under, so the result is null.
     */
    public synchronized <T> T remove(Intent fromIntent, String key) {
        return (T) remove(fromIntent.getLongExtra(key, NULL_ID));
    }

    /**
     * id must be non-null because it is unboxed.
     */
    public synchronized <T> T removeById(Long id) {
        return (T) remove(id.longValue());
    }

    public synchronized boolean hasId(Long id) {
        return this.storage.containsKey(id);
    }

    public synchronized <T> T getById(Long id) {
        Object obj = storage.get(id);
        return (T) obj;
    }

    /**
     * Removes only the first entry whose value equals potentialValue, in the table's iteration
     * order.
     */
    public synchronized void removeByObject(Object potentialValue) {
        if (this.storage.contains(potentialValue)) {
            for (Map.Entry<Long, Object> entry : this.storage.entrySet()) {
                if (entry.getValue().equals(potentialValue)) {
                    storage.remove(entry.getKey());
                    return;
                }
            }
        }
    }
}
