package com.garraro.android.util;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.location.LocationClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.garraro.android.R;
import com.garraro.android.fragment.dialog.LocationErrorDialogFragment;
import com.garraro.android.model.AppState;

import java.util.concurrent.TimeUnit;

/**
 * The RedfinLocationManager class is responsible for interfacing with the Google Play Services
 * location client
 */
@Singleton
public class RedfinLocationManager implements LocationListener, GooglePlayServicesClient.ConnectionCallbacks,
        GooglePlayServicesClient.OnConnectionFailedListener {

    /**
     * Fastest Update Interval in milliseconds
     */
    private final static long FASTEST_UPDATE_INTERVAL_MS = TimeUnit.SECONDS.toMillis(1);
    /**
     * Update Interval in milliseconds
     */
    private final static long UPDATE_INTERVAL_MS = TimeUnit.SECONDS.toMillis(5);
    /**
     * Duration in which the request will expire in milliseconds
     */
    private final static long EXPIRATION_TIME_MS = TimeUnit.SECONDS.toMillis(15);
    /**
     * The amount of time (in milliseconds) to wait between location updates
     */
    public static final long MIN_REFRESH_TIME_IN_MS = 5000L;
    /**
     * The amount of distance (in meters) to notify after location updates
     */
    private static final float MIN_DISTANCE_IN_METERS = 100.0f;
    /**
     * Constants for use with dialogs
     */
    public static final String ERROR_DIALOG_TAG = "errorDialog";

    /**
     * The location provider reported by mock locations
     */
    private static final String MOCK_LOCATION_PROVIDER = "gps";

    /**
     * The default accuracy for mock locations
     */
    private static final float MOCK_LOCATION_ACCURACY = 30.0f;

    private static final String LOG_TAG = "redfin-location";

    private final AppState appState;
    private final Application application;

    private LocationClient locationClient;
    private LocationManager locationManager;

    private LocationRequest locationRequest;

    private RedfinLocationListener redfinLocationListener;

    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs this singleton.
     */
    private final Handler handler = new Handler();

    /**
     * Remembers a request made before the client connected, so onConnected can fulfil it.
     * removeUpdates clears it.
     */
    private boolean updatesRequested;

    /**
     * Runnable to call {@link RedfinLocationListener#onLocationTimeout()} when a location
     * request times out
     */
    private final Runnable locationTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // A timeout is reported only if the client is still connected and no location is
            // available. A custom location counts as available, so it suppresses the timeout.
            if (locationClient != null && locationClient.isConnected() && getPriorityLocation() == null) {
                Log.w(LOG_TAG, "Timed out searching for location");

                if (redfinLocationListener != null) {
                    redfinLocationListener.onLocationTimeout();
                }
            }
        }
    };

    /**
     * Class constructor
     * @param appState App state object to check for mock locations
     * @param application  Android application object to create the location client
     */
    @Inject
    public RedfinLocationManager(AppState appState, Application application) {
        this.appState = appState;
        this.application = application;
        // One client for the whole app, because the class is a singleton. This object receives
        // both its connection callbacks and its failures.
        locationClient = new LocationClient(application, this, this);
        locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Sets a redfinLocationListener and immediately notifies it if the location client is connected
     *
     * @param redfinLocationListener Listener to be set
     */
    public void connectListener(RedfinLocationListener redfinLocationListener) {
        // Only one listener is held, and setting one replaces the previous. The immediate call
        // lets a listener that arrives after connection still get onLocationClientConnected.
        this.redfinLocationListener = redfinLocationListener;
        if (this.redfinLocationListener != null && locationClient != null && locationClient.isConnected()) {
            this.redfinLocationListener.onLocationClientConnected();
        }
    }

    /**
     * Removes this listener if the provided redfinLocationListener matches the current one
     *
     * @param redfinLocationListener Listener to be removed
     */
    public void disconnectListener(RedfinLocationListener redfinLocationListener) {
        // Identity check, so an older listener cannot remove a newer one.
        if (this.redfinLocationListener == redfinLocationListener) {
            this.redfinLocationListener = null;
        }
    }

    /**
     * Override {@link LocationListener#onLocationChanged(Location)} to forward location updates to
     * the current {@link RedfinLocationListener}
     *
     * @param location  Updated location
     */
    @Override
    public void onLocationChanged(Location location) {
        Log.d(LOG_TAG, "got a location change with provider: " + location.getProvider());
        // Any update cancels the pending timeout, even when it is not forwarded below.
        handler.removeCallbacks(locationTimeoutRunnable);
        // While a custom location is set, device updates are dropped. Callers get the custom one
        // from getPriorityLocation.
        if (!hasCustomLocation()) {
            if (redfinLocationListener != null) {
                redfinLocationListener.handleOnLocationChanged(location);
            }
        }
    }

    /**
     * Checks if the location client is connected
     *
     * @return {@code true} if the location client is connected
     */
    public boolean isConnected() {
        return locationClient != null && locationClient.isConnected();
    }

    /**
     * Checks if a custom latitude and longitude are set in the app state
     *
     * @return {@code true} if a custom location is set
     */
    public boolean hasCustomLocation() {
        return appState != null && appState.getCustomLatitude() != null && appState.getCustomLongitude() != null;
    }

    /**
     * Checks if either GPS or network location providers are enabled
     *
     * @return {@code true} if either location provider is enabled
     */
    public boolean hasEnabledProvider() {
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        Log.d(LOG_TAG, "Enabled providers: gps = " + gpsEnabled + ", network = " + networkEnabled);
        return gpsEnabled || networkEnabled;
    }

    /**
     * Checks if the network location provider is enabled
     *
     * @return {@code true} if the network provider is enabled
     */
    public boolean isNetworkProviderEnabled() {
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Starts receiving Location updates, connecting the Google Play Services location client if is
     * not already connected
     */
    public synchronized void requestLocationUpdates() {
        /** Update flag to satisfy the request as soon as we connect */
        updatesRequested = true;
        // Three states: disconnected starts a connection, connected requests updates now, and
        // connecting waits for onConnected.
        if (!locationClient.isConnected() && !locationClient.isConnecting()) {
            Log.d(LOG_TAG, "Connecting location client");
            locationClient.connect();
        } else if (!locationClient.isConnecting()) {
            Log.d(LOG_TAG, "Requesting location updates");
            /** Add a callback to fail the request after {@link #EXPIRATION_TIME_MS} */
            handler.postDelayed(locationTimeoutRunnable, EXPIRATION_TIME_MS);

            // Each call posts another timeout. removeCallbacks removes all pending ones for this
            // runnable at once.
            locationClient.requestLocationUpdates(getLocationRequest(), this);
        } else {
            /**
             * if we are already connecting and here then our goal is accomplished,
             * location updates will be requested as soon as we connect.
             */
            Log.w(LOG_TAG, "Location client is still connecting");
        }
    }

    /**
     * Stops receiving Location updates
     */
    public synchronized void removeUpdates() {
        // Cleared first so a connection still in progress does not start updates in onConnected.
        updatesRequested = false;
        handler.removeCallbacks(locationTimeoutRunnable);
        if (locationClient.isConnected()) {
            locationClient.removeLocationUpdates(this);
        }
    }

    /**
     * Returns the custom location if one is set, otherwise the last known Location from the
     * location client.
     *
     * @return the custom {@link Location}, the last known {@link Location} if {@link #locationClient}
     * is connected, otherwise {@code null}
     */
    public Location getPriorityLocation() {
        Location result;
        if (hasCustomLocation()) {
            /** Use the custom location from the app state */
            result = new Location(MOCK_LOCATION_PROVIDER);
            result.setLatitude(appState.getCustomLatitude());
            result.setLongitude(appState.getCustomLongitude());
            result.setAccuracy(MOCK_LOCATION_ACCURACY);
        } else {
            Location location = null;
            if (locationClient.isConnected()) {
                try {
                    location = locationClient.getLastLocation();
                } catch (IllegalStateException e) {
                    /** getLastLocation() may throw; log it and return null */
                    Log.e(LOG_TAG, "Error getting location. Returning null", e);
                    Crashlytics.logException(e);
                }
            }
            // Null when the client is not connected or getLastLocation threw.
            result = location;
        }
        return result;
    }

    /**
     * Creates a location request object with preferred configuration. The request is only created
     * if one does not already exist.
     *
     * @return  Request object containing the location request parameters
     */
    private LocationRequest getLocationRequest() {
        // Built once and reused: interval 5000 ms, fastest 1000 ms, smallest displacement 100 m,
        // balanced power priority.
        if (locationRequest == null) {
            locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            locationRequest.setInterval(UPDATE_INTERVAL_MS);
            locationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_MS);
            locationRequest.setSmallestDisplacement(MIN_DISTANCE_IN_METERS);
        }
        locationRequest.setExpirationDuration(EXPIRATION_TIME_MS);
        return locationRequest;
    }

    /**
     * Override {@link GooglePlayServicesClient.ConnectionCallbacks#onConnected(android.os.Bundle)} to
     * start requesting location updates
     *
     * @param dataBundle A {@link Bundle} containing information of the result of the connection
     */
    @Override
    public void onConnected(Bundle dataBundle) {
        Log.d(LOG_TAG, "Location client connected");
        // Fulfils a request made while disconnected or connecting, with the same 15000 ms timeout
        // as requestLocationUpdates.
        if (updatesRequested) {
            Log.d(LOG_TAG, "Requesting location updates");
            /** Add a callback to fail the request after {@link #EXPIRATION_TIME_MS} */
            handler.postDelayed(locationTimeoutRunnable, EXPIRATION_TIME_MS);

            locationClient.requestLocationUpdates(getLocationRequest(), this);
        }
        /** Check if a redfinLocationListener was provided */
        if (redfinLocationListener != null) {
            redfinLocationListener.onLocationClientConnected();
        }
    }

    /**
     * Override {@link GooglePlayServicesClient.ConnectionCallbacks#onDisconnected()}
     */
    @Override
    public void onDisconnected() {
        /** no-op */
    }

    /**
     * Log the error code from {@code connectionResult} and notify the current RedfinLocationListener
     *
     * @param connectionResult A {@link ConnectionResult} containing the error code
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // updatesRequested is left set, so a later successful connect still starts updates.
        Log.w(LOG_TAG, "Location client failed to connect - " + connectionResult.getErrorCode());
        if (redfinLocationListener != null) {
            redfinLocationListener.onLocationClientFailure();
        }
    }

    /**
     * Picks the message: no provider enabled gives the disabled text with settings; network
     * enabled gives the timeout text without settings; only GPS enabled gives the network-disabled
     * text with settings.
     */
    public DialogFragment getLocationErrorDialog(
            LocationErrorDialogFragment.LocationErrorDialogListener dialogListener)
    {
        int titleResId;
        int msgResId;
        boolean showSettings;
        if (!hasEnabledProvider()) {
            /** Location service is disabled entirely */
            showSettings = true;
            titleResId = R.string.location_disabled_dialog_title;
            msgResId = R.string.location_disabled_message;
        } else {
            if (isNetworkProviderEnabled()) {
                /** Providers are enabled, but the location request still failed */
                showSettings = false;
                titleResId = R.string.location_error_dialog_title;
                msgResId = R.string.location_timeout_failure;
            } else {
                /** Overall location service is enabled, but the network provider is disabled */
                showSettings = true;
                titleResId = R.string.location_error_dialog_title;
                msgResId = R.string.location_timeout_network_disabled;
            }
        }
        DialogFragment dialogFragment = LocationErrorDialogFragment.newInstance(titleResId, msgResId, showSettings);
        ((LocationErrorDialogFragment) dialogFragment).setOnFinishListener(dialogListener);
        return dialogFragment;
    }

}
