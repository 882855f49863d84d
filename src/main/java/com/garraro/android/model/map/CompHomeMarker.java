/*
 * Shows a single home on the map as an icon with text drawn over its center. The constructor
 * stores the one home and sets the count to 1. When the home has a geo point, that point becomes
 * both the center and a zero-size bounds. drawIcon renders the default or selected drawable into a
 * bitmap of the drawable's intrinsic size, then writes the marker text on top in bold white. A tap
 * sends a local broadcast that carries this marker.
 */
package com.garraro.android.model.map;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.garraro.android.R;
import com.garraro.android.activity.map.MapIconCache;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.util.extensions.GeoExtKt;

import java.util.Set;

/**
 * Home marker that allows the display of text on top of an icon bitmap
 * @see HomeMarker
 */
public class CompHomeMarker extends HomeMarker {

    protected MapIconCache bitmapCache;
    private final String text;
    private static final float TEXT_SIZE = 13f;

    public CompHomeMarker(MapIconCache mapIconCache, IHome home, Context context, String markerText) {
        super();
        this.bitmapCache = mapIconCache;
        // The home list holds exactly one entry, which onMarkerClick and hasBeenViewed read at
        // index 0.
        homes.add(home);
        count = 1;
        distance = 0;

        // When the home has no geo point, bounds and center are not set here.
        if (home.getGeoPoint() != null) {
            LatLng point = GeoExtKt.getLatLng(home.getGeoPoint());
            bounds = new LatLngBounds(point, point);
            center = point;
        }

        this.text = markerText;
    }

    @Override
    public void onMarkerClick(Context context) {
        Logger.d("redfin", "Comparable home tapped: property ID = " + homes.get(0).getPropertyId());

        // Notify HomeMapFragment that this marker has been tapped.
        Intent intent = new Intent("HomeMapFragment.MARK_HOME_AS_SELECTED");
        // The receiver gets this marker object itself as an extra, under the selected-marker key.
        intent.putExtra("com.garraro.android.model.map.HomeMarker.SELECTED_MARKER_EXTRA", this);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public MarkerOptions getMarkerOptions(Context context, boolean viewed) {
        return new MarkerOptions()
            .icon(getDefaultIcon(context, viewed))
            .position(center)
            // anchor in the center of the icon
            .anchor(0.5f, 0.5f);
    }

    @Override
    public BitmapDescriptor getDefaultIcon(Context context, boolean viewed) {
        return drawIcon(
                context,
                ResourcesCompat.getDrawable(context.getResources(), R.drawable.avm_comp_home_marker, null)
        );
    }

    @Override
    public BitmapDescriptor getSelectedIcon(Context context, boolean viewed) {
        return drawIcon(
                context,
                ResourcesCompat.getDrawable(context.getResources(), R.drawable.avm_comp_home_marker_selected, null)
        );
    }

    @Override
    public boolean hasBeenViewed(Set<Long> propertyIds) {
        // Returns false when there is no home or no viewed IDs. Otherwise only the single home's
        // property ID is looked up.
        return (homes.size() == 0 || propertyIds.size() == 0) ? false : propertyIds.contains(homes.get(0).getPropertyId());
    }

    public String getMarkerText() {
        return text;
    }

    private BitmapDescriptor drawIcon(Context context, Drawable drawable) {
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setColor(Color.WHITE);

        float scale = context.getResources().getDisplayMetrics().density;
        // At density 3.0 the text size is 13*3+0.5 = 39.5 px.
        paint.setTextSize(TEXT_SIZE * scale + 0.5f);

        Rect bounds = new Rect();
        // Only the first character is measured, so the marker text must be non-empty.
        paint.getTextBounds(text, 0, 1, bounds);

        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        int x = canvas.getWidth() / 2;
        // Places the baseline so the glyphs sit centered vertically; ascent is negative. With
        // ascent -30, descent 8 and height 100, the baseline is 50 - (-22)/2 = 61.
        int y = (int)(canvas.getHeight() / 2 - (paint.descent() + paint.ascent()) / 2) ;

        // The drawable is stretched over the whole bitmap and drawn before the text, so the text
        // lands on top.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        canvas.drawText(text, x, y, paint);

        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
