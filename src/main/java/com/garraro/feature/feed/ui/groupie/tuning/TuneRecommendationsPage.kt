/*
 * Assembles the tune recommendations page as a Groupie section: padding and subtitles, the max
 * price item, then one LocationItem per displayable place preference. Construction subscribes to
 * the view model's state and then asks it for existing feedback. Each Ready state appends location
 * rows below the static rows; this class itself has no code that removes rows.
 */
package com.garraro.feature.feed.ui.groupie.tuning

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.garraro.android.core.groupie.PaddingLargeItem
import com.garraro.android.core.groupie.PaddingStandardItem
import com.garraro.feature.feed.ui.R
import com.garraro.feature.feed.ui.service.PlacePreference
import com.garraro.feature.feed.ui.viewModel.tune.TuneRecommendationsViewModel
import com.xwray.groupie.Section

class TuneRecommendationsPage(
    val tuneRecommendationsViewModel: TuneRecommendationsViewModel,
    val lifecycleOwner: LifecycleOwner,
    val resources: Resources,
) : Section() {
    val maxPriceItem = MaxPriceItem(tuneRecommendationsViewModel, lifecycleOwner, resources)

    init {
        add(PaddingLargeItem())
        add(SubtitleItem(R.string.tune_recommendations_max_price_title))
        add(maxPriceItem)
        add(PaddingStandardItem())
        add(SubtitleItem(R.string.tune_recommendations_location_title))
        add(PaddingStandardItem())
        // Observation is tied to lifecycleOwner, so updates arrive only while it is at least
        // started and stop once it is destroyed.
        observeTuneRecommendationsViewModel()
        tuneRecommendationsViewModel.requestExistingFeedback()
    }

    private fun observeTuneRecommendationsViewModel() {
        val liveData = tuneRecommendationsViewModel.state
        liveData.observe(
            lifecycleOwner,
            Observer {
                when (it) {
                    // Loading adds or removes nothing.
                    TuneRecommendationsViewModel.State.Loading -> {
                    }
                    is TuneRecommendationsViewModel.State.Ready -> {
                        setLocations(it.placePreferences)
                    }
                }
            },
        )
    }

    fun setLocations(locations: List<PlacePreference>) {
        // lastShownIndex is the index of the last location that will actually get a row, or -1 if
        // none will. For [A complete, B without stateCode, C complete, D without placeName] it is
        // 2, so A gets a divider and C, the last shown, does not, even though D follows.
        val lastShownIndex = locations.indexOfLast { preference ->
            preference.displayName.let { it != null && it.placeName != null && it.stateCode != null }
        }
        locations.forEachIndexed { index, placePreference ->
            val placeDesc = placePreference.displayName

            if (placeDesc != null && placeDesc.placeName != null && placeDesc.stateCode != null) {
                // A divider follows every shown entry but the last one shown. With 3 locations,
                // dividers come after the 1st and 2nd.
                addLocationItem(placePreference, index != lastShownIndex)
            }
        }
    }

    private fun addLocationItem(
        placePreference: PlacePreference,
        shouldAddDivider: Boolean,
    ) {
        add(
            LocationItem(
                resources,
                placePreference,
                tuneRecommendationsViewModel,
            ),
        )
        if (shouldAddDivider) {
            add(ItemDivider())
        }
    }
}
