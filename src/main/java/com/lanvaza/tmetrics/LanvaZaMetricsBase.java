/*
 * Records app events in a local SQLite database and hands stored entries to a pinger for upload,
 * through one process-wide instance created by start(context). Static senders merge the caller's
 * map with the stored user state and flatten it to a string. sendRequest then adds device details,
 * saves the entry to a table chosen by event name, fetches the next stored entry and passes it to
 * a new LanvaZaMetricsPinger along with this instance. connectionFailed and connectionReceivedData
 * take the outcome for an entry id. They delete the entry or reset its status, and after the first
 * response they start one more send. The database calls these steps make are synchronized on
 * DB_LOCK.
 */
package com.lanvaza.tmetrics;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

public class LanvaZaMetricsBase {
	/**
	 * Monitor for the synchronized blocks that read or change tMetricsDB.
	 */
	static final String DB_LOCK = "dbLock";
	/**
	 * Single instance; it stays null until start runs, and getInstance throws while it is null.
	 */
	private static LanvaZaMetricsBase tMetrics = null;	
	private String advertiserId;
	private String applicationId;
	private String advertiserSecret;
	private String gitHash;
	private String serverGitHash;
	private Map<String, String> userState;
	private LanvaZaMetricsEntry currentData;
	/**
	 * True once currentData has been inserted; sendRequest(pinger) skips the insert while it is
	 * true, so a follow-up send does not store the same entry twice.
	 */
	private Boolean currentDataInsertedToDB;
	/**
	 * Counts responses handled since the last new event; connectionReceivedData uses it to decide
	 * between a second send and closing the database.
	 */
	private long numRequestsSent; 
	private Context context; 
	LanvaZaMetricsDB tMetricsDB;
	
	/**
	 * Only the first call builds the instance; later calls keep it, whatever context they pass.
	 */
	public static void start(Context context) {
		if (tMetrics == null) {
			tMetrics = new LanvaZaMetricsBase(context);
		}		
	}
	
	private static LanvaZaMetricsBase getInstance() {
		if (tMetrics == null) {
			throw new IllegalStateException("LanvaZaMetrics has not been initialized properly. Please first call start()");
		} else {
			return tMetrics;
		}
	}

	/**
	 * Reads five string resources by name. If a name is absent, getResourseIdByName yields 0 and
	 * getString(0) throws Resources.NotFoundException, so start fails.
	 */
	LanvaZaMetricsBase(Context context) {	
		// Initial parameters:
		// -------------------
		this.context = context;
		Resources r = context.getResources();
		advertiserId=  r.getString(
					getResourseIdByName(
							context.getPackageName(), 
							"string", 
							"lanvazaAdvertiserId")
						);
		
		applicationId = r.getString(
				getResourseIdByName(
						context.getPackageName(), 
						"string", 
						"lanvazaAdvertiserAppId")
					);
		
		advertiserSecret = r.getString(
				getResourseIdByName(
						context.getPackageName(), 
						"string", 
						"lanvazaAdvertiserSecret")
					);
		
		gitHash = r.getString(
				getResourseIdByName(
						context.getPackageName(), 
						"string", 
						"lanvazaAdvertiserGit")
					);
		
		serverGitHash = r.getString(
				getResourseIdByName(
						context.getPackageName(), 
						"string", 
						"lanvazaAdvertiserServerGit")
					);				
		
		// Initial other parameters.
		// -------------------------
		userState = null;
		currentData = null;
		currentDataInsertedToDB = false; //initializing to false.
		numRequestsSent = 0;
		
		// Update the google id:
		// ---------------------
		LanvaZaMetricsUtils.updateAdvertisingId(context);
			     
	    // Initial the DB:
	    // ---------------      
	    tMetricsDB = new LanvaZaMetricsDB(context,  
	    								  "tMetricsDB.db",
	    								  1);
		
	}
	
	// Looks up a resource id through reflection on the app's R class; 0 if not found.
	private static int getResourseIdByName(String packageName, String className, String name) {
	    // For package com.example.app and class "string", this loads com.example.app.R and scans
	    // its nested classes. It splits a name like com.example.app.R$string on '$' to match
	    // "string", then reads the static int field. Every lookup error is printed, and 0 is
	    // returned.
	    Class r = null;
	    int id = 0;
	    try {
	        r = Class.forName(packageName + ".R");

	        Class[] classes = r.getClasses();
	        Class desireClass = null;

	        for (int i = 0; i < classes.length; ++i) {
	            if (classes[i].getName().split("\\$")[1].equals(className)) {
	                desireClass = classes[i];

	                break;
	            }
	        }

	        if (desireClass != null)
	            id = desireClass.getField(name).getInt(desireClass);
	    } catch (ClassNotFoundException e) {
	        e.printStackTrace();
	    } catch (IllegalArgumentException e) {
	        e.printStackTrace();
	    } catch (SecurityException e) {
	        e.printStackTrace();
	    } catch (IllegalAccessException e) {
	        e.printStackTrace();
	    } catch (NoSuchFieldException e) {
	        e.printStackTrace();
	    }

	    return id;
	}

	/**
	 * Goes through getInstance rather than this. The empty strings pass sendRequest's null check,
	 * so an entry with an empty event and empty data is stored and sent.
	 */
	void sendEvent() {		
		// This is just an empty event without default config:
		// ---------------------------------------------------
		LanvaZaMetricsBase.getInstance().sendRequest("", "");
	}
	
	/**
	 * Keeps the caller's map itself, and it is merged into every later event; passing null stops
	 * that. The null event map means the update event carries only the state.
	 */
	public static void setCurrentUserState(Map<String, String> userState) {
		LanvaZaMetricsBase tMetrics = LanvaZaMetricsBase.getInstance();
		tMetrics.userState = userState;
		Map<String,String> map = null;
		LanvaZaMetricsBase.sendEvent("user_state_update", map);
	}
	
	
	public static void sendAppOpen() {		
		LanvaZaMetricsBase.getInstance().sendEvent();
	}
	
	
	public static void sendShare(Map<String, String> event_data) {
		
		LanvaZaMetricsBase.sendEvent("share", event_data);
		
	}
	
	
	/** specific event name and event_data map */
	public static void sendEvent(String event, Map<String, String> event_data) {
		
		//merge event_data with class member userState map
		Map<String, String> mergedEventData = new HashMap<String, String>();
		if (event_data != null) {
			mergedEventData.putAll(event_data);
		}
		// User state is added after event_data, so it wins on duplicate keys. For example,
		// event_data {"city":"A"} with state {"city":"B"} sends "B".
		if (LanvaZaMetricsBase.getInstance().userState != null) {
			mergedEventData.putAll(LanvaZaMetricsBase.getInstance().userState);
		}
		
		//send
		LanvaZaMetricsBase
			.tMetrics
				.sendEvent(
						LanvaZaMetricsUtils.removeIllegalCharactersForEventDataKey(event),
						LanvaZaMetricsUtils.getEventDataString(mergedEventData)	
						);
	}

	void sendEvent(String event, String event_data) {	
		sendRequest(event, event_data);
	}
	
	void setCurrentData(LanvaZaMetricsEntry currentData) {
		this.currentData = currentData;
	}
	
	
	void setNumRequestSent(int numRequestSent) {
		this.numRequestsSent = numRequestSent;
	}
		
	
	void setCurrentDataInsertedToDB(Boolean currentDataInsertedToDB) {
		this.currentDataInsertedToDB = currentDataInsertedToDB;
	}
	
	
	// Stage 1 - building the request + inserting to the first db 
	void sendRequest(String event,  String event_data) {

		// Null event or data returns before anything is built or stored.
		if ((event == null) || (event_data == null)) {
			return;
		}
		
		String internetConnectionTypeStr = LanvaZaMetricsUtils.getInternetConnectionType(context);
		String deviceLangauge = LanvaZaMetricsUtils.getLanguage();
		String country = LanvaZaMetricsUtils.getCountry(context);
		String appVersion = LanvaZaMetricsUtils.getAppVersion(context);
		String osVersion = Build.VERSION.RELEASE;
		long currentTimeMillis = System.currentTimeMillis();
		String deviceType = LanvaZaMetricsUtils.getDeviceType();
		String orientation = LanvaZaMetricsUtils.getOrientation(context);
		String carrierName = LanvaZaMetricsUtils.getCarrierName(context);
		Pair<Double, Double> latLongPair = LanvaZaMetricsUtils.getLatLongPair(context);		
		
		//create string data
		String otherData = LanvaZaMetricsEntry.getOtherData(
				"Android",  //platform
				osVersion,
				internetConnectionTypeStr,
				deviceLangauge,
				country,
				appVersion,
				deviceType,
				orientation,
				gitHash,
				serverGitHash,
				carrierName,
				latLongPair
				);
	
		// set main tmetrics data with default config and given values:
		// ------------------------------------------------------------
		currentData = LanvaZaMetricsEntry.Builder.newBuilder()
							.withEvent(event) 
							.withEventData(event_data)
							.withOtherData(otherData)
							.withTimeMillis(currentTimeMillis)
							.withProcessStatus(LanvaZaMetricsDB.PROCESS_STATUS.NO.ordinal())  
							.withRetry(0)
							.withTTL(LanvaZaMetricsConstants.DONT_CARE_TTL)
							.build();
		// Both are reset for each new event, so the new entry gets saved and its first response
		// triggers one follow-up send.
		numRequestsSent = 0;
		currentDataInsertedToDB = false;
				
		sendRequest(new LanvaZaMetricsPinger());				
	}
	
	
	// This code is for both the regular sender and the event sender
	String sendRequest(LanvaZaMetricsPingerInterface pinger) {
		LanvaZaMetricsEntry entryToSend;
		
		
		// Save current data in table priority i.e.
		// SQLite if not saved yet...
		if (!currentDataInsertedToDB) {			
			// The target table is picked by selectTable from the event name.
			synchronized(DB_LOCK) {				
				saveEntry(
						tMetricsDB, 
						currentData, 
						LanvaZaMetricsDB.selectTable(currentData.getEvent()));
			}
		}
		
		synchronized(DB_LOCK) {
			// The entry fetched here, not necessarily the one just saved, is the one that gets
			// sent. If none is returned, the next call returns "" without pinging.
			entryToSend = tMetricsDB.getOldestEntryInPriorityTableAndUpdateStatus(LanvaZaMetricsDB.PROCESS_STATUS.YES);
		}

		return sendRequest(entryToSend, pinger);
	}

	
	
	/*
	 * Inserting to DB and check success. If successful set
	 * the inserted status
	 */
	long saveEntry(LanvaZaMetricsDB tMetricsDB, LanvaZaMetricsEntry entry, LanvaZaMetricsDB.TABLE_NAME tableName) {
		long rowId = -1;
		long numEntries = -1;

		numEntries = LanvaZaMetricsDB.getNumEntries(tMetricsDB.getReadableDatabase(), tableName);
		
		boolean isTableDataBelow;
		
		// ERT tables are capped at EVENT_REQUEST_TABLE_LIMIT and all others at
		// REGULAR_REQUEST_TABLE_LIMIT.
		if (tableName.equals(LanvaZaMetricsDB.TABLE_NAME.ERT) == true) {
			isTableDataBelow = 
					(numEntries < LanvaZaMetricsDB.EVENT_REQUEST_TABLE_LIMIT);
		} else {
			isTableDataBelow = 
					(numEntries < LanvaZaMetricsDB.REGULAR_REQUEST_TABLE_LIMIT);
		}
				
		Log.i("saveEntry", Thread.currentThread().getId() + ": " +
											"Number of entries in "+tableName+" before attempt to insert: " +
											LanvaZaMetricsDB.getNumEntries(tMetricsDB.getReadableDatabase(), tableName));
		
		// When the table is full, the method returns -1 and the flag stays false. The follow-up
		// sendRequest(pinger) will then try to save currentData again.
		if (!isTableDataBelow) {			
			return rowId;
		}

		rowId = tMetricsDB.insertEntry(entry, tableName); 
		// The flag is set whatever row id insertEntry returns.
		currentDataInsertedToDB = true;
		Log.i("saveEntry", Thread.currentThread().getId() + ": " +
											"Number of entries in "+tableName+" after insert: " +
											LanvaZaMetricsDB.getNumEntries(tMetricsDB.getWritableDatabase(), tableName));
		return rowId;
	}
	
	// Stage 3 - sending the request to the server 
	String sendRequest(LanvaZaMetricsEntry storedEntry, LanvaZaMetricsPingerInterface pinger) {
		String response = "";
		// A null entry yields "" and the pinger is never called.
		if (storedEntry == null) {			
			return response;
		}
		response = pinger.sendRequest(context, this, storedEntry);
		return response;
	}
	
	// Called upon connection fail to update the retry and the status
	// -----------------------------------------------------------------------
	void connectionFailed(LanvaZaMetricsDB.TABLE_NAME entryTableName , long entryId) {
		// Resets the entry's status to NO so that a later fetch can pick it again.
		Log.i("connectionFailed", Thread.currentThread().getId() + ": " + "Connection failed! Updating retry count of #" + entryId + " from "+entryTableName.name());
		synchronized(DB_LOCK) {			
			tMetricsDB.updateRetryAndProcessStatus(entryTableName, entryId, LanvaZaMetricsDB.PROCESS_STATUS.NO);
		}
	}
	
	// Upon receiving {"OK"} we delete the current entry, otherwise
	// its retry and status are updated
	// -----------------------------------------------------------------------
	void connectionReceivedData(String receivedData, LanvaZaMetricsDB.TABLE_NAME entryTableName, long entryId) {
		if (receivedData != null) {			
			Log.i("connectionReceivedData", Thread.currentThread().getId() + ": " + receivedData);
		}
		// Only the exact body {"OK"}, after trimming, deletes the entry. Null or any other reply
		// resets its status to NO.
		if (receivedData != null && receivedData.trim().equals("{\"OK\"}")) {
			synchronized(DB_LOCK) {
			    Log.i("connectionReceivedData", Thread.currentThread().getId() + ": " +
													"Number of entries in "+entryTableName+" before attempt to delete: "+
													LanvaZaMetricsDB.getNumEntries(tMetricsDB.getReadableDatabase(), entryTableName));
			    Log.i("connectionReceivedData", Thread.currentThread().getId() + ": " +
													"Attempting to delete entry #" + entryId+" from "+entryTableName+".");
				tMetricsDB.deleteEntryWithId(entryId, entryTableName);
			    Log.i("connectionReceivedData", Thread.currentThread().getId() + ": " +
													"Number of entries in "+entryTableName+" after attempt to delete: "+
													LanvaZaMetricsDB.getNumEntries(tMetricsDB.getReadableDatabase(), entryTableName));
			    tMetricsDB.close();
			}
		} else {			
			synchronized(DB_LOCK) {				
				tMetricsDB.updateRetryAndProcessStatus(entryTableName, entryId, LanvaZaMetricsDB.PROCESS_STATUS.NO);
			}				
		}
		
		// Trace: the first response makes the count 1 and triggers one more send of a stored
		// entry. The second makes it 2 and closes the database. Later responses do neither, until
		// the next event resets the count to 0.
		numRequestsSent++;
		
		if (numRequestsSent == 1) { //only the first time after the default sending has been finished				
				Log.i("connectionReceivedData", Thread.currentThread().getId() + ": " + "Sending 2nd request.");
				sendRequest(new LanvaZaMetricsPinger());
		} else if (numRequestsSent == 2) {
			tMetricsDB.close();
		}
	}
	
	String getAdvertiserId() {
		return this.advertiserId;
	}
	
	String getApplicationId() {
		return this.applicationId;
	}
	
	String getAdvertiserSecret() {
		return this.advertiserSecret;
	}
		
	
}
