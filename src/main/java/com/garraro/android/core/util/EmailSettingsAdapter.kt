/*
 * Shows the email notification settings as a RecyclerView list built from a list of row entities.
 * setData stores the list and rebinds every row. getItemViewType turns each row's entity type into
 * a resource id that serves as the view type. onBindViewHolder casts the holder and the entity to
 * the classes fixed for that type and binds them. The two mappings must stay in step: a type whose
 * view id changes without a matching change in the bind casts will throw a ClassCastException. The
 * stored list is the only state, and getData needs setData to have run first.
 */
package com.garraro.android.core.util

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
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
import java.util.ArrayList

/**
 * Hands the base adapter the activity's layout inflater and four nulls. onDailyToursDigestChange
 * goes only to the seller-updates row when it is bound.
 */
class EmailSettingsAdapter(
    override val activity: EmailSettingsActivity,
    override val trackingController: TrackingController,
    private val onDailyToursDigestChange: (isChecked: Boolean) -> Unit,
) :
    NotificationSettingsAdapter(
        LayoutInflater.from(activity), null, null, null, null
    ) {

    /**
     * Stays null until setData runs. While it is null, getItemCount reports 0 and binding falls
     * through to the no-op branch.
     */
    private var entities: List<NotificationSettingRowEntity>? = null
    override val channelType: AlertsChannelType get() = AlertsChannelType.EMAIL

    override fun getData(): List<NotificationSettingRowEntity> {
        // Returns a new ArrayList, so adding or removing items does not touch the adapter's list.
        // The row objects themselves are still shared. Throws if setData was never called.
        return ArrayList(entities!!)
    }

    override fun setData(entities: List<NotificationSettingRowEntity>) {
        this.entities = entities
        // Rebinds the whole list, because no per-item difference is worked out.
        notifyDataSetChanged()
    }

    /**
     * Changes matching rows in place but does not notify the adapter, so rows already on screen
     * keep their old state until they are next bound.
     */
    override fun setSubscriptionSettingTrue() {
        if (entities != null) {
            for (entity in entities!!) {
                // Relies on every SUBSCRIBE_ALL row being a SubscriptionSettingRowEntity; any
                // other class makes the cast below throw.
                if (entity.entityType == NotificationSettingRowEntity.EntityType.SUBSCRIBE_ALL) {
                    (entity as SubscriptionSettingRowEntity).isSubscribed = true
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // When entities is null, both the type and the entity are null, so the when below takes
        // the else branch.
        val type = entities?.get(position)?.entityType
        val settingsEntity = entities?.get(position)
        when (type) {
            EntityType.SECTION_TITLE -> (holder as SettingsSectionHeaderViewHolder).bind(settingsEntity as SettingSectionHeaderRowEntity)
            EntityType.FAVORITE -> (holder as EmailFavoriteSettingRowViewHolder).bind(settingsEntity as FavoriteSettingsRowEntity)
            EntityType.SAVED_SEARCH -> (holder as EmailSavedSearchSettingRowViewHolder).bind(settingsEntity as SavedSearchSettingsRowEntity)
            // Shared favorites reuse the favorite holder, matching the settings_email_favorite
            // view type that both types get in getItemViewType.
            EntityType.SHARED_FAVORITE -> (holder as EmailFavoriteSettingRowViewHolder).bind(settingsEntity as SharedFavoriteSettingsRowEntity)
            EntityType.RENTAL_SAVED_SEARCH -> (holder as RentalSavedSearchSettingRowViewHolder).bind(settingsEntity as RentalSavedSearchSettingsRowEntity)
            EntityType.RECOMMENDATIONS -> (holder as RecommendationsSettingsRowViewHolder).bind(settingsEntity as RecommendationSettingsRowEntity)
            // Rental recommendations reuse the recommendations holder, just as both types map to
            // settings_email_recommendations.
            EntityType.RENTAL_RECOMMENDATIONS -> (holder as RecommendationsSettingsRowViewHolder).bind(settingsEntity as RentalRecommendationSettingsRowEntity)
            EntityType.HOME_REPORT -> (holder as NotificationToggleSettingRowViewHolder).bind(settingsEntity as HomeReportSettingsRowEntity)
            EntityType.NOTIFICATION_TYPE -> (holder as ViewNotificationTypeRowViewHolder).bind(settingsEntity as ViewNotificationTypeSettingsRowEntity)
            EntityType.RENTAL_NOTIFICATION_TYPE -> (holder as RentalNotificationTypeViewHolder).bind(settingsEntity as RentalNotificationTypeRowEntity)
            EntityType.SUBSCRIBE_ALL -> (holder as SubscriptionSettingRowViewHolder).bind(settingsEntity as SubscriptionSettingRowEntity)
            // DIVIDER rows and any unlisted type reach else, so nothing is bound for them.
            EntityType.SELLER_UPDATES -> (holder as SellerUpdatesViewHolder).bind(settingsEntity as SellerUpdatesEntity, onDailyToursDigestChange)
            else -> Unit
        }
    }

    override fun getItemCount(): Int {
        // An empty or unset list gives 0, so no bind calls happen.
        return entities?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Resource ids serve as view types, so types that share an id also share recycled holders.
        // For example, FAVORITE and SHARED_FAVORITE both give settings_email_favorite. An unlisted
        // or null type gives 0.
        return when (entities?.get(position)?.entityType) {
            EntityType.SECTION_TITLE -> R.id.settings_section_header
            EntityType.FAVORITE -> R.id.settings_email_favorite
            EntityType.SAVED_SEARCH -> R.id.settings_email_saved_search
            EntityType.SHARED_FAVORITE -> R.id.settings_email_favorite
            EntityType.RENTAL_SAVED_SEARCH -> R.id.settings_email_rental_saved_search
            EntityType.RECOMMENDATIONS -> R.id.settings_email_recommendations
            EntityType.RENTAL_RECOMMENDATIONS -> R.id.settings_email_recommendations
            EntityType.HOME_REPORT -> R.id.settings_toggle_setting
            EntityType.NOTIFICATION_TYPE -> R.id.settings_view_notification_type
            EntityType.RENTAL_NOTIFICATION_TYPE -> R.id.rental_notification_type
            EntityType.SUBSCRIBE_ALL -> R.id.settings_subscribe_all
            EntityType.SELLER_UPDATES -> R.id.settings_seller_updates
            // DIVIDER has a view type here but no bind case, so its row is shown exactly as it was
            // created.
            EntityType.DIVIDER -> R.id.settings_divider
            else -> 0
        }
    }
}
