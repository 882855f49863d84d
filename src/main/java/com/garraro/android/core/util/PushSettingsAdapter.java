/*
 * Drives the mobile push channel's notification settings list in a RecyclerView. setData stores
 * the row entities and triggers a full refresh. getItemViewType turns each row's entity type into
 * a layout resource id that serves as the view type. onBindViewHolder casts the row, and the
 * holder created for that type, to their concrete classes and binds them. The entities list is the
 * only mutable state and is null until setData runs, which getItemCount treats as an empty list.
 */
package com.garraro.android.core.util;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.core.R;
import com.garraro.android.core.activity.notifications.AbstractNotificationSettingsActivity;
import com.garraro.android.core.activity.notifications.PushSettingsActivity;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.analytics.notifications.NotificationsTracker;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.RentalSavedSearchSettingsUseCase;
import com.garraro.android.core.model.AlertsChannelType;
import com.garraro.android.core.model.notifications.rentalrecommendations.RentalRecommendationsSettingsUseCase;
import com.garraro.android.core.model.notifications.rowentity.FavoriteSettingsRowEntity;
import com.garraro.android.core.model.notifications.rowentity.NotificationSettingRowEntity;
import com.garraro.android.core.model.notifications.rowentity.RecommendationSettingsRowEntity;
import com.garraro.android.core.model.notifications.rowentity.SavedSearchSettingsRowEntity;
import com.garraro.android.core.model.notifications.rowentity.SettingSectionHeaderRowEntity;
import com.garraro.android.core.model.notifications.rowentity.SharedFavoriteSettingsRowEntity;
import com.garraro.android.core.model.notifications.rowentity.SubscriptionSettingRowEntity;
import com.garraro.android.core.model.notifications.rowentity.TourSettingsRowEntity;
import com.garraro.android.core.model.notifications.rowentity.ViewNotificationTypeSettingsRowEntity;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.view.ListViewHolders.NotificationToggleDescriptionSettingRowViewHolder;
import com.garraro.android.core.view.ListViewHolders.NotificationToggleSettingRowViewHolder;
import com.garraro.android.core.view.ListViewHolders.SettingsSectionHeaderViewHolder;
import com.garraro.android.core.view.ListViewHolders.SubscriptionSettingRowViewHolder;
import com.garraro.android.core.view.ListViewHolders.ViewNotificationTypeRowViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Push-channel subclass: the superclass gets the inflater and collaborators, while this class owns
 * the row list and the mapping from entity type to holder.
 */
public class PushSettingsAdapter extends NotificationSettingsAdapter {

    private final PushSettingsActivity activity;
    private final TrackingController trackingController;
    /**
     * Rows shown by the list, replaced wholesale by setData and changed in place by
     * setSubscriptionSettingTrue; null before the first setData.
     */
    private List<NotificationSettingRowEntity> entities;

    public PushSettingsAdapter(PushSettingsActivity activity,
                               TrackingController trackingController,
                               NotificationsTracker notificationsTracker,
                               PushNotificationManager pushNotificationManager,
                               RentalSavedSearchSettingsUseCase rentalSavedSearchSettingsUseCase,
                               RentalRecommendationsSettingsUseCase rentalRecommendationsSettingsUseCase,
                               LoginManager loginManager) {
        // The inflater comes from the activity, so the superclass inflates rows with the
        // activity's context and theme.
        super(LayoutInflater.from(activity), notificationsTracker, pushNotificationManager, rentalSavedSearchSettingsUseCase, rentalRecommendationsSettingsUseCase);
        this.activity = activity;
        this.trackingController = trackingController;
    }

    @Override
    public AbstractNotificationSettingsActivity getActivity() {
        return this.activity;
    }

    @Override
    public AlertsChannelType getChannelType() {
        // Identifies every toggle in this list as a mobile push setting.
        return AlertsChannelType.MOBILE;
    }

    @Override
    public TrackingController getTrackingController() {
        return this.trackingController;
    }

    @Override
    public List<NotificationSettingRowEntity> getData() {
        // Returns a copy so callers can reorder or add to the result without changing the rows
        // this adapter displays; the entity objects inside are still shared.
        return new ArrayList<>(this.entities);
    }

    @Override
    public void setData(List<NotificationSettingRowEntity> data) {
        // The list is kept by reference, not copied, so later edits by the caller show up here
        // too; notifyDataSetChanged rebinds all rows because no diff is computed.
        this.entities = data;
        this.notifyDataSetChanged();
    }

    @Override
    public void setSubscriptionSettingTrue() {
        // Only the entity's flag changes and no adapter notification is sent here, so a visible
        // subscribe-all row shows the new state when it is next bound.
        for (NotificationSettingRowEntity entity : entities) {
            if (entity.getEntityType() == NotificationSettingRowEntity.EntityType.SUBSCRIBE_ALL) {
                ((SubscriptionSettingRowEntity) entity).setSubscribed(true);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SettingsSectionHeaderViewHolder sectionHeaderViewHolder;
        NotificationToggleSettingRowViewHolder toggleSettingRowViewHolder;
        NotificationToggleDescriptionSettingRowViewHolder toggleDescriptionSettingRowViewHolder;
        SubscriptionSettingRowViewHolder subscriptionSettingRowViewHolder;

        ViewNotificationTypeRowViewHolder viewNotificationTypeRowViewHolder;

        // RecyclerView only asks for positions below getItemCount, so entities is non-null here.
        NotificationSettingRowEntity entity = this.entities.get(position);
        NotificationSettingRowEntity.EntityType entityType = entity.getEntityType();

        // Each case casts the holder to the class that getItemViewType's id leads to; if the two
        // switches disagree for a type, the cast throws ClassCastException.
        switch (entityType) {
            case SECTION_TITLE:
                SettingSectionHeaderRowEntity headerRowEntity = (SettingSectionHeaderRowEntity) entity;
                sectionHeaderViewHolder = (SettingsSectionHeaderViewHolder) holder;
                sectionHeaderViewHolder.bind(headerRowEntity);
                break;
            // FAVORITE, SHARED_FAVORITE, RECOMMENDATIONS and TOUR all share the plain toggle
            // holder, matching their common settings_toggle_setting view type below.
            case FAVORITE:
                FavoriteSettingsRowEntity favoriteSettingsRowEntity = (FavoriteSettingsRowEntity) entity;
                toggleSettingRowViewHolder = (NotificationToggleSettingRowViewHolder) holder;
                toggleSettingRowViewHolder.bind(favoriteSettingsRowEntity);
                break;
            case SHARED_FAVORITE:
                SharedFavoriteSettingsRowEntity sharedFavoriteSettingsRowEntity = (SharedFavoriteSettingsRowEntity) entity;
                toggleSettingRowViewHolder = (NotificationToggleSettingRowViewHolder) holder;
                toggleSettingRowViewHolder.bind(sharedFavoriteSettingsRowEntity);
                break;
            // Saved searches alone use the holder with a description line, matching
            // settings_toggle_description_setting.
            case SAVED_SEARCH:
                SavedSearchSettingsRowEntity savedSearchSettingsRowEntity = (SavedSearchSettingsRowEntity) entity;
                toggleDescriptionSettingRowViewHolder = (NotificationToggleDescriptionSettingRowViewHolder) holder;
                toggleDescriptionSettingRowViewHolder.bind(savedSearchSettingsRowEntity);
                break;
            case RECOMMENDATIONS:
                RecommendationSettingsRowEntity recommendationsSettingsRowEntity = (RecommendationSettingsRowEntity) entity;
                toggleSettingRowViewHolder = (NotificationToggleSettingRowViewHolder) holder;
                toggleSettingRowViewHolder.bind(recommendationsSettingsRowEntity);
                break;
            case TOUR:
                TourSettingsRowEntity tourSettingRowEntity = (TourSettingsRowEntity) entity;
                toggleSettingRowViewHolder = (NotificationToggleSettingRowViewHolder) holder;
                toggleSettingRowViewHolder.bind(tourSettingRowEntity);
                break;
            case NOTIFICATION_TYPE:
                ViewNotificationTypeSettingsRowEntity viewNotificationTypeSettingsRowEntity = (ViewNotificationTypeSettingsRowEntity) entity;
                viewNotificationTypeRowViewHolder = (ViewNotificationTypeRowViewHolder) holder;
                viewNotificationTypeRowViewHolder.bind(viewNotificationTypeSettingsRowEntity);
                break;
            case SUBSCRIBE_ALL:
                SubscriptionSettingRowEntity subscriptionSettingRowEntity = (SubscriptionSettingRowEntity) entity;
                subscriptionSettingRowViewHolder = (SubscriptionSettingRowViewHolder) holder;
                subscriptionSettingRowViewHolder.bind(subscriptionSettingRowEntity);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Null before setData, so an adapter attached early shows zero rows instead of failing.
        return (this.entities == null) ? 0 : this.entities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Stays 0 for any entity type without a case below.
        int resourceId = 0;
        NotificationSettingRowEntity entity = this.entities.get(position);
        NotificationSettingRowEntity.EntityType entityType = entity.getEntityType();
        // Layout resource ids double as view type values, which RecyclerView passes to
        // onCreateViewHolder to choose the holder; rows with equal ids share recycled holders, as
        // the four toggle types do.
        switch (entityType) {
            case SECTION_TITLE:
                resourceId = R.id.settings_section_header;
                break;
            case FAVORITE:
            case SHARED_FAVORITE:
            case RECOMMENDATIONS:
            case TOUR:
                resourceId = R.id.settings_toggle_setting;
                break;
            case SAVED_SEARCH:
                resourceId = R.id.settings_toggle_description_setting;
                break;
            case NOTIFICATION_TYPE:
                resourceId = R.id.settings_view_notification_type;
                break;
            case SUBSCRIBE_ALL:
                resourceId = R.id.settings_subscribe_all;
                break;
            // MARKETING rows get their own view type, but onBindViewHolder has no MARKETING case,
            // so their views are inflated and left unbound.
            case MARKETING:
                resourceId = R.id.settings_push_marketing;
                break;
        }
        return resourceId;
    }
}
