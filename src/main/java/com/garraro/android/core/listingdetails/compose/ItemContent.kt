/*
 * Renders one lazy-list entry by passing the element at the index, cast to a class reference, to
 * RenderSectionIfNotEmpty along with the three flags.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass

class ItemContent(
    private val items: List<*>,
    private val isXdpIaCommuteVar2ExpEnabled: Boolean,
    private val isTablet: Boolean,
    private val isOmdpEstimateRedesignEnabled: Boolean,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // Elements must be KClass instances; the erased type argument is not checked at run time.
        val item = items[index] as KClass<Nothing>

        RenderSectionIfNotEmpty(
            viewModelClass = item,
            isXdpIaCommuteVar2ExpEnabled = isXdpIaCommuteVar2ExpEnabled,
            isTablet = isTablet,
            isOmdpEstimateRedesignEnabled = isOmdpEstimateRedesignEnabled,
        )
    }
}
