/*
 * Defines the abstract base for map markers that stand for one home or a group of homes, and holds
 * the screen-density sizes shared by all marker drawing. Subclasses supply icons, marker options,
 * click handling and viewed state, while this class keeps the home list, selection flag, bounds,
 * center and count. A null-object instance returns empty values so callers can skip null checks.
 * The static calculateOverlayOffsets must run once with the device metrics before the *_CALCULATED
 * sizes are read, because until then they hold their MAX_VALUE sentinels. All markers share these
 * statics and one lazily built paint.
 */
package com.garraro.android.model.map;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.garraro.android.model.DisplayMetrics;
import com.garraro.android.model.homes.IHome;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Set;
import java.util.UUID;

public abstract class HomeMarker implements Serializable {

    private static final long serialVersionUID = 1L;
    public static final float statsDTimingSampleRate = .1f;

    protected static final String LOG_TAG = "redfin-mapMarker";
    public static final String SELECTED_MARKER_EXTRA = "com.garraro.android.model.map.HomeMarker.SELECTED_MARKER_EXTRA";

    // Null-object marker: returns null or empty values everywhere
    public static HomeMarker NULLED = new HomeMarker(){

        @Override
        public BitmapDescriptor getDefaultIcon(Context context, boolean hasBeenViewed) {
            return null;
        }

        @Override
        public BitmapDescriptor getSelectedIcon(Context context, boolean hasBeenViewed) {
            return null;
        }

        @Override
        public MarkerOptions getMarkerOptions(Context context, boolean hasBeenViewed) {
            return null;
        }

        @Override
        public HomeMarker getLeft()
        {
            return null;
        }

        @Override
        public HomeMarker getRight()
        {
            return null;
        }

        // Builds a fresh empty list on each call, so anything a caller adds is lost and
        // containsHome on this instance is always false.
        @Override
        public ArrayList<IHome> getHomes()
        {
            return new ArrayList<>();
        }

        @Override
        public LatLng getCenter()
        {
            return null;
        }

        @Override
        public int getCount()
        {
            return 0;
        }

        @Override
        public boolean hasBeenViewed(Set< Long > viewedFavoriteIDs)
        {
            return false;
        }

        @Override
        public void onMarkerClick(Context context)
        {
        }
    };

    /**
     * Drawn once per instance and used as the ID only while the marker has no homes.
     */
    private final String _id = UUID.randomUUID().toString();
    public String getID() {
        // A marker with at least one home is identified by its first home's id, so two markers
        // whose first home is the same get equal IDs. An empty marker falls back to its own random
        // UUID.
        return homes.isEmpty() ? _id : "" + homes.get(0).getId();
    }

    protected boolean selected;

    protected double distance = Double.MAX_VALUE;

    /**
     * Starts empty in the constructor and is returned by reference from getHomes, so callers that
     * change the returned list change this marker.
     */
    protected ArrayList<IHome> homes;

    public HomeMarker()
    {
        this.homes = new ArrayList<IHome>();
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public abstract BitmapDescriptor getSelectedIcon(Context context, boolean hasBeenViewed);

    public abstract BitmapDescriptor getDefaultIcon(Context context, boolean hasBeenViewed);

    public abstract MarkerOptions getMarkerOptions(Context context, boolean hasBeenViewed);

    public abstract void onMarkerClick(Context context);

    public String getTitle()
    {
        return null;
    }

    protected LatLngBounds bounds;
    protected LatLng center;
    protected int count;

    public LatLngBounds getBounds()
    {
        return bounds;
    }
    /**
     * Returns the same bounds as getBounds here; it is a separate method so a subclass can zoom to
     * a different area than the one it reports.
     */
    public LatLngBounds getZoomBounds()
    {
        return bounds;
    }


    public LatLng getCenter()
    {
        return this.center;
    }

    public int getCount()
    {
        return count;
    }

    public ArrayList<IHome> getHomes()
    {
        return homes;
    }

    public boolean containsHome(IHome home) {
        // Loops over getHomes() rather than the field, so a subclass that overrides getHomes
        // controls what is searched.
        for (IHome hm : getHomes()) {
            // Compares references, not equals, so an equal but separate IHome object is not found.
            if (home == hm) {
                return true;
            }
        }
        return false;
    }

    public abstract boolean hasBeenViewed(Set<Long> viewedFavoriteIDs);

    public boolean isRental()
    {
        return false;
    }
    public boolean isAvm()
    {
        return false;
    }
    public boolean isSelectable()
    {
        return true;
    }
    public boolean isSold()
    {
        return false;
    }
    public HomeMarker getLeft()
    {
        return null;
    }

    public HomeMarker getRight()
    {
        return null;
    }

    /**
     * Unscaled badge shift that calculateOverlayOffsets adds to every badge offset, either scaled
     * by density or as the raw value depending on the bucket.
     */
    public static final int BADGE_MIDDLE = -7;
    /**
     * Each scale is a target dpi divided by 240, the HDPI baseline, so the HDPI constants below
     * can be multiplied up to other densities.
     */
    private static final float xScale = DisplayMetrics.DENSITY_XHIGH / 240.0f;
    private static final float xxScale = DisplayMetrics.DENSITY_XXHIGH / 240.0f;
    private static final float xxxScale = 640.0f / 240.0f;
    private static final float tvScale = DisplayMetrics.DENSITY_TV / 240.0f;
    private static final float nexusScale = 560.0f / 240.0f;
    public static final int HOME_SIZE_MDPI = 30;
    public static final int HOME_SIZE_HDPI = 57;
    /**
     * Derived sizes are truncated by the int cast. For example, at 640 dpi the text X offset is
     * (int)(2.6667 * 30) = 80 and the home size is (int)(2.6667 * 57) = 152.
     */
    public static final int HOME_SIZE_XHDPI = (int) (xScale * HOME_SIZE_HDPI);
    public static final int HOME_SIZE_XXHDPI = (int) (xxScale * HOME_SIZE_HDPI);
    public static final int HOME_SIZE_XXXHDPI = (int) (xxxScale * HOME_SIZE_HDPI);
    public static final int HOME_SIZE_TVDPI = (int) (tvScale * HOME_SIZE_HDPI);
    public static final int HOME_SIZE_NEXUS_6 = (int) (nexusScale * HOME_SIZE_HDPI);

    public static final int BADGE_X_OFFSET_CLUSTER_MDPI = 23;
    public static final int BADGE_X_OFFSET_CLUSTER_HDPI = 46;
    public static final int BADGE_X_OFFSET_CLUSTER_XHDPI = (int) (xScale * BADGE_X_OFFSET_CLUSTER_HDPI);
    public static final int BADGE_X_OFFSET_CLUSTER_XXHDPI = (int) (xxScale * BADGE_X_OFFSET_CLUSTER_HDPI);
    public static final int BADGE_X_OFFSET_CLUSTER_XXXHDPI = (int) (xxxScale * BADGE_X_OFFSET_CLUSTER_HDPI);
    public static final int BADGE_X_OFFSET_CLUSTER_TVDPI = (int) (tvScale * BADGE_X_OFFSET_CLUSTER_HDPI);
    public static final int BADGE_X_OFFSET_CLUSTER_NEXUS_6 = (int) (nexusScale * BADGE_X_OFFSET_CLUSTER_HDPI);

    public static final int BADGE_Y_OFFSET_CLUSTER_MDPI = 6;
    public static final int BADGE_Y_OFFSET_CLUSTER_HDPI = 15;
    public static final int BADGE_Y_OFFSET_CLUSTER_XHDPI = (int) (xScale * BADGE_Y_OFFSET_CLUSTER_HDPI);
    public static final int BADGE_Y_OFFSET_CLUSTER_XXHDPI = (int) (xxScale * BADGE_Y_OFFSET_CLUSTER_HDPI);
    public static final int BADGE_Y_OFFSET_CLUSTER_XXXHDPI = (int) (xxxScale * BADGE_Y_OFFSET_CLUSTER_HDPI);
    public static final int BADGE_Y_OFFSET_CLUSTER_TVDPI = (int) (tvScale * BADGE_Y_OFFSET_CLUSTER_HDPI);
    public static final int BADGE_Y_OFFSET_CLUSTER_NEXUS_6 = (int) (nexusScale * BADGE_Y_OFFSET_CLUSTER_HDPI);

    public static final int BADGE_X_OFFSET_MDPI = 23;
    public static final int BADGE_X_OFFSET_HDPI = 42;
    public static final int BADGE_X_OFFSET_XHDPI = (int) (xScale * BADGE_X_OFFSET_HDPI);
    public static final int BADGE_X_OFFSET_XXHDPI = (int) (xxScale * BADGE_X_OFFSET_HDPI);
    public static final int BADGE_X_OFFSET_XXXHDPI = (int) (xxxScale * BADGE_X_OFFSET_HDPI);
    public static final int BADGE_X_OFFSET_TVDPI = (int) (tvScale * BADGE_X_OFFSET_HDPI);
    public static final int BADGE_X_OFFSET_NEXUS_6 = (int) (nexusScale * BADGE_X_OFFSET_HDPI);

    public static final int BADGE_Y_OFFSET_MDPI = 6;
    public static final int BADGE_Y_OFFSET_HDPI = 14;
    public static final int BADGE_Y_OFFSET_XHDPI = (int) (xScale * BADGE_Y_OFFSET_HDPI);
    public static final int BADGE_Y_OFFSET_XXHDPI = (int) (xxScale * BADGE_Y_OFFSET_HDPI);
    public static final int BADGE_Y_OFFSET_XXXHDPI = (int) (xxxScale * BADGE_Y_OFFSET_HDPI);
    public static final int BADGE_Y_OFFSET_TVDPI = (int) (tvScale * BADGE_Y_OFFSET_HDPI);
    public static final int BADGE_Y_OFFSET_NEXUS_6 = (int) (nexusScale * BADGE_Y_OFFSET_HDPI);

    public static final int TEXT_X_OFFSET_MDPI = 15;
    public static final int TEXT_X_OFFSET_HDPI = 30;
    public static final int TEXT_X_OFFSET_XHDPI = (int) (xScale * TEXT_X_OFFSET_HDPI);
    public static final int TEXT_X_OFFSET_XXHDPI = (int) (xxScale * TEXT_X_OFFSET_HDPI);
    public static final int TEXT_X_OFFSET_XXXHDPI = (int) (xxxScale * TEXT_X_OFFSET_HDPI);
    public static final int TEXT_X_OFFSET_TVDPI = (int) (tvScale * TEXT_X_OFFSET_HDPI);
    public static final int TEXT_X_OFFSET_NEXUS_6 = (int) (nexusScale * TEXT_X_OFFSET_HDPI);

    public static final int TEXT_Y_OFFSET_MDPI = 20;
    public static final int TEXT_Y_OFFSET_HDPI = 38;
    public static final int TEXT_Y_OFFSET_XHDPI = (int) (xScale * TEXT_Y_OFFSET_HDPI);
    public static final int TEXT_Y_OFFSET_XXHDPI = (int) (xxScale * TEXT_Y_OFFSET_HDPI);
    public static final int TEXT_Y_OFFSET_XXXHDPI = (int) (xxxScale * TEXT_Y_OFFSET_HDPI);
    public static final int TEXT_Y_OFFSET_TVDPI = (int) (tvScale * TEXT_Y_OFFSET_HDPI);
    public static final int TEXT_Y_OFFSET_NEXUS_6 = (int) (nexusScale * TEXT_Y_OFFSET_HDPI);

    public static final float CLUSTER_OUTER_CIRCLE_SIZE_DP = 22f;
    public static final float CLUSTER_INNER_CIRCLE_SIZE_DP = 15.0f;
    public static final float TEXT_SIZE_DP = 14.0f;

    /**
     * Integer.MAX_VALUE (Float.MAX_VALUE for text size) marks a value not yet computed. Reading
     * these before calculateOverlayOffsets runs gives the sentinel, not a size.
     */
    protected static int CLUSTER_INNER_SIZE_CALCULATED = Integer.MAX_VALUE;
    protected static int CLUSTER_OUTER_SIZE_CALCULATED = Integer.MAX_VALUE;
    protected static int HOME_SIZE_CALCULATED = Integer.MAX_VALUE;
    protected static int BADGE_X_OFFSET_CLUSTER_CALCULATED = Integer.MAX_VALUE;
    protected static int BADGE_Y_OFFSET_CLUSTER_CALCULATED = Integer.MAX_VALUE;
    protected static int BADGE_X_OFFSET_CALCULATED = Integer.MAX_VALUE;
    protected static int BADGE_Y_OFFSET_CALCULATED = Integer.MAX_VALUE;
    protected static float TEXT_SIZE_CALCULATED = Float.MAX_VALUE;
    protected static int TEXT_X_OFFSET_CALCULATED = Integer.MAX_VALUE;
    protected static int TEXT_Y_OFFSET_CALCULATED = Integer.MAX_VALUE;

    /**
     * SRC_ATOP with an opaque white source paints white over every non-transparent pixel of the
     * drawn icon while keeping its alpha, so the icon's shape shows in solid white.
     */
    protected static final ColorFilter VIEWED_COLOR_FILTER = new PorterDuffColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_ATOP);
    private static Paint viewedPaint; // Shared paint for rendering viewed markers

    /**
     * Creates the static paint lazily and then shares it across all markers.
     */
    protected final Paint getViewedPaint() {
        if(viewedPaint == null) {
            viewedPaint = new Paint();
        }
        // Filter and alpha are set again on each call because every caller receives the same Paint
        // and may have changed it since the last call.
        viewedPaint.setColorFilter(VIEWED_COLOR_FILTER);
        viewedPaint.setAlpha(255);
        return viewedPaint;
    }

    /**
     * A one-time calculation that determines markers sizes and offsets on map home markers
     *
     * @param dm - DisplayMetrics for current Android device
     */
    public static void calculateOverlayOffsets(android.util.DisplayMetrics dm) {
        // HOME_SIZE_CALCULATED acts as the done flag. Only the metrics from the first call take
        // effect, and later calls with other metrics return without changes.
        if (HOME_SIZE_CALCULATED != Integer.MAX_VALUE) {
            return;
        }
        // Text size stays a float, so the +0.5 is kept rather than used for rounding. At density
        // 1.5 it is 14 * 1.5 + 0.5 = 21.5.
        HomeMarker.TEXT_SIZE_CALCULATED = (HomeMarker.TEXT_SIZE_DP * dm.density) + 0.5f;
        // Converts the badge shift to pixels for the two lowest buckets; the higher buckets add
        // the raw BADGE_MIDDLE instead.
        int badgeMiddle = (int)(HomeMarker.BADGE_MIDDLE * dm.density + 0.5f);
        CLUSTER_INNER_SIZE_CALCULATED = (int)(dm.density * CLUSTER_INNER_CIRCLE_SIZE_DP + 0.5f);
        CLUSTER_OUTER_SIZE_CALCULATED = (int)(dm.density * CLUSTER_OUTER_CIRCLE_SIZE_DP + 0.5f);

        // Branches test upper bounds in ascending order, so a density lands in the first bucket
        // whose bound it does not exceed. Reordering them would move devices into wrong buckets.
        // The first two buckets assign the same values.
        if (dm.densityDpi <= 120) { //LDPI
            TEXT_X_OFFSET_CALCULATED = TEXT_X_OFFSET_MDPI;
            TEXT_Y_OFFSET_CALCULATED = TEXT_Y_OFFSET_MDPI;
            HOME_SIZE_CALCULATED = HOME_SIZE_MDPI;
            BADGE_X_OFFSET_CALCULATED = badgeMiddle + BADGE_X_OFFSET_MDPI;
            BADGE_Y_OFFSET_CALCULATED = badgeMiddle + BADGE_Y_OFFSET_MDPI;
            BADGE_X_OFFSET_CLUSTER_CALCULATED = badgeMiddle + BADGE_X_OFFSET_CLUSTER_MDPI;
            BADGE_Y_OFFSET_CLUSTER_CALCULATED = badgeMiddle + BADGE_Y_OFFSET_CLUSTER_MDPI;
        } else if (dm.densityDpi <= 160) { //MDPI
            TEXT_X_OFFSET_CALCULATED = TEXT_X_OFFSET_MDPI;
            TEXT_Y_OFFSET_CALCULATED = TEXT_Y_OFFSET_MDPI;
            HOME_SIZE_CALCULATED = HOME_SIZE_MDPI;
            BADGE_X_OFFSET_CALCULATED = badgeMiddle + BADGE_X_OFFSET_MDPI;
            BADGE_Y_OFFSET_CALCULATED = badgeMiddle + BADGE_Y_OFFSET_MDPI;
            BADGE_X_OFFSET_CLUSTER_CALCULATED = badgeMiddle + BADGE_X_OFFSET_CLUSTER_MDPI;
            BADGE_Y_OFFSET_CLUSTER_CALCULATED = badgeMiddle + BADGE_Y_OFFSET_CLUSTER_MDPI;
        } else if (dm.densityDpi <= DisplayMetrics.DENSITY_TV) { //TVDPI
            TEXT_X_OFFSET_CALCULATED = TEXT_X_OFFSET_TVDPI;
            TEXT_Y_OFFSET_CALCULATED = TEXT_Y_OFFSET_TVDPI;
            HOME_SIZE_CALCULATED = HOME_SIZE_TVDPI;
            BADGE_X_OFFSET_CALCULATED = BADGE_X_OFFSET_TVDPI + BADGE_MIDDLE;
            BADGE_Y_OFFSET_CALCULATED = BADGE_Y_OFFSET_TVDPI + BADGE_MIDDLE;
            BADGE_X_OFFSET_CLUSTER_CALCULATED = BADGE_X_OFFSET_CLUSTER_TVDPI + BADGE_MIDDLE;
            BADGE_Y_OFFSET_CLUSTER_CALCULATED = BADGE_Y_OFFSET_CLUSTER_TVDPI + BADGE_MIDDLE;
        } else if (dm.densityDpi <= 240) { //HDPI
            TEXT_X_OFFSET_CALCULATED = TEXT_X_OFFSET_HDPI;
            TEXT_Y_OFFSET_CALCULATED = TEXT_Y_OFFSET_HDPI;
            HOME_SIZE_CALCULATED = HOME_SIZE_HDPI;
            BADGE_X_OFFSET_CALCULATED = BADGE_X_OFFSET_HDPI + BADGE_MIDDLE;
            BADGE_Y_OFFSET_CALCULATED = BADGE_Y_OFFSET_HDPI + BADGE_MIDDLE;
            BADGE_X_OFFSET_CLUSTER_CALCULATED = BADGE_X_OFFSET_CLUSTER_HDPI + BADGE_MIDDLE;
            BADGE_Y_OFFSET_CLUSTER_CALCULATED = BADGE_Y_OFFSET_CLUSTER_HDPI + BADGE_MIDDLE;
        } else if (dm.densityDpi <= DisplayMetrics.DENSITY_XHIGH) { //XHDPI
            TEXT_X_OFFSET_CALCULATED = TEXT_X_OFFSET_XHDPI;
            TEXT_Y_OFFSET_CALCULATED = TEXT_Y_OFFSET_XHDPI;
            HOME_SIZE_CALCULATED = HOME_SIZE_XHDPI;
            BADGE_X_OFFSET_CALCULATED = BADGE_X_OFFSET_XHDPI + BADGE_MIDDLE;
            BADGE_Y_OFFSET_CALCULATED = BADGE_Y_OFFSET_XHDPI + BADGE_MIDDLE;
            BADGE_X_OFFSET_CLUSTER_CALCULATED = BADGE_X_OFFSET_CLUSTER_XHDPI + BADGE_MIDDLE;
            BADGE_Y_OFFSET_CLUSTER_CALCULATED = BADGE_Y_OFFSET_CLUSTER_XHDPI + BADGE_MIDDLE;
        } else if (dm.densityDpi <= DisplayMetrics.DENSITY_XXHIGH) { //XXHDPI
            TEXT_X_OFFSET_CALCULATED = TEXT_X_OFFSET_XXHDPI;
            TEXT_Y_OFFSET_CALCULATED = TEXT_Y_OFFSET_XXHDPI;
            HOME_SIZE_CALCULATED = HOME_SIZE_XXHDPI;
            BADGE_X_OFFSET_CALCULATED = BADGE_X_OFFSET_XXHDPI + BADGE_MIDDLE;
            BADGE_Y_OFFSET_CALCULATED = BADGE_Y_OFFSET_XXHDPI + BADGE_MIDDLE;
            BADGE_X_OFFSET_CLUSTER_CALCULATED = BADGE_X_OFFSET_CLUSTER_XXHDPI + BADGE_MIDDLE;
            BADGE_Y_OFFSET_CLUSTER_CALCULATED = BADGE_Y_OFFSET_CLUSTER_XXHDPI + BADGE_MIDDLE;
        } else if (dm.densityDpi <= 560) { //Nexus 6
            TEXT_X_OFFSET_CALCULATED = TEXT_X_OFFSET_NEXUS_6;
            TEXT_Y_OFFSET_CALCULATED = TEXT_Y_OFFSET_NEXUS_6;
            HOME_SIZE_CALCULATED = HOME_SIZE_NEXUS_6;
            BADGE_X_OFFSET_CALCULATED = BADGE_X_OFFSET_NEXUS_6 + BADGE_MIDDLE;
            BADGE_Y_OFFSET_CALCULATED = BADGE_Y_OFFSET_NEXUS_6 + BADGE_MIDDLE;
            BADGE_X_OFFSET_CLUSTER_CALCULATED = BADGE_X_OFFSET_CLUSTER_NEXUS_6 + BADGE_MIDDLE;
            BADGE_Y_OFFSET_CLUSTER_CALCULATED = BADGE_Y_OFFSET_CLUSTER_NEXUS_6 + BADGE_MIDDLE;
        } else {  //XXXHDPI
            TEXT_X_OFFSET_CALCULATED = TEXT_X_OFFSET_XXXHDPI;
            TEXT_Y_OFFSET_CALCULATED = TEXT_Y_OFFSET_XXXHDPI;
            HOME_SIZE_CALCULATED = HOME_SIZE_XXXHDPI;
            BADGE_X_OFFSET_CALCULATED = BADGE_X_OFFSET_XXXHDPI + BADGE_MIDDLE;
            BADGE_Y_OFFSET_CALCULATED = BADGE_Y_OFFSET_XXXHDPI + BADGE_MIDDLE;
            BADGE_X_OFFSET_CLUSTER_CALCULATED = BADGE_X_OFFSET_CLUSTER_XXXHDPI + BADGE_MIDDLE;
            BADGE_Y_OFFSET_CLUSTER_CALCULATED = BADGE_Y_OFFSET_CLUSTER_XXXHDPI + BADGE_MIDDLE;
        }
    }


}
