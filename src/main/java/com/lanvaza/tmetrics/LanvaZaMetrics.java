package com.lanvaza.tmetrics;

import android.content.Context;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Each sender builds a fresh map and passes it to LanvaZaMetricsBase.sendEvent. start() must have
 * run first, or that call throws IllegalStateException.
 */
public class LanvaZaMetrics extends LanvaZaMetricsBase {

	public LanvaZaMetrics(Context context) {
		super(context);
	}
	
	
	/* A user has submitted an inquiry to your business (e.g. a 
	 * contact request, a lead form filled out,  a phone call, 
	 * the user sends a message to your company).  */
	public static void sendLead(String user_id, String listings_id, String city, String country, String zip_code) {
		Map<String, String> eventDataMap = new HashMap <String, String>();
		eventDataMap.put("user_id", user_id);
		eventDataMap.put("listing_id", listings_id);
		eventDataMap.put("city", city);
		eventDataMap.put("country", country);
		eventDataMap.put("zip_code", zip_code);
		
		LanvaZaMetricsBase.sendEvent("lead", eventDataMap);
	}
	
	
	/* A new user has signed up to your business.   */
	public static void sendRegister(String user_id, String user_name, String facebook_id) {
		Map<String, String> eventDataMap = new HashMap <String, String>();
		eventDataMap.put("user_id", user_id);
		eventDataMap.put("user_name", user_name);
		eventDataMap.put("facebook_id", facebook_id);
		LanvaZaMetricsBase.sendEvent("register", eventDataMap);
	}
	
	
	/* A user has made a purchase on your website or within your app   */
	public static void sendSale(String user_id, String listings_id, double amount, String currency, 
			String city, String country, String zip_code) {

		Map<String, String> eventDataMap = new HashMap <String, String>();
		eventDataMap.put("user_id", user_id);
		eventDataMap.put("listing_id", listings_id);
		// Five decimals, e.g. 12.5 becomes "12.50000". Locale.US keeps the decimal separator a
		// dot whatever the default locale is.
		eventDataMap.put("amount", String.format(Locale.US, "%.5f", amount));
		eventDataMap.put("currency", currency);
		eventDataMap.put("city", city);
		eventDataMap.put("country", country);
		eventDataMap.put("zip_code", zip_code);
	
		
		LanvaZaMetricsBase.sendEvent("sale", eventDataMap);
	}
	

}
