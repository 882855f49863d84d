/*
 * Builds the Google Maps marker for a single home. getMarkerOptions places the marker at the
 * home's geo point and gives it an icon that bitmapDescriptorFromVector draws from a drawable
 * chosen by the home's state. Homes whose isActivish() is true get the redesign or standard icon,
 * depending on isRedesign; all others get the rental or sold icon.
 */
package com.garraro.android.core.model.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.garraro.android.core.R;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.extensions.GeoExtKt;

@Deprecated
public class MiniMapMarker {

    private final IHome home;

    /**
     * Only the two-argument constructor sets this flag; otherwise it stays false and the standard
     * icon is used.
     */
    private boolean isRedesign;

    public MiniMapMarker(IHome home) {
        this.home = home;
    }

    public MiniMapMarker(IHome home, boolean isRedesign) {
        this.home = home;
        this.isRedesign = isRedesign;
    }

    public MarkerOptions getMarkerOptions(Context context) {
        // A home without a geo point gets no marker at all, and the caller receives null.
        if (home.getGeoPoint() == null) {
            return null;
        }

        return new MarkerOptions()
                .position(GeoExtKt.getLatLng(home.getGeoPoint()))
                .icon(bitmapDescriptorFromVector(context));
    }

    private BitmapDescriptor bitmapDescriptorFromVector(Context context) {
        int activishDrawableId = isRedesign ? R.drawable.ic_map_view_alt_redesign : R.drawable.ic_map_view_activish;
        int targetDrawableId = home.isActivish()
                ? activishDrawableId
                : (home.isRental() ? R.drawable.ic_map_view_rental : R.drawable.ic_map_view_sold);
        Drawable vectorDrawable = ContextCompat.getDrawable(context, targetDrawableId);
        // A missing drawable yields a null descriptor, which is passed to icon() unchanged.
        if (vectorDrawable == null) {
            return null;
        }
        // The bounds must be set before draw, or the drawable paints into an empty rectangle. The
        // bitmap matches the intrinsic size, and createBitmap throws if that size is zero or -1;
        // getIntrinsicWidth returns -1 for drawables that have no intrinsic size.
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
