/*
 * Wraps the map fragment's own view in a MapWrapperLayout, so the wrapper can report drags and
 * know the active activity view, and passes the GoogleMap to that wrapper once it is ready.
 * onCreateView builds the wrapper around the parent's view, starts getMapAsync and applies any
 * drag listener stored earlier. onMapReady gives the map to the wrapper directly, or parks it in
 * the map field when no wrapper exists yet, and onCreateView then uses the parked map. Both paths
 * apply the dark map style when the app is in dark theme. onDestroyView drops every view-bound
 * reference, and the activity view value is written back into the arguments.
 */
package com.garraro.android.core.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.garraro.android.core.R;
import com.garraro.android.core.util.RedfinActivityView;
import com.garraro.android.uikit.ThemeManager;

/**
 * Custom Google Map Fragment Controller that handles wrapping the Google Map elements in a
 * MapWrapperLayout. This allows us to detect all kinds of interactions with the Map.
 */
public class CustomMapFragment extends SupportMapFragment implements OnMapReadyCallback {

    /**
     * Arguments key that holds the serialized activity view value.
     */
    private static final String ACTIVITY_TYPE = "activityType";

    private MapWrapperLayout mapWrapperLayout;
    private GoogleMap map;
    private MapWrapperLayout.OnDragListener onDragListener;
    /**
     * Used when the arguments carry no value under ACTIVITY_TYPE.
     */
    private RedfinActivityView activityView = RedfinActivityView.HOME_SEARCH;
    /**
     * Kept apart from the wrapper because getView returns this inner view and not the wrapper.
     */
    private View originalView;

    public static CustomMapFragment newInstance(RedfinActivityView activityType) {
        CustomMapFragment f = new CustomMapFragment();
        Bundle args = new Bundle();
        args.putSerializable(ACTIVITY_TYPE, activityType);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        originalView = super.onCreateView(inflater, container, savedInstanceState);
        // Overrides the default only when the arguments hold a non-null value.
        if (getArguments() != null && getArguments().getSerializable(ACTIVITY_TYPE) != null) {
            this.activityView = (RedfinActivityView) getArguments().getSerializable(ACTIVITY_TYPE);
        }


        mapWrapperLayout = new MapWrapperLayout(getActivity(), activityView);

        // The parent's map view becomes a child of the wrapper, and the wrapper is what this
        // method returns as the fragment's view.
        mapWrapperLayout.addView(originalView);

        // init the map content asynchronously
        getMapAsync(this);

        // Applies a listener that setOnDragListener stored before the wrapper existed.
        if (onDragListener != null) {
            mapWrapperLayout.setOnDragListener(onDragListener);
        }

        // if the map has been set at this point, tell our MapWrapperLayout about it immediately
        if (map != null) {
            if (new ThemeManager(requireContext()).isAppDarkThemeForNonComposable()) {
                map.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.google_dark_mode));
            }

            mapWrapperLayout.setMap(map);
        }

        return mapWrapperLayout;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // A null wrapper means no view exists, so the map is stored for the next onCreateView to
        // hand over.
        if (mapWrapperLayout != null) {
            if (new ThemeManager(requireContext()).isAppDarkThemeForNonComposable()) {
                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.google_dark_mode));
            }

            mapWrapperLayout.setMap(googleMap);
        } else {
            map = googleMap;
        }
    }

    /**
     * Callers get the inner SupportMapFragment view, not the MapWrapperLayout that onCreateView
     * returned.
     */
    @Override
    public View getView() {
        return originalView;
    }

    public void setOnDragListener(MapWrapperLayout.OnDragListener onDragListener) {
        if (mapWrapperLayout != null){
            mapWrapperLayout.setOnDragListener(onDragListener);
        }
        // Stored so that a later onCreateView can apply the listener to a new wrapper.
        this.onDragListener = onDragListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        originalView = null;

        // Detaches the listener from the wrapper before the wrapper reference is dropped.
        setOnDragListener(null);
        onDragListener = null;
        mapWrapperLayout = null;
        map = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (getArguments() != null) {
            // Writes the current value into the arguments, so a recreated fragment reads it back
            // in onCreateView.
            getArguments().putSerializable(ACTIVITY_TYPE, this.activityView);
        }
    }

    public void setActivityView(RedfinActivityView activityView) {
        this.activityView = activityView;
        // Needs a live view, because mapWrapperLayout is null before onCreateView and after
        // onDestroyView.
        this.mapWrapperLayout.setActivityView(activityView);
    }
}
