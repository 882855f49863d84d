/*
 * Feeds a RecyclerView of push-channel notification settings rows, including rental saved-search
 * and rental recommendation rows, on top of NotificationSettingsAdapter. The caller hands a row
 * list to setData, which stores it and redraws, and getItemCount, getItemViewType and
 * onBindViewHolder then read that same list by position. getItemViewType turns each row's
 * entityType into a layout id, and onBindViewHolder casts the holder and the row to the classes
 * that match that same entityType, so the two methods must stay in step.
 * setSubscriptionSettingTrue changes the subscribe-all flag on the stored rows in place.
 */
package com.garraro.feature.settings.ui.util

import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

import com.garraro.android.core.R
import com.garraro.android.core.activity.notifications.AbstractNotificationSettingsActivity
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.analytics.notifications.NotificationsTracker
import com.garraro.android.core.domain.RentalSavedSearchSettingsUseCase
import com.garraro.android.core.model.AlertsChannelType
import com.garraro.android.core.model.notifications.rentalrecommendations.RentalRecommendationsSettingsUseCase
import com.garraro.android.core.model.notifications.rowentity.FavoriteSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.MarketingSettingRowEntity
import com.garraro.android.core.model.notifications.rowentity.NotificationSettingRowEntity
import com.garraro.android.core.model.notifications.rowentity.RecommendationSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.RentalRecommendationSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.RentalSavedSearchSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.SavedSearchSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.SettingSectionHeaderRowEntity
import com.garraro.android.core.model.notifications.rowentity.SharedFavoriteSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.SubscriptionSettingRowEntity
import com.garraro.android.core.model.notifications.rowentity.TourSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.ViewNotificationTypeSettingsRowEntity
import com.garraro.android.core.notifications.PushNotificationManager
import com.garraro.android.core.util.NotificationSettingsAdapter
import com.garraro.android.core.view.ListViewHolders.MarketingSettingRowViewHolder
import com.garraro.android.core.view.ListViewHolders.NotificationToggleDescriptionSettingRowViewHolder
import com.garraro.android.core.view.ListViewHolders.NotificationToggleSettingRowViewHolder
import com.garraro.android.core.view.ListViewHolders.SettingsSectionHeaderViewHolder
import com.garraro.android.core.view.ListViewHolders.SubscriptionSettingRowViewHolder
import com.garraro.android.core.view.ListViewHolders.ViewNotificationTypeRowViewHolder
import com.garraro.feature.settings.ui.activity.notifications.PushSettingsActivity

/**
 * Keeps the activity and tracking controller for the overrides below, and passes the tracker, push
 * manager and both rental use cases straight to the base class along with an inflater built from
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
    override fun getActivity(): AbstractNotificationSettingsActivity = activity

    override fun getTrackingController(): TrackingController = trackingController

    /**
     * Marks the rows this adapter shows as belonging to the mobile push channel, where the text
     * adapter reports TEXT.
     */
    override fun getChannelType(): AlertsChannelType = AlertsChannelType.MOBILE

    /**
     * Stays null until setData is first called; getItemCount reports 0 in that state, so no
     * position is bound before then.
     */
    private var entities: List<NotificationSettingRowEntity>? = null
    /**
     * Hands back a fresh copy, so a caller that edits the returned list does not change the rows
     * this adapter is showing.
     */
    override fun getData(): List<NotificationSettingRowEntity> = ArrayList(entities)

    /**
     * Stores the given list by reference and redraws every row, so later edits to that list are
     * picked up on the next bind even without another notify.
     */
    override fun setData(entities: List<NotificationSettingRowEntity>) {
        this.entities = entities
        notifyDataSetChanged()
    }

    /**
     * Sets isSubscribed to true on each SUBSCRIBE_ALL row that really is a
     * SubscriptionSettingRowEntity; a row of that type with another class is passed over by the
     * safe cast. No notify is sent, so a visible row shows the new state only once it is bound
     * again.
     */
    override fun setSubscriptionSettingTrue() {
        entities?.let {
            it.filter { entity ->
                entity.entityType == NotificationSettingRowEntity.EntityType.SUBSCRIBE_ALL
            }.forEach { entity ->
                (entity as? SubscriptionSettingRowEntity)?.let { it.isSubscribed = true }
            }
        }
    }

    /**
     * Picks the holder and row classes from the row's entityType; the casts hold because
     * RecyclerView binds a position with a holder created for the view type getItemViewType gave
     * that position. A type not listed here, or a null row, leaves the holder unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entity = entities?.get(position)
        when (entity?.entityType) {
            NotificationSettingRowEntity.EntityType.SECTION_TITLE -> (holder as SettingsSectionHeaderViewHolder).bind(entity as SettingSectionHeaderRowEntity)
            NotificationSettingRowEntity.EntityType.FAVORITE -> (holder as NotificationToggleSettingRowViewHolder).bind(entity as FavoriteSettingsRowEntity)
            NotificationSettingRowEntity.EntityType.SHARED_FAVORITE -> (holder as NotificationToggleSettingRowViewHolder).bind(entity as SharedFavoriteSettingsRowEntity)
            NotificationSettingRowEntity.EntityType.SAVED_SEARCH -> (holder as NotificationToggleDescriptionSettingRowViewHolder).bind(entity as SavedSearchSettingsRowEntity)
            NotificationSettingRowEntity.EntityType.RENTAL_SAVED_SEARCH -> { (holder as NotificationToggleDescriptionSettingRowViewHolder).bind(entity as RentalSavedSearchSettingsRowEntity)}
            NotificationSettingRowEntity.EntityType.RECOMMENDATIONS -> (holder as NotificationToggleSettingRowViewHolder).bind(entity as RecommendationSettingsRowEntity)
            NotificationSettingRowEntity.EntityType.RENTAL_RECOMMENDATIONS -> (holder as NotificationToggleSettingRowViewHolder).bind(entity as RentalRecommendationSettingsRowEntity)
            NotificationSettingRowEntity.EntityType.TOUR -> (holder as NotificationToggleSettingRowViewHolder).bind(entity as TourSettingsRowEntity)
            NotificationSettingRowEntity.EntityType.NOTIFICATION_TYPE -> (holder as ViewNotificationTypeRowViewHolder).bind(entity as ViewNotificationTypeSettingsRowEntity)
            NotificationSettingRowEntity.EntityType.SUBSCRIBE_ALL -> (holder as SubscriptionSettingRowViewHolder).bind(entity as SubscriptionSettingRowEntity)
            NotificationSettingRowEntity.EntityType.MARKETING -> (holder as MarketingSettingRowViewHolder).bind(entity as MarketingSettingRowEntity)
            else -> {}
        }
    }

    override fun getItemCount(): Int {
        return entities?.size ?: 0
    }


    /**
     * Maps each entityType to a layout id used as the view type, so rows that share a layout reuse
     * holders: FAVORITE, TOUR and the other plain toggles all give settings_toggle_setting, and
     * both saved-search kinds give settings_toggle_description_setting. Any other type, or a
     * missing row, yields 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (entities?.get(position)?.entityType) {
            NotificationSettingRowEntity.EntityType.SECTION_TITLE -> R.id.settings_section_header
            NotificationSettingRowEntity.EntityType.FAVORITE, NotificationSettingRowEntity.EntityType.RECOMMENDATIONS,
            NotificationSettingRowEntity.EntityType.RENTAL_RECOMMENDATIONS,
            NotificationSettingRowEntity.EntityType.SHARED_FAVORITE, NotificationSettingRowEntity.EntityType.TOUR -> R.id.settings_toggle_setting
            NotificationSettingRowEntity.EntityType.SAVED_SEARCH -> R.id.settings_toggle_description_setting
            NotificationSettingRowEntity.EntityType.RENTAL_SAVED_SEARCH ->R.id.settings_toggle_description_setting
            NotificationSettingRowEntity.EntityType.NOTIFICATION_TYPE -> R.id.settings_view_notification_type
            NotificationSettingRowEntity.EntityType.SUBSCRIBE_ALL -> R.id.settings_subscribe_all
            NotificationSettingRowEntity.EntityType.MARKETING -> R.id.settings_push_marketing
            else -> 0
        }
    }
}
