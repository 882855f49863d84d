/*
 * Provides shared state and helpers for search bar controllers. Subclasses pass in the view,
 * context, search executor, disambiguator and tracking controller, while the bouncer, API client
 * and debug settings are fetched from the global dependency holder as the object is built.
 * Subclasses supply the list form of region search and the autocomplete adapter setup, and the
 * single-region overload wraps its arguments and delegates to that list form.
 * getMostRecentViewport prefers the live map's viewport and falls back to the stored search
 * parameters.
 */
package com.garraro.android.util;

import android.app.ProgressDialog;
import android.content.Context;

import com.garraro.android.analytics.TrackingController;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.fragment.HomeMapFragment;
import com.garraro.android.map.GmapController;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.net.ApiClient;
import com.garraro.android.util.executeSearchUtils.ExecuteSearchUtil;
import com.garraro.android.view.AbstractSearchBarView;

import java.util.Collections;
import java.util.List;

/**
 * An abstract class containing common functionality for other SearchBarUtil implementations.
 */
public abstract class AbstractSearchBarUtil {

    protected final AbstractSearchBarView searchBarView;
    protected final Context context;
    protected final ExecuteSearchUtil executeSearchUtil;
    /**
     * Not final and not set by the constructor, so a subclass must assign it before
     * getMostRecentViewport can reach its fallback.
     */
    protected BrokerageSearchParameters brokerageSearchParameters;
    protected final TrackingController trackingController;
    protected final SearchDisambiguator searchDisambiguator;

    // TODO: use DI to get this
    protected Bouncer bouncer = GenericEntryPointsKt.getDependency().getBouncer();
    /**
     * Field initializers run before the constructor body, so the global dependency holder must
     * already be ready when any subclass is instantiated.
     */
    protected ApiClient apiClient = GenericEntryPointsKt.getDependency().getApiClient();
    protected DebugSettingsUseCase debugSettingsUseCase = GenericEntryPointsKt.getDependency().getDebugSettingsUseCase();

    protected ProgressDialog locationQueryProgressDialog;

    protected boolean disambiguatedResponse = false;
    protected boolean selectedAutocomplete = false;

    protected AbstractSearchBarUtil(
            Context context,
            ExecuteSearchUtil executeSearchUtil,
            SearchDisambiguator searchDisambiguator,
            AbstractSearchBarView searchBarView,
            TrackingController mTrackingController) {
        this.context = context;
        this.executeSearchUtil = executeSearchUtil;
        this.searchDisambiguator = searchDisambiguator;
        this.searchBarView = searchBarView;
        trackingController = mTrackingController;
    }

    /**
     * Gets the most recently used viewport, from the map if available, otherwise from the
     * search parameters.
     *
     * @return A string representing the serialized viewport
     */
    protected String getMostRecentViewport(HomeMapFragment homeMapFragment) {
        // Either a null fragment or a fragment whose map controller is null sends control to the
        // search-parameter fallback.
        if (homeMapFragment != null) {
            GmapController mapController = homeMapFragment.getMapController();
            if (mapController != null) {
                String serializedViewport = mapController.getSerializedViewport();
                return serializedViewport;
            }
        }
        return brokerageSearchParameters.getMapViewport();
    }

    /**
     * Region ids and types arrive as two lists; the single-region overload passes exactly one
     * entry in each.
     */
    public abstract void executeRegionSearch(
            List<Long> regionIds,
            List<Integer> regionTypes,
            ExecuteSearchUtil executeSearchUtil,
            boolean panToRegion,
            boolean newSearch);

    public final void executeRegionSearch(
            Long regionId,
            Integer regionType,
            ExecuteSearchUtil executeSearchUtil,
            boolean panToRegion,
            boolean newSearch) {
        // singletonList gives fixed-size, immutable lists, so implementations must not add to or
        // remove from them; a null id or type becomes a one-element list holding null.
        final List<Long> regionIds = Collections.singletonList(regionId);
        final List<Integer> regionTypes = Collections.singletonList(regionType);
        executeRegionSearch(regionIds, regionTypes, executeSearchUtil, panToRegion, newSearch);
    }

    public abstract void initializeAutoCompleteAdapter();
}
