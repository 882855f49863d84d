package com.garraro.android.model;

import android.location.Location;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds homes split into on-market and off-market lists. There is no setter for moreResults here.
 */
public class NotePhotoSearchResult extends AbstractMappableHomeResult<SearchResultHome> implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean moreResults;
    private List<SearchResultHome> onMarket;
    private List<SearchResultHome> offMarket;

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
     * Built once, then cached. Later calls ignore their location and access level. Unlike
     * HomeSearchResult, a comparator exception propagates, but sortedResults is already assigned,
     * so the next call returns that array unsorted or partly sorted.
     */
    @Override
    public SearchResultHome[] getResults(Location currentLocation, AccessLevel userAccessLevel) {
        if (sortedResults == null) {
            // An empty array is cached only when both lists are null. If just one is null,
            // getSearchResults skips it.
            if (offMarket == null && onMarket == null) {
                sortedResults = new SearchResultHome[0];
            } else {
                List<SearchResultHome> allHomes = getSearchResults();
                sortedResults = allHomes.toArray(new SearchResultHome[allHomes.size()]);
                if (reverseSort) {
                    Arrays.sort(sortedResults, sortMethod.getReverseComparator(currentLocation, userAccessLevel));
                }
                else {
                    Arrays.sort(sortedResults, sortMethod.getComparator(currentLocation, userAccessLevel));
                }
            }
        }
        return sortedResults;
    }

    /**
     * Returns a new list each time, with on-market homes first. The later sort decides the final
     * order.
     */
    private List<SearchResultHome> getSearchResults() {
        List<SearchResultHome> allHomes = new ArrayList<SearchResultHome>();
        if (onMarket != null) {
            allHomes.addAll(onMarket);
        }
        if (offMarket != null) {
            allHomes.addAll(offMarket);
        }
        return allHomes;
    }

    @Override
    protected SearchResultHome[] buildArray(int size) {
        return new SearchResultHome [size];
    }

    public boolean hasMoreResults() {
        return moreResults;
    }
}
