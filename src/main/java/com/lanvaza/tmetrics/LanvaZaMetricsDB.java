/*
 * Keeps queued metrics entries in two SQLite tables, ERT and RRT, which share one column layout,
 * and hands them out oldest-first for sending. Entries enter through insertEntry.
 * getOldestEntryInPriorityTableAndUpdateStatus claims one, scanning ERT before RRT and pushing the
 * claimed row's TTL forward so it is not picked again. A claimed entry is later either deleted by
 * id or rescheduled through updateRetryAndProcessStatus. The TTL column holds the time a row next
 * becomes eligible, and a per-table trigger removes rows once their retry count reaches
 * RETRY_LIMIT.
 */
package com.lanvaza.tmetrics;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

class LanvaZaMetricsDB extends SQLiteOpenHelper {
	/**
	 * Stored in the PROCESSING column as its ordinal, so NO is 0 and YES is 1.
	 */
	enum PROCESS_STATUS {
		NO,
		YES
	}
	/**
	 * Declaration order matters: onCreate pairs each value with TRIGGER_NAMES by index, and the
	 * priority scan visits ERT before RRT.
	 */
	enum TABLE_NAME {
		ERT,
		RRT
	}
	
	static final String T_METRICS_DB_FILE_NAME = "tMetricsDB.db";
	
	final static String RETRY_TRIGGER_NAME = "retryTrigger";
	final static String[] TRIGGER_NAMES = {RETRY_TRIGGER_NAME + TABLE_NAME.ERT.name(), RETRY_TRIGGER_NAME + TABLE_NAME.RRT.name()};
	/**
	 * Column order fixes the cursor indexes used below: ID 0, EVENT 1, EVENTDATA 2, OTHERDATA 3,
	 * TIME 4, TTL 5, RETRY 6, PROCESSING 7.
	 */
	final static String TABLE_FIELDS_AND_TYPES = "ID INTEGER PRIMARY KEY AUTOINCREMENT, EVENT TEXT, EVENTDATA TEXT, OTHERDATA TEXT, TIME INTEGER, TTL INTEGER, RETRY INTEGER, PROCESSING INTEGER";
	
	static int RETRY_LIMIT = 4;
	static int EVENT_REQUEST_TABLE_LIMIT = 200;
	static int REGULAR_REQUEST_TABLE_LIMIT = 400;
	/**
	 * Indexed by the current retry count; a count of 3 or more falls outside the array, and the
	 * next eligible time then stays 0.
	 */
	final static long[] RETRY_WAIT_TIME = {30000, 3600000, 21600000}; //Array for wait times; 1st retry is after 30 seconds; 2nd retry is after 1 hour; 3rd retry is after 6 hours
	/**
	 * Compared against the result of SQLiteDatabase.insert, which is -1 when the row could not be
	 * inserted.
	 */
	final static long TABLE_FULL = -1;
	
	static void createTable(SQLiteDatabase db, TABLE_NAME tableName, String tableFieldsAndTypes) {
		String createTableQuery = "CREATE TABLE IF NOT EXISTS " + tableName.name() + " (" + tableFieldsAndTypes + ")";
		db.execSQL(createTableQuery);
	}
	
	/**
	 * Builds CREATE TRIGGER ... FOR EACH ROW WHEN condition BEGIN operation END, so the operation
	 * string must carry its own terminating semicolon.
	 */
	static void createTrigger(SQLiteDatabase db, String triggerName, String triggerOccurrence, TABLE_NAME tableName, String triggerCondition, String triggerOperation) {
		String createTriggerQuery = "CREATE TRIGGER IF NOT EXISTS " + triggerName + " " + 
				triggerOccurrence + " ON " + tableName.name() + 
				" FOR EACH ROW WHEN " + triggerCondition + 
				" BEGIN " + triggerOperation + " END";
		db.execSQL(createTriggerQuery);
	}
	
	/**
	 * Returns the table's row count, or -1 if the COUNT query yields no row; the cursor is closed
	 * on both paths.
	 */
	static long getNumEntries(SQLiteDatabase db, TABLE_NAME tableName) {
		Cursor numEntriesCursor = db.rawQuery("SELECT COUNT(*) FROM " + tableName.name(), null);
		if (numEntriesCursor.moveToFirst()) {
			long numEntries = numEntriesCursor.getLong(0);
			numEntriesCursor.close();
			return numEntries;
		}
		
		numEntriesCursor.close();
		return -1;
	}
	
	static void dropTable(SQLiteDatabase db, TABLE_NAME tableName) {
		String dropTableQuery = "DROP TABLE IF EXISTS " + tableName.name();
		db.execSQL(dropTableQuery);
	}
	
	/**
	 * Only an empty, non-null event routes to RRT; a null event or any non-empty event goes to
	 * ERT.
	 */
	static TABLE_NAME selectTable(String event) {
		if (event != null && event.equals(""))
			return TABLE_NAME.RRT;
		else
			return TABLE_NAME.ERT;
	}
	
	LanvaZaMetricsDB(Context context, String dbFileName, int version) {
		super(context, dbFileName, null, version);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		// For ERT the trigger fires after any RETRY update once the table's highest RETRY reaches
		// 4. It then deletes every ERT row whose RETRY is 4 or more, not just the updated one.
		for (int i = 0; i < TABLE_NAME.values().length; i++) {
			createTable(db, TABLE_NAME.values()[i], TABLE_FIELDS_AND_TYPES);
			createTrigger(db, TRIGGER_NAMES[i], 
					"AFTER UPDATE OF RETRY", 
					TABLE_NAME.values()[i], 
					RETRY_LIMIT + " <= (SELECT MAX(RETRY) FROM " + TABLE_NAME.values()[i] + ")", 
					"DELETE FROM " + TABLE_NAME.values()[i].name() + " WHERE RETRY >= " + RETRY_LIMIT + ";");
		}
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.w(LanvaZaMetricsDB.class.getName(),
				"Upgrading database from version " + oldVersion + " to "
						+ newVersion + ", which will destroy all old data!");
		// In SQLite, dropping a table also drops its triggers, so onCreate can recreate both from
		// scratch.
		for (TABLE_NAME tableName : TABLE_NAME.values())
			db.execSQL("DROP TABLE IF EXISTS " + tableName.name());
		onCreate(db);
	}
	
	/**
	 * Writes every entry field into the given table and returns the new row id, or -1.
	 */
	long insertEntry(LanvaZaMetricsEntry entry, TABLE_NAME tableName) {
		ContentValues entryContentValues = new ContentValues();
		entryContentValues.put("EVENT", entry.getEvent());
		entryContentValues.put("OTHERDATA", entry.getOtherData());
		entryContentValues.put("TIME", entry.getTimeMillis());
		entryContentValues.put("PROCESSING", entry.getProcessStatus());
		entryContentValues.put("TTL", entry.getTTL());
		entryContentValues.put("RETRY", entry.getRetry());

		// An empty event is stored with empty EVENTDATA, whatever the entry holds, matching the
		// RRT routing in selectTable.
		String eventData = entry.getEventData();
		if (entry.getEvent() != null && entry.getEvent().equals(""))
			eventData = "";
		entryContentValues.put("EVENTDATA", eventData);
		
		long insertResult = this.getWritableDatabase().insert(tableName.name(), null, entryContentValues);
		
		// Only successful inserts are logged.
		if (TABLE_FULL != insertResult) {
			Log.i("saveEntry", (Thread.currentThread().getId()) + ": " + tableName.name() + " << " + "{" + 
					insertResult + ", " +
					entry.getEvent() + ", " +
					entry.getEventData() + ", " +
					entry.getOtherData() + 
					", timestamp:" + entry.getTimeMillis() +
					", status:" + entry.getProcessStatus() +
					", ttl:" + entry.getTTL() +
					", retry:" + entry.getRetry() + "}");
		}
		
		this.close();
		return insertResult;
	}
	
	void deleteEntryWithId(long entryId, TABLE_NAME tableName) {
		String deleteEntryWithIdQuery = "DELETE FROM " + 
				tableName.name() + " WHERE ID = " + entryId;
		
		this.getWritableDatabase().execSQL(deleteEntryWithIdQuery);
		this.close();
	}

	/**
	 * Claims a row by setting PROCESSING to the status ordinal and moving TTL to now plus
	 * LanvaZaMetricsConstants.TTL. Until that time passes, getOldestEntry will not return the row
	 * again.
	 */
	void updateProcessStatus(TABLE_NAME tableName, long entryId, PROCESS_STATUS processStatus) {
		this.getWritableDatabase().execSQL(
				"UPDATE " + tableName.name() + " SET PROCESSING = " + processStatus.ordinal() + 
				", TTL = " + (System.currentTimeMillis() + LanvaZaMetricsConstants.TTL) + 
				" WHERE ID = " + entryId);
		this.close();
	}
	
	/**
	 * Reads the current retry count first, then schedules the next attempt and increments RETRY in
	 * one UPDATE. Example: retry 1 gives TTL now + 3600000 ms and RETRY 2. Retry 3 gives TTL 0, so
	 * the row is eligible at once, and RETRY becomes 4, which fires the trigger and deletes the
	 * row.
	 */
	void updateRetryAndProcessStatus(TABLE_NAME tableName, long entryId, PROCESS_STATUS processStatus) {
		int retry = getRetryCountForEntry(entryId, tableName);
		
		// Also stays 0 when the entry is missing and getRetryCountForEntry returns -1; the UPDATE
		// then matches no row.
		long currentTimePlusTTL = 0l;
		if (retry >= 0 && retry < RETRY_WAIT_TIME.length)
			currentTimePlusTTL = System.currentTimeMillis() + RETRY_WAIT_TIME[retry];
		
		Log.i("updateRetryAndProcessStatus", (Thread.currentThread().getId()) + ": " +
				"Current time: " + System.currentTimeMillis() + ". " +
				"Retry count for #" + entryId + " in " + tableName.name() + " is " + retry + " .Next retry time: " + currentTimePlusTTL);
		this.getWritableDatabase().execSQL(
				"UPDATE " + tableName.name() + 
				" SET PROCESSING = " + processStatus.ordinal() + ", TTL = " + currentTimePlusTTL + ", RETRY = (RETRY + 1) " + 
				"WHERE ID = " + entryId);
		this.close();
	}
	
	/**
	 * Returns the RETRY column (index 6) of the row with this id, or -1 if there is no such row.
	 */
	int getRetryCountForEntry(long entryId, TABLE_NAME tableName) {
		String getEntryQuery = "SELECT * " +
				"FROM " + tableName.name() + " " +
				"WHERE ID = " + entryId + " " +
				"LIMIT 1";
		Cursor entryCursor = this.getReadableDatabase().rawQuery(getEntryQuery, null);
		
		if (entryCursor.moveToFirst()) {
			int retry = entryCursor.getInt(6);
			entryCursor.close();
			this.close();
			return retry;
		}
		
		entryCursor.close();
		this.close();
		return -1;
	}
	
	/**
	 * Selects the lowest-id row whose TTL is already past, so claimed rows and rows waiting for a
	 * retry are skipped until their time comes; returns null if none qualify.
	 */
	LanvaZaMetricsEntry getOldestEntry(TABLE_NAME tableName) {
		String getOldestEntryQuery = "SELECT * FROM " + 
				tableName.name() + " " +
				"WHERE TTL < " + System.currentTimeMillis() + " " +
				"ORDER BY ID LIMIT 1";		
		Cursor oldestEntryCursor = this.getReadableDatabase().rawQuery(getOldestEntryQuery, null);
		
		if (oldestEntryCursor.moveToFirst()) {
			long entryId = oldestEntryCursor.getLong(0);
			String event = oldestEntryCursor.getString(1);
			String eventData = oldestEntryCursor.getString(2);
			String otherData = oldestEntryCursor.getString(3);
			long timeMillis = oldestEntryCursor.getLong(4);
			long ttl = oldestEntryCursor.getLong(5);
			int retry = oldestEntryCursor.getInt(6);
			int processStatus = oldestEntryCursor.getInt(7);
			
			oldestEntryCursor.close();
			this.close();

			// build throws IllegalStateException if EVENT, EVENTDATA or OTHERDATA read back as
			// null, or if a numeric column reads back as -1.
			return LanvaZaMetricsEntry.Builder
					.newBuilder()
					.withEvent(event)
					.withEventData(eventData)
					.withOtherData(otherData)
					.withTimeMillis(timeMillis)
					.withTTL(ttl)
					.withProcessStatus(processStatus)
					.withRetry(retry)
					.withEntryTableName(tableName)
					.withEntryId(entryId)
					.build();
		}
		
		oldestEntryCursor.close();
		this.close();
		
		return null;
	}
	
	/**
	 * Tables are scanned in enum order, so any eligible ERT row is served before RRT. The returned
	 * entry holds the status and TTL read before the claim, not the updated values.
	 */
	LanvaZaMetricsEntry getOldestEntryInPriorityTableAndUpdateStatus(PROCESS_STATUS processStatus) {
		for (TABLE_NAME tableName : TABLE_NAME.values()) {
			// The count is computed only for this log line; the database is closed right after,
			// and getOldestEntry reopens it.
			Log.i("getOldestEntryInPriorityTableAndUpdateStatus", (Thread.currentThread().getId()) + ": " +
					"Number of entries in " + tableName.name() + " before read: " + LanvaZaMetricsDB.getNumEntries(this.getReadableDatabase(), tableName));
			this.close();
			
			LanvaZaMetricsEntry storedEntry = this.getOldestEntry(tableName);
			if (storedEntry != null) {
				Log.i("sendRequest(storedData)", (Thread.currentThread().getId()) + ": " + tableName + " >> " + "{" + 
						storedEntry.getEntryId() + ", " + 
						storedEntry.getEvent() + ", " +
						storedEntry.getEventData() + ", " +
						storedEntry.getOtherData() + 
						", timestamp:" + storedEntry.getTimeMillis() +
						", status:" + storedEntry.getProcessStatus() +
						", ttl:" + storedEntry.getTTL() 
						+ ", retry:" + storedEntry.getRetry() + "}");
				
				this.updateProcessStatus(tableName, storedEntry.getEntryId(), processStatus);
				return storedEntry;
			}
		}
		
		return null;
	}
}
