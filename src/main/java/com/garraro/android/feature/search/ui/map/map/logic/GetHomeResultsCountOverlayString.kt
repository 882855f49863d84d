/*
 * Builds the overlay text as the shown count followed by the total count placed into a suffix
 * format string, with both counts passed through StringUtil.addCommasToLargeInts.
 */
package com.garraro.android.feature.search.ui.map.map.logic

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import com.garraro.android.core.util.StringUtil
import com.garraro.android.feature.search.ui.map.map.resources.MapOverlayResources
import javax.inject.Inject

class GetHomeResultsCountOverlayString @Inject constructor(
    private val resources: MapOverlayResources,
) {
    operator fun invoke(shownCount: Int, totalCount: Int): AnnotatedString {
        return buildAnnotatedString {
            append(StringUtil.addCommasToLargeInts(shownCount))
            // totalHomesSuffix is used as a format string with one argument, the formatted total,
            // and String.format applies the default locale.
            append(
                String.format(
                    resources.totalHomesSuffix,
                    StringUtil.addCommasToLargeInts(totalCount),
                ),
            )
        }
    }
}
