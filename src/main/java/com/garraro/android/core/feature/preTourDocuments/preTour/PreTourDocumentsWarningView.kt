package com.garraro.android.core.feature.preTourDocuments.preTour

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.core.R

/**
 * View wrapper of PreTourDocumentsWarning, for screens built from views (the tour dashboard adds
 * one ahead of each tour card whose pre-tour documents are still to be completed).
 */
class PreTourDocumentsWarningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        val composeView = ComposeView(context).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                BPRedfinTheme {
                    PreTourDocumentsWarning(
                        warningText = stringResource(R.string.fa_complete_before_your_tour)
                    )
                }
            }
        }
        addView(composeView)
    }

    /**
     * Padding of the banners in the same list (TourBanner.setBannerPadding, 16dp at the sides and
     * bottom), so the warning lines up with the banners and tour cards.
     */
    fun setWarningPadding() {
        val padding = resources.getDimensionPixelOffset(R.dimen.gap_default_large)
        setPadding(padding, 0, padding, padding)
    }
}
