/*
 * Backs the push-notification settings list: it holds the row entities and maps each row's entity
 * type to a view type and a holder to bind. Assigning data replaces the list and redraws it. The
 * RecyclerView then asks getItemCount, then getItemViewType and onBindViewHolder for each
 * position. The type-to-id table in getItemViewType and the type-to-holder casts in
 * onBindViewHolder must stay in step, because each bind casts the holder to the class its view
 * type yields. The fields it overrides fix this adapter to the mobile channel and to the given
 * activity and tracking controller.
 */
package com.garraro.android.util

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.R
import com.garraro.android.activity.notifications.AbstractNotificationSettingsActivity
import com.garraro.android.activity.notifications.PushSettingsActivity
import com.garraro.android.analytics.TrackingController
import com.garraro.android.analytics.notifications.NotificationsTracker
import com.garraro.android.domain.RentalSavedSearchSettingsUseCase
import com.garraro.android.model.AlertsChannelType
import com.garraro.android.model.notifications.rentalrecommendations.RentalRecommendationsSettingsUseCase
import com.garraro.android.model.notifications.rowentity.FavoriteSettingsRowEntity
import com.garraro.android.model.notifications.rowentity.NotificationSettingRowEntity
import com.garraro.android.model.notifications.rowentity.NotificationSettingRowEntity.EntityType
import com.garraro.android.model.notifications.rowentity.RecommendationSettingsRowEntity
import com.garraro.android.model.notifications.rowentity.RentalNotificationTypeRowEntity
import com.garraro.android.model.notifications.rowentity.RentalSavedSearchSettingsRowEntity
import com.garraro.android.model.notifications.rowentity.SavedSearchSettingsRowEntity
import com.garraro.android.model.notifications.rowentity.SettingSectionHeaderRowEntity
import com.garraro.android.model.notifications.rowentity.SharedFavoriteSettingsRowEntity
import com.garraro.android.model.notifications.rowentity.SubscriptionSettingRowEntity
import com.garraro.android.model.notifications.rowentity.TourSettingsRowEntity
import com.garraro.android.model.notifications.rowentity.ViewNotificationTypeSettingsRowEntity
import com.garraro.android.notifications.PushNotificationManager
import com.garraro.android.view.ListViewHolders.NotificationToggleDescriptionSettingRowViewHolder
import com.garraro.android.view.ListViewHolders.NotificationToggleSettingRowViewHolder
import com.garraro.android.view.ListViewHolders.RentalNotificationTypeViewHolder
import com.garraro.android.view.ListViewHolders.SettingsSectionHeaderViewHolder
import com.garraro.android.view.ListViewHolders.SubscriptionSettingRowViewHolder
import com.garraro.android.view.ListViewHolders.ViewNotificationTypeRowViewHolder

/**
 *  Adapter for push notification settings page
 */
class NewPushSettingsAdapter(
    activity: PushSettingsActivity,
    trackingController: TrackingController,
    notificationsTracker: NotificationsTracker,
    pushNotificationManager: PushNotificationManager,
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
     * Stays null until data is first assigned; until then the list shows zero rows.
     */
    private var entities: List<NotificationSettingRowEntity>? = null

    /**
     * Stores the PushSettingsActivity under the more general activity type that the base class
     * declares.
     */
    override val activity: AbstractNotificationSettingsActivity = activity

    override val trackingController: TrackingController = trackingController

    /**
     * Ties these settings to the MOBILE alerts channel, in contrast to other delivery channels of
     * AlertsChannelType.
     */
    override val channelType = AlertsChannelType.MOBILE

    /**
     * The getter hands back a new ArrayList, so a caller changing the returned list does not
     * change the rows the adapter shows.
     */
    override var data: List<NotificationSettingRowEntity>
        get() = ArrayList(entities)
        set(entities) {
            this.entities = entities
            // Every row is redrawn because no diff is computed between the old list and the new
            // one.
            notifyDataSetChanged()
        }

    /**
     * Sets subscribed to true on every SUBSCRIBE_ALL row whose object is a
     * SubscriptionSettingRowEntity, and skips any other row of that type. Nothing happens while
     * entities is null.
     */
    override fun setSubscriptionSettingTrue() {
        entities?.filter { it.entityType == NotificationSettingRowEntity.EntityType.SUBSCRIBE_ALL }
            ?.forEach { (it as? SubscriptionSettingRowEntity)?.subscribed = true }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null list gives a null entity, and the when then falls to its else branch and binds
        // nothing.
        val entity = entities?.get(position)

        // Each branch casts both the holder and the entity. A holder created for another view type
        // would throw ClassCastException, so a row must keep the type it had when getItemViewType
        // ran.
        when (entity?.entityType) {
            EntityType.SECTION_TITLE ->
                (holder as SettingsSectionHeaderViewHolder).bind(entity as SettingSectionHeaderRowEntity)
            EntityType.FAVORITE ->
                (holder as NotificationToggleSettingRowViewHolder).bind(entity as FavoriteSettingsRowEntity)
            EntityType.SHARED_FAVORITE ->
                (holder as NotificationToggleSettingRowViewHolder).bind(entity as SharedFavoriteSettingsRowEntity)
            EntityType.SAVED_SEARCH ->
                (holder as NotificationToggleDescriptionSettingRowViewHolder).bind(entity as SavedSearchSettingsRowEntity)
            EntityType.RENTAL_SAVED_SEARCH ->
                (holder as NotificationToggleDescriptionSettingRowViewHolder).bind(entity as RentalSavedSearchSettingsRowEntity)
            EntityType.RECOMMENDATIONS ->
                (holder as NotificationToggleSettingRowViewHolder).bind(entity
                        as RecommendationSettingsRowEntity)
            EntityType.TOUR ->
                (holder as NotificationToggleSettingRowViewHolder).bind(entity as TourSettingsRowEntity)
            EntityType.NOTIFICATION_TYPE ->
                (holder as ViewNotificationTypeRowViewHolder).bind(entity
                        as ViewNotificationTypeSettingsRowEntity)
            EntityType.RENTAL_NOTIFICATION_TYPE ->
                (holder as RentalNotificationTypeViewHolder).bind(entity
                        as RentalNotificationTypeRowEntity)
            EntityType.SUBSCRIBE_ALL ->
                (holder as SubscriptionSettingRowViewHolder).bind(entity
                        as SubscriptionSettingRowEntity)
            else -> Unit
        }

    }

    /**
     * Reports zero rows before any data is set, so the list stays empty rather than failing.
     */
    override fun getItemCount(): Int {
        return entities?.size ?: 0
    }

    /**
     * View types are resource ids, not small counters. Types that share an id share a holder
     * class; for example TOUR and FAVORITE both give settings_toggle_setting and bind through
     * NotificationToggleSettingRowViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val entityType = entities?.get(position)?.entityType

        return when (entityType) {
            EntityType.SECTION_TITLE ->
                R.id.settings_section_header
            EntityType.FAVORITE, EntityType.SHARED_FAVORITE, EntityType.TOUR, EntityType.RECOMMENDATIONS ->
                R.id.settings_toggle_setting
            // SAVED_SEARCH and RENTAL_SAVED_SEARCH share one view type, so holders for either row
            // can be reused for the other.
            EntityType.SAVED_SEARCH -> R.id.settings_toggle_description_setting
            EntityType.RENTAL_SAVED_SEARCH -> R.id.settings_toggle_description_setting
            EntityType.NOTIFICATION_TYPE ->
                R.id.settings_view_notification_type
            EntityType.RENTAL_NOTIFICATION_TYPE ->
                R.id.rental_notification_type
            // A null or unknown entity type yields 0.
            EntityType.SUBSCRIBE_ALL ->
                R.id.settings_subscribe_all
            else -> 0
        }
    }
}
