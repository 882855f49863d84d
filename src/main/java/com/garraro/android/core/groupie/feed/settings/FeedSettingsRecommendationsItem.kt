/*
 * Binds a recommendations switch row whose subtitle text follows the on or off state. The state
 * lives in the item's isChecked and isEnabled fields rather than in the view, so a recycled view
 * is restored on every bind. setData and disableRecommendationsSwitch change those fields and call
 * notifyChanged to trigger a rebind. Until setData is called, the switch shows disabled and
 * unchecked.
 */
package com.garraro.android.core.groupie.feed.settings

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemFeedSettingsRecommendationsBinding
import com.xwray.groupie.viewbinding.BindableItem

class FeedSettingsRecommendationsItem(
    private val onSwitchToggled: (Boolean) -> Unit
) : BindableItem<ItemFeedSettingsRecommendationsBinding>() {
    private var isChecked: Boolean = false
    private var isEnabled: Boolean = false

    override fun getLayout(): Int = R.layout.item_feed_settings_recommendations

    override fun initializeViewBinding(view: View): ItemFeedSettingsRecommendationsBinding {
        return ItemFeedSettingsRecommendationsBinding.bind(view)
    }

    override fun bind(binding: ItemFeedSettingsRecommendationsBinding, position: Int) {
        with(binding.recommendedForYouSwitch) {
            // The listener is cleared before isChecked is assigned, so restoring state during bind
            // does not call onSwitchToggled as if the user had flipped the switch.
            setOnCheckedChangeListener(null)
            isEnabled = this@FeedSettingsRecommendationsItem.isEnabled
            isChecked = this@FeedSettingsRecommendationsItem.isChecked
            setRecommendedSwitchDescription(binding, isChecked)
            setOnCheckedChangeListener { _, checked ->
                this@FeedSettingsRecommendationsItem.isChecked = checked
                setRecommendedSwitchDescription(binding, checked)
                onSwitchToggled(checked)
            }
        }
    }

    /**
     * isChecked is left as it was, so the switch keeps its current position but cannot be toggled.
     */
    fun disableRecommendationsSwitch() {
        isEnabled = false
        notifyChanged()
    }

    fun setData(areRecommendationsEnabled: Boolean) {
        isChecked = areRecommendationsEnabled
        isEnabled = true
        notifyChanged()
    }

    private fun setRecommendedSwitchDescription(binding: ItemFeedSettingsRecommendationsBinding, isChecked: Boolean) {
        // A checked switch shows the "on" subtitle, an unchecked one the "off" subtitle
        val descriptionRes =
            if (isChecked)
                R.string.feed_settings_recommendations_subtitle_on
            else
                R.string.feed_settings_recommendations_subtitle_off
        binding.recommendedForYouSwitchDescription.text = binding.root.context.getString(descriptionRes)
    }
}
