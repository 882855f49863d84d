/*
 * Builds a binary tree of map markers by agglomerative clustering. Every mapped home starts as a
 * SingleHomeMarker, and each pass of calculateClusters merges the closest remaining pair, by
 * squared distance, into one parent marker. The parent takes the pair's first slot and the second
 * slot becomes HomeMarker.NULLED. Pair distances are cached in a flattened triangular array, so
 * later passes recompute only pairs that touch the newest marker. getBounds and getRootHomeOverlay
 * stay null until calculateClusters has run on a non-empty result set.
 */
package com.garraro.android.core.model.clusters;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.garraro.android.core.activity.map.MapIconCache;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.map.GmapController;
import com.garraro.android.core.map.MapUtil;
import com.garraro.android.core.model.AbstractMappableSearchResultSet;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.core.model.map.ClusterMarker;
import com.garraro.android.core.model.map.HomeMarker;
import com.garraro.android.core.model.map.MultipleHomeMarker;
import com.garraro.android.core.model.map.SingleHomeMarker;
import com.garraro.android.logging.Logger;

import java.lang.ref.WeakReference;

import javax.annotation.Nullable;

/**
 * Groups the homes of a result set into hierarchical markers by repeatedly merging the
 * two closest markers, based on their squared distance on the map.
 */
@Deprecated
public class HierarchicalCluster<HomeResult extends IHome> {
    private static final String LOG_TAG = "redfin-cluster";
    /**
     * Compared against MapUtil.calculateSquaredDistance results; pairs below it become a
     * MultipleHomeMarker. It is public and non-final, so changing it affects every later
     * clustering.
     */
    public static long SQUARED_MERCADIAN_CLUSTERING_THRESHOLD = 50000L;

    //Data tracking
    private final MappableSearchResultSet<HomeResult> homeResult;
    private LatLngBounds bounds;

    //Algorithm tracking
    private LatLng leftTop;
    private LatLng rightBottom;

    // Results
    private HomeMarker rootOverlay;

    /**
     * Left null when no context is passed; a missing or already cleared context makes every merge
     * produce a ClusterMarker.
     */
    private WeakReference<Context> context;
    private final GmapController mapController;
    private final MapIconCache bitmapCache;
    private final LoginManager loginManager;

    public HierarchicalCluster(@Nullable Context context,
            GmapController mapController,
            MapIconCache bitmapCache,
            MappableSearchResultSet<HomeResult> homeResult) {
        if (context != null) {
            this.context = new WeakReference<>(context);
        }
        this.mapController = mapController;
        this.homeResult = homeResult;
        this.bitmapCache = bitmapCache;
        this.loginManager = GenericEntryPointsKt.getDependency().getLoginManager();
    }

    @SuppressWarnings("unchecked")
    public void calculateClusters() {
        // Returns without touching any state when the result set is null or maps no homes for the
        // current login.
        if (!(homeResult == null || homeResult.getResultsToMap(loginManager.getCurrentLogin()).size() < 1)) {
            int numberHomes = homeResult.getResultsToMap(loginManager.getCurrentLogin()).size();
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            final long startTime = SystemClock.currentThreadTimeMillis();

            Logger.d("redfin", "Clustering " + numberHomes + " homes...");

            // Create HomeOverlays from the HomeResults to map
            HomeMarker[] overlays = new HomeMarker[numberHomes];
            for (int i = 0; i < numberHomes; i++) {
                overlays[i] = new SingleHomeMarker(homeResult.getResultsToMap(loginManager.getCurrentLogin()).get(i));
            }

            // Initialize distances array, make it small if 1 or 0 results show up.
            int distancesSize = numberHomes < 2 ? 1 : numberHomes * (numberHomes - 1) >> 1;
            // Holds one slot per unordered pair i < j, so n homes need n(n-1)/2 entries, for
            // example 6 for 4 homes; fewer than two homes get a single slot.
            long[] distances = new long[distancesSize];
            Logger.d("redfin", "Created " + distancesSize + " sized array for distance calculations.");

            long closest = Long.MAX_VALUE;
            int ci = -1, cj = 0, pos;
            boolean computeAll = true;
            // The most recently merged marker, compared by reference to find the cached distances
            // that are stale.
            HomeMarker last = null;
            // Runs n - 1 passes with at most one merge each, which is exactly enough to join n
            // markers under one root.
            for (int page = 0; page < numberHomes - 1; page++) {
                for (int i = 0, offset = 0; i < numberHomes - 1; i++) {
                    HomeMarker le = overlays[i];
                    // offset sums 1 + 2 + ... + (i + 1), so pos + j maps pair (i, j) into the
                    // array: with 4 homes, pairs (0,1) (0,2) (0,3) (1,2) (1,3) (2,3) land on slots
                    // 0 to 5. It grows even for skipped rows, so later rows keep their slots.
                    offset += i + 1;

                    if (le == HomeMarker.NULLED)
                        continue;
                    else {
                        pos = i * numberHomes - offset;

                        for (int j = i + 1; j < numberHomes; j++) {
                            HomeMarker re = overlays[j];
                            if (re != HomeMarker.NULLED) {
                                // do not cache up the "prime" HomeOverlays
                                if (computeAll || re == last || le == last) {
                                    // Pairs that were not touched keep the distance from an
                                    // earlier pass; only pairs involving slot ci change, because
                                    // that slot now holds the new center.
                                    distances[pos + j] = MapUtil.calculateSquaredDistance(le.getCenter(), re.getCenter());
                                }

                                if (distances[pos + j] < closest) {
                                    closest = distances[pos + j];
                                    ci = i;
                                    cj = j;
                                }
                            }
                        }
                    }
                }

                // If HomeOverlays are clustered, sort them and compute cluster
                if (closest < Long.MAX_VALUE) {
                    // Pairs closer than the threshold become a MultipleHomeMarker when a context is
                    // available, all others a ClusterMarker.
                    Context contextReference = context != null ? context.get() : null;
                    if (closest < SQUARED_MERCADIAN_CLUSTERING_THRESHOLD && contextReference != null) {
                        last = new MultipleHomeMarker(overlays[ci], overlays[cj], contextReference);
                    } else {
                        // Preserve the sort for dynamic clustering
                        if (overlays[ci].getLeft() == null) {
                            AbstractMappableSearchResultSet.Companion.sortHomes(overlays[ci].getHomes());
                        }
                        if (overlays[cj].getLeft() == null) {
                            AbstractMappableSearchResultSet.Companion.sortHomes(overlays[cj].getHomes());
                        }
                        last = new ClusterMarker(mapController, overlays[ci], overlays[cj]);
                    }
                    // The parent reuses slot ci, so its distances live in row and column ci, and
                    // slot cj is skipped from now on.
                    overlays[ci] = last;
                    overlays[cj] = HomeMarker.NULLED;
                    builder
                            .include(last.getBounds().northeast)
                            .include(last.getBounds().southwest);
                    // Overwritten on every merge, so after the last pass it is the one remaining
                    // marker that holds every home.
                    rootOverlay = last;

                    // Reset the closest calc and move on
                    closest = Long.MAX_VALUE;
                }

                // After the first pass only distances involving the newest marker are recalculated
                computeAll = false;
            }

            // Set the root element should there be just one result
            if (numberHomes == 1) {
                // With one home no merge happens and the builder holds no points, so the bounds
                // collapse to that home's center.
                bounds = new LatLngBounds(overlays[0].getCenter(), overlays[0].getCenter());
                rootOverlay = overlays[0];
            } else {
                bounds = builder.build();
            }

            // rootOverlay is non-null here because either the single-home branch or at least one
            // merge assigned it.
            Logger.d(LOG_TAG, "Created " + rootOverlay.getCount() + " clusters in " + (SystemClock.currentThreadTimeMillis() - startTime) + "ms");
        }
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public HomeMarker getRootHomeOverlay() {
        return rootOverlay;
    }
}
