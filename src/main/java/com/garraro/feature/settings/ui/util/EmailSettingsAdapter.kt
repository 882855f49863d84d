/*
 * Feeds the email channel's notification settings rows to a RecyclerView by extending the shared
 * NotificationSettingsAdapter. setData stores the row list, and getItemCount, getItemViewType and
 * onBindViewHolder all read that same list by position. getItemViewType turns each row's entity
 * type into a layout id, and onBindViewHolder casts the holder and the entity by that same entity
 * type and binds them. The two mappings must stay in step, or a cast fails at bind time. Toggling
 * the seller updates digest is passed to the callback given at construction.
 */
package com.garraro.feature.settings.ui.util

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.R
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.model.AlertsChannelType
import com.garraro.android.core.model.notifications.rowentity.FavoriteSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.HomeReportSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.NotificationSettingRowEntity
import com.garraro.android.core.model.notifications.rowentity.RecommendationSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.RentalRecommendationSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.RentalSavedSearchSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.SavedSearchSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.SellerUpdatesEntity
import com.garraro.android.core.model.notifications.rowentity.SettingSectionHeaderRowEntity
import com.garraro.android.core.model.notifications.rowentity.SharedFavoriteSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.SubscriptionSettingRowEntity
import com.garraro.android.core.model.notifications.rowentity.ViewNotificationTypeSettingsRowEntity
import com.garraro.android.core.util.NotificationSettingsAdapter
import com.garraro.android.core.view.ListViewHolders.EmailFavoriteSettingRowViewHolder
import com.garraro.android.core.view.ListViewHolders.EmailSavedSearchSettingRowViewHolder
import com.garraro.android.core.view.ListViewHolders.NotificationToggleSettingRowViewHolder
import com.garraro.android.core.view.ListViewHolders.RecommendationsSettingsRowViewHolder
import com.garraro.android.core.view.ListViewHolders.RentalSavedSearchSettingRowViewHolder
import com.garraro.android.core.view.ListViewHolders.SellerUpdatesViewHolder
import com.garraro.android.core.view.ListViewHolders.SettingsSectionHeaderViewHolder
import com.garraro.android.core.view.ListViewHolders.SubscriptionSettingRowViewHolder
import com.garraro.android.core.view.ListViewHolders.ViewNotificationTypeRowViewHolder
import com.garraro.feature.settings.ui.activity.notifications.EmailSettingsActivity

/**
 * The activity, tracking controller and digest callback back the getActivity and
 * getTrackingController overrides and the seller updates binding. The LayoutInflater handed to the
 * base class is built from the activity.
 */
class EmailSettingsAdapter(
    private val activity: EmailSettingsActivity,
    private val trackingController: TrackingController,
    private val onDailyToursDigestChange: (Boolean) -> Unit,
) : NotificationSettingsAdapter(LayoutInflater.from(activity), null, null, null, null) {
    /**
     * Holds the current rows by reference and is null until setData is first called.
     */
    private var entities: List<NotificationSettingRowEntity>? = null

    /**
     * Marks these rows as belonging to the email channel for the base class.
     */
    override fun getChannelType(): AlertsChannelType = AlertsChannelType.EMAIL

    /**
     * Returns a new ArrayList copy, so a caller that changes the result does not change the
     * adapter's rows.
     */
    override fun getData(): MutableList<NotificationSettingRowEntity> {
        return ArrayList(entities)
    }

    override fun getActivity() = activity

    override fun getTrackingController() = trackingController

    /**
     * Replaces the whole list and signals a full data change, so every visible row is rebound
     * rather than just the rows that differ.
     */
    override fun setData(entities: List<NotificationSettingRowEntity>) {
        this.entities = entities
        notifyDataSetChanged()
    }

    /**
     * Sets isSubscribed on each SUBSCRIBE_ALL row in place without notifying the RecyclerView, so
     * the change shows only on the next bind. It does nothing before setData. The cast assumes
     * every SUBSCRIBE_ALL row is a SubscriptionSettingRowEntity.
     */
    override fun setSubscriptionSettingTrue() {
        entities?.let {
            for (entity in it) {
                if (entity.entityType === NotificationSettingRowEntity.EntityType.SUBSCRIBE_ALL) {
                    (entity as SubscriptionSettingRowEntity).isSubscribed = true
                }
            }
        }
    }

    /**
     * Each branch casts the holder to the class expected for the view type that getItemViewType
     * gave this position. DIVIDER rows and rows with no type fall to the else branch and bind
     * nothing.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val entity: NotificationSettingRowEntity? = entities?.get(position)
        when (entity?.entityType) {
            NotificationSettingRowEntity.EntityType.SECTION_TITLE -> {
                val viewHolder = holder as SettingsSectionHeaderViewHolder
                viewHolder.bind(entity as SettingSectionHeaderRowEntity)
            }
            NotificationSettingRowEntity.EntityType.FAVORITE -> {
                val viewHolder = holder as EmailFavoriteSettingRowViewHolder
                viewHolder.bind(entity as FavoriteSettingsRowEntity)
            }
            // Shared favorites reuse the favorite holder, because getItemViewType gives both types
            // the same favorite layout id.
            NotificationSettingRowEntity.EntityType.SHARED_FAVORITE -> {
                val viewHolder = holder as EmailFavoriteSettingRowViewHolder
                viewHolder.bind(entity as SharedFavoriteSettingsRowEntity)
            }
            NotificationSettingRowEntity.EntityType.SAVED_SEARCH -> {
                val viewHolder = holder as EmailSavedSearchSettingRowViewHolder
                viewHolder.bind(entity as SavedSearchSettingsRowEntity)
            }
            NotificationSettingRowEntity.EntityType.RENTAL_SAVED_SEARCH -> {
                val viewHolder = holder as RentalSavedSearchSettingRowViewHolder
                viewHolder.bind(entity as RentalSavedSearchSettingsRowEntity)
            }
            NotificationSettingRowEntity.EntityType.RECOMMENDATIONS -> {
                val viewHolder = holder as RecommendationsSettingsRowViewHolder
                viewHolder.bind(entity as RecommendationSettingsRowEntity)
            }
            // Rental recommendations bind through the same holder as recommendations, matching
            // their shared view type.
            NotificationSettingRowEntity.EntityType.RENTAL_RECOMMENDATIONS -> {
                val viewHolder = holder as RecommendationsSettingsRowViewHolder
                viewHolder.bind(entity as RentalRecommendationSettingsRowEntity)
            }
            NotificationSettingRowEntity.EntityType.HOME_REPORT -> {
                val viewHolder = holder as NotificationToggleSettingRowViewHolder
                viewHolder.bind(entity as HomeReportSettingsRowEntity)
            }
            NotificationSettingRowEntity.EntityType.NOTIFICATION_TYPE -> {
                val viewHolder = holder as ViewNotificationTypeRowViewHolder
                viewHolder.bind(entity as ViewNotificationTypeSettingsRowEntity)
            }
            NotificationSettingRowEntity.EntityType.SUBSCRIBE_ALL -> {
                val viewHolder = holder as SubscriptionSettingRowViewHolder
                viewHolder.bind(entity as SubscriptionSettingRowEntity)
            }
            // This is the only row bound with a callback. Toggling the digest passes the new state
            // to onDailyToursDigestChange.
            NotificationSettingRowEntity.EntityType.SELLER_UPDATES -> {
                val viewHolder = holder as SellerUpdatesViewHolder
                viewHolder.bind(entity as SellerUpdatesEntity, onDailyToursDigestChange)
            }
            else -> Unit
        }
    }

    /**
     * Returns 0 before setData, so an empty adapter shows no rows.
     */
    override fun getItemCount(): Int {
        return entities?.size ?: 0
    }

    /**
     * Each branch maps an entity type to a layout id used as the view type. For example, FAVORITE
     * and SHARED_FAVORITE both return R.id.settings_email_favorite and so share one holder class.
     * DIVIDER gets its own id even though onBindViewHolder binds nothing for it. Any type not
     * listed returns 0.
     */
    override fun getItemViewType(position: Int): Int {
        val entity: NotificationSettingRowEntity? = entities?.get(position)
        return when (entity?.entityType) {
            NotificationSettingRowEntity.EntityType.SECTION_TITLE -> R.id.settings_section_header
            NotificationSettingRowEntity.EntityType.FAVORITE,
            NotificationSettingRowEntity.EntityType.SHARED_FAVORITE,
            -> R.id.settings_email_favorite
            NotificationSettingRowEntity.EntityType.SAVED_SEARCH -> R.id.settings_email_saved_search
            NotificationSettingRowEntity.EntityType.RENTAL_SAVED_SEARCH -> R.id.settings_email_rental_saved_search
            NotificationSettingRowEntity.EntityType.RECOMMENDATIONS,
            NotificationSettingRowEntity.EntityType.RENTAL_RECOMMENDATIONS,
            -> R.id.settings_email_recommendations
            NotificationSettingRowEntity.EntityType.HOME_REPORT -> R.id.settings_toggle_setting
            NotificationSettingRowEntity.EntityType.NOTIFICATION_TYPE -> R.id.settings_view_notification_type
            NotificationSettingRowEntity.EntityType.SUBSCRIBE_ALL -> R.id.settings_subscribe_all
            NotificationSettingRowEntity.EntityType.SELLER_UPDATES -> R.id.settings_seller_updates
            NotificationSettingRowEntity.EntityType.DIVIDER -> R.id.settings_divider
            else -> 0
        }
    }
}
