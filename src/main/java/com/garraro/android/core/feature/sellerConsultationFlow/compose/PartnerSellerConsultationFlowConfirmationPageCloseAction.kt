package com.garraro.android.core.feature.sellerConsultationFlow.compose

import com.garraro.android.core.feature.sellerConsultationFlow.viewmodel.ConfirmationViewInteractions

/**
 * Configures the confirmation page's top app bar with no title and a back button that calls
 * onCloseTapped. Before the cover image is revealed it uses the dark initial style. After that it
 * is pinned with light colours, and it switches from the initial to the pinned colour state while
 * the content scrolls.
 */
private fun ConfirmationViewInteractions.setupTopAppBar(
    coverImageRevealed: Boolean,
    isScrolling: Boolean
) {
    this.setup(
        BpTopAppBarState(
            backButtonOnClickAction = this::onCloseTapped,
            title = null,
            type = if (coverImageRevealed) {
                BpTopAppBarStyle.Pinned(
                    state = if (isScrolling) {
                        BpTopAppBarColorStyle.Light.Pinned
                    } else {
                        BpTopAppBarColorStyle.Light.Initial
                    }
                )
            } else {
                BpTopAppBarStyle.Initial(
                    state = BpTopAppBarColorStyle.Dark.Initial,
                )
            },

            )
    )
}
