/*
 * Shows one place preference as a labelled switch on the tune recommendations page and reports the
 * user's toggles to TuneRecommendationsViewModel.
 */
package com.garraro.feature.feed.ui.groupie.tuning

import android.content.res.Resources
import android.view.View
import com.garraro.feature.feed.ui.R
import com.garraro.feature.feed.ui.databinding.ItemFeedTuneLocationBinding
import com.garraro.feature.feed.ui.service.PlacePreference
import com.garraro.feature.feed.ui.viewModel.tune.TuneRecommendationsViewModel
import com.xwray.groupie.viewbinding.BindableItem

class LocationItem(
    val resources: Resources,
    val placePreference: PlacePreference,
    val tuneRecommendationsViewModel: TuneRecommendationsViewModel,
) : BindableItem<ItemFeedTuneLocationBinding>() {
    override fun bind(
        binding: ItemFeedTuneLocationBinding,
        position: Int,
    ) {
        // With no displayName, bind leaves the switch untouched; TuneRecommendationsPage only adds
        // items whose displayName, placeName and stateCode are all set.
        placePreference.displayName?.let { placeDesc ->
            with(binding.locationSwitch) {
                text = resources.getString(
                    R.string.tune_recommendations_location_name,
                    placeDesc.placeName,
                    placeDesc.stateCode,
                )
                isChecked = placePreference.isEnabled
                setOnCheckedChangeListener { buttonView, isChecked ->
                    if (buttonView.isPressed) {
                        tuneRecommendationsViewModel.onLocationCheckedChange(placePreference = placePreference, isChecked = isChecked)
                    }
                }
            }
        }
    }

    override fun getLayout(): Int = R.layout.item_feed_tune_location

    override fun initializeViewBinding(view: View): ItemFeedTuneLocationBinding = ItemFeedTuneLocationBinding.bind(view)
}
