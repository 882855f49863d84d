/*
 * Gathers device, network, locale and app attributes from Android system services and turns them
 * into short strings for metrics entries. It also has helpers that hash text, build entry ids and
 * serialize event data. Most lookups catch their own exceptions and fall back to null, an empty
 * string or a fixed placeholder instead of throwing. The advertising id is fetched on an AsyncTask
 * and kept in static fields, so getAdvertisingId and getAidAvailable return null until
 * updateAdvertisingId has run and its task has finished.
 */
package com.lanvaza.tmetrics;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.Pair;

import com.lanvaza.tmetrics.LanvaZaMetricsDB.TABLE_NAME;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Map;

public class LanvaZaMetricsUtils {

	static String getMD5(String text) {

		String md5 = "";
		try {
			MessageDigest encryptor = MessageDigest.getInstance("MD5");
			encryptor.reset();
			encryptor.update(text.getBytes("utf8"));
			// BigInteger drops leading zero digits, so a digest whose first byte is 0x0a yields
			// only 31 hex characters here.
			String hashedAndroidId = new String(new BigInteger(1, encryptor.digest()).toString(16));
			// Padding to width 32 with spaces and then turning the spaces into '0' restores the
			// dropped leading zeros. On any exception the method returns the empty string.
			md5 = String.format("%32s", hashedAndroidId).replace(' ', '0');

		} catch (Exception e) {

			Log.e("getMD5", e.toString());
		}
		return md5;
	}

	static String getOrientation(Context ctx) {
		Configuration config = ctx.getResources().getConfiguration();
		// Only portrait maps to "h"; landscape and an undefined orientation both give "v".
		if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
			return "h";
		} else {
			return "v";
		}
	}

	static String getDeviceType() {

		// Spaces become underscores, so a model such as "Pixel 7" is sent as "Pixel_7".
		return android.os.Build.MODEL.replace(" ", "_");
	}

	static String getIMEI(Context ctx) {

		// Stays null when the telephony service is absent, reports no id, or the call throws.
		String imei = null;
		try {

			TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
			if (telephonyManager != null) {
				if(telephonyManager.getDeviceId() != null){
					imei = telephonyManager.getDeviceId();
				}
			}

		} catch (Exception e) {
			Log.d("get_imei_exception", e.toString());
		}
		return imei;
	}

	static String getAndroidID(Context ctx) {

		return Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	static String getLanguage() {
		return Locale.getDefault().getLanguage();
	}

	static String getInternetConnectionType(Context ctx) {

		String connectionType = "";
		try {

			// Internet Connection will be populated as follows :
			// 1. WIFI
			// 2. CELLULAR
			// 3. NONE when there is no connected network


			ConnectivityManager connMgr = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
			// No active network gives "NONE", while an exception gives "NOT_AVAILABLE", so callers
			// can tell a missing connection from a failed lookup.
			if (networkInfo == null) {
				connectionType = "NONE";
			} else {
				int networkType = networkInfo.getType();

				// An active network of another type, or one that is not yet connected, falls
				// through to "NONE".
				if (networkType == ConnectivityManager.TYPE_WIFI && networkInfo.isConnected()) {
					connectionType = "WIFI";
				} else if (networkType == ConnectivityManager.TYPE_MOBILE && networkInfo.isConnected()) {
					connectionType = "CELLULAR";
				} else
					connectionType = "NONE";

			}
		} catch (Exception e) {
			Log.d("get_internet_connection_type", e.toString());
			connectionType = "NOT_AVAILABLE";
		}

		return connectionType;

	}

	static String getCountry(Context ctx) {
		TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getNetworkCountryIso();
	}

	static String getAndroidVersion() {

		return android.os.Build.VERSION.RELEASE;
	}

	static String getAppVersion(Context ctx) {
		PackageInfo pinfo;
		String versionNumber = "";
		try {
			pinfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
			// Stays "" when the package lookup fails.
			versionNumber = pinfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("getVersionNumber", e.toString());
		}
		return versionNumber;

	}

	static String getMacAddress(Context ctx) {

		String macAddress = null;
		try {

			WifiManager wifiManager = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiInfo = wifiManager.getConnectionInfo();
			macAddress = wifiInfo.getMacAddress();

		} catch (Exception e) {
			Log.e("MacAddressException", e.toString());
		}

		return macAddress;
	}

	static String getLocalIpAddress() {
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en
					.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();

				for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					// Returns the first non-loopback address in interface order, which may be IPv6
					// or link-local; "" when none exists or enumeration throws.
					if (!inetAddress.isLoopbackAddress()) {

						return inetAddress.getHostAddress().toString();
					}
				}
			}
		} catch (SocketException ex) {

			Log.d("tsad", ex.toString());
		}
		return "";
	}

	static String createUniqueId(long timestamp, String ipAddr, String appId, TABLE_NAME tableName,
			long counterId) {

		String uniqueID = "";
		try {
			// If either hashing step throws, the id keeps only the parts appended so far, at least
			// the hex timestamp.
			uniqueID = Long.toHexString(timestamp);
			// Only the first 9 hex characters of the SHA-1 of ip plus app id are kept.
			uniqueID += LanvaZaMetricsUtils.getSha1(ipAddr + appId).substring(0, 9);
			uniqueID += LanvaZaMetricsUtils.getHexCounter(counterId, tableName, LanvaZaMetricsConstants.ENTRY_ID_COUNTER_LENGTH);

		} catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {

		}

		return uniqueID;
	}

	public static Pair<Double, Double> getLatLongPair(Context ctx) {

		Pair<Double, Double> latLongPair;
		try {
			LocationManager locationManager = (LocationManager) ctx
					.getSystemService(Context.LOCATION_SERVICE);

			Location location = locationManager
					.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			double latitude = location.getLatitude();
			double longitude = location.getLongitude();

			latLongPair = Pair.create(latitude, longitude);

		} catch (Exception e) {

			// A missing last GPS fix makes location null, and the resulting exception is caught
			// here, so callers get (0.0, 0.0) rather than an error.
			latLongPair = Pair.create(0.0, 0.0);

		}

		return latLongPair;

	}

	static String getHexCounter(long id, TABLE_NAME tableName, int prefixLength) {

		// The shift frees the lowest bit to tag the table: id 5 gives 11 (hex b) for ERT and 10
		// (hex a) for any other table.
		long num = id << 1;
		if (tableName == TABLE_NAME.ERT) {
			num++;
		}

		// For a prefixLength of 4 this builds the pattern "%04x", so 11 becomes "000b"; larger
		// values are not truncated.
		String formatString = String.format(Locale.US, "%%0%dx", prefixLength);
		return String.format(formatString, num);

	}

	private static String convertToHex(byte[] data) {
		StringBuilder buf = new StringBuilder();
		for (byte b : data) {
			// The mask keeps only the high nibble even though the byte is sign-extended, so 0xA3
			// gives 10, written 'a', and then 3.
			int halfbyte = (b >>> 4) & 0x0F;
			int two_halfs = 0;
			do {
				buf.append((0 <= halfbyte) && (halfbyte <= 9) ? (char) ('0' + halfbyte)
						: (char) ('a' + (halfbyte - 10)));
				halfbyte = b & 0x0F;
			} while (two_halfs++ < 1);
		}
		return buf.toString();
	}

	public static String getSha1(String text) throws NoSuchAlgorithmException, UnsupportedEncodingException {
		MessageDigest md;
		md = MessageDigest.getInstance("SHA-1");
		// ISO-8859-1 encodes each char as one byte, so text.length() equals the byte count passed.
		md.update(text.getBytes("iso-8859-1"), 0, text.length());
		byte[] sha1hash = md.digest();
		return convertToHex(sha1hash);
	}

	public static String removeIllegalCharactersForEventDataKey(String key) {
		// \W strips everything except letters, digits and underscore; for example, "User Name!"
		// becomes "username".
		return key.replaceAll("[\\W]", "").toLowerCase(Locale.US);
	}

	public static String getEventDataString(Map<String, String> eventDataMap) {

		if (eventDataMap != null) {

			StringBuffer eventDataStringBuffer = new StringBuffer();
			for (String key : eventDataMap.keySet()) {

				String valueString = eventDataMap.get(key);
				// Entries with null or empty values are skipped.
				if(valueString != null && valueString.length() > 0){
					// Commas and '=' are stripped from values so the output can be split back
					// apart: {"User Name": "a,b=c"} gives "username=abc". Pairs follow the map's
					// iteration order.
					eventDataStringBuffer.append(removeIllegalCharactersForEventDataKey(key)).append("=")
						.append(eventDataMap.get(key).replace(",", "").replace("=", "")).append(",");
				}
			}
			// Drops the trailing comma; an all-skipped or empty map yields "".
			return eventDataStringBuffer.length() > 0 ? eventDataStringBuffer.substring(0, eventDataStringBuffer.length() - 1).toString(): "";
		} else {
			return "";
		}
	}
	
	public static String getCarrierName(Context context) {
		// The placeholder is kept only when the lookup throws; otherwise the operator name is
		// returned as is.
		String carrierNamestring = "unknown_carrier";
		try {

			TelephonyManager telManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);

			carrierNamestring = telManager.getNetworkOperatorName();

		} catch (Exception e) {

		}

		return carrierNamestring;
	}
	
	/**
	 * Both fields are written only by AdvertisingIdTask and stay null until it succeeds.
	 */
	static String advertisingId = null;
	static String isAidAvailable = null;

	public static String getAdvertisingId() {
		return advertisingId;
	}

	public static String getAidAvailable() {
		return isAidAvailable;
	}
	
	public static void updateAdvertisingId(Context context) {
		AdvertisingIdTask advertisingIdTask = new AdvertisingIdTask();
		// Returns at once; the id is filled in later on a background thread.
		advertisingIdTask.execute(context);
	}

	/**
	 * An AsyncTask that can be used to fetch the Advertising Id in a background thread. 
	 */
	private static class AdvertisingIdTask extends AsyncTask<Context, Void, Void> {

		@Override
		protected Void doInBackground(Context... context) {

			try {

				// getAdvertisingIdInfo(Context) // Should not be called from the main thread
				Object[] params = { context[0] };
				
				// Reflection lets this compile and run without the Play Services library; if the
				// classes are missing, the exception is swallowed and the fields keep their
				// previous values.
				Class<?> advertisingIdClientClass = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
				Method getAdvertisingIdInfoMethod = advertisingIdClientClass.getDeclaredMethod("getAdvertisingIdInfo", Context.class);
				Object adInfo = getAdvertisingIdInfoMethod.invoke(null, params);
				
				Class<?> infoClass = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient$Info");
				Method getIdMethod = infoClass.getDeclaredMethod("getId");
				Method isLimitAdTrackingEnabledMethod = infoClass.getDeclaredMethod("isLimitAdTrackingEnabled");

				advertisingId = (String)getIdMethod.invoke(adInfo);
				boolean isLimitAdTrackingEnabled = (Boolean)isLimitAdTrackingEnabledMethod.invoke(adInfo);
				// "n" when the user has limited ad tracking, "y" otherwise.
				isAidAvailable = isLimitAdTrackingEnabled ? "n" : "y";

			} catch (Exception e) {
				// The advertising id stays unset if Play Services is unavailable
			}

			return null;
		}
	}

}
