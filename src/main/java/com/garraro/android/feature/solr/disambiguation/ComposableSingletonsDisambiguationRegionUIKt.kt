/*
 * Holds two shared composable lambdas for the disambiguation region: a close icon, and a fixed set
 * of sample autocomplete entries drawn on the primary background. The second lambda builds its
 * entity list inside the Box content each time it composes. It then hands that list to
 * DisambiguationRegionUI with callbacks that do nothing.
 */
package com.garraro.android.feature.solr.disambiguation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.garraro.android.core.model.UnifiedSearchObjectType
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRow
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRowEntity
import com.garraro.android.feature.solr.model.AutoCompleteLegacySectionEntity
import com.garraro.android.uikit.blueprint.colorTheme

object ComposableSingletonsDisambiguationRegionUIKt {
    /**
     * Draws the close icon from the uikit drawable, with the core close string as its
     * accessibility description and the theme's primary icon tint.
     */
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(com.garraro.android.uikit.R.drawable.bp_close),
            contentDescription = stringResource(com.garraro.android.core.R.string.close),
            tint = colorTheme.colorIconPrimary
        )
    }

    // Sample sections and rows shown in the disambiguation region.
    internal val lambda2: @Composable () -> Unit = {
        Box(
            modifier = Modifier.background(colorTheme.colorBackgroundPrimary)
        ) {
            // Entries alternate a section header and one row, and each row's type is its section's
            // object type id converted to Int. So a Places row follows the Places header, and an
            // Apartments row follows the Apartments header. Both rows are active and carry no
            // search string.
            val sections = listOf(
                AutoCompleteLegacySectionEntity(
                    key = "Places",
                    name = "Places",
                    type = UnifiedSearchObjectType.PLACE
                ),
                AutoCompleteLegacyRowEntity(
                    key = "some row key 1",
                    autoCompleteRow = AutoCompleteLegacyRow(
                        subName = "Seattle, WA Murca",
                        name = "Seattle",
                        id = "2_12344",
                        type = UnifiedSearchObjectType.PLACE.id.toInt(),
                        isActive = true
                    ),
                    searchString = null
                ),
                AutoCompleteLegacySectionEntity(
                    key = "Apartments",
                    name = "Apartments",
                    type = UnifiedSearchObjectType.APARTMENTS
                ),
                AutoCompleteLegacyRowEntity(
                    key = "some row key 2",
                    autoCompleteRow = AutoCompleteLegacyRow(
                        subName = "100 Example Way, Sampletown, FL, MURCA",
                        name = "Sample Apartments",
                        id = "28_43233",
                        type = UnifiedSearchObjectType.APARTMENTS.id.toInt(),
                        isActive = true
                    ),
                    searchString = null
                )
            )
            // Both callback arguments are empty lambdas, so interacting with the rendered entries
            // triggers nothing.
            DisambiguationRegionUI(
                sections,
                {},
                {}
            )
        }
    }
}
