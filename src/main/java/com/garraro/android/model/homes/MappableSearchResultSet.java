/*
 * Contract for a set of search results that can be drawn on a map, typed by the kind of
 * MappableSearchResult it holds. It groups the region to map, the result lists, the root marker,
 * the last visible markers, the display bounds and the sort settings. setSortMethod stores the
 * settings that isReverseSort reads and that getComparator turns into a Comparator. The location
 * and login arguments are nullable qualifiers on the result and comparator getters.
 */
package com.garraro.android.model.homes;

import android.location.Location;

import com.google.android.gms.maps.model.LatLngBounds;
import com.garraro.android.domain.model.home.MappableSearchResult;
import com.garraro.android.model.Login;
import com.garraro.android.model.Region;
import com.garraro.android.model.SearchResultSortMethod;
import com.garraro.android.model.map.HomeMarker;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

public interface MappableSearchResultSet<T extends MappableSearchResult> {

    // Location properties:

    @Nullable Region getRegionToMap();

    void setRegionToMap(@Nullable Region region);


    // Search results:

    List<T> getResults(@Nullable Location lastKnownLocation, @Nullable Login login);

    List<T> getLastVisibleResults(@Nullable Location lastKnownLocation, @Nullable Login login);

    List<T> getResultsToMap(@Nullable Login login);


    // Markers:

    @Nullable HomeMarker getRootHomeOverlay();

    void setLastVisibleMarkers(@Nullable Collection<HomeMarker> lastVisibleMarkers);

    @Nullable LatLngBounds getResultDisplayBounds();


    // Sort properties:

    boolean isReverseSort();

    /**
     * The sort method and the reverse flag are set together in one call; isReverseSort reads the
     * flag back.
     */
    void setSortMethod(SearchResultSortMethod sortMethod, boolean reverseSort);


    // Helpers:

    boolean isOutOfArea();

    boolean isViewportTooLarge();

    // Get comparator for current sorting properties;

    @Nullable Comparator<IHome> getComparator(@Nullable Location lastKnownLocationQualifier, @Nullable Login loginQualifier);

    void setRootHomeOverlay(HomeMarker rootHomeOverlay);

    void setResultDisplayBounds(LatLngBounds entireAreaRegionBound);

}
