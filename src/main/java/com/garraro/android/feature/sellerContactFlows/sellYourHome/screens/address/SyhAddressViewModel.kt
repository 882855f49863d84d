/*
 * Drives the address step of a sell-your-home contact flow: it exposes a `State` flow for the
 * screen and a one-shot `SyhEvent` stream for navigation and snackbars. UI callbacks and outside
 * `Input`s become private `Intent`s, and `reduce` is the only place that updates `_state` after
 * construction. Choosing a home looks up its property details through the use case, and partner
 * properties are sent away by an event instead of being stored. Whether the CTA is enabled stays
 * lenient until the first CTA click, then depends on the selected property. Instances come from
 * the assisted `Factory`, which `provideFactory` adapts for `ViewModelProvider`.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.garraro.android.R
import com.garraro.android.domain.model.DataEntry
import com.garraro.android.feature.sellerContactFlows.base.ScfBaseViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.SyhBaseViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.SyhEvent
import com.garraro.android.feature.sellerContactFlows.sellYourHome.SyhResources
import com.garraro.android.feature.sellerContactFlows.sellYourHome.domain.model.SyhPropertyDetails
import com.garraro.android.feature.sellerContactFlows.sellYourHome.domain.useCases.GetPropertyDetailsUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.model.InquirySource
import com.garraro.android.model.homes.IHome
import com.garraro.android.uikit.util.DisplayUtil

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class SyhAddressViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase
    , private val getPropertyDetailsUseCase: GetPropertyDetailsUseCase
    , private val displayUtil: DisplayUtil
    , private val tracker: SyhAddressTracker
    , private val resources: SyhResources
    , @Assisted("inquirySource") inquirySource: InquirySource?
) : ScfBaseViewModel(statsDUseCase), SyhBaseViewModel, SyhAddressUiHandler {

    data class State(
        // We always have an `addressEntry`, but we generally won't have `propertyDetails` right away,
        // because the user might not have selected a property yet.
        val propertyDetails: SyhPropertyDetails? = null,
        val addressEntry: DataEntry<String, Int?> = DataEntry(value = "", getErrorTextId = { null }),
        val ctaIsEnabled: Boolean = true,
        val displayBelowThresholdError: Boolean = false,
        val isTablet: Boolean = false
    ) {
        companion object {

            /**
             * Unlike `getInitialState`, this default entry's error lambda always returns null, so
             * a blank address never reports an error here.
             */
            val trivial = State()

        }
    }

    /**
     * Internal state transitions, handled only by `reduce`.
     */
    private sealed class Intent {
        /** Sets `state.propertyDetails` and updates the address entry to its display address. */
        data class SetPropertyDetails(
            val propertyDetails: SyhPropertyDetails? = null,
        ) : Intent()
        object OnBlurAddress : Intent()

        object OnValidateAll : Intent()
        object ResetDisplayFieldErrors : Intent()
        object DismissDialogs : Intent()

    }

    /**
     * Entry points for callers outside the screen's UI handler, dispatched by `handleInput`.
     */
    sealed class Input {
        data class SetPropertyDetails(val home: IHome?) : Input()
        object DisplayEmailForLaterSuccess : Input()
    }

    private val _state: MutableStateFlow<State> = MutableStateFlow(getInitialState())
    val state: StateFlow<State> = _state

    /**
     * With no replay or buffer, an event emitted while nothing is collecting is dropped, and
     * `emit` suspends until current collectors take it.
     */
    private val _event: MutableSharedFlow<SyhEvent> = MutableSharedFlow()
    override val event: SharedFlow<SyhEvent> = _event

    init {
        tracker.inquirySource = inquirySource
    }

    /**
     * `isTablet` is read once here, so later configuration changes are not reflected in state.
     */
    private fun getInitialState(): State = State(
        propertyDetails = null,
        addressEntry = DataEntry(
            value = "",
            getErrorTextId = ::getAddressErrorTextId,
        ),
        ctaIsEnabled = true,
        displayBelowThresholdError = false,
        isTablet = displayUtil.isTablet()
    )

    /**
     * The busy guard and the brief busy window stop repeated focus callbacks from emitting several
     * navigation events. The current details go along with the event.
     */
    override fun onAddressFocus() {
        if (isBusy) {
            return
        }
        setIsBusyForBriefDuration()
        viewModelScope.launch(Dispatchers.Main) {
            _event.emit(SyhEvent.NavigateToAddressSearch(propertyDetails = state.value.propertyDetails))
        }
        tracker.onAddressFieldClicked()
    }

    override fun onDismissBelowThresholdError() {
        reduce(Intent.DismissDialogs)
    }

    fun handleInput(input: Input) {
        when (input) {
            is Input.SetPropertyDetails -> onSetPropertyDetails(input.home)
            Input.DisplayEmailForLaterSuccess -> displayEmailForLaterSuccess()
        }
    }

    /**
     * A null `home` skips the use case and clears the selection. Tracking runs at once, before the
     * lookup coroutine finishes.
     */
    private fun onSetPropertyDetails(home: IHome?) {
        viewModelScope.launch(Dispatchers.Main) {
            val result = home?.let { getPropertyDetailsUseCase(home).propertyDetails }
            // A partner property is reported through an event and the stored selection is cleared,
            // so the address field goes back to empty.
            if (result?.extras?.isPartnerProperty == true) {
                _event.emit(SyhEvent.OnPartnerHomeSelected(home))
                reduce(Intent.SetPropertyDetails(null))
                setBusy(false)
            } else {
                reduce(Intent.SetPropertyDetails(result))
                setBusy(false)
            }
        }
        tracker.onAddressFieldAutoCompleteViewed()
    }

    /**
     * Clears the selection before the snackbar event is emitted.
     */
    private fun displayEmailForLaterSuccess() {
        reduce(Intent.SetPropertyDetails(null))
        viewModelScope.launch(Dispatchers.Main) {
            _event.emit(
                SyhEvent.ShowSnackbar(resources.outOfServiceSavedEmailSuccess)
            )
        }
    }

    /**
     * Every branch rebuilds state with `copy` inside `_state.update`. The address entry is derived
     * from the current entry's own `reduce`.
     */
    private fun reduce(intent: Intent) {
        when (intent) {
            is Intent.SetPropertyDetails -> _state.update { state ->
                val address = intent.propertyDetails?.displayAddress ?: ""

                // Example: a property with `isBelowThreshold = true` sets
                // `displayBelowThresholdError` to true. After a CTA click it also sets
                // `ctaIsEnabled` to false.
                state.copy(
                    propertyDetails = intent.propertyDetails,
                    addressEntry = this.state.value.addressEntry.reduce(DataEntry.Intent.UpdateValue(address)),
                    displayBelowThresholdError = getDisplayBelowThresholdError(intent.propertyDetails),
                    ctaIsEnabled = getCtaIsEnabled(intent.propertyDetails),
                )
            }

            Intent.OnBlurAddress -> _state.update { state ->
                state.copy(
                    addressEntry = this.state.value.addressEntry.reduce(DataEntry.Intent.OnBlur),
                )
            }

            // Blurring the entry lets its validation error show. The CTA flag is then recomputed
            // from the stored property details.
            Intent.OnValidateAll -> _state.update { state ->
                state.copy(
                    addressEntry = this.state.value.addressEntry.reduce(DataEntry.Intent.OnBlur),
                    ctaIsEnabled = getCtaIsEnabled(),
                )
            }

            Intent.DismissDialogs -> _state.update { state ->
                state.copy(
                    displayBelowThresholdError = false
                )
            }

            // Replaces the entry with a fresh `DataEntry` that keeps only the current text, so any
            // other entry state is dropped. The CTA is re-enabled.
            Intent.ResetDisplayFieldErrors -> _state.update { state ->
                val value = this.state.value.addressEntry.value
                state.copy(
                    addressEntry = DataEntry(value = value, getErrorTextId = ::getAddressErrorTextId),
                    ctaIsEnabled = true
                )
            }
        }
    }

    /** Has CTA been clicked yet? */
    private var ctaHasBeenClicked = false

    /**
     * Before the first click, this always returns true. After it, details with display address "1
     * Main St" and no below-threshold flag give true, while null details or a blank address give
     * false.
     */
    private fun getCtaIsEnabled(propertyDetails: SyhPropertyDetails? = state.value.propertyDetails): Boolean = when {
        ctaHasBeenClicked -> propertyDetails?.displayAddress.isNullOrBlank().not() && !getDisplayBelowThresholdError(propertyDetails)
        else -> true
    }

    private fun getDisplayBelowThresholdError(propertyDetails: SyhPropertyDetails?): Boolean {
        return propertyDetails?.extras?.isBelowThreshold == true
    }

    /**
     * The flag is set before the check, so the strict rule already applies to this first click.
     */
    override fun onCtaClicked() {
        if (isBusy) {
            return
        }
        ctaHasBeenClicked = true

        if (getCtaIsEnabled()) {
            onCtaClickedWithValidInput()
        } else {
            reduce(Intent.OnValidateAll)
        }
    }

    /**
     * If no property is selected, no navigation event is emitted, but the continue click is still
     * tracked. When reached from `onCtaClicked`, that method's busy check has already passed.
     */
    fun onCtaClickedWithValidInput() {
        if (isBusy) {
            return
        }
        setIsBusyForBriefDuration()
        state.value.propertyDetails?.let {
            viewModelScope.launch(Dispatchers.Main) {
                _event.emit(SyhEvent.NavigateFromAddress(it))
            }
        }
        tracker.onContinueClicked()
    }

    /**
     * Clearing the flag returns CTA enablement to its lenient pre-click rule.
     */
    override fun resetDisplayFieldErrors() {
        ctaHasBeenClicked = false
        reduce(Intent.ResetDisplayFieldErrors)
    }

    override fun trackScreenImpression() {
        tracker.onScreenViewed()
    }

    companion object {
        /**
         * Wraps the assisted factory so Android's `ViewModelProvider` can build this class with an
         * `inquirySource`.
         */
        fun provideFactory(
            factory: Factory,
            inquirySource: InquirySource?
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // `modelClass` is ignored and the result is cast without a check, so this
                    // factory must only be used to request `SyhAddressViewModel`.
                    return factory.create(inquirySource) as T
                }
            }
        }
    }

    // region Validation

    private fun getAddressErrorTextId(value: String? = ""): Int? {
        // Null or blank text, such as "  ", gives the address validation message id. Any other
        // text gives null, meaning no error.
        return when {
            value.isNullOrBlank() -> R.string.scf_validation_error_address
            else -> null
        }
    }

    // endregion

    @AssistedFactory
    interface Factory {
        /**
         * Dagger supplies the other constructor dependencies, and the caller supplies only the
         * inquiry source.
         */
        fun create(@Assisted("inquirySource") inquirySource: InquirySource?): SyhAddressViewModel
    }

}
