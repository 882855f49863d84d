package com.garraro.android.model.tours;

import com.garraro.android.core.model.homes.CorgiHome;

import java.util.List;

/**
 * Holds the on- and off-market items of a cart search, before the individual
 * lists are converted into a {@link com.garraro.android.model.tours.old.Cart} object.
 */
public class CartSearchResult {

	/**
	 * Either list may be null. The Cart constructor calls addAll on both, which throws on null.
	 */
	private List<CorgiHome> offMarketItems;
	private List<CorgiHome> onMarketItems;
	
	public List<CorgiHome> getOffMarketItems() {
		return offMarketItems;
	}
	public List<CorgiHome> getOnMarketItems() {
		return onMarketItems;
	}
}
