/*
 * Holds four composable lambdas as fields of one object, so each is created once and then shared.
 * Two are plain content slots: one shows ContactBoxUI, and the other renders a whole
 * ListingDetailsUI from stub data. The other two have AnimatedVisibilityScope as their receiver,
 * so they can serve as AnimatedVisibility content. Each of those draws an empty full-size Box
 * whose look comes only from its modifiers.
 */
package com.garraro.android.listingdetails.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import com.garraro.android.listingdetails.viewmodel.ActionItemsState
import com.garraro.android.uikit.compose.blackLight
import com.garraro.android.uikit.compose.component.DarkOverlay
import com.garraro.android.uikit.compose.component.addDarkOverlay
import com.garraro.android.uikit.compose.white

internal object `ComposableSingletons$ListingDetailsUIKt` {
        internal val lambda_1: @Composable () -> Unit =
                @Composable
                {
                        ContactBoxUI()
                }

        internal val lambda_2: @Composable AnimatedVisibilityScope.() -> Unit =
                @Composable
                {
                        // The shadow comes before the background, so the white fill is painted
                        // inside the shadowed layer and the 4dp shadow outlines the filled box.
                        Box(
                                modifier =
                                        Modifier
                                                .fillMaxSize()
                                                .shadow(4.dp)
                                                .background(white)
                        )
                }

        internal val lambda_3: @Composable AnimatedVisibilityScope.() -> Unit =
                @Composable
                {
                        // The box has no children, so only the top-to-bottom overlay built from
                        // blackLight with start 1.0f is visible.
                        Box(
                                modifier =
                                        Modifier
                                                .fillMaxSize()
                                                .addDarkOverlay(
                                                        darkOverlayStyle =
                                                                DarkOverlay.TopToBottom(
                                                                        start = 1.0f,
                                                                        baseColor = blackLight
                                                                )
                                                )
                        )
                }

        internal val lambda_4: @Composable () -> Unit =
                @Composable
                {
                        // The arguments are positional, so their meaning follows
                        // ListingDetailsUI's parameter order. They are the Ints 1 and 2, four
                        // empty callbacks and two false flags. ActionItemsState gets an empty
                        // list, so no action items are supplied.
                        ListingDetailsUI(
                                stubbedListOfUIs,
                                ActionItemsState(emptyList()),
                                1,
                                2,
                                {},
                                {},
                                {},
                                {},
                                false,
                                false
                        )
                }
}
