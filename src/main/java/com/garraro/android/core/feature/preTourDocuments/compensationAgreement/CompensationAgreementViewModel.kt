/*
 * Drives a compensation agreement screen. It reads a tour request and a source from saved state,
 * then builds the first screen state from resource text chosen by a feature flag. Agreeing sets
 * the status to LOADING and calls the use case: an error response sets ERROR, while success emits
 * a navigate-back effect carrying true. Closing navigates back with false only while the status is
 * IDLE, and dismissing a dialog returns to IDLE. State replays its latest value, while effects are
 * a shared flow without replay.
 */
package com.garraro.android.core.feature.preTourDocuments.compensationAgreement

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.feature.preTourDocuments.compensationAgreement.entity.CompensationAgreementSource
import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.tours.TourRequest
import com.garraro.android.core.util.Bouncer
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CompensationAgreementViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resources: CompensationAgreementResources,
    private val agreeCompensationAgreementUseCase: AgreeCompensationAgreementUseCase,
    private val tracker: CompensationAgreementTracker,
    private val bouncer: Bouncer
) : ViewModel(), CompensationAgreementModel.UiHandler {

    private val _state: MutableStateFlow<CompensationAgreementModel.State>
    val state: StateFlow<CompensationAgreementModel.State>
    private val _effect = MutableSharedFlow<CompensationAgreementModel.Effect>()
    val effect: SharedFlow<CompensationAgreementModel.Effect> = _effect
    /**
     * The flag is read once at construction, and that value feeds every resource lookup and the
     * updatedAgreement field.
     */
    private val isFeeAgreementUpdate = bouncer.isOnAndOfVariant(Feature.ANDROID_FEE_AGREEMENT_COPY_UPDATE_Q2_2025)

    /**
     * A missing saved-state entry falls back to a default TourRequest, so the screen still builds.
     */
    private val tourRequest: TourRequest =
        savedStateHandle["CompensationAgreementActivity_TOUR_REQUEST"]
            ?: TourRequest()

    private val compensationAgreementSource: CompensationAgreementSource =
        savedStateHandle["CompensationAgreementActivity_SOURCE"]
            ?: CompensationAgreementSource.TOUR_CONFIRMATION


    init {
        // The eligibility flag is handed to the tracker before any tracking call can run.
        tracker.eligibleForSignAndSave = tourRequest.eligibleForSignAndSave

        // Assigned in init because it needs tourRequest and the flag, which are initialized above
        // in declaration order.
        _state =
            MutableStateFlow(
                CompensationAgreementModel.State(
                    header = resources.getAgreementHeader(isFeeAgreementUpdate),
                    tourFee = resources.getTourFee(isFeeAgreementUpdate),
                    feePercentage = resources.getFeePercentage(isFeeAgreementUpdate, tourRequest),
                    signAndSave = resources.getSignAndSaveFee(tourRequest),
                    sellerFee = resources.getSellerClosingFee(isFeeAgreementUpdate),
                    footer = resources.getAgreementFooter(isFeeAgreementUpdate, tourRequest),
                    status = CompensationAgreementModel.Status.IDLE,
                    shouldDisplaySignSave = tourRequest.eligibleForSignAndSave,
                    updatedAgreement = isFeeAgreementUpdate
                )
            )
        state = _state.asStateFlow()
    }

    private fun emitState(reduce: CompensationAgreementModel.State.() -> CompensationAgreementModel.State) {
        // The new state is made by applying reduce to the current value, for example copy(status =
        // LOADING).
        _state.update { _state.value.reduce() }
    }

    private fun emitEffect(builder: () -> CompensationAgreementModel.Effect) {
        // The effect is built at once, but emit is suspending, so it runs in a viewModelScope
        // coroutine.
        val effect = builder.invoke()
        viewModelScope.launch { _effect.emit(effect) }
    }

    private fun agreeCompensationAgreement() {
        emitState { copy(status = CompensationAgreementModel.Status.LOADING) }

        // businessMarketId may be null here, and it is passed to the use case as is.
        tourRequest.tour?.businessMarketId.let { businessMarketId ->
            viewModelScope.launch {
                // On success the status stays LOADING and only the navigation effect is sent.
                when (agreeCompensationAgreementUseCase.execute(compensationAgreementSource, tourRequest.compensationAgreementCommissionPercentage, businessMarketId)) {
                    is Response.Error -> emitState { copy(status = CompensationAgreementModel.Status.ERROR) }
                    is Response.Success -> {
                        emitEffect { CompensationAgreementModel.Effect.NavigateBack(true) }
                    }
                }
            }
        }
    }

    override fun onIAgreeClick() {
        tracker.onAgreeClick()
        agreeCompensationAgreement()
    }

    override fun onCloseClick() {
        tracker.onCloseButtonClick()
        // While the status is LOADING, ERROR or SIGN_SAVE_INFO, a close click is only tracked and
        // nothing else happens.
        if(_state.value.status == CompensationAgreementModel.Status.IDLE) {
            emitEffect {
                CompensationAgreementModel.Effect.NavigateBack(false)
            }
        }
    }

    override fun onDialogDismiss() {
        // Resetting to IDLE after the error or sign-and-save info dialog makes closing possible
        // again.
        emitState { copy(status = CompensationAgreementModel.Status.IDLE) }
    }

    override fun onSignSaveInfoClick() {
        emitState { copy(status = CompensationAgreementModel.Status.SIGN_SAVE_INFO) }
    }

    /**
     * A public method outside UiHandler, so the screen must call it itself for the impression to
     * be tracked.
     */
    fun onScreenImpression() {
        tracker.onScreenImpression()
    }
}
