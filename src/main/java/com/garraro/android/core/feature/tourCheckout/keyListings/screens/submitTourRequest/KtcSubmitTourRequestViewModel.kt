/*
 * Submits a key listing tour request as soon as the view model is created, and lets the user retry
 * it. It builds the request from the current values of the date picker, about-yourself,
 * are-you-committed and looking-to-sell state holders. The result becomes either a navigation
 * event through KtcEventHolder or a Mutation on KtcSubmitTourRequestStateHolder, which shows a
 * submitting, error or invalid-state screen. Retry and cancel come back through
 * TcCreateTourUiHandler, and the error dialog tracker records each failure shown and each close
 * click.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.submitTourRequest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoKeyListing
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder
import com.garraro.android.core.feature.tourCheckout.base.arch.createTour.TcCreateTourUiHandler
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcEventHolder
import com.garraro.android.core.feature.tourCheckout.keyListings.domain.model.KtcSubmitTourRequest
import com.garraro.android.core.feature.tourCheckout.keyListings.domain.useCases.KtcSubmissionRequestDateFormatUseCase
import com.garraro.android.core.feature.tourCheckout.keyListings.domain.useCases.KtcSubmitTourRequestUseCase
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself.KtcAboutYourselfStateHolder
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.areYouCommitted.KtcAreYouCommittedStateHolder
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.datePicker.KtcDatePickerStateHolder
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.lookingToSell.KtcLookingToSellStateHolder
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.net.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * [ViewModel] that submits the key listing tour request, with its state kept in
 * [KtcSubmitTourRequestStateHolder]
 */
class KtcSubmitTourRequestViewModel @Inject constructor(
    private val tcInfoStateHolder: TcInfoStateHolder,
    private val stateHolder: KtcSubmitTourRequestStateHolder,
    private val datePickerStateHolder: KtcDatePickerStateHolder,
    private val aboutYourselfStateHolder: KtcAboutYourselfStateHolder,
    private val areYouCommittedStateHolder: KtcAreYouCommittedStateHolder,
    private val lookingToSellStateHolder: KtcLookingToSellStateHolder,
    private val eventHolder: KtcEventHolder,
    private val submissionRequestDateFormatUseCase: KtcSubmissionRequestDateFormatUseCase,
    private val submitTourRequestUseCase: KtcSubmitTourRequestUseCase,
    private val errorDialogTracker: KtcSubmitTourRequestErrorDialogTracker
) : ViewModel(), TcCreateTourUiHandler {

    /**
     * The constructor parameters are already assigned when this runs, so submitting from init can
     * read every state holder.
     */
    init {
        submitTourRequest()
    }

    /**
     * Exposes the holder's flow directly, so mutations from reduce are the only way this screen's
     * state changes.
     */
    val state: StateFlow<KtcSubmitTourRequestStateHolder.State>
        get() = stateHolder.state

    /**
     * The safe cast yields null until the date picker state is Loaded, which makes tourTime null.
     */
    private val datePickerState: KtcDatePickerStateHolder.State.Loaded?
        get() = datePickerStateHolder.state.value as? KtcDatePickerStateHolder.State.Loaded

    private val aboutYourselfState: KtcAboutYourselfStateHolder.State
        get() = aboutYourselfStateHolder.state.value

    private val areYouCommittedState: KtcAreYouCommittedStateHolder.State
        get() = areYouCommittedStateHolder.state.value

    private val lookingToSellState: KtcLookingToSellStateHolder.State.Loaded?
        get() = lookingToSellStateHolder.state.value as? KtcLookingToSellStateHolder.State.Loaded

    /**
     * The hard cast throws if the shared tour checkout info is not a key listing.
     */
    private val tcInfo: TcInfoKeyListing
        get() = tcInfoStateHolder.tcInfo.value as TcInfoKeyListing

    /**
     * Public so the UI can also push mutations into the shared state holder.
     */
    fun reduce(mutation: KtcSubmitTourRequestStateHolder.Mutation) {
        stateHolder.reduce(mutation)
    }

    private fun submitTourRequest() {
        // Ignores a second call while a request is in flight, for example a retry tap during
        // submission.
        if (state.value is KtcSubmitTourRequestStateHolder.State.Submitting) {
            return
        }
        // With no home or listing id, it returns before ShowSubmitting, so the state is left as it
        // was and no tracker call happens.
        val listingId = tcInfo.home?.listingId ?: return
        reduce(KtcSubmitTourRequestStateHolder.Mutation.ShowSubmitting)
        viewModelScope.launch(Dispatchers.Main) {
            // The answers are read when the coroutine runs, so a retry sends whatever the other
            // screens hold at that moment.
            val result = submitTourRequestUseCase(
                request = KtcSubmitTourRequest(
                    listingId = listingId,
                    tourTime = tourTime.orEmpty(),
                    email = aboutYourselfState.emailEntry.value,
                    firstName = aboutYourselfState.firstNameEntry.value,
                    lastName = aboutYourselfState.lastNameEntry.value,
                    phone = aboutYourselfState.phoneNumberEntry.value,
                    hasAgent = aboutYourselfState.agentQuestionAnswer,
                    hasSignedAgencyAgreement = areYouCommittedState.hasSignedAnswer,
                    lookingToSell = lookingToSellState?.lookingToSellAnswer,
                    inquirySource = InquirySource.LDP_DATEPICKER_TOUR_CHECKOUT_PAGE.id!!
                )
            )

            if (result.isFailure) {
                handleTourRequestFailure(result.exceptionOrNull())
            } else {
                // Response exists, and it may indicate an error
                val response = result.getOrNull()
                // The order of the branches matters. A response carrying an errorMessage fails
                // even if its resultCode is 0. A null response, or resultCode 1 with no message,
                // falls to the else branch.
                when {
                    response?.errorMessage != null -> {
                        handleTourRequestFailure(Throwable(response.errorMessage))
                    }
                    response?.resultCode == 0 -> {
                        handleTourRequestSuccess()
                    }
                    else -> {
                        handleTourRequestFailure(null)
                    }
                }
            }
        }
    }

    /**
     * The selected date is passed through the format use case, and the result is null when nothing
     * is selected or the picker is not loaded.
     */
    private val tourTime: String?
        get() = datePickerState?.selectedTime?.date
            ?.let { submissionRequestDateFormatUseCase(it) }

    private fun handleTourRequestSuccess() {
        viewModelScope.launch(Dispatchers.Main) {
            eventHolder.emit(KtcEventHolder.Event.NavigateFromSubmitTourRequest)
        }
    }

    private fun handleTourRequestFailure(throwable: Throwable?) {
        // Only an ApiException can reach the invalid-state dialog. Any other throwable, or null,
        // shows the generic error.
        when (throwable) {
            is ApiException -> {
                showInvalidStateDialog(throwable)
            }
            else -> {
                reduce(KtcSubmitTourRequestStateHolder.Mutation.ShowError)
            }
        }
        // Runs for both branches, so every failure is counted as an error dialog view.
        errorDialogTracker.onErrorDialogViewed()
    }

    private fun showInvalidStateDialog(throwable: Throwable?) {
        // Falls back to ShowError when the ApiException has no message.
        throwable?.message?.let {
            reduce(KtcSubmitTourRequestStateHolder.Mutation.ShowInvalidState(throwable.message!!))
        } ?: reduce(KtcSubmitTourRequestStateHolder.Mutation.ShowError)
    }

    /**
     * Reruns the full submission, subject to the same in-flight and listing id checks.
     */
    override fun onRetryClick() {
        submitTourRequest()
    }

    override fun onCancelClick() {
        viewModelScope.launch(Dispatchers.Main) {
            eventHolder.emit(KtcEventHolder.Event.FinishTourCheckout())
        }
        // The event is emitted in a launched coroutine, so this tracker call can run before the
        // emission completes.
        errorDialogTracker.onErrorDialogCloseClick()
    }

    /**
     * Ends the checkout like cancel does, but without notifying the error dialog tracker.
     */
    override fun onInvalidStateOkClick() {
        viewModelScope.launch(Dispatchers.Main) {
            eventHolder.emit(KtcEventHolder.Event.FinishTourCheckout())
        }
    }

    override fun onTimeNoLongerAvailableOkClick() { }

    /**
     * The factory of the view model's older assisted form, which KtcSubmitTourRequestViewModel_Factory_Impl implements.
     * The current view model reads the home from TcInfoStateHolder.
     */
    fun interface Factory {
        fun create(home: com.garraro.android.core.model.homes.IHome): KtcSubmitTourRequestViewModel
    }
}
