package com.garraro.android.util.resultsDisplayUtils;

import android.os.Bundle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.garraro.android.domain.model.home.MappableSearchResult;
import com.garraro.android.model.homes.MappableSearchResultSet;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;

/**
 * Draws search results on the map. Render completion is signalled through the broadcast action and
 * extras keys declared below.
 */
public interface MapDisplayUtil<HomeItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeItem>> {

    /**
     * Broadcast once the search results have been rendered to the map.
     */
    final static String MAP_RENDER_COMPLETED_SYNCHRONOUS_BROADCAST = "FlashlightMapDisplayUtil.MapRenderCompleted";
    /**
     * Extras keys on the render-completed broadcast: a LatLng center and LatLngBounds for the root
     * cluster. Always use these constants, because their prefix is cased differently from the
     * action string.
     */
    final static String MAPPED_REGION_CENTER = "FlashLightMapDisplayUtil.MappedRegionCenter";
    final static String MAP_ROOT_CLUSTER_BOUNDS = "FlashLightMapDisplayUtil.MapRootClusterBounds";

    /**
     * This function renders search results returned from the search API onto the supplied
     * GMapController.
     */
    @MainThread
    public abstract void renderResultsToMap(@NonNull JsonResult result,
                                            @NonNull BrokerageSearchParameters parameters, @NonNull Bundle extras);

    /**
     * Will cancel any currently running clustering or map rendering tasks
     */
    @MainThread
    public abstract void cancelMapRenderTasks();

    /**
     * Draws the regions defined by the passed in search parameters on the map.
     */
    @MainThread
    public abstract void drawRegionOutlinesForParameters(@NonNull BrokerageSearchParameters searchParameters, boolean noResp);

    /**
     * Called when all the map and related callbacks for this class should be ended, so that their clean-up code can run
     * and so we don't have any of the previous search results impacting the current state. Should always be called
     * before launching a new search.
     */
    public abstract void destroy();

}
