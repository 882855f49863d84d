/*
 * Turns property history and public tax records into UI state for a two-tab sale and tax history
 * section. onReceiveData caches the history and posts a collapsed sale history state.
 * onReceivePublicRecordsData builds tax rows into a separate LiveState, which the tax tab copies
 * into State.TaxHistoryReady when clicked. Incoming data never replaces an Error in _state, but
 * the tab click handlers do not check for it. The notify and sign-in buttons only post one-shot
 * events.
 */
package com.garraro.android.viewmodel.home

import android.content.res.Resources
import com.garraro.android.R
import com.garraro.android.domain.PropertyHistoryUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.model.DisplayLevel
import com.garraro.android.model.homes.propertyHistory.PropertyHistoryEventDisplay
import com.garraro.android.model.homes.propertyHistory.PropertyHistoryInfo
import com.garraro.android.model.homes.propertyHistory.PropertyTransactionDisplay
import com.garraro.android.model.homes.publicRecords.PublicRecordsInfo
import com.garraro.android.model.homes.publicRecords.PublicRecordsTaxInfo
import com.garraro.android.util.StringUtil
import com.garraro.android.util.extensions.splitByIndex
import com.garraro.android.util.extensions.toZonedDateTime
import com.garraro.android.util.time.asBasicDate
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.LiveState
import com.garraro.android.viewmodel.LiveStateProcessor
import javax.inject.Inject

/**
 * Size of the first chunk in buildCollapsedState: with five events, three go to visibleData and
 * two to additionalData, and show more is offered.
 */
private const val NUM_COLLAPSED_HISTORY_ITEMS = 3

class SaleAndTaxHistoryViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val resources: Resources,
    private val propertyHistoryUseCase: PropertyHistoryUseCase
) : BaseViewModel(statsDUseCase) {

    /**
     * Last history accepted by onReceiveData, from which onSaleHistoryTabClicked rebuilds the
     * collapsed state. It stays null until a Some arrives while the state is not Error.
     */
    private var propertyHistoryInfo: PropertyHistoryInfo? = null

    private val _notifyPriceChangesEvent = LiveEventProcessor<Unit>()
    val notifyPriceChangesEvent: LiveEvent<Unit> = _notifyPriceChangesEvent.asLiveEvent()

    private val _signInEvent = LiveEventProcessor<Unit>()
    val signInEvent: LiveEvent<Unit> = _signInEvent.asLiveEvent()

    /**
     * Starts at Loading, and HomeDetails.Loading inputs leave it there.
     */
    private val _state = LiveStateProcessor<State>(
        State.Loading
    )
    val state: LiveState<State> = _state.asLiveState()

    /**
     * Filled only by onReceivePublicRecordsData and empty until then, so clicking the tax tab
     * before tax data arrives shows an empty list.
     */
    private val _taxRecordsWithChanges = LiveStateProcessor<List<TaxRecordWithChange>>(emptyList())
    val taxRecordsWithChanges: LiveState<List<TaxRecordWithChange>> = _taxRecordsWithChanges.asLiveState()

    sealed class State {

        object Loading : State()

        object Error : State()

        sealed class SaleHistory {

            /**
             * state where only the most recent three data points are displayed. The user
             * can click "show more" to expand the state.
             */
            data class ReadyCollapsed(
                val visibleData: List<SaleHistoryDisplayData>,
                /** true if signing in will reveal additional data that is not already displayed*/
                val canSignInForMoreSaleHistory: Boolean,
                val canShowMoreSaleHistory: Boolean,
                internal val additionalData: List<SaleHistoryDisplayData>
            ) : State()

            /** state where the full property history is displayed */
            data class ReadyExpanded(
                val additionalDisplayData: List<SaleHistoryDisplayData>
            ) : State()
        }

        /** there are no data to display */
        object NoData : State()

        // Holds the taxRecordsWithChanges value read at the tab click; tax data that arrives later
        // does not update this state.
        data class TaxHistoryReady(
            val taxRecords: List<TaxRecordWithChange>
        ) : State()
    }

    /**
     * Call this method when property history data is received. When this is called,
     * this ViewModel takes the most recent three data entries and renders them in the UI.
     */
    fun onReceiveData(data: HomeDetails<PropertyHistoryInfo>) {
        when (data) {
            is HomeDetails.Loading -> {
                // no-op. Wait for the transition to Some or Error
            }
            is HomeDetails.Error -> {
                _state.postIfNotDuplicate(State.Error)
            }
            is HomeDetails.Some -> {
                // Once an error is shown, later data doesn't replace it.
                if (_state.value !is State.Error) {
                    propertyHistoryInfo = data.value
                    // Posts a fresh collapsed state even over the tax tab or an expanded list, so
                    // each new history replaces the current view.
                    _state.postValue(buildCollapsedState(data.value))
                }
            }
        }
    }


    /**
     * Posts tax rows to taxRecordsWithChanges rather than _state, which only receives Error from
     * here. Rows are added to builtItems oldest first, and the fold's own result is unused.
     */
    fun onReceivePublicRecordsData(data: HomeDetails<PublicRecordsInfo>) {
        val builtItems = mutableListOf<TaxRecordWithChange>()

        when (data) {

            is HomeDetails.Loading -> Unit
            is HomeDetails.Error -> _state.postIfNotDuplicate(State.Error)
            is HomeDetails.Some -> {
                // Once an error is shown, later data doesn't replace it.
                if (_state.value !is State.Error) {

                    // oldest first; each record is compared with the last one kept
                    data.value.allTaxInfo
                        .reversed()
                        .fold<PublicRecordsTaxInfo, PublicRecordsTaxInfo?>(null) { prev, cur ->

                            val secondWithChange =
                                secondWithChange(Pair(prev, cur))

                            // A record that yields a row becomes the base for the next comparison.
                            // A record missing rollYear or taxesDue yields no row and leaves the
                            // old base in place. Example after reversal: 2019 taxes 1000, 2020
                            // with no rollYear, 2021 taxes 1100 give rows for 2019 (change null)
                            // and 2021 (change 0.1 against 2019).
                            if (secondWithChange != null) {
                                builtItems.add(secondWithChange)
                                cur
                            } else {
                                prev
                            }
                        }

                    _taxRecordsWithChanges.postIfNotDuplicate(builtItems)
                }
            }
        }
    }

    /**
     * The change is a fraction of the base, not a percent: 1000 then 1250 gives 0.25. Only records
     * with taxesDue become the base, so firstTaxesDue is null only before any base exists, which
     * gives a null change. A base of 0.0 gives an infinite or NaN change, because this is
     * floating-point division.
     */
    private fun secondWithChange(pair: Pair<PublicRecordsTaxInfo?, PublicRecordsTaxInfo>): TaxRecordWithChange? {
        val firstTaxesDue = pair.first?.taxesDue
        val secondTaxesDue = pair.second.taxesDue

        val taxesDueDiff =
            if (firstTaxesDue != null && secondTaxesDue != null) {
                (secondTaxesDue - firstTaxesDue) / firstTaxesDue
            } else {
                null
            }

        return taxRecordWithChangeOrNull(pair.second, taxesDueDiff)
    }

    private fun taxRecordWithChangeOrNull(
        taxInfo: PublicRecordsTaxInfo,
        change: Double?
    ): TaxRecordWithChange? {
        val rollYear = taxInfo.rollYear
        val taxesDue = taxInfo.taxesDue
        // Only rollYear and taxesDue are required; missing land or improvement values become 0
        // instead of dropping the row.
        val taxableSqFtLandValue = taxInfo.taxableLandValue ?: 0L
        val taxableSqFtImprovementValue = taxInfo.taxableImprovementValue ?: 0L
        return if (rollYear != null && taxesDue != null) {
            TaxRecordWithChange(
                rollYear,
                taxableSqFtLandValue,
                taxableSqFtImprovementValue,
                taxesDue,
                change
            )
        } else {
            null
        }
    }

    fun onNotifyButtonClicked() {
        _notifyPriceChangesEvent.postEvent(Unit)
    }

    fun onSignInButtonClicked() {
        _signInEvent.postEvent(Unit)
    }

    /**
     * Only a collapsed state can expand, and clicks in any other state are ignored. ReadyExpanded
     * carries just the events past the first chunk, not the visible ones.
     */
    fun onShowMoreButtonClicked() {
        val currentState = state.value
        if (currentState is State.SaleHistory.ReadyCollapsed) {
            _state.postValue(
                State.SaleHistory.ReadyExpanded(
                    currentState.additionalData
                )
            )
        }
    }

    fun onSaleHistoryTabClicked() {
        val currentState = state.value
        // An expanded list stays expanded. From Loading, Error, NoData or the tax tab, the
        // collapsed state is rebuilt from the cached history. If nothing is cached yet, the click
        // does nothing.
        if (currentState is State.SaleHistory.ReadyCollapsed || currentState is State.SaleHistory.ReadyExpanded) {
            // no-op, we are already in that state.
        } else propertyHistoryInfo?.let {
            _state.postValue(buildCollapsedState(it))
        }
    }

    fun onTaxHistoryTabClicked() {
        // Posts even over Error or Loading, taking whatever taxRecordsWithChanges holds at that
        // moment.
        if (state.value !is State.TaxHistoryReady) {
            _state.postValue(State.TaxHistoryReady(taxRecordsWithChanges.value))
        }
    }

    private fun buildCollapsedState(info: PropertyHistoryInfo): State {

        // NoData comes only when there are no events and signing in would not reveal more. No
        // events but more behind sign-in gives a collapsed state with empty lists and
        // canSignInForMoreSaleHistory true. Null entries are dropped before the split, and a null
        // event list becomes two empty lists.
        return if (info.events.isNullOrEmpty() && !propertyHistoryUseCase.canLoginToSeeMoreHistory(info)) {
            State.NoData
        } else {

            val (firstChunk, secondChunk) = info.events
                ?.filterNotNull()
                ?.map {
                    it.calculateDisplayData()
                }
                ?.splitByIndex(NUM_COLLAPSED_HISTORY_ITEMS)
                ?: Pair(emptyList(), emptyList())

            val hasShowMoreButton = secondChunk.isNotEmpty()

            val canSignInForMore = propertyHistoryUseCase.canLoginToSeeMoreHistory(info)

            State.SaleHistory.ReadyCollapsed(
                firstChunk,
                canSignInForMore,
                hasShowMoreButton,
                secondChunk
            )
        }
    }

    private fun PropertyHistoryEventDisplay.calculateDisplayData(): SaleHistoryDisplayData {

        val saleHistoryDisplayPrice = calculatePriceText()
        // True only for AGENT_ACCESSIBLE; SaleHistoryDisplayData stores it as isPriceRestricted.
        val isPriceFilterable = priceDisplayLevel == DisplayLevel.AGENT_ACCESSIBLE

        // A missing event date becomes an empty string.
        val formattedEventDate = eventDate?.toZonedDateTime()?.asBasicDate() ?: ""
        val mainDescription = calculateMainDescription()
        val subDescription = calculateSubDescription()
        val transactionData = transaction?.toDisplayString()

        return SaleHistoryDisplayData(
            saleHistoryDisplayPrice,
            isPriceFilterable,
            formattedEventDate,
            mainDescription,
            subDescription,
            transactionData
        )
    }

    /**
     * A dash replaces the price when the display level is null or not visible, or when the price
     * is missing.
     */
    internal fun PropertyHistoryEventDisplay.calculatePriceText(): String {
        return if (priceDisplayLevel?.isVisible == true && price != null) {
            StringUtil.getFormattedPriceText(price.toDouble())
        } else {
            "-"
        }
    }

    /**
     * eventDescription "Sold" with mlsDescription "Closed" gives "Sold (Closed)". If the event
     * description already contains '(', nothing is appended. A null eventDescription makes the
     * contains check null rather than false, so the result is empty even when an MLS description
     * exists.
     */
    internal fun PropertyHistoryEventDisplay.calculateMainDescription(): String {

        return buildString {
            append(eventDescription.orEmpty())

            val showMlsDescription = !mlsDescription.isNullOrBlank()

            // we should only show the MLS Description if we haven't seen it within the event description
            if (showMlsDescription && eventDescription?.contains('(') == false) {
                append(" ($mlsDescription)")
            }
        }
    }

    /**
     * First match wins: the sub-description with HTML tags removed, then "source #id", then the
     * bare source, else an empty string.
     */
    internal fun PropertyHistoryEventDisplay.calculateSubDescription(): String {
        return when {
            eventSubDescription != null -> {
                StringUtil.removeHtmlTags(eventSubDescription)
            }
            sourceId != null && source != null -> "$source #$sourceId"
            source != null -> source
            else -> ""
        }
    }

    /**
     * Always starts with the mortgage header. A lender line needs both its name and its amount,
     * and is numbered 1 or 2 through the string's arguments. The total, buyer and seller lines
     * each appear only when present, and every line after the header starts on a new line.
     */
    internal fun PropertyTransactionDisplay.toDisplayString(): String {
        return buildString {
            append(resources.getString(R.string.ldp_sale_history_mortgage_info))
            if (primaryLender != null && loanValue1 != null) {
                append("\n")
                append(resources.getString(R.string.ldp_sale_history_lender, 1, primaryLender))
                append(" ")
                append(StringUtil.getFormattedPriceText(loanValue1.toDouble()))
            }
            if (secondaryLender != null && loanValue2 != null) {
                append("\n")
                append(resources.getString(R.string.ldp_sale_history_lender, 2, secondaryLender))
                append(" ")
                append(StringUtil.getFormattedPriceText(loanValue2.toDouble()))
            }
            if (totalLoanValue != null) {
                append("\n")
                append(resources.getString(R.string.ldp_sale_history_total_loan))
                append(" ")
                append(StringUtil.getFormattedPriceText(totalLoanValue.toDouble()))
            }
            if (buyer != null) {
                append("\n")
                append(resources.getString(R.string.ldp_sale_history_buyer, buyer))
            }
            if (seller != null) {
                append("\n")
                append(resources.getString(R.string.ldp_sale_history_seller, seller))
            }
        }
    }
}
