/*
 * Result of modifying a tour: a boxed cancelled flag, which may be null, and the updated
 * TourRequest.
 */
package com.garraro.android.model.tours;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TourModifyActionResult implements Serializable {

	@SerializedName("cancelled")
	private Boolean cancelled;

	private TourRequest updatedTourResult;

	public Boolean getCancelled() {
		return cancelled;
	}

	public TourRequest getUpdatedTourResult() {
		return updatedTourResult;
	}

}
