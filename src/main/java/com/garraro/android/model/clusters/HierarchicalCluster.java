/*
 * Builds a merge tree over the homes a result set maps for the current login: each home starts as
 * its own marker, and each pass joins the two closest remaining markers. Pair distances sit in a
 * flat triangular array, so after the first pass only pairs touching the newest marker are
 * recomputed. Close pairs become a MultipleHomeMarker when a Context is still reachable, and all
 * other pairs become a ClusterMarker. getBounds and getRootHomeOverlay return null until
 * calculateClusters has run on at least one home.
 */
package com.garraro.android.model.clusters;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.garraro.android.activity.map.MapIconCache;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.logging.Logger;
import com.garraro.android.map.GmapController;
import com.garraro.android.map.MapUtil;
import com.garraro.android.model.AbstractMappableSearchResultSet;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.MappableSearchResultSet;
import com.garraro.android.model.map.ClusterMarker;
import com.garraro.android.model.map.HomeMarker;
import com.garraro.android.model.map.MultipleHomeMarker;
import com.garraro.android.model.map.SingleHomeMarker;

import java.lang.ref.WeakReference;

import javax.annotation.Nullable;

public class HierarchicalCluster<HomeResult extends IHome> {
    private static final String LOG_TAG = "redfin-cluster";

    /**
     * Compared directly with MapUtil.calculateSquaredDistance results. It is static and not final,
     * so changing it affects later runs of every instance.
     */
    public static long SQUARED_MERCADIAN_CLUSTERING_THRESHOLD = 50000;

    private final MappableSearchResultSet<HomeResult> homeResult;
    private final LoginManager loginManager;
    private final MapIconCache bitmapCache;
    private final GmapController mapController;
    private HomeMarker rootOverlay;
    private LatLngBounds bounds;
    /**
     * Weak, and left null when no Context is passed; once it is null or cleared, merges only build
     * ClusterMarker objects.
     */
    private WeakReference<Context> context;
    private LatLng leftTop;
    private LatLng rightBottom;

    public HierarchicalCluster(@Nullable Context context, GmapController mapController, MapIconCache bitmapCache, MappableSearchResultSet<HomeResult> homeResult) {
        if (context != null) {
            this.context = new WeakReference<Context>(context);
        }
        this.mapController = mapController;
        this.homeResult = homeResult;
        this.bitmapCache = bitmapCache;

        this.loginManager = GenericEntryPointsKt.getDependency().getLoginManager();
    }

    public void calculateClusters() {
        if (homeResult == null) {
            return;
        }

        if (homeResult.getResultsToMap(loginManager.getCurrentLogin()).size() >= 1) {
            boolean firstPass = true;
            HomeMarker lastNewMarker = null;
            int homeCount = homeResult.getResultsToMap(loginManager.getCurrentLogin()).size();
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // currentThreadTimeMillis counts only time this thread ran, so the logged duration
            // leaves out time spent waiting.
            final long startTimeStamp = SystemClock.currentThreadTimeMillis();
            Logger.d("redfin", "Clustering " + homeCount + " homes...");

            HomeMarker[] overlays = new HomeMarker[homeCount];
            for (int i = 0; i < homeCount; i++) {
                overlays[i] = new SingleHomeMarker((IHome) homeResult.getResultsToMap(loginManager.getCurrentLogin()).get(i));
            }
            // one slot per unordered pair of markers
            int distancesArraySize = homeCount == 1 ? 1 : (1 + homeCount) * homeCount / 2 - homeCount;
            // For 4 homes, (1+4)*4/2-4 gives 6, one slot per pair; one home gets 1 slot, though no
            // pass runs then.
            long[] distances = new long[distancesArraySize];
            Logger.d("redfin", "Created " + distancesArraySize + " sized array for distance calculations.");
            long least = Long.MAX_VALUE;
            int leastTL = -1;
            int leastBR = -1;
            // Runs homeCount-1 passes; each pass merges the closest live pair and nulls one slot,
            // leaving one live marker after the last pass.
            for (int j = 0; j < homeCount - 1; j++) {
                int currentPos = 0;
                for (int h = 0; h < homeCount - 1; h++) {
                    HomeMarker tl = overlays[h];
                    // Grows before the NULLED check so it stays (h+1)(h+2)/2 for skipped rows too;
                    // h*homeCount + ii - currentPos then packs pair (h, ii) into 0..size-1, e.g.
                    // with 4 homes (0,1)->0, (1,2)->3, (2,3)->5.
                    currentPos += h + 1;
                    if (tl == HomeMarker.NULLED) {
                        continue;
                    }
                    int separationBase = h * homeCount;
                    for (int ii = h + 1; ii < homeCount; ii++) {
                        HomeMarker br = overlays[ii];
                        if (br == HomeMarker.NULLED) {
                            continue;
                        }
                        int distanceArrayPos = separationBase + ii - currentPos;
                        // if it's the first pass, or if one of our values changed then update
                        if (firstPass || br == lastNewMarker || tl == lastNewMarker) {
                            distances[distanceArrayPos] = MapUtil.calculateSquaredDistance(tl.getCenter(), br.getCenter());
                        }
                        // check the distance
                        if (distances[distanceArrayPos] < least) {
                            least = distances[distanceArrayPos];
                            leastTL = h;
                            leastBR = ii;
                        }
                    }
                }

                // Stays Long.MAX_VALUE only when no two live markers remain, and then nothing
                // merges in this pass.
                if (least < Long.MAX_VALUE) {
                    HomeMarker newMarker = lastNewMarker;
                    Context c = this.context != null ? this.context.get() : null;
                    if (least < SQUARED_MERCADIAN_CLUSTERING_THRESHOLD && c != null) {
                        newMarker = new MultipleHomeMarker(overlays[leastTL], overlays[leastBR], c);
                    } else {
                        // make a new category
                        if (overlays[leastTL].getLeft() == null) {
                            // Markers with no left child get their home list sorted before a
                            // ClusterMarker wraps them.
                            AbstractMappableSearchResultSet.Companion.sortHomes(overlays[leastTL].getHomes());
                        }

                        if (overlays[leastBR].getLeft() == null) {
                            AbstractMappableSearchResultSet.Companion.sortHomes(overlays[leastBR].getHomes());
                        }
                        newMarker = new ClusterMarker(mapController, overlays[leastTL], overlays[leastBR]);
                    }
                    // The merged marker keeps the top-left index, which is why later passes only
                    // refresh pairs involving lastNewMarker; the other slot becomes NULLED and is
                    // skipped thereafter.
                    overlays[leastTL] = newMarker;
                    // unlink the right bottom
                    overlays[leastBR] = HomeMarker.NULLED;
                    lastNewMarker = newMarker;

                    // now update the bounds
                    builder.include(newMarker.getBounds().northeast);
                    builder.include(newMarker.getBounds().southwest);

                    rootOverlay = newMarker;
                    least = Long.MAX_VALUE;
                }
                firstPass = false;
            }

            // With one home no pass ran, so the bounds shrink to its center point and the root is
            // its SingleHomeMarker.
            if (homeCount == 1) {
                bounds = new LatLngBounds(overlays[0].getCenter(), overlays[0].getCenter());
                rootOverlay = overlays[0];
            } else {
                bounds = builder.build();
            }

            Logger.d(LOG_TAG, "Created " + rootOverlay.getCount() + " clusters in " + (SystemClock.currentThreadTimeMillis() - startTimeStamp) + "ms");
        }
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public HomeMarker getRootHomeOverlay() {
        return rootOverlay;
    }
}
