/*
 * Backs the address step of the sell-your-home flow: it keeps the address field, turns a chosen
 * home into property details and decides whether the user continues, is sent to the partner flow,
 * or sees a below-threshold error. Input from the host enters through handleInput and the
 * UI-handler overrides, and all state changes go through reduce into the single State flow.
 * One-off navigation and snackbar requests go out through the event flow. The ctaHasBeenClicked
 * flag and the busy flag from the base class are shared by these paths. Field errors and a
 * disabled CTA only appear after the CTA has been clicked once.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.core.feature.sellerContactFlows.base.ScfBaseViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.SyhBaseViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.SyhEvent
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.SyhResources
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.model.SyhPropertyDetails
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.useCases.GetPropertyDetailsUseCase
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.uikit.util.DisplayUtil
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SyhAddressViewModel @AssistedInject constructor(
    internal val getPropertyDetailsUseCase: GetPropertyDetailsUseCase,
    private val displayUtil: DisplayUtil,
    private val tracker: SyhAddressTracker,
    private val resources: SyhResources,
    @Assisted("inquirySource") inquirySource: InquirySource?,

    ) : ScfBaseViewModel(), SyhBaseViewModel, SyhAddressUiHandler {

    init {
        // This only touches the tracker, so it can run before the later init block that assigns
        // the state flows.
        tracker.inquirySource = inquirySource
    }

    /**
     * Assigned in the init block below rather than inline, so nothing that runs earlier during
     * construction may read these.
     */
    private val _state: MutableStateFlow<State>
    val state: StateFlow<State>

    /**
     * This uses the default shared flow with no replay, so an event emitted while nothing collects
     * is dropped rather than kept.
     */
    private val _event = MutableSharedFlow<SyhEvent>()
    override val event: SharedFlow<SyhEvent> = _event


    /**
     * While false, getCtaIsEnabled returns true whatever the input is. onCtaClicked sets it to
     * true and resetDisplayFieldErrors clears it.
     */
    private var ctaHasBeenClicked = false

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("inquirySource") inquirySource: InquirySource?
        ): SyhAddressViewModel
    }

    /**
     * These are commands from the host screen. Intent below holds the reducer commands.
     */
    sealed class Input {
        data class SetPropertyDetails(
            val home: IHome?,
        ) : Input()

        object DisplayEmailForLaterSuccess : Input()
    }

    sealed class Intent {
        data class SetPropertyDetails(
            val propertyDetails: SyhPropertyDetails? = null,
        ) : Intent()

        object OnBlurAddress : Intent()
        object OnValidateAll : Intent()
        object DismissDialogs : Intent()
        object ResetDisplayFieldErrors : Intent()
    }

    /**
     * The defaults, including trivial, use an error function that always returns null. The real
     * initial state built in getInitialState wires in getAddressErrorTextId instead.
     */
    data class State(
        val propertyDetails: SyhPropertyDetails? = null,
        val addressEntry: DataEntry<String, Int?> = DataEntry("", getError = { null }),
        val ctaIsEnabled: Boolean = true,
        val displayBelowThresholdError: Boolean = false,
        val isTablet: Boolean = false,
    ) {
        companion object {
            val trivial = State()
        }
    }

    init {
        _state = MutableStateFlow(getInitialState())
        state = _state
    }

    private fun getInitialState() = State(
        addressEntry = DataEntry(
            value = "",
            getError = ::getAddressErrorTextId,
        ),
        isTablet = displayUtil.isTablet()
    )

    /**
     * Both null and "  " yield the address error string, while "12 Oak St" yields null.
     */
    internal fun getAddressErrorTextId(address: String? = ""): Int? = when {
        !address.isNullOrBlank() -> null
        else -> R.string.scf_validation_error_address
    }

    /**
     * The busy guard stops repeated focus events from emitting several search navigations. The
     * event carries whatever property details are currently held, which may be null.
     */
    override fun onAddressFocus() {
        if (isBusy()) {
            return
        }

        setIsBusyForBriefDuration()

        // Navigate to address-search
        viewModelScope.launch(Dispatchers.Main) {
            _event.emit(SyhEvent.NavigateToAddressSearch(state.value.propertyDetails))
        }

        tracker.onAddressFieldClicked()
    }

    override fun onDismissBelowThresholdError() = reduce(Intent.DismissDialogs)

    fun handleInput(input: Input) {
        when (input) {
            is Input.SetPropertyDetails -> onSetPropertyDetails(input.home)
            is Input.DisplayEmailForLaterSuccess -> displayEmailForLaterSuccess()
        }
    }

    /**
     * A null home, or a use case result without details, clears the held details and sets the
     * address text to "". Non-partner homes and homes without extras are stored as they are.
     */
    private fun onSetPropertyDetails(home: IHome?) {
        viewModelScope.launch(Dispatchers.Main) {
            // The use case is only invoked when a home is given.
            val propertyDetails = home?.let { getPropertyDetailsUseCase(it) }?.propertyDetails
            if (propertyDetails != null) {
                when (propertyDetails.extras?.isPartnerProperty) {
                    false -> {
                        reduce(Intent.SetPropertyDetails(propertyDetails))
                        setBusy(false)
                    }

                    true -> {
                        // For partner homes, we want to navigate to the partner home flow
                        _event.emit(SyhEvent.OnPartnerHomeSelected(home))
                        reduce(Intent.SetPropertyDetails(null))
                        setBusy(false)
                    }

                    null -> {
                        // without extras, treat it as not a partner property
                        reduce(Intent.SetPropertyDetails(propertyDetails))
                        setBusy(false)
                    }
                }
            } else {
                // without property details, just continue in the flow
                reduce(Intent.SetPropertyDetails(propertyDetails))
                setBusy(false)
            }
        }
        // This runs as soon as the coroutine is launched, not after the lookup finishes.
        tracker.onAddressFieldAutoCompleteViewed()
    }

    /**
     * SetPropertyDetails() defaults to null, so this also empties the address text and recomputes
     * the CTA from no details.
     */
    private fun displayEmailForLaterSuccess() {
        // clear out cached property details
        reduce(Intent.SetPropertyDetails())
        viewModelScope.launch(Dispatchers.Main) {
            _event.emit(SyhEvent.ShowSnackbar(resources.outOfServiceSavedEmailSuccess))
        }
    }

    /**
     * Every branch replaces the state atomically through update. Only SetPropertyDetails and
     * OnValidateAll recompute ctaIsEnabled from the current rules.
     */
    internal fun reduce(intent: Intent) {
        when (intent) {
            is Intent.SetPropertyDetails -> _state.update { current ->
                current.copy(
                    propertyDetails = intent.propertyDetails,
                    addressEntry = state.value.addressEntry.reduce(
                        DataEntry.Intent.UpdateValue(
                            value = intent.propertyDetails?.displayAddress ?: "",
                        )
                    ),
                    ctaIsEnabled = getCtaIsEnabled(intent.propertyDetails),
                    displayBelowThresholdError = getDisplayBelowThresholdError(intent.propertyDetails),
                )
            }

            is Intent.OnBlurAddress -> _state.update { current ->
                current.copy(
                    addressEntry = state.value.addressEntry.reduce(DataEntry.Intent.OnBlur),
                )
            }

            is Intent.OnValidateAll -> _state.update {
                // OnBlur marks the field as visited so its error can show. getCtaIsEnabled() with
                // no argument reads the details already held in state.
                it.copy(
                    addressEntry = state.value.addressEntry.reduce(DataEntry.Intent.OnBlur),
                    ctaIsEnabled = getCtaIsEnabled(),
                )
            }

            is Intent.DismissDialogs -> _state.update { current ->
                current.copy(
                    displayBelowThresholdError = false
                )
            }

            is Intent.ResetDisplayFieldErrors -> _state.update { current ->
                current.copy(
                    addressEntry = DataEntry(
                        value = state.value.addressEntry.value,
                        getError = ::getAddressErrorTextId,
                    ),
                    ctaIsEnabled = true
                )
            }
        }
    }

    /**
     * After a click, blank details or a missing address give false, and a below-threshold property
     * gives false. For example, "12 Oak St" with isBelowThreshold true gives false, and without
     * that flag it gives true. The default argument is read from state at call time.
     */
    private fun getCtaIsEnabled(
        propertyDetails: SyhPropertyDetails? = state.value.propertyDetails,
    ) = when {
        // the CTA stays enabled until it has been clicked once
        !ctaHasBeenClicked -> true
        propertyDetails?.displayAddress.isNullOrBlank() -> false
        getDisplayBelowThresholdError(propertyDetails) -> false
        else -> true
    }

    /**
     * A missing extras value or a null flag counts as not below threshold.
     */
    private fun getDisplayBelowThresholdError(
        propertyDetails: SyhPropertyDetails?,
    ) = propertyDetails?.extras?.isBelowThreshold == true

    override fun onCtaClicked() {
        if (isBusy()) {
            return
        }

        // The flag is set before the check, so the very first click is already validated instead
        // of passing automatically.
        ctaHasBeenClicked = true

        if (getCtaIsEnabled()) {
            onCtaClickedWithValidInput()
        } else {
            // Invalid input is not navigated. The field and CTA are revalidated instead, which is
            // what makes the errors visible.
            reduce(Intent.OnValidateAll)
        }
    }

    /**
     * This method is public and keeps its own busy guard. Without property details no navigation
     * event is emitted, but the continue click is still tracked.
     */
    fun onCtaClickedWithValidInput() {
        if (isBusy()) {
            return
        }

        setIsBusyForBriefDuration()


        // Navigate on from the address screen
        state.value.propertyDetails?.let {
            viewModelScope.launch(Dispatchers.Main) {
                _event.emit(SyhEvent.NavigateFromAddress(it))
            }

        }
        tracker.onContinueClicked()
    }

    companion object {
        /**
         * The returned factory ignores modelClass and always builds this view model, passing the
         * given inquiry source through the assisted factory.
         */
        fun provideFactory(
            factory: Factory,
            inquirySource: InquirySource?,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(inquirySource) as T
        }
    }

    override fun resetDisplayFieldErrors() {
        // Clearing the flag makes later CTA checks return true again until the next click. The
        // reset intent then rebuilds the field with its current value but without its blur state.
        ctaHasBeenClicked = false
        reduce(Intent.ResetDisplayFieldErrors)
    }
    override fun trackScreenImpression() {
        tracker.onScreenViewed()
    }
}
