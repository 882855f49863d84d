package com.garraro.android.core.task;

import android.content.Context;
import android.graphics.Point;
import android.os.SystemClock;

import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.map.TestableProjection;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.core.model.map.HomeMarker;
import com.garraro.android.core.task.core.AbstractParallelAsyncTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.logging.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses which markers to draw by walking a binary tree of HomeMarkers, starting at the result
 * set's root overlay. A node is drawn as a single marker when it lacks a child, or when, below max
 * zoom, its projected bounds fit within a finger-sized pixel box on both axes. Otherwise its two
 * children are examined instead. The walk uses an explicit array stack rather than recursion.
 */
public class HomeOverlayRenderTask<HomeResult extends IHome> extends AbstractParallelAsyncTask<List<HomeMarker>> {

    /**
     * Static, so one cached pixel size is shared by every instance; Integer.MAX_VALUE marks it as
     * not yet computed.
     */
    protected static int FINGER_SIZE_CALCULATED = Integer.MAX_VALUE;

    private final MappableSearchResultSet<HomeResult> homeResult;
    private final boolean atMaxZoom;
    private final TestableProjection projection;
    private float fingerSizeDp;
    private final LoginManager loginManager;

    public HomeOverlayRenderTask(Context context, Callback<List<HomeMarker>> callback, MappableSearchResultSet<HomeResult> homeResult, TestableProjection projection, boolean atMaxZoom, float fingerSizeDp) {
        super(context, callback);
        this.homeResult = homeResult;
        this.projection = projection;
        this.atMaxZoom = atMaxZoom;

        // In a new instance the field is still 0, so any non-zero argument is stored and clears
        // the shared cached size, forcing call() to recompute it.
        if (fingerSizeDp != this.fingerSizeDp) {
            this.fingerSizeDp = fingerSizeDp;
            FINGER_SIZE_CALCULATED = Integer.MAX_VALUE;
        }

        loginManager = GenericEntryPointsKt.getDependency().getLoginManager();
    }

    @Override
    public List<HomeMarker> call() throws Exception {
        if (FINGER_SIZE_CALCULATED == Integer.MAX_VALUE) {
            final float scale = getContext().getResources().getDisplayMetrics().density;
            // Converts dp to pixels, rounded to the nearest whole pixel; for example, 48 dp at
            // density 2.0 gives 96.5, which truncates to 96.
            FINGER_SIZE_CALCULATED = (int) (fingerSizeDp * scale + 0.5f);
        }

        // With no results to map, an empty list is returned before the root overlay is read.
        if (homeResult.getResultsToMap(loginManager.getCurrentLogin()).size() < 1) {
            return new ArrayList<>();
        }

        long startTime = SystemClock.currentThreadTimeMillis();

        int size = homeResult.getResultsToMap(loginManager.getCurrentLogin()).size();

        Logger.d("redfin", "Mapping " + size + " homes...");

        List<HomeMarker> overlays = new ArrayList<HomeMarker>(size);
        // i indexes the top of the stack, and the loop ends when it drops to -1.
        HomeMarker[] stack = new HomeMarker[size];
        Point northeast = null;
        Point southwest = null;

        int i = 0;
        stack[i] = homeResult.getRootHomeOverlay();
        while (i >= 0) {
            // pop
            HomeMarker current = stack[i--];
            // Null entries, such as a null root or a null child, are skipped.
            if (current != null) {
                // At max zoom no projection is done, and the atMaxZoom check in the condition
                // below stops the still-null points from being read.
                if (!atMaxZoom) {
                    northeast = projection.toScreenLocation(current.getBounds().northeast);
                    southwest = projection.toScreenLocation(current.getBounds().southwest);
                }
                // Example with a finger size of 96: a node whose bounds project to 60 px wide and
                // 40 px high is drawn as one marker, while one 150 px wide is split into its
                // children.
                if (current.getLeft() == null || current.getRight() == null
                        || (!atMaxZoom && (Math.abs(southwest.x - northeast.x) <= FINGER_SIZE_CALCULATED && Math.abs(northeast.y - southwest.y) <= FINGER_SIZE_CALCULATED))) {
                    // Render as is
                    overlays.add(current);
                } else {
                    //push
                    stack[++i] = current.getRight();
                    // The left child is pushed last, so it is popped first and left subtrees are
                    // emitted before right ones.
                    stack[++i] = current.getLeft();
                }
            }
        }
        // currentThreadTimeMillis measures this thread's CPU time rather than wall-clock time, so
        // the logged duration leaves out time spent waiting.
        long finishTime = SystemClock.currentThreadTimeMillis();
        Logger.d("redfin", "Created " + overlays.size() + " overlays for the map in " + (finishTime - startTime) + "ms");
        return overlays;
    }
}
