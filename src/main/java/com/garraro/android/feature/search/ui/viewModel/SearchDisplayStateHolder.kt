/*
 * Keeps the search screen's display state in a StateFlow and changes it only through reduce, which
 * takes a Mutation. The state starts as Loading, and a Load mutation turns it into Ready. After
 * that, each mutation family goes to its own private reduce overload, which returns a copy of the
 * current Ready state. Non-Load mutations that arrive while still Loading are logged and dropped,
 * so Load must come first.
 */
package com.garraro.android.feature.search.ui.viewModel

import com.garraro.android.feature.search.ui.activity.compose.SaveSearchBottomSheetState
import com.garraro.android.feature.search.ui.activity.compose.SaveSearchUiState
import com.garraro.android.logging.Lager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class SearchDisplayStateHolder @Inject constructor() {

    private val log = Lager("SearchDisplayStateHolder")

    /**
     * The Ready branch of reduce matches these families in an exhaustive when with no else, so
     * adding a new direct subtype requires a matching branch there.
     */
    sealed class Mutation {
        // listWidthDp is passed into Ready as listFixedWidthDp, and null is stored unchanged.
        data class Load(
            val listWidthDp: Int? = null,
            val showMap: Boolean,
            val showList: Boolean,
            val showDivider: Boolean = false,
            val expandList: Boolean = false,
            val alwaysShowMapOnLoad: Boolean = false
        ) : Mutation()
        
        data class SetScreenType(
            val showMap: Boolean,
            val showList: Boolean,
        ) : Mutation()

        sealed class ListDrawer : Mutation() {
            data object Open : ListDrawer()
            data object Close : ListDrawer()
        }

        sealed class DataSourceAttribution : Mutation() {
            data object Show : DataSourceAttribution()
            data object Dismiss : DataSourceAttribution()
        }

        // Covers two independent bottom sheets, save-search and notification, plus flags for the
        // save-search button and its confirmation.
        sealed class OnboardingSheet : Mutation() {
            data class ShowSaveSearch(val uiState: SaveSearchUiState) : OnboardingSheet()
            data class ShowNotification(val uiState: SaveSearchUiState) : OnboardingSheet()
            data class UpdateSaveSearchUiState(val uiState: SaveSearchUiState) : OnboardingSheet()
            data class UpdateNotificationUiState(val uiState: SaveSearchUiState) : OnboardingSheet()
            data object DismissAll : OnboardingSheet()
            data class SetSaveSearchButtonEnabled(val enabled: Boolean) : OnboardingSheet()
            data object ShowSaveSearchConfirmation : OnboardingSheet()
            data object ClearSaveSearchConfirmation : OnboardingSheet()
        }
    }

    /**
     * Stays Loading until the first Load, so nothing else can change the display before layout
     * values exist.
     */
    private val _state = MutableStateFlow<SearchDisplayState>(SearchDisplayState.Loading)

    val state: StateFlow<SearchDisplayState> = _state

    /**
     * Reads state once and chooses a branch from that snapshot's type; the new value inside update
     * is computed from the same snapshot.
     */
    fun reduce(mutation: Mutation) {
        val currentState = state.value
        when (currentState) {
            is SearchDisplayState.Loading -> {
                _state.update {
                    when (mutation) {
                        is Mutation.Load -> reduce(mutation)
                        else -> {
                            log.w("in State.Loading; unexpected Mutation: $mutation")
                            // Returning the snapshot leaves the state unchanged, so the warning is
                            // the only effect of an early mutation.
                            currentState
                        }
                    }
                }
            }

            is SearchDisplayState.Ready -> {
                _state.update {
                    when (mutation) {
                        is Mutation.Load -> reduce(mutation)
                        is Mutation.ListDrawer -> reduce(mutation, currentState)
                        is Mutation.SetScreenType -> reduce(mutation, currentState)
                        is Mutation.OnboardingSheet -> reduce(mutation, currentState)
                        is Mutation.DataSourceAttribution -> reduce(mutation, currentState)
                    }
                }
            }
        }
    }

    /**
     * Builds a new Ready instead of copying, so a Load sent while already Ready discards sheet,
     * confirmation and attribution-dialog state; those fields take Ready's defaults.
     */
    private fun reduce(mutation: Mutation.Load): SearchDisplayState {
        return SearchDisplayState.Ready(
            listFixedWidthDp = mutation.listWidthDp,
            showMap = mutation.showMap,
            showList = mutation.showList,
            expandList = mutation.expandList,
            alwaysShowMapOnLoad = mutation.alwaysShowMapOnLoad
        )
    }

    /**
     * Only expandList changes: Open sets it to true and Close sets it to false, and every other
     * field is kept.
     */
    private fun reduce(
        mutation: Mutation.ListDrawer,
        state: SearchDisplayState.Ready
    ) = state.copy(
        expandList = when (mutation) {
            is Mutation.ListDrawer.Open -> true
            is Mutation.ListDrawer.Close -> false
        }
    )

    /**
     * Applies only when exactly one of map and list is shown. For example, with showMap=true and
     * showList=false, SetScreenType(showMap=false, showList=true) switches to list only. If both
     * are shown, or both are hidden, the mutation is ignored.
     */
    private fun reduce(
        mutation: Mutation.SetScreenType,
        state: SearchDisplayState.Ready
    ) = if (state.showList == state.showMap) {
        state
    } else {
        state.copy(
            showMap = mutation.showMap,
            showList = mutation.showList,
        )
    }

    /**
     * The Show mutations replace a sheet's whole state with isVisible=true and the given uiState.
     * The Update mutations change only uiState, so a hidden sheet stays hidden. DismissAll hides
     * both sheets but keeps their uiState, so a later Update works on the last content.
     */
    private fun reduce(
        mutation: Mutation.OnboardingSheet,
        state: SearchDisplayState.Ready
    ): SearchDisplayState = when (mutation) {
        is Mutation.OnboardingSheet.ShowSaveSearch -> state.copy(
            onboardingSaveSearchSheet = SaveSearchBottomSheetState(
                isVisible = true,
                uiState = mutation.uiState
            )
        )
        is Mutation.OnboardingSheet.ShowNotification -> state.copy(
            onboardingNotificationSheet = SaveSearchBottomSheetState(
                isVisible = true,
                uiState = mutation.uiState
            )
        )
        is Mutation.OnboardingSheet.UpdateSaveSearchUiState -> state.copy(
            onboardingSaveSearchSheet = state.onboardingSaveSearchSheet.copy(
                uiState = mutation.uiState
            )
        )
        is Mutation.OnboardingSheet.UpdateNotificationUiState -> state.copy(
            onboardingNotificationSheet = state.onboardingNotificationSheet.copy(
                uiState = mutation.uiState
            )
        )
        is Mutation.OnboardingSheet.DismissAll -> state.copy(
            onboardingSaveSearchSheet = state.onboardingSaveSearchSheet.copy(isVisible = false),
            onboardingNotificationSheet = state.onboardingNotificationSheet.copy(isVisible = false)
        )
        is Mutation.OnboardingSheet.SetSaveSearchButtonEnabled -> state.copy(
            isSaveSearchButtonEnabled = mutation.enabled
        )
        is Mutation.OnboardingSheet.ShowSaveSearchConfirmation -> state.copy(
            showSaveSearchConfirmation = true
        )
        is Mutation.OnboardingSheet.ClearSaveSearchConfirmation -> state.copy(
            showSaveSearchConfirmation = false
        )
    }

    /**
     * Sets showDataSourceAttributionDialog from the mutation: Show makes it true and Dismiss makes
     * it false, with the rest of the state copied unchanged.
     */
    private fun reduce(
        mutation: Mutation.DataSourceAttribution,
        state: SearchDisplayState.Ready
    ) = state.copy(
        showDataSourceAttributionDialog = when (mutation) {
            is Mutation.DataSourceAttribution.Show -> true
            is Mutation.DataSourceAttribution.Dismiss -> false
        }
    )
}
