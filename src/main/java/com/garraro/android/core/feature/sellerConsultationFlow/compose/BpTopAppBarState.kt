package com.garraro.android.core.feature.sellerConsultationFlow.compose

/**
 * What the confirmation page's top app bar shows: its back action, its title and its style.
 */
data class BpTopAppBarState(
    val backButtonOnClickAction: () -> Unit,
    val title: String?,
    val type: BpTopAppBarStyle,
)

/** The bar's place: over the cover image (Initial) or pinned above the scrolled content. */
sealed class BpTopAppBarStyle {
    data class Initial(val state: BpTopAppBarColorStyle) : BpTopAppBarStyle()
    data class Pinned(val state: BpTopAppBarColorStyle) : BpTopAppBarStyle()
}

/** The bar's colours: light or dark, as first shown or pinned while scrolling. */
sealed class BpTopAppBarColorStyle {
    sealed class Light : BpTopAppBarColorStyle() {
        data object Initial : Light()
        data object Pinned : Light()
    }

    sealed class Dark : BpTopAppBarColorStyle() {
        data object Initial : Dark()
    }
}
