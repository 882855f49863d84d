/*
 * Keeps two composable lambdas as values of a singleton object, so each is created once and then
 * reused. The first draws a close icon with a localized label. The second builds a fixed list of
 * entities and passes it to DisambiguationRegionUI with empty callbacks. That list alternates a
 * section entity with one row entity, places first and then apartments. Each row's type is its
 * section's UnifiedSearchObjectType id converted to Int, which keeps the row and its header
 * consistent.
 */
package com.garraro.android.core.feature.solr.disambiguation

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R
import com.garraro.android.core.feature.solr.model.AutoCompleteEntity
import com.garraro.android.core.feature.solr.model.AutoCompleteRow
import com.garraro.android.core.feature.solr.model.AutoCompleteRowEntity
import com.garraro.android.core.feature.solr.model.AutoCompleteSectionEntity
import com.garraro.android.core.model.UnifiedSearchObjectType

@Suppress("ktlint")
object ComposableSingletonsDisambiguationRegionUIKt {
   /**
    * The painter and the content description are both resolved from resources during composition,
    * so the icon's accessibility label follows the current locale.
    */
   internal val lambda_1: @Composable () -> Unit =
      {
         Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = stringResource(R.string.close)
         )
      }

   // Sample rows used to render the disambiguation list
   internal val lambda_2: @Composable () -> Unit =
      {
            val rows =
               listOf<AutoCompleteEntity>(
                  AutoCompleteSectionEntity(
                     "Places",
                     "Places",
                     UnifiedSearchObjectType.PLACE
                  ),
                  AutoCompleteRowEntity(
                     "some row key 1",
                     AutoCompleteRow(
                        id = "2_12344",
                        type = UnifiedSearchObjectType.PLACE.id.toInt(),
                        name = "Seattle",
                        subName = "Seattle, WA Murca",
                        isActive = true
                     ),
                     null
                  ),
                  AutoCompleteSectionEntity(
                     "Apartments",
                     "Apartments",
                     UnifiedSearchObjectType.APARTMENTS
                  ),
                  AutoCompleteRowEntity(
                     "some row key 2",
                     AutoCompleteRow(
                        id = "28_43233",
                        type = UnifiedSearchObjectType.APARTMENTS.id.toInt(),
                        name = "Harbor Pines",
                        subName = "100 Sample Ave, Springfield, FL, MURCA",
                        isActive = true
                     ),
                     null
                  ),
               )
            DisambiguationRegionUI(rows, {}) {}
      }
}
