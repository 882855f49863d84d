/*
 * Gathers static helpers used across the app's screens: dialogs for network and Play services
 * failures, keyboard control, list and array conversion, input checks, diagnostics for support
 * email, density conversion, and comparators that order homes and map markers. The network error
 * path runs from showNetworkExceptionDialog through isInterruption and isNetworkAvailable to
 * exceptionToNiceMessage, so when no network exists the user sees a settings prompt in place of
 * the error text. Diagnostics pair getDeviceInfoForEmail with writeLogcatToFile, which clears
 * earlier log files before writing a fresh one. No mutable state is held; the only fields are
 * compiled patterns.
 */
package com.garraro.android.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Debug;
import android.provider.Settings;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.util.PatternsCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.garraro.android.R;
import com.garraro.android.activity.HomeSearchActivity;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AppState;
import com.garraro.android.model.Login;
import com.garraro.android.model.PlayServicesAvailability;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.ListingType;
import com.garraro.android.model.map.HomeMarker;
import com.garraro.android.net.ServerMaintenanceException;
import com.garraro.android.pkg.VersionUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.OutputStreamWriter;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Util class that supports various features
 */
public class Util {

	/**
	 * Builds a cancelable alert whose single OK button only dismisses it. Showing from a context
	 * whose window is gone raises BadTokenException, which is logged rather than rethrown so the
	 * caller keeps running.
	 */
	public static void showDialog(Context context, String title, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setCancelable(true);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) { /* NOOP */ }
        });
		try {
			builder.show();
		} catch (WindowManager.BadTokenException e) {
			Logger.exception(e);
		}
	}

	/**
	 * Returns the same list when it is non-null, otherwise a new mutable ArrayList, so callers may
	 * add to the result in both cases.
	 */
	public static <T> List<T> nullToEmpty(List<T> list) {
		return list != null ? list : new ArrayList<T>();
	}

	/**
	 * Unboxes each element in order, so [3, 7] becomes {3, 7}; a null list, or a null element at
	 * unboxing, throws NullPointerException.
	 */
	public static long[] toLongArray(List<Long> list) {
		long[] l = new long[list.size()];
		for (int i = 0; i < list.size(); i++)
			l[i] = list.get(i);
		return l;
	}

	/**
	 * Same unboxing as toLongArray; both the list and its elements must be non-null.
	 */
	public static int[] toIntArray(List<Integer> list) {
		int[] ints = new int[list.size()];
		for (int i = 0; i < list.size(); i++)
			ints[i] = list.get(i);
		return ints;
	}

	/**
	 * A null array maps to an immutable empty list, while a non-null one, even of length zero,
	 * yields a new mutable ArrayList, so a caller that adds to the result must know which case it
	 * got.
	 */
	public static List<Long> toList(long[] longs) {
		if (longs == null)
			return Collections.emptyList();
		List<Long> l = new ArrayList<Long>();
		for (long ll : longs)
			l.add(ll);
		return l;
	}

	/**
	 * Mirrors the long overload, with the same immutable-versus-mutable split between null and
	 * non-null input.
	 */
	public static List<Integer> toList(int[] ints) {
		if (ints == null)
			return Collections.emptyList();
		List<Integer> i = new ArrayList<Integer>();
		for (int ii : ints)
			i.add(ii);
		return i;
	}

	/**
	 * Uses the window's currently focused view as the token source; when nothing has focus the
	 * call does nothing.
	 */
	public static void closeKeyboard(Activity a) {
		View v = a.getWindow().getCurrentFocus();
		closeKeyboard(a, v);
	}

	/**
	 * A null view is ignored; flags of 0 put no restriction on the hide request for the window
	 * that owns v.
	 */
	public static void closeKeyboard(Context context, View v) {
		if (v != null) {
			InputMethodManager imm = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}

	/**
	 * Needs a focused view; with none, no keyboard is requested.
	 */
	public static void openKeyboard(Activity a) {
		View v = a.getWindow().getCurrentFocus();
		openKeyboard(a, v);
	}

	/**
	 * v should be the view that will take the input; null is ignored.
	 */
	public static void openKeyboard(Context context, View v) {
		if (v != null) {
			InputMethodManager imm = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
		}
	}

	/**
	 * Asks Play services for a status code, and SUCCESS returns an available result with no
	 * dialog. Otherwise, when displayDialog is set, the library's error dialog is built and shown,
	 * and the returned object carries the code plus that dialog, or null when no dialog was
	 * requested.
	 */
	public static PlayServicesAvailability isGooglePlayServicesAvailable(
            Activity activity, boolean displayDialog, String customErrMessage) {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
        if (resultCode == ConnectionResult.SUCCESS) {
        	return new PlayServicesAvailability(true,resultCode, null); // No need for a dialog
        } else {
        	Dialog dialog = null;
        	if (displayDialog) {
				dialog = GooglePlayServicesUtil.getErrorDialog(resultCode, activity, 101);
		        // The type check guards the cast, because the library's dialog need not be an
		        // AlertDialog; only then is the text replaced by customErrMessage.
		        if (customErrMessage != null && AlertDialog.class.isAssignableFrom(dialog.getClass())) {
		        	((AlertDialog)dialog).setMessage(customErrMessage);
		        }
		        try {
					dialog.show();
				} catch (WindowManager.BadTokenException e) {
					Logger.exception(e);
				}
        	}
	        return new PlayServicesAvailability(false,resultCode, dialog);
        }
    }

    /**
     * Checks without a cancel listener on the optional dialog.
     */
    public static boolean isNetworkAvailable(Context context, boolean showDialogIfNotAvailable) {
    	return isNetworkAvailable(context, showDialogIfNotAvailable, null);
    }

    /**
     * Returns false in two cases, each optionally prompting: no active network at all, where the
     * Settings button opens airplane-mode settings, or a network that is neither available nor
     * connected, where it opens wireless settings. A network that is available but not yet
     * connected still counts as usable.
     */
    @Deprecated
  	public static boolean isNetworkAvailable(Context context, boolean showDialogIfNotAvailable, DialogInterface.OnCancelListener cancelListener) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if (networkInfo == null) {
        	if (showDialogIfNotAvailable)
        		showInternetRequiredDialog(context, R.string.network_unavailable_body, Settings.ACTION_AIRPLANE_MODE_SETTINGS, cancelListener);
            return false;
        }

        if (!networkInfo.isAvailable() && !networkInfo.isConnected()) {
        	if (showDialogIfNotAvailable)
        		showInternetRequiredDialog(context, R.string.network_unavailable_body, Settings.ACTION_WIRELESS_SETTINGS, cancelListener);
            return false;
        }

        return true;
    }

	/**
	 * Settings hands the action to launchSettings and Continue only closes the dialog. The cancel
	 * listener runs on cancel, such as back or an outside tap, not on either button, since a
	 * button click dismisses rather than cancels.
	 */
	private static void showInternetRequiredDialog(final Context context, int messageResId, final String settingsAction, DialogInterface.OnCancelListener cancelListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context)
		.setTitle(R.string.network_unavailable_header)
		.setMessage(messageResId)
		.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				launchSettings(context, settingsAction);
			}

		})
		.setNegativeButton("Continue", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				return;
			}
		});
		if (cancelListener != null)
			builder.setOnCancelListener(cancelListener);

		try {
			builder.show();
		} catch (WindowManager.BadTokenException e) {
			Logger.exception(e);
		}
	}

	/**
	 * Shorthand with no task name and no custom message.
	 */
	public static void showNetworkExceptionDialog(Context context, Throwable throwable, boolean finishActivityIfNoNetwork) {
		showNetworkExceptionDialog(context, throwable, finishActivityIfNoNetwork, null, null);
	}

	/**
	 * Interruptions, as isInterruption defines them, show nothing at all.
	 */
	public static void showNetworkExceptionDialog(Context context, Throwable throwable, boolean finishActivityIfNoNetwork, String task, String customMsg) {
		if (isInterruption(throwable)) {
			return;
		}

        // When finishing is requested and the context is an Activity, cancelling either the
        // network prompt or the error dialog finishes that activity.
        DialogInterface.OnCancelListener cancelListener = null;
        if (finishActivityIfNoNetwork && context instanceof Activity) {
        	cancelListener = dialog -> ((Activity) context).finish();
        }
        // A missing network shows the settings prompt and stops here, so the error dialog only
        // appears while a network exists.
        if (!Util.isNetworkAvailable(context, true, cancelListener))
        	return;

        String[] niceMessage = exceptionToNiceMessage(throwable, context, task, customMsg);
        AlertDialog.Builder exceptionDialogBuilder = new AlertDialog.Builder(context)
			.setTitle(niceMessage[0])
			.setMessage(niceMessage[1])
			.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					// Calls cancel rather than dismiss so that OK also fires the cancel listener,
					// finishing the activity when that was requested.
					dialog.cancel();
				}
			});
        if (cancelListener != null) {
        	exceptionDialogBuilder.setOnCancelListener(cancelListener);
        }
		// Catches any Exception from show, wider than the BadTokenException caught by the other
		// dialogs here.
		try {
			exceptionDialogBuilder.show();
		} catch (Exception e) {
			Logger.exception(e);
		}
	}

    /**
     * Looks up the Wi-Fi network by type; null means the device reports no Wi-Fi network.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return mWifi != null && mWifi.isConnected();
    }

    // returns a 2 element array - first element is the title, 2nd element is the message
    public static String[] exceptionToNiceMessage(Throwable throwable, Context context, String task, String customMsg) {
    	// Picks title and text by the throwable's type, tested in order: null, server maintenance,
    	// socket timeout, then anything else. In the last case a HomeSearchActivity context always
    	// gets the short search message and ignores customMsg; elsewhere a non-empty customMsg
    	// wins, then the task pattern, then the generic text.
    	String message;
    	String title;
    	// Only the null case builds the task name straight into the text, so no placeholder is
    	// needed for it.
    	if (throwable == null) {
    		message = task != null ? "An unknown error occurred while trying to " + task + "." : "An unknown error occurred.";
    		title = "Unknown Error";
    	} else if (throwable instanceof ServerMaintenanceException) {
    		message = context.getString(R.string.generic_server_maint_exception);
    		title = "Server Maintenance";
    	} else if (throwable instanceof SocketTimeoutException) {
			// With a task the pattern resource is chosen; any ${task} in it is filled in at the
			// end.
			message = task != null ? context.getString(R.string.custom_network_timeout_pattern) : context.getString(R.string.generic_network_timeout);
			title = "Connection Timeout";
   		} else {
   			if (context instanceof HomeSearchActivity) {
   				// It's a search exception; be real concise
   				message = context.getString(R.string.generic_search_exception);
   				title = "Oops!";
   			} else {
	    		if (StringUtil.isNullOrEmpty(customMsg)) {
	    			if (task != null) {
	    				message = context.getString(R.string.custom_network_exception_pattern);
	    			} else {
	    				message = context.getString(R.string.generic_network_exception);
	    			}
	    		} else {
	    			message = customMsg;
	    		}
	   			title = "An Error Occurred";
	    	}
    	}
    	// Substitution runs after every branch, customMsg included: with task "save" and text
    	// "Could not ${task}." the result is "Could not save."; text without the placeholder
    	// passes through unchanged.
    	String finalMsg = message;
    	if (task != null) {
			if (message.contains("${task}"))
				finalMsg = message.replace("${task}", task);
		}

    	return new String[] { title, finalMsg };
    }

    /**
     * Joins six build fields as brand/product/device/board:release/id, with a colon rather than a
     * slash before the OS release.
     */
    public static String getDeviceString() {
    	return String.format("%s/%s/%s/%s:%s/%s", Build.BRAND, Build.PRODUCT, Build.DEVICE, Build.BOARD, Build.VERSION.RELEASE, Build.ID);
    }

    /**
     * Two nulls are equal, a null and a non-null are not, otherwise a.equals(b) decides.
     */
    public static boolean equals(Object a, Object b){
        return (a == b) || (a != null && a.equals(b));
    }

    // equality test for collections which doesn't depend on order
    public static <T> boolean collectionsAreEquivalent(Collection<T> a, Collection<T> b) {
        // Equal sizes plus one-way containment; copies are not counted, so [x, x, y] and [x, y, y]
        // are equivalent, since both hold three elements and each element of the first occurs in
        // the second.
        if (a == null && b == null)
            return true;
        // XOR is true when exactly one side is null; past this line both are non-null.
        if (a == null ^ b == null)
            return false;
        if (a.size() != b.size())
            return false;

        for (T elem : a)
            if (!b.contains(elem))
                return false;

        return true;
    }

	/**
	 * NEW_TASK lets a non-activity context start the screen. If no activity handles the action,
	 * the general settings screen opens instead, and a failure there is not caught.
	 */
	public static void launchSettings(Context context, String action) {
		try {
			Intent i = new Intent(action);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		    context.startActivity(i);
		} catch (ActivityNotFoundException e){
			// If we can't find the perfect page show them the main setting page
			Intent i = new Intent(Settings.ACTION_SETTINGS);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(i);
		}
	}

	/**
	 * Appends a footer under a marker line: app version, OS release, device, free system memory,
	 * native heap use, device id, last search query, WebView user agent, non-loopback IP addresses
	 * and the push token, or a placeholder when there is none.
	 */
	public static String getDeviceInfoForEmail(Context context, AppState appState) {
		VersionUtil vu = new VersionUtil(context);
		GenericEntryPointsKt.getDependency().getBouncer();
		StringBuilder sb = new StringBuilder();
		// The leading blank lines leave room above the marker for the user's own text.
		sb.append("\n\n\n\n---Please don't change anything below this line---")
		.append("\nApplication version: " + vu.getAppVersion())
		.append("\nOS: "+Build.VERSION.RELEASE)
		.append("\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL);

		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// getMemoryInfo fills mi in place; availMem is the free system memory in bytes.
		activityManager.getMemoryInfo(mi);
		sb.append("\nPhysical Memory: "+mi.availMem);
		// Allocated native heap over total native heap size, e.g. 12000000/16000000.
		sb.append("\nUser Memory: " + Debug.getNativeHeapAllocatedSize()+"/"+Debug.getNativeHeapSize());
		sb.append("\nANDROID_ID: " + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
		// Needs non-null search parameters in appState, since their query string is read directly.
		sb.append("\nLast Search Query: " + appState.getSearchParameters().toQueryString().toString());
		sb.append("\nUser Agent String: " + WebSettings.getDefaultUserAgent(context));
		sb.append("\nUser IP Address: " + getipAddress());
		String token = GenericEntryPointsKt.getDependency().getPushNotificationManager().getCurrentToken();
		sb.append("\nPush Notification Token: " + (TextUtils.isEmpty(token) ? "(no token)" : token));

		return sb.toString();
	}

	/**
	 * Walks every interface and each of its addresses, adding one line per non-loopback address
	 * tagged IPv4 or IPv6; loopback and other families are skipped, and no addresses gives an
	 * empty string.
	 */
	private static String getipAddress() {
		String ipAddresses = "";
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress()) {
						String ip = inetAddress.getHostAddress();
						if (inetAddress instanceof Inet4Address) {
							ipAddresses += "IPv4 : " + ip + "\n";
						} else if (inetAddress instanceof Inet6Address) {
							ipAddresses += "IPv6 : " + ip + "\n";
						}
					}
				}
			}
		} catch (Exception ex) {
			// return whatever addresses were collected so far
		}
		return ipAddresses;
	}

	/**
	 * Null is invalid; otherwise the whole string must match the platform email pattern, not just
	 * a part of it.
	 */
	public static boolean isValidEmail(String email) {
		if (email == null)
			return false;
		return PatternsCompat.EMAIL_ADDRESS.matcher(email).matches();
	}

	private static final Pattern EMAIL_PATTERN = Pattern.compile("^[-\\w~!$%^&*=+}{\\'?]+(\\.[-\\w~!$%^&*=+}{\\'?]+)*@([a-z0-9][-a-z0-9]*(\\.[-a-z0-9]+)*\\.([a-z][-a-z0-9]+)|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,5})?$", Pattern.CASE_INSENSITIVE);

	/**
	 * Accepts ten digits with optional dashes after the third and sixth digit and an optional
	 * leading "1-": 5551234567 and 1-555-123-4567 match, 15551234567 does not.
	 */
	private static final Pattern PHONE_PATTERN = Pattern.compile("^(1\\-)?[0-9]{3}\\-?[0-9]{3}\\-?[0-9]{4}$");
	public static boolean isValidPhone(CharSequence phone) {
		if (phone == null)
			return false;
		return PHONE_PATTERN.matcher(phone).matches();
	}

    /**
     * Expects a parenthesized area code then one space, with an optional leading "1 " or "1-":
     * (555) 123-4567 and 1 (555) 1234567 match, while 555-123-4567 does not.
     */
    private static final Pattern PHONE_PATTERN_FORMATTED = Pattern.compile("^(1[ -])?\\([0-9]{3}\\) \\-?[0-9]{3}\\-?[0-9]{4}$");
    public static boolean isValidPhoneFormatted(CharSequence phone) {
        if (phone == null)
            return false;
        return PHONE_PATTERN_FORMATTED.matcher(phone).matches();
    }

	/**
	 * Only the length is checked: any five characters pass, digits or not, and a nine-digit form
	 * such as 12345-6789 fails.
	 */
	public static boolean isValidZip(String zip) {
		if (zip == null)
			return false;
		return (zip.length() == 5);
	}

	/**
	 * Returns a suitable browser component: the first activity that can view an http URL.
	 */
	public static ComponentName getSuitableBrowser(Context context) {
		// The fixed http URL only probes which activities handle ACTION_VIEW for the http scheme;
		// the first match in package manager order is returned, or null when none exist.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.homesite.example"));
		List<ResolveInfo> candidates = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		if (candidates.isEmpty())
			return null;
		ActivityInfo ai = candidates.get(0).activityInfo;
		return new ComponentName(ai.packageName, ai.name);
	}

	/**
	 * Returns the first account name, in AccountManager order, that is a valid email and does not
	 * end with the excluded domain suffix, or null when none qualifies.
	 */
	public static String getPrimaryEmailFromAccounts(Context context) {
		String emailAddress = null;
		Account[] accounts = AccountManager.get(context).getAccounts();
		for (Account account : accounts) {
			if (account.name != null && Util.isValidEmail(account.name) && !account.name.endsWith("@random.svcmot.com")) {
				emailAddress = account.name;
				break;
			}
		}
		return emailAddress;
	}

	/**
	 * The set collapses duplicates, so the array order follows HashSet iteration rather than
	 * account order; validation runs on the untrimmed name and only the stored copy is trimmed.
	 */
	public static String[] getEmailAccounts(Context context) {
		Set<String> emails = new HashSet<String>();
		Account[] accounts = AccountManager.get(context).getAccounts();
		for (Account account : accounts) {
			if (account.name != null && Util.isValidEmail(account.name))
				emails.add(account.name.trim());
		}
		return emails.toArray(new String[emails.size()]);
	}

	/**
	 * Returns true if e is an interruption, i.e. an InterruptedIOException or InterruptedException
	 * that is not a SocketTimeoutException (which derives from InterruptedIOException).
	 * Causes are followed recursively while they carry a message. Matching is done on
	 * exception type, not on message.
	 *
	 * @param e
	 * @return
	 */
	public static boolean isInterruption(Throwable e) {
		if (e == null)
			return false;
		Throwable cause = e.getCause();
		if (cause == null)
			return ((e instanceof InterruptedIOException || e instanceof InterruptedException) && !(e instanceof SocketTimeoutException));
		// Once e has a cause, e's own type is never checked. A cause with no message is judged
		// itself and recursion stops, so an IOException wrapping an InterruptedIOException with a
		// null message returns true.
		if (cause.getMessage() == null)
			return ((cause instanceof InterruptedIOException || cause instanceof InterruptedException) && !(cause instanceof SocketTimeoutException));
		return isInterruption(cause);
    }

	/**
	 * Writes recent log output to a file, for the purpose of including it in a diagnostic email.
	 * Returns the URI of the log file, or null if it could not be determined.
	 * @param context
	 * @return
	 */
	public static Uri writeLogcatToFile(Context context) {
		// logUri stays null if anything fails before the file URI is formed.
		Process process = null;
		BufferedReader reader = null;
		BufferedWriter writer = null;
		Uri logUri = null;

		try {
			// Delete old log files, if any, to free up space
			deleteOldLogFiles(context);

			// Read logger output into a buffer
			process = Runtime.getRuntime().exec("logcat -d");
			reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

			// Write to file
			File file = new File(context.getExternalCacheDir(), "homesite_log_" + (new java.util.Date()).getTime() + ".log");
			String packageName = context.getApplicationContext().getPackageName();
			// The URI is formed before any writing, so a failure while copying still returns it,
			// pointing at a partial file. The authority is the package name plus ".provider",
			// which must match a FileProvider entry in the manifest.
			logUri = FileProvider.getUriForFile(context, packageName + ".provider", file);
			writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file)));
			String line;
			while ((line = reader.readLine()) != null) {
				writer.append(line);
				writer.append("\n");
			}
		} catch (Exception e) {
			Logger.exception("homesite", "Error writing logcat to file", e);
		} finally {
			// Each stream is closed in its own try so a failure closing one still closes the
			// other, and the process is destroyed last.
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					Logger.exception("homesite", "Error closing log reader", e);
				}
			}
			if (writer != null) {
				try {
					writer.close();
				} catch (IOException e) {
					Logger.exception("homesite", "Error closing log writer", e);
				}
			}
			if (process != null) {
				process.destroy();
			}
		}

		return logUri;
	}

	/**
	 * Removes every file in the external cache whose name has the log prefix; errors are logged
	 * and swallowed so that log writing still goes ahead.
	 */
	private static void deleteOldLogFiles(Context context) {
		try {
			File cacheDir = context.getExternalCacheDir();
			if (cacheDir != null && cacheDir.isDirectory()) {
				File[] filesToDelete = cacheDir.listFiles(new FilenameFilter() {
					public boolean accept(File dir, String filename) {
						return filename != null && filename.startsWith("homesite_log_");
					}
				});
				for (File file : filesToDelete) {
					String path = file.getAbsolutePath();
					file.delete();
					Logger.d("homesite", "Deleted old log file " + path);
				}

			}
		} catch (Exception e) {
			Logger.exception("homesite", "Error deleting old log files", e);
		}
	}

	// Form factor, pixel density and scaling
	@Deprecated
	public static float convertDpToPixel(float dp, Context context){
		// Scales by densityDpi over the 160 dpi baseline: at 480 dpi, 10 dp becomes 30 px.
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		return dp * (metrics.densityDpi / 160f);
	}

	/**
	 * applyDimension applies the user's font scale for sp; the int cast then truncates, so 14.7 px
	 * comes back as 14.0.
	 */
	public static float convertSpToPixel(float sp, Context context) {
	    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
	}

	/**
	 * Inverse of convertDpToPixel: at 480 dpi, 30 px becomes 10 dp.
	 */
	public static float convertPixelsToDp(float px, Context context){
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		return px / (metrics.densityDpi / 160f);
	}

	@Deprecated
    public static float getDimensionResourceValue(int dimensionResource, Context context) {
        // Resolves references and reads the raw value as a float, so the resource must hold a
        // float type for the result to mean anything.
        TypedValue tv = new TypedValue();
        context.getResources().getValue(dimensionResource, tv, true);
        return tv.getFloat();
	}

	/**
	 * Width in dp for the current orientation, e.g. 1080 px at 420 dpi gives about 411.4 dp.
	 */
	public static float deviceWidthInDp(Context context) {
		DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
		return convertPixelsToDp(displaymetrics.widthPixels, context);
	}

	public static void recreateActivity(Activity activity) {
		activity.recreate();
	}

	/**
	 * Either argument null makes this a no-op; each element of views must be non-null.
	 */
	public static void setOnClickListeners(View.OnClickListener listener, View...views){
		if (listener == null || views == null)
			return;

		for (View view : views) {
			view.setOnClickListener(listener);
		}
	}

	/**
	 * Comparator for IHome. Sorts active homes first, non-AVM before AVM, then by price.
	 */
	public static Comparator<IHome> getSoldActiveHomePriceComparator(final Login login) {
		// Nulls sort last. After that, activish homes come before others, non-AVM before AVM, then
		// ascending price from VisibilityHelper for the given login; each key is reached only when
		// all earlier keys tie.
		return new Comparator<IHome>() {
			public int compare(IHome home1, IHome home2) {
				// null cases
				if(home2 == home1) {
					return 0;
				} else if (home2 == null) {
					return -1;
				} else if (home1 == null) {	// If rhs still null then we know lhs is not
					return 1;
				}

				// Activish first
				if (home1.isActivish() != home2.isActivish())
					return (home1.isActivish() ? -1 : 1);

				// group avm with avm and sale with sale
				if (home1.isAvmProperty() != home2.isAvmProperty())
					return (home1.isAvmProperty() ? 1 : -1);

				// compare price
				double price1 = VisibilityHelper.getPrice(home1, login, false), price2 = VisibilityHelper.getPrice(home2, login, false);
				// Explicit comparisons return exactly -1, 0 or 1: 250000 against 300000 gives -1,
				// and equal prices give 0.
				if (price1 < price2)
					return -1;
				else if (price1 > price2)
					return 1;
				else
					return 0;
			}
		};
	}

	/**
	 * Comparator for IHome. Sorts by same-ness of 'new construction', then by price.
	 */
	public static Comparator<IHome> getSoldActiveNewConstructionHomePriceComparator(final Login login) {
		// Adds a listing-type key between the AVM key and price, used only when both homes have a
		// listing: new construction plan first, then spec, then any other type.
		return new Comparator<IHome>() {
			public int compare(IHome home1, IHome home2) {
				// null cases
				if(home2 == home1) {
					return 0;
				} else if (home2 == null) {
					return -1;
				} else if (home1 == null) {	// If home2 still null then we know home1 is not
					return 1;
				}

				// Active first
				if (home1.isActivish() != home2.isActivish())
					return (home1.isActivish() ? -1 : 1);

				// group avm with avm and sale with sale
				if (home1.isAvmProperty() != home2.isAvmProperty())
					return (home1.isAvmProperty() ? 1 : -1);

				// If new construction, plan comes first, followed by spec, and then the rest
				if(home1.getListing() != null && home2.getListing() != null){
					// home1's listing type must be non-null, since equals is called on it; when
					// the types match, or neither is plan or spec, price decides.
					Long listingType1 = home1.getListing().getListingType();
					Long listingType2 = home2.getListing().getListingType();
					if(!listingType1.equals(listingType2)){
						if(listingType1 == ListingType.NEW_CONSTRUCTION_PLAN) {
							return -1; // first comes plan
						} else if(listingType2 == ListingType.NEW_CONSTRUCTION_PLAN) {
							return 1; // first comes plan
						} else if(listingType1 == ListingType.NEW_CONSTRUCTION_SPEC) {
							return -1; // then comes spec
						} else if(listingType2 == ListingType.NEW_CONSTRUCTION_SPEC) {
							return 1; // then comes spec
						}
					}
				}

				// compare price
				double price1 = VisibilityHelper.getPrice(home1, login, false), price2 = VisibilityHelper.getPrice(home2, login, false);
				if (price1 < price2)
					return -1;
				else if (price1 > price2)
					return 1;
				else
					return 0;
			}
		};
	}

	/**
	 * Comparator for HomeMarker. Sorts unsold before sold.
	 */
	public static Comparator<HomeMarker> getListingOrSoldComparator() {
		// Nulls sort last, then unsold before sold; markers with the same sold flag compare equal,
		// so a stable sort such as Collections.sort keeps their existing order.
		return new Comparator<HomeMarker>() {
			public int compare(HomeMarker marker1, HomeMarker marker2) {
				// null cases
				if (marker2 == marker1) {
					return 0;
				} else if (marker2 == null) {
					return -1;
				} else if (marker1 == null) {// If rhs still null then we know lhs is not
					return 1;
				}

				if(marker1.isSold() == marker2.isSold()) {
					return 0;
				}

				return marker1.isSold()?1:-1;
			}
		};
	}

	/**
	 * Comparator for IHome. Sorts by same active -> sold.
	 */
	public static Comparator<IHome> getListingOrSoldComparatorForHomes() {
		// Same null, activish and AVM keys as the price comparators but no price key, so homes
		// that match on both flags tie.
		return new Comparator<IHome>() {
			public int compare(IHome home1, IHome home2) {
				// null cases
				if (home2 == home1) {
					return 0;
				} else if (home2 == null) {
					return -1;
				} else if (home1 == null) {// If rhs still null then we know lhs is not
					return 1;
				}

				// Active first
				if (home1.isActivish() != home2.isActivish())
					return (home1.isActivish() ? -1 : 1);

				// group avm with avm and sale with sale
				if (home1.isAvmProperty() != home2.isAvmProperty())
					return (home1.isAvmProperty() ? 1 : -1);

				return 0;
			}
		};
	}

	/**
	 * Exactly "Replay" or "Record" counts as enabled; the match is case-sensitive and any other
	 * resource value disables it.
	 */
	public static boolean isWireMockEnabled(Resources resources){
		String wireMockMode = resources.getString(R.string.wiremock_mode);
		return wireMockMode.equals("Replay") || wireMockMode.equals("Record");
	}

    /**
     * Null counts as empty, so isNotEmpty is true only for a non-null collection with at least one
     * element.
     */
    public static boolean isEmpty(final Collection c) {
        return c == null || c.isEmpty();
    }

    public static boolean isNotEmpty(final Collection c) {
        return !isEmpty(c);
    }

    /**
     * Same null-as-empty rule for maps.
     */
    public static boolean isEmpty(final Map m) {
        return m == null || m.isEmpty();
    }

    public static boolean isNotEmpty(final Map m) {
        return !isEmpty(m);
    }

    /**
	 * Set a textview to clickable html link.
	 *
	 * @param textView
	 */
	public static void setTextViewClickableLink(TextView textView){
		// Lets link spans in the text take taps. Underline removal touches only the text present
		// now, and only when that text is Spannable.
		textView.setMovementMethod(LinkMovementMethod.getInstance());
		textView.setClickable(true);

		CharSequence text = textView.getText();
		if (text instanceof Spannable) {
			StringUtil.removeUnderlines((Spannable) text);
		}
	}

	/**
	 * Returns value unless it is null; replaceMentValue may itself be null and is then returned as
	 * is.
	 */
	public static <T> T nullToValue(T value, T replaceMentValue) {
		return (value==null)?replaceMentValue:value;
	}


}
