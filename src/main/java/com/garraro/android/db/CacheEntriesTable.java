package com.garraro.android.db;

import android.provider.BaseColumns;

/**
 * Constants for a DB table containing HTTP cache entries.
 */
public final class CacheEntriesTable {

    public static final String AUTHORITY = "com.garraro.android.db.HttpCache";

    /**
     * Column names for the cache_entries table that CacheEntryHelper creates, where key is unique
     * and not null, and entry and added_date are not null. _ID comes from BaseColumns.
     */
    public static final class CacheEntries implements BaseColumns {

	/** Keep the ctor private to prevent instantiation of this class */
	private CacheEntries() {
	}

	/** The MIME type of a directory of cache entries. */
	public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.redfin.cache_entry";

	/** The MIME type of a single cache entry. */
	public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.redfin.cache_entry";

	/** The "key" column -- the cache key of the entry */
	public static final String KEY = "key";

	/** The "entry" column -- the serialized cache entry */
	public static final String ENTRY = "entry";

	/**
	 * The "added date" column -- the time the cache entry was added; used for
	 * cache pruning
	 */
	public static final String ADDED_DATE = "added_date";
    }
}
