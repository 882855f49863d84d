/*
 * Shows a home's location on an embedded Google map. Factory packs the address, home, parcel
 * bounds and geo point into the arguments, and the lazy properties read them back. onCreateView
 * inflates the binding, and onViewCreated then requests the map and wires the buttons. When the
 * map is ready, onMapReady draws the marker, outlines the parcel polygons or centers on the point,
 * and sets up the satellite toggle. The directions and street view buttons pass the geo point to
 * other apps by intent.
 */
package com.garraro.android.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolygonOptions
import com.garraro.android.R
import com.garraro.android.activity.StreetViewActivity
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.map.MiniMapMarker
import com.garraro.android.util.RiftUtil
import com.garraro.android.util.extensions.adjustCamera
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.view.FloatingActionButton
import com.garraro.android.databinding.LocationTabFragmentBinding
import java.io.Serializable

class LocationTabFragment : AbstractRedfinFragment(), OnMapReadyCallback {

    /**
     * The cast uses as?, so a missing key or a value that is not a list gives null; the element
     * types are not checked at runtime.
     */
    private val ldpBounds: List<List<LatLng>>? by lazy {
        arguments?.get("ldp_bounds_key") as? List<List<LatLng>>
    }

    private val currentHome by lazy {
        // Because of the !!, the first access throws if the argument was never set, so every
        // method that touches currentHome depends on the arguments written by Factory.
        arguments?.getParcelable<IHome>("ldp_current_home_key")!!
    }

    private val googleMapsAddress by lazy {
        arguments?.get("ldp_address_google_maps_key") as String
    }

    private val geoPoint by lazy {
        arguments?.getParcelable<GeoPoint>("ldp_geopoint_key")!!
    }

    /**
     * Looked up in the child fragment manager, so it can only be used once the layout holding the
     * map fragment has been inflated in onCreateView.
     */
    private val mapFragment by lazy {
        childFragmentManager.findFragmentById(R.id.location_tab_google_map) as SupportMapFragment
    }

    /**
     * Assigned in onCreateView; the listeners and map callbacks all read it after that point.
     */
    private var binding by nullOnDestroy<LocationTabFragmentBinding>()
    /**
     * Tracks the map's current tile type so the satellite button knows which way to toggle;
     * initializeSatelliteFab sets it from the map first.
     */
    private var mapTileType = GoogleMap.MAP_TYPE_NORMAL

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LocationTabFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getMapAsync calls onMapReady later, so all drawing waits for the map, while the buttons
        // are wired straight away.
        mapFragment.getMapAsync(this)
        setupClickListeners()
    }

    /**
     * Runs in order: marker, then either the polygons with a fitted camera or the centered
     * fallback, then the satellite button.
     */
    override fun onMapReady(map: GoogleMap) = map.run {
        drawMarker(this)
        drawParcelBoundsIfAble(this)

        initializeSatelliteFab(this)
    }

    private fun drawMarker(googleMap: GoogleMap) {
        if (currentHome != null) {
            googleMap.addMarker(MiniMapMarker(currentHome).getMarkerOptions(redfinActivity))
        }
    }

    /**
     * Fallback view that centers the camera on the geo point at zoom 17 without fitting any
     * bounds.
     */
    private fun defaultToOnlyShowMarker(googleMap: GoogleMap) {
        val latLng = LatLng(geoPoint.latitude, geoPoint.longitude)

        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
    }

    /**
     * Null bounds or an empty list center on the geo point at zoom 17.
     */
    private fun drawParcelBoundsIfAble(map: GoogleMap) {
        // For null bounds this centers the camera, and the elvis return below then ends the
        // method; the check on its own does not return.
        if (ldpBounds == null) {
            defaultToOnlyShowMarker(map)
        }

        val bounds = ldpBounds ?: return

        if (bounds.isEmpty()) {
            return defaultToOnlyShowMarker(map)
        }

        val latLngBoundsBuilder = LatLngBounds.builder()
        val outValue = TypedValue()

        // Resolves the stroke width dimension into outValue, following references; its float value
        // becomes the polygon stroke width.
        resources.getValue(R.dimen.stroke_width, outValue, true)

        // Colors are chosen in order: activish first, then rental, otherwise the sold colors, so a
        // home that is both activish and rental gets the activish pair.
        val (fillColor, strokeColor) = when {
            currentHome.isActivish() -> {
                Pair(
                    resources.getColor(R.color.mini_map_polygon_fill_activish),
                    resources.getColor(R.color.mini_map_polygon_stroke_activish)
                )
            }

            currentHome.isRental() -> {
                Pair(
                    resources.getColor(R.color.mini_map_polygon_fill_rental),
                    resources.getColor(R.color.mini_map_polygon_stroke_rental)
                )
            }

            else -> {
                Pair(
                    resources.getColor(R.color.mini_map_polygon_fill_sold),
                    resources.getColor(R.color.mini_map_polygon_stroke_sold)
                )
            }
        }

        // Each inner list is one polygon. For example, two lists of four points draw two outlined
        // shapes and add all eight points to the builder.
        for (points in bounds) {
            map.addPolygon(
                PolygonOptions().addAll(points)
                    .fillColor(fillColor)
                    .strokeColor(strokeColor)
                    .strokeWidth(outValue.float)
            )

            points.forEach { latLng ->
                latLngBoundsBuilder.include(latLng)
            }
        }

        // Called once, after every polygon is added, so the camera bounds cover all parcel points.
        adjustCamera(map, latLngBoundsBuilder, mapFragment)
    }

    private fun setupClickListeners() {
        // Directions open before the click is tracked, while the street view listener below tracks
        // first.
        binding.locationTabButtonMapDirections.setOnClickListener {
            displayDrivingDirections()
            trackingController.legacyTrackEvent(clickEventBuilder()
                    .section("map")
                    .target("directions_button")
                    .params(RiftUtil.getHomeParams(currentHome))
                    .shouldSendToFA(false)
                    .build())
        }

        // When the feature is off, the street view button and its divider are hidden and no
        // listener is attached.
        if (bouncer.isOn(Feature.ANDROID_FULL_SCREEN_STREET_VIEW)) {
            binding.locationTabButtonMapStreetview.setOnClickListener {
                trackingController.legacyTrackEvent(clickEventBuilder()
                        .section("map")
                        .target("street_view_button")
                        .params(RiftUtil.getHomeParams(currentHome))
                        .shouldSendToFA(false)
                        .build())

                displayStreetView()
            }

            binding.locationTabButtonMapStreetview.visibility = View.VISIBLE
        } else {
            binding.locationTabButtonMapStreetview.visibility = View.GONE
            binding.locationTabMapButtonDivider.visibility = View.GONE
        }
    }

    private fun initializeSatelliteFab(map: GoogleMap) {
        // Takes the starting state from the map instead of assuming the normal type.
        mapTileType = map.mapType
        binding.satelliteLayout.searchSatelliteFab
                .apply {
                    setIcon(R.drawable.ic_globe)
                    setText(R.string.satellite_fab)
                    setOnClickListener { view ->
                        val fab = view as? FloatingActionButton ?: return@setOnClickListener

                        // Any type other than normal switches back to normal, so taps alternate
                        // between the two types. Each switch sets the icon and label to name the
                        // type the next tap will show.
                        if (mapTileType == GoogleMap.MAP_TYPE_NORMAL) {
                            mapTileType = GoogleMap.MAP_TYPE_SATELLITE

                            map.mapType = GoogleMap.MAP_TYPE_SATELLITE

                            fab.setIcon(R.drawable.ic_map)
                            fab.setText(R.string.map_fab)
                        } else {
                            mapTileType = GoogleMap.MAP_TYPE_NORMAL

                            map.mapType = GoogleMap.MAP_TYPE_NORMAL

                            fab.setIcon(R.drawable.ic_globe)
                            fab.setText(R.string.satellite_fab)
                        }
                    }
                }
    }

    private fun displayDrivingDirections() {
        // The coordinates form the query; for example, latitude 47.6 and longitude -122.3 give
        // google.navigation:q=47.6,-122.3.
        val uri = "google.navigation:q=${geoPoint.latitude},${geoPoint.longitude}"
        val directionsIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

        // If no app can handle the URI, startActivity throws and a long toast asks the user to
        // install a map app.
        try {
            startActivity(directionsIntent)
        } catch (anfe: ActivityNotFoundException) {
            Toast.makeText(
                context,
                "Please install a map application. ",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun displayStreetView() {
        val uri = Uri.parse(
                "https://www.google.com/maps/@?api=1&map_action=pano" +
                        "&viewpoint=${geoPoint.latitude},${geoPoint.longitude}"
        )

        Intent(Intent.ACTION_VIEW, uri).apply {
            // Checks for a handler before starting, so the fallback runs without relying on an
            // exception.
            if (resolveActivity(requireActivity().packageManager) != null) {
                startActivity(this)
            } else {
                // No app can show the panorama, fall back to the in-app street view
                startActivity(
                    Intent(activity, StreetViewActivity::class.java).apply {
                        // The in-app street view receives the geo point and the home as extras
                        // under these keys.
                        putExtra("com.garraro.android.activity.DISPLAY_LAT_LNG", geoPoint)
                        putExtra("com.garraro.android.activity.CURRENT_HOME", currentHome)
                    }
                )
            }
        }
    }

    /**
     * The keys written here must match the ones the lazy properties read; the address and bounds
     * are stored as Serializable, the home and point as Parcelable.
     */
    object Factory {
        fun newInstance(
            address: String,
            home: IHome,
            parcelBoundsResult: Serializable,
            point: GeoPoint
        ): LocationTabFragment {
            return LocationTabFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("ldp_address_google_maps_key", address)
                    putParcelable("ldp_current_home_key", home)
                    putSerializable("ldp_bounds_key", parcelBoundsResult)
                    putParcelable("ldp_geopoint_key", point)
                }
            }
        }
    }
}
