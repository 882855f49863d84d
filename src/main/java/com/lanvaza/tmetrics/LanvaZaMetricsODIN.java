package com.lanvaza.tmetrics;

import android.content.Context;
import android.util.Log;

/**
 * The ODIN-1 device id (Open Device Identification Number) that LanvaZaMetricsPinger sends as
 * "odin": the SHA-1 of the device's ANDROID_ID, as 40 lowercase hex chars. Missing from the first
 * commit; written from its one caller.
 */
class LanvaZaMetricsODIN {

	/** Null when the device has no ANDROID_ID or hashing fails (the ping then leaves "odin" out). */
	static String getODIN1(Context ctx) {
		String androidId = LanvaZaMetricsUtils.getAndroidID(ctx);
		if (androidId == null) {
			return null;
		}
		try {
			return LanvaZaMetricsUtils.getSha1(androidId);
		} catch (Exception e) {
			Log.e("getODIN1", e.toString());
			return null;
		}
	}
}
