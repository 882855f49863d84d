package com.garraro.android.feature.search.ui.filters.screen.viewModel

import com.garraro.android.core.feature.filters.FiltersTracker
import com.garraro.android.core.model.LongRange
import com.garraro.android.core.model.OpenHouseSearchCriterion
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase
import com.garraro.android.feature.search.data.logic.MigrateByIsTempUseCase
import com.garraro.android.feature.search.ui.filters.screen.resources.SearchFiltersResources
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersData.StatusParam
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersStateHolder.Mutation
import com.garraro.android.feature.search.ui.map.map.logic.GetHomeResultsTotalCount
import com.garraro.android.logging.Lager
import kotlinx.coroutines.flow.first

// Turns the open-house, status, footer, walk-score, and sold-within intents into mutations,
// saving any related query parameters along the way.
class SearchFiltersIntentExecutor(
    private val resources: SearchFiltersResources,
    private val getCurrentQuery: GetCurrentQueryUseCase,
    private val getHomeResultsTotalCount: GetHomeResultsTotalCount,
    private val migrateByIsTempUseCase: MigrateByIsTempUseCase,
    private val tracker: FiltersTracker,
    private val log: Lager,
) {

    private suspend fun execute(intent: Intent.OpenHouseAndTour): SearchFiltersStateHolder.Mutation {
        return when (intent) {
            is Intent.OpenHouseAndTour.ToggleOpenHouseCheckbox -> {
                // Checking always stores ANY_TIME. Unchecking removes the criterion from the
                // query.
                val searchCriterion = when (intent.checked) {
                    true -> OpenHouseSearchCriterion.ANY_TIME
                    false -> null
                }
                setSearchParamForFiltersQuery(SearchQueryParam.openHouseCriterion, searchCriterion)
                // Each filter change resets the footer to its default label until a new result
                // sets a count.
                Mutation.OpenHouseAndTour.ToggleOpenHouseCheckbox(
                    checked = intent.checked,
                    applyText = resources.footer.defaultLabel,
                )
            }

            is Intent.OpenHouseAndTour.Toggle3DAndVideoTourCheckbox -> {
                setSearchParamForFiltersQuery(SearchQueryParam.virtualTour, intent.checked)
                Mutation.OpenHouseAndTour.Toggle3DAndVideoTourCheckbox(
                    checked = intent.checked,
                    applyText = resources.footer.defaultLabel,
                )
            }
        }
    }

    private suspend fun execute(
        intent: Intent.ToggleStatusCheckbox,
        state: SearchFiltersState.Ready,
    ): SearchFiltersStateHolder.Mutation {
        // Only the checkbox at intent.index flips. An index outside the list leaves every state
        // unchanged.
        val newStatusCheckboxStates = state.statusState.checkboxStates.mapIndexed { index, checkboxState ->
            if (index == intent.index) {
                checkboxState.copy(checked = !checkboxState.checked)
            } else {
                checkboxState
            }
        }
        // Statuses are bit flags combined into a single mask
        val status = newStatusCheckboxStates.mapIndexed { index, checkboxState ->
            if (checkboxState.checked) StatusParam.entries[index].status else 0
        }.fold(0) { acc, value -> acc or value }
        // Checkbox positions must match StatusParam.entries order. With nothing checked, the mask
        // saved is 0.
        setSearchParamForFiltersQuery(SearchQueryParam.statuses, status)
        return Mutation.SetStatusCheckboxes(
            newStatusCheckboxStates,
            applyText = resources.footer.defaultLabel,
        )
    }

    private suspend fun execute(
        intent: Intent.Footer,
    ): SearchFiltersStateHolder.Mutation? {
        when (intent) {
            is Intent.Footer.ApplyChanges -> {
                // Only the first emission of the current query is used.
                val query = getCurrentQuery(true).first()

                // Without a query, nothing is migrated or tracked, and no mutation is returned.
                if (query == null) {
                    log.w("unable to fetch Filters query when applying changes; cannot save to Home query...")
                    return null
                }

                // The apply event is tracked only after the migration call has returned.
                migrateByIsTempUseCase(query.type)
                tracker.trackApplyFiltersEvent(query.params)
            }

            is Intent.Footer.SetApplyText -> return Mutation.Footer.SetApplyText(
                applyText = intent.text,
            )

            is Intent.Footer.SetApplyTextFromResult -> {
                val size = intent.result.homes.size
                // When no total count is available, the footer falls back to the number of homes
                // already loaded.
                val resultSize = getHomeResultsTotalCount(size, intent.result) ?: intent.result.homes.size
                return Mutation.Footer.SetApplyText(
                    resources.footer.labelFormatter(intent.result.isRentals, resultSize),
                )
            }
        }
        // Applying changes leaves the UI state as it is.
        return null
    }

    private suspend fun execute(
        intent: Intent.WalkScore,
    ): SearchFiltersStateHolder.Mutation {
        return when (intent) {
            is Intent.WalkScore.SelectBikeScoreMin -> {
                // A minimum of 0 or below clears the bike score filter. A positive value becomes
                // an open-ended range, so 70 maps to LongRange(70, null).
                setSearchParamForFiltersQuery(
                    SearchQueryParam.bikeScore,
                    intent.value.takeIf { it > 0 }?.let { LongRange(it.toLong(), null) },
                )
                Mutation.WalkScore.SelectBikeScoreMin(
                    intent.value,
                    applyText = resources.footer.defaultLabel,
                )
            }

            is Intent.WalkScore.SelectTransitScoreMin -> {
                // A minimum of 0 or below clears the transit score filter. Any higher value sets
                // it as the lower bound, with no upper bound.
                setSearchParamForFiltersQuery(
                    SearchQueryParam.transitScore,
                    intent.value.takeIf { it > 0 }?.let { LongRange(it.toLong(), null) },
                )
                Mutation.WalkScore.SelectTransitScoreMin(
                    intent.value,
                    applyText = resources.footer.defaultLabel,
                )
            }

            is Intent.WalkScore.SelectWalkScoreMin -> {
                // A minimum of 0 or below clears the walk score filter. Any higher value sets it
                // as the lower bound, with no upper bound.
                setSearchParamForFiltersQuery(
                    SearchQueryParam.walkScore,
                    intent.value.takeIf { it > 0 }?.let { LongRange(it.toLong(), null) },
                )
                Mutation.WalkScore.SelectWalkScoreMin(
                    intent.value,
                    applyText = resources.footer.defaultLabel,
                )
            }
        }
    }

    private suspend fun execute(
        intent: Intent.SoldWithin,
    ): SearchFiltersStateHolder.Mutation {
        // The cast assumes soldWithinDays is a discrete parameter of Long values. A selected index
        // must lie within validValues, or the lookup throws.
        val soldWithinDays = SearchQueryParam.soldWithinDays as SearchQueryParam.SimpleDiscreteSearchQueryParam<Long>
        val validValues = soldWithinDays.validValues
        // Expanding or collapsing changes only the UI and writes nothing to the query.
        return when (intent) {
            is Intent.SoldWithin.SelectOption -> {
                setSearchParamForFiltersQuery(
                    soldWithinDays,
                    validValues[intent.index],
                )
                Mutation.SoldWithin.SelectOption(
                    index = intent.index,
                    applyText = resources.footer.defaultLabel,
                )
            }

            is Intent.SoldWithin.SetExpand -> Mutation.SoldWithin.SetExpand(intent.expand)
        }
    }
}
