/*
 * Backs the commute entry on a listing details page. It builds a placeholder commute row once,
 * from the home, the current login and a resource string, and exposes it as the item. User actions
 * become events on the event manager or calls on the tracker, and no other state is kept.
 */
package com.garraro.android.listingdetails.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.garraro.android.R
import com.garraro.android.domain.LoginManager
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.listingdetails.ListingDetailsEventManager
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.model.commute.Commute
import com.garraro.android.model.commute.CommuteType
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.StringResolver
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.commute.CommuteItemViewModel
import javax.inject.Inject

class CommuteItemWrapperViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    override val home: IHome,
    loginManager: LoginManager,
    stringResolver: StringResolver,
    commuteItemViewModelFactory: CommuteItemViewModel.Factory,
    private val eventManager: ListingDetailsEventManager,
    private val tracker: ListingDetailsTracker
) : BaseViewModel(statsDUseCase), ListingDetailsItemViewModel<CommuteItemWrapper> {

    /**
     * Built once at construction. The factory gets the property id, null, true, and a placeholder
     * Commute with id -1, the current login, car travel outside rush hour and the empty commute
     * text. No code here writes this state again, so item keeps returning this wrapper.
     */
    private val itemState: MutableState<CommuteItemWrapper> = mutableStateOf(
        CommuteItemWrapper(
            commuteItemViewModelFactory.create(
                home.propertyId, null,
                Commute(
                    -1,
                    loginManager.currentLogin,
                    null,
                    CommuteType.CAR_NO_RUSH_HOUR,
                    null,
                    null,
                    false,
                    null,
                    null,
                    stringResolver.getString(R.string.empty_commute_text)
                ),
                true
            )
        )
    )

    override val item: CommuteItemWrapper
        get() = itemState.value

    /**
     * The callback rides inside the event and this method never calls it, so whoever handles
     * CommuteSignIn decides when it runs and with what value.
     */
    fun signInForCommuteTimes(loggedIn: (Boolean) -> Unit) {
        eventManager.emitEvent(ListingDetailsEventManager.Event.CommuteSignIn(loggedIn))
    }

    /**
     * Sends the property id, the given commute and the page name, which is read from the tracker
     * at call time.
     */
    fun editCommute(commute: Commute) {
        eventManager.emitEvent(
            ListingDetailsEventManager.Event.LaunchAddCommute(
                home.propertyId,
                commute,
                tracker.pageNameProvider.invoke()
            )
        )
    }

    /**
     * Like editCommute, but without a commute: only the property id and the page name travel with
     * the event.
     */
    fun addCommute() {
        eventManager.emitEvent(
            ListingDetailsEventManager.Event.LaunchEditCommute(
                home.propertyId,
                tracker.pageNameProvider.invoke()
            )
        )
    }

    /**
     * The rentals id is null when the home has no rentals info, and the tracker gets it as is.
     */
    fun trackAddCommuteClick(isAddCommute: Boolean) =
        tracker.trackAddCommuteClick(isAddCommute, home.rentalsInfo?.rentalsId)

    fun trackEditCommuteClick() =
        tracker.trackEditCommuteClick(home.rentalsInfo?.rentalsId)

    fun trackCommuteFlyoutCloseButtonClicked() =
        tracker.trackCommuteFlyoutCloseButtonClicked()

    fun trackCommuteFlyoutSaveButtonClicked() =
        tracker.trackCommuteFlyoutSaveButtonClicked()

    fun trackCommuteFlyoutImpression() =
        tracker.trackCommuteFlyoutImpression()
}
