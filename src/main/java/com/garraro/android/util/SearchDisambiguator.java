/*
 * Callbacks for the outcomes of resolving a searched location: nothing found, out of area with a
 * suggested alternative, a single home, a region (with whether disambiguation was canceled), or a
 * geocoder fallback result.
 */
package com.garraro.android.util;

import com.garraro.android.model.Region;
import com.garraro.android.model.SearchGeoResult;
import com.garraro.android.model.SearchRequestType;
import com.garraro.android.model.homes.GISHomeSearchResult;

public interface SearchDisambiguator {

	public void handleLocationNotFound(final String locationSearchedFor);
	/**
	 * The good* arguments describe the alternative location offered in place of the one searched
	 * for.
	 */
	public void handleOutOfArea(
		final String locationSearchedFor,
		final String goodLocation,
        final Integer goodRegionId,
		final boolean goodForSale,
		final boolean goodForRent
	);
	public void handleDisambiguatedHome(final GISHomeSearchResult homeResult, final String locationSearchedFor);
	public void handleDisambiguatedRegion(Region region, SearchRequestType requestType, boolean disambiguateWasCanceled);
	public void handleGeocoderFallbackResult(SearchGeoResult result);
}
