/*
 * Drives the promotions section of a listing details screen. It watches the shared listing state
 * and, for each new distinct home, stores it and asks the executor to load several data sets,
 * passing each non-null result to the state holder's reducer. Tracking and click callbacks go
 * through the same execute-then-reduce path. The exposed state and current item are read directly
 * from the state holder. The companion builds short, suffixed date labels for the coming days.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.core.feature.rdp.RDPStateHolder
import com.garraro.android.core.listingdetails.rentals.promotions.PromotionsExecutor
import com.garraro.android.core.listingdetails.rentals.promotions.PromotionsStateHolder
import com.garraro.android.core.listingdetails.rentals.promotions.PromotionsUiState
import com.garraro.android.core.model.homes.IHome
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PromotionsItemViewModel
@Inject
constructor(
    private val rdpStateHolder: RDPStateHolder,
    internal val stateHolder: PromotionsStateHolder,
    internal val executor: PromotionsExecutor,
) : ViewModel(), ListingDetailsItemViewModel<PromotionsState>, RentalPromotionsUiHandler {

    val state: StateFlow<PromotionsUiState> = stateHolder.state

    // Set only inside the collector, so reading it before the first non-null home arrives throws
    // UninitializedPropertyAccessException.
    override lateinit var home: IHome
        private set

    override val item: PromotionsState
        get() = state.value.promotionsState

    init {
        viewModelScope.launch {
            rdpStateHolder.state
                .map { it.home }
                .filterNotNull()
                .distinctUntilChanged()
                .collect {
                    home = it
                    // These three loads run one after another inside the collector, so each is
                    // reduced before the next starts. The next home is not handled until all three
                    // finish. The last two loads are launched separately and may finish in any
                    // order.
                    executor.execute(PromotionsExecutor.Intent.Load.BuildingHighlightsData)
                        ?.let(stateHolder::reduce)
                    executor.execute(PromotionsExecutor.Intent.Load.WalkScore)
                        ?.let(stateHolder::reduce)
                    executor.execute(PromotionsExecutor.Intent.Load.PromotionsAndUrgency)
                        ?.let(stateHolder::reduce)
                    executeAndReduce(PromotionsExecutor.Intent.Load.ContactInfo)
                    executeAndReduce(PromotionsExecutor.Intent.Load.CampaignId)
                }
        }
    }

    // Launches in viewModelScope, so callers return at once and the work is cancelled when the
    // ViewModel is cleared. A null result from the executor leaves the state unchanged.
    private fun executeAndReduce(intent: PromotionsExecutor.Intent) {
        viewModelScope.launch {
            executor.execute(intent)?.let(stateHolder::reduce)
        }
    }

    override fun trackPromotionsImpression() {
        executeAndReduce(PromotionsExecutor.Intent.Track.PromotionsImpression)
    }

    override fun trackPopularityMessagingImpression(section: String) {
        executeAndReduce(PromotionsExecutor.Intent.Track.PopularityMessagingImpression(section))
    }

    override fun requestATourDateClick(section: String, selectedTourDate: Int) {
        executeAndReduce(
            PromotionsExecutor.Intent.Click.RequestATourDate(
                section = section,
                selectedTourDate = selectedTourDate,
            )
        )
    }

    override fun scheduleATourClick() {
        executeAndReduce(PromotionsExecutor.Intent.Click.ScheduleATour)
    }

    override fun moreTourDatesClick(section: String) {
        executeAndReduce(PromotionsExecutor.Intent.Click.MoreTourDates(section))
    }

    companion object {
        private const val TAG = "PromotionsItemViewModel"
        const val AVAILABLE_DATE_COUNT = 14
        /**
         * Recomputed from LocalDate.now() on every access, using day offsets 1 through
         * AVAILABLE_DATE_COUNT. That gives 14 entries starting tomorrow, with none for today.
         */
        private val dateList: List<UiDate>
            get() {
                val today = LocalDate.now()
                return (1..AVAILABLE_DATE_COUNT).map {
                    UiDate(
                        today.plusDays(it.toLong())
                    )
                }
            }

        /**
         * Uses only the first three days. The suffix is chosen by exact string match on the day,
         * so "22" gets "nd" while "11", "12" and "13" fall through to "th".
         */
        fun formattedDateList(): List<String> {
            return dateList.take(3).map {
                val day = it.day

                val suffix = when (day) {
                    "1", "21", "31" -> "st"
                    "2", "22" -> "nd"
                    "3", "23" -> "rd"
                    else -> "th"
                }
                "${it.month} ${it.day}$suffix"
            }
        }
    }
}
