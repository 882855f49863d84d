/*
 * RecyclerView adapter for the push settings screen. It builds on NotificationSettingsAdapter with
 * the push activity, a tracking controller and the MOBILE channel type. Rows are
 * NotificationSettingRowEntity objects supplied through setData. A row's entity type picks its
 * view type id in getItemViewType, and the holder cast and bind call in onBindViewHolder. The two
 * switches therefore have to agree with the holders created for each id. getData returns a copy of
 * the list, while setSubscriptionSettingTrue changes subscribe-all rows in place and does not call
 * notifyDataSetChanged.
 */
package com.garraro.android.util;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.R;
import com.garraro.android.activity.notifications.AbstractNotificationSettingsActivity;
import com.garraro.android.activity.notifications.PushSettingsActivity;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.notifications.NotificationsTracker;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.RentalSavedSearchSettingsUseCase;
import com.garraro.android.model.AlertsChannelType;
import com.garraro.android.model.notifications.rentalrecommendations.RentalRecommendationsSettingsUseCase;
import com.garraro.android.model.notifications.rowentity.FavoriteSettingsRowEntity;
import com.garraro.android.model.notifications.rowentity.NotificationSettingRowEntity;
import com.garraro.android.model.notifications.rowentity.RecommendationSettingsRowEntity;
import com.garraro.android.model.notifications.rowentity.SavedSearchSettingsRowEntity;
import com.garraro.android.model.notifications.rowentity.SettingSectionHeaderRowEntity;
import com.garraro.android.model.notifications.rowentity.SharedFavoriteSettingsRowEntity;
import com.garraro.android.model.notifications.rowentity.SubscriptionSettingRowEntity;
import com.garraro.android.model.notifications.rowentity.TourSettingsRowEntity;
import com.garraro.android.model.notifications.rowentity.ViewNotificationTypeSettingsRowEntity;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.view.ListViewHolders.NotificationToggleDescriptionSettingRowViewHolder;
import com.garraro.android.view.ListViewHolders.NotificationToggleSettingRowViewHolder;
import com.garraro.android.view.ListViewHolders.SettingsSectionHeaderViewHolder;
import com.garraro.android.view.ListViewHolders.SubscriptionSettingRowViewHolder;
import com.garraro.android.view.ListViewHolders.ViewNotificationTypeRowViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PushSettingsAdapter extends NotificationSettingsAdapter {
    private final PushSettingsActivity activity;
    /**
     * Null until setData runs; getItemCount reports 0 in that state.
     */
    private List<NotificationSettingRowEntity> entities;
    private final TrackingController trackingController;

    public PushSettingsAdapter(PushSettingsActivity activity, TrackingController trackingController, NotificationsTracker tracker, PushNotificationManager pushNotificationManager, RentalSavedSearchSettingsUseCase rentalSavedSearchSettingsUseCase, RentalRecommendationsSettingsUseCase rentalRecommendationsSettingsUseCase, LoginManager loginManager) {
        // The layout inflater comes from the activity, and the other collaborators go straight to
        // the parent class.
        super(LayoutInflater.from(activity), tracker, pushNotificationManager, rentalSavedSearchSettingsUseCase, rentalRecommendationsSettingsUseCase);
        this.activity = activity;
        this.trackingController = trackingController;
    }

    @Override
    public AbstractNotificationSettingsActivity getActivity() {
        return activity;
    }

    @Override
    public TrackingController getTrackingController() {
        return trackingController;
    }

    @Override
    public AlertsChannelType getChannelType() {
        // Marks every setting on this screen as belonging to the mobile push channel.
        return AlertsChannelType.MOBILE;
    }

    @Override
    public List<NotificationSettingRowEntity> getData() {
        // A new list, so callers can add or remove rows without changing the adapter's list. The
        // row objects themselves are still shared.
        return new ArrayList<>(entities);
    }

    @Override
    public void setData(List<NotificationSettingRowEntity> entities) {
        // Keeps the caller's list itself, not a copy, and then redraws every row.
        this.entities = entities;
        notifyDataSetChanged();
    }

    @Override
    public void setSubscriptionSettingTrue() {
        for (NotificationSettingRowEntity s : entities) {
            // Relies on every SUBSCRIBE_ALL row being a SubscriptionSettingRowEntity. Bound views
            // show the change only when they are next bound.
            if (s.getEntityType() == NotificationSettingRowEntity.EntityType.SUBSCRIBE_ALL) {
                ((SubscriptionSettingRowEntity) s).setSubscribed(true);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each case casts the entity and the holder to the types paired with that entity type. The
        // holder type follows the id chosen in getItemViewType.
        NotificationSettingRowEntity entity = entities.get(position);
        switch (entity.getEntityType()) {
            case SECTION_TITLE:
                SettingSectionHeaderRowEntity at = (SettingSectionHeaderRowEntity) entity;
                ((SettingsSectionHeaderViewHolder) holder).bind(at);
                break;

            case FAVORITE:
                // FAVORITE, SHARED_FAVORITE, RECOMMENDATIONS and TOUR rows all use the toggle
                // holder, matching the shared view type id below.
                FavoriteSettingsRowEntity tb = (FavoriteSettingsRowEntity) entity;
                ((NotificationToggleSettingRowViewHolder) holder).bind(tb);
                break;

            case SHARED_FAVORITE:
                SharedFavoriteSettingsRowEntity tbs = (SharedFavoriteSettingsRowEntity) entity;
                ((NotificationToggleSettingRowViewHolder) holder).bind(tbs);
                break;

            case SAVED_SEARCH:
                SavedSearchSettingsRowEntity ss = (SavedSearchSettingsRowEntity) entity;
                ((NotificationToggleDescriptionSettingRowViewHolder) holder).bind(ss);
                break;

            case RECOMMENDATIONS:
                RecommendationSettingsRowEntity tbsr = (RecommendationSettingsRowEntity) entity;
                ((NotificationToggleSettingRowViewHolder) holder).bind(tbsr);
                break;

            case TOUR:
                TourSettingsRowEntity ts = (TourSettingsRowEntity) entity;
                ((NotificationToggleSettingRowViewHolder) holder).bind(ts);
                break;

            case NOTIFICATION_TYPE:
                ViewNotificationTypeSettingsRowEntity nt = (ViewNotificationTypeSettingsRowEntity) entity;
                ((ViewNotificationTypeRowViewHolder) holder).bind(nt);
                break;

            case SUBSCRIBE_ALL:
                SubscriptionSettingRowEntity sv = (SubscriptionSettingRowEntity) entity;
                ((SubscriptionSettingRowViewHolder) holder).bind(sv);
                break;

            // MARKETING rows, which do get a view type id below, fall through here and are not
            // bound.
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns layout ids from R.id rather than small integers. The four toggle-style types
        // share one id, and unlisted types get 0.
        NotificationSettingRowEntity.EntityType entityType = entities.get(position).getEntityType();
        switch (entityType) {
            case FAVORITE:
            case SHARED_FAVORITE:
            case RECOMMENDATIONS:
            case TOUR:
                return R.id.settings_toggle_setting;

            case SECTION_TITLE:
                return R.id.settings_section_header;

            case SAVED_SEARCH:
                return R.id.settings_toggle_description_setting;

            case SUBSCRIBE_ALL:
                return R.id.settings_subscribe_all;

            case MARKETING:
                return R.id.settings_push_marketing;

            case NOTIFICATION_TYPE:
                return R.id.settings_view_notification_type;

            default:
                return 0;
        }
    }
}
