/*
 * Builds a Groupie section for the tuning screen. It adds fixed header rows (padding, a max-price
 * subtitle and item, and a location subtitle), then appends location rows whenever the view model
 * reports Ready. The init block adds the static rows first. It then registers the state observer
 * and only afterwards asks the view model for existing feedback.
 */
package com.garraro.android.core.groupie.feed.tuning

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import com.garraro.android.core.R
import com.garraro.android.core.groupie.PaddingLargeItem
import com.garraro.android.core.groupie.PaddingStandardItem
import com.garraro.android.core.net.retrofit.PlacePreference
import com.garraro.android.core.viewmodel.feed.tune.TuneRecommendationsViewModel
import com.xwray.groupie.Section

class TuneRecommendationsPage(
    val tuneRecommendationsViewModel: TuneRecommendationsViewModel,
    val lifecycleOwner: LifecycleOwner,
    val resources: Resources
) : Section() {

    val maxPriceItem: MaxPriceItem = MaxPriceItem(
        tuneRecommendationsViewModel,
        lifecycleOwner,
        resources
    )

    init {
        add(PaddingLargeItem())
        add(SubtitleItem(R.string.tune_recommendations_max_price_title))
        add(maxPriceItem)
        add(PaddingStandardItem())
        add(SubtitleItem(R.string.tune_recommendations_location_title))
        add(PaddingStandardItem())
        observeTuneRecommendationsViewModel()
        tuneRecommendationsViewModel.requestExistingFeedback()
    }

    private fun observeTuneRecommendationsViewModel() {
        tuneRecommendationsViewModel.state.observe(lifecycleOwner) { state ->
            when (state) {
                is TuneRecommendationsViewModel.State.Ready -> {
                    // Location rows are appended after whatever the section already holds; nothing
                    // here removes earlier rows.
                    setLocations(state.placePreferences)
                }
                TuneRecommendationsViewModel.State.Loading -> {}
            }
        }
    }

    fun setLocations(locations: List<PlacePreference>) {
        // Locations missing a place name or state code are skipped, but the divider check uses the
        // index in the full list. For example, with three locations where the last lacks a state
        // code, rows 0 and 1 both get dividers.
        locations.forEachIndexed { index, location ->
            if (location.displayName?.placeName != null && location.displayName?.stateCode != null) {
                addLocationItem(location, index != locations.size - 1)
            }
        }
    }

    private fun addLocationItem(placePreference: PlacePreference, shouldAddDivider: Boolean) {
        add(LocationItem(resources, placePreference, tuneRecommendationsViewModel))
        // The divider separates rows, so the final index gets none.
        if (shouldAddDivider) {
            add(ItemDivider())
        }
    }
}
