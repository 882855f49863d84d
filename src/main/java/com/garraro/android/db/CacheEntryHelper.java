package com.garraro.android.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteQueryBuilder;
import android.database.sqlite.SQLiteStatement;
import android.provider.BaseColumns;
import android.util.Log;

import com.garraro.android.db.CacheEntriesTable.CacheEntries;
import com.garraro.org.apache.http.client.cache.HttpCacheEntry;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Helper class for persisting HTTP cache entries in a SQLite DB.
 * 
 */
public class CacheEntryHelper {

    public static final String DB_NAME = "url_cache.db";
    private static final String CACHE_TABLE_NAME = "cache_entries";
    private static final int DB_VERSION = 1;
    private static final double CACHE_ENTRIES_RETREAT_PERCENTAGE = .75;
    private static final double CACHE_ENTRIES_DELETE_STEP_PERCENTAGE = .05;
    /**
     * 15 * 1024 * 1024 = 15,728,640 bytes. Pruning starts above this and aims for 0.75 of it,
     * 11,796,480 bytes.
     */
    public static final long MAX_CACHE_SIZE_BYTES = 15 * 1024 * 1024;

    /**
     * Each column maps to itself. With a projection map set, the query builder rejects columns not
     * listed here.
     */
    private static final Map<String, String> cacheEntryCols = new HashMap<String, String>();
    static {
	cacheEntryCols.put(BaseColumns._ID, BaseColumns._ID);
	cacheEntryCols.put(CacheEntries.KEY, CacheEntries.KEY);
	cacheEntryCols.put(CacheEntries.ENTRY, CacheEntries.ENTRY);
	cacheEntryCols.put(CacheEntries.ADDED_DATE, CacheEntries.ADDED_DATE);
    }

    /**
     * These are SQLite's auto_vacuum values: 1 is FULL and 2 is INCREMENTAL.
     */
    private static int VACUUM_STYLE_INCREMENTAL = 0x2;
    private static int VACUUM_STYLE_FULL = 0x1;

    // ------------------------------------
    // Member data
    // ------------------------------------
    private DatabaseHelper dbHelper;
    private Context context;

    // ------------------------------------
    // Constructors
    // ------------------------------------

    /***
     * Create a new instance of CacheEntrytHelper
     */
    public CacheEntryHelper(Context context) {
	this.context = context;
	dbHelper = new DatabaseHelper(context);
    }

    // ------------------------------------
    // Public methods
    // ------------------------------------

    /**
     * Checks if this DB helper instance contains an entry for a given key.
     */
    public boolean hasEntry(String key) {
	SQLiteDatabase db = dbHelper.getReadableDatabase();
	SQLiteStatement prog = null;
	try {
	    String countKeyQuery = "select count(*) from cache_entries where key = ?";
	    prog = db.compileStatement(countKeyQuery);
	    prog.bindString(1, key);
	    return prog.simpleQueryForLong() > 0;
	} finally {
	    safeClose(prog);
	}
    }

    /**
     * Fetches the HTTP cache entry associated with a given key.
     * 
     * @return The appropriate HttpCacheEntry if one exists, otherwise null.
     */
    public HttpCacheEntry getEntry(String key) {
	HttpCacheEntry retVal = null;

	SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
	qb.setTables(CACHE_TABLE_NAME);
	qb.setProjectionMap(cacheEntryCols);

	SQLiteDatabase db = dbHelper.getReadableDatabase();
	String keyColName = CacheEntries.KEY;
	String entryColName = CacheEntries.ENTRY;
	String whereClause = keyColName + "= ?";

	Cursor c = qb.query(db, new String[] { keyColName, entryColName },
		whereClause, new String[] { key }, null, null, null);
	try {
	    // key is unique, so there is at most one row. No row gives null.
	    if (!c.moveToFirst()) {
		return retVal;
	    }

	    // Index 1 is the entry column because of the projection order above.
	    byte[] serializedEntry = c.getBlob(1);

	    // A blob that fails to deserialize is deleted so later lookups miss instead of failing
	    // again. The caller gets null either way.
	    try {
		retVal = deserializeEntry(serializedEntry);
	    } catch (Exception e) {
		try {
		    Log.i("redfin",
			    "Exception while deserializing entry in HTTP cache; key: "
				    + key, e);
		    removeEntry(key);
		} catch (Exception e2) {
		    Log.e("redfin",
			    "Error trying to remove corrupt entry from HTTP cache",
			    e2);
		}
	    }

	} finally {
	    c.close();
	}

	return retVal;
    }

    /**
     * Adds a cache entry for the given key and prunes the DB if it grew too large.
     */
    public HttpCacheEntry addEntry(String key, HttpCacheEntry entry) {
	ContentValues values = new ContentValues();

	// Checked before any database work, so a null key or entry never reaches the table.
	if (key == null || entry == null) {
	    throw new IllegalArgumentException(
		    "Can't add cache entry without key and value");
	}

	values.put(CacheEntries.KEY, key);
	// serializeEntry returns null on IOException, and entry is not null, so the insert then fails
	// and the SQLException below is thrown.
	values.put(CacheEntries.ENTRY, serializeEntry(entry));
	values.put(CacheEntries.ADDED_DATE, System.currentTimeMillis());

	long id = dbHelper.getWritableDatabase().insert(CACHE_TABLE_NAME, null,
		values);

	// insert returns -1 on failure, including a key that already exists, since key is unique.
	// Existing keys must go through update().
	if (id <= 0) {
	    throw new SQLException("Failed to insert cache entry for " + key);
	}

	// A pruning failure is only logged; the new entry stays stored and is still returned.
	try {
	    pruneDatabase();
	} catch (SQLiteException e) {
	    Log.e("redfin-CacheEntryHelper",
		    "An error occurred pruning the db.", e);
	}

	return entry;
    }

    /**
     * Replaces the stored entry for the given key and refreshes its added date.
     */
    public void update(String key, HttpCacheEntry newEntry) {

	SQLiteDatabase db = dbHelper.getWritableDatabase();

	byte[] serializedEntry = serializeEntry(newEntry);

	ContentValues cv = new ContentValues();
	cv.put(CacheEntries.ENTRY, serializedEntry);
	// Refreshing added_date makes an updated entry count as newest, so pruning removes it last.
	cv.put(CacheEntries.ADDED_DATE, System.currentTimeMillis());

	String whereClause = CacheEntries.KEY + "= ?";
	// A key with no row updates nothing; this never inserts.
	db.update(CACHE_TABLE_NAME, cv, whereClause, new String[] { key });

    }

    /**
     * Remove an entry from the cache, case-sensitive
     */
    public void removeEntry(String key) {
	SQLiteDatabase db = dbHelper.getWritableDatabase();
	String whereClause = CacheEntries.KEY + "= ?";
	db.delete(CACHE_TABLE_NAME, whereClause, new String[] { key });
    }

    public void closeDB() {
	dbHelper.close();
    }

    public void pruneDatabase() {
	long dbSize = getCurrentDiskUsage();

	if (dbSize > MAX_CACHE_SIZE_BYTES) {
	    long pruneToSize = Double.valueOf(
		    CACHE_ENTRIES_RETREAT_PERCENTAGE * MAX_CACHE_SIZE_BYTES)
		    .longValue();
	    pruneDatabaseToSize(pruneToSize);
	}
    }

    // ------------------------------------
    // Private methods
    // ------------------------------------

    /**
     * Deletes the oldest entries until the DB is no larger than the given size.
     * 
     * @param desiredSize
     *            The goal for the DB size.
     */
    private void pruneDatabaseToSize(long desiredSize) {

	long initialBytesInUse = getCurrentDiskUsage();
	long bytesInUse = initialBytesInUse;

	if (bytesInUse > desiredSize) {
	    Log.d("redfin-CacheEntryHelper",
		    "Pruning started. DB size (bytes): " + initialBytesInUse);

	    long startTime = System.currentTimeMillis();

	    // vacuum after deleting rows to release disk space
	    setAutovacuumStyle(VACUUM_STYLE_FULL);

	    long entriesRemaining = getNumCacheEntries();
	    int iters = 0;
	    // Step size is fixed from the starting count: 1,000 entries give 50 per pass, and 10
	    // entries give 0.5, raised to 1. Since each step is at least 5% (or 1), 100 passes can
	    // always remove every entry counted at the start.
	    int entriesDeletePerIter = (int) Math.max(1,
		    CACHE_ENTRIES_DELETE_STEP_PERCENTAGE * entriesRemaining);

	    // give up after 100 iterations
	    while (entriesRemaining > 0 && bytesInUse > desiredSize
		    && iters < 100) {
		deleteOldestEntries(entriesDeletePerIter);
		entriesRemaining = getNumCacheEntries();
		iters++;
		bytesInUse = getCurrentDiskUsage();
	    }

	    // restore incremental autovacuum style
	    setAutovacuumStyle(VACUUM_STYLE_INCREMENTAL);

	    double elapsedTimeSeconds = (System.currentTimeMillis() - startTime) / 1000.0;
	    Log.d("redfin-CacheEntryHelper",
		    "Pruning finished. Time elapsed = " + elapsedTimeSeconds
			    + "s. DB size (bytes): " + getCurrentDiskUsage());

	}
    }

    /**
     * Deletes the oldest entries by added date.
     * 
     * @param numToDelete
     *            The number of oldest entries to delete
     */
    private void deleteOldestEntries(int numToDelete) {
	SQLiteDatabase db = dbHelper.getReadableDatabase();
	SQLiteStatement prog = null;
	// Removes the numToDelete rows with the smallest added_date; ties among equal dates are broken
	// in no set order.
	String str = "DELETE FROM " + CACHE_TABLE_NAME + " WHERE "
		+ CacheEntries._ID + " IN (SELECT " + CacheEntries._ID
		+ " FROM " + CACHE_TABLE_NAME + " ORDER BY "
		+ CacheEntries.ADDED_DATE + " ASC LIMIT ?)";
	try {
	    prog = db.compileStatement(str);
	    prog.bindLong(1, numToDelete);
	    prog.execute();
	} finally {
	    safeClose(prog);
	}
    }

    /***
     * Switch the DB into the given autovacuum style.
     * 
     * @param vacuumStyle
     *            The vacuum style desired. Must be one of
     *            {@link #VACUUM_STYLE_INCREMENTAL} or
     *            {@link #VACUUM_STYLE_FULL}.
     */
    private void setAutovacuumStyle(int vacuumStyle) {
	if (VACUUM_STYLE_FULL != vacuumStyle
		&& VACUUM_STYLE_INCREMENTAL != vacuumStyle) {
	    throw new IllegalArgumentException(
		    "Invalid vacuum style: " + vacuumStyle);
	}
	SQLiteDatabase db = dbHelper.getWritableDatabase();
	db.execSQL("PRAGMA auto_vacuum = " + vacuumStyle + ";");
    }

    /**
     * Get the number of cache entries in the DB.
     * 
     * @return The number of cache entries.
     */
    public long getNumCacheEntries() {
	SQLiteDatabase db = this.dbHelper.getReadableDatabase();

	return DatabaseUtils.longForQuery(db,
		"select count(*) from cache_entries", null);
    }

    /**
     * Get the current DB disk usage.
     * 
     * @return The number of bytes of disk used by the cache DB, or -1 if the DB file does not exist.
     */
    public long getCurrentDiskUsage() {
	File pathToDb = context.getDatabasePath(DB_NAME);
	// Returns -1 before the database file exists, which pruneDatabase treats as under the limit.
	return pathToDb.exists() ? pathToDb.length() : -1;
    }

    private static void safeClose(SQLiteProgram prog) {
	if (prog != null) {
	    prog.close();
	}
    }

    private HttpCacheEntry deserializeEntry(byte[] entryBytes)
	    throws IOException, ClassNotFoundException {
	HttpCacheEntry retVal = null;
	Object obj = null;
	ByteArrayInputStream bis = new ByteArrayInputStream(entryBytes);
	ObjectInputStream ois = null;

	try {
	    ois = new ObjectInputStream(bis);
	    // Reads until null or end of stream. The last HttpCacheEntry found wins, and a stream
	    // without one gives null. ClassNotFoundException and other IOExceptions reach the caller.
	    while ((obj = ois.readObject()) != null) {
		if (obj instanceof HttpCacheEntry) {
		    retVal = (HttpCacheEntry) obj;
		}
	    }
	} catch (EOFException e) {
	    // Ignore and send back what we have
	} finally {
	    try {
		if (ois != null) {
		    ois.close();
		}
		bis.close();
	    } catch (IOException e) {
		Log.e("redfin", "IOException", e);
	    }
	}

	return retVal;

    }

    private byte[] serializeEntry(HttpCacheEntry entry) {

	ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
	ObjectOutputStream oos = null;
	byte[] retVal = null;
	try {
	    oos = new ObjectOutputStream(bos);
	    oos.writeObject(entry);
	    oos.flush();
	    retVal = bos.toByteArray();

	} catch (IOException e) {
	    Log.e("redfin", "IOException", e);
	} finally {
	    try {
		bos.close();
		if (oos != null) {
		    oos.close();
		}
	    } catch (IOException e) {
		Log.e("redfin", "IOException", e);
	    }
	}

	return retVal;

    }

    // ------------------------------------
    // Inner classes
    // ------------------------------------

    private static class DatabaseHelper extends SQLiteOpenHelper {

	public DatabaseHelper(Context context) {
	    super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	    db.execSQL("create table cache_entries (" + CacheEntries._ID
		    + " integer primary key," + CacheEntries.KEY
		    + " text unique not null," + CacheEntries.ENTRY
		    + " blob not null," + CacheEntries.ADDED_DATE
		    + " integer not null" + ");");

	    // Serves the ORDER BY added_date in deleteOldestEntries.
	    db.execSQL("create index " + CacheEntries.ADDED_DATE
		    + "_idx on cache_entries (" + CacheEntries.ADDED_DATE + ");");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	    // Raising DB_VERSION discards every cached entry.
	    db.execSQL("drop table if exists cache_entries");
	    onCreate(db);
	}

    }

}
