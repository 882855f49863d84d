/*
 * Shows the recommendations on/off switch and its subtitle as one row. The checked and enabled
 * flags live in the item; setData and disableRecommendationsSwitch change them and call
 * notifyChanged so that the row is bound again. User toggles update the checked flag and the
 * subtitle, then pass the new value to the callback.
 */
package com.garraro.android.groupie.feed.settings

import android.view.View

import com.garraro.android.R
import com.garraro.android.databinding.ItemFeedSettingsRecommendationsBinding
import com.xwray.groupie.viewbinding.BindableItem

class FeedSettingsRecommendationsItem(
    private val onSwitchToggled: (isChecked: Boolean) -> Unit
) : BindableItem<ItemFeedSettingsRecommendationsBinding>() {

    private var isChecked: Boolean = false
    /**
     * Both flags start false, so the switch shows as off and disabled until setData is called.
     */
    private var isEnabled: Boolean = false

    override fun getLayout(): Int {
        return R.layout.item_feed_settings_recommendations
    }

    override fun initializeViewBinding(view: View): ItemFeedSettingsRecommendationsBinding {
        return ItemFeedSettingsRecommendationsBinding.bind(view)
    }

    override fun bind(binding: ItemFeedSettingsRecommendationsBinding, position: Int) {
        binding.recommendedForYouSwitch.apply {
            // The old listener is removed before isChecked is set, so setting the value during
            // bind does not fire onSwitchToggled.
            setOnCheckedChangeListener(null)
            isEnabled = this@FeedSettingsRecommendationsItem.isEnabled
            isChecked = this@FeedSettingsRecommendationsItem.isChecked
            setRecommendedSwitchDescription(binding, this@FeedSettingsRecommendationsItem.isChecked)

            // Storing the new value keeps the user's choice when the row is bound again after a
            // scroll or notifyChanged.
            setOnCheckedChangeListener { _, isChecked ->
                this@FeedSettingsRecommendationsItem.isChecked = isChecked
                this@FeedSettingsRecommendationsItem.setRecommendedSwitchDescription(binding, isChecked)
                onSwitchToggled.invoke(isChecked)
            }
        }
    }

    fun disableRecommendationsSwitch() {
        this.isEnabled = false
        // Only the enabled flag changes; the checked value stays as it was.
        notifyChanged()
    }

    fun setData(areRecommendationsEnabled: Boolean) {
        this.isChecked = areRecommendationsEnabled
        this.isEnabled = true
        notifyChanged()
    }

    private fun setRecommendedSwitchDescription(
        viewBinding: ItemFeedSettingsRecommendationsBinding,
        isChecked: Boolean
    ) {
        val context = viewBinding.root.context
        // The subtitle text follows the checked value: the "on" string when it is true and the
        // "off" string when it is false.
        viewBinding.recommendedForYouSwitchDescription.text = if (isChecked) {
            context.getString(R.string.feed_settings_recommendations_subtitle_on)
        } else {
            context.getString(R.string.feed_settings_recommendations_subtitle_off)
        }
    }
}
