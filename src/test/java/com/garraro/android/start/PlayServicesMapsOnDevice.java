package com.garraro.android.start;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsApiSettings;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.maps.android.compose.CameraPositionState;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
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
 * {@link CameraMoves} (a camera move holds its target, for a map that never comes to apply it). A SupportMapFragment
 * stays an empty frame too ({@link MapFragments}, {@link EmptyFrames}), its fragment lifecycle running as on a phone.
 * {@link Projections} gives what a map's screen shows, for the tests that need it (a drawn search).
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

    /**
     * The map of a SupportMapFragment: the fragment asks the maps module for the map's delegate (through
     * MapsInitializer) when it is inflated or attached; no module answers, so no delegate is made, its lifecycle calls
     * go nowhere and getMapAsync never calls back, as a MapView here.
     */
    @Implements(className = "com.google.android.gms.maps.zzaw", isInAndroidSdk = false)
    public static class MapFragments extends EmptyFrames {
        @Implementation
        protected void createDelegate(OnDelegateCreatedListener<?> listener) {}
    }

    /**
     * A map fragment's view without a delegate: the frame stays empty, as a MapView's does (the library would put its
     * "Play services unavailable" notice there, which is not so on this device).
     */
    @Implements(value = DeferredLifecycleHelper.class, isInAndroidSdk = false)
    public static class EmptyFrames {
        @Implementation
        protected void handleGooglePlayUnavailable(android.widget.FrameLayout frame) {}
    }

    /**
     * The projection that the module's map gives for a composed map's camera: what a map of the screen's size shows
     * around the camera's target at its zoom (Web Mercator, 256 dp tiles at zoom 0). The composed map state asks its
     * map for it, and here no map comes; the camera is where the app or the user's pan left it.
     */
    @Implements(CameraPositionState.class)
    public static class Projections {
        @RealObject
        private CameraPositionState state;

        @Implementation
        public Projection getProjection() {
            CameraPosition camera = state.getPosition();
            android.util.DisplayMetrics screen = android.content.res.Resources.getSystem().getDisplayMetrics();
            double world = 256 * screen.density * Math.pow(2, camera.zoom);
            // the screen's top left corner in world pixels
            double left = (camera.target.longitude + 180) / 360 * world - screen.widthPixels / 2.0;
            double sinLat = Math.sin(Math.toRadians(camera.target.latitude));
            double top = (0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * world - screen.heightPixels / 2.0;
            LatLng southwest = latLng(left, top + screen.heightPixels, world);
            LatLng northeast = latLng(left + screen.widthPixels, top, world);
            VisibleRegion region = new VisibleRegion(southwest, new LatLng(southwest.latitude, northeast.longitude),
                    new LatLng(northeast.latitude, southwest.longitude), northeast, new LatLngBounds(southwest, northeast));
            IProjectionDelegate delegate = new IProjectionDelegate() {
                @Override
                public IObjectWrapper toScreenLocation(LatLng latLng) {
                    double sin = Math.sin(Math.toRadians(latLng.latitude));
                    double x = (latLng.longitude + 180) / 360 * world - left;
                    double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world - top;
                    return ObjectWrapper.wrap(new android.graphics.Point((int) Math.round(x), (int) Math.round(y)));
                }

                @Override
                public IObjectWrapper toScreenLocationWithAltitude(LatLng latLng, float altitude) {
                    return toScreenLocation(latLng);
                }

                @Override
                public LatLng fromScreenLocation(IObjectWrapper wrapped) {
                    android.graphics.Point point = (android.graphics.Point) ObjectWrapper.unwrap(wrapped);
                    return latLng(left + point.x, top + point.y, world);
                }

                @Override
                public VisibleRegion getVisibleRegion() {
                    return region;
                }

                @Override
                public android.os.IBinder asBinder() {
                    return null;
                }
            };
            return ReflectionHelpers.callConstructor(Projection.class, ClassParameter.from(IProjectionDelegate.class, delegate));
        }

        /** The place at world pixel ([x], [y]) of a world [world] pixels wide. */
        private static LatLng latLng(double x, double y, double world) {
            double longitude = x / world * 360 - 180;
            double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / world))));
            return new LatLng(latitude, longitude);
        }
    }
}
