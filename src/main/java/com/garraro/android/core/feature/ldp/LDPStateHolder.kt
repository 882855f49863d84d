/*
 * Keeps the single listing-detail state for one activity-retained scope and changes it only
 * through reduce, which maps each Mutation to a copy of the previous LDPState with the carried
 * fields swapped in. Callers read the result by collecting state. Each branch writes only its own
 * fields, so any field a mutation does not carry keeps whatever an earlier mutation set. Mutations
 * can arrive in any order; the last writer of a field wins.
 */
package com.garraro.android.core.feature.ldp

import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds LDPState and applies each [Mutation] to it.
 */
@ActivityRetainedScoped
class LDPStateHolder @Inject constructor() {
    /**
     * Starts from LDPState's defaults, so collectors see that default value until the first reduce
     * call replaces it.
     */
    private val _state = MutableStateFlow(
        LDPState()
    )
    /**
     * Exposed as a read-only StateFlow so reduce is the only path that writes; StateFlow drops an
     * update equal to the current value, so a mutation that changes nothing notifies no one.
     */
    val state: StateFlow<LDPState> = _state

    /**
     * Each branch goes through update, which reruns its lambda on the latest value if another
     * caller wrote in between, so concurrent reduce calls do not lose each other's fields.
     */
    fun reduce(mutation: Mutation) {
        when (mutation) {
            is Mutation.UpdateHome -> {
                _state.update { previousState ->
                    previousState.copy(
                        home = mutation.home
                    )
                }
            }

            is Mutation.Initialize -> {
                // Sets only the date picker data and touring qualifications; home and all other
                // fields are left as they were.
                _state.update { previousState ->
                    previousState.copy(
                        datePickerData = mutation.datePickerData,
                        customerTouringQualifications = mutation.customerTouringQualifications
                    )
                }
            }

            is Mutation.FullInitialization -> {
                // Replaces six fields in one atomic step, so collectors never see a
                // half-initialized mix of them; propertyComments, bannerInfo, mlsDisclaimerInfo,
                // parcelBounds, listedBy, avmInfo, tourInsightsInfo, inlineEaFormSubmitted and
                // mortgageItems keep their earlier values.
                _state.update { previousState ->
                    previousState.copy(
                        home = mutation.home,
                        datePickerData = mutation.datePickerData,
                        askAnAgentResult = mutation.askAnAgentResult,
                        aboveTheFoldInfo = mutation.aboveTheFoldInfo,
                        customerTouringQualifications = mutation.customerTouringQualifications,
                        belowTheFoldInfo = mutation.belowTheFoldInfo
                    )
                }
            }

            is Mutation.UpdateDatePickerData -> {
                _state.update { previousState ->
                    previousState.copy(
                        datePickerData = mutation.datePickerData
                    )
                }
            }

            is Mutation.UpdateAskAnAgentResult -> {
                _state.update { previousState ->
                    previousState.copy(
                        askAnAgentResult = mutation.askAnAgentResult
                    )
                }
            }

            is Mutation.UpdateAboveTheFoldInfo -> {
                _state.update { previousState ->
                    previousState.copy(
                        aboveTheFoldInfo = mutation.aboveTheFoldInfo
                    )
                }
            }

            is Mutation.UpdateBelowTheFoldInfo -> {
                _state.update { previousState ->
                    previousState.copy(
                        belowTheFoldInfo = mutation.belowTheFoldInfo
                    )
                }
            }

            is Mutation.UpdatePropertyComments -> {
                _state.update { previousState ->
                    previousState.copy(
                        propertyComments = mutation.propertyComments
                    )
                }
            }

            is Mutation.UpdateBannerInfo -> {
                _state.update { previousState ->
                    previousState.copy(bannerInfo = mutation.bannerInfo)
                }
            }

            is Mutation.UpdateMlsDisclaimerInfo -> {
                _state.update { previousState ->
                    previousState.copy(mlsDisclaimerInfo = mutation.mlsDisclaimerInfo)
                }
            }

            is Mutation.UpdateParcelBounds -> {
                _state.update { previousState ->
                    previousState.copy(parcelBounds = mutation.parcelBounds)
                }
            }

            is Mutation.UpdateListedBy -> {
                _state.update { previousState ->
                    previousState.copy(listedBy = mutation.listedBy)
                }
            }

            is Mutation.UpdateAvmInfo -> {
                _state.update { previousState ->
                    previousState.copy(avmInfo = mutation.avmInfo)
                }
            }

            is Mutation.UpdateTourInsightsInfo -> {
                _state.update { previousState ->
                    previousState.copy(tourInsightsInfo = mutation.tourInsightsInfo)
                }
            }

            is Mutation.MarkInlineEaFormSubmitted -> {
                // The flag is only ever set to true here and no branch sets it back, so once
                // marked it stays marked for the life of this holder.
                _state.update { previousState ->
                    previousState.copy(inlineEaFormSubmitted = true)
                }
            }

            is Mutation.UpdateMortgageItems -> {
                _state.update { previousState ->
                    previousState.copy(mortgageItems = mutation.mortgageItems)
                }
            }
        }
    }
}
