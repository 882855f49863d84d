package com.garraro.android.start;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the fused location provider of a phone's Google Play services: Robolectric's device has no Play
 * services to bind to, so the fused client answers from the device's own location (the GPS provider of the system
 * LocationManager, which a test sets with ShadowLocationManager.simulateLocation). It serves what the app asks of it:
 * the last location, and updates to a LocationCallback on a Looper, which start with the device's last fix as the
 * fused provider's do.
 */
@Implements(LocationServices.class)
public class PlayServicesLocationOnDevice {
    private static final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    @Implementation
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        LocationManager device = context.getSystemService(LocationManager.class);
        return (FusedLocationProviderClient) Proxy.newProxyInstance(
                FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    Class<?>[] types = method.getParameterTypes();
                    if (name.equals("getLastLocation")) {
                        return Tasks.forResult(device.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                    } else if (name.equals("requestLocationUpdates") && types.length == 3
                            && types[1] == LocationCallback.class && types[2] == Looper.class) {
                        LocationCallback callback = (LocationCallback) args[1];
                        Looper looper = (Looper) args[2];
                        LocationListener listener = location ->
                                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                        listeners.put(callback, listener);
                        device.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, looper);
                        Location last = device.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (last != null) {
                            new Handler(looper).post(() -> {
                                if (listeners.get(callback) == listener) listener.onLocationChanged(last);
                            });
                        }
                        return Tasks.forResult(null);
                    } else if (name.equals("removeLocationUpdates") && types.length == 1
                            && types[0] == LocationCallback.class) {
                        LocationListener listener = listeners.remove(args[0]);
                        if (listener != null) device.removeUpdates(listener);
                        return Tasks.forResult(null);
                    } else if (name.equals("hashCode")) {
                        return System.identityHashCode(proxy);
                    } else if (name.equals("equals")) {
                        return proxy == args[0];
                    } else if (name.equals("toString")) {
                        return "fused location provider of the device";
                    }
                    throw new UnsupportedOperationException("the device's fused location provider does not serve " + method);
                });
    }
}
