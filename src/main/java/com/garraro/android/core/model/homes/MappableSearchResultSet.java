package com.garraro.android.core.model.homes;

import android.location.Location;

import com.google.android.gms.maps.model.LatLngBounds;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.Region;
import com.garraro.android.core.model.SearchResultSortMethod;
import com.garraro.android.core.model.map.HomeMarker;
import com.garraro.android.domain.model.home.MappableSearchResult;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

/**
 * A set of results that can be mapped, along with the map state kept for them: bounds, region,
 * root marker and sort order.
 */
public interface MappableSearchResultSet<T extends MappableSearchResult> {

    /**
     * Location and login may both be null. Implementations must still return a list.
     */
    List<T> getResults(@Nullable Location currentLocation, @Nullable Login login);

    List<T> getResultsToMap(@Nullable Login login);

    /**
     * Gets the last set of results that were visible in the map pane.
     */
    List<T> getLastVisibleResults(@Nullable Location currentLocation, @Nullable Login login);

    /**
     * Null is accepted here.
     */
    void setLastVisibleMarkers(@Nullable Collection<HomeMarker> lastVisibleMarkers);

    /**
     * @return The display Bounds for the map search result.
     * Which is the area in which we should display all the results(markers)
     */
    @Nullable
    LatLngBounds getResultDisplayBounds();

    /**
     * Sets the display bounds.
     */
    void setResultDisplayBounds(LatLngBounds resultDisplayBounds);

    boolean isOutOfArea();

    @Nullable
    Region getRegionToMap();

    void setRegionToMap(@Nullable Region regionToMap);

    @Nullable
    HomeMarker getRootHomeOverlay();

    void setRootHomeOverlay(HomeMarker rootHomeOverlay);

    /**
     * The sort method and the reverse flag are set together. isReverseSort reads back the flag
     * given here.
     */
    void setSortMethod(SearchResultSortMethod sortMethod, boolean reverseSort);

    boolean isReverseSort();

    boolean isViewportTooLarge();

    /**
     * May return null, so check before sorting. Like the result getters, it takes a nullable
     * location and login.
     */
    @Nullable
    Comparator<IHome> getComparator(@Nullable Location currentLocation, @Nullable Login login);
}
