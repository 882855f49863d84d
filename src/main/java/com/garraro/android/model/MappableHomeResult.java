/*
 * Declares a set of homes that can be sorted, read for the list and the map, and tied to a region,
 * an out-of-area flag and a root home marker.
 */
package com.garraro.android.model;

import android.location.Location;

import com.garraro.android.model.map.HomeMarker;

public interface MappableHomeResult<T extends IHome> {
    public T[] getResults(Location currentLocation, AccessLevel userAccessLevel);

    public void setSortMethod(SearchResultSortMethod method, boolean reverse);

    public T[] getHomesToMap(AccessLevel userAccessLevel);

    public Region getRegionToMap();

    public boolean isOutOfArea();

    public HomeMarker getRootHomeOverlay();

    public void setRootHomeOverlay(HomeMarker homeMarker);
}
