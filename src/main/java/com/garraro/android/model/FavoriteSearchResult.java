package com.garraro.android.model;

import android.location.Location;

import com.garraro.android.core.model.AbstractMappableHomeResultSet;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.SearchResultSortMethod;
import com.garraro.android.core.model.homes.CorgiHome;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Favorite homes split into on- and off-market lists, merged into one cached sorted list.
 */
public class FavoriteSearchResult extends AbstractMappableHomeResultSet<CorgiHome> implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<CorgiHome> offMarketAntiFavorites;
	private List<CorgiHome> onMarketAntiFavorites;
	private List<CorgiHome> onMarket;
	private List<CorgiHome> offMarket;
	
	public FavoriteSearchResult() {
		super();
		
		// Sorts by favorite date unless the sort method is changed.
		setSortMethod(SearchResultSortMethod.FAV_DATE, false);
	}
	
	public List<CorgiHome> getOffMarketAntiFavorites() {
		return offMarketAntiFavorites;
	}
	
	public void setOffMarketAntiFavorites(
			List<CorgiHome> offMarketAntiFavorites) {
		this.offMarketAntiFavorites = offMarketAntiFavorites;
	}
	
	public List<CorgiHome> getOnMarketAntiFavorites() {
		return onMarketAntiFavorites;
	}
	
	public void setOnMarketAntiFavorites(
			List<CorgiHome> onMarketAntiFavorites) {
		this.onMarketAntiFavorites = onMarketAntiFavorites;
	}
	
	public List<CorgiHome> getOnMarket() {
		return onMarket;
	}
	
	public void setOnMarket(List<CorgiHome> onMarket) {
		this.onMarket = onMarket;
	}
	
	public List<CorgiHome> getOffMarket() {
		return offMarket;
	}
	
	public void setOffMarket(List<CorgiHome> offMarket) {
		this.offMarket = offMarket;
	}
	
	/**
	 * Call after changing any list or the sort settings; otherwise getResults keeps returning the
	 * stale cached list.
	 */
	public void clearSortedResults() {
		setSortedResults(new ArrayList<CorgiHome>());
		setMappableHomes(new ArrayList<CorgiHome>());
	}
	
	@Override
	public List<CorgiHome> getResults(Location currentLocation, Login login) {
		// The list is cached, so the location and login only affect the first call after
		// clearing.
		if (getSortedResults().isEmpty()) {
			// With no on-market list the result is empty, even if off-market homes exist.
			if (this.onMarket != null) {
				// Copies the list so that sorting never reorders onMarket itself.
				List<CorgiHome> results = new ArrayList<CorgiHome>(this.onMarket);														
				
				// offMarket must be non-null whenever onMarket is, because addAll throws
				// NullPointerException on null.
				if (this.shouldSortOffMarket()) {
					results.addAll(this.offMarket);
				}
				
				if (isReverseSort()) {
					Collections.sort(results, getSortMethod().getReverseComparator(currentLocation, login));
				}
				else {
					Collections.sort(results, getSortMethod().getComparator(currentLocation, login));
				}
				
				// With days-on-Redfin sorting, off-market homes go after the sorted on-market
				// homes, in their given order.
				if (!this.shouldSortOffMarket()) {
					results.addAll(this.offMarket);
				}
				
				setSortedResults(results);
			}
		}
		
		return getSortedResults();
	}
	
	/**
	 * False only for the days-on-Redfin sort.
	 */
	private Boolean shouldSortOffMarket() {
		return getSortMethod() != SearchResultSortMethod.TIME_ON_REDFIN;
	}

	/**
	 * As the base does. The raw parameter overrides both the interface's form and the Kotlin
	 * base's (whose parameter compiles to Collection<? extends HomeMarker>).
	 */
	@Override
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void setLastVisibleMarkers(Collection lastVisibleMarkers) {
		setLastVisibleHomeMarkers(lastVisibleMarkers);
		setLastVisibleResults(new ArrayList<CorgiHome>());
	}
}
