/*
 * Reverse-geocodes one latitude/longitude pair into an Address as a background task, passing the
 * result to the callback given at construction. call returns null when either coordinate is zero
 * or the Geocoder finds no match, logging a warning in both cases.
 */
package com.garraro.android.core.task;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.garraro.android.core.task.core.AbstractParallelAsyncTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.logging.Logger;

import java.util.List;

@Deprecated
public class LocationGeocodingTask extends AbstractParallelAsyncTask<Address> {

	private final double latitude;
	private final double longitude;

	public LocationGeocodingTask(Context context, double latitude, double longitude, Callback<Address> callback) {
		super(context, callback);
		this.latitude = latitude;
		this.longitude = longitude;
	}

	@Override
	public Address call() throws Exception {
		// Either coordinate exactly 0 counts as unset, so (0, 47.6) returns null without a lookup.
		if (latitude == 0f || longitude == 0f) {
			Logger.w("redfin", "Attempting to geocode location with latitude = " + latitude+ ", longitude = " + longitude + ". Returning null instead.");
			return null;
		}

		Geocoder gc = new Geocoder(getContext());
		// At most one match is requested, and an IOException from the lookup propagates out of
		// call.
		List<Address> addresses = gc.getFromLocation(latitude , longitude, 1);
		if (addresses != null && addresses.size()> 0) {
			return addresses.get(0);
		} else {
			Logger.w("redfin", "Could not geocode address for latitude = "
					+ latitude + ", longitude = " + longitude);
			return null;
		}
	}

}
