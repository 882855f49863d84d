/*
 * Merges two child markers into one map cluster, forming a binary tree through getLeft and
 * getRight. The constructor calls calculate. It takes the bounds from the children's centers, the
 * zoom area from their zoom bounds, the count as the sum of their counts, and the home list as
 * both lists joined, left first. getIcon draws the cluster as a filled disc inside a translucent
 * ring with the comma-formatted count on top, choosing blue, pink or green from the children's
 * sold and rental flags. Tapping zooms the map to the children's combined zoom bounds. The Paint
 * objects and pixel sizes are static, so every cluster shares them.
 */
package com.garraro.android.model.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.garraro.android.map.GmapController;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.uikit.blueprint.BlueprintColorsKt;
import com.garraro.android.util.StringUtil;

import java.util.ArrayList;
import java.util.Set;

public class ClusterMarker extends HomeMarker {

	private static final float CLUSTER_INNER_CIRCLE_SIZE_DP = 28f;
	/**
	 * Pixel size of the inner disc, rewritten on each getIcon call from the screen density and
	 * shared by all instances.
	 */
	private static int CLUSTER_INNER_SIZE_CALCULATED;
	private static final float CLUSTER_OUTER_CIRCLE_SIZE_DP = 40f;
	private static int CLUSTER_OUTER_SIZE_CALCULATED;
	private static final float TEXT_SIZE_DP = 12f;

	private static Paint text;

	private static Paint blueCircle;
	private static Paint greenCircle;
	private static Paint magentaCircle;

	private static Paint lightBlueCircle;
	private static Paint lightGreenCircle;
	private static Paint lightMagentaCircle;

	private GmapController mapController;
	private final HomeMarker left;
	private final HomeMarker right;
	/**
	 * Union of both children's zoom bounds, which can reach beyond the box built from their
	 * centers alone.
	 */
	private LatLngBounds zoomBounds;

	private static Paint lightWhiteCircle;
	private static Paint viewed;

	@Override
	public String getID() {
		// The ID is the left child's ID followed by the right child's, so it depends on child
		// order.
		return left.getID() + right.getID();
	}

	public ClusterMarker(GmapController mapController, HomeMarker left, HomeMarker right) {
		this.mapController = mapController;
		this.left = left;
		this.right = right;

		// Calculate the bounds, center point and total count this cluster represents based on its children
		calculate();
	}

	public void setMapController(GmapController mapController) {
		// The controller is replaced only when none is set or the current one has no map, so a
		// controller that still has a map is kept.
		if (this.mapController == null || !this.mapController.hasMapToControl()) {
			this.mapController = mapController;
		}
	}

	protected void calculate() {
		// LatLngBounds.Builder.build() needs at least one included point, so at least one child
		// must be non-null.
		LatLngBounds.Builder bounds = new LatLngBounds.Builder();
		LatLngBounds.Builder zoomBounds = new LatLngBounds.Builder();

		// Either of the two child markers may be null.
		if (left != null) {
			bounds.include(left.getCenter());
			// Both corners are added so the child's whole zoom area, not just its center, widens
			// the cluster's zoom bounds.
			zoomBounds.include(left.getZoomBounds().northeast).include(left.getZoomBounds().southwest);
		}

		if (right != null) {
			bounds.include(right.getCenter());
			zoomBounds.include(right.getZoomBounds().northeast).include(right.getZoomBounds().southwest);
		}

		this.bounds = bounds.build();
		this.zoomBounds = zoomBounds.build();
		// The center is the midpoint of the box around the child centers, whatever their counts.
		// For example, children at latitudes 10 and 20 give latitude 15.
		this.center = this.bounds.getCenter();
		// A missing child adds 0, so a left count of 3 with no right child gives 3.
		this.count = (left != null ? left.getCount() : 0) + (right != null ? right.getCount() : 0);
		// The list is rebuilt here so the homes match the children each time calculate runs.
		initializeHomeList();
	}

	@Override
	public boolean isSold() {
		// A cluster counts as sold only when both of its children are sold
		return left.isSold() && right.isSold();
	}

	@Override
	public boolean isRental() {
		// Like isSold, this is true only when both children are rentals, so a mixed cluster is not
		// a rental.
		return left.isRental() && right.isRental();
	}

	@Override
	public boolean isSelectable() {
		// Clusters cannot be selected; a tap zooms in instead, as onMarkerClick shows.
		return false;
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
		return new MarkerOptions()
				.icon(getDefaultIcon(context, viewed))
				.position(getCenter());
	}

	@Override
	public void onMarkerClick(Context context) {
		mapController.zoomToBoundingBox(getZoomBounds(), true, true);
	}

	// Returns a square (transparent) Bitmap.
	@Override
	public BitmapDescriptor getDefaultIcon(Context context, boolean viewed) {
		return BitmapDescriptorFactory.fromBitmap(getIcon(context, false, viewed));
	}

	@Override
	public BitmapDescriptor getSelectedIcon(Context context, boolean viewed) {
		// Clusters have no selected icon.
		return null;
	}

	public BitmapDescriptor getSatelliteIcon(Context context, boolean viewed) {
		// Draws the same icon as getDefaultIcon, but the outer ring uses the translucent white
		// paint instead of the tinted one.
		return BitmapDescriptorFactory.fromBitmap(getIcon(context, true, viewed));
	}

	private Bitmap getIcon(Context context, boolean satellite, boolean isViewed) {
		float scale = context.getResources().getDisplayMetrics().density;
		float textSize = TEXT_SIZE_DP;

		// The + 0.5f rounds to the nearest pixel. At density 2.0 the inner size is 28*2+0.5 =
		// 56.5, which truncates to 56 px, and the outer size is 80 px.
		CLUSTER_INNER_SIZE_CALCULATED = (int) (CLUSTER_INNER_CIRCLE_SIZE_DP * scale + 0.5f);
		CLUSTER_OUTER_SIZE_CALCULATED = (int) (CLUSTER_OUTER_CIRCLE_SIZE_DP * scale + 0.5f);

		// Each Paint is created once on first use and then reused by every cluster.
		if (text == null) {
			text = new Paint();
			text.setColor(0xFFFFFFFF);
			text.setTextAlign(Paint.Align.CENTER);
			text.setAntiAlias(true);
			text.setTypeface(Typeface.DEFAULT_BOLD);
		}

		Paint background_circle;
		Paint inner_circle;

		// Blue is used only when both children are sold and not both are rentals. A cluster whose
		// children are both rentals is pink whatever its sold state, and anything else is green.
		if (isSold() && !isRental()) {
			if (lightBlueCircle == null) {
				lightBlueCircle = new Paint();
				lightBlueCircle.setStyle(Paint.Style.FILL);
				// The upper 32 bits of the long color value become the ARGB int passed to Paint.
				lightBlueCircle.setColor((int) (BlueprintColorsKt.getColorBlue700() >> 32));
				lightBlueCircle.setAntiAlias(true);
				// Alpha 77 of 255 makes the outer ring about 30% opaque, while the inner disc
				// paint stays fully opaque.
				lightBlueCircle.setAlpha(77);
			}

			if (blueCircle == null) {
				blueCircle = new Paint();
				blueCircle.setStyle(Paint.Style.FILL);
				blueCircle.setColor((int) (BlueprintColorsKt.getColorBlue700() >> 32));
				blueCircle.setAntiAlias(true);
				blueCircle.setAlpha(255);
			}

			background_circle = blueCircle;
			inner_circle = lightBlueCircle;
		}
		else if (isRental()) {
            if (lightMagentaCircle == null) {
                lightMagentaCircle = new Paint();
                lightMagentaCircle.setStyle(Paint.Style.FILL);
                lightMagentaCircle.setColor((int) (BlueprintColorsKt.getColorPink700() >> 32));
                lightMagentaCircle.setAntiAlias(true);
                lightMagentaCircle.setAlpha(77);
            }

            if (magentaCircle == null) {
                magentaCircle = new Paint();
                magentaCircle.setStyle(Paint.Style.FILL);
                magentaCircle.setColor((int) (BlueprintColorsKt.getColorPink700() >> 32));
                magentaCircle.setAntiAlias(true);
                magentaCircle.setAlpha(255);
            }

            background_circle = magentaCircle;
            inner_circle = lightMagentaCircle;
        }
        else {
			if (lightGreenCircle == null) {
				lightGreenCircle = new Paint();
				lightGreenCircle.setStyle(Paint.Style.FILL);
				lightGreenCircle.setColor((int) (BlueprintColorsKt.getColorGreen700() >> 32));
				lightGreenCircle.setAntiAlias(true);
				lightGreenCircle.setAlpha(77);
			}

			if (greenCircle == null) {
				greenCircle = new Paint();
				greenCircle.setStyle(Paint.Style.FILL);
				greenCircle.setColor((int) (BlueprintColorsKt.getColorGreen700() >> 32));
				greenCircle.setAntiAlias(true);
				greenCircle.setAlpha(255);
			}

			background_circle = greenCircle;
			inner_circle = lightGreenCircle;
		}

		if (lightWhiteCircle == null) {
			lightWhiteCircle = new Paint();
			lightWhiteCircle.setStyle(Paint.Style.FILL);
			lightWhiteCircle.setColor(0xffffffff);
			lightWhiteCircle.setAntiAlias(true);
			// Alpha 100 of 255 gives the satellite ring about 39% opacity.
			lightWhiteCircle.setAlpha(100);
		}

		if (viewed == null) {
			viewed = new Paint();
			viewed.setStyle(Paint.Style.FILL);
			viewed.setColor(0xffffffff);
			viewed.setAntiAlias(true);
			viewed.setAlpha(255);
		}

		// At density 2.0 the text size is 12*2+0.5 = 24.5 px.
		text.setTextSize(textSize * scale + 0.5f);

		float x, y;
		Rect r = new Rect();
		String s = StringUtil.addCommasToLargeInts(count);
		// Half the height of the digit 1 is used as the vertical offset, so the offset is the same
		// for every count. The division is integer division, so a height of 17 gives 8.
		text.getTextBounds("1", 0, 1, r);
		y = r.height() / 2;

		// The bitmap is a square the size of the outer circle, and both circles share its center
		// point (x, x).
		Bitmap bmp = Bitmap.createBitmap(CLUSTER_OUTER_SIZE_CALCULATED, CLUSTER_OUTER_SIZE_CALCULATED, Bitmap.Config.ARGB_4444);
		Canvas c = new Canvas(bmp);
		x = CLUSTER_OUTER_SIZE_CALCULATED / 2f; // offset for outer circle graphic
		
		c.drawCircle(x, x, CLUSTER_OUTER_SIZE_CALCULATED / 2f, satellite ? lightWhiteCircle : inner_circle);
		c.drawCircle(x, x, CLUSTER_INNER_SIZE_CALCULATED / 2f, background_circle);
		// The baseline sits y pixels below the center, so the digits span roughly from center - y
		// to center + y.
		c.drawText(s, x, x + y, text);

		return bmp;
	}

	@Override
	public boolean hasBeenViewed(Set<Long> propertyIds) {
		// A missing child counts as viewed, so a cluster with no children reports true. Otherwise
		// both children must be viewed.
		boolean rightViewed = (right != null) ? right.hasBeenViewed(propertyIds) : true;

		if (left != null) {
			return (rightViewed && left.hasBeenViewed(propertyIds));
		}

		return rightViewed;
	}

	@Override
	public ArrayList<IHome> getHomes() {
		// An empty list triggers a rebuild from the children before the base class returns it.
		if (homes.isEmpty()) {
			initializeHomeList();
		}

		return super.getHomes();
	}

	private void initializeHomeList() {
		// A new list is built and swapped in instead of adding to the old one, so repeated calls
		// do not duplicate homes.
		ArrayList<IHome> homes = new ArrayList<IHome>();

		if (left != null) {
			homes.addAll(left.getHomes());
		}

		if (right != null) {
			homes.addAll(right.getHomes());
		}

		this.homes = homes;
	}
}
