/*
 * Collects the answers given across the sell-your-home screens and turns them into a consultation
 * request. Screens send Input values to handleInput. Simple answers update the single State flow
 * through reduce, while property details and submission run as coroutines that call use cases.
 * When a home is supplied, init reports its address to the shared tracking executor and loads its
 * details; each later arrival of details is stored and reported again. Submission is guarded by
 * the base class busy flag and traced with one span, and every outcome reaches the UI as a
 * SyhEvent on the event flow.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.shared

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.SellerConsultFlowSpan
import com.garraro.android.core.analytics.performance.availability.SellerConsultFlowTags
import com.garraro.android.core.coroutines.RedfinDispatchers
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.model.ResponseError
import com.garraro.android.core.feature.sellerConsultationFlow.tracking.PropertyData
import com.garraro.android.core.feature.sellerConsultationFlow.tracking.ScfPageEvent
import com.garraro.android.core.feature.sellerConsultationFlow.tracking.ScfScreenChange
import com.garraro.android.core.feature.sellerConsultationFlow.tracking.ScfSharedExecutor
import com.garraro.android.core.feature.sellerConsultationFlow.tracking.SellerFlowType
import com.garraro.android.core.feature.sellerContactFlows.base.ScfBaseViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.SyhBaseViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.SyhEvent
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.model.SyhPropertyDetails
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.useCases.GetPropertyDetailsUseCase
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.useCases.ScheduleConsultationUseCase
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.useCases.SetPropertyDetailsExtrasUseCase
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.logging.Logger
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

/**
 * The three assisted values come from Factory.create. agentId and inquirySource are only passed on
 * to the scheduling use case, while home drives the init load and the PROPERTY_ID trace tag.
 */
class SyhSharedViewModel @AssistedInject constructor(
    private val getPropertyDetailsUseCase: GetPropertyDetailsUseCase,
    private val setPropertyDetailsExtrasUseCase: SetPropertyDetailsExtrasUseCase,
    private val scheduleConsultationUseCase: ScheduleConsultationUseCase,
    @Assisted("agentId") private val agentId: String?,
    @Assisted("inquirySource") private val inquirySource: InquirySource?,
    @Assisted("home") private val home: IHome?,
    private val ddTracer: DDTracer,
    private val loginManager: LoginManager,
    private val scfSharedExecutor: ScfSharedExecutor,
    private val dispatchers: RedfinDispatchers,
) : ScfBaseViewModel(), SyhBaseViewModel, SyhSharedUiHandler {
    /**
     * State is only ever replaced through update with copy, so collectors always see a whole
     * snapshot.
     */
    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state

    /**
     * A MutableSharedFlow with no replay, so an event emitted while nothing is collecting is lost
     * rather than delivered later.
     */
    private val _event = MutableSharedFlow<SyhEvent>()
    override val event: SharedFlow<SyhEvent> = _event

    /**
     * Created once per view model and reused both as the child span added on submit and as the
     * span that failure errors are attached to.
     */
    private val submitSpan =
        AvailabilityTrace.WithChild(AvailabilityTrace.SellerConsultFlow, SellerConsultFlowSpan.SUBMIT_SELLER_CONSULT_FLOW)

    /**
     * Public commands from the screens; handleInput maps each one to the private Intent of the
     * same shape or to an async call.
     */
    sealed class Input {
        data class SetPropertyDetails(val propertyDetails: SyhPropertyDetails) : Input()
        data class SetHowSoonSelection(val apiId: Int?) : Input()
        data class SetConciergeSelection(val apiId: Int?) : Input()
        data class SetAboutYourselfData(
            val firstName: String?,
            val lastName: String?,
            val email: String?,
            val phone: String?
        ) : Input()
        object SubmitConsultationRequest : Input()
        object ResetData: Input()
    }

    /**
     * SetPropertyDetails and SubmitConsultationRequest start coroutines and return at once, while
     * the other inputs change state before this returns.
     */
    fun handleInput(input: Input) {
        when (input) {
            is Input.SetPropertyDetails -> onSetPropertyDetails(propertyDetails = input.propertyDetails)
            is Input.SetHowSoonSelection -> reduce(intent = Intent.SetHowSoonSelection(apiId = input.apiId))
            is Input.SetConciergeSelection -> reduce(intent = Intent.SetConciergeSelection(apiId = input.apiId))
            is Input.SetAboutYourselfData -> reduce(
                intent = Intent.SetAboutYourselfData(
                    firstName = input.firstName,
                    lastName = input.lastName,
                    email = input.email,
                    phone = input.phone
                )
            )
            is Input.SubmitConsultationRequest -> submitConsultationRequest()
            is Input.ResetData -> reduce(intent = Intent.ResetData)
        }
    }

    /**
     * Every field defaults to null, so trivial and a fully reset state are equal.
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
            val trivial = State()
        }
    }

    private sealed class Intent {
        data class SetPropertyDetails(val propertyDetails: SyhPropertyDetails) : Intent()
        data class SetHowSoonSelection(val apiId: Int?) : Intent()
        data class SetConciergeSelection(val apiId: Int?) : Intent()
        data class SetAboutYourselfData(
            val firstName: String?,
            val lastName: String?,
            val email: String?,
            val phone: String?
        ) : Intent()
        object ResetData: Intent()
    }

    /**
     * A home with no address yields empty street and postal code strings instead of failing.
     */
    private fun propertyDataFromHome(home: IHome) = PropertyData(
        address = home.address?.street ?: "",
        zipOrPostalCode = home.address?.postalCode ?: "",
        propertyId = home.propertyId
    )

    /**
     * Runs on the IO dispatcher. The flow type is fixed to BROKERAGE, and the view model's scope
     * is handed along inside the event.
     */
    private fun emitHomeDataAcquired(propertyData: PropertyData) {
        viewModelScope.launch(dispatchers.IO) {
            scfSharedExecutor.execute(
                ScfPageEvent.HomeDataAcquired(
                    propertyData = propertyData,
                    flowType = SellerFlowType.BROKERAGE,
                    viewModelScope = viewModelScope
                )
            )
        }
    }

    fun onScfScreenChange(screenChange: ScfScreenChange) {
        viewModelScope.launch(dispatchers.IO) {
            scfSharedExecutor.execute(
                ScfPageEvent.ScreenChange(screenChange = screenChange)
            )
        }
    }

    /**
     * The raw home is reported first. If the details load then succeeds, applyPropertyDetails
     * reports again with the loaded data, so one home can give two HomeDataAcquired events.
     */
    init {
        if (home != null) {
            emitHomeDataAcquired(propertyDataFromHome(home))
            setHomePropertyDetails(home)
        }
    }

    /**
     * Public, so it can be called again for another home; a successful response replaces
     * propertyDetails, and an error is only logged and leaves state as it was.
     */
    fun setHomePropertyDetails(home: IHome) {
        viewModelScope.launch(Dispatchers.Main) {
            val response = getPropertyDetailsUseCase.invoke(home = home)
            // apply with a function reference calls applyPropertyDetails with the non-null details
            // as its argument.
            response.propertyDetails?.apply(::applyPropertyDetails)
            // The logger is given an empty string when the error has no message.
            response.error?.apply {
                Logger.exception(
                    tag = TAG,
                    message = message ?: "",
                    throwable = throwable
                )
            }
        }
    }

    /**
     * Same response handling as setHomePropertyDetails, but the use case enriches details already
     * chosen on a screen instead of loading them from a home.
     */
    private fun onSetPropertyDetails(propertyDetails: SyhPropertyDetails) {
        viewModelScope.launch(Dispatchers.Main) {
            val response = setPropertyDetailsExtrasUseCase.invoke(propertyDetails = propertyDetails)
            response.propertyDetails?.apply(::applyPropertyDetails)
            response.error?.apply {
                Logger.exception(
                    tag = TAG,
                    message = message ?: "",
                    throwable = throwable
                )
            }
        }
    }

    /**
     * Stores the details, then reports them. A propertyId of "123" becomes 123L, while a
     * non-numeric one becomes null through toLongOrNull.
     */
    private fun applyPropertyDetails(propertyDetails: SyhPropertyDetails) {
        reduce(
            intent = Intent.SetPropertyDetails(
                propertyDetails = propertyDetails
            )
        )
        emitHomeDataAcquired(
            PropertyData(
                address = propertyDetails.displayAddress,
                zipOrPostalCode = propertyDetails.zipCode ?: "",
                propertyId = propertyDetails.propertyId?.toLongOrNull()
            )
        )
    }

    /**
     * A second call while busy is ignored. Every failure path below clears the flag, and success
     * clears it through setIsNotBusyWithDelay.
     */
    fun submitConsultationRequest() {
        if (isBusy()) {
            return
        }

        setBusy(true)
        // The property id comes from the constructor home, so it reads "null" when none was given;
        // the login tag is the literal "null" when nobody is logged in.
        ddTracer.sharedTracer().addChildSpan(
            submitSpan, mapOf(
                SellerConsultFlowTags.PROPERTY_ID.tagName to "${home?.propertyId}",
                SellerConsultFlowTags.EMAIL.tagName to (state.value.email ?: ""),
                SellerConsultFlowTags.LOGIN_ID.tagName to (loginManager.currentLogin?.loginId?.toString()
                    ?: "null")
            )
        )

        // The return inside run leaves submitConsultationRequest itself, after the failure handler
        // has cleared the busy flag.
        val propertyDetails = state.value.let {
            it.propertyDetails ?: run {
                handleConsultationRequestFailure(
                    ResponseError(
                        throwable = Throwable("There was an issue with the address data.")
                    )
                )
                return
            }
        }

        when {
            // Out of service is checked before below threshold, so it wins when both are true;
            // null extras go straight to scheduling.
            propertyDetails.extras?.isOutOfService == true -> {
                handleConsultationRequestFailure(
                    ResponseError(
                        throwable = SyhSubmissionKnownException("OUT_OF_SERVICE")
                    )
                )
            }

            propertyDetails.extras?.isBelowThreshold == true -> {
                handleConsultationRequestFailure(
                    ResponseError(
                        throwable = SyhSubmissionKnownException("BELOW_THRESHOLD")
                    )
                )
            }

            else -> {
                // Runs on viewModelScope's default main dispatcher. The contact and selection
                // fields are read from state when the coroutine starts, while propertyDetails was
                // captured above.
                viewModelScope.launch {
                    with(state.value) {
                        val response = scheduleConsultationUseCase.invoke(
                            propertyDetails = propertyDetails,
                            firstName = firstName,
                            lastName = lastName,
                            email = email,
                            phone = phone,
                            howSoonApiId = howSoonApiId,
                            conciergeApiId = conciergeApiId,
                            agentId = agentId,
                            inquirySource = inquirySource
                        )
                        // result and error are checked independently, so a response carrying both
                        // would emit two completion events.
                        response.result?.also {
                            if (it.isSuccess) {
                                handleConsultationRequestSuccess(it.inquiryId)
                            } else {
                                handleConsultationRequestFailure(
                                    ResponseError(
                                        throwable = Throwable("There was an issue with the address data.")
                                    )
                                )
                            }
                        }

                        response.error?.apply {
                            handleConsultationRequestFailure(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * The event carries the current propertyDetails and the inquiry id. The busy flag is cleared
     * by the base class helper after the emit, not immediately.
     */
    private fun handleConsultationRequestSuccess(inquiryId: Int?) {
        viewModelScope.launch(Dispatchers.Main) {
            ddTracer.sharedTracer().finish()
            _event.emit(
                SyhEvent.SubmitConsultationRequestComplete(state.value.propertyDetails, inquiryId, null)
            )
            setIsNotBusyWithDelay()
        }
    }

    /**
     * A missing throwable is replaced by one built from the message, or by a fixed text when there
     * is none. The trace is finished and busy cleared synchronously, while the event is emitted
     * later on Main.
     */
    private fun handleConsultationRequestFailure(error: ResponseError) {
        val ti = ddTracer.sharedTracer()
        ti.addChildError(
            error.throwable
                ?: Throwable(error.message ?: "Unexpected error with no exception or message found"),
            submitSpan
        )

        ti.finish()
        viewModelScope.launch(Dispatchers.Main) {
            _event.emit(SyhEvent.SubmitConsultationRequestComplete(null, null, error))
        }
        setBusy(false)
    }

    /**
     * Each intent changes only its own fields, apart from ResetData, which clears everything.
     */
    private fun reduce(intent: Intent) {
        when (intent) {
            is Intent.SetPropertyDetails -> {
                _state.update { it.copy(propertyDetails = intent.propertyDetails) }
            }
            is Intent.SetHowSoonSelection -> {
                _state.update { it.copy(howSoonApiId = intent.apiId) }
            }
            is Intent.SetConciergeSelection -> {
                _state.update { it.copy(conciergeApiId = intent.apiId) }
            }
            is Intent.SetAboutYourselfData -> {
                _state.update {
                    it.copy(
                        firstName = intent.firstName,
                        lastName = intent.lastName,
                        email = intent.email,
                        phone = intent.phone
                    )
                }
            }
            is Intent.ResetData -> resetData()
        }
    }

    /**
     * Gives the same result as State.trivial and leaves the busy flag and trace untouched.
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
                conciergeApiId = null
            )
        }
    }

    override fun onBack() {
        viewModelScope.launch(Dispatchers.Main) {
            _event.emit(SyhEvent.NavigateBack)
        }
    }

    /**
     * Unlike onBack, closing finishes the shared trace before emitting.
     */
    override fun onClose() {
        ddTracer.sharedTracer().finish()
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

    companion object {
        private const val TAG = "SyhSharedViewModel"

        /**
         * The returned factory captures the arguments and ignores modelClass, so the unchecked
         * cast assumes it is only requested for SyhSharedViewModel.
         */
        fun provideFactory(
            factory: Factory,
            agentId: String?,
            inquirySource: InquirySource?,
            home: IHome?
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return factory.create(agentId, inquirySource, home) as T
                }
            }
    }
}
