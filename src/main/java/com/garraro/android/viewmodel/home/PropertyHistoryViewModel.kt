/*
 * Converts property history data into screen state and one-shot click events for a home details
 * screen. onReceiveData maps the Loading, Error and Some inputs to State. A Some value is built
 * into ReadyCollapsed: its event list is split into entries shown at once and entries held back.
 * onShowMoreButtonClicked then moves a ReadyCollapsed state to ReadyExpanded, carrying only the
 * held-back entries. Each event becomes display data: price text, date, main and sub descriptions,
 * and a mortgage summary built from string resources.
 */
package com.garraro.android.viewmodel.home

import android.content.res.Resources

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garraro.android.R
import com.garraro.android.domain.PropertyHistoryUseCase
import com.garraro.android.model.DisplayLevel
import com.garraro.android.model.homes.propertyHistory.PropertyHistoryEventDisplay
import com.garraro.android.model.homes.propertyHistory.PropertyHistoryInfo
import com.garraro.android.model.homes.propertyHistory.PropertyTransactionDisplay
import com.garraro.android.util.StringUtil
import com.garraro.android.util.extensions.splitByIndex
import com.garraro.android.util.extensions.toZonedDateTime
import com.garraro.android.util.time.asBasicDate
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.LiveState
import com.garraro.android.viewmodel.LiveStateProcessor

class PropertyHistoryViewModel(private val resources: Resources, private val propertyHistoryUseCase: PropertyHistoryUseCase) : BaseViewModel() {

    sealed class State {
        object Loading : State()
        object Error : State()
        object NoData : State()
        /**
         * additionalData keeps the held-back entries so the show-more click can reuse them without
         * rebuilding from the source data.
         */
        data class ReadyCollapsed(val visibleData: List<PropertyHistoryDisplayData>, val canSignInForMoreHistory: Boolean, val canShowMoreHistory: Boolean, internal val additionalData: List<PropertyHistoryDisplayData>) : State()
        /**
         * Holds only the extra entries beyond the collapsed ones, not the full list.
         */
        data class ReadyExpanded(val additionalDisplayData: List<PropertyHistoryDisplayData>) : State()
    }

    class Factory(private val resources: Resources, private val propertyHistoryUseCase: PropertyHistoryUseCase) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return PropertyHistoryViewModel(resources, propertyHistoryUseCase) as T
        }
    }

    /**
     * Loading and Error are posted only when they differ from the current value, so repeats cause
     * no re-emission. Some always posts a freshly built collapsed state, which also replaces an
     * expanded one.
     */
    fun onReceiveData(data: HomeDetails<PropertyHistoryInfo>) {
        when (data) {
            is HomeDetails.Loading -> _state.postIfNotDuplicate(State.Loading)
            is HomeDetails.Error -> _state.postIfNotDuplicate(State.Error)
            is HomeDetails.Some -> _state.postValue(buildCollapsedState(data.value))
        }
    }

    fun onNotifyButtonClicked() = _notifyPriceChangesEvent.postEvent()

    fun onSignInButtonClicked() = _signInEvent.postEvent()

    /**
     * Acts only when the current state is ReadyCollapsed. In every other state the click does
     * nothing.
     */
    fun onShowMoreButtonClicked() {
        (state.value as? State.ReadyCollapsed)?.run {
            _state.postValue(State.ReadyExpanded(additionalData))
        }
    }

    private val _notifyPriceChangesEvent = LiveEventProcessor<Any>()
    val notifyPriceChangesEvent: LiveEvent<Any> = _notifyPriceChangesEvent.asLiveEvent()

    private val _signInEvent = LiveEventProcessor<Any>()
    val signInEvent: LiveEvent<Any> = _signInEvent.asLiveEvent()

    /**
     * The screen starts in Loading until onReceiveData is first called.
     */
    private val _state = LiveStateProcessor<State>(State.Loading)
    val state: LiveState<State> = _state.asLiveState()

    private fun buildCollapsedState(info: PropertyHistoryInfo): State {

        // NoData is returned only when there are no events and signing in would not reveal more.
        // If sign-in can show more, an empty ReadyCollapsed is built so the sign-in prompt can
        // still appear.
        if (info.events.isNullOrEmpty() && !propertyHistoryUseCase.canLoginToSeeMoreHistory(info)) {
            return State.NoData
        }

        // Null entries are dropped before mapping, and a null event list yields two empty lists.
        val (visibleData, moreData) = info.events?.filterNotNull()?.map { calculateDisplayData(it) }
                ?.splitByIndex(NUM_COLLAPSED_HISTORY_ITEMS) ?: Pair<List<PropertyHistoryDisplayData>, List<PropertyHistoryDisplayData>>(listOf(), listOf())

        // Show-more is offered only when at least one entry falls beyond the collapsed count.
        return State.ReadyCollapsed(visibleData, propertyHistoryUseCase.canLoginToSeeMoreHistory(info), moreData.size > 0, moreData)
    }

    /**
     * The date falls back to an empty string when missing. The transaction text is null when the
     * event has no transaction.
     */
    private fun calculateDisplayData(event: PropertyHistoryEventDisplay): PropertyHistoryDisplayData {
        return PropertyHistoryDisplayData(event.calculatePriceText(),
                event.priceDisplayLevel == DisplayLevel.AGENT_ACCESSIBLE,
                event.eventDate?.toZonedDateTime()?.run { asBasicDate(this) } ?: "",
                event.calculateMainDescription(),
                event.calculateSubDescription(),
                event.transaction?.run { toDisplayString() })
    }

    @VisibleForTesting
    internal fun PropertyHistoryEventDisplay.calculatePriceText(): String {
        // Shows "-" when the display level is missing or not visible, or when there is no price.
        return if (priceDisplayLevel?.isVisible == true && price != null) {
            StringUtil.getFormattedPriceText(price.toLong())
        } else {
            "-"
        }
    }

    @VisibleForTesting
    internal fun PropertyHistoryEventDisplay.calculateMainDescription(): String {
        val mainDescription = StringBuilder()
        mainDescription.append(eventDescription.orEmpty())
        // The MLS description is appended in parentheses only when eventDescription exists and has
        // no '(' of its own. For example, "Sold" with "Closed" gives "Sold (Closed)". A null
        // eventDescription makes contains return null, so nothing is appended.
        if (!mlsDescription.isNullOrBlank() && eventDescription?.contains('(') == false) {
            mainDescription.append(" (${mlsDescription})")
        }

        return mainDescription.toString()
    }

    @VisibleForTesting
    internal fun PropertyHistoryEventDisplay.calculateSubDescription(): String {
        // Checks in order: the sub description with HTML tags removed, then source with id, then
        // source alone, then an empty string. For example, source "MLS" with id 123 gives "MLS
        // #123".
        return when {
            eventSubDescription != null -> StringUtil.removeHtmlTags(eventSubDescription)
            sourceId != null && source != null -> "${source} #${sourceId}"
            source != null -> "${source}"
            else -> ""
        }
    }

    @VisibleForTesting
    internal fun PropertyTransactionDisplay.toDisplayString(): String {
        val builder = StringBuilder()

        builder.append(resources.getString(R.string.ldp_property_history_mortgage_info))
        // A lender line needs both the lender name and its loan amount. The digit 1 or 2 is passed
        // as a format argument to the shared lender string.
        if (primaryLender != null && loanValue1 != null) {
            builder.append("\n")
            builder.append(resources.getString(R.string.ldp_property_history_lender, 1, primaryLender))
            builder.append(" ")
            builder.append(StringUtil.getFormattedPriceText(loanValue1))
        }
        if (secondaryLender != null && loanValue2 != null) {
            builder.append("\n")
            builder.append(resources.getString(R.string.ldp_property_history_lender, 2, secondaryLender))
            builder.append(" ")
            builder.append(StringUtil.getFormattedPriceText(loanValue2))
        }
        // The total loan line is added whenever a total exists, even when neither lender line was
        // written.
        if (totalLoanValue != null) {
            builder.append("\n")
            builder.append(resources.getString(R.string.ldp_property_history_total_loan))
            builder.append(" ")
            builder.append(StringUtil.getFormattedPriceText(totalLoanValue))
        }
        if (buyer != null) {
            builder.append("\n")
            builder.append(resources.getString(R.string.ldp_property_history_buyer, buyer))
        }
        if (seller != null) {
            builder.append("\n")
            builder.append(resources.getString(R.string.ldp_property_history_seller, seller))
        }

        return builder.toString()
    }

}

// Number of history entries shown before "show more" is pressed
private const val NUM_COLLAPSED_HISTORY_ITEMS = 3
