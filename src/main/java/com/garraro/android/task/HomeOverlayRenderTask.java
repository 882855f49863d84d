package com.garraro.android.task;

import android.content.Context;
import android.graphics.Point;
import android.os.SystemClock;

import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.logging.Logger;
import com.garraro.android.map.TestableProjection;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.MappableSearchResultSet;
import com.garraro.android.model.map.HomeMarker;
import com.garraro.android.task.core.AbstractParallelAsyncTask;
import com.garraro.android.task.core.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Walks the cluster tree from the root and decides which nodes become map markers. A node is split
 * into its children when both children exist and it is at max zoom or wider/taller on screen than
 * a finger.
 */
public class HomeOverlayRenderTask<HomeResult extends IHome> extends AbstractParallelAsyncTask<List<HomeMarker>> {
    // Finger size in pixels, recalculated lazily when set to Integer.MAX_VALUE
    protected static int FINGER_SIZE_CALCULATED = Integer.MAX_VALUE;

    private final MappableSearchResultSet<HomeResult> homeResult;
    private final boolean atMaxZoom;
    private float fingerSizeDp;

    private final TestableProjection projection;
    private final LoginManager loginManager;

    /**
     * @param atMaxZoom - Whether we are at the maximum zoom level on this devices map - we don't want to cluster any markers if we are at max zoom.
     * @param fingerSizeDp - diagonal finger size on this devices display in DP - magic number to decide if we need to break a home marker apart
     */
    public HomeOverlayRenderTask(final Context context,
                                 final Callback<List<HomeMarker>> callback,
                                 final MappableSearchResultSet<HomeResult> homeResult,
                                 final TestableProjection projection,
                                 final boolean atMaxZoom,
                                 final float fingerSizeDp) {
        super(context, callback);

        this.homeResult = homeResult;
        this.projection = projection;
        this.atMaxZoom = atMaxZoom;

        // A fresh instance starts with fingerSizeDp at 0. Any nonzero value is therefore stored
        // and clears the shared pixel size so call() recomputes it. A zero value leaves both
        // untouched.
        if (fingerSizeDp != this.fingerSizeDp) {
            this.fingerSizeDp = fingerSizeDp;
            FINGER_SIZE_CALCULATED = Integer.MAX_VALUE;
        }
        this.loginManager = GenericEntryPointsKt.getDependency().getLoginManager();
    }

    @Override
    public List<HomeMarker> call() throws Exception {

        // Adding 0.5 before the int cast rounds to nearest. For example, density 1.5 × 45dp =
        // 67.5, which becomes 68px.
        if (FINGER_SIZE_CALCULATED == Integer.MAX_VALUE) {
            // Convert the finger size from dp to pixels
            FINGER_SIZE_CALCULATED = (int)((getContext().getResources().getDisplayMetrics().density * fingerSizeDp) + 0.5f);
        }

        // Returning early here is required, since the stack below is sized by count and slot 0
        // would not exist when count is 0.
        if (homeResult.getResultsToMap(loginManager.getCurrentLogin()).size() < 1) {
            return new ArrayList<>();
        }

        // start timing
        long start = SystemClock.currentThreadTimeMillis();

        // Count homes
        int count = homeResult.getResultsToMap(loginManager.getCurrentLogin()).size();
        Logger.d("redfin", "Mapping " + count + " homes...");

        List<HomeMarker> finalOverlays = new ArrayList<>(count);

        // Homes to Process
        HomeMarker homesToProcess[] = new HomeMarker[count];
        HomeMarker home;
        homesToProcess[0] = homeResult.getRootHomeOverlay();

        Point topRight   = null;
        Point bottomLeft = null;

        //process clustered home markers
        for (int i = 0; i >= 0; i--) {
            home = homesToProcess[i];

            if (home == null)
                continue;

            // get the bounds of this piece
            if (!atMaxZoom) {
                topRight = projection.toScreenLocation(home.getBounds().northeast);
                bottomLeft = projection.toScreenLocation(home.getBounds().southwest);
            }

            if (home.getLeft() != null &&
                    home.getRight() != null &&
                    (atMaxZoom ||
                    Math.abs(bottomLeft.x - topRight.x) > FINGER_SIZE_CALCULATED ||
                    Math.abs(topRight.y - bottomLeft.y) > FINGER_SIZE_CALCULATED)) {
                homesToProcess[i++] = home.getRight();
                homesToProcess[i++] = home.getLeft();
            } else {
                finalOverlays.add(home);
            }
        }
        long end = SystemClock.currentThreadTimeMillis();
        Logger.d("redfin", "Created " + finalOverlays.size() + " overlays for the map in " + (end - start) + "ms");

        return finalOverlays;
    }
}
