/*
 * Turns an ask-an-agent result from a shared AskAQuestionViewModel into a seller-consultation card
 * for one home. The card shows the user's buyside agent when they are assigned to a partner agent,
 * and otherwise the home's city. Screen state is a StateFlow that starts at Loading. One-off
 * actions such as opening the dialer, the email client or agent details go out on a SharedFlow of
 * events. refreshData can later turn a state that already holds a price range into
 * AlreadyRequested. Observation starts in init and ends after the first valid price range or in
 * onCleared.
 */
package com.garraro.android.feature.ldp.viewmodels

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.domain.GetSellerConsultationStatusForUserUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.askAnAgent.GetFormattedPriceRangeFromAskAnAgentResultUseCase
import com.garraro.android.domain.askAnAgent.GetFormattedPriceRangeFromAskAnAgentResultUseCase.PriceRange
import com.garraro.android.model.AskAnAgentResult
import com.garraro.android.model.homes.IHome
import com.garraro.android.viewmodel.home.AskAQuestionViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OmdpSellerConsultationFlowPartnerViewModel(
    private val askAQuestionViewModel: AskAQuestionViewModel,
    private val getFormattedPriceRangeFromAskAnAgentResultUseCase: GetFormattedPriceRangeFromAskAnAgentResultUseCase,
    private val home: IHome,
    private val getSellerConsultationStatusForUserUseCase: GetSellerConsultationStatusForUserUseCase,
    private val loginManager: LoginManager
) : ViewModel(), OmdpSellerConsultationFlowPartnerViewInteractions {

    /**
     * Assigned in init before it is registered. The lambda reads this property to remove itself.
     */
    lateinit var observer: Observer<AskAnAgentResult>

    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Has no replay or buffer, so an event emitted while nothing collects is dropped.
     */
    private val _event: MutableSharedFlow<Event> = MutableSharedFlow()
    val event: SharedFlow<Event> = _event.asSharedFlow()

    init {
        // Stops observing once a valid price range has been received
        observer = Observer { askAnAgentResult ->
            viewModelScope.launch {
                getFormattedPriceRangeFromAskAnAgentResultUseCase.invoke(askAnAgentResult).let { priceRange ->
                    if (priceRange.isValid()) {
                        // Registered with observeForever, so it stays until removed here or in onCleared. Only a
                        // valid price range stops observation; invalid results set Error and keep
                        // listening for the next result.
                        askAQuestionViewModel.askAnAgentResult.removeObserver(observer)
                        val sellerConsultStatus = getSellerConsultationStatusForUserUseCase.invoke()
                        // Set only when the current login reports a partner-agent assignment; a
                        // null login or no assignment gives null, which leads to the Loaded
                        // branch.
                        val agent =
                            if (loginManager.currentLogin?.isCurrentlyAssignedToPartnerAgent() == true) loginManager.currentLogin?.customerAgentsAndStatuses?.buysideAgent else null

                        // Example: an assigned agent with a null phone yields PartnerAgentAssigned
                        // with phone "". With no agent, the state is Loaded(range, city), and city
                        // becomes "" when the address has none.
                        _uiState.value = agent?.let {
                            UiState.PartnerAgentAssigned(
                                priceRange,
                                agent.fullName,
                                agent.phone.orEmpty(),
                                agent.email.orEmpty(),
                                agent.photoUrl.orEmpty(),
                                agent.agentUrl.orEmpty()
                            )
                        } ?: run {
                            UiState.Loaded(
                                priceRange,
                                home.address.city.orEmpty()
                            )
                        }
                    } else {
                        // Replaces any earlier state. Because the observer stays registered, a
                        // later valid result can still move the screen to a loaded state.
                        _uiState.value = UiState.Error
                    }
                }
            }
        }
        // Not tied to a lifecycle, so it starts in init and receives results until the removal
        // above or onCleared.
        askAQuestionViewModel.askAnAgentResult.observeForever(observer)
    }

    override fun onButtonClick() {
        // emit suspends, so each interaction callback launches in viewModelScope instead of
        // emitting directly.
        viewModelScope.launch { _event.emit(Event.OnButtonClick) }
    }

    override fun onCleared() {
        // Covers the case where no valid range ever arrived. If the observer was already removed,
        // LiveData ignores the second removal.
        askAQuestionViewModel.askAnAgentResult.removeObserver(observer)
        super.onCleared()
    }

    /**
     * Loading and Error keep the default null priceRange. refreshData depends on this to leave
     * those two states unchanged.
     */
    sealed class UiState(open val priceRange: PriceRange? = null) {
        object Loading : UiState()

        object Error : UiState()

        data class Loaded(
            override val priceRange: PriceRange,
            val city: String
        ) : UiState()

        data class AlreadyRequested(
            override val priceRange: PriceRange,
            val userFirstName: String
        ) : UiState()

        data class PartnerAgentAssigned(
            override val priceRange: PriceRange,
            val partnerName: String,
            val partnerPhone: String,
            val partnerEmail: String,
            val partnerPhotoUrl: String,
            val partnerUrl: String
        ) : UiState()
    }

    sealed class Event {
        object OnButtonClick : Event()
        object HideStickyFooter : Event()
        data class OpenPhoneDialer(val phone: String) : Event()
        data class OpenEmailClient(val email: String) : Event()
        data class OpenAgentDetails(val url: String) : Event()
    }

    override fun onAgentPhoneTapped(phone: String) {
        viewModelScope.launch { _event.emit(Event.OpenPhoneDialer(phone)) }
    }

    override fun onAgentEmailTapped(email: String) {
        viewModelScope.launch { _event.emit(Event.OpenEmailClient(email)) }
    }

    override fun onAgentPhotoTapped(url: String) {
        viewModelScope.launch { _event.emit(Event.OpenAgentDetails(url)) }
    }

    fun refreshData() {
        viewModelScope.launch {
            val sellerConsultUser = getSellerConsultationStatusForUserUseCase.invoke()
            // Example: Loaded(range, "X") plus a received partner request becomes
            // AlreadyRequested(range, first name or ""). Loading stays Loading because it has no
            // range.
            _uiState.update { currentUiState ->
                val priceRange = currentUiState.priceRange
                if (sellerConsultUser.partnerRequestReceived && priceRange != null) {
                    val userFirstName = loginManager.currentLogin?.firstName ?: ""
                    UiState.AlreadyRequested(priceRange = priceRange, userFirstName = userFirstName)
                } else {
                    currentUiState
                }
            }
            // Emitted whenever a request was received, even if the state above was left unchanged.
            if (sellerConsultUser.partnerRequestReceived) {
                _event.emit(Event.HideStickyFooter)
            }
        }
    }
}
