package com.garraro.android.model.view;

import com.google.android.gms.maps.model.LatLngBounds;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.map.HomeMarker;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

/**
 * Interface to the SRP map. Allows access to the raw data backing the map,
 * what the map is displaying, and some utility methods.
 */
public interface SearchResultMap {

    /**
     * Returns a list of markers that are corresponding with IHome objects that are currently
     * displayed within the viewport of the map.
     * @return Maybe<List<HomeMarker>> of markers that are currently displayed on map
     */
    Maybe<List<HomeMarker>> getVisibleMarkers();

    /**
     * returns the currently selected marker, or null if there isn't one selected
     * @return the currently selected HomeMarker
     */
    HomeMarker getSelectedMarker();

    /**
     * Returns the LatLngBounds of the currently displayed map viewport. The map might not have
     * finished initialization before returning this, and in this case, a null value will be returned.
     * It's worth noting that triggering this method before onMapReady may result in a null viewport if
     * the map hasn't initialized its viewport yet. Generally, this shouldn't be an issue though, as the
     * time between onMapReady and other methods being triggered allow for the map to be initialized & ready
     * to present the viewport.
     * @return LatLngBounds of the currently displayed map viewport or null if unavailable.
     */
    LatLngBounds getCurrentViewportBounds();

    /**
     * @return the underlying data backing the visible markers on the map
     */
    List<IHome> getBackingData();
}
