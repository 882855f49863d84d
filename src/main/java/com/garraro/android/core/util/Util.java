/*
 * Static helpers shared across the app: input validation, collection and array conversion,
 * keyboard control, network and Play services checks with their error dialogs, diagnostic text for
 * support emails, logcat export through a FileProvider, unit conversion, and comparators that
 * order homes. The dialog helpers chain together: showNetworkExceptionDialog first drops
 * interruptions via isInterruption, then lets isNetworkAvailable show its own settings dialog when
 * there is no network, and only otherwise builds a title and message with exceptionToNiceMessage.
 * Each dialog helper catches WindowManager.BadTokenException from show(), so a dialog aimed at a
 * window that is gone is logged and skipped. The class holds no mutable state; only the compiled
 * patterns are shared.
 */
package com.garraro.android.core.util;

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
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Debug;
import android.provider.Settings;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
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
import com.garraro.android.core.R;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.PlayServicesAvailability;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.ListingType;
import com.garraro.android.core.model.map.HomeMarker;
import com.garraro.android.core.net.ServerMaintenanceException;
import com.garraro.android.logging.Logger;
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
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class Util {
    private static final Pattern EMAIL_PATTERN = Pattern.compile(
        "^[-\\w~!$%^&*=+}{\\'?]+(\\.[-\\w~!$%^&*=+}{\\'?]+)*@([a-z0-9][-a-z0-9]*(\\.[-a-z0-9]+)*\\.([a-z][-a-z0-9]+)|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,5})?$",
        Pattern.CASE_INSENSITIVE);

    /**
     * Matches ten-digit numbers with optional dashes and an optional leading "1-": "555-123-4567",
     * "5551234567" and "1-555-123-4567" all match, but spaces or parentheses do not.
     */
    private static final Pattern PHONE_PATTERN = Pattern.compile(
        "^(1\\-)?[0-9]{3}\\-?[0-9]{3}\\-?[0-9]{4}$"
    );

    /**
     * Matches the parenthesised form, such as "(555) 123-4567" or "1 (555) 123-4567"; the space
     * after ")" is required, so "(555)123-4567" fails.
     */
    private static final Pattern PHONE_PATTERN_FORMATTED = Pattern
        .compile("^(1[ -])?\\([0-9]{3}\\) \\-?[0-9]{3}\\-?[0-9]{4}$");

    /**
     * Shows a cancelable dialog with a single OK button and no callback; clicking a builder button
     * already dismisses the dialog, so the empty listener only supplies the button.
     */
    public static void showDialog(final Context context, String title, String body) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogTheme);
        builder.setTitle(title);
        builder.setMessage(body);
        builder.setCancelable(true);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        // show() throws BadTokenException when the context's window is no longer attached, for
        // example after the activity has finished; the dialog is then just logged and skipped.
        try {
            builder.show();
        }
        catch (WindowManager.BadTokenException e) {
            Logger.exception(e);
        }
    }

    /**
     * @param l list to be checked
     * @return l if l is not null, an emptyList if it is
     */
    public static <T> List<T> nullToEmpty(List<T> l) {
        // Returns a new mutable ArrayList for null, so callers may add to the result, unlike
        // toList below, which returns the immutable Collections.emptyList() for null.
        return l == null ? new ArrayList<>() : l;
    }

    /**
     * The list must be non-null and contain no null elements, because each element is unboxed; a
     * null element throws NullPointerException.
     */
    public static long[] toLongArray(List<Long> collection) {
        long[] retVal = new long[collection.size()];
        for (int i=0; i < collection.size(); i++)
            retVal[i] = collection.get(i).longValue();
        return retVal;
    }

    public static int[] toIntArray(List<Integer> collection) {
        int[] retVal = new int[collection.size()];
        for (int i=0; i < collection.size(); i++)
            retVal[i] = collection.get(i).intValue();
        return retVal;
    }

    /**
     * Returns an immutable empty list for null input, but a fresh mutable ArrayList otherwise, so
     * callers must not add to the result without checking.
     */
    public static List<Long> toList(long[] currentlySelectedHomes) {
        if (currentlySelectedHomes == null)
            return Collections.emptyList();
        List<Long> retVal = new ArrayList<Long>();
        for (long l : currentlySelectedHomes)
            retVal.add(Long.valueOf(l));
        return retVal;
    }

    public static List<Integer> toList(int[] types) {
        if (types == null)
            return Collections.emptyList();
        List<Integer> retVal = new ArrayList<Integer>();
        for (int i : types)
            retVal.add(i);
        return retVal;
    }

    /**
     * Uses whichever view currently has focus in the activity's window; when nothing is focused
     * the call does nothing.
     */
    public static void closeKeyboard(Activity a) {
        closeKeyboard(a, a.getWindow().getCurrentFocus());
    }

    /**
     * The window token of any attached view in the window is enough for hideSoftInputFromWindow; a
     * null view means there is no token and nothing is hidden.
     */
    public static void closeKeyboard(Context context, View view) {
        // Closes any popup keyboards
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void openKeyboard(Activity a) {
        Util.openKeyboard(a, a.getWindow().getCurrentFocus());
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may decline, for
     * example when a hardware keyboard is present.
     */
    public static void openKeyboard(Context context, View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Returns availability, the raw status code and any error dialog shown; the dialog is null
     * when the check succeeds or showDialog is false.
     */
    public static PlayServicesAvailability isGooglePlayServicesAvailable(Activity activity,
                                                    boolean showDialog, String errorMessage) {
        int result = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
        Dialog errorDialog = null;
        if (result != ConnectionResult.SUCCESS) {
            if (showDialog) {
                // 101 is the request code the resolution flow reports back to the activity through
                // onActivityResult.
                errorDialog = GooglePlayServicesUtil.getErrorDialog(result, activity, 101);
                // The custom message is applied only when the dialog is an AlertDialog, since
                // plain Dialog has no setMessage.
                if (errorMessage != null && AlertDialog.class.isAssignableFrom(errorDialog.getClass())) {
                    ((AlertDialog) errorDialog).setMessage(errorMessage);
                }
                try {
                    errorDialog.show();
                }
                catch (WindowManager.BadTokenException e) {
                    Logger.exception(e);
                }
            }
            return new PlayServicesAvailability(false, result, errorDialog);
        }
        else {
            return new PlayServicesAvailability(true, result, null);
        }
    }

    /**
     * Delegates with no cancel listener, so cancelling any shown dialog only closes it.
     */
    public static boolean isNetworkAvailable(Context context, boolean showMessage) {
        return isNetworkAvailable(context, showMessage, null);
    }

    @Deprecated
    public static boolean isNetworkAvailable(Context context, boolean showMessage, DialogInterface.OnCancelListener dcl) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // A null active network means no connection at all, so the dialog offers airplane mode
        // settings, the usual cause.
        if (network == null) {
            if (showMessage) {
                // No network period
                showInternetRequiredDialog(context, R.string.network_unavailable_body, Settings.ACTION_AIRPLANE_MODE_SETTINGS, dcl);
            }
            return false;
        }
        // A network counts as usable when it is either available or connected; only when both are
        // false does this report failure and offer the wireless settings screen.
        if (!network.isAvailable() && !network.isConnected()) {
            if (showMessage) {
                // Active network is neither available nor connected
                showInternetRequiredDialog(context, R.string.network_unavailable_body, Settings.ACTION_WIRELESS_SETTINGS, dcl);
            }
            return false;
        }
        return true;
    }

    /**
     * The Settings button opens the given settings screen via launchSettings; Continue just closes
     * the dialog, and the optional listener runs only on cancel (back button or outside tap), not
     * on either button.
     */
    private static void showInternetRequiredDialog(final Context context, int messageId, final String settingsActionString, DialogInterface.OnCancelListener dcl) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context, R.style.DialogTheme)
                .setTitle(R.string.network_unavailable_header)
                .setMessage(messageId)
                .setPositiveButton("Settings",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                launchSettings(context, settingsActionString);
                            }
                        })
                .setNegativeButton("Continue", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {}
                });
        // Without a listener, cancelling just dismisses; callers pass one to finish the activity.
        if ((dcl != null)) {
            dialog.setOnCancelListener(dcl);
        }
        try {
            dialog.show();
        }
        catch (WindowManager.BadTokenException e) {
            Logger.exception(e);
        }
    }

    public static void showNetworkExceptionDialog(final Context context, Throwable e, boolean activityFinishable, boolean isDebugOn) {
        showNetworkExceptionDialog(context, e, activityFinishable, null, null, isDebugOn);
    }

    /**
     * Shows at most one dialog: the no-network dialog from isNetworkAvailable when offline,
     * otherwise the formatted error dialog.
     */
    public static void showNetworkExceptionDialog(final Context context, Throwable e, boolean activityFinishable, String clickContextPattern,
                                      String custMessage, boolean isDebugOn) {
        // Interruptions are not reported
        if (Util.isInterruption(e))
            return;

        DialogInterface.OnCancelListener dcl = null;
        // The cancel listener finishes the calling activity; it is attached to both the no-network
        // dialog and the error dialog so either one closes the screen.
        if (activityFinishable && context instanceof Activity)
            dcl = (dialog) -> ((Activity)context).finish();

        // Passing true makes isNetworkAvailable show its own settings dialog when offline, which
        // is why nothing else is shown in that case.
        if (Util.isNetworkAvailable(context, true, dcl))
        {
            String exceptionMessage[] = exceptionToNiceMessage(e, context, clickContextPattern, custMessage, isDebugOn);
            AlertDialog.Builder dialog = new AlertDialog.Builder(context, R.style.DialogTheme)
                .setTitle(exceptionMessage[0])
                .setMessage(exceptionMessage[1])
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    // cancel() rather than dismiss() so that the cancel listener fires and a
                    // finishable activity is closed when OK is pressed.
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
            if (dcl != null)
                dialog.setOnCancelListener(dcl);
            try {
                dialog.show();
            }
            catch (Exception ex) {
                // If the dialog can't be shown, it is just skipped
                Logger.exception(ex);
            }
        }
    }

    /**
     * getNetworkInfo returns null on devices without Wi-Fi hardware, which is reported as not
     * connected.
     */
    public static boolean isWifiConnected(final Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        return mWifi != null && mWifi.isConnected();
    }

    /**
     * Returns a two-element array, title at index 0 and message at index 1; the branches are
     * checked in order, so a timeout raised in the search screen still gets the timeout text.
     */
    public static String[] exceptionToNiceMessage(Throwable e, Context context, String clickContextPattern,
                                     String custMessage, boolean isDebugOn) {
        String title = "An Error Occurred";
        String message;
        boolean isFinishingErr = false;
        // A null throwable gets a generic message that names the task when one is given, for
        // example "An unknown error occurred while trying to save a search."
        if (e == null) {
            if (clickContextPattern != null) {
                message = "An unknown error occurred while trying to " + clickContextPattern + ".";
            }
            else {
                message = "An unknown error occurred.";
            }
            title = "Unknown Error";
            isFinishingErr = true;
        }
        else if (e instanceof ServerMaintenanceException) {
            message = context.getString(R.string.generic_server_maint_exception);
            title = "Server Maintenance";
            isFinishingErr = true;
        }
        else if (e instanceof SocketTimeoutException) {
            if (clickContextPattern != null)
                message = context.getString(R.string.custom_network_timeout_pattern);

            else {
                message = context.getString(R.string.generic_network_timeout);
            }
            title = "Connection Timeout";
        }
        else if (context.getClass().getName().equals("com.garraro.android.feature.search.ui.activity.SearchActivity")) {
            message = context.getString(R.string.generic_search_exception);
            title = "Oops!";
        }
        else if (StringUtil.isNullOrEmpty(custMessage)) {
            if (clickContextPattern != null)
                message = context.getString(R.string.custom_network_exception_pattern);

            else {
                message = context.getString(R.string.generic_network_exception);
            }
        }
        else {
            message = custMessage;
        }

        // Fills the "${task}" placeholder from the resource strings with the task text; for
        // example, with "load photos", a template "Could not ${task}." becomes "Could not load
        // photos."
        if (null != clickContextPattern && message.contains("${task}")) {
            message = message.replace("${task}", clickContextPattern);
        }

        // isFinishingErr is set whenever e is null, so e is always non-null by the time
        // getLocalizedMessage is called here. Callers pass whether the build is a production one.
        if (!isDebugOn && !isFinishingErr && e.getLocalizedMessage() != null) {
            message += "\n\nDetails:\n" + e.getLocalizedMessage();
        }

        // The order matches the reads in showNetworkExceptionDialog, which uses index 0 as the
        // title and index 1 as the message.
        return new String[] {title, message};
    }

    /**
     * Returns a string identifying the device this is running on, as brand/product/device/board:release/id.
     * @return Device string.
     */
    public static String getDeviceString() {
        return String.format("%s/%s/%s/%s:%s/%s", Build.BRAND, Build.PRODUCT, Build.DEVICE, Build.BOARD, Build.VERSION.RELEASE, Build.ID);
    }

    /**
     * Two nulls are equal via ==; a null first with a non-null second is false without calling
     * equals.
     */
    public static boolean equals(Object first, Object second) {
        return first == second || first != null && first.equals(second);
    }

    /**
     * Returns true if two collections are equivalent
     */
    public static <T> boolean collectionsAreEquivalent(Collection<T> first, Collection<T> second) {
        // Both null counts as equivalent, exactly one null does not.
        if (first == null && second == null) {
            return true;
        }
        else if (first == null ^ second == null) {
            return false;
        }
        // Equivalence is by size plus containment, so duplicates are not counted: [a, a, b] and
        // [a, b, b] have equal sizes and each element of the first is in the second, so they
        // compare as equivalent.
        if (first.size() != second.size()) {
            return false;
        }
        for (T t : first) {
            if (!second.contains(t)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a string concatenating some useful device info we may need
     * for debugging emails from user
     */
    public static String getDeviceInfoForEmail(Context context, AppState appState) {
        // Builds a block of diagnostic lines placed under a marker line, with leading blank lines
        // left above it for the user's own text.
        VersionUtil versionUtil = new VersionUtil(context);

        GenericEntryPointsKt.getDependency().getBouncer();
        StringBuilder buildInfo = new StringBuilder();
        buildInfo.append("\n\n\n\n---Please don't change anything below this line---");
        buildInfo.append("\nApplication version: " + versionUtil.getAppVersion());
        buildInfo.append("\nOS: " + android.os.Build.VERSION.RELEASE);
        buildInfo.append("\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // availMem is the system's currently available memory in bytes, not total installed
        // memory.
        activityManager.getMemoryInfo(mi);
        buildInfo.append("\nPhysical Memory: " + mi.availMem);
        buildInfo.append("\nUser Memory: " + Debug.getNativeHeapAllocatedSize() + "/" + Debug.getNativeHeapSize());
        buildInfo.append("\nANDROID_ID: " + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        // appState must be non-null with search parameters set, or this line throws.
        buildInfo.append("\nLast Search Query: " + appState.getSearchParameters().toQueryString().toString());
        buildInfo.append("\nUser Agent String: " + WebSettings.getDefaultUserAgent(context));
        buildInfo.append("\nUser IP Address: " + getipAddress());
        // Falls back to "(no token)" when the push token is null or empty.
        String registrationId = GenericEntryPointsKt.getDependency().getPushNotificationManager().getCurrentToken();
        buildInfo.append("\nPush Notification Token: " + (TextUtils.isEmpty(registrationId) ? "(no token)" : registrationId));
        return buildInfo.toString();
    }

    private static String getipAddress() {
        String ip = "";
        try {
            Enumeration<NetworkInterface> networkInterfacesEnum = NetworkInterface
                .getNetworkInterfaces();

            while (networkInterfacesEnum.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfacesEnum
                    .nextElement();
                Enumeration<InetAddress> inetAddressEnum = networkInterface
                    .getInetAddresses();
                while (inetAddressEnum.hasMoreElements()) {
                    InetAddress inetAddress = inetAddressEnum
                        .nextElement();

                    // Loopback addresses are skipped because they are the same on every device.
                    if (!inetAddress.isLoopbackAddress()) {
                        String ipaddress = inetAddress.getHostAddress();
                        if (inetAddress instanceof Inet4Address) {
                            ip += "IPv4 : " + ipaddress + "\n";
                        }
                        else if (inetAddress instanceof Inet6Address) {
                            ip += "IPv6 : " + ipaddress + "\n";
                        }
                    }

                }
            }
        }
        catch (Exception e) {
        }

        // Any exception, including a null enumeration from getNetworkInterfaces, is swallowed, so
        // this returns whatever was gathered before it, possibly an empty string.
        return ip;
    }


    /**
     * @return true iff the argument is a valid email address.
     */
    public static boolean isValidEmail(String email) {
        if (email == null) {
            return false;
        }
        // Uses the AndroidX email pattern; matches() requires the whole string to be an address,
        // so surrounding spaces fail.
        return PatternsCompat.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidPhone(CharSequence phone) {
        if (phone == null) {
            return false;
        }
        // matches() anchors the whole input, so extra characters such as a trailing space make it
        // fail.
        return PHONE_PATTERN.matcher(phone).matches();
    }

    public static boolean isValidPhoneFormatted(CharSequence phone) {
        if (phone == null) {
            return false;
        }
        return PHONE_PATTERN_FORMATTED.matcher(phone).matches();
    }

    public static boolean isValidZip(String zip) {
        if (zip == null) {
            return false;
        }
        // Only the length is checked, so any five-character string passes and "12345-6789" fails.
        return zip.length() == 5;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a non-Activity context,
     * which the context may be.
     */
    public static void launchSettings(Context context, String settingsActionString) {
        try {
            Intent intent = new Intent(settingsActionString);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            // Falls back to the main settings screen when no activity handles the requested
            // action; if that also fails, the exception propagates.
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    // Returns the first choice if there is a choice
    public static ComponentName getSuitableBrowser(Context context) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.homeapp.example"));
        PackageManager packageManager = context.getPackageManager();
        // MATCH_DEFAULT_ONLY limits results to activities that accept CATEGORY_DEFAULT, the ones a
        // plain startActivity can reach.
        List<ResolveInfo> activityInfoHandlers = packageManager.queryIntentActivities(browserIntent, PackageManager.MATCH_DEFAULT_ONLY);
        if (activityInfoHandlers.isEmpty()) {
            return null;
        }
        // The first resolved handler is used in whatever order the package manager returns them.
        ActivityInfo firstActivityInfo = activityInfoHandlers.get(0).activityInfo;
        return new ComponentName(firstActivityInfo.packageName, firstActivityInfo.name);
    }

    // Check all accounts (e.g. Google accounts linked to device), pick first non-null, valid address
    public static String getPrimaryEmailFromAccounts(Context context) {
        // Get Primary Email Address (from list of accounts)
        Account[] accounts = AccountManager.get(context).getAccounts();

        // Get primary account
        String primaryEmail = null;
        // Takes the first account whose name is a valid email and does not end with the excluded
        // domain; the result is null when none qualifies.
        for (Account account : accounts) {
            if (account.name != null) {
                if (Util.isValidEmail(account.name) && !account.name.endsWith("@random.svcmot.com")) {
                    primaryEmail = account.name;
                    break;
                }
            }
        }

        return primaryEmail;
    }

    /**
     * Returns every distinct account name that is a valid email, in no particular order.
     */
    public static String[] getEmailAccounts(Context context) {
        // Get list of emails registered to account
        Set<String> emailAddressList = new HashSet<String>();
        Account[] accounts = AccountManager.get(context).getAccounts();
        for (Account account : accounts) {
            if (account.name != null) {
                if (Util.isValidEmail(account.name)) {
                    // Validity is checked on the raw name but the trimmed name is stored, and the
                    // set collapses names that match after trimming.
                    emailAddressList.add(account.name.trim());
                }
            }
        }
        return emailAddressList.toArray(new String[emailAddressList.size()]);
    }

    /**
     * Decides whether a throwable, or one of its causes, stands for a thread interruption rather
     * than a real failure.
     */
    public static boolean isInterruption(Throwable t) {
        if (t == null) {
            return false;
        }

        Throwable cause = t.getCause();
        // No chain
        if (cause == null) {
            // SocketTimeoutException extends InterruptedIOException, so it is excluded here to
            // keep timeouts reported as errors.
            return (t instanceof InterruptedIOException || t instanceof InterruptedException) && !(t instanceof SocketTimeoutException);
        }
        // 1 after exception in chain
        else if (cause.getMessage() == null) {
            // A cause with a null message is taken as the end of the chain and tested directly
            // without recursing further.
            return (cause instanceof InterruptedIOException || cause instanceof InterruptedException) && !(cause instanceof SocketTimeoutException);
        }
        // Likely not yet at end of chain
        else {
            // Otherwise recursion continues down the chain; for example, a RuntimeException
            // wrapping an InterruptedIOException("x") recurses to that cause, whose own cause is
            // null, and returns true.
            return isInterruption(cause);
        }
    }

    /**
     * Dumps the current log buffer to a new file and returns a content Uri for sharing it, or null
     * when the Uri could not be created.
     */
    public static Uri writeLogcatToFile(final Context context) {
        // Clear out any old log files
        deleteOldLogFiles(context);

        // The Uri is assigned before the copy loop, so a failure while copying still returns a Uri
        // to a partly written file.
        Uri logcatFileUri = null;
        BufferedWriter bufferedWriter = null;
        BufferedReader logcatReader = null;
        Process process = null;
        try {
            // "logcat -d" prints the buffer and exits, so the read loop below ends at end of
            // stream.
            process = Runtime.getRuntime().exec("logcat -d");
            logcatReader = new BufferedReader(new InputStreamReader(process.getInputStream()));

            // The millisecond timestamp gives each dump a distinct name with the prefix
            // deleteOldLogFiles looks for.
            File logcatFile = new File(context.getExternalCacheDir(), "homeapp_log_" + new Date().getTime() + ".log");
            // The authority must match a FileProvider declared as package name plus ".provider",
            // with a path covering the external cache directory, or getUriForFile throws.
            logcatFileUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", logcatFile);
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(logcatFile)));

            String line;
            // readLine strips line endings, so "\n" is written back after each line.
            while ((line = logcatReader.readLine()) != null) {
                bufferedWriter.append(line);
                bufferedWriter.append("\n");
            }
        } catch (Exception e) {
            Logger.exception("homeapp", "Error writing logcat to file", e);
        } finally {
            // Each resource is closed separately so a failure to close one does not stop the
            // others from being released.
            if (logcatReader != null) {
                try {
                    logcatReader.close();
                } catch (IOException e) {
                    Logger.exception("homeapp", "Error closing log reader", e);
                }
            }

            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException e) {
                    Logger.exception("homeapp", "Error closing log writer", e);
                }
            }

            // destroy() ends the logcat process if it is still running and frees its resources.
            if (process != null) {
                process.destroy();
            }
        }

        return logcatFileUri;
    }

    /**
     * Runs before each dump so at most one exported log file stays in the cache directory.
     */
    private static void deleteOldLogFiles(final Context context) {
        try {
            // getExternalCacheDir returns null when external storage is not available, in which
            // case nothing is deleted.
            File logDir = context.getExternalCacheDir();
            if (logDir != null && logDir.isDirectory()) {
                // Matches by name prefix only, so any file starting with that prefix in the cache
                // directory is removed.
                File[] oldLogFiles = logDir.listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File file, String s) {
                        return s != null && s.startsWith("homeapp_log_");
                    }
                });
                for (File lf : oldLogFiles) {
                    String oldFilePath = lf.getAbsolutePath();
                    lf.delete();
                    Logger.d("homeapp", "Deleted old log file " + oldFilePath);
                }
            }
        } catch (Exception e) {
            Logger.exception("homeapp", "Error deleting old log files", e);
        }
    }

    @Deprecated
    public static float convertDpToPixel(float dp, Context context) {
        // densityDpi over 160 is the scale factor; at 480 dpi, 10 dp gives 10 * 3 = 30 px.
        return dp * (context.getResources().getDisplayMetrics().densityDpi / 160f);
    }

    public static float convertSpToPixel(float sp, Context context) {
        // applyDimension scales by the user's font scale too, and the cast truncates to whole
        // pixels: 10 sp at a scale of 2.625 gives 26.25, returned as 26.0.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }

    public static float convertPixelsToDp(float pixels, Context context) {
        // Inverse of convertDpToPixel: at 480 dpi, 30 px gives 10 dp.
        return pixels / (context.getResources().getDisplayMetrics().densityDpi / 160f);
    }

    @Deprecated
    public static float getDimensionResourceValue(int id, Context context)
    {
        TypedValue tv = new TypedValue();
        // Passing true resolves references to their final value before reading.
        context.getResources().getValue(id, tv, true);
        // getFloat reads the raw data as a float, so this is meaningful only for float-typed
        // resources.
        return tv.getFloat();
    }

    public static float deviceWidthInDp(Context context) {
        // For example, 1080 px across at 420 dpi gives 1080 / 2.625 ≈ 411.4 dp.
        return Util.convertPixelsToDp(context.getResources().getDisplayMetrics().widthPixels, context);
    }

    public static void recreateActivity(Activity a) {
        a.recreate();
    }

    /**
     * Does nothing when the listener or the array is null; each view in the array must be
     * non-null.
     */
    public static void setOnClickListeners(android.view.View.OnClickListener listener, View... views) {
        if (listener != null && views != null)
            for (View view : views) {
                view.setOnClickListener(listener);
            }
    }

    /**
     * Orders homes with nulls last, activish homes first, non-AVM before AVM, then ascending price
     * as given by VisibilityHelper for this login.
     */
    public static Comparator<IHome> getSoldActiveHomePriceComparator(final Login login) {

        return new Comparator<IHome>() {

            @Override
            public int compare(IHome home1, IHome home2) {
                if (home2 == home1) {
                    return 0;
                }
                // Returning -1 when only home2 is null places nulls after every home.
                if (home2 == null) {
                    return -1;
                }
                if (home1 == null) {
                    return 1;
                }

                // Activish status is the first key, so a cheaper inactive home still sorts after
                // any activish one.
                if (home1.isActivish() != home2.isActivish()) {
                    if (home1.isActivish()) {
                        return -1;
                    }
                    return 1;
                }

                // Within the same activish group, AVM properties sort after the others.
                if (home1.isAvmProperty() != home2.isAvmProperty()) {
                    if (home1.isAvmProperty()) {
                        return 1;
                    }
                    return -1;
                }

                // Price is the final key; equal prices return 0, so a stable sort keeps their
                // input order.
                double priceHome1 = VisibilityHelper.getPrice(home1, login, false);
                double priceHome2= VisibilityHelper.getPrice(home2, login, false);
                if (priceHome1 < priceHome2) {
                    return -1;
                } else if (priceHome1 > priceHome2) {
                    return 1;
                }

                return 0;
            }

        };
    }

    /**
     * Same ordering as getSoldActiveHomePriceComparator, with an extra key before price: when both
     * homes have a listing, plan listings come first, then spec listings, then the rest.
     */
    public static Comparator<IHome> getSoldActiveNewConstructionHomePriceComparator(final Login login) {

        return new Comparator<IHome>() {

            @Override
            public int compare(IHome home1, IHome home2) {
                if (home2 == home1) {
                    return 0;
                }
                if (home2 == null) {
                    return -1;
                }
                if (home1 == null) {
                    return 1;
                }

                if (home1.isActivish() != home2.isActivish()) {
                    if (home1.isActivish()) {
                        return -1;
                    }
                    return 1;
                }

                if (home1.isAvmProperty() != home2.isAvmProperty()) {
                    if (home1.isAvmProperty()) {
                        return 1;
                    }
                    return -1;
                }

                // The listing-type key is skipped when either home has no listing, so such pairs
                // go straight to price.
                if (home1.getListing() != null && home2.getListing() != null) {
                    Long homeListingType1 = home1.getListing().getListingType();
                    Long homeListingType2 = home2.getListing().getListingType();

                    if (!homeListingType1.equals(homeListingType2)) {
                        // Plan is checked on both sides before spec, so a plan listing beats a
                        // spec listing, and a spec listing beats any other type; two other types
                        // fall through to price.
                        if (homeListingType1 == ListingType.NEW_CONSTRUCTION_PLAN) {
                            return -1;
                        } else if (homeListingType2 == ListingType.NEW_CONSTRUCTION_PLAN) {
                            return 1;
                        } else if (homeListingType1 == ListingType.NEW_CONSTRUCTION_SPEC) {
                            return -1;
                        } else if (homeListingType2 == ListingType.NEW_CONSTRUCTION_SPEC) {
                            return 1;
                        }
                    }
                }

                double priceHome1 = VisibilityHelper.getPrice(home1, login, false);
                double priceHome2= VisibilityHelper.getPrice(home2, login, false);
                if (priceHome1 < priceHome2) {
                    return -1;
                } else if (priceHome1 > priceHome2) {
                    return 1;
                }

                return 0;
            }

        };
    }

    /**
     * Puts unsold markers before sold ones and nulls last; markers with the same sold state
     * compare equal.
     */
    public static Comparator<HomeMarker> getListingOrSoldComparator() {
        return new Comparator<HomeMarker>() {
            @Override
            public int compare(HomeMarker hm1, HomeMarker hm2) {
                if (hm2 == hm1) {
                    return 0;
                }
                if (hm2 == null) {
                    return -1;
                }
                if (hm1 == null) {
                    return 1;
                }
                
                // Equal sold states return 0, leaving their relative order to a stable sort.
                if (hm1.isSold() == hm2.isSold()) {
                    return 0;
                }
                if (hm1.isSold()) {
                    return 1;
                } else {
                    return -1;
                }
            }
        };
    }

    /**
     * Same first two keys as the price comparators, activish first and then non-AVM before AVM,
     * with no price key, so ties stay in input order under a stable sort.
     */
    public static Comparator<IHome> getListingOrSoldComparatorForHomes() {
        return new Comparator<IHome>() {
            @Override
            public int compare(IHome h1, IHome h2) {
                if (h2 == h1) {
                    return 0;
                }
                if (h2 == null) {
                    return -1;
                }
                if (h1 == null) {
                    return 1;
                }
                
                // Only when activish status matches is the AVM flag compared.
                if (h1.isActivish() == h2.isActivish()) {
                    if (h1.isAvmProperty() == h2.isAvmProperty()) {
                        return 0;
                    }
                    if (h1.isAvmProperty()) {
                        return 1;
                    }
                    return -1;
                }
                if (h1.isActivish()) {
                    return -1;
                }
                return 1;
            }
        };
    }

    /**
     * null-safe version of {@link Collection#isEmpty()
     * },
     * empty collections are considered the same as null collections.
     *
     * @param c The collection whose emptiness is to be tested.
     * @return true, if and only if {@code (c == null || c.isEmpty())}
     */
    public static boolean isEmpty(Collection c) {
        return c == null || c.isEmpty();
    }

    /**
     * null-safe version of {@link Collection#isEmpty()
     * },
     * empty collections are considered the same as null collections.
     *
     * @param c The collection whose emptiness is to be tested.
     * @return false, if and only if {@code (c == null || c.isEmpty())}
     */
    public static boolean isNotEmpty(Collection c) {
        return !isEmpty(c);
    }

    /**
     * Null-safe version of {@link Map#isEmpty()},
     * empty maps are considered the same as null maps.
     *
     * @param m The map to check
     * @return true, if and only if {@code (m == null || m.isEmpty())}
     */
    public static boolean isEmpty(Map m) {
        return m == null || m.isEmpty();
    }

    /**
     * Null-safe version of {@link Map#isEmpty()},
     * empty maps are considered the same as null maps.
     *
     * @param m The map to check
     * @return false, if and only if {@code (m == null || m.isEmpty())}
     */
    public static boolean isNotEmpty(Map m) {
        return !isEmpty(m);
    }

    /**
     * Makes links in the text view clickable and removes their underlines.
     */
    public static void setTextViewClickableLink(TextView tv) {
        tv.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        tv.setClickable(true);
        // Underlines can be removed only when the view's text is Spannable; text set as a plain
        // String keeps its underlines.
        if (tv.getText() instanceof Spannable) {
            StringUtil.removeUnderlines((Spannable) tv.getText());
        }
    }

    /**
     * Return value if it is not null, else return fallback
     * @return value if it is not null, else fallback
     */
    public static <T> T nullToValue(T value, T fallback) {
        // Only null triggers the fallback; empty strings or collections are returned unchanged.
        return value == null ? fallback : value;
    }
}
