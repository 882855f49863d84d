/*
 * Wraps the tour list response, with Gson mapping the JSON key data to tourList.
 */
package com.garraro.android.model.tours;

import com.google.gson.annotations.SerializedName;

public class TourListSearchResult {

	@SerializedName("data")
	private TourListResult tourList;

	public TourListResult getTourList() {
		return tourList;
	}
}
