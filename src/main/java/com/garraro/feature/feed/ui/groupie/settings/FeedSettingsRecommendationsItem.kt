/*
 * Binds a settings row that has a switch and a description line. The checked and enabled state is
 * held in the item so that a rebind restores it. The host pushes state in with setData or
 * disableRecommendationsSwitch, and each of these calls notifyChanged to trigger a rebind. User
 * toggles update the stored state and report out through the callback.
 */
package com.garraro.feature.feed.ui.groupie.settings

import android.view.HapticFeedbackConstants
import android.view.View
import com.garraro.feature.feed.ui.R
import com.garraro.feature.feed.ui.databinding.ItemFeedSettingsRecommendationsBinding
import com.xwray.groupie.viewbinding.BindableItem

class FeedSettingsRecommendationsItem(
    private val onSwitchToggled: (isChecked: Boolean) -> Unit
) : BindableItem<ItemFeedSettingsRecommendationsBinding>() {

    /**
     * Both start false, so the switch is disabled until setData runs.
     */
    private var isChecked = false
    private var isEnabled = false

    override fun getLayout() = R.layout.item_feed_settings_recommendations

    override fun initializeViewBinding(view: View): ItemFeedSettingsRecommendationsBinding =
        ItemFeedSettingsRecommendationsBinding.bind(view)

    override fun bind(viewBinding: ItemFeedSettingsRecommendationsBinding, position: Int) = with(viewBinding) {
        with(recommendedForYouSwitch) {
            // The listener is cleared before isChecked is restored, so restoring state during bind
            // does not fire onSwitchToggled as if the user had toggled it.
            setOnCheckedChangeListener(null)
            isEnabled = this@FeedSettingsRecommendationsItem.isEnabled
            isChecked = this@FeedSettingsRecommendationsItem.isChecked
            setRecommendedSwitchDescription(isChecked)
            setOnCheckedChangeListener { _, isChecked ->
                performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                // Stores the new value so that a later rebind, such as after view recycling, shows
                // the user's choice.
                this@FeedSettingsRecommendationsItem.isChecked = isChecked
                setRecommendedSwitchDescription(isChecked)
                onSwitchToggled.invoke(isChecked)
            }
        }
    }

    fun disableRecommendationsSwitch() {
        isEnabled = false
        notifyChanged()
    }

    fun setData(areRecommendationsEnabled: Boolean) {
        isChecked = areRecommendationsEnabled
        isEnabled = true

        notifyChanged()
    }

    private fun ItemFeedSettingsRecommendationsBinding.setRecommendedSwitchDescription(isChecked: Boolean) {
        val description =
            root.context.getString(
                if (isChecked) R.string.feed_settings_recommendations_subtitle_on
                else R.string.feed_settings_recommendations_subtitle_off
            )
        recommendedForYouSwitchDescription.text = description
    }
}
