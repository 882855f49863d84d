/*
 * Drives a RecyclerView of notification-setting rows. Subclasses own the row list and channel
 * details through the abstract accessors, while this base class maps each view type id to an
 * inflated layout and its matching view holder. The two type-setting setters read the list with
 * getData(), change matching NOTIFICATION_TYPE rows in place, and hand the same list back through
 * setData(), so subclasses decide how the change is published. Most holders receive this adapter
 * plus the tracker, push manager or use cases given to the constructor, which lets rows call back
 * into it.
 */
package com.garraro.android.core.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.core.R;
import com.garraro.android.core.activity.notifications.AbstractNotificationSettingsActivity;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.analytics.notifications.NotificationsTracker;
import com.garraro.android.core.domain.RentalSavedSearchSettingsUseCase;
import com.garraro.android.core.model.AlertsChannelType;
import com.garraro.android.core.model.SharedFavoriteTypeSettings;
import com.garraro.android.core.model.UpdateTypeSettings;
import com.garraro.android.core.model.notifications.rentalrecommendations.RentalRecommendationsSettingsUseCase;
import com.garraro.android.core.model.notifications.rowentity.NotificationSettingRowEntity;
import com.garraro.android.core.model.notifications.rowentity.ViewNotificationTypeSettingsRowEntity;
import com.garraro.android.core.notifications.ListingUpdateCategory;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.view.ListViewHolders.EmailFavoriteSettingRowViewHolder;
import com.garraro.android.core.view.ListViewHolders.EmailSavedSearchSettingRowViewHolder;
import com.garraro.android.core.view.ListViewHolders.MarketingSettingRowViewHolder;
import com.garraro.android.core.view.ListViewHolders.NotificationToggleDescriptionSettingRowViewHolder;
import com.garraro.android.core.view.ListViewHolders.NotificationToggleSettingRowViewHolder;
import com.garraro.android.core.view.ListViewHolders.RecommendationsSettingsRowViewHolder;
import com.garraro.android.core.view.ListViewHolders.RentalNotificationTypeViewHolder;
import com.garraro.android.core.view.ListViewHolders.RentalSavedSearchSettingRowViewHolder;
import com.garraro.android.core.view.ListViewHolders.SellerUpdatesViewHolder;
import com.garraro.android.core.view.ListViewHolders.SettingsSectionHeaderViewHolder;
import com.garraro.android.core.view.ListViewHolders.SubscriptionSettingRowViewHolder;
import com.garraro.android.core.view.ListViewHolders.ViewNotificationTypeRowViewHolder;

import java.util.List;

public abstract class NotificationSettingsAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The tracker, push manager and two use cases are only forwarded to the view holders built in
     * onCreateViewHolder; this class's own logic never calls them.
     */
    private NotificationsTracker notificationsTracker;
    private PushNotificationManager pushNotificationManager;
    private RentalSavedSearchSettingsUseCase rentalSavedSearchSettingsUseCase;
    private RentalRecommendationsSettingsUseCase rentalRecommendationsSettingsUseCase;
    /**
     * Used for every row layout; SellerUpdatesViewHolder gets it directly and inflates its own
     * view.
     */
    private LayoutInflater inflater;

    public NotificationSettingsAdapter(LayoutInflater inflater, NotificationsTracker notificationsTracker,
                                       PushNotificationManager pushNotificationManager,
                                       RentalSavedSearchSettingsUseCase rentalSavedSearchSettingsUseCase,
                                       RentalRecommendationsSettingsUseCase rentalRecommendationsSettingsUseCase) {

        this.inflater = inflater;
        this.notificationsTracker = notificationsTracker;
        this.pushNotificationManager = pushNotificationManager;
        this.rentalSavedSearchSettingsUseCase = rentalSavedSearchSettingsUseCase;
        this.rentalRecommendationsSettingsUseCase = rentalRecommendationsSettingsUseCase;
    }

    public abstract void setSubscriptionSettingTrue();

    /**
     * Must return the live row list, because the setters below edit entities in it and pass that
     * same list back to setData.
     */
    public abstract List<NotificationSettingRowEntity> getData();

    /**
     * Receives the very list getData returned, after in-place edits, so an implementation can't
     * detect a change by comparing old and new list references.
     */
    public abstract void setData(List<NotificationSettingRowEntity> newData);

    public abstract TrackingController getTrackingController();

    /**
     * Read each time a toggle, notification-type or subscription holder is created, so each such
     * row gets the value current at creation.
     */
    public abstract AlertsChannelType getChannelType();

    public abstract AbstractNotificationSettingsActivity getActivity();

    /**
     * Stores the settings on every notification-type row of the given category; rows of other
     * categories or entity types are left alone. If no row matches, the unchanged list is still
     * passed back to setData.
     */
    public void setUpdateTypeSettings(UpdateTypeSettings settings, ListingUpdateCategory category) {
        List<NotificationSettingRowEntity> oldData = getData();
        for (NotificationSettingRowEntity entity : oldData) {
            // The entity type is checked before the cast, so a NOTIFICATION_TYPE row must be a
            // ViewNotificationTypeSettingsRowEntity or the cast throws ClassCastException.
            if (entity.getEntityType() == NotificationSettingRowEntity.EntityType.NOTIFICATION_TYPE) {
                ViewNotificationTypeSettingsRowEntity notificationSetting = (ViewNotificationTypeSettingsRowEntity) entity;
                // If several rows share the category, each gets the same settings object.
                if (notificationSetting.getCategory() == category) {
                    notificationSetting.setUpdateTypeSetting(settings);
                }
            }
        }
        setData(oldData);
    }

    /**
     * Same walk as setUpdateTypeSettings, but fixed to SHARED_SEARCH rows and storing
     * shared-favorite settings instead.
     */
    public void setSharedFavoriteTypeSettings(SharedFavoriteTypeSettings settings) {
        List<NotificationSettingRowEntity> oldData = getData();
        for (NotificationSettingRowEntity entity : oldData) {
            if (entity.getEntityType() == NotificationSettingRowEntity.EntityType.NOTIFICATION_TYPE) {
                ViewNotificationTypeSettingsRowEntity notificationSetting = (ViewNotificationTypeSettingsRowEntity) entity;
                if (notificationSetting.getCategory() == ListingUpdateCategory.SHARED_SEARCH) {
                    notificationSetting.setSharedFavoriteTypeSettings(settings);
                }
            }
        }
        setData(oldData);
    }

    /*
     * Notification Setting Adapter Methods
     */

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created fresh on each call and applied to the one inflated row: full parent width,
        // height from content. The divider and seller-updates branches don't apply it.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT);

        // View type ids are compared with == in one if/else chain; a new row type needs its own
        // branch here, or it reaches the exception at the end.
        if (viewType == R.id.settings_section_header) {
            // Inflating against the parent without attaching leaves attaching the view to
            // RecyclerView.
            View headerView = inflater.inflate(R.layout.settings_section_header, parent, false);
            headerView.setLayoutParams(layoutParams);
            return new SettingsSectionHeaderViewHolder(headerView);
        }
        else if (viewType == R.id.settings_email_favorite) {
            View settingView = inflater.inflate(R.layout.notification_setting_item_two_lines, parent, false);
            settingView.setLayoutParams(layoutParams);
            return new EmailFavoriteSettingRowViewHolder(this, settingView);
        }
        else if (viewType == R.id.settings_email_saved_search) {
            View settingView = inflater.inflate(R.layout.notification_setting_item_three_lines, parent, false);
            settingView.setLayoutParams(layoutParams);
            return new EmailSavedSearchSettingRowViewHolder(this, settingView);
        }
        else if (viewType == R.id.settings_email_rental_saved_search) {
            // Regular and rental saved-search rows share the three-line layout; only the holder
            // differs, and the rental holder gets no adapter reference.
            View settingView = inflater.inflate(R.layout.notification_setting_item_three_lines, parent, false);
            settingView.setLayoutParams(layoutParams);
            return new RentalSavedSearchSettingRowViewHolder(settingView);
        }
        else if (viewType == R.id.settings_email_recommendations) {
            View settingView = inflater.inflate(R.layout.notification_setting_item_two_lines, parent, false);
            settingView.setLayoutParams(layoutParams);
            return new RecommendationsSettingsRowViewHolder(settingView);
        }
        else if (viewType == R.id.settings_toggle_setting) {
            View settingView = inflater.inflate(R.layout.notification_setting_item_toggle, parent, false);
            settingView.setLayoutParams(layoutParams);
            // Plain toggle rows get the recommendations use case, while the description-toggle
            // variant below gets the saved-search use case.
            return new NotificationToggleSettingRowViewHolder(this, settingView, notificationsTracker,
                    getChannelType(), rentalRecommendationsSettingsUseCase);
        }
        else if (viewType == R.id.settings_toggle_description_setting) {
            View settingView = inflater.inflate(R.layout.notification_setting_item_toggle_description, parent, false);
            settingView.setLayoutParams(layoutParams);
            return new NotificationToggleDescriptionSettingRowViewHolder(this, settingView, notificationsTracker,
                    getChannelType(), rentalSavedSearchSettingsUseCase);
        }
        else if (viewType == R.id.settings_view_notification_type) {
            View settingView = inflater.inflate(R.layout.notification_type_list_item, parent, false);
            settingView.setLayoutParams(layoutParams);
            return new ViewNotificationTypeRowViewHolder(this, settingView, getChannelType());
        }
        else if (viewType == R.id.rental_notification_type) {
            View settingView = inflater.inflate(R.layout.notification_type_list_item_rental, parent, false);
            settingView.setLayoutParams(layoutParams);
            // The rental type row starts hidden (GONE) and stays so unless something outside this
            // method makes it visible.
            settingView.setVisibility(View.GONE);
            return new RentalNotificationTypeViewHolder(settingView);
        }
        else if (viewType == R.id.settings_subscribe_all) {
            View settingView = inflater.inflate(R.layout.notification_subscribe_all_item, parent, false);
            settingView.setLayoutParams(layoutParams);
            return new SubscriptionSettingRowViewHolder(this, settingView, getChannelType(),
                pushNotificationManager);
        }
        else if (viewType == R.id.settings_seller_updates) {
            // The holder inflates its own view from the inflater and parent, so no layout params
            // are set here.
            return new SellerUpdatesViewHolder(inflater, parent);
        }
        else if(viewType == R.id.settings_divider) {
            // The divider has no behaviour, so an empty anonymous ViewHolder just wraps the
            // inflated layout, keeping the layout params from inflation.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.notification_setting_divider, parent, false)) {

            };
        } else if(viewType == R.id.settings_push_marketing) {
            // Marketing rows reuse the description-toggle layout but bind through their own
            // holder, with no channel type or adapter reference.
            View settingView = inflater.inflate(R.layout.notification_setting_item_toggle_description, parent, false);
            settingView.setLayoutParams(layoutParams);
            return new MarketingSettingRowViewHolder(settingView, pushNotificationManager, notificationsTracker);
        }
        else {
            // Any id not handled above fails fast, so whatever supplies view types must return
            // only these ids.
            throw new IllegalArgumentException("Invalid view type: " + viewType);
        }
    }
}
