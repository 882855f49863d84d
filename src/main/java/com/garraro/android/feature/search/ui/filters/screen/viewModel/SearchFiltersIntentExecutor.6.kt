package com.garraro.android.feature.search.ui.filters.screen.viewModel

import com.garraro.android.core.model.LongRange
import com.garraro.android.core.model.LongSet
import com.garraro.android.core.model.SchoolType
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.feature.search.ui.filters.screen.resources.SearchFiltersResources
import com.garraro.android.logging.Lager
import kotlin.math.max
import kotlin.math.min

class SearchFiltersIntentExecutor(
    private val resources: SearchFiltersResources,
    private val log: Lager,
) {
    // region Executor
    // region ViewModelParam intents
    private suspend fun Intent.Schools.execute(state: SearchFiltersState.Ready): SearchFiltersStateHolder.Mutation = when(this) {
        is Intent.Schools.SetRatingMin -> {
            val sqp = SearchQueryParam.schoolRating as SearchQueryParam.SimpleDiscreteSearchQueryParam<LongRange?>
            // The tapped value is kept only if it equals the min of one of the rating param's
            // valid values. Otherwise the rating param is cleared with null and ratingMin falls
            // back to 0.
            val value = sqp.validValues.filterNotNull().map{ it.min }.contains(this.value.toLong()).let {
                if(it) LongRange(this.value.toLong(), null) else null
            }
            val ratingMin = value?.min ?: 0L
            var newSchoolTypes: Set<Long>? = null
            val schoolTypeParam = SchoolType.MIDDLE_SCHOOL
            // Only the first move from no minimum rating to a positive one also sets school types
            // to middle school. Later rating changes leave the school types alone, and
            // newSchoolTypes then stays null.
            if (state.schoolsState.greatSchoolsRatingMin <= 0f && this.value > 0f) {
                val middleSchoolTypes = LongSet(schoolTypeParam.id.toLong())
                setSearchParamForFiltersQuery(SearchQueryParam.schoolTypes, middleSchoolTypes)
                newSchoolTypes = middleSchoolTypes.toSet()
            }
            setSearchParamForFiltersQuery(sqp, value)
            SearchFiltersStateHolder.Mutation.Schools.SetRatingMin(ratingMin, newSchoolTypes, resources.footer.defaultLabel)
        }
        is Intent.Schools.ToggleIncludeUnratedSchoolsCheckbox -> {
            val includeUnratedCheckbox = state.schoolsState.includeUnratedCheckbox.copy(
                checked = this.checked
            )
            setSearchParamForFiltersQuery(SearchQueryParam.includeUnratedSchools, this.checked)
            SearchFiltersStateHolder.Mutation.Schools.SetIncludeUnratedSchoolsCheckbox(includeUnratedCheckbox, resources.footer.defaultLabel)
        }
        is Intent.Schools.ToggleSchoolTypeCheckbox -> {
            val schoolTypeStates = state.schoolsState.schoolTypeCheckboxStates
            val newCheckboxStates = schoolTypeStates.mapIndexed { index, checkboxState ->
                checkboxState.copy(
                    checked = if (index == this.index) checkboxState.checked.not() else checkboxState.checked
                )
            }
            // Checkbox positions map to SchoolTypeParam entries by index, so both must keep the
            // same order and length.
            val values = SearchFiltersData.SchoolTypeParam.entries.toTypedArray()
            // nulls out unchecked then after mapping filter removes any that are still null
            val apiValues = newCheckboxStates.mapIndexed { index, checkboxState ->
                if (checkboxState.checked.not()) {
                    null
                } else {
                    values[index].schoolType.id.toLong()
                }
            }.filterNotNull()
            // An empty selection is sent as null, which clears the school-types param. The
            // mutation is told that case through longSet == null.
            val longSet = apiValues.takeIf { it.isNotEmpty() }?.let { LongSet(it) }
            setSearchParamForFiltersQuery(SearchQueryParam.schoolTypes, longSet)
            SearchFiltersStateHolder.Mutation.Schools.SetCheckboxes(newCheckboxStates, longSet == null, resources.footer.defaultLabel)
        }
    }

    // region beds
    companion object {
        private val maxBedsValue =
            (SearchQueryParam.beds as SearchQueryParam.SimpleDiscreteSearchQueryParam<LongRange?>).validValues.lastIndex
    }

    private fun SearchFiltersState.Ready.getBedIndexRange(): Pair<Int, Int> {
        val maxIndex = (SearchQueryParam.beds as SearchQueryParam.SimpleDiscreteSearchQueryParam<LongRange?>).validValues.lastIndex
        // With nothing selected, the range spans 0 to the last index, which is neither branch's
        // equal-bounds case.
        val minSelected = bedState.selectedIndices.minOrNull() ?: 0
        val maxSelected = bedState.selectedIndices.maxOrNull() ?: maxIndex
        return minSelected to maxSelected
    }

    // returns the bed range for the tapped index, where index 0 is the "Any" option
    private fun SearchFiltersState.Ready.getBedRangeForSelection(index: Int): LongRange {
        val selected = index - 1 // Subtract 1 because "Any" is index 0
        // "Any" or an index below it gives an open range.
        if(selected < 0) return LongRange(null, null)

        // selectedIndices count "Any" as 0, while selected does not. For example, with {3}
        // selected and index 5 tapped, selected is 4, range1 = min(2, 4) = 2 and range2 = max(2,
        // 4) = 4.
        var (range1, range2) = getBedIndexRange()

        // If range starts and ends at zero set both anyways
        if (range1 == 0 && range2 == 0) {
            range1 = selected
            range2 = selected
        } else if (range1 == range2) {
            // if both bounds were already set set the one we didn't select to match
            range1 = min(range1 - 1, selected) // subtract to fix off by one error
            range2 = max(range2 - 1, selected) // subtract to fix off by one error
        } else {
            // An existing multi-value range is replaced by the single tapped value.
            range1 = selected
            range2 = selected
        }

        // Reaching the top option leaves max null, so that option stays open-ended.
        if (range2 == maxBedsValue) {
            return LongRange(range1.toLong(), null)
        }
        return LongRange(range1.toLong(), range2.toLong())
    }

    private suspend fun Intent.SelectBedRange.execute(state: SearchFiltersState.Ready): SearchFiltersStateHolder.Mutation? {
        val currentState = state as? SearchFiltersState.Ready
        if (currentState == null) {
            log.w("attempting to change bed range filter outside of a ready state")
            return null
        }
        // TODO validate index input?
        var range = currentState.getBedRangeForSelection(index)
        // An open range selects only "Any".
        val listIndices: List<Int> = if(range == LongRange(null, null)) {
            listOf(0)
        } else if (range.max == null) {
            val maxIndex = (SearchQueryParam.beds as SearchQueryParam.SimpleDiscreteSearchQueryParam<LongRange?>).validValues.lastIndex
            ((range.min + 1)..maxIndex).map { it.toInt() } // this +1 is to account for Any being index 0
        } else {
            range.toList().map { it.toInt() + 1 }
        }

        setSearchParamForFiltersQuery(SearchQueryParam.beds, range)
        return SearchFiltersStateHolder.Mutation.SelectBedRange(listIndices.toSet(), resources.footer.defaultLabel)
    }
    // endregion
    private suspend fun Intent.SelectBathMinimum.execute(): SearchFiltersStateHolder.Mutation {
        val sqp = SearchQueryParam.baths as SearchQueryParam.SimpleDiscreteSearchQueryParam<Double?>
        // The index is not range-checked, so a value outside validValues throws
        // IndexOutOfBoundsException.
        val bathMinOption = sqp.validValues[index]
        setSearchParamForFiltersQuery(sqp, bathMinOption)
        return SearchFiltersStateHolder.Mutation.SelectBathMinimum(index, resources.footer.defaultLabel)
    }
}
