/*
 * Runs the listing-details minimap. It starts from a hidden or loaded item, chosen from the home's
 * address disclosure and geo point. It then adds parcel polygons once the parcel-bounds
 * subscription returns. The item lives in Compose state, so readers see that later update. Click
 * handlers emit navigation events through the event manager, some after a tracker call. The
 * full-screen map bundle carries whatever parcel bounds have arrived by the time of the click.
 */
package com.garraro.android.listingdetails.viewmodel

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.R
import com.garraro.android.domain.HomeUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.listingdetails.ListingDetailsEventManager
import com.garraro.android.listingdetails.ListingDetailsEventManager.Event
import com.garraro.android.listingdetails.ListingDetailsEventManager.Event.LaunchDrivingDirections
import com.garraro.android.listingdetails.ListingDetailsEventManager.Event.LaunchFullScreenMapActivity
import com.garraro.android.listingdetails.ListingDetailsEventManager.Event.LaunchStreetViewActivity
import com.garraro.android.listingdetails.ListingDetailsEventManager.Event.LaunchStreetViewInMaps
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.logging.Logger
import com.garraro.android.model.homes.IHome
import com.garraro.android.net.retrofit.ParcelBoundsResult
import com.garraro.android.uikit.compose.forSale
import com.garraro.android.uikit.compose.rental
import com.garraro.android.uikit.compose.sold
import com.garraro.android.util.MapHelper
import com.garraro.android.viewmodel.BaseViewModel
import javax.inject.Inject

class MinimapItemViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    override val home: IHome,
    private val mapHelper: MapHelper,
    private val eventManager: ListingDetailsEventManager,
    homeUseCase: HomeUseCase,
    private val tracker: ListingDetailsTracker
) : BaseViewModel(statsDUseCase), ListingDetailsItemViewModel<MinimapItem> {
    companion object {
        /**
         * One stroke width is shared by every parcel polygon, whatever the listing type.
         */
        private const val STROKE_WIDTH = 4f
    }

    /**
     * Holds the raw parcel rings from the latest result. It stays null until a result arrives
     * while the item is Loaded, and it is then passed into the full-screen map bundle.
     */
    private var parcelBounds: List<List<LatLng>>? = null
    /**
     * This is seeded from initialItem's getter, which reads only constructor properties, so it can
     * run before that property's declaration below.
     */
    private val itemState = mutableStateOf(initialItem)

    /**
     * Reading through Compose state lets composition track this value and recompose when the
     * parcel result replaces it.
     */
    override val item get() = itemState.value

    /**
     * This is null when the item is HideMinimap, which turns the parcel handler below into a
     * no-op.
     */
    private val loaded get() = item as? MinimapItem.Loaded?
    private fun emit(event: Event) = eventManager.emitEvent(event)

    init {
        // Lookup errors go to Logger.exception. Results that arrive while the minimap is hidden
        // are dropped entirely, so parcelBounds is set only for a Loaded item.
        subscribeScoped(
            homeUseCase.getParcelBounds(home.propertyId),
            Logger::exception
        ) { result ->
            loaded?.run {
                parcelBounds = result.bounds
                // copy keeps the location, marker and maximize flag and swaps only
                // parcelInformation, which is null when the result has no bounds.
                itemState.value = copy(parcelInformation = result.toParcelInformation())
            }
        }
    }

    /**
     * Turns the result into one polygon per ring plus an enclosing camera box, or returns null
     * when bounds is null.
     */
    private fun ParcelBoundsResult.toParcelInformation(): ParcelInformation? {
        val (polygonFillColor, polygonStrokeColor) =
            when {
                home.isActivish() -> {
                    forSale.copy(alpha = 0.3f) to
                        forSale.copy(alpha = 0.8f)
                }

                home.isRental() -> {
                    rental.copy(alpha = 0.3f) to
                        rental.copy(alpha = 0.8f)
                }

                else -> {
                    sold.copy(alpha = 0.3f) to
                        sold.copy(alpha = 0.3f)
                }
            }

        // Each inner list becomes one polygon with the shared colors; for example, two rings of
        // four points give two polygons.
        return bounds?.map { points ->
            PolygonInformation(
                points = points,
                fillColor = polygonFillColor,
                strokeColor = polygonStrokeColor,
                strokeWidth = STROKE_WIDTH,
                logEvent = null
            )
        }?.let {
            // The box grows to contain every point of every polygon, so two distant rings produce
            // one box spanning both.
            val latLngBounds =
                LatLngBounds.builder()
                    .apply {
                        it.forEach {
                            it.points.forEach { latLng ->
                                include(latLng)
                            }
                        }
                    }
                    .build()
            ParcelInformation(polygons = it, bounds = latLngBounds)
        }
    }

    /**
     * This is recomputed on each read and is used here only to seed itemState.
     */
    private val initialItem: MinimapItem
        get() {
            val geoPoint = home.getGeoPoint()
            // An undisclosed address or a missing geo point hides the section; every other home
            // gets a Loaded item.
            return if (mapHelper.isAddressUndisclosed(this@MinimapItemViewModel.home) ||
                geoPoint == null
            ) {
                MinimapItem.HideMinimap
            } else {
                // The marker follows the same activish, then rental, then sold precedence as the
                // polygon colors.
                @DrawableRes val markerRes =
                    when {
                        home.isActivish() -> R.drawable.ic_map_view_activish
                        home.isRental() -> R.drawable.ic_map_view_rental
                        else -> R.drawable.ic_map_view_sold
                    }
                // floodFactor and parcelInformation start null; the init subscription fills in the
                // parcel data later.
                MinimapItem.Loaded(
                    homeLocation = LatLng(geoPoint.latitude, geoPoint.longitude),
                    markerRes = markerRes,
                    // Rentals don't show the maximize button.
                    isMaximizeVisible = !home.isRental()
                )
            }
        }

    fun onDirectionsClicked() {
        tracker.trackDirectionsButtonClick(
            rentalsId = home.rentalsInfo?.rentalsId,
            propertyId = home.propertyId
        )
        emit(LaunchDrivingDirections(mapHelper.tryGetDrivingDirections(home, null)))
    }

    /**
     * Opens the full-screen map at tab 0 without a tracker call, unlike onMapClicked, which logs
     * first.
     */
    fun onMaximizeClicked() {
        emit(LaunchFullScreenMapActivity(buildFloodFactorBundle(0)))
    }

    fun onMapClicked() {
        tracker.trackMiniMapClick(
            rentalsId = home.rentalsInfo?.rentalsId,
            propertyId = home.propertyId
        )
        emit(LaunchFullScreenMapActivity(buildFloodFactorBundle(0)))
    }

    /**
     * parcelBounds may still be null here if no parcel result has arrived or the minimap is
     * hidden, and the flood-info entry is always null. Every caller in this class passes 0 as the
     * tab.
     */
    private fun buildFloodFactorBundle(tabPosition: Int): Bundle {
        return bundleOf(
            "ldp_current_home_key" to home,
            "ldp_bounds_key" to parcelBounds,
            "ldp_flood_info_key" to null,
            "ldp_geopoint_key" to home.getGeoPoint(),
            "ldp_address_title_key" to home.address.street,
            "ldp_address_google_maps_key" to
                    mapHelper.getAddressStringForGoogleMaps(home, null),
            "inital_tab_key" to tabPosition
        )
    }

    fun onFloodFactorClicked() {
    }

    fun onStreetViewClicked() {
        tracker.trackMiniMapStreetViewButtonClick(
            rentalsId = home.rentalsInfo?.rentalsId,
            propertyId = home.propertyId
        )
        // The let result feeds the elvis, so the activity fallback runs whenever the let yields
        // null, as it does for a null geo point. In that case it passes that null geo point along
        // with the home.
        home.getGeoPoint()?.let { geoPoint ->
            val streetViewIntent = mapHelper.getStreetViewIntent(geoPoint)
            emit(LaunchStreetViewInMaps(streetViewIntent))
        } ?: emit(LaunchStreetViewActivity(home.getGeoPoint(), home))
    }
}
