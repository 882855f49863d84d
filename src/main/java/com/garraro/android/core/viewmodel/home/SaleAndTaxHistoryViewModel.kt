/*
 * Drives the sale-history and tax-history tabs of a home's detail screen. Property-history data
 * arrives through onReceiveData, is cached, and becomes a collapsed sale-history state whose rows
 * come from the PropertyHistoryEventDisplay extensions. Public-records data arrives through
 * onReceivePublicRecordsData and becomes a list of tax records with their changes, kept apart from
 * the tab state. Tab and button handlers switch the single State between collapsed, expanded and
 * tax views, and the notify and sign-in clicks are forwarded as one-shot events. While the state
 * is Error, both receivers drop new data.
 */
package com.garraro.android.core.viewmodel.home

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import com.garraro.android.core.R
import com.garraro.android.core.domain.PropertyHistoryUseCase
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.homes.propertyHistory.PropertyHistoryEventDisplay
import com.garraro.android.core.model.homes.propertyHistory.PropertyHistoryInfo
import com.garraro.android.core.model.homes.propertyHistory.PropertyTransactionDisplay
import com.garraro.android.core.model.homes.publicRecords.PublicRecordsInfo
import com.garraro.android.core.model.homes.publicRecords.PublicRecordsTaxInfo
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.StringUtil
import com.garraro.android.core.util.extensions.reversedList
import com.garraro.android.core.util.extensions.splitByIndex
import com.garraro.android.core.util.extensions.toZonedDateTime
import com.garraro.android.core.util.time.asBasicDate
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import javax.inject.Inject

private const val NUM_COLLAPSED_HISTORY_ITEMS = 3

class SaleAndTaxHistoryViewModel @Inject constructor(
	private val resources: Resources,
	private val propertyHistoryUseCase: PropertyHistoryUseCase,
) : ViewModel(), CollectDisposable by CollectDisposableImpl() {

	/**
	 * Posts one event per notify-button click, leaving all handling to observers.
	 */
	private val _notifyPriceChangesEvent = LiveEventProcessor<Unit>()
	val notifyPriceChangesEvent: LiveEvent<Unit> = _notifyPriceChangesEvent.asLiveEvent()

	private val _signInEvent = LiveEventProcessor<Unit>()
	val signInEvent: LiveEvent<Unit> = _signInEvent.asLiveEvent()

	private val _state = LiveStateProcessor<State>(State.Loading)
	val state: LiveState<State> = _state.asLiveState()

	private val _taxRecordsWithChanges = LiveStateProcessor<List<TaxRecordWithChange>>(emptyList())
	val taxRecordsWithChanges: LiveState<List<TaxRecordWithChange>> = _taxRecordsWithChanges.asLiveState()

	/**
	 * Holds the last property history received, so the sale-history tab can be rebuilt after the
	 * user switches to tax history.
	 */
	private var propertyHistoryInfo: PropertyHistoryInfo? = null

	fun onReceiveData(data: HomeDetails<PropertyHistoryInfo>) {
		when (data) {
			is HomeDetails.Loading -> {
				/** No-op **/
			}

			is HomeDetails.Error -> {
				_state.postIfNotDuplicate(State.Error)
			}

			is HomeDetails.Some<PropertyHistoryInfo> -> {
				// Once the state is Error, new history data is dropped. Otherwise the cache is
				// updated and the collapsed state replaces whatever tab is showing.
				if (_state.value is State.Error) return

				propertyHistoryInfo = data.value
				_state.postValue(buildCollapsedState(data.value))
			}
		}
	}

	fun onReceivePublicRecordsData(data: HomeDetails<PublicRecordsInfo>) {
		// Tax records are walked in reverse so each change is computed against the last kept record.
		val taxRecordsAscending = mutableListOf<TaxRecordWithChange>()

		when (data) {
			is HomeDetails.Loading -> {
				/** No-op **/
			}

			is HomeDetails.Error -> {
				_state.postIfNotDuplicate(State.Error)
			}

			is HomeDetails.Some<PublicRecordsInfo> -> {
				if (_state.value is State.Error) return

				// Each kept record becomes the fold's new baseline. A record lacking a roll year
				// or taxes due is skipped, and the previous baseline carries over to the next
				// record.
				data.value.allTaxInfo
					.reversedList()
					.fold<PublicRecordsTaxInfo, PublicRecordsTaxInfo?>(initial = null) { fold, allTaxInfo ->
						(fold to allTaxInfo).secondWithChange()?.let { record ->
							taxRecordsAscending.add(record)
							allTaxInfo
						} ?: fold
					}

				_taxRecordsWithChanges.postIfNotDuplicate(taxRecordsAscending)
			}
		}
	}

	/**
	 * The change is a ratio, not a percentage: previous taxes of 1000 and current taxes of 1100
	 * give (1100 - 1000) / 1000 = 0.1. The change is null when there is no previous record or
	 * either amount is missing, as for the first record.
	 */
	private fun Pair<PublicRecordsTaxInfo?, PublicRecordsTaxInfo>.secondWithChange(): TaxRecordWithChange? {
		val change = if (first?.taxesDue != null && second.taxesDue != null) {
			val percentChange = second.taxesDue!! - first!!.taxesDue!!
			percentChange / first!!.taxesDue!!
		} else {
			null
		}
		return second.taxRecordWithChangeOrNull(percentChange = change)
	}

	/**
	 * Missing land or improvement values count as 0, so only a missing roll year or missing taxes
	 * due makes the result null.
	 */
	private fun PublicRecordsTaxInfo.taxRecordWithChangeOrNull(percentChange: Double?): TaxRecordWithChange? {
		val rollYear = this.rollYear
		val taxesDue = this.taxesDue
		val landValue = taxableLandValue ?: 0L
		val improvementValue = taxableImprovementValue ?: 0L
		return if (rollYear != null && taxesDue != null && landValue != null && improvementValue != null){
			TaxRecordWithChange(rollYear, landValue, improvementValue, taxesDue, percentChange)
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
	 * Expansion only works from the collapsed state, and ReadyExpanded carries only the rows that
	 * were held back, not the top rows.
	 */
	fun onShowMoreButtonClicked() {
		val currentState = state.value
		if (currentState is State.SaleHistory.ReadyCollapsed) {
			_state.postValue(State.SaleHistory.ReadyExpanded(currentState.additionalData))
		}
	}

	/**
	 * Coming from any other state, such as tax history, rebuilds the collapsed view from the
	 * cached history, so any earlier expansion is lost. Nothing changes before any history has
	 * arrived.
	 */
	fun onSaleHistoryTabClicked() {
		when (state.value) {
			is State.SaleHistory.ReadyCollapsed, is State.SaleHistory.ReadyExpanded -> {
				/** No-op **/
			}

			else -> {
				val data = propertyHistoryInfo
				if (data != null) {
					_state.postValue(buildCollapsedState(data))
				}
			}
		}
	}

	/**
	 * The new state captures taxRecordsWithChanges as it is at the click, and later records update
	 * only that list. It also replaces an Error state.
	 */
	fun onTaxHistoryTabClicked() {
		if (state.value is State.TaxHistoryReady) return

		_state.postValue(State.TaxHistoryReady(taxRecordsWithChanges.value))
	}

	/**
	 * The collapsed view is shown when there are events or a sign-in can reveal more; with no
	 * events, both row lists are empty. Null events are dropped before the split, so five non-null
	 * events give three visible rows, two additional rows and canShowMoreSaleHistory set to true.
	 */
	private fun buildCollapsedState(info: PropertyHistoryInfo): State {
		val events = info.events
		return if (!events.isNullOrEmpty() || propertyHistoryUseCase.canLoginToSeeMoreHistory(info)) {
			// The first three events are shown; the rest are revealed on expand.
			val shortenedSaleHistory = events
				?.filterNotNull()
				?.map { it.calculateDisplayData() }
				?.splitByIndex(NUM_COLLAPSED_HISTORY_ITEMS)
			val (topData, additionalData) = shortenedSaleHistory ?: Pair(emptyList(), emptyList())
			val canShowMoreSaleHistory = additionalData.isNotEmpty()
			val canSignInForMore = propertyHistoryUseCase.canLoginToSeeMoreHistory(info)
			State.SaleHistory.ReadyCollapsed(
				topData,
				canSignInForMore,
				canShowMoreSaleHistory,
				additionalData
			)
		} else {
			State.NoData
		}
	}

	/**
	 * A missing event date shows as an empty string, and prices at the agent-accessible level are
	 * flagged as restricted.
	 */
	private fun PropertyHistoryEventDisplay.calculateDisplayData() = SaleHistoryDisplayData(
		price = calculatePriceText(),
		isPriceRestricted = priceDisplayLevel == DisplayLevel.AGENT_ACCESSIBLE,
		displayDate = eventDate?.toZonedDateTime()?.asBasicDate() ?: "",
		mainDescription = this.calculateMainDescription(),
		subDescription = calculateSubDescription(),
		transaction = transaction?.toDisplayString(),
	)

	/**
	 * Shows a dash when the price level is unknown or not visible, or when the price is missing.
	 */
	fun PropertyHistoryEventDisplay.calculatePriceText(): String =
		if (priceDisplayLevel?.isVisible() == true && price != null) StringUtil.getFormattedPriceText(
			price.toDouble()
		)
		else "-"

	fun PropertyHistoryEventDisplay.calculateMainDescription(): String {
		return buildString {
			append(eventDescription.orEmpty())
			// The MLS description is added only if the event description has no parenthesis yet:
			// "Sold" with "Closed" gives "Sold (Closed)". A null event description gives an empty
			// string.
			if (!mlsDescription.isNullOrBlank() && eventDescription != null && '(' !in eventDescription) {
				append(" ($mlsDescription)")
			}
		}
	}

	fun PropertyHistoryEventDisplay.calculateSubDescription(): String {
		// A sub-description, with its HTML tags removed, takes priority over the source, and the
		// source id is added only when present.
		return when {
			eventSubDescription != null -> StringUtil.removeHtmlTags(eventSubDescription)
			sourceId != null && source != null -> "$source #$sourceId"
			source != null -> source
			else -> ""
		}
	}

	fun PropertyTransactionDisplay.toDisplayString(): String {
		// The mortgage header always comes first. Each lender line needs both a lender and an
		// amount, and loan amounts go through toInt before formatting, which drops any fraction.
		return kotlin.text.buildString {
			append(resources.getString(R.string.ldp_sale_history_mortgage_info))
			if (this@toDisplayString.primaryLender != null && this@toDisplayString.loanValue1 != null) {
				appendLine()
				append(resources.getString(R.string.ldp_sale_history_lender, 1, primaryLender))
				append(" ")
				append(StringUtil.getFormattedPriceText(loanValue1.toInt().toDouble()))
			}
			if (this@toDisplayString.secondaryLender != null && this@toDisplayString.loanValue2 != null) {
				appendLine()
				append(resources.getString(R.string.ldp_sale_history_lender, 2, secondaryLender))
				append(" ")
				append(StringUtil.getFormattedPriceText(loanValue2.toInt().toDouble()))
			}
			if (this@toDisplayString.totalLoanValue != null) {
				appendLine()
				append(resources.getString(R.string.ldp_sale_history_total_loan))
				append(" ")
				append(StringUtil.getFormattedPriceText(totalLoanValue.toInt().toDouble()))
			}
			if (this@toDisplayString.buyer != null) {
				appendLine()
				append(resources.getString(R.string.ldp_sale_history_buyer, buyer))
			}
			if (this@toDisplayString.seller != null) {
				appendLine()
				append(resources.getString(R.string.ldp_sale_history_seller, seller))
			}
		}
	}

	/**
	 * ReadyCollapsed and ReadyExpanded extend State, while SaleHistory only groups them and is not
	 * itself a State.
	 */
	sealed class State {
		sealed class SaleHistory {
			data class ReadyCollapsed(
				val visibleData: List<SaleHistoryDisplayData>,
				val canSignInForMoreSaleHistory: Boolean,
				val canShowMoreSaleHistory: Boolean,
				val additionalData: List<SaleHistoryDisplayData>,
			) : State()

			data class ReadyExpanded(val additionalDisplayData: List<SaleHistoryDisplayData>) : State()
		}

		data class TaxHistoryReady(val taxRecords: List<TaxRecordWithChange>) : State()
		object NoData : State()
		object Loading : State()
		object Error : State()
	}
}
