/*
 * Drives the push-channel notification settings list as a RecyclerView adapter. It keeps one list
 * of row entities that serves as the source for item count, view type and binding. setData
 * replaces that list and redraws every row, and setSubscriptionSettingTrue changes SUBSCRIBE_ALL
 * rows in place. getItemViewType turns each row's entity type into a resource id. onBindViewHolder
 * then casts the holder to the class that entity type implies, so the id returned for a position
 * must lead to a holder of that class. Shared state comes from the base class through the
 * overridden getters, and getChannelType always reports MOBILE.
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
import com.garraro.android.core.model.notifications.rowentity.NotificationSettingRowEntity
import com.garraro.android.core.model.notifications.rowentity.RecommendationSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.RentalNotificationTypeRowEntity
import com.garraro.android.core.model.notifications.rowentity.RentalSavedSearchSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.SavedSearchSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.SettingSectionHeaderRowEntity
import com.garraro.android.core.model.notifications.rowentity.SharedFavoriteSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.SubscriptionSettingRowEntity
import com.garraro.android.core.model.notifications.rowentity.TourSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.ViewNotificationTypeSettingsRowEntity
import com.garraro.android.core.notifications.PushNotificationManager
import com.garraro.android.core.view.ListViewHolders.NotificationToggleDescriptionSettingRowViewHolder
import com.garraro.android.core.view.ListViewHolders.NotificationToggleSettingRowViewHolder
import com.garraro.android.core.view.ListViewHolders.RentalNotificationTypeViewHolder
import com.garraro.android.core.view.ListViewHolders.SettingsSectionHeaderViewHolder
import com.garraro.android.core.view.ListViewHolders.SubscriptionSettingRowViewHolder
import com.garraro.android.core.view.ListViewHolders.ViewNotificationTypeRowViewHolder

class NewPushSettingsAdapter(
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
     * Stays null until setData is first called; until then getItemCount reports 0 and no row is
     * bound.
     */
    private var adapterData: List<NotificationSettingRowEntity>? = null

    override fun getActivity(): AbstractNotificationSettingsActivity {
        return activity
    }

    override fun getTrackingController(): TrackingController {
        return trackingController
    }

    override fun getChannelType(): AlertsChannelType {
        return AlertsChannelType.MOBILE
    }

    /**
     * Builds a new ArrayList from the current rows, so callers can add or remove items without
     * changing what the adapter shows. The row entities themselves are shared, so changing a field
     * on one affects the next bind.
     */
    override fun getData(): MutableList<NotificationSettingRowEntity> {
        return ArrayList(adapterData)
    }

    /**
     * Keeps the caller's list reference rather than a copy. notifyDataSetChanged makes
     * RecyclerView rebind every visible row, with no per-item change animations.
     */
    override fun setData(entities: List<NotificationSettingRowEntity>) {
        this.adapterData = entities
        this.notifyDataSetChanged()
    }

    /**
     * Sets isSubscribed on each SUBSCRIBE_ALL row, and the safe cast skips any such row that is
     * not a SubscriptionSettingRowEntity. Nothing is notified here, so a visible row shows the new
     * state only when it is next bound. With no data set, nothing happens.
     */
    override fun setSubscriptionSettingTrue() {
        adapterData?.filter { it.entityType == NotificationSettingRowEntity.EntityType.SUBSCRIBE_ALL }
            ?.forEach { entity ->
                (entity as? SubscriptionSettingRowEntity)?.let {
                    it.isSubscribed = true
                }
            }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With no data the result is null, which falls through to the empty else branch, so
        // nothing is bound.
        val rowEntity = adapterData?.get(position)
        when (rowEntity?.entityType) {
            NotificationSettingRowEntity.EntityType.SECTION_TITLE -> {
                // The casts here are hard casts: a row whose entityType disagrees with its
                // concrete class, or a holder of the wrong class, throws ClassCastException.
                val entity = rowEntity as SettingSectionHeaderRowEntity
                val sectionHeaderHolder = holder as SettingsSectionHeaderViewHolder
                sectionHeaderHolder.bind(entity)
            }

            // FAVORITE, SHARED_FAVORITE, RECOMMENDATIONS and TOUR all bind through
            // NotificationToggleSettingRowViewHolder, matching their shared
            // settings_toggle_setting view type.
            NotificationSettingRowEntity.EntityType.FAVORITE -> {
                val entity = rowEntity as FavoriteSettingsRowEntity
                val favoriteSettingRowViewHolder =
                    holder as NotificationToggleSettingRowViewHolder
                favoriteSettingRowViewHolder.bind(entity)
            }

            NotificationSettingRowEntity.EntityType.SHARED_FAVORITE -> {
                val entity = rowEntity as SharedFavoriteSettingsRowEntity
                val sharedFavoriteSettingRowViewHolder =
                    holder as NotificationToggleSettingRowViewHolder
                sharedFavoriteSettingRowViewHolder.bind(entity)
            }

            // SAVED_SEARCH and RENTAL_SAVED_SEARCH share the toggle-with-description holder,
            // matching settings_toggle_description_setting.
            NotificationSettingRowEntity.EntityType.SAVED_SEARCH -> {
                val entity = rowEntity as SavedSearchSettingsRowEntity
                val savedSearchSettingRowViewHolder =
                    holder as NotificationToggleDescriptionSettingRowViewHolder
                savedSearchSettingRowViewHolder.bind(entity)
            }

            NotificationSettingRowEntity.EntityType.RENTAL_SAVED_SEARCH -> {
                val entity = rowEntity as RentalSavedSearchSettingsRowEntity
                val savedSearchSettingRowViewHolder =
                    holder as NotificationToggleDescriptionSettingRowViewHolder
                savedSearchSettingRowViewHolder.bind(entity)
            }

            NotificationSettingRowEntity.EntityType.RECOMMENDATIONS -> {
                val entity = rowEntity as RecommendationSettingsRowEntity
                val recsRowViewHolder =
                    holder as NotificationToggleSettingRowViewHolder
                recsRowViewHolder.bind(entity)
            }

            NotificationSettingRowEntity.EntityType.TOUR -> {
                val entity = rowEntity as TourSettingsRowEntity
                val tourSettingRowViewHolder =
                    holder as NotificationToggleSettingRowViewHolder
                tourSettingRowViewHolder.bind(entity)
            }

            NotificationSettingRowEntity.EntityType.NOTIFICATION_TYPE -> {
                val entity = rowEntity as ViewNotificationTypeSettingsRowEntity
                val viewNotificationTypeRowViewHolder =
                    holder as ViewNotificationTypeRowViewHolder
                viewNotificationTypeRowViewHolder.bind(entity)
            }

            NotificationSettingRowEntity.EntityType.RENTAL_NOTIFICATION_TYPE -> {
                val entity = rowEntity as RentalNotificationTypeRowEntity
                val rentalNotificationTypeViewHolder =
                    holder as RentalNotificationTypeViewHolder
                rentalNotificationTypeViewHolder.bind(entity)
            }

            // The subscribe-all row has its own holder; setSubscriptionSettingTrue changes the
            // flag that this bind reads.
            NotificationSettingRowEntity.EntityType.SUBSCRIBE_ALL -> {
                val entity = rowEntity as SubscriptionSettingRowEntity
                val subscriptionSettingRowViewHolder =
                    holder as SubscriptionSettingRowViewHolder
                subscriptionSettingRowViewHolder.bind(entity)
            }

            else -> {}
        }
    }

    /**
     * Counts the rows in the current list, or 0 while no list has been set.
     */
    override fun getItemCount(): Int {
        return adapterData?.size ?: 0
    }

    /**
     * Returns a layout resource id as the view type, so rows with the same id can reuse each
     * other's holders. For example, a SHARED_FAVORITE row and a TOUR row both return
     * settings_toggle_setting. Missing data or an unlisted entity type gives 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (adapterData?.get(position)?.entityType) {
            NotificationSettingRowEntity.EntityType.SECTION_TITLE -> R.id.settings_section_header
            NotificationSettingRowEntity.EntityType.FAVORITE,
            NotificationSettingRowEntity.EntityType.SHARED_FAVORITE -> R.id.settings_toggle_setting

            NotificationSettingRowEntity.EntityType.SAVED_SEARCH,
            NotificationSettingRowEntity.EntityType.RENTAL_SAVED_SEARCH -> R.id.settings_toggle_description_setting

            NotificationSettingRowEntity.EntityType.RECOMMENDATIONS,
            NotificationSettingRowEntity.EntityType.TOUR -> R.id.settings_toggle_setting

            NotificationSettingRowEntity.EntityType.NOTIFICATION_TYPE -> R.id.settings_view_notification_type
            NotificationSettingRowEntity.EntityType.RENTAL_NOTIFICATION_TYPE -> R.id.rental_notification_type
            // Every id here must line up with the holder cast for the same entity type in
            // onBindViewHolder.
            NotificationSettingRowEntity.EntityType.SUBSCRIBE_ALL -> R.id.settings_subscribe_all
            else -> 0
        }
    }
}
