/*
 * Abstract base for Google Maps markers that stand for one or more homes. It holds each marker's
 * homes, bounds, center, count and selection flag, while each subclass supplies the icons, the
 * MarkerOptions, the viewed check and the click action. Pixel sizes for drawing icons live in
 * static state shared by every marker. calculateOverlayOffsets must run with the device's display
 * metrics before the *_CALCULATED fields hold real values; until then they hold MAX_VALUE.
 * getViewedPaint hands out one shared Paint carrying the viewed tint, and NULLED is a ready-made
 * marker that reports no homes, no center and no icons.
 */
package com.garraro.android.core.model.map;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.garraro.android.core.model.DisplayMetrics;
import com.garraro.android.core.model.homes.IHome;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Set;
import java.util.UUID;

/** Base class for map markers that represent one or more homes */
@Deprecated
public abstract class HomeMarker implements Serializable {

    /**
     * A fixed value lets Java serialization read previously stored markers while the fields stay
     * compatible; a JVM-computed value would change with almost any edit to the class.
     */
    private static final long serialVersionUID = 1L;

    public static final String SELECTED_MARKER_EXTRA = "com.garraro.android.core.model.map.HomeMarker.SELECTED_MARKER_EXTRA";

    @SuppressWarnings("WeakerAccess")
    protected static final String LOG_TAG = "redfin-mapMarker";

    /** The scale factor to apply to size constants on a Nexus 6 */
    private static final float nexusScale = 2.3333333f;
    /** The scale factor to apply to size constants on an xxxhdpi resolution */
    private static final float xxxScale = 8f / 3f;
    /** The scale factor to apply to size constants on an xxhdpi resolution */
    private static final float xxScale = DisplayMetrics.DENSITY_XXHIGH / 240f;
    /** The scale factor to apply to size constants on an xhdpi resolution */
    private static final float xScale = DisplayMetrics.DENSITY_XHIGH / 240f;
    /** The scale factor to apply to size constants on an tv-resolution resolution */
    private static final float tvScale = DisplayMetrics.DENSITY_TV / 240f;

    /**
     * These sizes are in dp and calculateOverlayOffsets turns them into pixels through
     * metrics.density. BADGE_MIDDLE is scaled that way only in the low and medium density
     * branches; every other branch adds it as a raw -7 pixels.
     */
    public static final float CLUSTER_INNER_CIRCLE_SIZE_DP = 15f;
    public static final float CLUSTER_OUTER_CIRCLE_SIZE_DP = 22f;
    public static final int BADGE_MIDDLE = -7;
    public static final float TEXT_SIZE_DP = 14f;

    /**
     * Home icon sizes in pixels per density bucket. The xhdpi, xxhdpi, xxxhdpi and tv values
     * multiply the hdpi size by density/240 and truncate, so HOME_SIZE_XXXHDPI is (int)(57 * 8/3)
     * = 152.
     */
    public static final int HOME_SIZE_MDPI = 30;
    public static final int HOME_SIZE_HDPI = 57;
    public static final int HOME_SIZE_XHDPI = (int) (HOME_SIZE_HDPI * xScale);
    public static final int HOME_SIZE_XXHDPI = (int) (HOME_SIZE_HDPI * xxScale);
    public static final int HOME_SIZE_XXXHDPI = (int) (HOME_SIZE_HDPI * xxxScale);
    /**
     * The Nexus 6 values are fixed pixel counts, not derived from the hdpi ones.
     * calculateOverlayOffsets uses them for densities above the xxhdpi threshold up to
     * DENSITY_560.
     */
    public static final int HOME_SIZE_NEXUS_6 = 133;
    public static final int HOME_SIZE_TVDPI = (int) (HOME_SIZE_HDPI * tvScale);

    /**
     * At mdpi the cluster and single-home badge offsets are equal. From hdpi on, the cluster
     * offsets are slightly larger, e.g. 46 against 42 for X.
     */
    public static final int BADGE_X_OFFSET_CLUSTER_MDPI = 23;
    public static final int BADGE_Y_OFFSET_CLUSTER_MDPI = 6;
    public static final int BADGE_X_OFFSET_MDPI = 23;
    public static final int BADGE_Y_OFFSET_MDPI = 6;

    public static final int BADGE_X_OFFSET_CLUSTER_HDPI = 46;
    public static final int BADGE_Y_OFFSET_CLUSTER_HDPI = 15;
    public static final int BADGE_X_OFFSET_HDPI = 42;
    public static final int BADGE_Y_OFFSET_HDPI = 14;

    public static final int BADGE_X_OFFSET_CLUSTER_XHDPI = (int) (BADGE_X_OFFSET_CLUSTER_HDPI * xScale);
    public static final int BADGE_Y_OFFSET_CLUSTER_XHDPI = (int) (BADGE_Y_OFFSET_CLUSTER_HDPI * xScale);
    public static final int BADGE_X_OFFSET_XHDPI = (int) (BADGE_X_OFFSET_HDPI * xScale);
    public static final int BADGE_Y_OFFSET_XHDPI = (int) (BADGE_Y_OFFSET_HDPI * xScale);

    public static final int BADGE_X_OFFSET_CLUSTER_XXHDPI = (int) (BADGE_X_OFFSET_CLUSTER_HDPI * xxScale);
    public static final int BADGE_Y_OFFSET_CLUSTER_XXHDPI = (int) (BADGE_Y_OFFSET_CLUSTER_HDPI * xxScale);
    public static final int BADGE_X_OFFSET_XXHDPI = (int) (BADGE_X_OFFSET_HDPI * xxScale);
    public static final int BADGE_Y_OFFSET_XXHDPI = (int) (BADGE_Y_OFFSET_HDPI * xxScale);

    @SuppressWarnings("WeakerAccess")
    public static final int BADGE_X_OFFSET_CLUSTER_XXXHDPI = (int) (BADGE_X_OFFSET_CLUSTER_HDPI * xxxScale);
    @SuppressWarnings("WeakerAccess")
    public static final int BADGE_Y_OFFSET_CLUSTER_XXXHDPI = (int) (BADGE_Y_OFFSET_CLUSTER_HDPI * xxxScale);
    @SuppressWarnings("WeakerAccess")
    public static final int BADGE_X_OFFSET_XXXHDPI = (int) (BADGE_X_OFFSET_HDPI * xxxScale);
    @SuppressWarnings("WeakerAccess")
    public static final int BADGE_Y_OFFSET_XXXHDPI = (int) (BADGE_Y_OFFSET_HDPI * xxxScale);

    public static final int BADGE_X_OFFSET_CLUSTER_NEXUS_6 = 107;
    public static final int BADGE_Y_OFFSET_CLUSTER_NEXUS_6 = 35;
    public static final int BADGE_X_OFFSET_NEXUS_6 = 98;
    public static final int BADGE_Y_OFFSET_NEXUS_6 = 32;

    public static final int BADGE_X_OFFSET_CLUSTER_TVDPI= (int) (BADGE_X_OFFSET_CLUSTER_HDPI * tvScale);
    public static final int BADGE_Y_OFFSET_CLUSTER_TVDPI = (int) (BADGE_Y_OFFSET_CLUSTER_HDPI * tvScale);
    public static final int BADGE_X_OFFSET_TVDPI = (int) (BADGE_X_OFFSET_HDPI * tvScale);
    public static final int BADGE_Y_OFFSET_TVDPI = (int) (BADGE_Y_OFFSET_HDPI * tvScale);

    public static final int TEXT_X_OFFSET_MDPI = 15;
    public static final int TEXT_Y_OFFSET_MDPI = 20;
    public static final int TEXT_X_OFFSET_HDPI = 30;
    public static final int TEXT_Y_OFFSET_HDPI = 38;

    public static final int TEXT_X_OFFSET_XHDPI = (int) (TEXT_X_OFFSET_HDPI * xScale);
    public static final int TEXT_Y_OFFSET_XHDPI = (int) (TEXT_Y_OFFSET_HDPI * xScale);

    public static final int TEXT_X_OFFSET_XXHDPI = (int) (TEXT_X_OFFSET_HDPI * xxScale);
    public static final int TEXT_Y_OFFSET_XXHDPI = (int) (TEXT_Y_OFFSET_HDPI * xxScale);

    /**
     * The int cast drops fractions: 38 * 8/3 is 101.33, so the Y offset becomes 101, while the X
     * offset 30 * 8/3 comes out at exactly 80.
     */
    @SuppressWarnings("WeakerAccess")
    public static final int TEXT_X_OFFSET_XXXHDPI = (int) (TEXT_X_OFFSET_HDPI * xxxScale);
    @SuppressWarnings("WeakerAccess")
    public static final int TEXT_Y_OFFSET_XXXHDPI = (int) (TEXT_Y_OFFSET_HDPI * xxxScale);

    public static final int TEXT_X_OFFSET_NEXUS_6 = 70;
    public static final int TEXT_Y_OFFSET_NEXUS_6 = 88;

    public static final int TEXT_X_OFFSET_TVDPI =  (int) (TEXT_X_OFFSET_HDPI * tvScale);
    public static final int TEXT_Y_OFFSET_TVDPI = (int) (TEXT_Y_OFFSET_HDPI * tvScale);

    /**
     * Only calculateOverlayOffsets writes these per-device pixel values, and MAX_VALUE means not
     * yet computed. Only HOME_SIZE_CALCULATED is checked against that sentinel, so every branch
     * must set it or the method would redo its work on each call.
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

    /** The color filter used on home markers that have been previously viewed */
    protected static final ColorFilter VIEWED_COLOR_FILTER = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);


    /**
     * Written only through setSelected and read through isSelected; nothing else in this class
     * changes it.
     */
    protected boolean selected;

    private static Paint viewedPaint;

    protected double distance = Double.MAX_VALUE;

    /**
     * Returns one Paint instance shared across all markers, creating it on first use.
     */
    protected final Paint getViewedPaint() {
        if (HomeMarker.viewedPaint == null) {
            HomeMarker.viewedPaint = new Paint();
        }

        // The filter and alpha are re-applied on every call because the instance is shared: if an
        // earlier caller changed them, the next caller still gets the white SRC_ATOP tint at full
        // opacity (255). SRC_ATOP with white keeps each drawn pixel's alpha and turns its color
        // white.
        HomeMarker.viewedPaint.setColorFilter(VIEWED_COLOR_FILTER);
        HomeMarker.viewedPaint.setAlpha(255);

        return HomeMarker.viewedPaint;
    }

    /**
     * Nothing in this class assigns bounds, center or count, so they stay null or 0 unless a
     * subclass sets them. getBounds and getZoomBounds both return bounds as is.
     */
    protected LatLngBounds bounds;

    protected LatLng center;

    protected int count;

    /**
     * Never null and starts empty. getHomes hands out this same list, so changes made through it
     * alter the marker, including the id from getID.
     */
    protected ArrayList<IHome> homes = new ArrayList<>();

    //needed for markers unassociated with homes
    private final String _id = UUID.randomUUID().toString();
    
    /**
     * The concrete marker options to display on the map for this marker.
     * @param context the context for anything that must be loaded from Android assets
     * @param includeCount whether to include the count badge on the marker
     * @return the configured marker options
     */
    @SuppressWarnings("WeakerAccess")
    public abstract MarkerOptions getMarkerOptions(Context context, boolean includeCount);

    /**
     * A marker with no homes uses the random UUID made when the instance was built, so its id is
     * the same on every call. Once homes exist, the id is the first home's id as a string, so it
     * changes if the first home changes.
     */
    public String getID() {
        return this.homes.isEmpty() ? _id : "" + this.homes.get(0).getId();
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public abstract boolean hasBeenViewed(Set<Long> viewedPropertyIds);

    public abstract void onMarkerClick(Context context);

    /**
     * Defaults to true, and NULLED keeps this default.
     */
    public boolean isSelectable() {
        return true;
    }
    
    /**
     * Grabs the standard marker icon.
     * @param context the context for anything that must be loaded from Android assets
     * @param includeCount whether to include the count badge on the marker
     * @return the standard marker icon
     */
    @SuppressWarnings("WeakerAccess")
    public abstract BitmapDescriptor getDefaultIcon(Context context, boolean includeCount);

    /**
     * Grabs the selected marker icon.
     * @param context the context for anything that must be loaded from Android assets
     * @param includeCount whether to include the count badge on the marker
     * @return the selected marker icon
     */
    @SuppressWarnings("WeakerAccess")
    public abstract BitmapDescriptor getSelectedIcon(Context context, boolean includeCount);

    /**
     * Base markers have no title, so this returns null rather than an empty string.
     */
    public String getTitle() {
        return null;
    }

    /**
     * The geographical bounds of the homes represented by this marker.
     * @return the geographical bounds
     */
    @SuppressWarnings("WeakerAccess")
    public LatLngBounds getBounds() {
        return this.bounds;
    }

    /**
     * The base class has no left or right marker, so both getLeft and getRight return null.
     */
    public HomeMarker getLeft() {
        return null;
    }

    public HomeMarker getRight() {
        return null;
    }

    /**
     * The geographical bounds to zoom to for this marker.
     * @return the geographical bounds
     */
    @SuppressWarnings("WeakerAccess")
    public LatLngBounds getZoomBounds() {
        // By default this returns the same bounds as getBounds, so zooming fits exactly those
        // bounds unless a subclass overrides it.
        return this.bounds;
    }

    public LatLng getCenter() {
        return this.center;
    }

    public int getCount() {
        return this.count;
    }

    /**
     * Returns the live list, not a copy. NULLED overrides this with a new empty list on each call.
     */
    public ArrayList<IHome> getHomes() {
        return this.homes;
    }

    /**
     * The rental, AVM and sold status flags all default to false here.
     */
    public boolean isRental() {
        return false;
    }


    public boolean isAvm() {return false;}

    public boolean isSold() {
        return false;
    }

    /**
     * Matches by reference (==), not equals, so an equal but distinct IHome object is not found.
     * It iterates getHomes() rather than the field, so overrides such as NULLED's empty list are
     * honored.
     */
    public boolean containsHome(IHome home) {
        for(IHome selfHome : this.getHomes()) {
            if (home == selfHome) {
                return true;
            }
        }

        return false;
    }

    /**
     * Calculate size constants based on display metrics.  Will not repeat work that has already been done.
     */
    public static void calculateOverlayOffsets(android.util.DisplayMetrics metrics) {
        // Only the first call does any work. Later calls return at once even when given different
        // metrics, so the values from the first display metrics last for the life of the process.
        if (HomeMarker.HOME_SIZE_CALCULATED != Integer.MAX_VALUE) {
            return;
        }

        // The result is kept as a float, so the +0.5 stays in it: density 2.0 gives 14 * 2 + 0.5 =
        // 28.5.
        HomeMarker.TEXT_SIZE_CALCULATED = (HomeMarker.TEXT_SIZE_DP * metrics.density) + 0.5f;
        // The cast truncates toward zero, so for this negative value the +0.5 does not round to
        // nearest. Density 1.0 gives (int)(-6.5) = -6, and density 0.75 gives (int)(-4.75) = -4.
        // Only the low and medium branches use this value.
        final int BADGE_MIDDLE_CALCULATED = (int) ((HomeMarker.BADGE_MIDDLE * metrics.density) + 0.5f);
        // For positive sizes, adding 0.5 and truncating rounds to nearest: density 1.5 gives
        // (int)(23.0) = 23 inner and (int)(33.5) = 33 outer.
        CLUSTER_INNER_SIZE_CALCULATED = (int) ((HomeMarker.CLUSTER_INNER_CIRCLE_SIZE_DP * metrics.density) + 0.5f);
        CLUSTER_OUTER_SIZE_CALCULATED = (int) ((HomeMarker.CLUSTER_OUTER_CIRCLE_SIZE_DP * metrics.density) + 0.5f);

        // The buckets are tested in this order with <=, so the first threshold at or above
        // densityDpi wins. The thresholds mix android.util.DisplayMetrics constants with the app's
        // own DisplayMetrics ones. For example, densityDpi 160 fails <= DENSITY_LOW (120) and
        // matches DENSITY_MEDIUM (160).
        if (metrics.densityDpi <= android.util.DisplayMetrics.DENSITY_LOW) {
            TEXT_X_OFFSET_CALCULATED = TEXT_X_OFFSET_MDPI;
            TEXT_Y_OFFSET_CALCULATED = TEXT_Y_OFFSET_MDPI;
            HOME_SIZE_CALCULATED = HomeMarker.HOME_SIZE_MDPI;
            BADGE_X_OFFSET_CALCULATED = BADGE_MIDDLE_CALCULATED + HomeMarker.BADGE_X_OFFSET_MDPI;
            BADGE_Y_OFFSET_CALCULATED = BADGE_MIDDLE_CALCULATED + HomeMarker.BADGE_Y_OFFSET_MDPI;
            BADGE_X_OFFSET_CLUSTER_CALCULATED = BADGE_MIDDLE_CALCULATED + HomeMarker.BADGE_X_OFFSET_CLUSTER_MDPI;
            BADGE_Y_OFFSET_CLUSTER_CALCULATED = BADGE_MIDDLE_CALCULATED + HomeMarker.BADGE_Y_OFFSET_CLUSTER_MDPI;
        } else if (metrics.densityDpi <= android.util.DisplayMetrics.DENSITY_MEDIUM) {
            // This branch is identical to the low-density one: both use the mdpi sizes with the
            // density-scaled badge middle. At density 1.0 the badge X is -6 + 23 = 17.
            TEXT_X_OFFSET_CALCULATED = TEXT_X_OFFSET_MDPI;
            TEXT_Y_OFFSET_CALCULATED = TEXT_Y_OFFSET_MDPI;
            HOME_SIZE_CALCULATED = HomeMarker.HOME_SIZE_MDPI;
            BADGE_X_OFFSET_CALCULATED = BADGE_MIDDLE_CALCULATED + HomeMarker.BADGE_X_OFFSET_MDPI;
            BADGE_Y_OFFSET_CALCULATED = BADGE_MIDDLE_CALCULATED + HomeMarker.BADGE_Y_OFFSET_MDPI;
            BADGE_X_OFFSET_CLUSTER_CALCULATED = BADGE_MIDDLE_CALCULATED + HomeMarker.BADGE_X_OFFSET_CLUSTER_MDPI;
            BADGE_Y_OFFSET_CLUSTER_CALCULATED = BADGE_MIDDLE_CALCULATED + HomeMarker.BADGE_Y_OFFSET_CLUSTER_MDPI;
        } else if (metrics.densityDpi <= DisplayMetrics.DENSITY_TV) {
            TEXT_X_OFFSET_CALCULATED = TEXT_X_OFFSET_TVDPI;
            TEXT_Y_OFFSET_CALCULATED = TEXT_Y_OFFSET_TVDPI;
            HOME_SIZE_CALCULATED = HomeMarker.HOME_SIZE_TVDPI;
            // From this branch on, BADGE_MIDDLE is added unscaled as -7 pixels. The hdpi branch,
            // for instance, gives a badge X of -7 + 42 = 35 and a cluster X of -7 + 46 = 39.
            BADGE_X_OFFSET_CALCULATED = HomeMarker.BADGE_MIDDLE + HomeMarker.BADGE_X_OFFSET_TVDPI;
            BADGE_Y_OFFSET_CALCULATED = HomeMarker.BADGE_MIDDLE + HomeMarker.BADGE_Y_OFFSET_TVDPI;
            BADGE_X_OFFSET_CLUSTER_CALCULATED = HomeMarker.BADGE_MIDDLE + HomeMarker.BADGE_X_OFFSET_CLUSTER_TVDPI;
            BADGE_Y_OFFSET_CLUSTER_CALCULATED = HomeMarker.BADGE_MIDDLE + HomeMarker.BADGE_Y_OFFSET_CLUSTER_TVDPI;
        } else if (metrics.densityDpi <= android.util.DisplayMetrics.DENSITY_HIGH) {
            TEXT_X_OFFSET_CALCULATED = TEXT_X_OFFSET_HDPI;
            TEXT_Y_OFFSET_CALCULATED = TEXT_Y_OFFSET_HDPI;
            HOME_SIZE_CALCULATED = HomeMarker.HOME_SIZE_HDPI;
            BADGE_X_OFFSET_CALCULATED = HomeMarker.BADGE_MIDDLE + HomeMarker.BADGE_X_OFFSET_HDPI;
            BADGE_Y_OFFSET_CALCULATED = HomeMarker.BADGE_MIDDLE + HomeMarker.BADGE_Y_OFFSET_HDPI;
            BADGE_X_OFFSET_CLUSTER_CALCULATED = HomeMarker.BADGE_MIDDLE + HomeMarker.BADGE_X_OFFSET_CLUSTER_HDPI;
            BADGE_Y_OFFSET_CLUSTER_CALCULATED = HomeMarker.BADGE_MIDDLE + HomeMarker.BADGE_Y_OFFSET_CLUSTER_HDPI;
        } else if (metrics.densityDpi <= DisplayMetrics.DENSITY_XHIGH) {
            TEXT_X_OFFSET_CALCULATED = TEXT_X_OFFSET_XHDPI;
            TEXT_Y_OFFSET_CALCULATED = TEXT_Y_OFFSET_XHDPI;
            HOME_SIZE_CALCULATED = HOME_SIZE_XHDPI;
            BADGE_X_OFFSET_CALCULATED = HomeMarker.BADGE_MIDDLE + HomeMarker.BADGE_X_OFFSET_XHDPI;
            BADGE_Y_OFFSET_CALCULATED = HomeMarker.BADGE_MIDDLE + HomeMarker.BADGE_Y_OFFSET_XHDPI;
            BADGE_X_OFFSET_CLUSTER_CALCULATED = HomeMarker.BADGE_MIDDLE + HomeMarker.BADGE_X_OFFSET_CLUSTER_XHDPI;
            BADGE_Y_OFFSET_CLUSTER_CALCULATED = HomeMarker.BADGE_MIDDLE + HomeMarker.BADGE_Y_OFFSET_CLUSTER_XHDPI;
        } else if (metrics.densityDpi <= DisplayMetrics.DENSITY_XXHIGH) {
            TEXT_X_OFFSET_CALCULATED = TEXT_X_OFFSET_XXHDPI;
            TEXT_Y_OFFSET_CALCULATED = TEXT_Y_OFFSET_XXHDPI;
            HOME_SIZE_CALCULATED = HOME_SIZE_XXHDPI;
            BADGE_X_OFFSET_CALCULATED = HomeMarker.BADGE_MIDDLE + HomeMarker.BADGE_X_OFFSET_XXHDPI;
            BADGE_Y_OFFSET_CALCULATED = HomeMarker.BADGE_MIDDLE + HomeMarker.BADGE_Y_OFFSET_XXHDPI;
            BADGE_X_OFFSET_CLUSTER_CALCULATED = HomeMarker.BADGE_MIDDLE + HomeMarker.BADGE_X_OFFSET_CLUSTER_XXHDPI;
            BADGE_Y_OFFSET_CLUSTER_CALCULATED = HomeMarker.BADGE_MIDDLE + HomeMarker.BADGE_Y_OFFSET_CLUSTER_XXHDPI;
        } else if (metrics.densityDpi <= android.util.DisplayMetrics.DENSITY_560) {
            // Densities above the xxhdpi threshold up to 560 dpi use the fixed Nexus 6 pixel
            // values, e.g. a badge X of -7 + 98 = 91.
            TEXT_X_OFFSET_CALCULATED = TEXT_X_OFFSET_NEXUS_6;
            TEXT_Y_OFFSET_CALCULATED = TEXT_Y_OFFSET_NEXUS_6;
            HOME_SIZE_CALCULATED = HOME_SIZE_NEXUS_6;
            BADGE_X_OFFSET_CALCULATED = HomeMarker.BADGE_MIDDLE + HomeMarker.BADGE_X_OFFSET_NEXUS_6;
            BADGE_Y_OFFSET_CALCULATED = HomeMarker.BADGE_MIDDLE + HomeMarker.BADGE_Y_OFFSET_NEXUS_6;
            BADGE_X_OFFSET_CLUSTER_CALCULATED = HomeMarker.BADGE_MIDDLE + HomeMarker.BADGE_X_OFFSET_CLUSTER_NEXUS_6;
            BADGE_Y_OFFSET_CLUSTER_CALCULATED = HomeMarker.BADGE_MIDDLE + HomeMarker.BADGE_Y_OFFSET_CLUSTER_NEXUS_6;
        } else {
            // Anything above 560 dpi gets the xxxhdpi values: text offsets 80 and 101, home size
            // 152, and a badge X of -7 + 112 = 105.
            TEXT_X_OFFSET_CALCULATED = TEXT_X_OFFSET_XXXHDPI;
            TEXT_Y_OFFSET_CALCULATED = TEXT_Y_OFFSET_XXXHDPI;
            HOME_SIZE_CALCULATED = HOME_SIZE_XXXHDPI;
            BADGE_X_OFFSET_CALCULATED = HomeMarker.BADGE_MIDDLE + HomeMarker.BADGE_X_OFFSET_XXXHDPI;
            BADGE_Y_OFFSET_CALCULATED = HomeMarker.BADGE_MIDDLE + HomeMarker.BADGE_Y_OFFSET_XXXHDPI;
            BADGE_X_OFFSET_CLUSTER_CALCULATED = HomeMarker.BADGE_MIDDLE + HomeMarker.BADGE_X_OFFSET_CLUSTER_XXXHDPI;
            BADGE_Y_OFFSET_CLUSTER_CALCULATED = HomeMarker.BADGE_MIDDLE + HomeMarker.BADGE_Y_OFFSET_CLUSTER_XXXHDPI;
        }
    }

    /**
     * A placeholder marker: an anonymous subclass that returns null, 0, an empty list or false
     * from everything it overrides and does nothing on click. Its homes field stays empty, so
     * getID returns its own random UUID, and isSelectable keeps the inherited true.
     */
    public static HomeMarker NULLED = new HomeMarker() {
        @Override
        public LatLng getCenter() {
            return null;
        }

        @Override
        public int getCount() {
            return 0;
        }

        @Override
        public ArrayList<IHome> getHomes() {
            // A fresh empty list, so iterating getHomes() on this marker, as containsHome
            // does, finds nothing.
            return new ArrayList<>();
        }

        @Override
        public BitmapDescriptor getDefaultIcon(Context context, boolean includeCount) {
            return null;
        }

        @Override
        public BitmapDescriptor getSelectedIcon(Context context, boolean includeCount) {
            return null;
        }

        @Override
        public HomeMarker getLeft() {
            return null;
        }

        @Override
        public HomeMarker getRight() {
            return null;
        }

        // Returns null, so any caller that builds map markers has to handle a missing
        // MarkerOptions for this marker.
        @Override
        public MarkerOptions getMarkerOptions(Context context, boolean includeCount) {
            return null;
        }

        @Override
        public boolean hasBeenViewed(Set<Long> viewedPropertyIds) {
            return false;
        }

        @Override
        public void onMarkerClick(Context context) {}
    };
}
