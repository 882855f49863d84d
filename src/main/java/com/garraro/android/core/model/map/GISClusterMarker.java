/*
 * Builds the map marker for a cluster of homes and, when the marker is tapped, draws and fades in
 * the cluster's outline polygon. The constructor copies the count, centroid and corner bounds from
 * the cluster; getMarkerOptions then asks getIcon for a bitmap of two circles with the count
 * written on them. The paints used for that bitmap are static and shared by every instance.
 * onMarkerClick calls drawClusterBoundary, which adds the polygon and starts
 * animateClusterBoundary. That animation reposts one Runnable on a Handler, moving the stroke
 * alpha until the duration runs out.
 */
package com.garraro.android.core.model.map;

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
import com.garraro.android.core.map.GmapController;
import com.garraro.android.core.model.clusters.GISCluster;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.extensions.GeoExtKt;
import com.garraro.android.domain.model.GeoPoint;
import com.garraro.android.uikit.ThemeManager;
import com.garraro.android.uikit.blueprint.BlueprintColorsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * The marker placed on the map for a {@link GISCluster}.
 */
@Deprecated
public class GISClusterMarker extends HomeMarker implements Serializable {
    private static final float CLUSTER_INNER_CIRCLE_SIZE_DP = 28;
    private static final float CLUSTER_OUTER_CIRCLE_SIZE_DP = 40;

    private static final float BOUNDARY_STROKE_WIDTH = 7f;
    /**
     * Alpha is 0, so a new polygon starts invisible and only appears as the animation raises its
     * stroke alpha.
     */
    private static final int BOUNDARY_STROKE_COLOR = Color.argb(0, 12, 130, 165);

    /**
     * Size multipliers picked by getIcon from the displayed count: 100 or more uses 1.2, 1000 or
     * more 1.4, 10000 or more 1.9, 100000 or more 2.2, and below 100 keeps 1.0.
     */
    private static final float CLUSTER_SIZE_SCALE_HUNDRED_HOMES = 1.2f;
    private static final float CLUSTER_SIZE_SCALE_THOUSAND_HOMES = 1.4f;
    private static final float CLUSTER_SIZE_SCALE_TEN_THOUSAND_HOMES = 1.9f;
    private static final float CLUSTER_SIZE_SCALE_HUNDRED_THOUSAND_HOMES = 2.2f;

    /**
     * Text paint.
     */
    private static Paint text;
    /**
     * View paint.
     */
    private static Paint viewed;
    /**
     * Light green.
     */
    private static Paint lightGreenCircle;
    /**
     * Green.
     */
    private static Paint greenCircle;
    /**
     * Light blue / cyan.
     */
    private static Paint lightBlueCircle;
    /**
     * Blue / cyan.
     */
    private static Paint blueCircle;
    /**
     * Light magenta.
     */
    private static Paint lightMagentaCircle;
    /**
     * Magenta.
     */
    private static Paint magentaCircle;
    /**
     * Light white.
     */
    private static Paint lightWhiteCircle;
    /**
     * Theme the colored circle paints were built for.
     */
    private static Boolean paintsDarkTheme;

    /**
     * Reset by animateClusterBoundary just before each run is posted, so elapsed time is measured
     * from that call.
     */
    private long start = SystemClock.uptimeMillis();
    private final Interpolator interpolator = new LinearInterpolator();
    private final Runnable clusterBoundaryAnimation = new Runnable() {
        @Override
        public void run() {
            long elapsed = SystemClock.uptimeMillis() - start;
            // duration is a float, so this is float division; the linear interpolator returns its
            // input unchanged, so t keeps rising past 1 after the duration. Example: fading in
            // over 800 ms, 400 ms elapsed gives t 0.5.
            float t = interpolator.getInterpolation(elapsed / duration);
            // When removing, the value falls from 1 toward and below 0; it is clamped to 0 to 1.
            Float v1 = remove ? 1 - t : t;
            float v = v1 > 1 ? 1 : (v1 < 0 ? 0 : v1);
            Float percent = v * 100;
            // Alpha goes from 0 to 100 out of 255, so even a fully shown boundary stays partly
            // transparent. With t 0.5 the alpha is 50.
            int alpha = Color.argb(percent.intValue(), 12, 130, 165);
            mClusterBoundary.setStrokeColor(alpha);
            // Stops once the duration has elapsed, at 100 after fading in and 0 after fading out,
            // then runs the callback once.
            if (t < 1) {
                // Reposts itself every 5 ms on the same handler, which is why
                // animateClusterBoundary removes pending callbacks before starting again.
                clusterBoundaryAnimationHandler.postDelayed(this, 5);
            } else {
                if (onAnimationFinished != null) {
                    onAnimationFinished.run();
                }
            }
        }
    };

    /**
     * The cluster to make a marker for.
     */
    private final GISCluster mGISCluster;
    /**
     * The controller that contains the Google Map.
     */
    private final GmapController mGmapController;
    /**
     * Whether the cluster should be marked as sold.
     */
    private final boolean mIsSold;
    @Nullable
    private Polygon mClusterBoundary;
    @Nullable
    private PolygonOptions mPolygonOptions;

    /**
     * Recreated on each animateClusterBoundary call; the older instance has its pending run
     * removed first.
     */
    private Handler clusterBoundaryAnimationHandler;

    private boolean remove;
    private float duration;
    private Runnable onAnimationFinished;

    public GISClusterMarker(GISCluster gisCluster, GmapController gmapController, int countMultiplier,
                            boolean isSold) {
        mGISCluster = gisCluster;
        mIsSold = isSold;
        mGmapController = gmapController;
        // The cluster's property count scaled by countMultiplier and cut to an int; getIcon shows
        // this number and uses it to size the icon. Example: 50 properties with multiplier 2 gives
        // 100.
        count = (int) (mGISCluster.getNumProperties() * countMultiplier);
        // Stays null when the cluster has no centroid; getMarkerOptions places the marker at
        // getCenter().
        center = mGISCluster.getCentroid() != null ? GeoExtKt.getLatLng(mGISCluster.getCentroid()) : null;
        homes = new ArrayList<>();
        // Bounds built from only the cluster's max and min corners.
        bounds = LatLngBounds.builder()
                .include(GeoExtKt.getLatLng(mGISCluster.getMax()))
                .include(GeoExtKt.getLatLng(mGISCluster.getMin()))
                .build();
        mClusterBoundary = null;
    }

    @Override
    public String getID() {
        return mGISCluster.getID();
    }

    @Override
    public boolean isRental() {
        return mGISCluster.isRental();
    }

    @Override
    public MarkerOptions getMarkerOptions(Context context, boolean showAsSelected) {
        // The selection flag is ignored; the icon is always built with the non-viewed colors.
        return new MarkerOptions()
                .icon(getDefaultIcon(context, false))
                .position(getCenter());
    }

    @Override
    public BitmapDescriptor getDefaultIcon(Context context, boolean showAsSelected) {
        return BitmapDescriptorFactory.fromBitmap(getIcon(context, false));
    }

    @Override
    public BitmapDescriptor getSelectedIcon(Context context, boolean showAsSelected) {
        // Selection does not change the look, so the selected icon is the default one.
        return getDefaultIcon(context, showAsSelected);
    }

    @Override
    public boolean hasBeenViewed(Set<Long> metersViewed) {
        //clusters do not get colored as viewed
        return false;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public void onMarkerClick(Context context) {
        // The outline is drawn before the camera move starts.
        drawClusterBoundary();
        mGmapController.zoomToBoundingBox(getZoomBounds(), true, true);
    }

    @Override
    public boolean isSold() {
        return mIsSold;
    }

    /**
     * Create the marker for a cluster.
     */
    private Bitmap getIcon(Context context, boolean isHomeViewed) {

        float density = context.getResources().getDisplayMetrics().density;

        // Converts dp to whole pixels, rounding to nearest. Example: density 2 gives 56 inner and
        // 80 outer.
        CLUSTER_INNER_SIZE_CALCULATED = (int) (CLUSTER_INNER_CIRCLE_SIZE_DP * density + 0.5f);
        CLUSTER_OUTER_SIZE_CALCULATED = (int) (CLUSTER_OUTER_CIRCLE_SIZE_DP * density + 0.5f);

        boolean useDarkTheme = new ThemeManager(context).isAppDarkThemeForNonComposable();
        float scale = 1.0f;
        if (count >= 100000) {
            scale = CLUSTER_SIZE_SCALE_HUNDRED_THOUSAND_HOMES;
        } else if (count >= 10000) {
            scale = CLUSTER_SIZE_SCALE_TEN_THOUSAND_HOMES;
        } else if (count >= 1000) {
            scale = CLUSTER_SIZE_SCALE_THOUSAND_HOMES;
        } else if (count >= 100) {
            scale = CLUSTER_SIZE_SCALE_HUNDRED_HOMES;
        }
        // Example: a count of 250 uses scale 1.2, so at density 2 the sizes become 67 and 96
        // pixels.
        CLUSTER_INNER_SIZE_CALCULATED = (int) (CLUSTER_INNER_SIZE_CALCULATED * scale);
        CLUSTER_OUTER_SIZE_CALCULATED = (int) (CLUSTER_OUTER_SIZE_CALCULATED * scale);
        // Only the colored paints depend on the theme, so they are cleared here and rebuilt below
        // with the new colors. The white and text paints keep their fixed colors and are not
        // cleared.
        if (paintsDarkTheme == null || paintsDarkTheme != useDarkTheme) {
            lightBlueCircle = blueCircle = lightMagentaCircle = magentaCircle = null;
            lightGreenCircle = greenCircle = null;
            paintsDarkTheme = useDarkTheme;
        }
        // Paints are static and built on first use; later markers reuse them, and the colored
        // circle paints are rebuilt when the theme changes.
        if (text == null) {
            text = new Paint();
            text.setColor(Color.WHITE);
            text.setTextAlign(Paint.Align.CENTER);
            text.setAntiAlias(true);
            text.setTypeface(Typeface.DEFAULT_BOLD);
        }
        Paint outerPaint;
        Paint innerPaint;

        // Sold takes precedence over rental; each branch picks a darker shade for the light theme
        // and a lighter one for the dark theme.
        if (isSold()) {
            long soldColor;
            if (!useDarkTheme) {
                soldColor = BlueprintColorsKt.getColorBlue700();
            } else {
                soldColor = BlueprintColorsKt.getColorBlue500();
            }
            if (lightBlueCircle == null) {
                lightBlueCircle = new Paint();
                lightBlueCircle.setStyle(Paint.Style.FILL);
                // The ARGB int is taken from the upper 32 bits of the long color value; setAlpha
                // afterwards overrides its alpha with 77 for the translucent ring.
                lightBlueCircle.setColor((int) (soldColor >> 32));
                lightBlueCircle.setAntiAlias(true);
                lightBlueCircle.setAlpha(77);
            }
            if (blueCircle == null) {
                blueCircle = new Paint();
                blueCircle.setStyle(Paint.Style.FILL);
                blueCircle.setColor((int) (soldColor >> 32));
                blueCircle.setAntiAlias(true);
                blueCircle.setAlpha(255);
            }
            outerPaint = blueCircle;
            innerPaint = lightBlueCircle;
        } else if (isRental()) {
            long rentalColor;
            if (!useDarkTheme) {
                rentalColor = BlueprintColorsKt.getColorPink700();
            } else {
                rentalColor = BlueprintColorsKt.getColorPink500();
            }
            if (lightMagentaCircle == null) {
                lightMagentaCircle = new Paint();
                lightMagentaCircle.setStyle(Paint.Style.FILL);
                lightMagentaCircle.setColor((int) (rentalColor >> 32));
                lightMagentaCircle.setAntiAlias(true);
                lightMagentaCircle.setAlpha(77);
            }
            if (magentaCircle == null) {
                magentaCircle = new Paint();
                magentaCircle.setStyle(Paint.Style.FILL);
                magentaCircle.setColor((int) (rentalColor >> 32));
                magentaCircle.setAntiAlias(true);
                magentaCircle.setAlpha(255);
            }
            outerPaint = magentaCircle;
            innerPaint = lightMagentaCircle;
        } else {
            long forSaleColor;
            if (!useDarkTheme) {
                forSaleColor = BlueprintColorsKt.getColorGreen700();
            } else {
                forSaleColor = BlueprintColorsKt.getColorGreen500();
            }
            if (lightGreenCircle == null) {
                lightGreenCircle = new Paint();
                lightGreenCircle.setStyle(Paint.Style.FILL);
                lightGreenCircle.setColor((int) (forSaleColor >> 32));
                lightGreenCircle.setAntiAlias(true);
                lightGreenCircle.setAlpha(77);
            }
            if (greenCircle == null) {
                greenCircle = new Paint();
                greenCircle.setStyle(Paint.Style.FILL);
                greenCircle.setColor((int) (forSaleColor >> 32));
                greenCircle.setAntiAlias(true);
                greenCircle.setAlpha(255);
            }
            outerPaint = greenCircle;
            innerPaint = lightGreenCircle;
        }

        if (lightWhiteCircle == null) {
            lightWhiteCircle = new Paint();
            lightWhiteCircle.setStyle(Paint.Style.FILL);
            lightWhiteCircle.setColor(Color.WHITE);
            lightWhiteCircle.setAntiAlias(true);
            lightWhiteCircle.setAlpha(100);
        }
        if (viewed == null) {
            viewed = new Paint();
            viewed.setStyle(Paint.Style.FILL);
            viewed.setColor(Color.WHITE);
            viewed.setAntiAlias(true);
            viewed.setAlpha(255);
        }
        // Text size is set on every call because the shared paint may have been sized for another
        // density.
        text.setTextSize(TEXT_SIZE_DP * density + 0.5f);

        Rect bounds = new Rect();
        // Half the height of a digit is measured so the baseline can sit that far below the
        // center, which centers the text vertically.
        text.getTextBounds("1", 0, "1".length(), bounds);
        int center = bounds.height() / 2;

        // The bitmap is a square whose side equals the scaled outer size.
        Bitmap b = Bitmap.createBitmap(CLUSTER_OUTER_SIZE_CALCULATED, CLUSTER_OUTER_SIZE_CALCULATED,
                Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(b);
        float centerGroupX = CLUSTER_OUTER_SIZE_CALCULATED / 2f;
        float centerGroupY = centerGroupX;
        // The full-size circle uses the translucent paint. It forms a halo around the smaller
        // opaque circle drawn next, despite the outer and inner variable names.
        c.drawCircle(centerGroupX, centerGroupY, CLUSTER_OUTER_SIZE_CALCULATED / 2f,
                isHomeViewed ? lightWhiteCircle : innerPaint);
        c.drawCircle(centerGroupX, centerGroupY, CLUSTER_INNER_SIZE_CALCULATED / 2f, outerPaint);
        // Draws the count with thousands separators, for example 2500 shown with a comma.
        c.drawText(StringUtil.addCommasToLargeInts(count), centerGroupX, centerGroupY + center, text);
        return b;
    }

    private static final float TEXT_SIZE_DP = 12;

    /**
     * Draws the boundary for the specified cluster.
     */
    private void drawClusterBoundary() {
        setupBoundaryOptions();

        if (mGmapController != null && mGmapController.getMap() != null) {
            // Clears any boundary already on the map before this cluster's polygon is added, then
            // fades the new one in.
            mGmapController.removeClustersBoundary();
            mClusterBoundary = mGmapController.getMap().addPolygon(mPolygonOptions);
            animateClusterBoundary(false, null);
        }
    }

    @Nullable
    public Polygon getClusterPolygon() {
        return mClusterBoundary;
    }

    /**
     * Sets up cluster boundary drawing parameters.
     */
    private void setupBoundaryOptions() {
        ArrayList<LatLng> latLngList = new ArrayList<>();
        // Polygon vertices follow the order of the cluster's boundary points.
        for (GeoPoint point : mGISCluster.getBoundaryPoints()) {
            latLngList.add(GeoExtKt.getLatLng(point));
        }

        mPolygonOptions = new PolygonOptions()
                .strokeColor(BOUNDARY_STROKE_COLOR)
                .strokeWidth(BOUNDARY_STROKE_WIDTH)
                .addAll(latLngList);
    }

    public void animateClusterBoundary(boolean remove, Runnable onAnimationFinished) {
        // Without a polygon there is nothing to animate, so the callback runs at once; this path
        // calls it directly and does not check it for null.
        if (mClusterBoundary == null) {
            onAnimationFinished.run();
            return;
        }
        // Fading out takes 250 ms and fading in takes 800 ms.
        this.duration = remove ? 250 : 800;
        this.onAnimationFinished = onAnimationFinished;

        this.remove = remove;

        if (clusterBoundaryAnimationHandler != null) {
            clusterBoundaryAnimationHandler.removeCallbacks(clusterBoundaryAnimation);
        }
        // A Handler made with no arguments is bound to the calling thread's Looper, so this must
        // be called from a thread that has one, such as the main thread.
        this.clusterBoundaryAnimationHandler = new Handler();

        clusterBoundaryAnimationHandler.removeCallbacks(clusterBoundaryAnimation);
        // Resetting start makes the first frame compute t near 0. The fade then begins from fully
        // hidden, or from 100 when removing.
        this.start = SystemClock.uptimeMillis();
        clusterBoundaryAnimationHandler.post(clusterBoundaryAnimation);
    }


}
