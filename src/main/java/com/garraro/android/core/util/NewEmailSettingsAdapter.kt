/*
 * Supplies the rows of the email notification settings list by filling the hooks of
 * NotificationSettingsAdapter with an email channel, a row list and per-type binding. setData
 * replaces the rows and redraws the whole list; getData hands out a copy. For each position,
 * getItemViewType maps the row's EntityType to an R.id view type. onBindViewHolder then casts both
 * the holder and the row to the classes expected for that same EntityType. Both methods must stay
 * in step: if a type maps to an id whose holder is a different class, the cast in onBindViewHolder
 * throws ClassCastException.
 */
package com.garraro.android.core.util

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.R
import com.garraro.android.core.activity.notifications.EmailSettingsActivity
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.model.AlertsChannelType
import com.garraro.android.core.model.notifications.rowentity.FavoriteSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.HomeReportSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.NotificationSettingRowEntity
import com.garraro.android.core.model.notifications.rowentity.NotificationSettingRowEntity.EntityType
import com.garraro.android.core.model.notifications.rowentity.RecommendationSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.RentalNotificationTypeRowEntity
import com.garraro.android.core.model.notifications.rowentity.RentalRecommendationSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.RentalSavedSearchSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.SavedSearchSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.SellerUpdatesEntity
import com.garraro.android.core.model.notifications.rowentity.SettingSectionHeaderRowEntity
import com.garraro.android.core.model.notifications.rowentity.SharedFavoriteSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.SubscriptionSettingRowEntity
import com.garraro.android.core.model.notifications.rowentity.ViewNotificationTypeSettingsRowEntity
import com.garraro.android.core.view.ListViewHolders.EmailFavoriteSettingRowViewHolder
import com.garraro.android.core.view.ListViewHolders.EmailSavedSearchSettingRowViewHolder
import com.garraro.android.core.view.ListViewHolders.NotificationToggleSettingRowViewHolder
import com.garraro.android.core.view.ListViewHolders.RecommendationsSettingsRowViewHolder
import com.garraro.android.core.view.ListViewHolders.RentalNotificationTypeViewHolder
import com.garraro.android.core.view.ListViewHolders.RentalSavedSearchSettingRowViewHolder
import com.garraro.android.core.view.ListViewHolders.SellerUpdatesViewHolder
import com.garraro.android.core.view.ListViewHolders.SettingsSectionHeaderViewHolder
import com.garraro.android.core.view.ListViewHolders.SubscriptionSettingRowViewHolder
import com.garraro.android.core.view.ListViewHolders.ViewNotificationTypeRowViewHolder

/**
 * Passes an inflater built from the activity to the base class, with four nulls for its other
 * constructor arguments. onDailyToursDigestChange is forwarded only to the seller updates row.
 */
class NewEmailSettingsAdapter(
    private val activity: EmailSettingsActivity,
    private val trackingController: TrackingController,
    private val onDailyToursDigestChange: (checked: Boolean) -> Unit
) : NotificationSettingsAdapter(
    LayoutInflater.from(activity),
    null,
    null,
    null,
    null
) {

    /**
     * Stays null until setData is first called; until then the list shows no rows.
     */
    private var entities: List<NotificationSettingRowEntity>? = null

    override fun getActivity(): EmailSettingsActivity {
        return activity
    }

    override fun getTrackingController(): TrackingController {
        return trackingController
    }

    override fun getChannelType(): AlertsChannelType {
        return AlertsChannelType.EMAIL
    }

    override fun getData(): MutableList<NotificationSettingRowEntity> {
        // toMutableList returns a new list, so edits to the result do not change the rows shown
        // here. The !! throws NullPointerException if setData has not been called yet.
        return entities!!.toMutableList()
    }

    override fun setData(entities: List<NotificationSettingRowEntity>) {
        this.entities = entities
        // Every row is rebound because the whole list may have changed.
        notifyDataSetChanged()
    }

    /**
     * Sets isSubscribed on each SUBSCRIBE_ALL row, casting it to SubscriptionSettingRowEntity.
     * Only the row objects change; nothing here notifies the adapter. Does nothing if no data has
     * been set.
     */
    override fun setSubscriptionSettingTrue() {
        entities?.forEach {
            if (it.entityType == EntityType.SUBSCRIBE_ALL) {
                (it as SubscriptionSettingRowEntity).isSubscribed = true
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // item is null when no data has been set; the when below then falls to its empty else
        // branch.
        val item = entities?.get(position)
        // DIVIDER rows, and any type not listed, bind nothing; a divider only needs its view type.
        when(item?.entityType) {
            EntityType.SECTION_TITLE -> {
                (holder as SettingsSectionHeaderViewHolder).bind(item as SettingSectionHeaderRowEntity)
            }
            // FAVORITE and SHARED_FAVORITE rows share one holder class, matching their shared view
            // type in getItemViewType.
            EntityType.FAVORITE -> {
                (holder as EmailFavoriteSettingRowViewHolder).bind(item as FavoriteSettingsRowEntity)
            }
            EntityType.SHARED_FAVORITE -> {
                (holder as EmailFavoriteSettingRowViewHolder).bind(item as SharedFavoriteSettingsRowEntity)
            }
            EntityType.SAVED_SEARCH -> {
                (holder as EmailSavedSearchSettingRowViewHolder).bind(item as SavedSearchSettingsRowEntity)
            }
            EntityType.RENTAL_SAVED_SEARCH -> {
                (holder as RentalSavedSearchSettingRowViewHolder).bind(item as RentalSavedSearchSettingsRowEntity)
            }
            // Buy and rental recommendation rows use the same holder class but pass different
            // entity classes.
            EntityType.RECOMMENDATIONS -> {
                (holder as RecommendationsSettingsRowViewHolder).bind(item as RecommendationSettingsRowEntity)
            }
            EntityType.RENTAL_RECOMMENDATIONS -> {
                (holder as RecommendationsSettingsRowViewHolder).bind(item as RentalRecommendationSettingsRowEntity)
            }
            EntityType.HOME_REPORT -> {
                (holder as NotificationToggleSettingRowViewHolder).bind(item as HomeReportSettingsRowEntity)
            }
            EntityType.NOTIFICATION_TYPE -> {
                (holder as ViewNotificationTypeRowViewHolder).bind(item as ViewNotificationTypeSettingsRowEntity)
            }
            EntityType.RENTAL_NOTIFICATION_TYPE -> {
                (holder as RentalNotificationTypeViewHolder).bind(item as RentalNotificationTypeRowEntity)
            }
            EntityType.SUBSCRIBE_ALL -> {
                (holder as SubscriptionSettingRowViewHolder).bind(item as SubscriptionSettingRowEntity)
            }
            // This is the only row that receives the daily tours digest callback from the
            // constructor.
            EntityType.SELLER_UPDATES -> {
                (holder as SellerUpdatesViewHolder)
                    .bind(item as SellerUpdatesEntity, onDailyToursDigestChange)
            }

            else -> {}
        }
    }

    override fun getItemCount(): Int {
       // Returns 0 before setData, so no position is ever requested for a null list.
       return entities?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        val item = entities?.get(position)
        // Example: a SHARED_FAVORITE row gives R.id.settings_email_favorite, the same type as
        // FAVORITE, so RecyclerView may reuse either row's view for the other. Unlisted types and
        // a null item give 0.
        return when (item?.entityType) {
            EntityType.SECTION_TITLE -> R.id.settings_section_header
            EntityType.FAVORITE, EntityType.SHARED_FAVORITE -> R.id.settings_email_favorite
            EntityType.SAVED_SEARCH -> R.id.settings_email_saved_search
            EntityType.RENTAL_SAVED_SEARCH -> R.id.settings_email_rental_saved_search
            EntityType.RECOMMENDATIONS, EntityType.RENTAL_RECOMMENDATIONS -> R.id.settings_email_recommendations
            EntityType.HOME_REPORT -> R.id.settings_toggle_setting
            EntityType.NOTIFICATION_TYPE -> R.id.settings_view_notification_type
            EntityType.RENTAL_NOTIFICATION_TYPE -> R.id.rental_notification_type
            EntityType.SUBSCRIBE_ALL -> R.id.settings_subscribe_all
            EntityType.SELLER_UPDATES -> R.id.settings_seller_updates
            // DIVIDER has its own view type even though onBindViewHolder does nothing for it.
            EntityType.DIVIDER -> R.id.settings_divider

            else -> 0
        }
    }
}
