package com.garraro.android.core.task;

import android.content.Context;

import com.garraro.android.core.activity.map.MapIconCache;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.map.GmapController;
import com.garraro.android.core.model.clusters.HierarchicalCluster;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.core.task.core.AbstractParallelAsyncTask;
import com.garraro.android.core.task.core.Callback;

/**
 * Builds hierarchical map clusters for a set of home search results as a parallel task. It
 * constructs a HierarchicalCluster from the task's context, the map controller, the icon cache
 * from the dependency graph and the results. It runs calculateClusters() and hands the finished
 * cluster to the callback.
 */
public class HierarchicalHomeOverlayClustererTask<HomeResult extends IHome> extends AbstractParallelAsyncTask<HierarchicalCluster<HomeResult>> {

    private final MappableSearchResultSet<HomeResult> homeResult;
    private final GmapController mapController;
    /**
     * Package-private; it is taken from the dependency graph and not passed in by the caller.
     */
    MapIconCache bitmapCache;

    public HierarchicalHomeOverlayClustererTask(Context context,
                                                GmapController mapController,
                                                Callback<HierarchicalCluster<HomeResult>> callback,
                                                MappableSearchResultSet<HomeResult> homeResult
                                                ) {
        super(context, callback);
        this.homeResult = homeResult;
        this.mapController = mapController;
        this.bitmapCache = GenericEntryPointsKt.getDependency().getMapIconCache();
    }

    @Override
    public HierarchicalCluster<HomeResult> call() throws Exception {
        HierarchicalCluster<HomeResult> homeOverlays = new HierarchicalCluster<HomeResult>(getContext(),
                mapController,
                bitmapCache,
                homeResult);
        // Must run before returning, so the callback receives a cluster whose groupings are
        // already computed.
        homeOverlays.calculateClusters();
        return homeOverlays;
    }
}
