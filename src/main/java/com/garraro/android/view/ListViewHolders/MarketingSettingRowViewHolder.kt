/*
 * Binds a marketing notification setting row showing a title, a subtitle and a toggle for the
 * subscription state, and sends each toggle click to tracking and then to the push notification
 * manager.
 */
package com.garraro.android.view.ListViewHolders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.analytics.notifications.NotificationsTracker
import com.garraro.android.databinding.NotificationSettingItemToggleDescriptionBinding
import com.garraro.android.model.notifications.rowentity.MarketingSettingRowEntity
import com.garraro.android.notifications.PushNotificationManager

class MarketingSettingRowViewHolder(
    itemView: View,
    private val pushNotificationsManager: PushNotificationManager,
    private val notificationsTracker: NotificationsTracker
) :
    RecyclerView.ViewHolder(itemView) {

    var binding: NotificationSettingItemToggleDescriptionBinding = NotificationSettingItemToggleDescriptionBinding.bind(itemView)

    fun bind(marketingEntity: MarketingSettingRowEntity) {
        val title = marketingEntity.title
        val subtitle = marketingEntity.subtitle

        binding.titleText.text = title
        binding.detailText.text = subtitle

        // Setting isChecked from code does not call the click listener below, so binding alone
        // never reports a change.
        binding.toggleText.isChecked = marketingEntity.isSubscribed

        // The listener is replaced on every bind and reads the toggle's checked state at click
        // time before passing it on.
        binding.toggleText.setOnClickListener {
            val isChecked = binding.toggleText.isChecked
            notificationsTracker.trackMarketingToggle(isChecked)
            pushNotificationsManager.updateMarketingSubscribeSettings(isChecked)
        }
    }
}
