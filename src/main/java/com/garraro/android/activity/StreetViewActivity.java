/*
 * Shows a street-level panorama facing a requested point, with a loading panel until the view is
 * turned and an unavailable message when no imagery exists. onCreate hides the panorama view
 * behind the loading panel and asks the fragment for its panorama asynchronously.
 * onStreetViewPanoramaReady then moves the panorama to the point from the intent. A one-shot
 * change listener either reports that nothing was found, or aims the camera from the panorama's
 * actual position at the point and reveals the view after a short delay.
 */
package com.garraro.android.activity;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.StreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.garraro.android.R;
import com.garraro.android.databinding.StreetViewActivityBinding;
import com.garraro.android.domain.model.GeoPoint;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.util.VisibilityHelper;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class StreetViewActivity extends Hilt_StreetViewActivity implements OnStreetViewPanoramaReadyCallback {
    /**
     * Optional extra; when present, only the title is taken from it.
     */
    public static final String CURRENT_HOME_INTENT_KEY = "com.garraro.android.activity.CURRENT_HOME";
    /**
     * Needed for any panorama: without this GeoPoint extra the ready callback does nothing and the
     * loading panel stays visible.
     */
    public static final  String DISPLAY_LATLNG_INTENT_KEY = "com.garraro.android.activity.DISPLAY_LAT_LNG";
    /**
     * Milliseconds the view stays hidden after the camera turn before the panorama is revealed.
     */
    private static final long PANORAMA_CORRECTION_DELAY_TIME = 500;

    protected StreetViewActivityBinding binding;
    private View streetViewFragmentView = null;

    @Inject
    protected VisibilityHelper visibilityHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StreetViewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.loadingPanel.setVisibility(View.VISIBLE);
        binding.unavailableText.setVisibility(View.GONE);

        StreetViewPanoramaFragment streetViewPanoramaFragment =
                (StreetViewPanoramaFragment) getFragmentManager().findFragmentById(R.id.streetview_fragment);
        streetViewFragmentView = streetViewPanoramaFragment.getView();
        if (streetViewFragmentView != null) {
            // INVISIBLE rather than GONE keeps the view's space in the layout while it is hidden.
            streetViewFragmentView.setVisibility(View.INVISIBLE);
        }
        streetViewPanoramaFragment.getStreetViewPanoramaAsync(this);
        
        IHome iHome = getIntent().getParcelableExtra(CURRENT_HOME_INTENT_KEY);
        if (iHome != null) {
            setTitle(visibilityHelper.getStreetAddressForDisplay(iHome));
        }
    }

    @Override
    public void onStreetViewPanoramaReady(StreetViewPanorama panorama) {
        GeoPoint displayLatLng = getIntent().getParcelableExtra(DISPLAY_LATLNG_INTENT_KEY);
        if (displayLatLng != null) {
            LatLng position = new LatLng(displayLatLng.getLatitude(), displayLatLng.getLongitude());
            panorama.setPosition(position);
            panorama.setOnStreetViewPanoramaChangeListener(new StreetViewPanorama.OnStreetViewPanoramaChangeListener() {
                @Override
                public void onStreetViewPanoramaChange(StreetViewPanoramaLocation streetViewPanoramaLocation) {
                    // A null location after the move means no panorama was found for the requested
                    // point.
                    if (panorama.getLocation() == null) {
                        if(streetViewFragmentView != null){
                            streetViewFragmentView.setVisibility(View.GONE);
                        }
                        binding.loadingPanel.setVisibility(View.GONE);
                        binding.unavailableText.setVisibility(View.VISIBLE);
                    } else {
                        // The panorama can land on imagery away from the point, so the bearing is
                        // measured from where it landed. For example, a point due east of it gives
                        // about 90 degrees, so the camera faces east.
                        Location pointOfInterestLocation = locationFromLatLng(position);
                        Location panoramaLocation = locationFromLatLng(panorama.getLocation().position);
                        float bearingTo = panoramaLocation.bearingTo(pointOfInterestLocation);
                        StreetViewPanoramaCamera camera = new StreetViewPanoramaCamera.Builder()
                                .bearing(bearingTo).build();
                        panorama.animateTo(camera, 0);
                        // Clearing the listener makes the aiming run once; otherwise every later
                        // panorama change would re-aim the camera.
                        panorama.setOnStreetViewPanoramaChangeListener(null);
                        Handler delayHandler = new Handler();
                        delayHandler.postDelayed(() -> {
                            if (streetViewFragmentView != null) {
                                streetViewFragmentView.setVisibility(View.VISIBLE);
                            }
                            if (binding != null) {
                                binding.loadingPanel.setVisibility(View.GONE);
                            }
                        }, PANORAMA_CORRECTION_DELAY_TIME);
                    }
                }
            });
        }
    }

    /**
     * Builds a Location carrying only latitude and longitude, the inputs bearingTo needs.
     */
    private Location locationFromLatLng(LatLng latLng) {
        Location location = new Location("");
        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);
        return location;
    }

    @Override
    public String getTrackingPageName() {
        return "street_view";
    }

}
