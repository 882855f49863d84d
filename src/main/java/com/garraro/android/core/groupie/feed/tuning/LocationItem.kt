/*
 * A Groupie row that shows one place preference as a labelled switch. It sends the user's toggles
 * to the view model along with that preference.
 */
package com.garraro.android.core.groupie.feed.tuning

import android.content.res.Resources
import android.view.View

import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemFeedTuneLocationBinding
import com.garraro.android.core.net.retrofit.PlacePreference
import com.garraro.android.core.viewmodel.feed.tune.TuneRecommendationsViewModel
import com.xwray.groupie.viewbinding.BindableItem

class LocationItem(
    val resources: Resources,
    val placePreference: PlacePreference,
    val tuneRecommendationsViewModel: TuneRecommendationsViewModel
) : BindableItem<ItemFeedTuneLocationBinding>() {

    override fun bind(binding: ItemFeedTuneLocationBinding, position: Int) {
        // Without a display name nothing is set on the switch: no text, no check state and no
        // listener.
        placePreference.displayName?.let { displayName ->
            with(binding.locationSwitch) {
                text = resources.getString(
                    R.string.tune_recommendations_location_name,
                    displayName.placeName,
                    displayName.stateCode
                )
                // Setting isChecked in code can fire the listener from an earlier bind. The
                // isPressed check below filters that out.
                isChecked = placePreference.isEnabled
                setOnCheckedChangeListener { buttonView, isChecked ->
                    if (buttonView.isPressed) {
                        tuneRecommendationsViewModel.onLocationCheckedChange(
                            placePreference,
                            isChecked
                        )
                    }
                }
            }
        }
    }

    override fun getLayout() = R.layout.item_feed_tune_location

    override fun initializeViewBinding(view: View) = ItemFeedTuneLocationBinding.bind(view)
}
