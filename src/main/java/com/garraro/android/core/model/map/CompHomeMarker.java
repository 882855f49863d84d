/*
 * Builds a single-home map marker for a comparable home that shows a short text label over a
 * drawable. The constructor stores the home as the only entry with count 1. When the home has a
 * geo point, it also sets a zero-size box and a center at that point. A tap sends a local
 * broadcast carrying this marker, and both icons come from drawIcon using different drawables with
 * the same centered white text.
 */
package com.garraro.android.core.model.map;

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
import com.garraro.android.core.R;
import com.garraro.android.core.activity.map.MapIconCache;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.extensions.GeoExtKt;
import com.garraro.android.logging.Logger;

import java.util.Set;

@Deprecated
public class CompHomeMarker extends HomeMarker {

    private static final float TEXT_SIZE = 13;
    protected MapIconCache bitmapCache;

    private final String text;

    public CompHomeMarker(MapIconCache bitmapCache, IHome home, Context context, String text) {
        super();

        this.bitmapCache = bitmapCache;

        this.homes.add(home);
        this.count = 1;
        this.distance = 0;

        // Without a geo point, bounds and center stay as the superclass leaves them, and
        // getMarkerOptions passes that center on as the position.
        if (home.getGeoPoint() != null) {
            LatLng homeLatLng = GeoExtKt.getLatLng(home.getGeoPoint());

            // Both corners are the same point, so the box has zero extent.
            this.bounds = new LatLngBounds(homeLatLng, homeLatLng);
            this.center = homeLatLng;
        }

        this.text = text;
    }

    @Override
    public void onMarkerClick(Context context) {
        Logger.d("redfin", "Comparable home tapped: property ID = " + this.homes.get(0).getPropertyId());

        Intent i = new Intent("HomeMapFragment.MARK_HOME_AS_SELECTED");
        // The marker itself travels as an extra, which requires HomeMarker to be Parcelable or
        // Serializable.
        i.putExtra("com.garraro.android.core.model.map.HomeMarker.SELECTED_MARKER_EXTRA", this);
        LocalBroadcastManager.getInstance(context).sendBroadcast(i);
    }

    @Override
    public MarkerOptions getMarkerOptions(Context context, boolean viewed)
    {
        return new MarkerOptions()
                .icon(this.getDefaultIcon(context, viewed))
                .position(this.center)
                .anchor(0.5f, 0.5f);
    }

    @Override
    public BitmapDescriptor getDefaultIcon(Context context, boolean viewed) {
        // The viewed flag is ignored; only the drawable differs between the default and selected
        // icons.
        return drawIcon(context, ResourcesCompat.getDrawable(context.getResources(), R.drawable.avm_comp_home_marker, null));
    }

    @Override
    public BitmapDescriptor getSelectedIcon(Context context, boolean viewed) {
        return drawIcon(context, ResourcesCompat.getDrawable(context.getResources(), R.drawable.avm_comp_home_marker_selected, null));
    }

    @Override
    public boolean hasBeenViewed(Set<Long> hash) {

        // An empty home list or an empty set gives false before any lookup.
        if (this.homes.size() == 0 || hash.size() == 0)
            return false;

        return hash.contains(this.homes.get(0).getPropertyId());
    }

    public String getMarkerText() {
        return this.text;
    }

    private BitmapDescriptor drawIcon(Context context, Drawable src) {
        Paint paint = new Paint();

        float scale = context.getResources().getDisplayMetrics().density;
        int yPos;

        // Create the paint.
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setColor(Color.WHITE);
        paint.setTextSize(TEXT_SIZE * scale + 0.5f);

        Rect bounds = new Rect();
        // Measures only the first character, so text must hold at least one character for this
        // call.
        paint.getTextBounds(this.text, 0, 1, bounds);

        // Bitmap sized to the marker drawable
        Bitmap.Config conf = Bitmap.Config.ARGB_8888;

        // The bitmap takes the drawable's intrinsic size, which must be positive for createBitmap.
        Bitmap b = Bitmap.createBitmap(src.getIntrinsicWidth(), src.getIntrinsicHeight(), conf);

        Canvas canvas = new Canvas(b);

        int textXPos = canvas.getWidth() / 2;
        // Subtracting the mean of descent and ascent (ascent is negative) centers the text box on
        // the bitmap's middle; e.g. height 40, ascent -12 and descent 4 give 20 - (-4) = 24.
        yPos = (int) ((canvas.getHeight() / 2) - ((paint.descent() + paint.ascent()) / 2f));

        // Stretches the drawable over the whole bitmap. It is drawn before the text so the label
        // lands on top.
        src.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());

        src.draw(canvas);
        canvas.drawText(this.text.toString(), textXPos, yPos, paint);

        return BitmapDescriptorFactory.fromBitmap(b);
    }
}
