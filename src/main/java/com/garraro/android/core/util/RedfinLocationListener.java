/*
 * Callbacks for a location client: connected, failure and timeout notices, and location updates
 * whose handler returns a boolean.
 */
package com.garraro.android.core.util;

import android.location.Location;

public interface RedfinLocationListener {

    public void onLocationClientConnected();
    public void onLocationClientFailure();
    public void onLocationTimeout();

    public boolean handleOnLocationChanged(Location location);
}
