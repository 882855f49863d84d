/*
 * Reverse-geocodes one latitude/longitude pair on a background thread with the platform Geocoder,
 * yielding the first matching Address or null.
 */
package com.garraro.android.task;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.garraro.android.logging.Logger;
import com.garraro.android.task.core.AbstractParallelAsyncTask;
import com.garraro.android.task.core.Callback;

import java.util.List;

/**
 * Given a latitude and longitude, returns the address of the location.
 */
@Deprecated
public class LocationGeocodingTask extends AbstractParallelAsyncTask<Address> {
	private final double latitude;
	private final double longitude;
	
	public LocationGeocodingTask(final Context context, final double latitude, final double longitude, final Callback<Address> callback) {
		super(context, callback);
		
		this.latitude = latitude;
		this.longitude = longitude;
	}

	@Override
	public Address call() throws Exception {
		// A coordinate of exactly 0.0 on either axis is treated as unset. A point such as (47.6,
		// 0.0) is logged and returns null without querying the Geocoder.
		if ((this.latitude == 0.0) || (this.longitude == 0.0)) {
			Logger.w("redfin", "Attempting to geocode location with latitude = " + this.latitude + ", longitude = " + this.longitude + ". Returning null instead.");
            return null;
		}

        // Requests at most one result. A null or empty list falls through to the warning and a
        // null result.
        final List<Address> addressList = new Geocoder(getContext()).getFromLocation(this.latitude, this.longitude, 1);
        
        if ((addressList != null) && (addressList.size() > 0))
        	return addressList.get(0);
        
        Logger.w("redfin", "Could not geocode address for latitude = " + this.latitude + ", longitude = " + this.longitude);
		return null;
	}
}
