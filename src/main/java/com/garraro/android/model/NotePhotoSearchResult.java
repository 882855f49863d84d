/*
 * Merges a search's on-market and off-market homes into one list and sorts it on first read,
 * storing it in the base result set's sorted-results slot. The sort uses the base's sort method
 * and reverse flag together with the caller's location and login. setLastVisibleMarkers replaces
 * the remembered markers and clears the remembered visible results.
 */
package com.garraro.android.model;

import android.location.Location;

import com.garraro.android.core.model.AbstractMappableHomeResultSet;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.homes.CorgiHome;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class NotePhotoSearchResult extends AbstractMappableHomeResultSet<CorgiHome> implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean moreResults;
    private List<CorgiHome> onMarket;
    private List<CorgiHome> offMarket;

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

    @Override
    public List<CorgiHome> getResults(Location currentLocation, Login login) {
        // An empty sorted list is treated as not yet built. So when both lists are non-null but
        // empty, the merge and sort run again on every call.
        if (getSortedResults().isEmpty()) {
            // If just one list is null, getSearchResults skips it.
            if (offMarket != null || onMarket != null) {
                List<CorgiHome> sortedResults = getSearchResults();
                // The list is stored before it is sorted. Collections.sort works in place on that
                // same object, so the stored list ends up sorted.
                setSortedResults(sortedResults);
                if (isReverseSort()) {
                    // Collections.sort is stable, so homes that compare equal keep the merge
                    // order, with on-market homes before off-market ones.
                    Collections.sort(sortedResults, getSortMethod().getReverseComparator(currentLocation, login));
                }
                else {
                    Collections.sort(sortedResults, getSortMethod().getComparator(currentLocation, login));
                }
            }
        }
        return getSortedResults();
    }

    private List<CorgiHome> getSearchResults() {
        List<CorgiHome> allHomes = new ArrayList<CorgiHome>();
        if (onMarket != null) {
            allHomes.addAll(onMarket);
        }
        if (offMarket != null) {
            allHomes.addAll(offMarket);
        }
        return allHomes;
    }

    /**
     * As the base does. The raw parameter overrides both the interface's form and the Kotlin
     * base's (whose parameter compiles to Collection<? extends HomeMarker>).
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setLastVisibleMarkers(Collection lastVisibleMarkers) {
        setLastVisibleHomeMarkers(lastVisibleMarkers);
        // A fresh empty list, so results from an earlier marker set are not carried over.
        setLastVisibleResults(new ArrayList<CorgiHome>());
    }

    public boolean hasMoreResults() {
        return moreResults;
    }
}
