/*
 * Decides which starting screen the direct access flow shows and exposes close-button, tour and
 * bottom-card signals to the view. setHome subscribes to the user's location status and stores it
 * in _locationState, while fetchInitState runs a chain of checks in this order: network,
 * background location permission, tour hours, then user status. That stored location is read later
 * by getIHome, isOpenForTours and checkUserStatus, so setHome's result should have been delivered
 * before fetchInitState is used. Every subscription sends its errors to checkForNetworkError,
 * which also posts a StartingView, so each path ends in one event on initEvent.
 */
package com.garraro.android.core.viewmodel.directAccess

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garraro.android.core.domain.directAccess.DirectAccessUseCase
import com.garraro.android.core.domain.directAccess.UserLocationStatus
import com.garraro.android.core.model.InquiryData
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.events.TourButtonClickEvent
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.NetworkHelper
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessorVariant
import com.garraro.android.core.viewmodel.directAccess.DAViewModel.StartingView.KnownNetworkError
import com.garraro.android.core.viewmodel.directAccess.DAViewModel.StartingView.MissingBackgroundPermission
import com.garraro.android.core.viewmodel.directAccess.DAViewModel.StartingView.NeedsToBeVerified
import com.garraro.android.core.viewmodel.directAccess.DAViewModel.StartingView.NeedsToGoToProperty
import com.garraro.android.core.viewmodel.directAccess.DAViewModel.StartingView.NoNetwork
import com.garraro.android.core.viewmodel.directAccess.DAViewModel.StartingView.StartUnlockingTheDoor
import com.garraro.android.core.viewmodel.directAccess.DAViewModel.StartingView.UnableToVerify
import com.garraro.android.core.viewmodel.directAccess.DAViewModel.StartingView.VisitingDuringOffHours
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.domain.model.directAccess.UserStatus
import com.garraro.android.domain.model.home.DirectAccessInfo
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.isNetworkError
import javax.inject.Inject

/**
 * Extends BaseViewModel, whose subscribeScoped runs each stream here with an error handler and a
 * success handler.
 */
class DAViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val bouncer: Bouncer,
    private val directAccessUseCase: DirectAccessUseCase,
    private val networkHelper: NetworkHelper
) : BaseViewModel(statsDUseCase) {

    /**
     * Holds the latest location status from setHome; a NoLocationPermissions result is never
     * stored because setHome turns it into NotAtTheHome first.
     */
    private val _locationState = MutableLiveData<UserLocationStatus>()
    val locationState: LiveData<UserLocationStatus> get() { return _locationState }

    /**
     * Carries the single StartingView chosen by the init chain or by an error.
     */
    private val _initEvent = LiveEventProcessorVariant<StartingView>()
    val initEvent: LiveEvent<StartingView> = _initEvent.asLiveEvent()

    private val _closeButtonState = MutableLiveData<Boolean>()
    val closeButtonState: LiveData<Boolean> get() = _closeButtonState

    private val _showTourWithAgentEvent = LiveEventProcessorVariant<TourButtonClickEvent>()
    val showTourWithAgentEvent: LiveEvent<TourButtonClickEvent> =
        _showTourWithAgentEvent.asLiveEvent()

    private val _closeBottomCardEvent = LiveEventProcessorVariant<Boolean>()
    val closeBottomCardEvent: LiveEvent<Boolean> = _closeBottomCardEvent.asLiveEvent()

    /**
     * Stored together with the close-button state, so showing the button sets it and hiding the
     * button clears it to null.
     */
    private var _onCloseCallback: (() -> Unit)? = null
    val onCloseCallback: (() -> Unit)? get() = _onCloseCallback

    /**
     * Assigned by setHome before its location subscription starts.
     */
    var directAccessInfo: DirectAccessInfo? = null
    var inquiryData: InquiryData? = null

    /**
     * Uses postValue, so this can be called from any thread, but observers see the new state only
     * once the main thread delivers it.
     */
    fun showCloseButton(onCloseCallback: (() -> Unit)? = null) {
        _onCloseCallback = onCloseCallback

        _closeButtonState.postValue(true)
    }

    fun hideCloseButton() {
        _onCloseCallback = null

        _closeButtonState.postValue(false)
    }

    /**
     * Passes ON_PROPERTY_RADIUS and the home's point to the use case, and any stream error ends in
     * an initEvent rather than a location update.
     */
    fun setHome(iHome: IHome, homeGeoPoint: GeoPoint, directAccessInfo: DirectAccessInfo) {
        this.directAccessInfo = directAccessInfo

        subscribeScoped(
            directAccessUseCase.getUserLocationStatus(iHome, ON_PROPERTY_RADIUS, homeGeoPoint),
            { checkForNetworkError(it) },
            { userLocationStatus: UserLocationStatus ->
                /*
                 * Converts permissions denied to not at the home status so that we can
                 * expect that this status is passed back down.
                 */
                if (userLocationStatus is UserLocationStatus.NoLocationPermissions) {
                    // A permission denial becomes NotAtTheHome with the same home, so getIHome
                    // still finds the home and a verified user is routed to NeedsToGoToProperty.
                    _locationState.postValue(
                        UserLocationStatus.NotAtTheHome(
                            iHome,
                            null
                        )
                    )
                } else {
                    _locationState.postValue(userLocationStatus)
                }
            }
        )
    }

    /**
     * Public entry point for the init chain; each later step runs only if the step before it
     * passes.
     */
    fun fetchInitState() {
        checkForNetwork()
    }

    private fun checkForNetwork() {
        subscribeScoped(
            networkHelper.isNetworkAvailable(),
            { checkForNetworkError(it) },
            {
                // Any state other than HAS_NETWORK, whatever its value, posts NoNetwork and stops
                // the chain.
                when (it) {
                    NetworkHelper.State.HAS_NETWORK -> checkInitState()
                    else -> _initEvent.postEvent(NoNetwork)
                }
            }
        )
    }

    private fun checkInitState() {
        when {
            // The permission check runs first, so a user missing background permission sees
            // MissingBackgroundPermission even during off-hours.
            directAccessUseCase.hasBackgroundLocationPermissions().not() -> {
                _initEvent.postEvent(MissingBackgroundPermission)
            }
            isOpenForTours().not() -> _initEvent.postEvent(VisitingDuringOffHours)
            else -> {
                fetchUserStatus()
            }
        }
    }

    /**
     * Network failures are only logged as warnings and shown as NoNetwork, while every other
     * failure is logged as an exception and shown as KnownNetworkError.
     */
    private fun checkForNetworkError(throwable: Throwable) {
        if (throwable.isNetworkError()) {
            Logger.w(
                javaClass.simpleName,
                "checkForNetworkError: ${throwable.message ?: ""}"
            )
            _initEvent.postEvent(NoNetwork)
        } else {
            Logger.exception(
                javaClass.simpleName,
                "checkForNetworkError",
                throwable
            )
            _initEvent.postEvent(KnownNetworkError)
        }
    }

    /**
     * Reads the current value rather than a pending post, so before setHome's result is delivered
     * this returns null and the home-based checks run without a home.
     */
    fun getIHome(): IHome? {
        return when (val locationValue = _locationState.value) {
            is UserLocationStatus.AtTheHome ->
                locationValue.home

            is UserLocationStatus.NotAtTheHome ->
                locationValue.home

            else ->
                null
        }
    }

    private fun isOpenForTours(): Boolean {
        // With the tap-to-unlock feature off, the hours check is skipped and tours count as open.
        if (bouncer.isOff(Feature.ANDROID_DIRECT_ACCESS_TAP_TO_UNLOCK)) {
            return true
        }

        return directAccessUseCase.isOpenForTours(getIHome())
    }

    /**
     * Public, so calling it directly skips the network, permission and hours checks.
     */
    fun fetchUserStatus() {
        subscribeScoped(
            directAccessUseCase.getUserStatus(),
            { checkForNetworkError(it) },
            { checkUserStatus(it) }
        )
    }

    fun showTourWithAgent() {
        _showTourWithAgentEvent.postEvent(TourButtonClickEvent(InquirySource.LDP_DIRECT_ACCESS_AGENT_TOUR_BUTTON))
    }

    fun closeBottomCard() {
        _closeBottomCardEvent.postEvent(true)
    }

    /**
     * Combines the user status with the stored location. For example, VERIFIED with AtTheHome
     * posts StartUnlockingTheDoor, while VERIFIED with NotAtTheHome or no location yet posts
     * NeedsToGoToProperty.
     */
    private fun checkUserStatus(userStatus: UserStatus) {
        when (userStatus) {
            UserStatus.LOGGED_OUT -> {
                _initEvent.postEvent(NeedsToBeVerified(isLoggedIn = false))
            }
            UserStatus.UNVERIFIED -> {
                _initEvent.postEvent(UnableToVerify)
            }
            UserStatus.VERIFIED -> {
                when (_locationState.value) {
                    is UserLocationStatus.AtTheHome -> {
                        _initEvent.postEvent(StartUnlockingTheDoor)
                    }
                    else -> {
                        _initEvent.postEvent(NeedsToGoToProperty)
                    }
                }
            }
            // Both verification paths post the same view and differ only in isLoggedIn, which is
            // true here and false for LOGGED_OUT.
            UserStatus.NEEDS_TO_BE_VERIFIED -> {
                _initEvent.postEvent(NeedsToBeVerified(isLoggedIn = true))
            }
            else -> {
                // no operation
            }
        }
    }

    /**
     * NeedsToBeVerified is the only case that carries data, so it is a class and each post creates
     * a new instance.
     */
    sealed class StartingView {
        object StartUnlockingTheDoor : StartingView()
        object KnownNetworkError : StartingView()
        object UnableToVerify : StartingView()
        object NeedsToGoToProperty : StartingView()
        object MissingBackgroundPermission : StartingView()
        object NoNetwork : StartingView()
        object VisitingDuringOffHours : StartingView()
        class NeedsToBeVerified(val isLoggedIn: Boolean) : StartingView()
    }

    companion object {
        /**
         * Radius sent to getUserLocationStatus to decide whether the user counts as at the home.
         */
        private const val ON_PROPERTY_RADIUS = 50
    }
}
