/*
 * Supplies a lazy-list item body that draws nothing but an empty vertical spacer of a fixed
 * height.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

private class ExtraOverlayBottomSpacer(
    private val extraOverlayBottomPadding: Dp,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        // The LazyItemScope argument is unused, so every invocation yields the same gap.
        Spacer(Modifier.height(extraOverlayBottomPadding))
    }
}
