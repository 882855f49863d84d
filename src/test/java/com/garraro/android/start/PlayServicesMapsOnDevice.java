package com.garraro.android.start;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsApiSettings;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for the maps renderer of a phone's Google Play services (its "maps module", a device part that Robolectric's
 * device has none of). A MapView stays an empty frame: its lifecycle calls have no renderer to pass on to, and no map
 * is ever handed to getMapAsync, as on a device whose maps module does not load. The screens around the map, their
 * lists and their searches run as they do on a phone. Three more parts go with it, for what the app asks of the
 * module outside a map: {@link Attribution} (the usage attribution that the map library hands to the module on start
 * has no module to go to), {@link Icons} (a marker icon holds the app's bitmap as the module's icon factory would) and
 * {@link CameraMoves} (a camera move holds its target, for a map that never comes to apply it).
 */
@Implements(MapView.class)
public class PlayServicesMapsOnDevice extends ShadowViewGroup {
    @Implementation
    protected void onCreate(Bundle savedInstanceState) {}

    @Implementation
    protected void onStart() {}

    @Implementation
    protected void onResume() {}

    @Implementation
    protected void onPause() {}

    @Implementation
    protected void onStop() {}

    @Implementation
    protected void onDestroy() {}

    @Implementation
    protected void onLowMemory() {}

    @Implementation
    protected void onSaveInstanceState(Bundle outState) {}

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {}

    @Implements(MapsApiSettings.class)
    public static class Attribution {
        @Implementation
        protected static void addInternalUsageAttributionId(android.content.Context context, String attributionId) {}
    }

    @Implements(BitmapDescriptorFactory.class)
    public static class Icons {
        @Implementation
        protected static BitmapDescriptor fromBitmap(Bitmap image) {
            return new BitmapDescriptor(ObjectWrapper.wrap(image));
        }

        @Implementation
        protected static BitmapDescriptor defaultMarker() {
            return new BitmapDescriptor(ObjectWrapper.wrap(BitmapDescriptorFactory.HUE_RED));
        }

        @Implementation
        protected static BitmapDescriptor defaultMarker(float hue) {
            return new BitmapDescriptor(ObjectWrapper.wrap(hue));
        }
    }

    @Implements(CameraUpdateFactory.class)
    public static class CameraMoves {
        private static CameraUpdate move(Object... target) {
            IObjectWrapper wrapped = ObjectWrapper.wrap(target);
            return ReflectionHelpers.callConstructor(CameraUpdate.class, ClassParameter.from(IObjectWrapper.class, wrapped));
        }

        @Implementation
        protected static CameraUpdate newCameraPosition(CameraPosition position) {
            return move(position);
        }

        @Implementation
        protected static CameraUpdate newLatLng(LatLng center) {
            return move(center);
        }

        @Implementation
        protected static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
            return move(bounds, padding);
        }

        @Implementation
        protected static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
            return move(bounds, width, height, padding);
        }

        @Implementation
        protected static CameraUpdate newLatLngZoom(LatLng center, float zoom) {
            return move(center, zoom);
        }

        @Implementation
        protected static CameraUpdate scrollBy(float x, float y) {
            return move(x, y);
        }

        @Implementation
        protected static CameraUpdate zoomTo(float zoom) {
            return move(zoom);
        }
    }
}
