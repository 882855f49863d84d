/*
 * Builds the view holders for a list of notification settings rows and leaves row storage,
 * binding, the alert channel, the activity and tracking to subclasses. setUpdateTypeSettings and
 * setSharedFavoriteTypeSettings read the rows through getData, change the matching
 * notification-type rows in place, and then pass the list back through setData. onCreateViewHolder
 * maps each view type id to a layout and a holder class. Many holders receive the adapter itself
 * and the collaborators given to the constructor, so one adapter instance links those rows to the
 * shared services. getChannelType is read each time a toggle, notification-type or subscribe-all
 * holder is created, so a subclass must be able to answer it before rows are laid out.
 */
package com.garraro.android.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.R;
import com.garraro.android.activity.notifications.AbstractNotificationSettingsActivity;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.notifications.NotificationsTracker;
import com.garraro.android.domain.RentalSavedSearchSettingsUseCase;
import com.garraro.android.model.AlertsChannelType;
import com.garraro.android.model.SharedFavoriteTypeSettings;
import com.garraro.android.model.UpdateTypeSettings;
import com.garraro.android.model.notifications.rentalrecommendations.RentalRecommendationsSettingsUseCase;
import com.garraro.android.model.notifications.rowentity.NotificationSettingRowEntity;
import com.garraro.android.model.notifications.rowentity.ViewNotificationTypeSettingsRowEntity;
import com.garraro.android.notifications.ListingUpdateCategory;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.view.ListViewHolders.EmailFavoriteSettingRowViewHolder;
import com.garraro.android.view.ListViewHolders.EmailSavedSearchSettingRowViewHolder;
import com.garraro.android.view.ListViewHolders.MarketingSettingRowViewHolder;
import com.garraro.android.view.ListViewHolders.NotificationToggleDescriptionSettingRowViewHolder;
import com.garraro.android.view.ListViewHolders.NotificationToggleSettingRowViewHolder;
import com.garraro.android.view.ListViewHolders.RecommendationsSettingsRowViewHolder;
import com.garraro.android.view.ListViewHolders.RentalNotificationTypeViewHolder;
import com.garraro.android.view.ListViewHolders.RentalSavedSearchSettingRowViewHolder;
import com.garraro.android.view.ListViewHolders.SellerUpdatesViewHolder;
import com.garraro.android.view.ListViewHolders.SettingsSectionHeaderViewHolder;
import com.garraro.android.view.ListViewHolders.SubscriptionSettingRowViewHolder;
import com.garraro.android.view.ListViewHolders.ViewNotificationTypeRowViewHolder;

import java.util.List;

public abstract class NotificationSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Inflates the layout for every row type except seller updates, which gets the inflater itself
     * so it can inflate its own view.
     */
    private final LayoutInflater inflater;
    private final NotificationsTracker notificationsTracker;
    /**
     * The collaborators below are held only so they can be handed to the holders that need them in
     * onCreateViewHolder.
     */
    private final PushNotificationManager pushNotificationManager;
    private final RentalSavedSearchSettingsUseCase rentalSavedSearchSettingsUseCase;
    private final RentalRecommendationsSettingsUseCase rentalRecommendationsSettingsUseCase;

    public NotificationSettingsAdapter(
            LayoutInflater inflater,
            NotificationsTracker notificationsTracker,
            PushNotificationManager pushNotificationManager,
            RentalSavedSearchSettingsUseCase rentalSavedSearchSettingsUseCase,
            RentalRecommendationsSettingsUseCase rentalRecommendationsSettingsUseCase
    ) {
        this.inflater = inflater;
        this.notificationsTracker = notificationsTracker;
        this.pushNotificationManager = pushNotificationManager;
        this.rentalSavedSearchSettingsUseCase = rentalSavedSearchSettingsUseCase;
        this.rentalRecommendationsSettingsUseCase = rentalRecommendationsSettingsUseCase;
    }

    /**
     * Walks every row but looks only at NOTIFICATION_TYPE rows, and each of those is cast to
     * ViewNotificationTypeSettingsRowEntity, so any row reporting that entity type must be that
     * class or the cast throws. Every row whose category equals the given one gets the settings,
     * so several rows can change at once.
     */
    public void setUpdateTypeSettings(UpdateTypeSettings settings, ListingUpdateCategory category) {
        List<NotificationSettingRowEntity> entities = getData();
        for (NotificationSettingRowEntity entity : entities) {
            if (entity.getEntityType() == NotificationSettingRowEntity.EntityType.NOTIFICATION_TYPE) {
                ViewNotificationTypeSettingsRowEntity viewNotificationTypeSettingsRowEntity = (ViewNotificationTypeSettingsRowEntity) entity;
                if (viewNotificationTypeSettingsRowEntity.getCategory() == category) {
                    viewNotificationTypeSettingsRowEntity.setUpdateTypeSetting(settings);
                }
            }
        }
        // The rows were changed in place, so handing the list back through setData is the point
        // where the subclass can refresh. It runs even when no row matched.
        setData(entities);
    }

    /**
     * Works like setUpdateTypeSettings, but the category is fixed to SHARED_SEARCH and the
     * shared-favorite settings are set instead.
     */
    public void setSharedFavoriteTypeSettings(SharedFavoriteTypeSettings settings) {
        List<NotificationSettingRowEntity> entities = getData();
        for (NotificationSettingRowEntity entity : entities) {
            if (entity.getEntityType() == NotificationSettingRowEntity.EntityType.NOTIFICATION_TYPE) {
                ViewNotificationTypeSettingsRowEntity viewNotificationTypeSettingsRowEntity = (ViewNotificationTypeSettingsRowEntity) entity;
                if (viewNotificationTypeSettingsRowEntity.getCategory() == ListingUpdateCategory.SHARED_SEARCH) {
                    viewNotificationTypeSettingsRowEntity.setSharedFavoriteTypeSettings(settings);
                }
            }
        }
        setData(entities);
    }

    /**
     * Subclasses own the row list. The two setters above depend on getData returning the rows they
     * should change and on setData accepting that same list.
     */
    public abstract void setData(List<NotificationSettingRowEntity> entities);

    public abstract List<NotificationSettingRowEntity> getData();

    public abstract void setSubscriptionSettingTrue();

    public abstract AlertsChannelType getChannelType();

    public abstract AbstractNotificationSettingsActivity getActivity();

    public abstract TrackingController getTrackingController();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.LayoutParams params;
        // A new params object is made on each call. It is applied to most inflated views so each
        // row fills the list's width and wraps its height, and it replaces the params that
        // inflation with attachToRoot false would otherwise keep.
        params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        // View types are resource ids, so the subclass's getItemViewType must return one of the
        // ids checked below. Any other value reaches the exception at the end.
        if (viewType == R.id.settings_section_header) {
            view = inflater.inflate(R.layout.settings_section_header, parent, false);
            view.setLayoutParams(params);
            return new SettingsSectionHeaderViewHolder(view);
        } else if (viewType == R.id.settings_email_favorite) {
            // The favorite and recommendations rows use the two-line layout, while both
            // saved-search rows use the three-line one.
            view = inflater.inflate(R.layout.notification_setting_item_two_lines, parent, false);
            view.setLayoutParams(params);
            return new EmailFavoriteSettingRowViewHolder(this, view);
        } else if (viewType == R.id.settings_email_saved_search) {
            view = inflater.inflate(R.layout.notification_setting_item_three_lines, parent, false);
            view.setLayoutParams(params);
            return new EmailSavedSearchSettingRowViewHolder(this, view);
        } else if (viewType == R.id.settings_email_rental_saved_search) {
            view = inflater.inflate(R.layout.notification_setting_item_three_lines, parent, false);
            view.setLayoutParams(params);
            return new RentalSavedSearchSettingRowViewHolder(view);
        } else if (viewType == R.id.settings_email_recommendations) {
            view = inflater.inflate(R.layout.notification_setting_item_two_lines, parent, false);
            view.setLayoutParams(params);
            return new RecommendationsSettingsRowViewHolder(view);
        } else if (viewType == R.id.settings_toggle_setting) {
            view = inflater.inflate(R.layout.notification_setting_item_toggle, parent, false);
            view.setLayoutParams(params);
            // The toggle row receives the recommendations use case, and the
            // toggle-with-description row below receives the saved-search use case instead.
            return new NotificationToggleSettingRowViewHolder(this, view, notificationsTracker,
                    getChannelType(), rentalRecommendationsSettingsUseCase);
        } else if (viewType == R.id.settings_toggle_description_setting) {
            view = inflater.inflate(R.layout.notification_setting_item_toggle_description, parent, false);
            view.setLayoutParams(params);
            return new NotificationToggleDescriptionSettingRowViewHolder(this, view, notificationsTracker,
                    getChannelType(), rentalSavedSearchSettingsUseCase);
        } else if (viewType == R.id.settings_view_notification_type) {
            view = inflater.inflate(R.layout.notification_type_list_item, parent, false);
            view.setLayoutParams(params);
            return new ViewNotificationTypeRowViewHolder(this, view, getChannelType());
        } else if (viewType == R.id.rental_notification_type) {
            view = inflater.inflate(R.layout.notification_type_list_item_rental, parent, false);
            view.setLayoutParams(params);
            // This row is inflated with visibility GONE, so it takes no space in the list until
            // something makes it visible.
            view.setVisibility(View.GONE);
            return new RentalNotificationTypeViewHolder(view);
        } else if (viewType == R.id.settings_subscribe_all) {
             view = inflater.inflate(R.layout.notification_subscribe_all_item, parent, false);
             view.setLayoutParams(params);
             return new SubscriptionSettingRowViewHolder(this, view, getChannelType(), pushNotificationManager);
        } else if (viewType == R.id.settings_seller_updates) {
            // This holder inflates its own view from the parent, so the shared params are not
            // applied here.
            return new SellerUpdatesViewHolder(inflater, parent);
        } else if (viewType == R.id.settings_divider) {
            // The divider keeps the layout params from its own layout. The anonymous holder has no
            // binding logic of its own.
            view = inflater.inflate(R.layout.notification_setting_divider, parent, false);
            return new RecyclerView.ViewHolder(view) {};
        } else if (viewType == R.id.settings_push_marketing) {
            // The marketing row reuses the toggle-with-description layout but gets a different
            // holder, one that uses the push manager and the tracker.
            view = inflater.inflate(R.layout.notification_setting_item_toggle_description, parent, false);
            view.setLayoutParams(params);
            return new MarketingSettingRowViewHolder(view, pushNotificationManager, notificationsTracker);
        } else {
            // An unknown view type fails immediately instead of producing a row with no view.
            throw new IllegalArgumentException("Invalid view type: " + viewType);
        }
    }
}
