/*
 * Groups a location search's results into active listings, past sales, past-sale buildings and
 * regions; any of these lists may be null.
 */
package com.garraro.android.model;

import java.io.Serializable;
import java.util.List;

public class LocationSearchResult implements Serializable {

	private static final long serialVersionUID = -4649727098770250263L;

	private List<SearchResultListing> listings;
	private List<SearchResultProperty> pastSales;
	private List<SearchResultProperty> pastSalesBuildings;
	private List<Region> regions;

	/**
	 * @return the listings
	 */
	public List<SearchResultListing> getListings() {
		return listings;
	}

	public List<SearchResultProperty> getPastSales() {
		return this.pastSales;
	}

	public List<SearchResultProperty> getPastSalesBuildings() {
		return this.pastSalesBuildings;
	}

	public List<Region> getRegions() {
		return this.regions;
	}

	/**
	 * Counts homes across the three home lists, treating a null list as zero and leaving regions
	 * out. For example, 3 listings, null pastSales and 2 buildings give 5.
	 */
	public int getHomeCount() {
		int count = 0;
		if (this.listings != null)
			count += this.listings.size();

		if (this.pastSales != null)
			count += this.pastSales.size();

		if (this.pastSalesBuildings != null)
			count += this.pastSalesBuildings.size();

		return count;
	}

	/**
	 * Looks only at the two past-sale lists and returns true when either is non-null and
	 * non-empty; active listings do not count.
	 */
	public boolean hasPastSales() {
		boolean pastSalesPresent = this.pastSales != null && this.pastSales.size() > 0;
		boolean pastSalesBuildingsPresent = this.pastSalesBuildings != null && this.pastSalesBuildings.size() > 0;
		return pastSalesPresent || pastSalesBuildingsPresent;
	}

}
