/*
 * Keeps one immutable State in a MutableStateFlow, exposes it read-only, and changes it only
 * through reduce, which turns each Mutation into a copy of the current State. Collectors read app
 * bar icons and progress, bottom sheet visibility and type, and which optional screens are on.
 * They also read derived flags that tell each screen whether a later screen follows it. No call
 * order is required, and each mutation rewrites only the fields it names.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame

import com.garraro.android.core.feature.tourCheckout.base.arch.TcBottomSheetType
import com.garraro.android.core.feature.tourCheckout.base.compose.TcAppBarIconType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class KtcUiFrameStateHolder {

    /**
     * Starts from State defaults, so progress is flagged visible at 0f until InitAppBar or
     * SetAppBar changes it.
     */
    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state

    /**
     * Each branch goes through update, which swaps in the copied value atomically. Any field a
     * mutation does not name keeps its current value.
     */
    fun reduce(mutation: Mutation) {
        when (mutation) {
            is Mutation.InitAppBar -> _state.update {
                it.copy(
                    appBarLeftActionIconType = TcAppBarIconType.BACK,
                    showAppBarProgress = false
                )
            }
            is Mutation.HideBottomSheet -> _state.update {
                // Keeps bottomSheetType, so the last sheet type stays in State after hiding.
                it.copy(showBottomSheet = false)
            }
            is Mutation.ShowBottomSheet -> _state.update {
                it.copy(
                    showBottomSheet = true,
                    bottomSheetType = mutation.bottomSheetType
                )
            }
            is Mutation.SetAppBar -> _state.update {
                // Example: SetAppBar(showBackAction = true, progress = 0.5f) gives BACK and NONE,
                // with progress shown at 0.5f. A bare SetAppBar() clears both icons and hides
                // progress at 0f.
                it.copy(
                    appBarLeftActionIconType = if (mutation.showBackAction) TcAppBarIconType.BACK else TcAppBarIconType.NONE,
                    appBarRightActionIconType = if (mutation.showCloseAction) TcAppBarIconType.CLOSE else TcAppBarIconType.NONE,
                    showAppBarProgress = mutation.progress != null,
                    appBarProgress = mutation.progress ?: 0f
                )
            }
            is Mutation.SkipAskingAreYouCommittedAgain -> _state.update {
                it.copy(
                    skipAskingAreYouCommittedAgain = mutation.isSkip
                )
            }
            is Mutation.UpdateNavigationGraph -> _state.update {
                // A null field keeps the flag read from state.value, so
                // UpdateNavigationGraph(showLookingToSellScreen = true) changes only that screen.
                it.copy(
                    showAboutYourselfScreen = mutation.showAboutYourselfScreen ?: state.value.showAboutYourselfScreen,
                    showAreYouCommittedScreen = mutation.showAreYouCommittedScreen ?: state.value.showAreYouCommittedScreen,
                    showVerifyPhoneNumberScreen = mutation.showVerifyPhoneNumberScreen ?: state.value.showVerifyPhoneNumberScreen,
                    showLookingToSellScreen = mutation.showLookingToSellScreen ?: state.value.showLookingToSellScreen
                )
            }
        }
    }

    /**
     * The when in reduce is exhaustive over this sealed class, so any new subclass needs its own
     * branch there.
     */
    sealed class Mutation {
        data class SetAppBar(
            val showBackAction: Boolean = false,
            val showCloseAction: Boolean = false,
            val progress: Float? = null
        ) : Mutation()

        object InitAppBar : Mutation()
        object HideBottomSheet : Mutation()
        data class SkipAskingAreYouCommittedAgain(val isSkip: Boolean) : Mutation()
        data class ShowBottomSheet(val bottomSheetType: TcBottomSheetType) : Mutation()
        data class UpdateNavigationGraph(
            val showAboutYourselfScreen : Boolean? = null,
            val showAreYouCommittedScreen: Boolean? = null,
            val showVerifyPhoneNumberScreen: Boolean? = null,
            val showLookingToSellScreen: Boolean? = null
        ) : Mutation()
    }

    data class State(
        // App bar
        val appBarLeftActionIconType: TcAppBarIconType = TcAppBarIconType.NONE,
        val appBarRightActionIconType: TcAppBarIconType = TcAppBarIconType.NONE,
        val showAppBarProgress: Boolean = true,
        val appBarProgress: Float = 0f,

        // Bottom sheet
        val bottomSheetType: TcBottomSheetType? = null,
        val showBottomSheet: Boolean = false,

        // Navigation Graph
        val showAboutYourselfScreen: Boolean = false,
        val showAreYouCommittedScreen: Boolean = false,
        val showVerifyPhoneNumberScreen: Boolean = false,
        val showLookingToSellScreen: Boolean = false,
        val skipAskingAreYouCommittedAgain: Boolean = false
    ) {
         /**
          * Screens run in this order: date picker, about yourself, are-you-committed, verify
          * phone, looking to sell. Each flag is true when any later screen is on. Example: with
          * only showVerifyPhoneNumberScreen true, the first three flags are true and
          * verifyPhoneNumberCtaTextIsNext is false. These flags read showAreYouCommittedScreen
          * directly and ignore skipAskingAreYouCommittedAgain.
          */
         val datePickerCtaTextIsNext: Boolean
            get() = showAboutYourselfScreen ||
                    showAreYouCommittedScreen ||
                    showVerifyPhoneNumberScreen ||
                    showLookingToSellScreen

        val aboutYourselfCtaTextIsNext: Boolean
            get() = showAreYouCommittedScreen ||
                    showVerifyPhoneNumberScreen ||
                    showLookingToSellScreen

        val areYouCommittedCtaTextIsNext: Boolean
            get() = showVerifyPhoneNumberScreen ||
                    showLookingToSellScreen

        val verifyPhoneNumberCtaTextIsNext: Boolean
            get() = showLookingToSellScreen

        /**
         * Example: screen enabled and skip true gives false, and enabled with skip false gives
         * true.
         */
        val actuallyShowAreYouCommittedScreen: Boolean
            get() = showAreYouCommittedScreen && !skipAskingAreYouCommittedAgain
    }
}
