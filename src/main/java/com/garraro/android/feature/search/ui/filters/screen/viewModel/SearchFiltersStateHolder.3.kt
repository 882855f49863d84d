package com.garraro.android.feature.search.ui.filters.screen.viewModel

/*
 * Reduce overloads that turn each kind of mutation into a new SearchFiltersState.Ready: property
 * details, schools, the status checkboxes and home features.
 */
class SearchFiltersStateHolder {

    /**
     * Selecting a stories or year-built option also closes that menu. Toggling a menu's expand
     * flag never touches the footer, because only selections pass isSearchingText.
     */
    private fun Mutation.PropertyDetails.reduce(state: SearchFiltersState.Ready): SearchFiltersState =
        when (this) {
            is Mutation.PropertyDetails.SelectMinStories -> {
                // A new minimum also replaces the max menu list and its selected index, so the max
                // menu follows the chosen minimum. Only the min sqp index is written; the max sqp
                // index keeps its previous value.
                state.copy(
                    propertyDetailsState = state.propertyDetailsState.copy(
                        minStoriesButtonText = rangeMenuValues.minValues,
                        minStoriesMenuSelectedSqpIndex = rangeMenuValues.minSqpIndex,
                        minStoriesMenuSelectedIndex = rangeMenuValues.minSelectedIndex,
                        maxStoriesMenuList = rangeMenuValues.maxValues,
                        maxStoriesMenuSelectedIndex = rangeMenuValues.maxSelectedIndex,
                        expandMinStoriesMenu = false,
                    ),
                    footerState = isSearchingText?.let { text ->
                        state.footerState.copy(
                            text = text
                        )
                    } ?: state.footerState
                )
            }

            is Mutation.PropertyDetails.SelectMaxStories -> {
                // Mirror of SelectMinStories: the min button text and index are refreshed too, but
                // only the max sqp index is written.
                state.copy(
                    propertyDetailsState = state.propertyDetailsState.copy(
                        minStoriesButtonText = rangeMenuValues.minValues,
                        minStoriesMenuSelectedIndex = rangeMenuValues.minSelectedIndex,
                        maxStoriesMenuList = rangeMenuValues.maxValues,
                        maxStoriesMenuSelectedSqpIndex = rangeMenuValues.maxSqpIndex,
                        maxStoriesMenuSelectedIndex = rangeMenuValues.maxSelectedIndex,
                        expandMaxStoriesMenu = false,
                    ),
                    footerState = isSearchingText?.let { text ->
                        state.footerState.copy(
                            text = text
                        )
                    } ?: state.footerState
                )
            }

            is Mutation.PropertyDetails.SetMinStoriesExpand -> {
                state.copy(
                    propertyDetailsState = state.propertyDetailsState.copy(
                        expandMinStoriesMenu = expand,
                    )
                )
            }

            is Mutation.PropertyDetails.SetMaxStoriesExpand -> {
                state.copy(
                    propertyDetailsState = state.propertyDetailsState.copy(
                        expandMaxStoriesMenu = expand,
                    )
                )
            }

            is Mutation.PropertyDetails.SelectMinYearBuilt -> {
                // Same shape as SelectMinStories: the max year-built list and index follow the new
                // minimum, and only the min sqp index changes.
                state.copy(
                    propertyDetailsState = state.propertyDetailsState.copy(
                        minYearBuiltButtonText = rangeMenuValues.minValues,
                        minYearBuiltMenuSelectedSqpIndex = rangeMenuValues.minSqpIndex,
                        minYearBuiltMenuSelectedIndex = rangeMenuValues.minSelectedIndex,
                        maxYearBuiltMenuList = rangeMenuValues.maxValues,
                        maxYearBuiltMenuSelectedIndex = rangeMenuValues.maxSelectedIndex,
                        expandMinYearBuiltMenu = false,
                    ),
                    footerState = isSearchingText?.let { text ->
                        state.footerState.copy(
                            text = text
                        )
                    } ?: state.footerState
                )
            }

            is Mutation.PropertyDetails.SelectMaxYearBuilt -> {
                // Same shape as SelectMaxStories: only the max sqp index is written.
                state.copy(
                    propertyDetailsState = state.propertyDetailsState.copy(
                        minYearBuiltButtonText = rangeMenuValues.minValues,
                        minYearBuiltMenuSelectedIndex = rangeMenuValues.minSelectedIndex,
                        maxYearBuiltMenuList = rangeMenuValues.maxValues,
                        maxYearBuiltMenuSelectedSqpIndex = rangeMenuValues.maxSqpIndex,
                        maxYearBuiltMenuSelectedIndex = rangeMenuValues.maxSelectedIndex,
                        expandMaxYearBuiltMenu = false,
                    ),
                    footerState = isSearchingText?.let { text ->
                        state.footerState.copy(
                            text = text
                        )
                    } ?: state.footerState
                )
            }

            is Mutation.PropertyDetails.SetMinYearBuiltExpand -> {
                state.copy(
                    propertyDetailsState = state.propertyDetailsState.copy(
                        expandMinYearBuiltMenu = expand,
                    )
                )
            }

            is Mutation.PropertyDetails.SetMaxYearBuiltExpand -> {
                state.copy(
                    propertyDetailsState = state.propertyDetailsState.copy(
                        expandMaxYearBuiltMenu = expand,
                    )
                )
            }

            is Mutation.PropertyDetails.SetCheckboxes -> {
                state.copy(
                    propertyDetailsState = state.propertyDetailsState.copy(basementCheckboxes = states),
                    footerState = isSearchingText?.let { text -> state.footerState.copy(text = text) } ?: state.footerState
                )
            }
        }

    /**
     * Include-unrated and the school-type checkboxes are enabled only while the rating minimum is
     * above zero.
     */
    private fun Mutation.Schools.reduce(state: SearchFiltersState.Ready): SearchFiltersState =
        when (this) {
            is Mutation.Schools.SetRatingMin -> {
                // A slider value of 0 disables the dependent checkboxes but keeps their checked
                // values, so raising the slider again restores them.
                state.copy(
                    schoolsState = state.schoolsState.copy(
                        greatSchoolsRatingMin = sliderValue.toFloat(),
                        includeUnratedCheckbox = state.schoolsState.includeUnratedCheckbox.copy(
                            isEnabled = sliderValue > 0
                        ),
                        schoolTypeCheckboxStates = if (sliderValue > 0) {
                            // School types match by 1-based id, so index 0 is checked when
                            // activeSchoolTypes contains 1. When activeSchoolTypes is null, each
                            // box keeps its current checked value.
                            state.schoolsState.schoolTypeCheckboxStates.mapIndexed { index, checkboxState ->
                                checkboxState.copy(
                                    isEnabled = true,
                                    checked = activeSchoolTypes?.contains(index.toLong() + 1)
                                        ?: checkboxState.checked
                                )
                            }
                        } else {
                            // Only isEnabled changes here; checked is left as is.
                            state.schoolsState.schoolTypeCheckboxStates.map { it.copy(isEnabled = false) }
                        },
                        greatSchoolsRatingDisplayValue = state.schoolsState.greatSchoolsRatingFormatter(sliderValue),
                    ),
                    footerState = isSearchingText?.let { text ->
                        state.footerState.copy(
                            text = text
                        )
                    } ?: state.footerState
                )
            }

            is Mutation.Schools.SetIncludeUnratedSchoolsCheckbox -> {
                state.copy(
                    footerState = isSearchingText?.let { text ->
                        state.footerState.copy(
                            text = text,
                        )
                    } ?: state.footerState,
                    schoolsState = state.schoolsState.copy(
                        includeUnratedCheckbox = checkboxState,
                    )
                )
            }

            is Mutation.Schools.SetCheckboxes -> {
                // Start from the current rating fields so that without resetRating only the
                // checkbox list and the footer change.
                var ratingMin = state.schoolsState.greatSchoolsRatingMin
                var displayVal = state.schoolsState.greatSchoolsRatingDisplayValue
                var includeUnratedCheckbox = state.schoolsState.includeUnratedCheckbox
                // This local shadows the mutation's states so the reset branch can replace it with
                // a disabled copy.
                var states = states
                // A reset puts everything in the state a slider value of 0 produces in
                // SetRatingMin. The rating goes to 0, the display text is formatted from 0, and
                // the type and include-unrated checkboxes are disabled.
                if (resetRating) {
                    ratingMin = 0F
                    displayVal =
                        state.schoolsState.greatSchoolsRatingFormatter(ratingMin.toLong())
                    states = states.map { it.copy(isEnabled = false) }
                    includeUnratedCheckbox = state.schoolsState.includeUnratedCheckbox.copy(
                        isEnabled = false
                    )
                }
                state.copy(
                    footerState = isSearchingText?.let { text ->
                        state.footerState.copy(
                            text = text
                        )
                    } ?: state.footerState,
                    schoolsState = state.schoolsState.copy(
                        greatSchoolsRatingMin = ratingMin,
                        greatSchoolsRatingDisplayValue = displayVal,
                        includeUnratedCheckbox = includeUnratedCheckbox,
                        schoolTypeCheckboxStates = states,
                    )
                )
            }
        }

    /**
     * A null isSearchingText leaves the footer unchanged. This holds for every reducer that reads
     * it.
     */
    private fun Mutation.SetStatusCheckboxes.reduce(state: SearchFiltersState.Ready): SearchFiltersState =
        state.copy(
            footerState = isSearchingText?.let { text -> state.footerState.copy(text = text) } ?: state.footerState,
            statusState = state.statusState.copy(checkboxes = states)
        )

    private fun Mutation.HomeFeatures.reduce(state: SearchFiltersState.Ready): SearchFiltersState =
        when (this) {
            is Mutation.HomeFeatures.SelectPoolOption -> {
                // Choosing a pool option also closes the pool menu.
                state.copy(
                    footerState = isSearchingText?.let { text -> state.footerState.copy(text = text) }
                        ?: state.footerState,
                    homeFeaturesState = state.homeFeaturesState.copy(
                        selectedPoolOptionIndex = index,
                        expandPoolMenu = false
                    )
                )
            }

            is Mutation.HomeFeatures.SetPoolExpand -> {
                state.copy(
                    homeFeaturesState = state.homeFeaturesState.copy(
                        expandPoolMenu = expand
                    )
                )
            }

            is Mutation.HomeFeatures.SelectGarageSpotsOption -> {
                // The garage spots selection has no expand flag to reset here.
                state.copy(
                    homeFeaturesState = state.homeFeaturesState.copy(
                        selectedGarageSpotsOptionIndex = index
                    ),
                    footerState = isSearchingText?.let { text -> state.footerState.copy(text = text) }
                        ?: state.footerState
                )
            }

            is Mutation.HomeFeatures.SetCheckboxes -> {
                state.copy(
                    footerState = isSearchingText?.let { text -> state.footerState.copy(text = text) }
                        ?: state.footerState,
                    homeFeaturesState = state.homeFeaturesState.copy(checkboxes = states)
                )
            }
        }
}
