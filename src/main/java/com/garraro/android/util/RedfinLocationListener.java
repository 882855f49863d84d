package com.garraro.android.util;

import android.location.Location;

/**
 * Callbacks for a location client's lifecycle: connection, timeout, failure, and each location
 * update.
 */
public
interface RedfinLocationListener {
    /**
     * Called when the location client has taken too long to connect.
     */
    void onLocationTimeout();

    /**
     * Called when the location client has connected.
     */
    void onLocationClientConnected();

    boolean handleOnLocationChanged(Location location);

    /**
     * Called when the location client fails to connect.
     */
    void onLocationClientFailure();
}
