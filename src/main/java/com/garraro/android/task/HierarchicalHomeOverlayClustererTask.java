/*
 * Builds a hierarchical cluster of mapped homes off the main thread and delivers it through the
 * callback. The constructor captures the result set and map controller and fetches the shared map
 * icon cache from the dependency graph. call creates a HierarchicalCluster from these and runs
 * calculateClusters before returning it, so the callback receives a cluster whose clusters are
 * already computed.
 */
package com.garraro.android.task;

import android.content.Context;

import com.garraro.android.activity.map.MapIconCache;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.map.GmapController;
import com.garraro.android.model.clusters.HierarchicalCluster;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.MappableSearchResultSet;
import com.garraro.android.task.core.AbstractParallelAsyncTask;
import com.garraro.android.task.core.Callback;

public class HierarchicalHomeOverlayClustererTask<HomeResult extends IHome> extends AbstractParallelAsyncTask<HierarchicalCluster<HomeResult>> {

    private final MappableSearchResultSet<HomeResult> homeResult;
    private final GmapController mapController;

    /**
     * Package-private and not final, so it can be replaced after construction. The constructor
     * fills it from the dependency graph.
     */
    MapIconCache bitmapCache;

    public HierarchicalHomeOverlayClustererTask(final Context context,
                                                final GmapController mapController,
                                                final Callback<HierarchicalCluster<HomeResult>> mCallback,
                                                final MappableSearchResultSet<HomeResult> homeResult) {
        super(context, mCallback);

        this.homeResult = homeResult;
        this.mapController = mapController;
        this.bitmapCache = GenericEntryPointsKt.getDependency().getMapIconCache();
    }

    @Override
    public HierarchicalCluster<HomeResult> call() throws Exception {
        final HierarchicalCluster<HomeResult> hierarchicalCluster = new HierarchicalCluster<>(getContext(), mapController, bitmapCache, homeResult);
        hierarchicalCluster.calculateClusters();
        return hierarchicalCluster;
    }
}
