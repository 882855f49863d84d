/*
 * Backs the commute part of listing details. It builds one placeholder commute item for the home
 * and turns sign-in, add and edit requests into events on the shared event manager. It also
 * forwards tracking calls with the home's rental id or property id. The item is kept in Compose
 * state that is created once at construction, and no method here replaces it, so every read of
 * item returns that same wrapper.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.compose.runtime.mutableStateOf
import com.garraro.android.core.R
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.ListingDetailsEventManager.Event.CommuteSignIn
import com.garraro.android.core.listingdetails.ListingDetailsEventManager.Event.LaunchAddCommute
import com.garraro.android.core.listingdetails.ListingDetailsEventManager.Event.LaunchEditCommute
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.model.commute.Commute
import com.garraro.android.core.model.commute.CommuteType
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.StringResolver
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.commute.CommuteItemViewModel
import javax.inject.Inject

class CommuteItemWrapperViewModel @Inject constructor(
    override val home: IHome,
    loginManager: LoginManager,
    stringResolver: StringResolver,
    commuteItemViewModelFactory: CommuteItemViewModel.Factory,
    private val eventManager: ListingDetailsEventManager,
    private val tracker: ListingDetailsTracker
) : BaseViewModel(), ListingDetailsItemViewModel<CommuteItemWrapper> {

    /**
     * Built once from the constructor arguments: a commute with id -1, the current login, the car
     * no-rush-hour type and the empty-commute string, with the address flagged as formatted. The
     * second argument to create is passed as null.
     */
    private val itemState = mutableStateOf(
        value = CommuteItemWrapper(
            emptyCommuteItem = commuteItemViewModelFactory.create(
                propertyId = home.propertyId,
                null,
                commute = Commute(
                    id = -1L,
                    login = loginManager.currentLogin,
                    commuteType = CommuteType.CAR_NO_RUSH_HOUR,
                    commuteText = stringResolver.getString(R.string.empty_commute_text)
                ),
                isAddressFormatted = true
            )
        )
    )

    override val item: CommuteItemWrapper
        get() = itemState.value

    /**
     * The callback is stored inside the CommuteSignIn event, so whoever handles that event runs
     * it; nothing calls it here.
     */
    fun signInForCommuteTimes(loggedIn: (Boolean)->Unit) {
        eventManager.emitEvent(CommuteSignIn(updateCommuteListEvent = loggedIn))
    }

    /**
     * Emits LaunchAddCommute carrying this commute, the home's property id and the page name the
     * tracker reports at call time.
     */
    fun editCommute(commute: Commute) {
        eventManager
            .emitEvent(
                event = LaunchAddCommute(
                    propertyId = home.propertyId,
                    commute = commute,
                    trackedPageName = tracker.pageNameProvider()
                )
            )
    }

    /**
     * Emits LaunchEditCommute with only the page name and property id, and attaches no commute.
     */
    fun addCommute() {
        eventManager
            .emitEvent(
                event = LaunchEditCommute(
                    trackedPageName = tracker.pageNameProvider(),
                    propertyId = home.propertyId
                )
            )
    }

    // Tracker

    fun trackAddCommuteClick(isAddCommute: Boolean) {
        // The rental id is null when the home has no rentalsInfo, and it is passed on as null.
        tracker.trackAddCommuteClick(isAddCommute, home.rentalsInfo?.rentalsId)
    }

    fun trackEditCommuteClick() {
        tracker.trackEditCommuteClick(home.rentalsInfo?.rentalsId)
    }

    fun trackCommuteFlyoutCloseButtonClicked() {
        tracker.trackCommuteFlyoutCloseButtonClicked()
    }

    fun trackCommuteFlyoutSaveButtonClicked() {
        tracker.trackCommuteFlyoutSaveButtonClicked()
    }

    fun trackCommuteTimeImpression() {
        // Sends both the nullable rental id and the property id.
        tracker.trackCommuteTimeImpression(home.rentalsInfo?.rentalsId, home.propertyId)
    }

    fun trackCommuteFlyoutImpression() {
        tracker.trackCommuteFlyoutImpression()
    }
}
