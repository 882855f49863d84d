/*
 * Read-only view of a result map: backing homes, selected HomeMarker, viewport bounds, and visible
 * markers as an RxJava Maybe.
 */
package com.garraro.android.core.model.view;

import com.google.android.gms.maps.model.LatLngBounds;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.map.HomeMarker;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

public interface SearchResultMap {
    List<IHome> getBackingData();
    Maybe<List<HomeMarker>> getVisibleMarkers();
    HomeMarker getSelectedMarker();
    LatLngBounds getCurrentViewportBounds();
}
