/*
 * Read-only pairing of a display level and a URL string. There are no setters, so both fields
 * start as null.
 */
package com.garraro.android.model.homes.propertyHistory;

import com.garraro.android.core.model.DisplayLevel;

public class PriceEstimatesInfo {

	private DisplayLevel displayLevel;
	private String priceHomeUrl;
	
	public DisplayLevel getDisplayLevel() {
		return displayLevel;
	}

	public String getPriceHomeUrl() {
		return priceHomeUrl;
	}
}
