/*
 * Wraps one page of home search results together with the query string for the next page, an
 * out-of-area flag and a region to map. getResults sorts the list once, using the inherited
 * sortMethod and reverseSort, and caches the array in the inherited sortedResults; later calls
 * return that cached array.
 */
package com.garraro.android.model;

import android.location.Location;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class HomeSearchResult extends AbstractMappableHomeResult<SearchResultHome> implements Serializable {
	private static final long serialVersionUID = 1L;

	private String next_page_qs;
	private List<SearchResultHome> search_result;
	private boolean outOfArea = false;
	/**
	 * Marked transient, so a deserialized result has a null region until setRegionToMap is called
	 * again.
	 */
	private transient Region region;

	public List<SearchResultHome> getSearchResults() {
		return search_result;
	}

	@Override
    public SearchResultHome[] getResults(Location currentLocation, AccessLevel userAccessLevel) {
		// The cache test is only whether the array is null. Once built, the array is returned even
		// if a later call passes a different currentLocation or userAccessLevel.
		if(sortedResults == null)
		{
			// With no list, an empty array is cached, so getResults never returns null.
			if(search_result != null)
			{
			    sortedResults = search_result.toArray(new SearchResultHome[search_result.size()]);
			    try {
    				if(reverseSort)
    					Arrays.sort(sortedResults, sortMethod.getReverseComparator(currentLocation, userAccessLevel));
    				else
    					Arrays.sort(sortedResults, sortMethod.getComparator(currentLocation, userAccessLevel));
                } catch (Exception e) {
                    // A comparator failure is logged and reported rather than thrown. The array is
                    // still cached and returned in whatever order the sort left it.
                    Log.e("redfin", "Error sorting with method " + sortMethod, e);
                    Crashlytics.logException(e);
                }
			}
			else
			    sortedResults = new SearchResultHome[0];
		}
		return sortedResults;
	}

	public void setResults(List<SearchResultHome> search_result) {
		this.search_result = search_result;
	}

	public String getNextPageQs() {
		return next_page_qs;
	}

	/**
	 * One-way: nothing here resets the flag to false.
	 */
	public void setOutOfArea() {
		outOfArea = true;
	}

	public boolean isOutOfArea() {
		return outOfArea;
	}

    public void setNextPageQs(String next_page_qs) {
        this.next_page_qs = next_page_qs;
    }

    /**
     * Indexes the unsorted list, not the sorted array from getResults. An out-of-range pos throws
     * from List.get.
     */
    public SearchResultHome get(int pos) {
        return search_result == null ? null : search_result.get(pos);
    }

    @Override
    public Region getRegionToMap() {
        return region;
    }

    @Override
    protected SearchResultHome[] buildArray(int size) {
        return new SearchResultHome [size];
    }

    public void setRegionToMap(Region r) {
        region = r;
    }

}
