package com.lanvaza.tmetrics;

import android.content.Context;

interface LanvaZaMetricsPingerInterface {
	/**
	 * Ends with '?', so an encoded query string can be appended directly with no extra separator.
	 */
	static final String REQUEST_URL_PREFIX = "https://notify.lanvaza.com/ads/ping?";
	static final String URL_ENCODING = "UTF-8";
	static final String SERVER_RESPONSE_OK = "{\"OK\"}";
	static final String SERVER_RESPONSE_ERROR = "{\"ERROR\"}";
	static final int PING_TIMEOUT = 3000;
	
	// Returns the response from the server , this reponse needs to be interpreted 
	String sendRequest(Context context, LanvaZaMetricsBase metrics, LanvaZaMetricsEntry entry);
	void setNumRequestsSent(long n);
	long getNumRequestsSent();
}
