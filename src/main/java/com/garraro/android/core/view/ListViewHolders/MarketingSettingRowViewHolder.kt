/*
 * Binds one marketing notification toggle row. bind copies the title, subtitle and subscription
 * state into the row, and a click on the toggle reports the new state to the tracker, sends it to
 * the push notification manager and shows a success toast.
 */
package com.garraro.android.core.view.ListViewHolders

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.R
import com.garraro.android.core.analytics.notifications.NotificationsTracker
import com.garraro.android.core.databinding.NotificationSettingItemToggleDescriptionBinding
import com.garraro.android.core.model.notifications.rowentity.MarketingSettingRowEntity
import com.garraro.android.core.notifications.PushNotificationManager

class MarketingSettingRowViewHolder(
    itemView: View,
    private val pushNotificationsManager: PushNotificationManager,
    private val notificationsTracker: NotificationsTracker,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Bound once from itemView at construction and reused by every bind.
     */
    var binding: NotificationSettingItemToggleDescriptionBinding = NotificationSettingItemToggleDescriptionBinding.bind(itemView)
    fun bind(marketingEntity: MarketingSettingRowEntity) {
        binding.titleText.setText(marketingEntity.title)
        binding.detailText.setText(marketingEntity.subtitle)
        binding.toggleText.isChecked = marketingEntity.isSubscribed
        // By the time the click listener runs, the switch has already flipped, so isChecked is the
        // new value. The entity is not updated here, so a later rebind shows whatever isSubscribed
        // still holds.
        binding.toggleText.setOnClickListener {
            val isChecked = binding.toggleText.isChecked
            notificationsTracker.trackMarketingToggle(isChecked)
            pushNotificationsManager.updateMarketingSubscribeSettings(isChecked)
            Toast.makeText(itemView.context, itemView.resources.getString(R.string.update_notification_settings_success), Toast.LENGTH_SHORT).show()
        }
    }
}
