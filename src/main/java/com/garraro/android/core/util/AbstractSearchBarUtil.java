/*
 * Shared base for search bar helpers that turn a chosen place into a search. It holds the view,
 * search executor, disambiguator and tracker passed in, plus an API client, bouncer and debug
 * settings taken from the dependency entry point when the object is built. Subclasses supply the
 * autocomplete adapter and the list form of region search. The single-region form funnels into
 * that list form, and getMostRecentViewport gives subclasses a viewport string to search with.
 */
package com.garraro.android.core.util;

import android.app.ProgressDialog;
import android.content.Context;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.fragment.HomeMapFragment;
import com.garraro.android.core.map.GmapController;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.net.ApiClient;
import com.garraro.android.core.util.executeSearchUtils.ExecuteSearchUtil;
import com.garraro.android.core.view.AbstractSearchBarView;

import java.util.Collections;
import java.util.List;

public abstract class AbstractSearchBarUtil {
    protected final TrackingController trackingController;
    protected ProgressDialog locationQueryProgressDialog;
    protected final Context context;
    protected final ExecuteSearchUtil executeSearchUtil;
    protected final SearchDisambiguator searchDisambiguator;
    protected final AbstractSearchBarView searchBarView;
    protected BrokerageSearchParameters brokerageSearchParameters;

    /**
     * These three are fetched once per instance, during construction, before the constructor body
     * runs.
     */
    protected Bouncer bouncer = GenericEntryPointsKt.getDependency().getBouncer();
    protected ApiClient apiClient = GenericEntryPointsKt.getDependency().getApiClient();
    protected DebugSettingsUseCase debugSettingsUseCase = GenericEntryPointsKt.getDependency().getDebugSettingsUseCase();

    /**
     * Both flags start false for each new instance.
     */
    protected boolean disambiguatedResponse = false;
    protected boolean selectedAutocomplete = false;

    protected AbstractSearchBarUtil(Context context,
                                    ExecuteSearchUtil executeSearchUtil,
                                    SearchDisambiguator searchDisambiguator,
                                    AbstractSearchBarView searchBarView,
                                    TrackingController trackingController) {
        this.context = context;
        this.executeSearchUtil = executeSearchUtil;
        this.searchDisambiguator = searchDisambiguator;
        this.searchBarView = searchBarView;
        this.trackingController = trackingController;
    }

    public abstract void initializeAutoCompleteAdapter();

    /**
     * Prefers the live map's serialized viewport. When the fragment or its map controller is null,
     * it falls back to the stored search parameters, so brokerageSearchParameters must be set
     * before that case is reached.
     */
    protected String getMostRecentViewport(HomeMapFragment homeMapFragment) {
        if (homeMapFragment != null) {
            GmapController gmapController = homeMapFragment.getMapController();
            if (gmapController != null) {
                return gmapController.getSerializedViewport();
            }
        }

        return brokerageSearchParameters.getMapViewport();
    }

    public abstract void executeRegionSearch(List<Long> regionId,
                                             List<Integer> regionTypeId,
                                             ExecuteSearchUtil executeSearchUtil,
                                             boolean setBestViewport,
                                             boolean shouldUpdateViewportCenter);

    /**
     * Final, so every subclass handles single regions the same way: the id and type are wrapped as
     * one-element lists, keeping index 0 of both lists paired, and passed on with the other
     * arguments unchanged.
     */
    public final void executeRegionSearch(Long regionId,
                                          Integer regionTypeId,
                                          ExecuteSearchUtil executeSearchUtil,
                                          boolean setBestViewport,
                                          boolean shouldUpdateViewportCenter) {
        // singletonList accepts a null element and gives an immutable list, so the list method
        // must not add to it.
        List<Long> regionIdList = Collections.singletonList(regionId);
        List<Integer> regionTypeIdList = Collections.singletonList(regionTypeId);

        executeRegionSearch(regionIdList,
                regionTypeIdList,
                executeSearchUtil,
                setBestViewport,
                shouldUpdateViewportCenter);
    }
}
