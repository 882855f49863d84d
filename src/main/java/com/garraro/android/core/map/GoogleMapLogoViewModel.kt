/*
 * Keeps the logo's right and bottom padding in pixels as a State, starting with no right padding
 * and a bottom padding of the bottom nav height. Callers report UI changes through
 * onListVisibilityChanged or onMapChanged. Each turns the event into a (right, bottom) pair from
 * the device type and cached dimensions, then posts it as a new State. bottomNavHeight is shared
 * mutable state: the BottomNavigationHeight action replaces it, and later actions build their
 * bottom padding on the latest value.
 */
package com.garraro.android.core.map

import androidx.annotation.DimenRes
import androidx.annotation.Px
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garraro.android.core.R
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.uikit.util.DisplayUtil
import javax.inject.Inject
import kotlin.math.max

/**
 * TODO Remove with CAPPS-4527
 */
@Deprecated(
    message = "no longer needed after search rewrite; will be removed by CAPPS-4527"
)
class GoogleMapLogoViewModel @Inject constructor(
    private val displayUtil: DisplayUtil
) : ViewModel() {
    companion object {
        @DimenRes
        val DEFAULT_PADDING_DP = R.dimen.gap_large
    }

    data class State(
        @Px val rightPadding: Int = 0,
        @Px val bottomPadding: Int = 0
    )

    private val defaultPadding = displayUtil.getPixelsFromResource(DEFAULT_PADDING_DP)

    /**
     * A var because the BottomNavigationHeight action overwrites it.
     */
    private var bottomNavHeight: Int = displayUtil.getPixelsFromResource(R.dimen.tab_nav_bar_height)

    /**
     * A fixed 65dp in pixels, added above the nav when the no-results sheet reports
     * STATE_COLLAPSED.
     */
    private val noResultsBottomSheetPeekHeight =
        displayUtil.convertDpToPixelFloat(65f).toInt()

    private val _state: LiveStateProcessor<State> = LiveStateProcessor(
        State(rightPadding = 0, bottomPadding = bottomNavHeight)
    )

    val state: LiveState<State> = _state.asLiveState()

    /**
     * Updates the logo padding on a tablet when the list is shown or hidden.
     * @param hidden whether the list is hidden
     * @param width the width of the list
     */
    fun onListVisibilityChanged(hidden: Boolean, width: Int?) {
        if (displayUtil.isTablet()) {
            val (rightPadding, bottomPadding) = if (hidden) {
                // Logo goes back to the default padding and stays above the bottom nav.
                Pair(defaultPadding, bottomNavHeight)
            } else {
                // The list width becomes the right padding, which moves the logo clear of the
                // list; a null width falls back to defaultPadding.
                Pair(
                    width ?: defaultPadding,
                    bottomNavHeight
                )
            }
            _state.postIfNotDuplicate(State(rightPadding, bottomPadding))
        }
    }

    /**
     * Updates the logo padding for the given map change; some changes are ignored on tablets.
     */
    fun onMapChanged(action: MapChangedAction) {

        // Each branch yields a Pair or null. Null comes from the sheet actions on tablets and from
        // unlisted sheet states, and returns before posting, so the state stays as it was.
        val (rightPadding, bottomPadding) = when (action) {
            is MapChangedAction.BottomListOpened -> {
                // On a tablet the current right padding is kept, so a bottom list does not undo a
                // tablet list offset. The nav height is added only on tablets: height 300 with nav
                // 56 gives 356 on a tablet and 300 on a phone.
                val rightPaddingForTablet =
                    if (displayUtil.isTablet()) _state.value.rightPadding else 0
                val onTablet = if (displayUtil.isTablet()) bottomNavHeight else 0
                Pair(rightPaddingForTablet, action.height + onTablet)
            }
            is MapChangedAction.BottomListClosed -> {
                val rightPaddingForTablet =
                    if (displayUtil.isTablet()) _state.value.rightPadding else 0
                Pair(rightPaddingForTablet, bottomNavHeight)
            }
            is MapChangedAction.TabletListOpened -> {
                Pair(action.width, bottomNavHeight)
            }
            is MapChangedAction.TabletListClosed -> {
                Pair(defaultPadding, bottomNavHeight)
            }
            is MapChangedAction.BottomNavigationHeight -> {
                // The new height is stored before use, so this and all later actions pad with it.
                bottomNavHeight = action.height
                Pair(_state.value.rightPadding, bottomNavHeight)
            }
            is MapChangedAction.SlideNoResultsBottomSheet -> {
                // With screenHeight 2000, bottomSheetHeight 1500, defaultPadding 32 and nav 150,
                // the offset is max(532, 150) = 532.
                if (!displayUtil.isTablet()) {
                    // The logo follows the sliding sheet, but never goes below the bottom nav height.
                    val logoYOffset = max(
                        action.screenHeight - action.bottomSheetHeight + defaultPadding,
                        bottomNavHeight
                    )

                    Pair(0, logoYOffset)
                } else {
                    null
                }
            }
            is MapChangedAction.UpdateNoResultsBottomSheetState -> {
                if (!displayUtil.isTablet()) {
                    // Expanded and half-expanded add the reported height, collapsed adds the fixed
                    // peek height, and hidden leaves only the nav height. Any other state gives
                    // null, so the last slide offset stays.
                    when (action.state) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            Pair(0, bottomNavHeight + action.height)
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            Pair(0, bottomNavHeight + noResultsBottomSheetPeekHeight)
                        }
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            Pair(0, bottomNavHeight)
                        }
                        BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                            Pair(0, bottomNavHeight + action.height)
                        }
                        else -> {
                            null
                        }
                    }
                } else {
                    null
                }
            }
        } ?: return

        _state.postIfNotDuplicate(State(rightPadding, bottomPadding))
    }

    /**
     * Objects carry no data; data classes carry pixel sizes or a BottomSheetBehavior state.
     */
    sealed class MapChangedAction {
        data class BottomListOpened(val height: Int) : MapChangedAction()
        object BottomListClosed : MapChangedAction()

        data class TabletListOpened(val width: Int) : MapChangedAction()
        object TabletListClosed : MapChangedAction()

        data class BottomNavigationHeight(val height: Int) : MapChangedAction()

        data class SlideNoResultsBottomSheet(
            val screenHeight: Int,
            val bottomSheetHeight: Int
        ) : MapChangedAction()

        data class UpdateNoResultsBottomSheetState(
            @BottomSheetBehavior.State val state: Int,
            val height: Int
        ) : MapChangedAction()
    }
}
