package com.garraro.android.model;

import android.location.Location;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Favorite homes split into on- and off-market lists, merged into one cached sorted array.
 */
public class FavoriteSearchResult extends AbstractMappableHomeResult<SearchResultHome> implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<SearchResultHome> offMarketAntiFavorites;
	private List<SearchResultHome> onMarketAntiFavorites;
	private List<SearchResultHome> onMarket;
	private List<SearchResultHome> offMarket;
	
	public FavoriteSearchResult() {
		super();
		
		// Sorts by favorite date unless the sort method is changed.
		this.sortMethod = SearchResultSortMethod.FAV_DATE;
	}
	
	public List<SearchResultHome> getOffMarketAntiFavorites() {
		return offMarketAntiFavorites;
	}
	
	public void setOffMarketAntiFavorites(
			List<SearchResultHome> offMarketAntiFavorites) {
		this.offMarketAntiFavorites = offMarketAntiFavorites;
	}
	
	public List<SearchResultHome> getOnMarketAntiFavorites() {
		return onMarketAntiFavorites;
	}
	
	public void setOnMarketAntiFavorites(
			List<SearchResultHome> onMarketAntiFavorites) {
		this.onMarketAntiFavorites = onMarketAntiFavorites;
	}
	
	public List<SearchResultHome> getOnMarket() {
		return onMarket;
	}
	
	public void setOnMarket(List<SearchResultHome> onMarket) {
		this.onMarket = onMarket;
	}
	
	public List<SearchResultHome> getOffMarket() {
		return offMarket;
	}
	
	public void setOffMarket(List<SearchResultHome> offMarket) {
		this.offMarket = offMarket;
	}
	
	/**
	 * Call after changing any list or the sort settings; otherwise getResults keeps returning the
	 * stale cached array.
	 */
	public void clearSortedResults() {
		this.sortedResults = null;
		this.mappableHomes = null;
	}
	
	@Override
	public SearchResultHome[] getResults(Location currentLocation, AccessLevel userAccessLevel) {
		// The array is cached, so the location and access level only affect the first call after
		// clearing.
		if (this.sortedResults == null) {
			// With no on-market list the result is empty, even if off-market homes exist.
			if (this.onMarket != null) {
				// Copies the list so that sorting never reorders onMarket itself.
				List<SearchResultHome> results = new ArrayList<SearchResultHome>(this.onMarket);														
				
				// offMarket must be non-null whenever onMarket is, because addAll throws
				// NullPointerException on null.
				if (this.shouldSortOffMarket()) {
					results.addAll(this.offMarket);
				}
				
				if (this.reverseSort) {
					Collections.sort(results, this.sortMethod.getReverseComparator(currentLocation, userAccessLevel));
				}
				else {
					Collections.sort(results, this.sortMethod.getComparator(currentLocation, userAccessLevel));
				}
				
				// With days-on-Redfin sorting, off-market homes go after the sorted on-market
				// homes, in their given order.
				if (!this.shouldSortOffMarket()) {
					results.addAll(this.offMarket);
				}
				
				sortedResults = results.toArray(new SearchResultHome[results.size()]);
			}
			else {
				sortedResults = new SearchResultHome[0];
			}
		}
		
		return this.sortedResults;
	}
	
	/**
	 * False only for the days-on-Redfin sort.
	 */
	private Boolean shouldSortOffMarket() {
		return this.sortMethod != SearchResultSortMethod.DAYS_ON_REDFIN;
	}

	@Override
	protected SearchResultHome[] buildArray(int size) {
		return new SearchResultHome[size];
	}
}
