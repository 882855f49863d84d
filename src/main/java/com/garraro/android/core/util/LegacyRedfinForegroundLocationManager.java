/*
 * Gives the app its foreground location by wrapping a GoogleApiClient connected to the fused
 * location API, and forwards fixes and connection events to one registered listener. A custom
 * latitude/longitude held in AppState overrides every real fix. requestLocationUpdates either
 * starts the connection or, when already connected, asks for updates; onConnected finishes a
 * request made earlier. Each request posts a timeout runnable on the Handler after
 * EXPIRATION_TIME_MS, and onLocationChanged cancels it. The updatesRequested flag, the cached
 * lastUpdatedLocation and a weak reference to the current activity are shared by these paths. The
 * activity reference is what permission prompts are shown on, so callers set it with
 * setCurrentActivity before requesting.
 */
package com.garraro.android.core.util;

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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.garraro.android.core.R;
import com.garraro.android.core.dagger.GoogleApiClientProvider;
import com.garraro.android.core.fragment.dialog.LocationErrorDialogFragment;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.permissions.ForegroundLocationPermissionGroupManager;
import com.garraro.android.logging.Logger;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Used to access location data to the app.
 */
@Deprecated
@Singleton
public class LegacyRedfinForegroundLocationManager implements LocationListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private static final String LOG_TAG = "sample-location";

    public static final String ERROR_DIALOG_TAG = "errorDialog";

    private final AppState appState;
    private final Application application;
    private final GoogleApiClient googleApiClient;
    private final LocationManager locationManager;

    /**
     * Built lazily by getLocationRequest and reused for every request; only its expiration time
     * changes between calls.
     */
    private LocationRequest locationRequest;
    /**
     * Set by requestLocationUpdates and cleared by removeUpdates; onConnected reads it so that a
     * request made before the client finished connecting is still carried out.
     */
    private boolean updatesRequested;

    /**
     * Only one listener is held at a time; connectListener replaces any previous one.
     */
    private RedfinLocationListener redfinLocationListener;
    //TODO this needs to be redone for multiple activity support
    private WeakReference<Activity> currentActivityRef;
    /**
     * Last real fix passed to onLocationChanged, used by getPriorityLocation when the fused API
     * has no last location; cleared whenever a new request starts or updates are removed.
     */
    private Location lastUpdatedLocation;
    /**
     * Accuracy in meters given to the Location built from the custom coordinates.
     */
    private static final float MOCK_LOCATION_ACCURACY = 30;
    private static final String MOCK_LOCATION_PROVIDER = "gps";
    public static final long MIN_REFRESH_TIME_IN_MS = 5000;
    /**
     * Requests ask for an update every 5000 ms, accept one as often as every 1000 ms, and only
     * after a move of at least 100 m.
     */
    private static final long UPDATE_INTERVAL_MS = MIN_REFRESH_TIME_IN_MS;
    private static final long FASTEST_UPDATE_INTERVAL_MS = 1000;
    private static final float MIN_DISTANCE_IN_METERS = 100;
    /**
     * Used both as the request lifetime and as the delay before locationTimeoutRunnable fires, so
     * a request that yields nothing in 15 s reports a timeout.
     */
    private static final long EXPIRATION_TIME_MS = 15000;

    /**
     * Field-injected after the constructor returns, so the constructor must not use it.
     */
    @Inject ForegroundLocationPermissionGroupManager locationPermissionManager;

    /**
     * Holds a reference to Handler class,Handler used here
     * to handle call back from another thread
     * i.e from GPS to main thread.
     */
    private final Handler handler = new Handler();

    /**
     * A runnable which causes an onLocationTimeout on the managed listener in the event
     * that no last known location can be determined after a timeout
     */
    private final Runnable locationTimeoutRunnable = new Runnable() {
        // Reports a timeout only while connected and only if getPriorityLocation still yields
        // nothing; a custom location or a cached fix suppresses it.
        @Override
        public void run() {
            if (googleApiClient != null && googleApiClient.isConnected()) {
                Location location = getPriorityLocation();

                if (location == null) {
                    Logger.w(LOG_TAG, "Timed out searching for location");

                    if (redfinLocationListener != null) {
                        redfinLocationListener.onLocationTimeout();
                    }
                }
            }
        }
    };

    @Inject
    public LegacyRedfinForegroundLocationManager(AppState appState,
                                                 Application application,
                                                 GoogleApiClientProvider googleApiClientProvider) {
        this.appState = appState;
        this.application = application;
        // The client is only built here; connect() is first called from requestLocationUpdates.
        googleApiClient = googleApiClientProvider.newBuilder()
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * If the client already connected before this listener was registered, onConnected has already
     * run, so the listener is told at once; otherwise it waits for onConnected.
     */
    public void connectListener(RedfinLocationListener redfinLocationListener) {
        this.redfinLocationListener = redfinLocationListener;

        if (redfinLocationListener != null && googleApiClient != null) {
            if (googleApiClient.isConnected() && hasEnabledProvider()) {
                this.redfinLocationListener.onLocationClientConnected();
            }
        }
    }

    public void disconnectListener(RedfinLocationListener redfinLocationListener) {
        // Identity check so that a listener being torn down cannot clear a newer listener that
        // replaced it.
        if (this.redfinLocationListener == redfinLocationListener) {
            this.redfinLocationListener = null;
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        Logger.d(LOG_TAG, "got a location change with provider: " + location.getProvider());
        // A fix arrived, so the pending timeout is no longer needed.
        handler.removeCallbacks(locationTimeoutRunnable);

        // While a custom location is set, real fixes are neither cached nor forwarded.
        if (!hasCustomLocation()) {
            lastUpdatedLocation = location;

            if (redfinLocationListener != null) {
                redfinLocationListener.handleOnLocationChanged(location);
            }
        }
    }

    public boolean isConnected() {
        return googleApiClient != null && googleApiClient.isConnected();
    }

    public boolean hasCustomLocation() {
        // Both coordinates must be present; a latitude without a longitude does not count as a
        // custom location.
        if (appState != null
                && appState.getCustomLatitude() != null
                && appState.getCustomLongitude() != null) {
            return true;
        } else {
            return false;
        }
    }

    public boolean hasEnabledProvider() {
        boolean hasGpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean hasNetworkProvider =
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        Logger.d(LOG_TAG, "Enabled providers: gps = " + hasGpsProvider + ", network = "
                + hasNetworkProvider);
        // True when either the GPS or the network provider is enabled.
        return hasGpsProvider || hasNetworkProvider;
    }

    public boolean isNetworkProviderEnabled() {
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public synchronized void requestLocationUpdates() {
        updatesRequested = true;
        // Drops the previous fix so a stale location is not returned for the new request.
        lastUpdatedLocation = null;

        // Three cases: idle client starts connecting and onConnected finishes the request; a
        // connected client (the else-if can only be reached then) arms the timeout and requests at
        // once; a connecting client is left alone because updatesRequested makes onConnected do
        // the work.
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

    public synchronized void removeUpdates() {
        updatesRequested = false;
        // removeCallbacks drops every pending post of the runnable, including ones posted by
        // repeated requests.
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
     * Order of preference: custom coordinates, then the fused API's last location, then
     * lastUpdatedLocation. When the client is not connected this triggers requestLocationUpdates,
     * which clears the cache, so the call returns null.
     */
    public Location getPriorityLocation(boolean requestPermissionOnNull) {
        if (hasCustomLocation()) {
            Location location = new Location(MOCK_LOCATION_PROVIDER);
            location.setLatitude(appState.getCustomLatitude());
            location.setLongitude(appState.getCustomLongitude());
            location.setAccuracy(MOCK_LOCATION_ACCURACY);
            return location;
        }

        Location location = null;
        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                // Without permission nothing is read; with requestPermissionOnNull and a live
                // activity the manager is asked to force the permission prompt.
                if (hasLocationPermission()) {
                    try {
                        location = LocationServices.FusedLocationApi
                                .getLastLocation(googleApiClient);
                    } catch (IllegalStateException ex) {
                        Logger.exception(LOG_TAG, "Error getting location. Returning null", ex);
                        Logger.exception(LOG_TAG, "Error getting location. Returning null.", ex);
                    } catch (SecurityException ex) {
                        // Either the user has denied us the permission or else they're using the
                        // compiler and the permission hasn't been enabled for this install yet.
                        logPermissionChecks(ex);
                    }
                } else if (requestPermissionOnNull && currentActivityRef != null &&
                        currentActivityRef.get() != null) {
                    locationPermissionManager.forceRequestPermission(currentActivityRef.get());
                }
            } else { //Not connected, try to connect
                requestLocationUpdates();
            }
        }

        // The cache is kept only when it is used. Example: fused API returns L, so the cache is
        // cleared and L returned; fused API returns null with cache C, so C is returned and kept.
        if (location == null && lastUpdatedLocation != null) {
            location = lastUpdatedLocation;
        } else {
            lastUpdatedLocation = null;
        }

        return location;
    }

    private LocationRequest getLocationRequest() {
        if (locationRequest == null) {
            locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            locationRequest.setInterval(UPDATE_INTERVAL_MS);
            locationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_MS);
            locationRequest.setSmallestDisplacement(MIN_DISTANCE_IN_METERS);
        }

        // When we add in the time, the expiration time gets reset
        locationRequest.setExpirationTime(SystemClock.elapsedRealtime() + EXPIRATION_TIME_MS);

        return locationRequest;
    }

    @Override
    public void onConnected(Bundle dataBundle) {
        Logger.d(LOG_TAG, "Location client connected");

        // Completes a request made while the client was idle or still connecting.
        if (updatesRequested) {
            Logger.d(LOG_TAG, "Requesting location updates");
            handler.postDelayed(locationTimeoutRunnable, EXPIRATION_TIME_MS);
            lastUpdatedLocation = null;
            requestLocation(false);
        }

        // Listener hears of the connection only if a provider is enabled to supply fixes.
        if (redfinLocationListener != null && hasEnabledProvider()) {
            redfinLocationListener.onLocationClientConnected();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        String causeString;
        // Maps the ConnectionCallbacks cause codes to text for the log; any other code becomes
        // "Unknown!".
        switch (cause) {
            case CAUSE_SERVICE_DISCONNECTED:
                causeString = "Service Disconnected";
                break;

            case CAUSE_NETWORK_LOST:
                causeString = "Network Lost";
                break;

            default:
                causeString = "Unknown!";
                break;
        }

        String message = "LegacyRedfinForegroundLocationManager connection suspended! Cause: "
                + causeString;
        Logger.exception(LOG_TAG, message);
        Logger.w(LOG_TAG, message);

        // A suspension is reported to the listener the same way as a failed connection.
        if (redfinLocationListener != null) {
            redfinLocationListener.onLocationClientFailure();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Logger.w(LOG_TAG, "Location client failed to connect - " + result.getErrorCode());

        if (redfinLocationListener != null) {
            redfinLocationListener.onLocationClientFailure();
        }
    }

    public DialogFragment getLocationErrorDialog(
            LocationErrorDialogFragment.LocationErrorDialogListener listener) {
        LocationErrorDialogFragment dialogFragment;
        int title;
        int message;
        boolean showSettingsButton;

        // No provider: disabled message with a settings button. Network enabled: timeout message,
        // no button. Only GPS enabled: network-disabled message with a settings button.
        if (!hasEnabledProvider()) {
            title = R.string.location_disabled_dialog_title;
            message = R.string.location_disabled_message;
            showSettingsButton = true;
        } else {
            boolean networkProviderEnabled = isNetworkProviderEnabled();
            title = R.string.location_error_dialog_title;
            message = networkProviderEnabled ?
                R.string.location_timeout_failure : R.string.location_timeout_network_disabled;
            showSettingsButton = !networkProviderEnabled;
        }

        dialogFragment = LocationErrorDialogFragment.newInstance(title, message, showSettingsButton);
        dialogFragment.setOnFinishListener(listener);
        return dialogFragment;
    }

    public boolean hasLocationPermission() {
        // Checked against the application context, so it works without a current activity.
        return locationPermissionManager.permissionIsGranted(application);
    }

    public boolean locationPermissionHasBeenDenied() {
        // Without a live activity the answer is false, as the check needs an activity.
        if (currentActivityRef != null && currentActivityRef.get() != null) {
            return locationPermissionManager.permissionHasBeenPreviouslyDenied(currentActivityRef.get());
        }

        return false;
    }


    /**
     * Both callers in this class pass false, so the non-forced requestPermissions path is the one
     * used; nothing is requested when there is no live activity.
     */
    private void requestLocation(boolean forceRequest) {
        if (hasLocationPermission()) {
            try {
                // Request location updates using Google Api
                LocationServices.FusedLocationApi
                        .requestLocationUpdates(googleApiClient, getLocationRequest(), this);
            } catch (SecurityException ex) {
                // Either the user has denied us the permission or else they're using the compiler
                // and the permission hasn't been enabled for this install yet.
                logPermissionChecks(ex);
            }
        } else if (currentActivityRef != null && currentActivityRef.get() != null) {
            if (forceRequest) {
                locationPermissionManager.forceRequestPermission(currentActivityRef.get());
            } else {
                locationPermissionManager.requestPermissions(currentActivityRef.get());
            }
        }
    }

    public void logPermissionChecks(SecurityException ex) {
        // Records which of the coarse and fine permissions are granted alongside the exception, to
        // show why the location call threw.
        boolean hasCoarse = ContextCompat.checkSelfPermission(application,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean hasFine = ContextCompat.checkSelfPermission(application,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        Logger.d(LOG_TAG, "Context is: " + application);
        Logger.d(LOG_TAG, "Coarse location permission is: " + hasCoarse);
        Logger.d(LOG_TAG, "Fine location permission is: " + hasFine);
        Logger.exception(ex);
    }

    /**
     * Forwards the result of a permission request to the permission manager.
     *
     * @param requestCode  - Calling code on response.
     * @param permissions  - array of all permissions the system handled in this request.
     * @param grantResults - result of permissions requested
     */
    public void handlePermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        locationPermissionManager.handlePermissionResult(requestCode, permissions, grantResults);
    }


    /**
     * Set reference to current activity
     */
    public void setCurrentActivity(Activity activity) {
        // A weak reference lets the activity be collected; each user checks get() for null before
        // using it.
        currentActivityRef = new WeakReference<>(activity);
    }

    /**
     * Remove reference to current activity
     */
    public void removeCurrentActivity() {
        currentActivityRef = null;
    }

    public boolean shouldRequestPermissions() {
        return locationPermissionManager.shouldRequestPermissions();
    }
}
