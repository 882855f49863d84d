/*
 * Shows one place preference as a labelled switch in the recommendation tuning list and passes the
 * user's toggles to the view model.
 */
package com.garraro.android.groupie.feed.tuning

import android.content.res.Resources
import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemFeedTuneLocationBinding
import com.garraro.android.net.retrofit.PlacePreference
import com.garraro.android.viewmodel.feed.tune.TuneRecommendationsViewModel
import com.xwray.groupie.viewbinding.BindableItem

class LocationItem (
    val resources: Resources,
    val placePreference: PlacePreference,
    val tuneRecommendationsViewModel: TuneRecommendationsViewModel
) : BindableItem<ItemFeedTuneLocationBinding>() {

    override fun bind(binding: ItemFeedTuneLocationBinding, position: Int) {
        val displayName = placePreference.displayName
        // The switch is filled only when the preference has a display name; the label joins its
        // place name and state code.
        if (displayName != null) {
            binding.locationSwitch.apply {
                text = resources.getString(R.string.tune_recommendations_location_name,
                        displayName.placeName, displayName.stateCode)
                isChecked = placePreference.isEnabled
                // The isPressed check lets through only changes made by touch, so setting
                // isChecked in code, as this bind does, never reaches the view model.
                setOnCheckedChangeListener { buttonView, isChecked ->
                    if (buttonView.isPressed) {
                        tuneRecommendationsViewModel.onLocationCheckedChange(placePreference, isChecked)
                    }
                }
            }
        }
    }

    override fun getLayout() = R.layout.item_feed_tune_location

    override fun initializeViewBinding(view: View): ItemFeedTuneLocationBinding {
        return ItemFeedTuneLocationBinding.bind(view)
    }
}
