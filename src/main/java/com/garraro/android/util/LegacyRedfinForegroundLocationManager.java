/*
 * Wraps a Google Play services GoogleApiClient and the fused location API so that one registered
 * listener gets foreground device locations, along with a 15-second timeout and permission
 * prompts. Callers register with connectListener, set the current activity, then call
 * requestLocationUpdates. If the client is not connected, that call starts a connect, and
 * onConnected issues the request because updatesRequested is set. Each fix arrives in
 * onLocationChanged, which cancels the timeout and caches the fix in lastUpdatedLocation.
 * getPriorityLocation prefers a custom latitude and longitude from AppState, then the fused last
 * location, then that cached fix; connection failures and timeouts are reported back through the
 * listener.
 */
package com.garraro.android.util;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.garraro.android.R;
import com.garraro.android.dagger.GoogleApiClientProvider;
import com.garraro.android.fragment.dialog.LocationErrorDialogFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AppState;
import com.garraro.android.util.permissions.ForegroundLocationPermissionGroupManager;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This is the old Redfin location manager, which wrapped functionality from the Google Fused Location Client
 * into a single class that handled permission, location timeouts, Play location server connection,
 * and requesting location.
 */
@Singleton
@Deprecated
public class LegacyRedfinForegroundLocationManager implements LocationListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    private static final String LOG_TAG = "redfin-location";

    public static final String ERROR_DIALOG_TAG = "errorDialog";

    /**
     * A custom location from AppState is reported as a GPS-provider fix with a fixed 30 m
     * accuracy, so consumers cannot tell it apart by provider.
     */
    private static final String MOCK_LOCATION_PROVIDER = LocationManager.GPS_PROVIDER;
    private static final float MOCK_LOCATION_ACCURACY = 30f;

    public static final long MIN_REFRESH_TIME_IN_MS = 5000; // = 5 seconds
    /**
     * Used as the request's smallest displacement, so the fused API delivers an update only after
     * the device moves at least 100 m.
     */
    private static final float MIN_DISTANCE_IN_METERS = 100;

    /**
     * Serves as both the timeout delay posted to the handler and the request's expiration window,
     * so the timeout fires once the request itself has lapsed.
     */
    private static final long EXPIRATION_TIME_MS = 15000;  // 15 seconds
    private static final long UPDATE_INTERVAL_MS = 5000;  // 5 seconds
    private static final long FASTEST_UPDATE_INTERVAL_MS = 1000;  // 1 second

    /**
     * Filled by field injection after the constructor returns, so it is null inside the
     * constructor; every permission check and prompt goes through it.
     */
    @Inject
    ForegroundLocationPermissionGroupManager locationPermissionManager;

    private final AppState appState;
    private final Application application;
    private final LocationManager locationManager;

    /**
     * Created with the no-argument constructor, so it posts the timeout to the looper of the
     * thread that builds this singleton.
     */
    private final Handler handler = new Handler();
    private final Runnable locationTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // Reports a timeout only when the client is still connected and no location of any
            // kind (custom, fused last location or cached fix) is available after the delay.
            if (googleApiClient != null
                    && googleApiClient.isConnected()
                    && getPriorityLocation() == null) {
                Logger.w(LOG_TAG, "Timed out searching for location");
                if (redfinLocationListener != null) {
                    redfinLocationListener.onLocationTimeout();
                }
            }
        }
    };

    private LocationRequest locationRequest;
    /**
     * A weak reference keeps a finished activity from being held by this singleton; permission
     * prompts need a live activity and are skipped once it has been collected.
     */
    private WeakReference<Activity> currentActivityRef;

    private final GoogleApiClient googleApiClient;
    /**
     * Remembers that a caller wants updates, so onConnected can issue the request once an
     * in-flight connect completes.
     */
    private boolean updatesRequested;
    /**
     * Latest fix from onLocationChanged; cleared when a request starts, when updates are removed,
     * or when getPriorityLocation gets a non-null fused last location.
     */
    private Location lastUpdatedLocation;
    private RedfinLocationListener redfinLocationListener;

    @Inject
    public LegacyRedfinForegroundLocationManager(
            final AppState appState,
            final Application application,
            final GoogleApiClientProvider googleApiClientProvider) {
        this.appState = appState;
        this.application = application;
        // This object acts as both the connection callback and the failure listener; connect() is
        // not called here, and the first requestLocationUpdates triggers it.
        this.googleApiClient = googleApiClientProvider.newBuilder()
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        this.locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Replaces any earlier listener; onConnected has already fired for an existing connection, so
     * a late registrant is told right away when the client is connected and a provider is enabled.
     */
    public void connectListener(RedfinLocationListener redfinLocationListener) {
        this.redfinLocationListener = redfinLocationListener;
        if (redfinLocationListener != null
                && googleApiClient != null
                && googleApiClient.isConnected()
                && hasEnabledProvider()) {
            redfinLocationListener.onLocationClientConnected();
        }
    }

    /**
     * Clears the listener only when the same instance is passed, so a stale caller disconnecting
     * cannot detach a newer listener.
     */
    public void disconnectListener(RedfinLocationListener redfinLocationListener) {
        if (this.redfinLocationListener == redfinLocationListener) {
            this.redfinLocationListener = null;
        }
    }

    @SuppressWarnings("MissingPermission")
    @Override
    public void onLocationChanged(final Location location) {
        Logger.d(LOG_TAG, "got a location change with provider: " + location.getProvider());
        // Any fix cancels the pending timeout; it is not posted again here.
        handler.removeCallbacks(locationTimeoutRunnable);

        // While a custom location is set, device fixes are neither cached nor forwarded, and
        // callers see only the custom location through getPriorityLocation.
        if (hasCustomLocation()) {
            return;
        }

        this.lastUpdatedLocation = location;

        if (redfinLocationListener != null) {
            redfinLocationListener.handleOnLocationChanged(lastUpdatedLocation);
        }
    }

    public boolean isConnected() {
        return googleApiClient != null && googleApiClient.isConnected();
    }

    public boolean hasCustomLocation() {
        return appState != null
            && appState.getCustomLatitude() != null
            && appState.getCustomLongitude() != null;
    }

    /**
     * True when either the GPS or the network provider is on; both states are logged.
     */
    public boolean hasEnabledProvider() {
        boolean isGpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkProviderEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        Logger.d(LOG_TAG, "Enabled providers: gps = "
            + isGpsProviderEnabled + ", network = " + isNetworkProviderEnabled);

        return isGpsProviderEnabled || isNetworkProviderEnabled;
    }

    public boolean isNetworkProviderEnabled() {
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Handles three cases: disconnected and not connecting starts a connect and lets onConnected
     * make the request; connected posts the timeout and requests now; still connecting only logs,
     * since onConnected will see updatesRequested.
     */
    public synchronized void requestLocationUpdates() {
        updatesRequested = true;
        // Dropping the cached fix keeps getPriorityLocation from returning a location older than
        // this request.
        lastUpdatedLocation = null;

        if (googleApiClient != null && !googleApiClient.isConnected() && !googleApiClient.isConnecting()) {
            Logger.d(LOG_TAG, "Connecting location client");
            googleApiClient.connect();
        } else if (googleApiClient != null && !googleApiClient.isConnecting()) {
            Logger.d(LOG_TAG, "Requesting location updates");
            handler.postDelayed(locationTimeoutRunnable, EXPIRATION_TIME_MS);
            requestLocation(false);
        } else {
            Logger.w(LOG_TAG, "Location client is still connecting");
        }
    }

    /**
     * Cancels the timeout and unregisters from the fused API; while disconnected, only the local
     * state is reset.
     */
    public synchronized void removeUpdates() {
        updatesRequested = false;
        handler.removeCallbacks(locationTimeoutRunnable);
        lastUpdatedLocation = null;

        if (googleApiClient != null && googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
        }
    }

    public Location getPriorityLocation() {
        return getPriorityLocation(false);
    }

    /**
     * Tries a custom location, then the fused last location (needs a connected client and
     * permission), then lastUpdatedLocation. Without permission, a forced call with a live
     * activity shows a prompt, and the method still returns the cached fix. Example: connected,
     * permission granted, getLastLocation returns null, so the result is the last fix from
     * onLocationChanged.
     */
    public Location getPriorityLocation(final boolean forceRequestPermission) {
        Location location;

        if (hasCustomLocation()) {
            location = new Location(MOCK_LOCATION_PROVIDER);
            location.setLatitude(appState.getCustomLatitude());
            location.setLongitude(appState.getCustomLongitude());
            location.setAccuracy(MOCK_LOCATION_ACCURACY);
            return location;
        } else if (googleApiClient != null && googleApiClient.isConnected()) {
            //Perform the appropriate permission checks
            if (hasLocationPermission()) {
                try {
                    //noinspection MissingPermission -> Permission is checked by hasLocationPermission()
                    location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                } catch (IllegalStateException e) {
                    Logger.exception(LOG_TAG, "Error getting location. Returning null", e);
                    Logger.exception(LOG_TAG,"Error getting location. Returning null.", e);
                    location = null;
                } catch (SecurityException e) {
                    logPermissionChecks(e);
                    location = null;
                }
            } else if (forceRequestPermission && currentActivityRef != null && currentActivityRef.get() != null) {
                locationPermissionManager.forceRequestPermission(currentActivityRef.get());
                location = null;
            } else {
                location = null;
            }
        } else {
            location = null;
        }

        // A non-null fused location discards the cached fix, so a later call whose fused lookup
        // returns null gets null and not that older fix.
        if (location == null) {
            return lastUpdatedLocation;
        } else {
            lastUpdatedLocation = null;
        }

        return location;
    }

    /**
     * The request is built once with balanced-power priority. The expiration is an absolute
     * elapsed-realtime deadline, so it is reset on every call: at elapsedRealtime 100000 ms the
     * request expires at 115000.
     */
    private LocationRequest getLocationRequest() {
        if (locationRequest == null) {
            locationRequest = LocationRequest.create();

            locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            locationRequest.setInterval(UPDATE_INTERVAL_MS);
            locationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_MS);
            locationRequest.setSmallestDisplacement(MIN_DISTANCE_IN_METERS);
        }

        locationRequest.setExpirationTime(SystemClock.elapsedRealtime() + EXPIRATION_TIME_MS);
        
        return locationRequest;
    }

    //region GoogleApiClient Connection Callback Functions
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Logger.d(LOG_TAG, "Location client connected");
        // Requests only when a caller asked before the connection finished; a bare connect issues
        // no request.
        boolean shouldRequest = updatesRequested;
        if (shouldRequest) {
            Logger.d(LOG_TAG, "Requesting location updates");
            handler.postDelayed(locationTimeoutRunnable, EXPIRATION_TIME_MS);
            lastUpdatedLocation = null;
            requestLocation(false);
        }

        // As in connectListener, the listener hears of the connection only when a provider is
        // enabled.
        if (redfinLocationListener != null && hasEnabledProvider()) {
            redfinLocationListener.onLocationClientConnected();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        String causeDescription;
        // Turns the suspension cause constant into text for the log; the listener is told of a
        // failure whatever the cause.
        switch(cause) {
            case CAUSE_SERVICE_DISCONNECTED:
                causeDescription = "Service Disconnected";
                break;
            case CAUSE_NETWORK_LOST:
                causeDescription = "Network Lost";
                break;
            default:
                causeDescription = "Unknown!";
                break;
        }

        String message = "LegacyRedfinForegroundLocationManager connection suspended! Cause: " + causeDescription;
        Logger.exception(LOG_TAG, message);
        Logger.w(LOG_TAG, message);

        if (redfinLocationListener != null) {
            redfinLocationListener.onLocationClientFailure();
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // No retry happens here; the client stays disconnected, so the next requestLocationUpdates
        // calls connect again.
        Logger.w(LOG_TAG, "Location client failed to connect - " + connectionResult.getErrorCode());

        if (redfinLocationListener != null) {
            redfinLocationListener.onLocationClientFailure();
        }
    }
    //endregion

    public DialogFragment getLocationErrorDialog(final LocationErrorDialogFragment.LocationErrorDialogListener locationDialogListener) {
        int titleId, messageId;
        boolean showSettings;

        // No provider shows the disabled message with a settings button. With the network provider
        // on, the timeout message shows without settings. With GPS only, the network-disabled
        // message shows with settings.
        if (!hasEnabledProvider()) {
            titleId = R.string.location_disabled_dialog_title;
            messageId = R.string.location_disabled_message;
            showSettings = true;
        } else {
            final boolean isNetworkProviderEnabled = isNetworkProviderEnabled();
            titleId = R.string.location_error_dialog_title;
            messageId = isNetworkProviderEnabled ? R.string.location_timeout_failure : R.string.location_timeout_network_disabled;
            showSettings = !isNetworkProviderEnabled;
        }

        final LocationErrorDialogFragment locationErrorDialogFragment = LocationErrorDialogFragment.newInstance(titleId, messageId, showSettings);
        locationErrorDialogFragment.setOnFinishListener(locationDialogListener);
        return locationErrorDialogFragment;
    }

    /**
     * Checked against the application context, so it works when no activity is set.
     */
    public boolean hasLocationPermission() {
        final Context context = application;
        return locationPermissionManager.permissionIsGranted(context);
    }

    /**
     * Needs a live activity to ask the permission manager; it returns false when there is none.
     */
    public boolean locationPermissionHasBeenDenied() {
        if (currentActivityRef != null && currentActivityRef.get() != null) {
            return locationPermissionManager.permissionHasBeenPreviouslyDenied(currentActivityRef.get());
        } else {
            return false;
        }
    }

    /**
     * With permission, registers for updates. Without it, prompts from the current activity, or
     * does nothing when there is none, and the caller must request again later. Every call in this
     * class passes false.
     */
    private void requestLocation(final boolean forceRequest) {
        if (hasLocationPermission()) {
            try {
                //noinspection MissingPermission -> Permission is checked when hasLocationPermission()
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, getLocationRequest(), this);
            } catch (SecurityException securityException) {
                logPermissionChecks(securityException);
            }
        } else if (currentActivityRef != null && currentActivityRef.get() != null) {
            //Begin permission request from the current activity
            if (forceRequest) {
                locationPermissionManager.forceRequestPermission(currentActivityRef.get());
            } else {
                locationPermissionManager.requestPermissions(currentActivityRef.get());
            }
        }
    }

    /**
     * Logs the context and the coarse and fine grant states separately, to show which permission
     * was missing when the fused API threw.
     */
    public void logPermissionChecks(SecurityException securityException) {
        final Context context = application;

        final boolean coarseLocationPermissionGranted = PackageManager.PERMISSION_GRANTED ==
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        final boolean fineLocationPermissionGranted = PackageManager.PERMISSION_GRANTED ==
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        Logger.d(LOG_TAG, "Context is: " + context);
        Logger.d(LOG_TAG, "Coarse location permission is: " + coarseLocationPermissionGranted);
        Logger.d(LOG_TAG, "Fine location permission is: " + fineLocationPermissionGranted);
        Logger.exception(securityException);
    }

    public void handlePermissionResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        locationPermissionManager.handlePermissionResult(requestCode, permissions, grantResults);
    }

    /**
     * Must be paired with removeCurrentActivity, or a later permission prompt may target this
     * activity after it has left the screen.
     */
    public void setCurrentActivity(final Activity activity) {
        currentActivityRef = new WeakReference<>(activity);
    }

    public void removeCurrentActivity() {
        currentActivityRef = null;
    }

    public boolean shouldRequestPermissions() {
        return locationPermissionManager.shouldRequestPermissions();
    }
}
