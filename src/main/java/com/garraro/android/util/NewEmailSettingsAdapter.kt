/*
 * Turns a list of notification-setting row entities into RecyclerView rows for the email settings
 * screen, with EMAIL as the channel. setData stores the list and refreshes everything.
 * getItemViewType maps each entity type to a resource id used as the view type. onBindViewHolder
 * casts both the entity and the holder to the matching concrete classes before binding. Holder
 * creation is inherited from NotificationSettingsAdapter, so the ids returned here must line up
 * with the holders that class builds, or the casts in binding fail.
 */
package com.garraro.android.util

import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

import com.garraro.android.R
import com.garraro.android.activity.notifications.EmailSettingsActivity
import com.garraro.android.analytics.TrackingController
import com.garraro.android.model.AlertsChannelType
import com.garraro.android.model.notifications.rowentity.FavoriteSettingsRowEntity
import com.garraro.android.model.notifications.rowentity.HomeReportSettingsRowEntity
import com.garraro.android.model.notifications.rowentity.NotificationSettingRowEntity
import com.garraro.android.model.notifications.rowentity.RecommendationSettingsRowEntity
import com.garraro.android.model.notifications.rowentity.RentalNotificationTypeRowEntity
import com.garraro.android.model.notifications.rowentity.RentalRecommendationSettingsRowEntity
import com.garraro.android.model.notifications.rowentity.RentalSavedSearchSettingsRowEntity
import com.garraro.android.model.notifications.rowentity.SavedSearchSettingsRowEntity
import com.garraro.android.model.notifications.rowentity.SellerUpdatesEntity
import com.garraro.android.model.notifications.rowentity.SettingSectionHeaderRowEntity
import com.garraro.android.model.notifications.rowentity.SharedFavoriteSettingsRowEntity
import com.garraro.android.model.notifications.rowentity.SubscriptionSettingRowEntity
import com.garraro.android.model.notifications.rowentity.ViewNotificationTypeSettingsRowEntity
import com.garraro.android.view.ListViewHolders.EmailFavoriteSettingRowViewHolder
import com.garraro.android.view.ListViewHolders.EmailSavedSearchSettingRowViewHolder
import com.garraro.android.view.ListViewHolders.NotificationToggleSettingRowViewHolder
import com.garraro.android.view.ListViewHolders.RecommendationsSettingsRowViewHolder
import com.garraro.android.view.ListViewHolders.RentalNotificationTypeViewHolder
import com.garraro.android.view.ListViewHolders.RentalSavedSearchSettingRowViewHolder
import com.garraro.android.view.ListViewHolders.SellerUpdatesViewHolder
import com.garraro.android.view.ListViewHolders.SettingsSectionHeaderViewHolder
import com.garraro.android.view.ListViewHolders.SubscriptionSettingRowViewHolder
import com.garraro.android.view.ListViewHolders.ViewNotificationTypeRowViewHolder

/**
 * For listing NotificationSettingRowEntity structures into RecyclerView rows in the EmailSettingsActivity
 */
class NewEmailSettingsAdapter(private val activity: EmailSettingsActivity,
                              private val trackingController: TrackingController,
                              private val onDailyToursDigestChange: (Boolean) -> Unit) :
    NotificationSettingsAdapter(LayoutInflater.from(activity), null, null, null, null) {

    /**
     * Null until setData is first called. While it is null, getItemCount reports 0 rows, binding
     * does nothing and getData throws.
     */
    private var entities: List<NotificationSettingRowEntity>? = null

    override fun getActivity(): EmailSettingsActivity = activity

    override fun getTrackingController(): TrackingController = trackingController

    /**
     * The email adapter always reports the EMAIL channel, whatever rows it holds.
     */
    override fun getChannelType() = AlertsChannelType.EMAIL

    /**
     * Returns a new ArrayList, so adding or removing items in the result leaves the adapter's list
     * alone, though the entities inside are the same objects. The !! throws if setData has not run
     * yet.
     */
    override fun getData(): List<NotificationSettingRowEntity> = ArrayList(entities!!)

    /**
     * The list is kept by reference, not copied. Later changes the caller makes to it only reach
     * the screen after another notify.
     */
    override fun setData(entities: List<NotificationSettingRowEntity>) {
        this.entities = entities
        // Forces a full rebind, since no per-row diff is computed.
        notifyDataSetChanged()
    }

    /**
     * Marks every SUBSCRIBE_ALL row as subscribed and does nothing when no data is set. It does
     * not notify, so a bound subscription row keeps showing its old state until it is rebound. The
     * cast assumes each SUBSCRIBE_ALL entity is a SubscriptionSettingRowEntity.
     */
    override fun setSubscriptionSettingTrue() {
        entities?.forEach { entity ->
            if (entity.getEntityType() == NotificationSettingRowEntity.EntityType.SUBSCRIBE_ALL) {
                (entity as SubscriptionSettingRowEntity).subscribed = true
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position comes from RecyclerView and stays below getItemCount, so the index is in
        // range while the list is unchanged.
        val entity = if (entities == null) null else entities!![position]
        // Each branch pairs an entity class with the holder class chosen by getItemViewType for
        // the same type. If an entity type or its view-type id is changed on only one side, a
        // ClassCastException follows here.
        when (entity?.getEntityType()) {
            NotificationSettingRowEntity.EntityType.SECTION_TITLE -> {
                val headerEntity = entity as SettingSectionHeaderRowEntity
                (holder as SettingsSectionHeaderViewHolder).bind(headerEntity)
            }

            NotificationSettingRowEntity.EntityType.FAVORITE -> {
                val favoriteSettingsRowEntity = entity as FavoriteSettingsRowEntity
                (holder as EmailFavoriteSettingRowViewHolder).bind(favoriteSettingsRowEntity)
            }

            // Shared favorites are bound with the same holder class as ordinary favorites,
            // matching their shared view type.
            NotificationSettingRowEntity.EntityType.SHARED_FAVORITE -> {
                val sharedFavoriteSettingsRowEntity = entity as SharedFavoriteSettingsRowEntity
                (holder as EmailFavoriteSettingRowViewHolder).bind(sharedFavoriteSettingsRowEntity)
            }

            NotificationSettingRowEntity.EntityType.SAVED_SEARCH -> {
                val savedSearchSettingsRowEntity = entity as SavedSearchSettingsRowEntity
                (holder as EmailSavedSearchSettingRowViewHolder).bind(savedSearchSettingsRowEntity)
            }

            // Rental saved searches have their own holder and view type, unlike rental
            // recommendations below.
            NotificationSettingRowEntity.EntityType.RENTAL_SAVED_SEARCH -> {
                val rentalSavedSearchSettingsRowEntity = entity as RentalSavedSearchSettingsRowEntity
                (holder as RentalSavedSearchSettingRowViewHolder).bind(rentalSavedSearchSettingsRowEntity)
            }

            NotificationSettingRowEntity.EntityType.RECOMMENDATIONS -> {
                val recommendationSettingsRowEntity = entity as RecommendationSettingsRowEntity
                (holder as RecommendationsSettingsRowViewHolder).bind(recommendationSettingsRowEntity)
            }

            // Rental recommendations reuse the recommendations holder, in line with the single id
            // both types return from getItemViewType.
            NotificationSettingRowEntity.EntityType.RENTAL_RECOMMENDATIONS -> {
                val rentalRecommendationSettingsRowEntity = entity as RentalRecommendationSettingsRowEntity
                (holder as RecommendationsSettingsRowViewHolder).bind(rentalRecommendationSettingsRowEntity)
            }

            // The home report row is bound by the generic toggle holder rather than an
            // email-specific one.
            NotificationSettingRowEntity.EntityType.HOME_REPORT -> {
                val homeReportSettingsRowEntity = entity as HomeReportSettingsRowEntity
                (holder as NotificationToggleSettingRowViewHolder).bind(homeReportSettingsRowEntity)
            }

            NotificationSettingRowEntity.EntityType.NOTIFICATION_TYPE -> {
                val viewNotificationTypeSettingsRowEntity = entity as ViewNotificationTypeSettingsRowEntity
                (holder as ViewNotificationTypeRowViewHolder).bind(viewNotificationTypeSettingsRowEntity)
            }

            NotificationSettingRowEntity.EntityType.RENTAL_NOTIFICATION_TYPE -> {
                val rentalNotificationTypeRowEntity = entity as RentalNotificationTypeRowEntity
                (holder as RentalNotificationTypeViewHolder).bind(rentalNotificationTypeRowEntity)
            }

            NotificationSettingRowEntity.EntityType.SUBSCRIBE_ALL -> {
                val subscriptionSettingRowEntity = entity as SubscriptionSettingRowEntity
                (holder as SubscriptionSettingRowViewHolder).bind(subscriptionSettingRowEntity)
            }

            // The seller updates row is the only row handed a callback. It forwards the
            // constructor's onDailyToursDigestChange so toggles reach the activity's handler.
            NotificationSettingRowEntity.EntityType.SELLER_UPDATES -> {
                val sellerUpdatesEntity = entity as SellerUpdatesEntity
                (holder as SellerUpdatesViewHolder).bind(sellerUpdatesEntity, onDailyToursDigestChange)
            }

            // A divider has nothing to bind. A null entity, or a type not listed, falls through to
            // the empty else branch.
            NotificationSettingRowEntity.EntityType.DIVIDER -> {
            }

            else -> {
            }
        }
    }

    /**
     * Zero rows before data is set, so RecyclerView never calls onBindViewHolder or
     * getItemViewType in that state.
     */
    override fun getItemCount(): Int = entities?.size ?: 0

    /**
     * For example, FAVORITE and SHARED_FAVORITE both give settings_email_favorite, so their
     * holders are recycled between each other. A type not listed here gives 0.
     */
    override fun getItemViewType(position: Int): Int =
        when (entities?.get(position)?.getEntityType()) {
            NotificationSettingRowEntity.EntityType.SECTION_TITLE -> R.id.settings_section_header
            NotificationSettingRowEntity.EntityType.FAVORITE -> R.id.settings_email_favorite
            NotificationSettingRowEntity.EntityType.SHARED_FAVORITE -> R.id.settings_email_favorite
            NotificationSettingRowEntity.EntityType.SAVED_SEARCH -> R.id.settings_email_saved_search
            NotificationSettingRowEntity.EntityType.RENTAL_SAVED_SEARCH -> R.id.settings_email_rental_saved_search
            NotificationSettingRowEntity.EntityType.RECOMMENDATIONS -> R.id.settings_email_recommendations
            NotificationSettingRowEntity.EntityType.RENTAL_RECOMMENDATIONS -> R.id.settings_email_recommendations
            NotificationSettingRowEntity.EntityType.HOME_REPORT -> R.id.settings_toggle_setting
            NotificationSettingRowEntity.EntityType.NOTIFICATION_TYPE -> R.id.settings_view_notification_type
            NotificationSettingRowEntity.EntityType.RENTAL_NOTIFICATION_TYPE -> R.id.rental_notification_type
            NotificationSettingRowEntity.EntityType.SUBSCRIBE_ALL -> R.id.settings_subscribe_all
            NotificationSettingRowEntity.EntityType.SELLER_UPDATES -> R.id.settings_seller_updates
            // Dividers need their own view type even though binding skips them.
            NotificationSettingRowEntity.EntityType.DIVIDER -> R.id.settings_divider
            else -> 0
        }
}
