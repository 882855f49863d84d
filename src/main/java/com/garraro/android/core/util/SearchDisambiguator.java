/*
 * Receives the outcome of a search that has been resolved into one result: a region (with its
 * request type and whether it was the first request), a single home, nothing found, a geocoder
 * fallback, or an out-of-area query.
 */
package com.garraro.android.core.util;

import com.garraro.android.core.model.Region;
import com.garraro.android.core.model.SearchGeoResult;
import com.garraro.android.core.model.SearchRequestType;
import com.garraro.android.core.model.homes.GISHomeSearchResult;

public interface SearchDisambiguator {
    void handleDisambiguatedRegion(Region region, SearchRequestType requestType, boolean isFirstRequest);
    void handleDisambiguatedHome(GISHomeSearchResult homeSearchResult, String query);
    void handleLocationNotFound(String searchString);
    void handleGeocoderFallbackResult(SearchGeoResult searchGeoResult);
    /**
     * The out-of-area case carries the supported states text, a home count that may be null, and
     * two flags for in-area-only homes and agent status.
     */
    void handleOutOfArea(String searchString, String statesList, Integer homesCount, boolean inAreaHomesOnly, boolean passedAgent);
}
