/*
 * Backs the push notification settings list by holding row entities, reporting their count,
 * mapping each entity type to an R.id view type and binding each row by casting the entity and
 * holder to matching classes. Constructor dependencies go to NotificationSettingsAdapter, and this
 * class supplies the activity, the tracking controller and the MOBILE channel through overridden
 * getters. Rows arrive through setData. getData throws if it is called before any list has been
 * set. Rows with no listed type show nothing.
 */
package com.garraro.android.core.util

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.R
import com.garraro.android.core.activity.notifications.AbstractNotificationSettingsActivity
import com.garraro.android.core.activity.notifications.PushSettingsActivity
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.analytics.notifications.NotificationsTracker
import com.garraro.android.core.domain.RentalSavedSearchSettingsUseCase
import com.garraro.android.core.model.AlertsChannelType
import com.garraro.android.core.model.notifications.rentalrecommendations.RentalRecommendationsSettingsUseCase
import com.garraro.android.core.model.notifications.rowentity.FavoriteSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.MarketingSettingRowEntity
import com.garraro.android.core.model.notifications.rowentity.NotificationSettingRowEntity
import com.garraro.android.core.model.notifications.rowentity.RecommendationSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.RentalNotificationTypeRowEntity
import com.garraro.android.core.model.notifications.rowentity.RentalRecommendationSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.RentalSavedSearchSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.SavedSearchSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.SettingSectionHeaderRowEntity
import com.garraro.android.core.model.notifications.rowentity.SharedFavoriteSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.SubscriptionSettingRowEntity
import com.garraro.android.core.model.notifications.rowentity.TourSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.ViewNotificationTypeSettingsRowEntity
import com.garraro.android.core.notifications.PushNotificationManager
import com.garraro.android.core.view.ListViewHolders.MarketingSettingRowViewHolder
import com.garraro.android.core.view.ListViewHolders.NotificationToggleDescriptionSettingRowViewHolder
import com.garraro.android.core.view.ListViewHolders.NotificationToggleSettingRowViewHolder
import com.garraro.android.core.view.ListViewHolders.RentalNotificationTypeViewHolder
import com.garraro.android.core.view.ListViewHolders.SettingsSectionHeaderViewHolder
import com.garraro.android.core.view.ListViewHolders.SubscriptionSettingRowViewHolder
import com.garraro.android.core.view.ListViewHolders.ViewNotificationTypeRowViewHolder

/**
 * Keeps the activity and tracking controller for the getters below. The tracker, push manager and
 * both rental use cases go to the base adapter unchanged, and the layout inflater is built from
 * the activity.
 */
class PushSettingsWithRentalRecsAdapter(
    private val activity: PushSettingsActivity,
    private val trackingController: TrackingController,
    notificationsTracker: NotificationsTracker?,
    pushNotificationManager: PushNotificationManager?,
    rentalSavedSearchSettingsUseCase: RentalSavedSearchSettingsUseCase,
    rentalRecommendationsSettingsUseCase: RentalRecommendationsSettingsUseCase
) : NotificationSettingsAdapter(
    LayoutInflater.from(activity),
    notificationsTracker,
    pushNotificationManager,
    rentalSavedSearchSettingsUseCase,
    rentalRecommendationsSettingsUseCase
) {
    /**
     * Stays null until setData is first called. While it is null, the item count is 0 and binding
     * does nothing.
     */
    private var entities: List<NotificationSettingRowEntity>? = null

    override fun getActivity(): AbstractNotificationSettingsActivity {
        return activity
    }

    override fun getTrackingController(): TrackingController {
        return trackingController
    }

    /**
     * Always reports MOBILE, whatever rows are present.
     */
    override fun getChannelType(): AlertsChannelType {
        return AlertsChannelType.MOBILE
    }

    /**
     * Returns a new ArrayList, so changing the returned list does not change the adapter's rows,
     * though the entity objects are shared. The !! throws NullPointerException if setData has not
     * run yet.
     */
    override fun getData(): List<NotificationSettingRowEntity> {
        return ArrayList(entities!!)
    }

    /**
     * Keeps the caller's list itself, not a copy, then has RecyclerView rebind every row.
     */
    override fun setData(entities: List<NotificationSettingRowEntity>) {
        this.entities = entities
        notifyDataSetChanged()
    }

    /**
     * Sets isSubscribed in place on each SUBSCRIBE_ALL row without notifying the RecyclerView, so
     * rows already on screen show the change only on a later rebind. A SUBSCRIBE_ALL row that is
     * not a SubscriptionSettingRowEntity is skipped by the safe cast. With no data set, nothing
     * happens.
     */
    override fun setSubscriptionSettingTrue() {
        entities
            ?.filter { entity -> entity.entityType === NotificationSettingRowEntity.EntityType.SUBSCRIBE_ALL }
            ?.forEach { entity -> (entity as? SubscriptionSettingRowEntity)?.let { it.isSubscribed = true } }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null when no data has been set, which sends the when below to its empty else branch.
        val entity = entities?.get(position)

        // Each branch casts both the entity and the holder, so the holder made for this position's
        // view type from getItemViewType must be of the class cast here, or a ClassCastException
        // is thrown. For example, a SAVED_SEARCH row gets settings_toggle_description_setting and
        // must receive a NotificationToggleDescriptionSettingRowViewHolder. Entity types not
        // listed bind nothing.
        when (entity?.entityType) {
            NotificationSettingRowEntity.EntityType.SECTION_TITLE -> {
                val headerRowEntity = entity as SettingSectionHeaderRowEntity
                (holder as SettingsSectionHeaderViewHolder).bind(headerRowEntity)
            }
            // Favorite, shared favorite, recommendation, rental recommendation and tour rows all
            // use the plain toggle holder, matching their shared settings_toggle_setting view
            // type.
            NotificationSettingRowEntity.EntityType.FAVORITE -> {
                val favoriteSettingsRowEntity = entity as FavoriteSettingsRowEntity
                (holder as NotificationToggleSettingRowViewHolder).bind(
                    favoriteSettingsRowEntity
                )
            }
            NotificationSettingRowEntity.EntityType.SHARED_FAVORITE -> {
                val sharedFavoriteSettingsRowEntity = entity as SharedFavoriteSettingsRowEntity
                (holder as NotificationToggleSettingRowViewHolder).bind(
                    sharedFavoriteSettingsRowEntity
                )
            }
            // Saved search and rental saved search rows both use the toggle-with-description
            // holder.
            NotificationSettingRowEntity.EntityType.SAVED_SEARCH -> {
                val savedSearchSettingsRowEntity = entity as SavedSearchSettingsRowEntity
                (holder as NotificationToggleDescriptionSettingRowViewHolder).bind(
                    savedSearchSettingsRowEntity
                )
            }
            NotificationSettingRowEntity.EntityType.RENTAL_SAVED_SEARCH -> {
                val rentalSavedSearchSettingsRowEntity = entity as RentalSavedSearchSettingsRowEntity
                (holder as NotificationToggleDescriptionSettingRowViewHolder).bind(
                    rentalSavedSearchSettingsRowEntity
                )
            }
            NotificationSettingRowEntity.EntityType.RECOMMENDATIONS -> {
                val recommendationSettingsRowEntity = entity as RecommendationSettingsRowEntity
                (holder as NotificationToggleSettingRowViewHolder).bind(
                    recommendationSettingsRowEntity
                )
            }
            NotificationSettingRowEntity.EntityType.RENTAL_RECOMMENDATIONS -> {
                val rentalRecommendationSettingsRowEntity =
                    entity as RentalRecommendationSettingsRowEntity
                (holder as NotificationToggleSettingRowViewHolder).bind(
                    rentalRecommendationSettingsRowEntity
                )
            }
            NotificationSettingRowEntity.EntityType.TOUR -> {
                val tourSettingsRowEntity = entity as TourSettingsRowEntity
                (holder as NotificationToggleSettingRowViewHolder).bind(tourSettingsRowEntity)
            }
            // Notification type rows and rental notification type rows use separate holder classes
            // and view types.
            NotificationSettingRowEntity.EntityType.NOTIFICATION_TYPE -> {
                val viewNotificationTypeSettingsRowEntity =
                    entity as ViewNotificationTypeSettingsRowEntity
                (holder as ViewNotificationTypeRowViewHolder).bind(
                    viewNotificationTypeSettingsRowEntity
                )
            }
            NotificationSettingRowEntity.EntityType.RENTAL_NOTIFICATION_TYPE -> {
                val rentalNotificationTypeRowEntity =
                    entity as RentalNotificationTypeRowEntity
                (holder as RentalNotificationTypeViewHolder).bind(
                    rentalNotificationTypeRowEntity
                )
            }
            // The subscribe-all row bound here is the same object that setSubscriptionSettingTrue
            // updates in place.
            NotificationSettingRowEntity.EntityType.SUBSCRIBE_ALL -> {
                val subscriptionSettingRowEntity = entity as SubscriptionSettingRowEntity
                (holder as SubscriptionSettingRowViewHolder).bind(subscriptionSettingRowEntity)
            }
            NotificationSettingRowEntity.EntityType.MARKETING -> {
                val marketingRowEntity = entity as MarketingSettingRowEntity
                (holder as MarketingSettingRowViewHolder).bind(marketingRowEntity)
            }
            else -> {
            }
        }
    }

    /**
     * Zero until setData has supplied a list, so RecyclerView asks for no view types or bindings
     * before then.
     */
    override fun getItemCount(): Int {
        return entities?.size ?: 0
    }

    /**
     * Uses R.id values as view types, so entity types with the same id reuse one holder class. For
     * example, FAVORITE and TOUR both give settings_toggle_setting. Unlisted types give 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (entities?.get(position)?.entityType) {
            NotificationSettingRowEntity.EntityType.SECTION_TITLE -> R.id.settings_section_header
            NotificationSettingRowEntity.EntityType.FAVORITE -> R.id.settings_toggle_setting
            NotificationSettingRowEntity.EntityType.SHARED_FAVORITE -> R.id.settings_toggle_setting
            NotificationSettingRowEntity.EntityType.SAVED_SEARCH -> R.id.settings_toggle_description_setting
            NotificationSettingRowEntity.EntityType.RENTAL_SAVED_SEARCH -> R.id.settings_toggle_description_setting
            NotificationSettingRowEntity.EntityType.RECOMMENDATIONS -> R.id.settings_toggle_setting
            NotificationSettingRowEntity.EntityType.RENTAL_RECOMMENDATIONS -> R.id.settings_toggle_setting
            NotificationSettingRowEntity.EntityType.TOUR -> R.id.settings_toggle_setting
            NotificationSettingRowEntity.EntityType.NOTIFICATION_TYPE -> R.id.settings_view_notification_type
            NotificationSettingRowEntity.EntityType.RENTAL_NOTIFICATION_TYPE -> R.id.rental_notification_type
            NotificationSettingRowEntity.EntityType.SUBSCRIBE_ALL -> R.id.settings_subscribe_all
            NotificationSettingRowEntity.EntityType.MARKETING -> R.id.settings_push_marketing
            else -> 0
        }
    }
}
