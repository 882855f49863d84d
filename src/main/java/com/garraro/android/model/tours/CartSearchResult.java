package com.garraro.android.model.tours;

import com.garraro.android.model.SearchResultListing;
import com.garraro.android.model.SearchResultProperty;

import java.util.List;

/**
 * Holds the on- and off-market items of a cart search, before the individual
 * lists are converted into a {@link com.garraro.android.model.tours.old.Cart} object.
 */
public class CartSearchResult {

	/**
	 * Either list may be null. The Cart constructor calls addAll on both, which throws on null.
	 */
	private List<SearchResultProperty> offMarketItems;
	private List<SearchResultListing> onMarketItems;
	
	public List<SearchResultProperty> getOffMarketItems() {
		return offMarketItems;
	}
	public List<SearchResultListing> getOnMarketItems() {
		return onMarketItems;
	}
}
