/*
 * Feeds push-channel notification settings rows to a RecyclerView, building on
 * NotificationSettingsAdapter, which gets the activity's inflater, the trackers and the two rental
 * use cases. Rows live in one nullable list that only setData replaces. getItemViewType maps each
 * row's entityType to a view id, and onBindViewHolder casts the holder and the row to the classes
 * for that same entityType, so the holder made for an id has to match those casts. Before setData
 * runs, the list is empty for RecyclerView, but getData throws. setSubscriptionSettingTrue changes
 * rows in place and does not ask for a redraw.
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
import com.garraro.android.model.notifications.rowentity.MarketingSettingRowEntity
import com.garraro.android.model.notifications.rowentity.NotificationSettingRowEntity
import com.garraro.android.model.notifications.rowentity.RecommendationSettingsRowEntity
import com.garraro.android.model.notifications.rowentity.RentalNotificationTypeRowEntity
import com.garraro.android.model.notifications.rowentity.RentalRecommendationSettingsRowEntity
import com.garraro.android.model.notifications.rowentity.RentalSavedSearchSettingsRowEntity
import com.garraro.android.model.notifications.rowentity.SavedSearchSettingsRowEntity
import com.garraro.android.model.notifications.rowentity.SettingSectionHeaderRowEntity
import com.garraro.android.model.notifications.rowentity.SharedFavoriteSettingsRowEntity
import com.garraro.android.model.notifications.rowentity.SubscriptionSettingRowEntity
import com.garraro.android.model.notifications.rowentity.TourSettingsRowEntity
import com.garraro.android.model.notifications.rowentity.ViewNotificationTypeSettingsRowEntity
import com.garraro.android.notifications.PushNotificationManager
import com.garraro.android.view.ListViewHolders.MarketingSettingRowViewHolder
import com.garraro.android.view.ListViewHolders.NotificationToggleDescriptionSettingRowViewHolder
import com.garraro.android.view.ListViewHolders.NotificationToggleSettingRowViewHolder
import com.garraro.android.view.ListViewHolders.RentalNotificationTypeViewHolder
import com.garraro.android.view.ListViewHolders.SettingsSectionHeaderViewHolder
import com.garraro.android.view.ListViewHolders.SubscriptionSettingRowViewHolder
import com.garraro.android.view.ListViewHolders.ViewNotificationTypeRowViewHolder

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
     * Stays null until setData runs. Count, view type and bind read it through safe calls, but
     * getData uses a non-null assertion.
     */
    private var entities: List<NotificationSettingRowEntity>? = null
    
    /**
     * Gives the parent the constructor's PushSettingsActivity, typed as the abstract base it
     * expects.
     */
    override fun getActivity(): AbstractNotificationSettingsActivity = activity

    override fun getTrackingController(): TrackingController = trackingController

    /**
     * Every row this adapter shows belongs to the MOBILE channel.
     */
    override fun getChannelType(): AlertsChannelType = AlertsChannelType.MOBILE

    override fun getData(): List<NotificationSettingRowEntity> {
        // Returns a shallow copy, so callers can add or remove rows without changing the adapter's
        // list, but the row objects are shared. Throws NullPointerException if setData has not
        // been called.
        return ArrayList(entities!!)
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so later edits to that list
     * reach the adapter without a refresh.
     */
    override fun setData(entities: List<NotificationSettingRowEntity>) {
        this.entities = entities
        // Redraws every row, because no diff is made between the old list and the new one.
        notifyDataSetChanged()
    }
    
    /**
     * Sets subscribed on every SUBSCRIBE_ALL row that is a SubscriptionSettingRowEntity. A row of
     * that type but another class is skipped, and a null list does nothing. The switch on screen
     * changes only when the row is next bound.
     */
    override fun setSubscriptionSettingTrue() {
        entities?.filter {
            it.entityType == NotificationSettingRowEntity.EntityType.SUBSCRIBE_ALL 
        }?.filterIsInstance<SubscriptionSettingRowEntity>()?.forEach {
            it.subscribed = true
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The entityType at this position picks both casts. A holder or row of the wrong class
        // throws ClassCastException. An unknown type goes to else and binds nothing.
        when (entities?.get(position)?.entityType) {
            NotificationSettingRowEntity.EntityType.SECTION_TITLE -> (holder as SettingsSectionHeaderViewHolder).bind(
                entities?.get(position) as SettingSectionHeaderRowEntity
            )
            // FAVORITE, SHARED_FAVORITE, RECOMMENDATIONS, RENTAL_RECOMMENDATIONS and TOUR all bind
            // to NotificationToggleSettingRowViewHolder, which matches their shared
            // settings_toggle_setting view type.
            NotificationSettingRowEntity.EntityType.FAVORITE -> (holder as NotificationToggleSettingRowViewHolder).bind(
                entities?.get(position) as FavoriteSettingsRowEntity
            )
            NotificationSettingRowEntity.EntityType.SHARED_FAVORITE -> (holder as NotificationToggleSettingRowViewHolder).bind(
                entities?.get(position) as SharedFavoriteSettingsRowEntity
            )
            NotificationSettingRowEntity.EntityType.SAVED_SEARCH -> (holder as NotificationToggleDescriptionSettingRowViewHolder).bind(
                entities?.get(position) as SavedSearchSettingsRowEntity
            )
            // A rental saved search reuses the toggle-with-description holder of SAVED_SEARCH,
            // because both map to settings_toggle_description_setting.
            NotificationSettingRowEntity.EntityType.RENTAL_SAVED_SEARCH -> (holder as NotificationToggleDescriptionSettingRowViewHolder).bind(
                entities?.get(position) as RentalSavedSearchSettingsRowEntity
            )
            NotificationSettingRowEntity.EntityType.RECOMMENDATIONS -> (holder as NotificationToggleSettingRowViewHolder).bind(
                entities?.get(position) as RecommendationSettingsRowEntity
            )
            NotificationSettingRowEntity.EntityType.RENTAL_RECOMMENDATIONS -> (holder as NotificationToggleSettingRowViewHolder).bind(
                entities?.get(position) as RentalRecommendationSettingsRowEntity
            )
            NotificationSettingRowEntity.EntityType.TOUR -> (holder as NotificationToggleSettingRowViewHolder).bind(
                entities?.get(position) as TourSettingsRowEntity
            )
            NotificationSettingRowEntity.EntityType.NOTIFICATION_TYPE -> (holder as ViewNotificationTypeRowViewHolder).bind(
                entities?.get(position) as ViewNotificationTypeSettingsRowEntity
            )
            NotificationSettingRowEntity.EntityType.RENTAL_NOTIFICATION_TYPE -> (holder as RentalNotificationTypeViewHolder).bind(
                entities?.get(position) as RentalNotificationTypeRowEntity
            )
            NotificationSettingRowEntity.EntityType.SUBSCRIBE_ALL -> (holder as SubscriptionSettingRowViewHolder).bind(
                entities?.get(position) as SubscriptionSettingRowEntity
            )
            NotificationSettingRowEntity.EntityType.MARKETING -> (holder as MarketingSettingRowViewHolder).bind(
                entities?.get(position) as MarketingSettingRowEntity
            )
            else -> Unit
        }
    }

    override fun getItemCount(): Int {
        // Gives 0 before setData, so RecyclerView draws nothing.
        return entities?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Resource ids serve as view types. Types that share an id share pooled holders, so a
        // holder made for a FAVORITE row can later be bound to a TOUR row.
        return when (entities?.get(position)?.entityType) {
            NotificationSettingRowEntity.EntityType.SECTION_TITLE -> R.id.settings_section_header
            NotificationSettingRowEntity.EntityType.FAVORITE,
            NotificationSettingRowEntity.EntityType.SHARED_FAVORITE,
            NotificationSettingRowEntity.EntityType.RECOMMENDATIONS,
            NotificationSettingRowEntity.EntityType.RENTAL_RECOMMENDATIONS,
            NotificationSettingRowEntity.EntityType.TOUR -> R.id.settings_toggle_setting
            NotificationSettingRowEntity.EntityType.SAVED_SEARCH -> R.id.settings_toggle_description_setting
            NotificationSettingRowEntity.EntityType.RENTAL_SAVED_SEARCH -> R.id.settings_toggle_description_setting
            NotificationSettingRowEntity.EntityType.NOTIFICATION_TYPE -> R.id.settings_view_notification_type
            NotificationSettingRowEntity.EntityType.RENTAL_NOTIFICATION_TYPE -> R.id.rental_notification_type
            NotificationSettingRowEntity.EntityType.SUBSCRIBE_ALL -> R.id.settings_subscribe_all
            NotificationSettingRowEntity.EntityType.MARKETING -> R.id.settings_push_marketing
            else -> 0
        }
    }
}
