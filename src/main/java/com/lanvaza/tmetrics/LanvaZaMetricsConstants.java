package com.lanvaza.tmetrics;

/*
 * This class is for public constants:
 */
class LanvaZaMetricsConstants {
	
	/*
	 * Used for encoding the url...
	 */
	static final String URL_ENCODING = "UTF-8";

	
	/*
	 * Length of the entry id counter.
	 */
	static final int ENTRY_ID_COUNTER_LENGTH = 4;
	
	
	/*
	 * Internet connection info message.
	 */
	static final String WIFI_ENABLED = "WIFI";
	static final String CELLULAR_ENABLED = "CELLULAR";
	static final String INTERNET_DISABLED = "NONE";
	static final String INTERNET_INFO_NOT_AVAILABLE = "NOT_AVAILABLE";
	
	
	// The time to live for default request:
	// ------------------------------------
	final static long TTL = 60000; // 1 Minute
	
	// Don't care parameters:
	// ----------------------
	final static long DONT_CARE_TTL = 0; // This is the time to live for sending some data. 0 means we don't care...
}
