/*
 * Collects the answers of a multi-step home value analysis form for one home and sends them as a
 * single request. Step screens pass Input values to handleInput, and each call replaces an
 * immutable FormInfo copy. Only the about-yourself step starts a submission. The submit path opens
 * a child trace span and calls the request use case. It then updates the state flow and emits a
 * one-shot event for success or failure before finishing the trace. The assisted factory and
 * provideFactory supply the home when the view model is created.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.shared

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.comscore.util.log.Logger
import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.HomeValueAnalysisSpan
import com.garraro.android.core.analytics.performance.availability.HomeValueAnalysisTags
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.sellerContactFlows.base.ScfBaseViewModel
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.sellerConsultFlows.BuyingPlans
import com.garraro.android.core.model.sellerConsultFlows.SCFSellTimeline
import com.garraro.android.core.model.sellerConsultFlows.SCFSellingReasons
import com.garraro.android.core.model.sellerConsultFlows.WorkingWithAgentSelection
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.HvaEvent
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.usecases.RequestHomeValueAnalysisUseCase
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

class HvaSharedViewModel @AssistedInject constructor(
    private val requestHomeValueAnalysisUseCase: RequestHomeValueAnalysisUseCase,
    displayUtil: DisplayUtil,
    @Assisted("currentHome") private val currentHome: IHome,
    val bouncer: Bouncer,
    private val ddTracer: DDTracer,
    private val loginManager: LoginManager
) : ScfBaseViewModel(),
    HvaBaseViewModel {

    /**
     * The initial state is computed once, at construction: the street address built from the home,
     * the tablet flag and the feature flag. Later changes to those sources do not reach the state.
     */
    private val _state = MutableStateFlow(
        State(
            address = VisibilityHelper.buildStreetAddressString(
                currentHome.address
            ),
            isTablet = displayUtil.isTablet(),
            isImproveInlineMessagingBouncerOn = bouncer.isOnAndOfVariant(Feature.ANDROID_IMPROVE_ERROR_MESSAGING_Q2_24)
        )
    )
    val state: StateFlow<State> = _state

    /**
     * This flow has no replay, so an event emitted while no screen is collecting is lost rather
     * than delivered later.
     */
    private val _event = MutableSharedFlow<HvaEvent>()
    override val hvaEvent: SharedFlow<HvaEvent> = _event
    /**
     * The form answers are kept outside the observable state. They start from the FormInfo
     * defaults, so a step the user never answers is submitted with its default value.
     */
    private var _formInfo = FormInfo()

    /**
     * The value -1 means no inquiry id has been received yet. It changes only after a successful
     * response that carries an id other than -1.
     */
    var inquiryId: Int = -1

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("currentHome") currentHome: IHome
        ): HvaSharedViewModel
    }

    fun onBack() {
        // The event is emitted in a new coroutine, so onBack returns before the event is
        // delivered.
        viewModelScope.launch(Dispatchers.Default) {
            _event.emit(HvaEvent.NavigateBack)
        }
    }

    /**
     * The defaults describe someone who only wants a valuation, is not buying and is not working
     * with an agent, with empty contact fields.
     */
    data class FormInfo(
        val sellingTimeline: SCFSellTimeline = SCFSellTimeline.WANT_TO_KNOW_HOMES_WORTH,
        val buyingPlans: BuyingPlans = BuyingPlans.NOT_BUYING,
        val newPropertyAddress: String? = null,
        val sellingReasons: List<SCFSellingReasons> = mutableListOf(),
        val sellingReasonOtherText: String = "",
        val workingWithSomeoneSelection: WorkingWithAgentSelection =
            WorkingWithAgentSelection.NOT_WORKING_WITH_AGENT,
        val firstName: String = "",
        val lastName: String = "",
        val email: String = "",
        val phone: String = ""
    )

    /**
     * There is one subclass per form step, and each carries only that step's answers.
     */
    sealed class Input {
        data class HowSoonDetails(
            val sellingTimeline: SCFSellTimeline
        ) : Input()

        class AlsoBuyDetails(
            val selection: BuyingPlans
        ) : Input()

        class WhySellDetails(
            val sellingReasons: List<SCFSellingReasons>,
            val sellingReasonOtherText: String
        ) : Input()

        class WorkingWithSomeoneDetails(
            val workingWithSomeoneSelection: WorkingWithAgentSelection
        ) : Input()

        /**
         * A null field keeps the value already stored. An empty string overwrites it: a null
         * firstName keeps the earlier name, while "" clears it.
         */
        data class SetAboutYourselfData(
            val firstName: String?,
            val lastName: String?,
            val email: String?,
            val phone: String?
        ) : Input()
    }

    /**
     * Each branch replaces only its own step's fields. Steps can therefore arrive in any order,
     * and repeated input for a step overwrites the earlier answer.
     */
    fun handleInput(input: Input) {
        when (input) {
            is Input.HowSoonDetails -> {
                _formInfo = _formInfo.copy(
                    sellingTimeline = input.sellingTimeline
                )
            }

            is Input.AlsoBuyDetails -> {
                _formInfo = _formInfo.copy(
                    buyingPlans = input.selection
                )
            }

            is Input.WhySellDetails -> {
                // The reasons and the other text are replaced together, so sending a new list with
                // empty other text clears any text typed before.
                _formInfo = _formInfo.copy(
                    sellingReasons = input.sellingReasons,
                    sellingReasonOtherText = input.sellingReasonOtherText
                )
            }

            is Input.WorkingWithSomeoneDetails -> {
                _formInfo = _formInfo.copy(
                    workingWithSomeoneSelection = input.workingWithSomeoneSelection
                )
            }

            is Input.SetAboutYourselfData -> {
                _formInfo = _formInfo.copy(
                    firstName = input.firstName ?: _formInfo.firstName,
                    lastName = input.lastName ?: _formInfo.lastName,
                    email = input.email ?: _formInfo.email,
                    phone = input.phone ?: _formInfo.phone
                )
                // The request is sent right after the merge, so the other steps must already be
                // recorded. Each later call sends the request again with the current answers.
                submitHomeValueAnalysisRequest()
            }
        }
    }

    /**
     * This only hides the error banner and does not retry the request.
     */
    fun onDismissError() {
        _state.update { state ->
            state.copy(
                showServiceError = false
            )
        }
    }

    private fun submitHomeValueAnalysisRequest() {
        val tracer = ddTracer.sharedTracer()
        val withChild = AvailabilityTrace.WithChild(
            parent = AvailabilityTrace.HomeValueAnalysis,
            child = HomeValueAnalysisSpan.SUBMIT_HOME_VALUE_ANALYSIS
        )
        // These tags are built before the coroutine starts, so they hold the email and login id as
        // they are at call time. A missing login or login id becomes the literal string "null",
        // which keeps every tag value non-null.
        val homeValueTags = mapOf(
            HomeValueAnalysisTags.PROPERTY_ID.tagName to currentHome.propertyId.toString(),
            HomeValueAnalysisTags.EMAIL.tagName to _formInfo.email,
            HomeValueAnalysisTags.LOGIN_ID.tagName to (
                loginManager.currentLogin?.loginId
                    ?.toString() ?: "null"
                )
        )
        viewModelScope.launch {
            tracer.addChildSpan(withChild, homeValueTags)
            // The use case returns a Result, and apply lets the branches below call isSuccess,
            // getOrNull and exceptionOrNull on it directly.
            requestHomeValueAnalysisUseCase(
                inquirySource = INQUIRY_SOURCE_HVA,
                address = _state.value.address,
                sellingTimeline = _formInfo.sellingTimeline,
                sellingReasons = _formInfo.sellingReasons,
                sellingReasonOtherText = _formInfo.sellingReasonOtherText,
                workingWithAgentSelection = _formInfo.workingWithSomeoneSelection,
                buyingPlans = _formInfo.buyingPlans,
                firstName = _formInfo.firstName,
                lastName = _formInfo.lastName,
                email = _formInfo.email,
                phone = _formInfo.phone,
                home = currentHome
            ).apply {
                // A Result is either a success or a failure, so exactly one branch runs and the
                // tracer is finished once on either path.
                when {
                    isSuccess -> {
                        // The state is updated before the success event is emitted, so a collector
                        // reacting to the event already sees the first name and the cleared error
                        // flag.
                        _state.update { state ->
                            state.copy(
                                firstName = _formInfo.firstName,
                                address = _state.value.address,
                                showServiceError = false
                            )
                        }
                        // A response with no id, or an id of -1, leaves the inquiryId from an
                        // earlier submission unchanged.
                        getOrNull()?.inquiryId?.let {
                            if (it != -1) {
                                inquiryId = it
                            }
                        }
                        _event.emit(HvaEvent.HVARequestCompletedSuccessfully)
                        tracer.finish()
                    }

                    isFailure -> {
                        // The error is logged and attached to the child span only when the Result
                        // holds an exception.
                        this.exceptionOrNull()?.let { ex ->
                            Logger.e(TAG, "Error submitting HVA request", ex)
                            tracer.addChildError(ex, withChild)
                        }
                        // On failure the event is emitted before the error flag is set, so a
                        // collector handling the event may still read showServiceError as false.
                        _event.emit(HvaEvent.HVARequestFailed)
                        _state.update { state ->
                            state.copy(
                                showServiceError = true
                            )
                        }
                        tracer.finish()
                    }
                }
            }
        }
    }

    /**
     * This is the observable screen state. The address here is also the address sent with the
     * request.
     */
    data class State(
        val firstName: String = "",
        val address: String = "",
        val showServiceError: Boolean = false,
        val isTablet: Boolean = false,
        val isImproveInlineMessagingBouncerOn: Boolean = false
    )

    companion object {
        const val TAG = "HvaSharedViewModel"
        /**
         * Every submission from this view model uses this same inquiry source.
         */
        val INQUIRY_SOURCE_HVA = InquirySource.OMDP_RSDP_LISTINGS_MERCH

        /**
         * This wraps the assisted factory so ViewModelProvider can create the view model with a
         * specific home. It ignores modelClass and always builds an HvaSharedViewModel, cast
         * unchecked to the requested type.
         */
        fun provideFactory(
            factory: Factory,
            currentHome: IHome
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    factory.create(currentHome) as T
            }
    }
}
