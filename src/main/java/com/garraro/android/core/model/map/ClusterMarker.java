/*
 * Builds a map marker that stands for two child markers, so nested clusters form a binary tree
 * whose leaves are other HomeMarker types. The constructor stores both children and calls
 * calculate, which derives the position box, the zoom box, the center, the summed count and a
 * flattened home list from them. Sold, rental and viewed flags are combined from the children. The
 * icon is drawn on demand as a translucent outer circle, a solid inner circle colored by listing
 * type and theme, and the count in white text. A click asks the map controller to zoom to the
 * combined zoom box.
 */
package com.garraro.android.core.model.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.garraro.android.core.map.GmapController;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.uikit.ThemeManager;
import com.garraro.android.uikit.blueprint.BlueprintColorsKt;

import java.util.ArrayList;
import java.util.Set;

@Deprecated
public class ClusterMarker extends HomeMarker {
    /**
     * Each Paint is built on first use and then shared by every cluster; the circle colors are set
     * again on every draw, so they follow the current theme.
     */
    private static Paint lightBlueCircle, lightMagentaCircle, lightWhiteCircle, viewed, text, blueCircle, magentaCircle, greenCircle, lightGreenCircle;
    private static final float CLUSTER_INNER_CIRCLE_SIZE_DP = 28;
    /**
     * Pixel size of the inner circle, recomputed from the display density on every icon draw; e.g.
     * at density 2.0, 28 dp gives (int)(56 + 0.5) = 56 px.
     */
    private static int CLUSTER_INNER_SIZE_CALCULATED = 0;
    private static final float CLUSTER_OUTER_CIRCLE_SIZE_DP = 40;
    /**
     * Pixel size of the outer circle and of the square bitmap side; e.g. at density 1.5, 40 dp
     * gives (int)(60 + 0.5) = 60 px.
     */
    private static int CLUSTER_OUTER_SIZE_CALCULATED = 0;
    private static final float TEXT_SIZE_DP = 12;

    private final HomeMarker left;
    private final HomeMarker right;
    /**
     * Set only in calculate and returned by getZoomBounds, so a parent cluster can fold it into
     * its own zoom box.
     */
    private LatLngBounds zoomBounds;
    /**
     * Read only by onMarkerClick; setMapController may replace it later.
     */
    private GmapController mapController;

    /**
     * calculate skips a null child, but getID, isSold and isRental read both children directly.
     */
    public ClusterMarker(GmapController mapController, HomeMarker left, HomeMarker right)
    {
        super();

        this.mapController = mapController;
        this.left = left;
        this.right = right;

        // Must run here because getCenter, getZoomBounds, getHomes and the count drawn on the icon
        // read the fields it sets.
        calculate();
    }

    @Override
    public String getID() {
        // Concatenates the child IDs, so a cluster's ID carries the IDs of the leaves below it in
        // left-to-right order; e.g. children "12" and "34" give "1234".
        return left.getID() + right.getID();
    }

    public void setMapController(GmapController mapController)
    {
        // A new controller is taken only when none is held or the held one reports no map, so a
        // controller that has a map is kept.
        if(this.mapController == null || !this.mapController.hasMapToControl())
            this.mapController = mapController;
    }

    /**
     * Two boxes are kept: bounds spans the child centers and places the marker, while zoomBounds
     * spans the children's zoom boxes, so a click frames every home below this node. A null child
     * is skipped.
     */
    protected void calculate()
    {
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        LatLngBounds.Builder zoomBounds = new LatLngBounds.Builder();

        if (this.left != null) {
            b.include(this.left.getCenter());
            // Both corners of the child's zoom box are included, so the result covers that whole
            // box and not just the child's center.
            zoomBounds.include(this.left.getZoomBounds().northeast).include(this.left.getZoomBounds().southwest);
        }

        if (this.right != null) {
            b.include(this.right.getCenter());
            zoomBounds.include(this.right.getZoomBounds().northeast).include(this.right.getZoomBounds().southwest);
        }

        this.bounds = b.build();
        this.zoomBounds = zoomBounds.build();
        // The marker sits at the middle of the center box, not at a count-weighted mean; e.g.
        // children at latitudes 10 and 30 give 20 whatever their counts.
        this.center = this.bounds.getCenter();
        // A null child counts as zero; e.g. children with counts 3 and 5 give 8.
        this.count = (left != null ? left.getCount() : 0) + (right != null ? right.getCount() : 0);
        // Builds the home list at construction, so getHomes normally returns it without walking
        // the children again.
        this.initializeHomeList();
    }

    @Override
    public boolean isSelectable() {
        // A cluster does not become the selected marker; a tap zooms instead, see onMarkerClick.
        return false;
    }

    @Override
    public boolean isSold() {
        // True only when both children are sold, so one unsold child makes the cluster count as
        // unsold when its color is chosen.
        return left.isSold() && right.isSold();
    }

    @Override
    public boolean isRental() {
        // True only when both children are rentals, mirroring isSold.
        return left.isRental() && right.isRental();
    }

    @Override
    public HomeMarker getLeft() {
        return this.left;
    }

    @Override
    public HomeMarker getRight() {
        return this.right;
    }

    @Override
    public LatLngBounds getZoomBounds() {
        return this.zoomBounds;
    }

    @Override
    public MarkerOptions getMarkerOptions(Context context, boolean viewed) {
        // No anchor is set, so the Maps default anchor, the bottom center of the icon, applies.
        return new MarkerOptions()
                .icon(this.getDefaultIcon(context, viewed))
                .position(this.getCenter());
    }

    @Override
    public void onMarkerClick(Context context)
    {
        // Frames every home below this cluster by zooming to the combined zoom box rather than the
        // tighter box of child centers.
        mapController.zoomToBoundingBox(getZoomBounds(), true, true);
    }

    @Override
    public BitmapDescriptor getDefaultIcon(Context context, boolean viewed) {
        return BitmapDescriptorFactory.fromBitmap(getIcon(context, false, viewed));
    }

    public BitmapDescriptor getSatelliteIcon(Context context, boolean viewed) {
        // The satellite variant draws the outer ring in translucent white instead of the type
        // color.
        return BitmapDescriptorFactory.fromBitmap(getIcon(context, true, viewed));
    }

    @Override
    public BitmapDescriptor getSelectedIcon(Context context, boolean viewed) {
        // FIXME: Should we do anything about selected state of clusters?
        return null;
    }

    /**
     * Draws a new bitmap on each call. It first recomputes the static pixel sizes from this
     * context's density, then picks a color family: blue when sold and not rental, pink for any
     * rental, green otherwise.
     */
    private Bitmap getIcon(Context context, boolean forSatelliteView, boolean viewed)
    {
        float density = context.getResources().getDisplayMetrics().density;
        CLUSTER_INNER_SIZE_CALCULATED = (int) (CLUSTER_INNER_CIRCLE_SIZE_DP * density + 0.5f);
        CLUSTER_OUTER_SIZE_CALCULATED = (int) (CLUSTER_OUTER_CIRCLE_SIZE_DP * density + 0.5f);
        // This flag picks the 700 shade in light theme and a lighter shade otherwise.
        boolean isAppInDarkThemeOnPreS  = new ThemeManager(context).isAppDarkThemeForNonComposable();

        if(ClusterMarker.text == null)
        {
            ClusterMarker.text = new Paint();
            ClusterMarker.text.setColor(Color.WHITE);
            ClusterMarker.text.setTextAlign(Paint.Align.CENTER);
            ClusterMarker.text.setAntiAlias(true);
            ClusterMarker.text.setTypeface(Typeface.DEFAULT_BOLD);
        }

        Paint innerCircle;
        Paint outerCircle;

        // A cluster that is both sold and rental falls to the rental branch, because this test
        // excludes rentals.
        if(this.isSold() && !this.isRental())
        {
            long colorToUse;
            if(!isAppInDarkThemeOnPreS) colorToUse = BlueprintColorsKt.getColorBlue700();
            else colorToUse = BlueprintColorsKt.getColorBlue200();

            if(ClusterMarker.lightBlueCircle == null)
            {
                ClusterMarker.lightBlueCircle = new Paint();
                ClusterMarker.lightBlueCircle.setStyle(Paint.Style.FILL);
                ClusterMarker.lightBlueCircle.setAntiAlias(true);
            }

            if(ClusterMarker.blueCircle == null)
            {
                ClusterMarker.blueCircle = new Paint();
                ClusterMarker.blueCircle.setStyle(Paint.Style.FILL);
                ClusterMarker.blueCircle.setAntiAlias(true);
            }

            // The upper 32 bits of the color long are cast to the ARGB int Paint takes. setAlpha
            // must follow setColor, because setColor also replaces the alpha; the ring gets 77 of
            // 255 (about 30%) and the inner circle stays opaque.
            ClusterMarker.lightBlueCircle.setColor((int)(colorToUse >> 32));
            ClusterMarker.lightBlueCircle.setAlpha(77);
            ClusterMarker.blueCircle.setColor((int)(colorToUse >> 32));
            ClusterMarker.blueCircle.setAlpha(255);

            innerCircle = ClusterMarker.blueCircle;
            outerCircle = ClusterMarker.lightBlueCircle;
        }
        else if(this.isRental())
        {
            long colorToUse;
            if (!isAppInDarkThemeOnPreS) colorToUse = BlueprintColorsKt.getColorPink700();
            else colorToUse = BlueprintColorsKt.getColorPink500();

            if(ClusterMarker.lightMagentaCircle == null)
            {
                ClusterMarker.lightMagentaCircle = new Paint();
                ClusterMarker.lightMagentaCircle.setStyle(Paint.Style.FILL);
                ClusterMarker.lightMagentaCircle.setAntiAlias(true);
            }

            if(ClusterMarker.magentaCircle == null)
            {
                ClusterMarker.magentaCircle = new Paint();
                ClusterMarker.magentaCircle.setStyle(Paint.Style.FILL);
                ClusterMarker.magentaCircle.setAntiAlias(true);
            }

            // Same bit packing and alpha split as the sold branch.
            ClusterMarker.lightMagentaCircle.setColor((int)(colorToUse >> 32));
            ClusterMarker.lightMagentaCircle.setAlpha(77);
            ClusterMarker.magentaCircle.setColor((int)(colorToUse >> 32));
            ClusterMarker.magentaCircle.setAlpha(255);

            innerCircle = ClusterMarker.magentaCircle;
            outerCircle = ClusterMarker.lightMagentaCircle;
        }
        else
        {
            long colorToUse;
            if(!isAppInDarkThemeOnPreS) colorToUse = BlueprintColorsKt.getColorGreen700();
            else colorToUse = BlueprintColorsKt.getColorGreen500();

            if(ClusterMarker.lightGreenCircle == null)
            {
                ClusterMarker.lightGreenCircle = new Paint();
                ClusterMarker.lightGreenCircle.setStyle(Paint.Style.FILL);
                ClusterMarker.lightGreenCircle.setAntiAlias(true);
            }

            if(ClusterMarker.greenCircle == null)
            {
                ClusterMarker.greenCircle = new Paint();
                ClusterMarker.greenCircle.setStyle(Paint.Style.FILL);
                ClusterMarker.greenCircle.setAntiAlias(true);
            }

            // Same bit packing and alpha split as the sold branch.
            ClusterMarker.lightGreenCircle.setColor((int)(colorToUse >> 32));
            ClusterMarker.lightGreenCircle.setAlpha(77);
            ClusterMarker.greenCircle.setColor((int)(colorToUse >> 32));
            ClusterMarker.greenCircle.setAlpha(255);

            innerCircle = ClusterMarker.greenCircle;
            outerCircle = ClusterMarker.lightGreenCircle;
        }

        // Ring used only for satellite icons: white at alpha 100 of 255, fixed once and not reset
        // per draw.
        if(ClusterMarker.lightWhiteCircle == null)
        {
            ClusterMarker.lightWhiteCircle = new Paint();
            ClusterMarker.lightWhiteCircle.setStyle(Paint.Style.FILL);
            ClusterMarker.lightWhiteCircle.setColor(Color.WHITE);
            ClusterMarker.lightWhiteCircle.setAntiAlias(true);
            ClusterMarker.lightWhiteCircle.setAlpha(100);
        }

        if(ClusterMarker.viewed == null)
        {
            ClusterMarker.viewed = new Paint();
            ClusterMarker.viewed.setStyle(Paint.Style.FILL);
            ClusterMarker.viewed.setColor(Color.WHITE);
            ClusterMarker.viewed.setAntiAlias(true);
            ClusterMarker.viewed.setAlpha(255);
        }

        // Set on every call because density can differ between contexts; e.g. 12 dp at density 2.0
        // gives 24.5 px.
        ClusterMarker.text.setTextSize((TEXT_SIZE_DP * density + 0.5f));

        Rect bounds = new Rect();
        // The height of "1" is used as the digit height. Half of it, by integer division, is added
        // to the baseline so the digits center vertically; e.g. a height of 17 px gives an offset
        // of 8.
        ClusterMarker.text.getTextBounds("1", 0, 1, bounds);
        float yOff = bounds.height() / 2;

        // ARGB_4444 keeps an alpha channel for the translucent ring at 4 bits per channel; the
        // bitmap is square with the outer size on each side.
        Bitmap cachedIcon = Bitmap.createBitmap(CLUSTER_OUTER_SIZE_CALCULATED, CLUSTER_OUTER_SIZE_CALCULATED, Bitmap.Config.ARGB_4444);

        Canvas cachedIconCanvas = new Canvas(cachedIcon);
        // Order of drawing matters: the outer circle fills the bitmap, the inner circle on the
        // same center covers its middle, and the text goes last so it stays on top.
        cachedIconCanvas.drawCircle(CLUSTER_OUTER_SIZE_CALCULATED / 2f, CLUSTER_OUTER_SIZE_CALCULATED / 2f, CLUSTER_OUTER_SIZE_CALCULATED / 2f, forSatelliteView ? ClusterMarker.lightWhiteCircle : outerCircle);
        cachedIconCanvas.drawCircle(CLUSTER_OUTER_SIZE_CALCULATED / 2f, CLUSTER_OUTER_SIZE_CALCULATED / 2f, CLUSTER_INNER_SIZE_CALCULATED / 2f, innerCircle);
        cachedIconCanvas.drawText(StringUtil.addCommasToLargeInts(count), CLUSTER_OUTER_SIZE_CALCULATED / 2f, CLUSTER_OUTER_SIZE_CALCULATED / 2f + yOff, ClusterMarker.text);

        return cachedIcon;
    }

    @Override
    public boolean hasBeenViewed(Set<Long> hash) {
        // Starts true so a null child counts as viewed. The result is true only when every
        // non-null child reports viewed, and the left child is not asked once the right one
        // returns false.
        boolean bothViewed = true;

        if(this.right != null)
            bothViewed = this.right.hasBeenViewed(hash);

        if(this.left != null)
            bothViewed = bothViewed && this.left.hasBeenViewed(hash);

        return bothViewed;
    }

    @Override
    public ArrayList<IHome> getHomes() {
        // Rebuilds from the children whenever the cached list is empty, so a cluster whose leaves
        // hold no homes walks its children on every call.
        if(this.homes.isEmpty()) {
            this.initializeHomeList();
        }

        return super.getHomes();
    }

    private void initializeHomeList()
    {
        // Fill the home list from both sides; getHomes() then returns this cached list
        ArrayList<IHome> newList = new ArrayList<>();

        if (this.left != null)
            newList.addAll(this.left.getHomes());

        if (this.right != null)
            newList.addAll(this.right.getHomes());

        // Replaces the list instead of appending to it, so a rebuild never duplicates homes.
        this.homes = newList;
    }
}
