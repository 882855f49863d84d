/*
 * Feeds a RecyclerView of text-message notification settings that binds only section headers and
 * tour toggles. Rows arrive through setData and are read by position from that one list by
 * getItemCount, getItemViewType and onBindViewHolder.
 */
package com.garraro.feature.settings.ui.util

import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

import com.garraro.android.core.R
import com.garraro.android.core.activity.notifications.AbstractNotificationSettingsActivity
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.model.AlertsChannelType
import com.garraro.android.core.model.notifications.rowentity.NotificationSettingRowEntity
import com.garraro.android.core.model.notifications.rowentity.SettingSectionHeaderRowEntity
import com.garraro.android.core.model.notifications.rowentity.TourSettingsRowEntity
import com.garraro.android.core.util.NotificationSettingsAdapter
import com.garraro.android.core.view.ListViewHolders.NotificationToggleSettingRowViewHolder
import com.garraro.android.core.view.ListViewHolders.SettingsSectionHeaderViewHolder
import com.garraro.feature.settings.ui.activity.notifications.TextSettingsActivity

/**
 * Gives the base class only an inflater built from the activity, and null for the tracker, the
 * push manager and both use cases.
 */
class TextSettingsAdapter(
    private val activity: TextSettingsActivity,
    private val trackingController: TrackingController
) : NotificationSettingsAdapter(
    LayoutInflater.from(activity),
    null,
    null,
    null,
    null
) {
    override fun getActivity(): AbstractNotificationSettingsActivity = activity
    override fun getTrackingController(): TrackingController = trackingController
    override fun getChannelType(): AlertsChannelType = AlertsChannelType.TEXT

    /**
     * Starts empty rather than null, so every reader can index it directly and getData returns an
     * empty copy before the first setData.
     */
    private var entities: List<NotificationSettingRowEntity> = emptyList()

    override fun getData(): List<NotificationSettingRowEntity> = ArrayList(entities)

    override fun setData(entities: List<NotificationSettingRowEntity>) {
        this.entities = entities
        notifyDataSetChanged()
    }

    /**
     * Does nothing, since this adapter neither lays out nor binds subscribe-all rows.
     */
    override fun setSubscriptionSettingTrue() {}

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Chooses by the row's class, not by its entityType as getItemViewType does, so a header
        // or tour row must also carry the SECTION_TITLE or TOUR type for the cast holder to fit;
        // any other row is left unbound.
        val entity = entities[position]
        if (entity is SettingSectionHeaderRowEntity) {
            (holder as SettingsSectionHeaderViewHolder).bind(entity)
        } else if (entity is TourSettingsRowEntity) {
            (holder as NotificationToggleSettingRowViewHolder).bind(entity)
        }
    }

    override fun getItemCount(): Int {
        return entities.size
    }

    override fun getItemViewType(position: Int): Int {
        val entity = entities[position]
        return when (entity.entityType) {
            NotificationSettingRowEntity.EntityType.SECTION_TITLE -> R.id.settings_section_header
            // Every type besides these two returns 0, the same fallback the push adapter uses.
            NotificationSettingRowEntity.EntityType.TOUR -> R.id.settings_toggle_setting
            else -> 0
        }
    }
}
