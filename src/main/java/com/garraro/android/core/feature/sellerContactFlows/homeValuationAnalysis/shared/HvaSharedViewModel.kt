/*
 * Collects the answers a user gives across the home value analysis flow and sends them as one
 * request once the contact details arrive. Screens pass answers to handleInput, which copies them
 * into a private FormInfo; only the about-yourself input starts the network call. Results come
 * back two ways: a StateFlow with display data and the error flag, and a SharedFlow of one-time
 * HvaEvent values for navigation and outcome. An assisted factory supplies the home being analysed
 * when the view model is created.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.shared

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.comscore.util.log.Logger
import com.garraro.android.core.feature.sellerContactFlows.base.ScfBaseViewModel
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.HvaEvent
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.domain.usecases.RequestHomeValueAnalysisUseCase
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.sellerConsultFlows.BuyingPlans
import com.garraro.android.core.model.sellerConsultFlows.SCFSellTimeline
import com.garraro.android.core.model.sellerConsultFlows.SCFSellingReasons
import com.garraro.android.core.model.sellerConsultFlows.WorkingWithAgentSelection
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.feature.statsd.StatsDUseCase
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

class HvaSharedViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    private val requestHomeValueAnalysisUseCase: RequestHomeValueAnalysisUseCase,
    displayUtil: DisplayUtil,
    @Assisted("currentHome") private val currentHome: IHome,
    val bouncer: Bouncer,
) : ScfBaseViewModel(statsDUseCase), HvaBaseViewModel {

    /**
     * Built once at construction from the home's street address, the device type and the bouncer
     * check; address and both flags are not recomputed later, so a changed feature flag only takes
     * effect in a new instance.
     */
    private val _state = MutableStateFlow(
        State(
            address = VisibilityHelper.buildStreetAddressString(currentHome.address),
            isTablet = displayUtil.isTablet(),
            isImproveInlineMessagingBouncerOn = bouncer.isOnAndOfVariant(Feature.ANDROID_IMPROVE_ERROR_MESSAGING_Q2_24)
        )
    )
    val state: StateFlow<State> = _state

    /**
     * No replay and no buffer: emit suspends until subscribers take the value, and an event
     * emitted while nothing is collecting is lost rather than stored.
     */
    private val _event = MutableSharedFlow<HvaEvent>()
    override val hvaEvent: SharedFlow<HvaEvent> = _event
    /**
     * Plain var rather than a flow, since no screen observes the answers directly; each input
     * replaces it with a copy so earlier answers carry forward.
     */
    private var _formInfo = FormInfo()
    /**
     * Stays -1 until a successful submission returns an id other than -1.
     */
    var inquiryId: Int = -1

    companion object {
        const val TAG = "HvaSharedViewModel"
        val INQUIRY_SOURCE_HVA = InquirySource.OMDP_RSDP_LISTINGS_MERCH

        /**
         * Adapts the assisted factory to the lifecycle API. The requested modelClass is ignored
         * and the result is cast, so this factory must only be used to obtain an
         * HvaSharedViewModel.
         */
        fun provideFactory(
            factory: Factory,
            currentHome: IHome
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return factory.create(currentHome) as T
                }
            }
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted("currentHome") currentHome: IHome): HvaSharedViewModel
    }

    sealed class Input {
        class AlsoBuyDetails(val selection: BuyingPlans) : Input()
        data class HowSoonDetails(val sellingTimeline: SCFSellTimeline) : Input()
        class WhySellDetails(
            val sellingReasons: List<SCFSellingReasons>,
            val sellingReasonOtherText: String
        ) : Input()

        class WorkingWithSomeoneDetails(
            val workingWithSomeoneSelection: WorkingWithAgentSelection
        ) : Input()

        data class SetAboutYourselfData(
            val firstName: String?,
            val lastName: String?,
            val email: String?,
            val phone: String?,
        ) : Input()
    }

    @Suppress("CyclomaticComplexMethod")
    fun handleInput(input: Input) {
        when (input) {
            is Input.HowSoonDetails -> {
                _formInfo = _formInfo.copy(sellingTimeline = input.sellingTimeline)
            }
            is Input.AlsoBuyDetails ->
                _formInfo = _formInfo.copy(
                    buyingPlans = input.selection
                )
            is Input.WhySellDetails ->
                _formInfo = _formInfo.copy(
                    sellingReasons = input.sellingReasons,
                    sellingReasonOtherText = input.sellingReasonOtherText
                )

            is Input.WorkingWithSomeoneDetails -> {
                _formInfo = _formInfo.copy(
                    workingWithSomeoneSelection = input.workingWithSomeoneSelection
                )
            }

            is Input.SetAboutYourselfData -> {
                // A null field keeps the earlier value while an empty string replaces it: email =
                // null keeps a saved email, but email = "" clears it.
                _formInfo =
                    _formInfo.copy(
                        firstName = input.firstName ?: _formInfo.firstName,
                        lastName = input.lastName ?: _formInfo.lastName,
                        email = input.email ?: _formInfo.email,
                        phone = input.phone ?: _formInfo.phone
                    )
                // Runs on every about-yourself input, so sending it twice sends two requests with
                // the answers present at each moment.
                submitHomeValueAnalysisRequest()
            }
        }
    }

    fun onBack() {
        // Launched because emit can suspend; it is cancelled with the view model if no collector
        // ever receives the event.
        viewModelScope.launch(Dispatchers.Default) {
            _event.emit(HvaEvent.NavigateBack)
        }
    }

    fun onDismissError() {
        // Only hides the error; it does not retry the request.
        _state.update { it.copy(showServiceError = false) }
    }

    private fun submitHomeValueAnalysisRequest() {
        // Reads _formInfo and the state's address when the coroutine runs, and is cancelled with
        // viewModelScope, in which case neither outcome event is emitted.
        viewModelScope.launch {
            requestHomeValueAnalysisUseCase(
                inquirySource = INQUIRY_SOURCE_HVA,
                streetAddress = _state.value.address,
                sellingTimeline = _formInfo.sellingTimeline,
                sellingReasons = _formInfo.sellingReasons,
                otherReasonText = _formInfo.sellingReasonOtherText,
                workingWithSeller = _formInfo.workingWithSomeoneSelection,
                buyingPlans = _formInfo.buyingPlans,
                firstName = _formInfo.firstName,
                lastName = _formInfo.lastName,
                email = _formInfo.email,
                phone = _formInfo.phone,
                currentHome = currentHome,
            ).apply {
                // The use case returns a Kotlin Result, and apply lets the branches read
                // isSuccess, getOrNull and exceptionOrNull directly.
                if (isSuccess) {
                    _state.update {
                        it.copy(
                            firstName = _formInfo.firstName,
                            address = _state.value.address,
                            showServiceError = false
                        )
                    }
                    // A returned id of -1, or a null body, leaves the previously stored inquiryId
                    // as it was.
                    getOrNull()?.inquiryId?.takeIf { it != -1 }?.let { inquiryId = it }
                    _event.emit(HvaEvent.HVARequestCompletedSuccessfully)
                } else {
                    // Logged only when the failure carries an exception; the failure event and
                    // error flag follow either way.
                    exceptionOrNull()?.let {
                        Logger.e(
                            TAG,
                            "Error submitting HVA request", it
                        )
                    }
                    // The event is emitted before the error flag is set, so collectors of hvaEvent
                    // may react before state shows the error.
                    _event.emit(HvaEvent.HVARequestFailed)
                    _state.update { it.copy(showServiceError = true) }
                }
            }
        }
    }

    /**
     * UI-facing snapshot; firstName stays empty until a request succeeds, when it is filled from
     * the submitted answers.
     */
    data class State(
        val firstName: String = "",
        val address: String = "",
        val showServiceError: Boolean = false,
        val isTablet: Boolean = false,
        val isImproveInlineMessagingBouncerOn: Boolean = false
    )

    /**
     * Answers collected across the HVA flow, sent along with the home value analysis request.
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
        val phone: String = "",
    )
}
