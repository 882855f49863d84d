/*
 * Holds the shared state and outcome events for the screens of the sell-your-home flow. Screens
 * call handleInput; each Input becomes a private Intent that reduce folds into one State
 * StateFlow, except property details, which first pass through a use case, and submission, which
 * is a side effect. Property details are loaded from the assisted home at construction. Submission
 * reads the collected State plus agentId and inquirySource, guarded by the base class busy flag,
 * and reports its result, like back and close, as SyhEvent values on the event flow.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.shared

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.garraro.android.domain.model.ResponseError
import com.garraro.android.feature.sellerContactFlows.base.ScfBaseViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.SyhBaseViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.SyhEvent
import com.garraro.android.feature.sellerContactFlows.sellYourHome.domain.model.SyhPropertyDetails
import com.garraro.android.feature.sellerContactFlows.sellYourHome.domain.useCases.GetPropertyDetailsUseCase
import com.garraro.android.feature.sellerContactFlows.sellYourHome.domain.useCases.ScheduleConsultationUseCase
import com.garraro.android.feature.sellerContactFlows.sellYourHome.domain.useCases.SetPropertyDetailsExtrasUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.InquirySource
import com.garraro.android.model.homes.IHome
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

// Created through the assisted Factory; use provideFactory to obtain a
// ViewModelProvider.Factory that passes the extra parameters.
class SyhSharedViewModel @AssistedInject constructor (
    statsDUseCase: StatsDUseCase,
    private val getPropertyDetailsUseCase: GetPropertyDetailsUseCase,
    private val setPropertyDetailsExtrasUseCase: SetPropertyDetailsExtrasUseCase,
    private val scheduleConsultationUseCase: ScheduleConsultationUseCase,
    @Assisted("agentId") private val agentId: String?,
    @Assisted("inquirySource") private val inquirySource: InquirySource?,
    @Assisted("home") private val home: IHome?,
): ScfBaseViewModel(statsDUseCase), SyhBaseViewModel, SyhSharedUiHandler {

    companion object {
        private const val TAG = "SyhSharedViewModel"
        /**
         * Wraps the assisted Factory so the ViewModelProvider can build this class with runtime
         * arguments; create ignores modelClass and casts the built instance to T.
         */
        fun provideFactory(
            factory: Factory,
            agentId: String?,
            inquirySource: InquirySource?,
            home: IHome?,
        ): ViewModelProvider.Factory = object: ViewModelProvider.Factory {
            override fun <T: ViewModel> create(modelClass: Class<T>): T {
                return factory.create(agentId, inquirySource, home) as T
            }
        }
    }

    /**
     * Every field is nullable and defaults to null, so a fresh State holds no answers until the
     * screens fill it in step by step.
     */
    data class State(
        val firstName: String? = null,
        val lastName: String? = null,
        val email: String? = null,
        val phone: String? = null,
        val propertyDetails: SyhPropertyDetails? = null,
        val howSoonApiId: Int? = null,
        val conciergeApiId: Int? = null,
    ) {
        companion object {
            /**
             * Equal to State(), the value _state starts with and the value resetData produces.
             */
            val trivial = State()
        }
    }

    /**
     * The public commands the screens send; SubmitConsultationRequest has no Intent counterpart
     * because it triggers the scheduling call rather than a direct state change.
     */
    sealed class Input {
        data class SetPropertyDetails(val propertyDetails: SyhPropertyDetails): Input()
        data class SetHowSoonSelection(val apiId: Int?): Input()
        data class SetConciergeSelection(val apiId: Int?): Input()
        data class SetAboutYourselfData(
            val firstName: String?,
            val lastName: String?,
            val email: String?,
            val phone: String?,
        ): Input()
        object SubmitConsultationRequest: Input()
        object ResetData: Input()
    }

    /**
     * State changes that only reduce applies; SetPropertyDetails here carries the use case's
     * output, not the raw Input.
     */
    private sealed class Intent {
        data class SetPropertyDetails(val propertyDetails: SyhPropertyDetails): Intent()
        data class SetHowSoonSelection(val apiId: Int?): Intent()
        data class SetConciergeSelection(val apiId: Int?): Intent()
        data class SetAboutYourselfData(
            val firstName: String?,
            val lastName: String?,
            val email: String?,
            val phone: String?,
        ): Intent()
        object ResetData: Intent()
    }

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state

    /**
     * Created with no replay, so an event emitted while nothing collects is not kept for later
     * collectors.
     */
    private val _event = MutableSharedFlow<SyhEvent>()

    override val event: SharedFlow<SyhEvent> = _event

    init {
        // If a home was provided, load its property details right away
        home?.let {
            // Runs after _state is initialised above, so the launched load can safely reduce into
            // it.
            setHomePropertyDetails(it)
        }
    }

    /**
     * The result lands whenever the use case returns, so it can overwrite details set by a later
     * onSetPropertyDetails if that finishes first; a null error message is logged as an empty
     * string.
     */
    fun setHomePropertyDetails(home: IHome) {
        viewModelScope.launch(Dispatchers.Main) {
            val response = getPropertyDetailsUseCase(home)
            response.propertyDetails?.let {
                reduce(Intent.SetPropertyDetails(it))
            }
            response.error?.let {
                Logger.exception(tag = TAG, message = it.message ?: "",
                    throwable = it.throwable)
            }
        }
    }

    fun handleInput(input: Input) {
        when (input) {
            is Input.SetPropertyDetails -> {
                onSetPropertyDetails(input.propertyDetails)
            }
            is Input.SetHowSoonSelection -> {
                reduce(Intent.SetHowSoonSelection(input.apiId))
            }
            is Input.SetConciergeSelection -> {
                reduce(Intent.SetConciergeSelection(input.apiId))
            }
            is Input.SetAboutYourselfData -> {
                reduce(Intent.SetAboutYourselfData(input.firstName, input.lastName,
                    input.email, input.phone))
            }
            is Input.SubmitConsultationRequest -> {
                submitConsultationRequest()
            }
            is Input.ResetData -> {
                reduce(Intent.ResetData)
            }
        }
    }

    /**
     * Only the use case's returned details are stored, so if it yields an error without details
     * the previous propertyDetails stay in place.
     */
    private fun onSetPropertyDetails(propertyDetails: SyhPropertyDetails) {
        viewModelScope.launch(Dispatchers.Main) {
            val response = setPropertyDetailsExtrasUseCase(propertyDetails)
            response.propertyDetails?.let {
                reduce(Intent.SetPropertyDetails(it))
            }
            response.error?.let {
                Logger.exception(tag = TAG, message = it.message ?: "",
                    throwable = it.throwable)
            }
        }
    }

    fun submitConsultationRequest() {
        // The busy flag from the base class stops a second tap from starting a duplicate request
        // while one is in flight.
        if (isBusy()) return

        setBusy(true)

        val propertyDetails = state.value.propertyDetails
        if (propertyDetails != null) {
            // Out-of-service is tested first, so details with both flags set report
            // OUT_OF_SERVICE; null extras leave both checks false and the request proceeds.
            if (propertyDetails.extras?.isOutOfService == true) {
                // Out-of-service properties cannot request a consultation
                handleConsultationRequestFailure(ResponseError("OUT_OF_SERVICE"))
            } else
            if (propertyDetails.extras?.isBelowThreshold == true) {
                // Below-threshold properties cannot request a consultation
                handleConsultationRequestFailure(ResponseError("BELOW_THRESHOLD"))
            } else {
                // Uses viewModelScope's default dispatcher rather than Dispatchers.Main.
                viewModelScope.launch {
                    // Reads the contact and selection answers once, so the request uses the values
                    // held at the moment the call starts.
                    val state = _state.value
                    val response = scheduleConsultationUseCase(
                        propertyDetails,
                        state.firstName,
                        state.lastName,
                        state.email,
                        state.phone,
                        state.howSoonApiId,
                        state.conciergeApiId,
                        agentId,
                        inquirySource
                    )
                    // result and error are checked independently, so a response carrying both
                    // emits two completion events.
                    response.result?.let { result ->
                        if (result.isSuccess) {
                            handleConsultationRequestSuccess(result.inquiryId)
                        } else {
                            handleConsultationRequestFailure(ResponseError(
                                throwable = Throwable("There was an issue with the address data.")))
                        }
                    }
                    response.error?.let { responseError ->
                        handleConsultationRequestFailure(responseError)
                    }
                }
            }
        } else {
            // With no property details there is nothing to schedule, so the same address-data
            // failure as an unsuccessful result is reported.
            handleConsultationRequestFailure(ResponseError(
                throwable = Throwable("There was an issue with the address data.")))
        }
    }

    /**
     * Success emits the completion with the current property details and inquiry id before
     * clearing busy through the base class delayed helper.
     */
    private fun handleConsultationRequestSuccess(inquiryId: Int?) {
        viewModelScope.launch(Dispatchers.Main) {
            _event.emit(
                SyhEvent.SubmitConsultationRequestComplete(
                    propertyDetails = _state.value.propertyDetails,
                    inquiryId = inquiryId))
            setIsNotBusyWithDelay()
        }
    }

    /**
     * setBusy(false) runs before the launched emit does, so the flag is already clear when
     * collectors see the failure and a retry is allowed.
     */
    private fun handleConsultationRequestFailure(error: ResponseError) {
        viewModelScope.launch(Dispatchers.Main) {
            _event.emit(SyhEvent.SubmitConsultationRequestComplete(error = error))
        }
        // Busy is cleared immediately, without delay
        setBusy(false)
    }

    /**
     * The only place _state changes; update applies each copy atomically, so concurrent reductions
     * from coroutines do not lose each other's fields.
     */
    private fun reduce(intent: Intent) {
        when (intent) {
            is Intent.SetPropertyDetails -> {
                _state.update {
                    it.copy(propertyDetails = intent.propertyDetails)
                }
            }
            is Intent.SetHowSoonSelection -> {
                _state.update {
                    it.copy(howSoonApiId = intent.apiId)
                }
            }
            is Intent.SetConciergeSelection -> {
                _state.update {
                    it.copy(conciergeApiId = intent.apiId)
                }
            }
            is Intent.SetAboutYourselfData -> {
                _state.update {
                    it.copy(firstName = intent.firstName, lastName = intent.lastName,
                        email = intent.email, phone = intent.phone)
                }
            }
            is Intent.ResetData -> {
                resetData()
            }
        }
    }

    /**
     * Clears every field, matching State.trivial; a property-details load still running can
     * repopulate propertyDetails afterwards.
     */
    private fun resetData() {
        _state.update {
            it.copy(
                firstName = null,
                lastName = null,
                email = null,
                phone = null,
                propertyDetails = null,
                howSoonApiId = null,
                conciergeApiId = null,
            )
        }
    }

    /**
     * Emits on Main so collectors of event receive navigation requests alongside the submission
     * outcomes.
     */
    override fun onBack() {
        viewModelScope.launch(Dispatchers.Main) {
            _event.emit(SyhEvent.NavigateBack)
        }
    }

    override fun onClose() {
        viewModelScope.launch(Dispatchers.Main) {
            _event.emit(SyhEvent.Close)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("agentId") agentId: String?,
            @Assisted("inquirySource") inquirySource: InquirySource?,
            @Assisted("home") home: IHome?
        ): SyhSharedViewModel
    }
}
