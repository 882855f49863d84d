/*
 * Stores HTTP cache entries in a database through CacheEntryHelper, keyed by request key.
 * putEntry, removeEntry, updateEntry and closeDB lock on this instance, but getEntry does not.
 * updateEntry reads the current entry, gives it to the callback, and then stores or deletes
 * whatever the callback returns.
 */
package com.garraro.android.net.http;

import android.content.Context;
import android.util.Log;

import com.garraro.android.db.CacheEntryHelper;
import com.garraro.org.apache.http.client.cache.HttpCacheEntry;
import com.garraro.org.apache.http.client.cache.HttpCacheStorage;
import com.garraro.org.apache.http.client.cache.HttpCacheUpdateCallback;
import com.garraro.org.apache.http.client.cache.HttpCacheUpdateException;

import java.io.IOException;

/**
 * An Android implementation of the cache storage, backed by the database through {@link CacheEntryHelper}.
 * 
 */
public class AndroidCacheStorage implements HttpCacheStorage {
	
	private final CacheEntryHelper cacheHelper;
	
	public AndroidCacheStorage(Context context) {
		this.cacheHelper = new CacheEntryHelper(context);		
	}


	@Override
	public synchronized void putEntry(String requestKey, HttpCacheEntry entry) throws IOException {
		Log.d("redfin-AndroidCacheStorage", "Adding entry for: " + requestKey);
		// The check and the write run under the same lock, so another locked writer cannot slip in
		// between them and add the key twice.
		if (this.cacheHelper.hasEntry(requestKey)) {
			// entry already exists, so update it
			this.cacheHelper.update(requestKey, entry);
			
		} else {
			// add the entry
			this.cacheHelper.addEntry(requestKey, entry);
		}	
		
	}

	@Override
	public HttpCacheEntry getEntry(String requestKey) throws IOException {
		// A key with no entry gives null, which the log reports as "Not Found".
		HttpCacheEntry entry = this.cacheHelper.getEntry(requestKey);
		Log.d("redfin-AndroidCacheStorage", "Retrieving entry for " + requestKey + "..." + (entry != null ? "Found" : "Not Found"));
		return entry;
	}

	@Override
	public synchronized void removeEntry(String key) throws IOException {
		this.cacheHelper.removeEntry(key);
	}

	@Override
	public synchronized void updateEntry(String requestKey, HttpCacheUpdateCallback callback) throws IOException, HttpCacheUpdateException {
		// getEntry takes no lock, but it runs here while the lock is held. putEntry and
		// removeEntry take the same lock again, which Java allows because monitors are reentrant.
		HttpCacheEntry existingEntry = getEntry(requestKey);
		HttpCacheEntry updatedEntry = callback.update( existingEntry );
		// A null from the callback deletes the entry instead of storing it.
		if(updatedEntry == null) {
			removeEntry(requestKey);
		} else {
			putEntry(requestKey, updatedEntry);
		}		
	}


	public synchronized void closeDB() {
		this.cacheHelper.closeDB();
		
	}

}
