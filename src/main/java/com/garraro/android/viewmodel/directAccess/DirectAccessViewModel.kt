/*
 * Runs the direct access tour flow for one home as a state machine. A tour-state stream passed to
 * the constructor sets a resting state, either Disabled or Enabled.Ready, and calls from the UI
 * then move the published state through ClosedNotice or the Active substates, from verification
 * loading and instructions through the safety notices to access code or door unlock.
 * setRestingState replaces the published state only while the view still shows the old resting
 * state, so a later stream update never cuts into an Active flow in progress. One-shot requests
 * for dialogs and navigation go out as Event values on a separate channel. An optional inquiry
 * given at construction starts requestAccess by itself once a Ready resting state appears.
 */
package com.garraro.android.viewmodel.directAccess

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garraro.android.core.domain.directAccess.DirectAccessUseCase
import com.garraro.android.core.domain.GeofenceManager
import com.garraro.android.core.domain.RedfinLocationManager
import com.garraro.android.core.domain.directAccess.UserLocationStatus
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.domain.model.directAccess.UserStatus
import com.garraro.android.domain.model.home.DirectAccessInfo
import com.garraro.android.logging.Logger
import com.garraro.android.core.model.InquiryData
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.geofence.DirectAccessGeofenceInfo
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.rxjava.onNetworkErrorReturn
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.extensions.toFlowable
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.core.viewmodel.Result
import com.garraro.android.core.viewmodel.home.UnifiedTourViewModel

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.zipWith

/**
 * isAutoLaunchPending starts true exactly when autoLaunchInquiryData is non-null, and
 * checkAndRunAutoLaunch turns it off after starting the request once.
 */
class DirectAccessViewModel(
    private val bouncer: Bouncer,
    private val directAccessUseCase: DirectAccessUseCase,
    private val geofenceManager: GeofenceManager,
    private val redfinLocationManager: RedfinLocationManager,
    unifiedTourState: Flowable<UnifiedTourViewModel.UnifiedTourState>,
    private val autoLaunchInquiryData: InquiryData?,
    private var isAutoLaunchPending: Boolean = autoLaunchInquiryData != null
) : BaseViewModel() {

    /**
     * Set only when a location lookup for an Enabled tour state emits, and cleared on Disabled.
     * listingId, isTapToUnlock and isOpenForTours read this field, not the published state, so
     * they follow the latest tour state.
     */
    private var home: IHome? = null
    /**
     * Filled from the first getUserStatus result in requestAccess and kept for the life of the
     * view model. Later requests never overwrite it, and both safety notice states carry it.
     */
    private var initialVerificationStatus: UserStatus? = null

    /**
     * The state that this view model will reset back to when certain states have
     * completed or the user cancels.
     */
    private var restingState: State = State.Disabled

    /**
     * Starts as Disabled because restingState holds Disabled when this initializer runs; field
     * order matters here.
     */
    private val _state = LiveStateProcessor<State>(restingState)
    val state: LiveState<State> = _state.asLiveState()

    /**
     * One-shot events such as dialogs, support calls and navigation, kept apart from the state so
     * they are not replayed as state.
     */
    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    /** Keeps [disposable] until the view model is cleared (CollectDisposable's, as a call). */
    private fun collect(disposable: Disposable) = disposable.collectDisposable()

    /**
     * In Rx, an error or a completion ends this subscription for good. After either one the
     * resting state drops to Disabled and no later tour state is seen.
     */
    init {
        // Each Enabled tour state starts its own location lookup. With switchMap, a newer tour
        // state cancels the lookup of the previous one, so only the latest state becomes Ready.
        collect(
            unifiedTourState
                .switchMap { tourState ->
                    when (val state = tourState.directAccessState) {
                        is UnifiedTourViewModel.DirectAccessState.Disabled -> {
                            // Clearing home makes listingId return null and isTapToUnlock return
                            // false while direct access is disabled.
                            home = null
                            Flowable.just(State.Disabled)
                        }
                        is UnifiedTourViewModel.DirectAccessState.Enabled -> {
                            // Asks for a location update each time an Enabled tour state arrives,
                            // before the status lookup starts.
                            this.redfinLocationManager.requestLocationUpdate()
                            // The Single's result is mapped into a Ready state and turned into a
                            // Flowable so switchMap can use it.
                            this.directAccessUseCase.getUserLocationStatus(state.home, 50, state.homeLocation)
                                .map {
                                    // Assigned only when the lookup emits. If the lookup fails,
                                    // the earlier home stays in place, and the stream error
                                    // handler above runs.
                                    home = state.home
                                    // isSettled is false while the date picker result is still
                                    // loading. For example, a datePickerState of Result.Loading
                                    // gives Ready(isSettled = false), and any other value gives
                                    // true.
                                    State.Enabled.Ready(
                                        state.home,
                                        state.homeLocation,
                                        it,
                                        state.directAccessInfo,
                                        isSettled = tourState.datePickerState !is Result.Loading
                                    )

                                }
                                .toFlowable()
                        }
                    }
                }
                .subscribeBy(
                    onError = {
                        Logger.exception(TAG, "Resting state stream error", it)
                        setRestingState(State.Disabled)
                    },
                    onComplete = {
                        Logger.exception(TAG, "Resting state stream completed unexpectedly")
                        setRestingState(State.Disabled)
                    },
                    onNext = {
                        setRestingState(it)
                    }
                )
        )
    }

    /**
     * Compares the published state with the previous resting state. Enabled subclasses are plain
     * classes, so this is an identity check. Take a published Ready(A) with resting Ready(A): a
     * new Ready(B) is published, and auto-launch is checked. If LoadingVerificationStatus is
     * published instead, only restingState becomes B, so a later onCancel or onAccessDenied
     * returns the view to B.
     */
    private fun setRestingState(newRestingState: State) {
        val lastRestingState = restingState
        restingState = newRestingState
        if (_state.value == lastRestingState) {
            _state.postValue(newRestingState)
            // Auto-launch is tried only when the new resting state was actually published. It is
            // not tried while an Active flow is showing.
            checkAndRunAutoLaunch()
        }
    }

    /**
     * True for Ready, ClosedNotice and every Active substate. False only for Disabled.
     */
    fun isDirectAccessEnabled(): Boolean = _state.value is State.Enabled

    fun isBackgroundLocationPermissionGranted(): Boolean = directAccessUseCase.hasBackgroundLocationPermissions()

    /**
     * Taken from the home last set by the stream, so it can be non-null even while the published
     * state is not Enabled.
     */
    val listingId: Long?
        get() = home?.listingId

    /**
     * Non-null only while the published state is one of the Active substates that carry the
     * inquiry.
     */
    val inquiryData: InquiryData?
        get() = (state.value as? State.Enabled.Active)?.inquiryData

    /**
     * Returns false at once when the published state is not Enabled. Otherwise it runs a fresh
     * lookup for that state's home, turns any error into false and delivers the result on the main
     * thread.
     */
    fun isUserOnProperty(): Single<Boolean> {
        return (_state.value as? State.Enabled)?.let {
            directAccessUseCase.isUserOnProperty(
                it.home,
                50,
                it.homeLocation
            )
                .onErrorReturnItem(false)
                .observeOn(AndroidSchedulers.mainThread())
        } ?: Single.just(false)
    }

    fun isNewToDirectAccess(): Boolean = directAccessUseCase.isNewToDirectAccess()

    /**
     * Ignored while Disabled. Active states are also Enabled, so a call during an Active flow
     * starts requestAccess again with the new inquiry.
     */
    fun onRequestAccess(inquiryData: InquiryData) {
        (_state.value as? State.Enabled)?.let {
            requestAccess(it, inquiryData)
        }
    }

    /**
     * Any Enabled substate, Ready included, goes back to the current resting state. While
     * Disabled, nothing changes.
     */
    fun onCancel() {
        if (_state.value is State.Enabled) {
            _state.postValue(restingState)
        }
    }

    /**
     * Acts only in an Active substate. The event's marketId may be null when the home has none.
     */
    fun onLogInAndVerifyUser() {
        (_state.value as? State.Enabled.Active)?.let {
            _events.postEvent(Event.VerifyUser(it.home.marketId))
        }
    }

    /**
     * The state goes back to the resting state before the event is posted, so the denial dialog
     * shows over the resting view.
     */
    fun onAccessDenied() {
        (_state.value as? State.Enabled.Active)?.let {
            _state.postValue(restingState)
            _events.postEvent(
                Event.AccessDenied(it.directAccessInfo.supportPhoneNumber)
            )
        }
    }

    /**
     * Tap-to-unlock wins when both methods are enabled. If neither is enabled, no state changes.
     * isErrorRetry only picks AccessCodeErrorRetrying instead of LoadingAccessCode as the loading
     * state.
     */
    fun onAccessGranted(isErrorRetry: Boolean = false) {
        (_state.value as? State.Enabled.Active)?.let {
            if (directAccessUseCase.isTapToUnlockEnabled(it.directAccessInfo)) {
                startDirectAccessTour(it.inquiryData, it)
            } else if (directAccessUseCase.isAccessCodeEnabled(it.directAccessInfo)) {
                retrieveAccessCode(it, isErrorRetry)
            }

            // Records the entry time whichever branch ran, even when neither did. It is skipped
            // when the home has no listingId.
            it.home.listingId?.let { listingId: Long -> directAccessUseCase.updateLastKnownTimeOfDirectAccessEntry(listingId) }
        }
    }

    fun onViewSafetyTips() {
        _events.postEvent(Event.ViewSafetyTips)
    }

    /**
     * A null businessMarketId is looked up as -1 in the market list, so a home without a market
     * gets the entry terms only if that list holds -1.
     */
    fun onViewCovid19SafetyNotice() {
        (_state.value as? State.Enabled)?.let {
            _events.postEvent(
                Event.ViewCovid19SafetyNotice(
                    supportPhoneNumber = it.directAccessInfo.supportPhoneNumber,
                    shouldShowCovid19EntryTerms = directAccessUseCase.directAccessCovid19PropertyEntryTermsBusinessMarkets
                        .contains(it.home.businessMarketId ?: -1)
                )
            )
        }
    }

    fun onContactSupport() {
        (_state.value as? State.Enabled)?.let {
            _events.postEvent(Event.ContactSupport(it.directAccessInfo.supportPhoneNumber))
        }
    }

    /**
     * The event is posted first. onCancel then resets the state only if the published state is
     * Enabled.
     */
    fun onTourWithAnAgentInstead() {
        _events.postEvent(Event.TourWithAnAgentInstead)
        onCancel()
    }

    fun onOpenSettingsForLocationPermissions() {
        _events.postEvent(Event.OpenSettingsForLocationPermissions)
    }

    fun onShowMapDirectionsToProperty(
        homeAddress: String,
        city: String,
        state: String
    ) {
        _events.postEvent(
            Event.ShowMapDirectionsToProperty(
                homeAddress,
                city,
                state
            )
        )
    }

    /**
     * Returns true only when background location permission is granted, the home has a geoPoint,
     * and the geofence start did not throw. A missing listingId is passed as -1, and propertyId is
     * passed as a string.
     */
    fun startGeofence(
        currentHome: IHome,
        loginId: Long
    ): Boolean {
        if (!isBackgroundLocationPermissionGranted()) {
            return false
        }
        currentHome.geoPoint?.let {
            val directAccessGeofenceInfo = DirectAccessGeofenceInfo(
                currentHome.propertyId.toString(),
                it.latitude,
                it.longitude,
                loginId,
                currentHome.listingId ?: -1
            )
            // runCatching catches any Throwable from the geofence call, which is then logged and
            // leads to false.
            runCatching {
                geofenceManager.startGeofenceForDirectAccess(directAccessGeofenceInfo)
            }.onFailure {
                Logger.exception(TAG, "Failed to initialize Geofence", it)
            }.onSuccess {
                // A non-local return from startGeofence, allowed because onSuccess is inline.
                // Without it, the code would fall through to return false.
                return true
            }
        }
        return false
    }

    @Suppress("ReturnCount")
    fun isTapToUnlock(): Boolean {
        // Uses the home field set by the stream, so it answers false before any Ready state or
        // after Disabled.
        val directAccessInfo = home?.directAccessInfo ?: return false
        return directAccessUseCase.isTapToUnlockEnabled(directAccessInfo)
    }

    private fun isOpenForTours(): Boolean {
        // With the tap-to-unlock feature off, every home counts as open. Otherwise the use case
        // decides, even when home is null.
        return if (bouncer.isOff(Feature.ANDROID_DIRECT_ACCESS_TAP_TO_UNLOCK)) {
            true
        } else {
            directAccessUseCase.isOpenForTours(home)
        }
    }

    /**
     * A closed home gets ClosedNotice and no network calls are made. Otherwise
     * LoadingVerificationStatus is shown first, and then the user status and a fresh location
     * status are fetched together. The zip emits only after both succeed.
     */
    private fun requestAccess(currentState: State.Enabled, inquiryData: InquiryData) {
        if (!isOpenForTours()) {
            _state.postValue(
                State.Enabled.ClosedNotice(
                    currentState.home,
                    currentState.homeLocation,
                    currentState.userLocationStatus,
                    currentState.directAccessInfo
                )
            )
        } else {
            _state.postValue(
                State.Enabled.Active.LoadingVerificationStatus(
                    currentState.home,
                    currentState.homeLocation,
                    currentState.userLocationStatus,
                    currentState.directAccessInfo,
                    inquiryData
                )
            )

            // The trailing lambda given to onNetworkErrorReturn posts NetworkError and then calls
            // onCancel, so the view returns to the resting state.
            collect(
                onNetworkErrorReturn(directAccessUseCase.getUserStatus()
                .zipWith(directAccessUseCase.getUserLocationStatus(currentState.home, 50, currentState.homeLocation))
                { userStatus, userLocationStatus ->
                    if (initialVerificationStatus == null) {
                        // Remember the first verification status seen
                        initialVerificationStatus = userStatus
                    }

                    // All four must hold to skip the instructions. For example, a verified user at
                    // the home without background permission still gets DisplayInstructions.
                    // currentState is the state from before loading, so startDirectAccessTour
                    // takes its first branch from the else path.
                    if (isTapToUnlock() && userStatus == UserStatus.VERIFIED && userLocationStatus is UserLocationStatus.AtTheHome && directAccessUseCase.hasBackgroundLocationPermissions()) {
                        startDirectAccessTour(inquiryData, currentState)
                    } else {
                        // userLocationStatus keeps the value from the Ready state, while
                        // locationStatus carries the fresh result of this request.
                        _state.postValue(
                            State.Enabled.Active.DisplayInstructions(
                                currentState.home,
                                currentState.homeLocation,
                                currentState.userLocationStatus,
                                currentState.directAccessInfo,
                                userStatus,
                                inquiryData,
                                userLocationStatus)
                        )
                    }
                }){
                    _events.postEvent(Event.NetworkError)
                    onCancel()
                }
                .subscribe(
                {
                    // The zip function only posts state and returns Unit, so success needs nothing
                    // more than a log line.
                    Logger.i(TAG, "Successfully requested access")
                },
                {
                    // Failures that reach this handler still show instructions, as for an
                    // unverified user who is not at the home. The second argument of NotAtTheHome
                    // is null.
                    Logger.exception(TAG, "Error checking Direct Access verification status", it)

                    _state.postValue(
                        State.Enabled.Active.DisplayInstructions(
                            currentState.home,
                            currentState.homeLocation,
                            currentState.userLocationStatus,
                            currentState.directAccessInfo,
                            UserStatus.UNVERIFIED,
                            inquiryData,
                            UserLocationStatus.NotAtTheHome(
                                currentState.home,
                                null
                            ))
                    )
                }
            ))
        }
    }

    /**
     * Checks the resting state rather than the published one. While the resting state is not
     * Ready, the request stays pending for a later Ready. With no inquiry given at construction,
     * the flag is already false.
     */
    private fun checkAndRunAutoLaunch() {
        val currentState = restingState
        if (isAutoLaunchPending) {
            autoLaunchInquiryData
                ?.let {
                    if (currentState is State.Enabled.Ready) {
                        requestAccess(currentState, it)
                        // Cleared only after a request has started from a Ready state, so
                        // auto-launch runs at most once.
                        isAutoLaunchPending = false
                    }
                }
        }
    }

    /**
     * Moves one step forward on each call. With the COVID-19 feature on, DisplayInstructions goes
     * to the COVID-19 notice, a second onAccessGranted goes to the buyer notice, and a third goes
     * to UnlockingDoor. With the feature off, the COVID-19 step is skipped.
     */
    private fun startDirectAccessTour(inquiryData: InquiryData, state: State.Enabled) {
        if (state is State.Enabled.Active.DisplayCovid19SafetyNotice) {
            // Already displaying the COVID-19 safety notice once
            setStateDisplayBuyerSafetyNotice(inquiryData, state)
        } else if (state is State.Enabled.Active.DisplayBuyerSafetyNotice) {
            // Already displaying the buyer safety notice
            _state.postValue(
                State.Enabled.Active.UnlockingDoor(
                    state.home,
                    state.homeLocation,
                    state.userLocationStatus,
                    state.directAccessInfo,
                    inquiryData
                )
            )
        } else {
            // Show the COVID-19 safety notice first if it is enabled
            if (bouncer.isOn(Feature.ANDROID_DIRECT_ACCESS_COVID19_SAFETY_NOTICE)) {
                // The entry-terms flag uses the same rule as onViewCovid19SafetyNotice: a null
                // businessMarketId is looked up as -1.
                _state.postValue(
                    State.Enabled.Active.DisplayCovid19SafetyNotice(
                        state.home,
                        state.homeLocation,
                        state.userLocationStatus,
                        state.directAccessInfo,
                        inquiryData,
                        initialVerificationStatus,
                        directAccessUseCase.directAccessCovid19PropertyEntryTermsBusinessMarkets
                            .contains(state.home.businessMarketId ?: -1)
                    )
                )
            } else {
                setStateDisplayBuyerSafetyNotice(inquiryData, state)
            }
        }
    }

    /**
     * Also used from the COVID-19 notice step, so both paths build the buyer notice the same way.
     */
    private fun setStateDisplayBuyerSafetyNotice(inquiryData: InquiryData, state: State.Enabled) {
        _state.postValue(
            State.Enabled.Active.DisplayBuyerSafetyNotice(
                state.home,
                state.homeLocation,
                state.userLocationStatus,
                state.directAccessInfo,
                inquiryData,
                initialVerificationStatus,
                directAccessUseCase.directAccessCovid19PropertyEntryTermsBusinessMarkets
                    .contains(state.home.businessMarketId ?: -1)
            )
        )
    }

    /**
     * Shows a loading state first, then fetches the access code together with a fresh location
     * status. Success gives AccessGranted, and failure gives AccessCodeError. From
     * AccessCodeError, calling onAccessGranted(true) runs this again with the retrying state.
     */
    private fun retrieveAccessCode(active: State.Enabled.Active, isErrorRetry: Boolean) {
        _state.postValue(if (isErrorRetry) {
            State.Enabled.Active.AccessCodeErrorRetrying(active.home, active.homeLocation, active.userLocationStatus, active.directAccessInfo, active.inquiryData)
        } else {
            State.Enabled.Active.LoadingAccessCode(active.home, active.homeLocation, active.userLocationStatus, active.directAccessInfo, active.inquiryData)
        })

        // RxKotlin's zipWith without a combiner emits a Pair, which the success lambda splits into
        // the key and the new location status.
        collect(
            directAccessUseCase.getAccessCode(active.directAccessInfo.signId, active.inquiryData)
                .zipWith(directAccessUseCase.getUserLocationStatus(active.home, 50, active.homeLocation))
                .subscribe({(accessKey, locationStatus) ->
                    _state.postValue(State.Enabled.Active.AccessGranted(active.home, active.homeLocation, active.userLocationStatus, active.directAccessInfo, accessKey, active.inquiryData, locationStatus))
                    // Marked only after AccessGranted has been posted, so a failed fetch never
                    // sets it.
                    directAccessUseCase.setHasReceivedDirectAccessCode()
                },
                {
                    // The log names the property and sign id, so a failing lock can be found from
                    // the log alone.
                    Logger.exception(TAG, "Error loading access key for property ${active.home.propertyId} w/ signId ${active.directAccessInfo.signId}", it)

                    _state.postValue(
                        State.Enabled.Active.AccessCodeError(
                            active.home,
                            active.homeLocation,
                            active.userLocationStatus,
                            active.directAccessInfo,
                            active.inquiryData))
                })
        )
    }

    /**
     * Disabled has no data. Every Enabled state carries the home, its location, the location
     * status from the Ready lookup and the access info. Every Active state also carries the
     * inquiry.
     */
    sealed class State {
        object Disabled : State()

        sealed class Enabled(
            val home: IHome,
            val homeLocation: GeoPoint,
            val userLocationStatus: UserLocationStatus,
            val directAccessInfo: DirectAccessInfo
        ) : State() {

            /**
             * Posted by requestAccess when isOpenForTours is false. onCancel leaves it for the
             * resting state.
             */
            class ClosedNotice(
                home: IHome,
                homeLocation: GeoPoint,
                userLocationStatus: UserLocationStatus,
                directAccessInfo: DirectAccessInfo
            ) : Enabled(
                home,
                homeLocation,
                userLocationStatus,
                directAccessInfo
            )

            /**
             * Besides Disabled, this is the only state the tour-state stream produces, which makes
             * it the usual resting state while enabled.
             */
            class Ready(
                home: IHome,
                homeLocation: GeoPoint,
                userLocationStatus: UserLocationStatus,
                directAccessInfo: DirectAccessInfo,
                val isSettled: Boolean = true
            ) : Enabled(
                home,
                homeLocation,
                userLocationStatus,
                directAccessInfo
            )

            /**
             * Only Active states carry inquiryData, so onLogInAndVerifyUser, onAccessDenied and
             * onAccessGranted act only in these states.
             */
            sealed class Active(
                home: IHome,
                homeLocation: GeoPoint,
                userLocationStatus: UserLocationStatus,
                directAccessInfo: DirectAccessInfo,
                val inquiryData: InquiryData
            ) : Enabled(
                home,
                homeLocation,
                userLocationStatus,
                directAccessInfo
            ) {
                /**
                 * Shown while the user status and location lookups of requestAccess are running.
                 */
                class LoadingVerificationStatus(
                    home: IHome,
                    homeLocation: GeoPoint,
                    userLocationStatus: UserLocationStatus,
                    directAccessInfo: DirectAccessInfo,
                    inquiryData: InquiryData
                ) : Active(
                    home,
                    homeLocation,
                    userLocationStatus,
                    directAccessInfo,
                    inquiryData
                )

                /**
                 * userStatus and locationStatus come from the zipped lookup, or from the
                 * UNVERIFIED and NotAtTheHome fallback on error.
                 */
                class DisplayInstructions(
                    home: IHome,
                    homeLocation: GeoPoint,
                    userLocationStatus: UserLocationStatus,
                    directAccessInfo: DirectAccessInfo,
                    val userStatus: UserStatus,
                    inquiryData: InquiryData,
                    val locationStatus: UserLocationStatus
                ) : Active(
                    home,
                    homeLocation,
                    userLocationStatus,
                    directAccessInfo,
                    inquiryData
                )

                /**
                 * Shown only when the COVID-19 notice feature is on. Calling onAccessGranted from
                 * here moves to the buyer notice.
                 */
                class DisplayCovid19SafetyNotice(
                    home: IHome,
                    homeLocation: GeoPoint,
                    userLocationStatus: UserLocationStatus,
                    directAccessInfo: DirectAccessInfo,
                    inquiryData: InquiryData,
                    val initialVerificationStatus: UserStatus?,
                    val shouldShowCovid19EntryTerms: Boolean
                ) : Active(
                    home,
                    homeLocation,
                    userLocationStatus,
                    directAccessInfo,
                    inquiryData
                )

                /**
                 * Calling onAccessGranted from here moves to UnlockingDoor.
                 */
                class DisplayBuyerSafetyNotice(
                    home: IHome,
                    homeLocation: GeoPoint,
                    userLocationStatus: UserLocationStatus,
                    directAccessInfo: DirectAccessInfo,
                    inquiryData: InquiryData,
                    val initialVerificationStatus: UserStatus?,
                    val shouldShowCovid19EntryTerms: Boolean
                ) : Active(
                    home,
                    homeLocation,
                    userLocationStatus,
                    directAccessInfo,
                    inquiryData
                )

                /**
                 * Loading state for the first access code fetch.
                 */
                class LoadingAccessCode(
                    home: IHome,
                    homeLocation: GeoPoint,
                    userLocationStatus: UserLocationStatus,
                    directAccessInfo: DirectAccessInfo,
                    inquiryData: InquiryData
                ) : Active(
                    home,
                    homeLocation,
                    userLocationStatus,
                    directAccessInfo,
                    inquiryData
                )

                /**
                 * Reached when the access code fetch or its location lookup fails.
                 */
                class AccessCodeError(
                    home: IHome,
                    homeLocation: GeoPoint,
                    userLocationStatus: UserLocationStatus,
                    directAccessInfo: DirectAccessInfo,
                    inquiryData: InquiryData
                ) : Active(
                    home,
                    homeLocation,
                    userLocationStatus,
                    directAccessInfo,
                    inquiryData
                )

                /**
                 * Same as LoadingAccessCode, but shown when the fetch was retried from
                 * AccessCodeError.
                 */
                class AccessCodeErrorRetrying(
                    home: IHome,
                    homeLocation: GeoPoint,
                    userLocationStatus: UserLocationStatus,
                    directAccessInfo: DirectAccessInfo,
                    inquiryData: InquiryData
                ) : Active(
                    home,
                    homeLocation,
                    userLocationStatus,
                    directAccessInfo,
                    inquiryData
                )

                /**
                 * accessKey comes from getAccessCode, and locationStatus from the location lookup
                 * that ran with it.
                 */
                class AccessGranted(
                    home: IHome,
                    homeLocation: GeoPoint,
                    userLocationStatus: UserLocationStatus,
                    directAccessInfo: DirectAccessInfo,
                    val accessKey: String,
                    inquiryData: InquiryData,
                    val locationStatus: UserLocationStatus
                ) : Active(
                    home,
                    homeLocation,
                    userLocationStatus,
                    directAccessInfo,
                    inquiryData
                )

                /**
                 * Last state of the tap-to-unlock path. Nothing in this class moves past it.
                 */
                class UnlockingDoor(
                    home: IHome,
                    homeLocation: GeoPoint,
                    userLocationStatus: UserLocationStatus,
                    directAccessInfo: DirectAccessInfo,
                    inquiryData: InquiryData
                ) : Active(
                    home,
                    homeLocation,
                    userLocationStatus,
                    directAccessInfo,
                    inquiryData
                )
            }
        }
    }

    /**
     * One-shot requests for the UI, sent through the event processor instead of the state.
     */
    sealed class Event {
        object NetworkError : Event()
        /**
         * marketId comes from the home of the current Active state.
         */
        data class VerifyUser(val marketId: Long?) : Event()
        object ViewSafetyTips : Event()
        /**
         * shouldShowCovid19EntryTerms uses the same market-list rule as the safety notice states.
         */
        data class ViewCovid19SafetyNotice(val supportPhoneNumber: String, val shouldShowCovid19EntryTerms: Boolean) : Event()
        data class ContactSupport(val supportPhoneNumber: String) : Event()
        data class AccessDenied(val supportPhoneNumber: String): Event()
        object TourWithAnAgentInstead : Event()
        object OpenSettingsForLocationPermissions: Event()
        class ShowMapDirectionsToProperty(val homeAddress: String, val city: String, val state: String): Event()
    }

    companion object {
        private const val TAG = "DirectAccessViewModel"
    }

    /**
     * Takes the tour state as a LiveState and turns it into the Flowable the view model needs.
     * isAutoLaunchPending is left to its default, so auto-launch depends only on
     * autoLaunchInquiryData.
     */
    class Factory(
        private val bouncer: Bouncer,
        private val directAccessUseCase: DirectAccessUseCase,
        private val geofenceManager: GeofenceManager,
        private val redfinLocationManager: RedfinLocationManager,
        private val unifiedTourState: LiveState<UnifiedTourViewModel.UnifiedTourState>,
        private val autoLaunchInquiryData: InquiryData?
    ) : ViewModelProvider.Factory {
        /**
         * Always builds a DirectAccessViewModel, whatever modelClass is asked for, and casts it to
         * T without a check.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            DirectAccessViewModel(
                bouncer,
                directAccessUseCase,
                geofenceManager,
                redfinLocationManager,
                unifiedTourState.toFlowable(),
                autoLaunchInquiryData
            ) as T
    }
}
