/*
 * Supplies the listing-details minimap as Compose state and turns its clicks into analytics calls
 * plus navigation events on the event manager. The initial item is built synchronously from the
 * home, and is HideMinimap when the address is undisclosed, coordinates are missing or either
 * listing use case matches. During init, a parcel-bounds subscription adds colored parcel polygons
 * to a Loaded item. A separate io coroutine loads flood info. Both results are kept in fields and
 * read only when a full-screen map bundle is built, so a click before they arrive passes null for
 * them.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.core.R
import com.garraro.android.core.activity.FullScreenMapActivity
import com.garraro.android.core.coroutines.RedfinDispatchers
import com.garraro.android.core.domain.FetchFloodInfoUseCase
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase
import com.garraro.android.core.listingdetails.usecase.IsEarlyAccessListingUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.net.retrofit.FloodInfo
import com.garraro.android.core.net.retrofit.ParcelBoundsResult
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.MapHelper
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.home.HomeDetails
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.compose.forSale
import com.garraro.android.uikit.compose.rental
import com.garraro.android.uikit.compose.sold
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch

class MinimapItemViewModel @Inject constructor(
    override val home: IHome,
    private val mapHelper: MapHelper,
    private val eventManager: ListingDetailsEventManager,
    private val tracker: ListingDetailsTracker,
    private val fetchFloodInfoUseCase: FetchFloodInfoUseCase,
    homeUseCase: HomeUseCase,
    isCentauriListingUseCase: IsCentauriListingUseCase,
    redfinDispatchers: RedfinDispatchers,
    private val isEarlyAccessListingUseCase: IsEarlyAccessListingUseCase,
    private val bouncer: Bouncer,
) : BaseViewModel(),
    ListingDetailsItemViewModel<MinimapItem> {

    /**
     * Must be declared before itemState, because property initializers run in order and
     * getInitialItem reads this value.
     */
    private val hideForCompass = isCentauriListingUseCase(home) || isEarlyAccessListingUseCase(home)

    /**
     * Holding the item in Compose state lets setItem replacements recompose any UI reading item.
     */
    private val itemState = mutableStateOf(getInitialItem())
    private fun setItem(item: MinimapItem) {
        itemState.value = item
    }

    override val item: MinimapItem
        get() = itemState.value

    /**
     * Null whenever the minimap is hidden, which makes later parcel updates no-ops.
     */
    private val loaded: MinimapItem.Loaded?
        get() = item as? MinimapItem.Loaded

    /**
     * Written only by the parcel-bounds subscription, and only when the item is Loaded. Otherwise
     * it stays null in the full-screen bundle.
     */
    private var parcelBounds: List<List<LatLng>>? = null
    /**
     * Assigned from the io coroutine, either from real parcel bounds or from the error fallback.
     */
    private var floodInfo: FloodInfo? = null

    private fun emit(e: ListingDetailsEventManager.Event) {
        eventManager.emitEvent(e)
    }

    init {
        var parcelBoundsResult: ParcelBoundsResult? = null

        subscribeScoped(
            single = homeUseCase.getParcelBounds(home.propertyId),
            onError = Logger::exception,
        ) { result ->
            parcelBoundsResult = result
            // If the item is HideMinimap, the result is dropped and parcelBounds is left null.
            val item = loaded
            if (item != null) {
                parcelBounds = result.bounds
                // parcelInformation becomes null when the result has no bounds, since
                // toParcelInformation returns null then.
                setItem(item.copy(parcelInformation = result.toParcelInformation()))
            }
        }

        // Fetches parcel bounds again independently of the subscription above, solely to feed the
        // flood-info use case.
        viewModelScope.launch(context = redfinDispatchers.io) {
            try {
                val result = homeUseCase.fetchParcelBounds(home.propertyId)
                floodInfo = fetchFloodInfoUseCase.invoke(HomeDetails.Some(result))
            } catch (e: Exception) {
                // Coroutine cancellation is rethrown so that clearing the view model stops this
                // work instead of logging it as a failure.
                if (e is CancellationException) throw e
                Logger.exception(LOG_TAG, "Error loading parcel bounds for flood info", e)
                // On failure the use case still runs with HomeDetails.Error, so floodInfo comes
                // from that call rather than staying null.
                floodInfo = fetchFloodInfoUseCase.invoke(HomeDetails.Error(e))
            }
        }
    }

    /**
     * Colors follow the same status priority as the icon: activish, then rental, then sold. The
     * fill uses 30% alpha and the stroke 80% of the status color.
     */
    private fun ParcelBoundsResult.toParcelInformation(): ParcelInformation? {
        val fillColor: Color
        val strokeColor: Color
        if (home.isActivish) {
            fillColor = forSale.copy(alpha = 0.3f)
            strokeColor = forSale.copy(alpha = 0.8f)
        } else if (home.isRental) {
            fillColor = rental.copy(alpha = 0.3f)
            strokeColor = rental.copy(alpha = 0.8f)
        } else {
            fillColor = sold.copy(alpha = 0.3f)
            strokeColor = sold.copy(alpha = 0.8f)
        }

        // Each inner point list becomes one polygon. Null bounds make the whole function return
        // null.
        val polygons = this.bounds?.map {
            PolygonInformation(
                points = it,
                fillColor,
                strokeColor,
                strokeWidth = STROKE_WIDTH,
            )
        } ?: return null

        // The camera box covers every point of every polygon. For example, two 4-point parcels
        // give one box enclosing all 8 points.
        val cameraUpdateBounds = LatLngBounds.builder().run {
            polygons.forEach { polygonInfo ->
                polygonInfo.points.forEach { latLng ->
                    include(latLng)
                }
            }
            build()
        }

        return ParcelInformation(
            polygons,
            cameraUpdateBounds,
        )
    }

    private fun getInitialItem(): MinimapItem {
        val coordinates = home.geoPoint
        if (mapHelper.isAddressUndisclosed(home) || coordinates == null || hideForCompass) {
            return MinimapItem.HideMinimap
        }

        // This flag only changes the rental icon and is copied into the item for the UI.
        val showUpdatedAddressBanner =
            bouncer.isOn(feature = Feature.ANDROID_UPDATED_ADDRESS_BANNER_Q3_2025)

        // Activish wins over rental. A home that is neither gets the sold icon.
        val iconRes = if (home.isActivish) {
            R.drawable.ic_map_view_activish
        } else if (home.isRental) {
            if (showUpdatedAddressBanner) {
                R.drawable.ic_map_view_rental_new
            } else {
                R.drawable.ic_map_view_rental
            }
        } else {
            R.drawable.ic_map_view_sold
        }

        // coordinates is non-null here thanks to the early return. Maximize is hidden for rentals.
        return MinimapItem.Loaded(
            homeLocation = LatLng(coordinates.latitude, coordinates.longitude),
            iconRes,
            isMaximizeVisible = !home.isRental,
            addressBannerQ3Enabled = showUpdatedAddressBanner,
        )
    }

    /**
     * Tracks the tap before emitting the intent that mapHelper builds from the home.
     */
    fun onDirectionsClicked() {
        tracker.trackDirectionsButtonClick(
            home.rentalsInfo?.rentalsId,
            home.propertyId,
        )
        val intent = mapHelper.tryGetDrivingDirections(home, null)

        emit(ListingDetailsEventManager.Event.LaunchDrivingDirections(intent))
    }

    /**
     * Unlike onMapClicked, this records no analytics. Both open the full-screen map on tab 0.
     */
    fun onMaximizeClicked() {
        emit(
            ListingDetailsEventManager.Event.LaunchFullScreenMapActivity(
                buildFloodFactorBundle(
                    tabPosition = 0,
                ),
            ),
        )
    }

    fun onMapClicked() {
        tracker.trackMiniMapClick(
            rentalsId = home.rentalsInfo?.rentalsId,
            propertyId = home.propertyId,
        )
        emit(
            ListingDetailsEventManager.Event.LaunchFullScreenMapActivity(
                buildFloodFactorBundle(
                    tabPosition = 0,
                ),
            ),
        )
    }

    fun onFloodFactorClicked() {}

    /**
     * True unless the remodeled address banner experiment is in its Variant, which draws the map in
     * the banner instead (as MinimapViewDisplayController hides its map container then).
     */
    fun isRemodeledAddressBannerControl(): Boolean =
        !bouncer.isOnAndOfVariant(Feature.ANDROID_XDP_REMODEL_ADDRESS_BANNER, "Variant")

    /**
     * Built at click time, so it carries whatever parcelBounds and floodInfo have arrived by then.
     */
    private fun buildFloodFactorBundle(tabPosition: Int): Bundle {
        return FullScreenMapActivity.IntentBuilder.buildBundle(
            home,
            parcelBounds,
            floodInfo,
            mapHelper.getAddressStringForGoogleMaps(home, null),
            tabPosition,
        )
    }

    fun onStreetViewClicked() {
        tracker.trackMiniMapStreetViewButtonClick(
            rentalsId = home.rentalsInfo?.rentalsId,
            propertyId = home.propertyId,
        )
        // A local copy lets the null check smart-cast the value for getStreetViewIntent.
        val geoPoint = home.geoPoint
        if (geoPoint != null) {
            val intent = mapHelper.getStreetViewIntent(geoPoint)
            emit(ListingDetailsEventManager.Event.LaunchStreetViewInMaps(intent))
        } else {
            // Only reached when the home has no geoPoint, so null is passed along with the home.
            emit(ListingDetailsEventManager.Event.LaunchStreetViewActivity(geoPoint, home))
        }
    }

    companion object {
        /**
         * Stroke width applied to every parcel polygon.
         */
        private const val STROKE_WIDTH = 4f
        private const val LOG_TAG = "MinimapItemViewModel"
    }
}
