/*
 * Shows notification-type settings as a list of toggle rows, each bound to the entity at its
 * position. setData swaps in a new list and redraws every row, while data hands out a copy. Every
 * position reports the same view type, so onCreateViewHolder builds only toggle holders, which
 * receive the activity, tracker and channel type.
 */
package com.garraro.android.core.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.analytics.notifications.NotificationsTracker
import com.garraro.android.core.model.AlertsChannelType
import com.garraro.android.core.model.notifications.rowentity.NotificationTypeSettingRowEntity
import com.garraro.android.core.view.ListViewHolders.NotificationTypeToggleSettingRowViewHolder

class NotificationTypeSettingsAdapter(
    private val activity: AbstractRedfinActivity,
    private val notificationsTracker: NotificationsTracker,
    private val channelType: AlertsChannelType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(activity)

    private var entities: List<NotificationTypeSettingRowEntity> = emptyList()
    /**
     * A copy, so changes made by the caller do not reach the adapter's list.
     */
    val data: List<NotificationTypeSettingRowEntity>
        get() = ArrayList(entities)

    fun setData(entities: List<NotificationTypeSettingRowEntity>) {
        // Keeps the passed list without copying it.
        this.entities = entities
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entity = entities[position]
        // The cast holds because getItemViewType returns only the toggle type.
        val viewHolder: NotificationTypeToggleSettingRowViewHolder =
            holder as NotificationTypeToggleSettingRowViewHolder
        viewHolder.bind(entity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Rows fill the parent's width and wrap their content's height.
        val params = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        val view: View
        return when (viewType) {
            R.id.settings_toggle_setting -> {
                // attachToRoot is false because the RecyclerView attaches the row itself.
                view = inflater.inflate(R.layout.notification_setting_item_toggle, parent, false)
                view.layoutParams = params
                NotificationTypeToggleSettingRowViewHolder(
                    activity,
                    view,
                    notificationsTracker,
                    channelType
                )
            }
            else -> throw IllegalStateException("Unexpected viewType: $viewType")
        }
    }

    override fun getItemCount(): Int = entities.size

    override fun getItemViewType(position: Int): Int {
        // Every row uses the toggle setting view type
        return R.id.settings_toggle_setting
    }
}
