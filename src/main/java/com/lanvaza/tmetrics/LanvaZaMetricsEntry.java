/*
 * Immutable record of one queued metrics entry, built through Builder either for a new event or
 * from a database row in LanvaZaMetricsDB.getOldestEntry. Builder fields start at -1 or null, and
 * build rejects the entry unless all three strings and the time, TTL, status and retry values are
 * set. The table name and row id are optional and play no part in equality or hashing.
 * getOtherData separately builds the device-context query fragment that is stored in OTHERDATA and
 * appended to the request URL.
 */
package com.lanvaza.tmetrics;

import android.util.Pair;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

class LanvaZaMetricsEntry {
	static class Builder {
		private String event;
		private String eventData;
		private String otherData;
		private long timeMillis;
		private long ttl;
		private int processStatus;
		private int retry;
		private LanvaZaMetricsDB.TABLE_NAME entryTableName;
		private long entryId;
		
		static Builder newBuilder() {
			return new Builder();
		}
		
		/**
		 * -1 marks a numeric field as unset, so an explicit -1 passed to withTimeMillis, withTTL,
		 * withProcessStatus or withRetry is also treated as missing.
		 */
		private Builder () {
			this.timeMillis = -1;
			this.ttl = -1;
			this.processStatus = -1;
			this.retry = -1;
			this.entryId = -1;
		}
		
		Builder withEvent(String event) {
			this.event = event;
			return this;
		}
		
		Builder withEventData(String eventData) {
			this.eventData = eventData;
			return this;
		}
		
		Builder withOtherData(String otherData) {
			this.otherData = otherData;
			return this;
		}

		Builder withTimeMillis(long timeMillis) {
			this.timeMillis = timeMillis;
			return this;
		}
		
		Builder withTTL(long ttl) {
			this.ttl = ttl;
			return this;
		}
		
		Builder withProcessStatus(int processStatus) {
			this.processStatus = processStatus;
			return this;
		}
		
		Builder withRetry(int retry) {
			this.retry = retry;
			return this;
		}
		
		Builder withEntryTableName(LanvaZaMetricsDB.TABLE_NAME entryTableName) {
			this.entryTableName = entryTableName;
			return this;
		}
		
		Builder withEntryId(long entryId) {
			this.entryId = entryId;
			return this;
		}
		
		/**
		 * entryTableName and entryId are not checked, so they may remain null and -1 for entries
		 * not yet stored.
		 */
		LanvaZaMetricsEntry build() {
			if (this.event == null || this.eventData == null ||
					this.otherData == null ||
					this.timeMillis == -1 || 
					this.ttl == -1 || 
					this.processStatus == -1 ||
					this.retry == -1)
				throw new IllegalStateException("No entry fields can be null!");
			return new LanvaZaMetricsEntry(this);
		}
	}
	
	LanvaZaMetricsEntry(Builder builder) {
		this.event = builder.event;
		this.eventData = builder.eventData;
		this.otherData = builder.otherData;
		this.timeMillis = builder.timeMillis;
		this.ttl = builder.ttl;
		this.processStatus = builder.processStatus;
		this.retry = builder.retry;
		this.entryTableName = builder.entryTableName;
		this.entryId = builder.entryId;
	}
	
	/**
	 * Returns a fragment beginning with '&', ready to append to a query string, with each value
	 * URL-encoded. Longitude comes from the pair's second element and latitude from its first.
	 */
	static String getOtherData(String os, String osv, String conn, String lang, String country,
			String app_version, String device_type, String orient, String git, String serverGit,
			String carrierInfoString, Pair<Double, Double> latLongPair) {
		String otherData = "";
		try {
			otherData = "&os=" + URLEncoder.encode(os, LanvaZaMetricsPinger.URL_ENCODING) + 
					"&osv=" + URLEncoder.encode(osv, LanvaZaMetricsPinger.URL_ENCODING) + 
					"&conn=" + URLEncoder.encode(conn, LanvaZaMetricsPinger.URL_ENCODING) + 
					"&lang=" + URLEncoder.encode(lang, LanvaZaMetricsPinger.URL_ENCODING) + 
					"&country=" + URLEncoder.encode(country, LanvaZaMetricsPinger.URL_ENCODING) + 
					"&app_version=" + URLEncoder.encode(app_version, LanvaZaMetricsPinger.URL_ENCODING) + 
					"&device_type=" + URLEncoder.encode(device_type, LanvaZaMetricsPinger.URL_ENCODING) +
					"&orient=" + URLEncoder.encode(orient, LanvaZaMetricsPinger.URL_ENCODING) +
					"&git=" + URLEncoder.encode(git, LanvaZaMetricsPinger.URL_ENCODING) +
					"&server_git=" + URLEncoder.encode(serverGit, LanvaZaMetricsPinger.URL_ENCODING) +
					"&carrier=" + URLEncoder.encode(carrierInfoString, LanvaZaMetricsPinger.URL_ENCODING) +
					"&long=" + URLEncoder.encode("" + String.valueOf(latLongPair.second), LanvaZaMetricsPinger.URL_ENCODING) +
					"&lat=" + URLEncoder.encode("" + String.valueOf(latLongPair.first), LanvaZaMetricsPinger.URL_ENCODING);
		} catch (UnsupportedEncodingException e) {
			// On an encoding failure the assignment never completes, and the method returns the
			// empty string.
			e.getMessage();
		}
		return otherData;
	}
	
	private final String event;
	private final String eventData;
	private final String otherData;
	private final long timeMillis;
	private final long ttl;
	private final int processStatus;
	private final int retry;
	private final LanvaZaMetricsDB.TABLE_NAME entryTableName;
	private final long entryId;
	
	String getEvent() {
		return event;
	}
	
	String getEventData() {
		return eventData;
	}
	
	String getOtherData() {
		return otherData;
	}
	
	long getTimeMillis() {
		return timeMillis;
	}
	
	long getTTL() {
		return ttl;
	}
	
	int getProcessStatus() {
		return processStatus;
	}
	
	int getRetry() {
		return retry;
	}
	
	LanvaZaMetricsDB.TABLE_NAME getEntryTableName() {
		return entryTableName;
	}
	
	long getEntryId() {
		return entryId;
	}
	
	/**
	 * Compares the seven content fields only, so the same record read back with a different id or
	 * table still counts as equal.
	 */
	@Override
	public boolean equals(Object other) {
		if (other instanceof LanvaZaMetricsEntry) {
			LanvaZaMetricsEntry otherEntry = (LanvaZaMetricsEntry)other;
			if (this.event.equals(otherEntry.event) && 
					this.eventData.equals(otherEntry.eventData) && 
					this.otherData.equals(otherEntry.otherData) && 
					this.timeMillis == otherEntry.timeMillis &&
					this.ttl == otherEntry.ttl &&
					this.processStatus == otherEntry.processStatus &&
					this.retry == otherEntry.retry) {
				return true;
			}
		}
		
		return false;
	}
	
	@Override
	public int hashCode() {
		int hash = this.event.hashCode();
		hash = hash * 31 + this.eventData.hashCode();
		hash = hash * 31 + this.otherData.hashCode();
		// The casts keep only the low 32 bits of each long before mixing.
		hash = hash * 31 + (int)this.timeMillis;
		hash = hash * 31 + (int)this.ttl;
		hash = hash * 31 + this.processStatus;
		hash = hash * 31 + this.retry;
		return hash;
	}
}
