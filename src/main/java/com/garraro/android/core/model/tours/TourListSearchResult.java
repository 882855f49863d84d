/*
 * Unwraps a JSON response whose data member holds the TourListResult.
 */
package com.garraro.android.core.model.tours;

import com.google.gson.annotations.SerializedName;

public class TourListSearchResult {

	@SerializedName("data")
	private TourListResult tourList;

	public TourListResult getTourList() {
		return tourList;
	}
}
