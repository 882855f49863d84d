/*
 * Drives a screen that checks whether the user is still touring a home through the direct-access
 * flow. Each check first posts Loading and records the current tour id. It then runs the use
 * case's touring-state check, held open by minimumDuration, and maps the outcome to exactly one
 * State. Button handlers either emit one-shot Events for navigation or start the check again. The
 * persistent state and the one-shot events are observed separately.
 */
package com.garraro.android.core.viewmodel.directAccess

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garraro.android.core.domain.directAccess.DirectAccessTourStatusCheckUseCase
import com.garraro.android.core.model.homes.ListingPhotoType
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.minimumDuration

import java.util.concurrent.TimeUnit

import javax.inject.Inject

private const val LOG_TAG = "DirectAccessTourStatusCheckViewModel"
/**
 * This is the seconds value passed to minimumDuration in checkTourStatus, so that the loading
 * animation can play.
 */
private const val MINIMUM_ANIMATION_DURATION_SECONDS = 3L

class DirectAccessTourStatusCheckViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val directAccessTourStatusCheckUseCase: DirectAccessTourStatusCheckUseCase,
    private val visibilityHelper: VisibilityHelper
) : BaseViewModel(statsDUseCase) {
    /**
     * This is null until the first check runs. Each checkTourStatus call overwrites it before the
     * status request starts. Only this class writes it.
     */
    var activeTourId: Long? = null
        private set

    sealed class State {
        object Loading : State()
        data class UserStillAtProperty(val homeHeroShotUrl: String?) : State()
        object TourClosedSuccessfully : State()
        object UserLocationUnknown : State()
        object LoginRequired : State()
    }
    /**
     * The state starts as Loading, so observers see the loading screen even before checkTourStatus
     * is called.
     */
    private val _state = LiveStateProcessor<State>(State.Loading)
    val state = _state.asLiveState()

    sealed class Event {
        object Close : Event()
        object ShowSafetyTips : Event()
    }
    private val _events = LiveEventProcessor<Event>()
    val events = _events.asLiveEvent()

    fun checkTourStatus() {
        // Because the state starts as Loading, this post is skipped on the first check. A retry
        // after an error or login state does post it.
        _state.postIfNotDuplicate(State.Loading)
        activeTourId = directAccessTourStatusCheckUseCase.currentDirectAccessTourId()
        // Keep the loading state visible long enough for the animation to play
        subscribeScoped(
            directAccessTourStatusCheckUseCase.checkUserTouringState()
                .minimumDuration(MINIMUM_ANIMATION_DURATION_SECONDS, TimeUnit.SECONDS),
            { error ->
                _state.postValue(State.UserLocationUnknown)
                Logger.exception(LOG_TAG, "Error checking DA tour status", error)
            },
            { userTouringStatus ->
                when (userTouringStatus) {
                    is DirectAccessTourStatusCheckUseCase.UserTouringStatus.LoginRequired -> {
                        _state.postValue(State.LoginRequired)
                    }
                    is DirectAccessTourStatusCheckUseCase.UserTouringStatus.StillTouring -> {
                        // The full-size primary photo of the toured home is chosen using the
                        // mobile config that came with the status.
                        val url = visibilityHelper.getPrimaryPhotoUrl(
                            userTouringStatus.home,
                            ListingPhotoType.FULL_SIZE,
                            userTouringStatus.mobileConfigV2
                        )
                        // Either a null url or an inaccessible value leaves homeHeroShotUrl null,
                        // so the state is still posted without a photo.
                        _state.postValue(State.UserStillAtProperty(url?.valueIfAccessible))
                    }
                    is DirectAccessTourStatusCheckUseCase.UserTouringStatus.TourClosed -> {
                        _state.postValue(State.TourClosedSuccessfully)
                    }
                }
            }
        )
    }

    fun onCloseButtonClicked() {
        _events.postEvent(Event.Close)
    }

    fun onShowSafetyTipsButtonClicked() {
        _events.postEvent(Event.ShowSafetyTips)
    }

    fun onRetryButtonClicked() {
        checkTourStatus()
    }

    /**
     * If the user is logged in after the login request, the check runs again. If not, the screen
     * closes rather than staying on LoginRequired.
     */
    fun onReturnFromLoginRequest() {
        if (directAccessTourStatusCheckUseCase.isLoggedIn()) {
            checkTourStatus()
        } else {
            _events.postEvent(Event.Close)
        }
    }

    /**
     * The factory builds the view model from the dependencies it holds. It passes statsDUseCase
     * first, to match the constructor's order.
     */
    class Factory(
        private val directAccessTourStatusCheckUseCase: DirectAccessTourStatusCheckUseCase,
        private val visibilityHelper: VisibilityHelper,
        private val statsDUseCase: StatsDUseCase
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DirectAccessTourStatusCheckViewModel(
                statsDUseCase,
                directAccessTourStatusCheckUseCase,
                visibilityHelper
            ) as T
        }
    }
}
