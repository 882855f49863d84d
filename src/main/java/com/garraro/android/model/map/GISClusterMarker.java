/*
 * Shows one map cluster as a single map marker. The constructor copies the cluster's property
 * count, centroid and min/max corners into the inherited marker fields, and getIcon draws a bitmap
 * of two concentric circles with the comma-formatted count. The circles are colored for sold,
 * rental or other listings and sized by screen density and count. A click builds a polygon from
 * the cluster's boundary points and adds it to the controller's map after earlier cluster
 * boundaries are removed, fades its stroke in, and zooms the map to the marker's zoom bounds. The
 * fade is a Runnable that reposts itself on a Handler and reads start time, duration, direction
 * and callback from instance fields, so a new animateClusterBoundary call replaces a running one.
 */
package com.garraro.android.model.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.garraro.android.domain.model.GeoPoint;
import com.garraro.android.map.GmapController;
import com.garraro.android.model.clusters.GISCluster;
import com.garraro.android.uikit.blueprint.BlueprintColorsKt;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.extensions.GeoExtKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

public class GISClusterMarker extends HomeMarker implements Serializable {
    /**
     * Source cluster, read on demand for the ID, the rental flag and the boundary points.
     */
    private final GISCluster mGISCluster;

    /**
     * Selects the blue palette in getIcon and takes precedence over the rental colors.
     */
    private final boolean mIsSold;
    private final GmapController mGmapController;
    /**
     * Polygon added to the map on click; it stays null until the first click and is the object the
     * fade animation recolors.
     */
    @Nullable
    private Polygon mClusterBoundary;
    /**
     * Rebuilt from the boundary points by setupBoundaryOptions on every click before it is handed
     * to the map.
     */
    @Nullable
    private PolygonOptions mPolygonOptions;

    public GISClusterMarker(GISCluster gisCluster, GmapController gmapController, int maxIncludedNumberOfMarkers,
                            boolean isSold) {
        mGISCluster = gisCluster;
        mIsSold = isSold;
        mGmapController = gmapController;

        homes = new ArrayList<>();

        // The label count is the cluster's property count multiplied by
        // maxIncludedNumberOfMarkers, so 12 properties with a multiplier of 1 shows 12; the same
        // count also picks the icon size tier.
        count = gisCluster.getNumProperties() * maxIncludedNumberOfMarkers;

        // Without a centroid the center stays null, and getMarkerOptions passes that null position
        // on.
        if (gisCluster.getCentroid() != null) {
            center = GeoExtKt.getLatLng(gisCluster.getCentroid());
        } else {
            center = null;
        }

        // The bounds span the cluster's max and min corners, whichever order they are included in.
        bounds = LatLngBounds.builder()
                .include(GeoExtKt.getLatLng(gisCluster.getMax()))
                .include(GeoExtKt.getLatLng(gisCluster.getMin()))
                .build();

        mClusterBoundary = null;
    }

    @Override
    public String getID() {
        return mGISCluster.getID();
    }

    @Override
    public boolean hasBeenViewed(Set<Long> viewedListingIds) {
        // Clusters never show the viewed state, whatever IDs are passed.
        return false;
    }

    @Override
    public boolean isRental() {
        return mGISCluster.isRental();
    }

    @Override
    public MarkerOptions getMarkerOptions(Context context, boolean shouldBeSelected) {
        // The selection flag is ignored; the icon is always drawn unhighlighted at the cluster
        // center.
        return new MarkerOptions()
                .icon(getDefaultIcon(context, false))
                .position(getCenter());
    }

    @Override
    public BitmapDescriptor getDefaultIcon(Context context, boolean shouldBeSelected) {
        return BitmapDescriptorFactory.fromBitmap(getIcon(context, false));
    }

    @Override
    public BitmapDescriptor getSelectedIcon(Context context, boolean shouldBeSelected) {
        // Selected and default icons are identical because a cluster cannot be selected.
        return getDefaultIcon(context, shouldBeSelected);
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void onMarkerClick(Context context) {
        // The boundary is drawn before zooming, so it fades in while the camera moves toward the
        // zoom bounds.
        drawClusterBoundary();
        mGmapController.zoomToBoundingBox(this.getZoomBounds(), true, true);
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public boolean isSold() {
        return this.mIsSold;
    }


    /**
     * Alpha starts at zero, so a newly added polygon is invisible until the animation raises it;
     * the RGB values must match those used in the animation frames.
     */
    private static final int BOUNDARY_STROKE_COLOR = Color.argb(0, 12, 130, 165);
    private static final float BOUNDARY_STROKE_WIDTH = 7.0f;

    /**
     * Paints are static and created lazily on first use, then shared by every cluster marker.
     */
    private static Paint lightWhiteCircle;
    private static Paint lightGreenCircle;
    private static Paint greenCircle;
    private static Paint lightMagentaCircle;
    private static Paint magentaCircle;
    private static Paint lightBlueCircle;
    private static Paint blueCircle;
    private static Paint viewed;
    private static Paint text;

    /**
     * Multipliers applied to both circle sizes once the count reaches 100, 1,000, 10,000 or
     * 100,000.
     */
    private static final float CLUSTER_SIZE_SCALE_HUNDRED_HOMES = 1.2f;
    private static final float CLUSTER_SIZE_SCALE_THOUSAND_HOMES = 1.4f;
    private static final float CLUSTER_SIZE_SCALE_TEN_THOUSAND_HOMES = 1.9f;
    private static final float CLUSTER_SIZE_SCALE_HUNDRED_THOUSAND_HOMES = 2.2f;

    /**
     * Sizes in dp, converted to pixels with the display density in getIcon.
     */
    private static final float CLUSTER_INNER_CIRCLE_SIZE_DP = 28f;
    private static final float CLUSTER_OUTER_CIRCLE_SIZE_DP = 40f;
    private static final float TEXT_SIZE_DP = 12f;

    private Bitmap getIcon(Context context, boolean highlight) {
        // Converts dp to pixels, adding 0.5 before the int cast to round: at density 2.0 the inner
        // circle is (int)56.5 = 56 px and the outer circle is 80 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        CLUSTER_INNER_SIZE_CALCULATED = (int) (CLUSTER_INNER_CIRCLE_SIZE_DP * scale + 0.5f);
        CLUSTER_OUTER_SIZE_CALCULATED = (int) (CLUSTER_OUTER_CIRCLE_SIZE_DP * scale + 0.5f);

        //determine clustered scale based on home count
        float clusterScale = 1.0f;
        // Tiers are checked from the largest down, so each count gets the highest threshold it
        // meets; a count of 1,500 gets 1.4, which turns 56 and 80 px into 78 and 112 px because
        // the compound assignment truncates.
        if (count >= 100000) {
            clusterScale = CLUSTER_SIZE_SCALE_HUNDRED_THOUSAND_HOMES;
        } else if (count >= 10000) {
            clusterScale = CLUSTER_SIZE_SCALE_TEN_THOUSAND_HOMES;
        } else if (count >= 1000) {
            clusterScale = CLUSTER_SIZE_SCALE_THOUSAND_HOMES;
        } else if (count >= 100) {
            clusterScale = CLUSTER_SIZE_SCALE_HUNDRED_HOMES;
        }

        //apply clustered scale
        CLUSTER_INNER_SIZE_CALCULATED *= clusterScale;
        CLUSTER_OUTER_SIZE_CALCULATED *= clusterScale;

        if (text == null) {
            text = new Paint();
            text.setColor(Color.WHITE);
            text.setTextAlign(Paint.Align.CENTER);
            text.setAntiAlias(true);
            text.setTypeface(Typeface.DEFAULT_BOLD);
        }

        Paint circle;
        Paint lightCircle;

        if (isSold()) {
            if (lightBlueCircle == null) {
                lightBlueCircle = new Paint();
                lightBlueCircle.setStyle(Paint.Style.FILL);
                // The color getter returns a long whose upper 32 bits are taken here as the ARGB
                // int; alpha is then set separately, 0x4D (about 30%) for the outer halo and 0xFF
                // for the solid inner disc.
                lightBlueCircle.setColor((int)(BlueprintColorsKt.getColorBlue700() >> 32));
                lightBlueCircle.setAntiAlias(true);
                lightBlueCircle.setAlpha(0x4D);
            }

            if (blueCircle == null) {
                blueCircle = new Paint();
                blueCircle.setStyle(Paint.Style.FILL);
                blueCircle.setColor((int)(BlueprintColorsKt.getColorBlue700() >> 32));
                blueCircle.setAntiAlias(true);
                blueCircle.setAlpha(0xFF);
            }

            circle = blueCircle;
            lightCircle = lightBlueCircle;
        } else if (isRental()) {
            if (lightMagentaCircle == null) {
                lightMagentaCircle = new Paint();
                lightMagentaCircle.setStyle(Paint.Style.FILL);
                lightMagentaCircle.setColor((int)(BlueprintColorsKt.getColorPink700() >> 32));
                lightMagentaCircle.setAntiAlias(true);
                lightMagentaCircle.setAlpha(0x4D);
            }

            if (magentaCircle == null) {
                magentaCircle = new Paint();
                magentaCircle.setStyle(Paint.Style.FILL);
                magentaCircle.setColor((int)(BlueprintColorsKt.getColorPink700() >> 32));
                magentaCircle.setAntiAlias(true);
                magentaCircle.setAlpha(0xFF);
            }

            circle = magentaCircle;
            lightCircle = lightMagentaCircle;
        } else {
            if (lightGreenCircle == null) {
                lightGreenCircle = new Paint();
                lightGreenCircle.setStyle(Paint.Style.FILL);
                lightGreenCircle.setColor((int)(BlueprintColorsKt.getColorGreen700() >> 32));
                lightGreenCircle.setAntiAlias(true);
                lightGreenCircle.setAlpha(0x4D);
            }

            if (greenCircle == null) {
                greenCircle = new Paint();
                greenCircle.setStyle(Paint.Style.FILL);
                greenCircle.setColor((int)(BlueprintColorsKt.getColorGreen700() >> 32));
                greenCircle.setAntiAlias(true);
                greenCircle.setAlpha(0xFF);
            }

            circle = greenCircle;
            lightCircle = lightGreenCircle;
        }

        // Halo paint used in place of the type color when highlight is true; this class only calls
        // getIcon with false.
        if (lightWhiteCircle == null) {
            lightWhiteCircle = new Paint();
            lightWhiteCircle.setStyle(Paint.Style.FILL);
            lightWhiteCircle.setColor(Color.WHITE);
            lightWhiteCircle.setAntiAlias(true);
            lightWhiteCircle.setAlpha(0x64);
        }

        if (viewed == null) {
            viewed = new Paint();
            lightWhiteCircle.setStyle(Paint.Style.FILL);
            lightWhiteCircle.setColor(Color.WHITE);
            lightWhiteCircle.setAntiAlias(true);
            lightWhiteCircle.setAlpha(0xFF);
        }

        // Text size is set on every call because the Paint is shared while density can differ
        // between contexts.
        text.setTextSize(TEXT_SIZE_DP * scale + 0.5f);

        Rect boundsText = new Rect();
        //dummy text to determine text size
        text.getTextBounds("1", 0, 1, boundsText);

        int textHeight = boundsText.height();
        // Shifting the baseline half a digit height below the center centers the digits
        // vertically.
        int yText = textHeight / 2;

        Bitmap.Config conf = Bitmap.Config.ARGB_4444;
        // Square bitmap as wide as the outer circle; ARGB_4444 keeps the corners around the
        // circles transparent.
        Bitmap bmp = Bitmap.createBitmap(CLUSTER_OUTER_SIZE_CALCULATED, CLUSTER_OUTER_SIZE_CALCULATED, conf);
        Canvas canvas = new Canvas(bmp);

        //outer circle
        canvas.drawCircle(CLUSTER_OUTER_SIZE_CALCULATED / 2f, CLUSTER_OUTER_SIZE_CALCULATED / 2f, CLUSTER_OUTER_SIZE_CALCULATED / 2f,
                highlight ? lightWhiteCircle : lightCircle);

        //inner circle
        canvas.drawCircle(CLUSTER_OUTER_SIZE_CALCULATED / 2f, CLUSTER_OUTER_SIZE_CALCULATED / 2f, CLUSTER_INNER_SIZE_CALCULATED / 2f, circle);

        //text
        canvas.drawText(StringUtil.addCommasToLargeInts(count),
                CLUSTER_OUTER_SIZE_CALCULATED / 2f, yText + CLUSTER_OUTER_SIZE_CALCULATED / 2f, text);

        return bmp;
    }

    private void drawClusterBoundary() {
        // The options must be built first because addPolygon below reads mPolygonOptions.
        setupBoundaryOptions();
        if (mGmapController != null && mGmapController.getMap() != null) {
            // Earlier cluster boundaries are removed so only the most recently clicked cluster's
            // outline stays on the map.
            mGmapController.removeClustersBoundary();
            mClusterBoundary = mGmapController.getMap().addPolygon(mPolygonOptions);
            // Fades the new outline in; no completion callback is needed.
            animateClusterBoundary(false, null);
        }
    }

    @Nullable
    public Polygon getClusterPolygon() {
        // Returns null until the marker has been clicked while a map was available.
        return mClusterBoundary;
    }

    private void setupBoundaryOptions() {
        List<LatLng> points = new ArrayList<>();
        // Points are converted in order, which is the order in which the polygon's vertices are
        // joined.
        for (GeoPoint point : mGISCluster.getBoundaryPoints()) {
            points.add(GeoExtKt.getLatLng(point));
        }
        mPolygonOptions = new PolygonOptions()
                .strokeColor(BOUNDARY_STROKE_COLOR)
                .strokeWidth(BOUNDARY_STROKE_WIDTH)
                .addAll(points);
    }

    /*
     * Time to wait between steps of the animation
     */
    private static final int CLUSTER_ANIMATION_DELAY_MILLIS = 5;

    // Time the current animation started
    private long start = SystemClock.uptimeMillis();
    /**
     * Total animation length in milliseconds: 800 when fading in, 250 when fading out.
     */
    private float duration;

    // Used to determine easing of animation
    private final Interpolator interpolator = new LinearInterpolator();

    // Handler used to run animations
    private Handler clusterBoundaryAnimationHandler;

    /**
     * Callback run after the last frame is drawn; a null value skips it.
     */
    private Runnable onAnimationFinished;

    /**
     * When true, the frames run the progress backwards, fading from full to zero.
     */
    private boolean remove;

    /**
     * Starts a fade of the boundary stroke, in or out, and replaces any fade already running on
     * this marker; if there is no polygon it runs the callback at once instead. The Handler is
     * created on first use and bound to the calling thread's Looper, so that thread must have one,
     * and every frame runs there.
     */
    public void animateClusterBoundary(boolean remove, Runnable onAnimCompleted) {
        if (mClusterBoundary == null) {
            onAnimCompleted.run();
            return;
        }

        duration = remove ? 250f : 800f;
        onAnimationFinished = onAnimCompleted;
        this.remove = remove;
        // The state is reset before posting because the runnable reads these fields on every
        // frame.
        start = SystemClock.uptimeMillis();

        // Pending frames are cancelled so that two loops never post against the same shared start
        // and duration.
        if (clusterBoundaryAnimationHandler != null) {
            clusterBoundaryAnimationHandler.removeCallbacks(clusterBoundaryAnimation);
        }
        if (clusterBoundaryAnimationHandler == null) {
            clusterBoundaryAnimationHandler = new Handler();
        }
        clusterBoundaryAnimationHandler.removeCallbacks(clusterBoundaryAnimation);
        // The first frame runs when the Handler processes it, and each frame reposts itself every
        // 5 ms.
        clusterBoundaryAnimationHandler.post(clusterBoundaryAnimation);
    }

    // Runnable that performs cluster boundary animation
    private final Runnable clusterBoundaryAnimation = new Runnable() {
        @Override
        public void run() {
            // Calculate time elapsed since animation started
            final long elapsed = SystemClock.uptimeMillis() - start;

            // Calculate linear progress of animation
            float t = interpolator.getInterpolation(elapsed / duration);

            // For removal the progress is mirrored: 100 ms into a 250 ms fade-out gives t = 1 -
            // 0.4 = 0.6, an alpha of 60.
            if (remove) {
                t = 1 - t;
            }

            // Clamp progress to 0 to 1 and scale it to an alpha of up to 100
            Float alpha = (t > 1f ? 1f : (t < 0f ? 0f : t)) * 100;

            // Alpha peaks at 100 of 255, so the finished outline stays partly transparent; 400 ms
            // into an 800 ms fade-in gives t = 0.5 and an alpha of 50.
            int color = Color.argb(alpha.intValue(), 12, 130, 165);
            mClusterBoundary.setStrokeColor(color);

            // Frames repeat until the duration has elapsed; then the alpha is at 100 after a draw
            // or 0 after a removal, and the loop stops and fires the callback.
            if (elapsed < duration) {
                // The animation has not finished, so post a delayed task
                clusterBoundaryAnimationHandler.postDelayed(this, CLUSTER_ANIMATION_DELAY_MILLIS);
            } else {
                // Reached only on the final frame, after which nothing more is posted.
                if (onAnimationFinished != null) {
                    onAnimationFinished.run();
                }
            }
        }
    };
}
