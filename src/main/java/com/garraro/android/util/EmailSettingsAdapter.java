/*
 * Supplies the rows of the email notification settings list to a RecyclerView. A caller hands over
 * the row list with setData. After that, getItemCount, getItemViewType and onBindViewHolder all
 * read that one list by position, and each row's entity type decides both its view type id and the
 * holder class it is bound to. The overridden accessors report the email channel, the activity and
 * the tracking controller to the shared superclass code. Seller-updates rows also receive the
 * digest callback given at construction.
 */
package com.garraro.android.util;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.R;
import com.garraro.android.activity.notifications.EmailSettingsActivity;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.model.AlertsChannelType;
import com.garraro.android.model.notifications.rowentity.FavoriteSettingsRowEntity;
import com.garraro.android.model.notifications.rowentity.HomeReportSettingsRowEntity;
import com.garraro.android.model.notifications.rowentity.NotificationSettingRowEntity;
import com.garraro.android.model.notifications.rowentity.RecommendationSettingsRowEntity;
import com.garraro.android.model.notifications.rowentity.RentalNotificationTypeRowEntity;
import com.garraro.android.model.notifications.rowentity.RentalRecommendationSettingsRowEntity;
import com.garraro.android.model.notifications.rowentity.RentalSavedSearchSettingsRowEntity;
import com.garraro.android.model.notifications.rowentity.SavedSearchSettingsRowEntity;
import com.garraro.android.model.notifications.rowentity.SellerUpdatesEntity;
import com.garraro.android.model.notifications.rowentity.SettingSectionHeaderRowEntity;
import com.garraro.android.model.notifications.rowentity.SharedFavoriteSettingsRowEntity;
import com.garraro.android.model.notifications.rowentity.SubscriptionSettingRowEntity;
import com.garraro.android.model.notifications.rowentity.ViewNotificationTypeSettingsRowEntity;
import com.garraro.android.view.ListViewHolders.EmailFavoriteSettingRowViewHolder;
import com.garraro.android.view.ListViewHolders.EmailSavedSearchSettingRowViewHolder;
import com.garraro.android.view.ListViewHolders.NotificationToggleSettingRowViewHolder;
import com.garraro.android.view.ListViewHolders.RecommendationsSettingsRowViewHolder;
import com.garraro.android.view.ListViewHolders.RentalNotificationTypeViewHolder;
import com.garraro.android.view.ListViewHolders.RentalSavedSearchSettingRowViewHolder;
import com.garraro.android.view.ListViewHolders.SellerUpdatesViewHolder;
import com.garraro.android.view.ListViewHolders.SettingsSectionHeaderViewHolder;
import com.garraro.android.view.ListViewHolders.SubscriptionSettingRowViewHolder;
import com.garraro.android.view.ListViewHolders.ViewNotificationTypeRowViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class EmailSettingsAdapter extends NotificationSettingsAdapter {

    @NonNull
    private final EmailSettingsActivity activity;
    @NonNull private final TrackingController trackingController;
    /**
     * Handed to each seller-updates row when it is bound, as a callback that receives a Boolean.
     */
    @NonNull private final Function1<Boolean,Unit> onDailyToursDigestChange;
    /**
     * Null until setData is first called, and getItemCount treats null as an empty list. It holds
     * the caller's own list, not a copy.
     */
    private List<NotificationSettingRowEntity> entities;

    public EmailSettingsAdapter(@NonNull EmailSettingsActivity activity, @NonNull TrackingController trackingController,
                                @NonNull Function1<Boolean,Unit> onDailyToursDigestChange) {
        // The inflater is built from the activity, and the other four superclass arguments are
        // passed as null.
        super(LayoutInflater.from(activity), null, null, null, null);

        this.activity = activity;
        this.trackingController = trackingController;
        this.onDailyToursDigestChange = onDailyToursDigestChange;
    }

    @Override
    @NonNull
    public EmailSettingsActivity getActivity() {
        return activity;
    }

    @Override
    @NonNull
    public TrackingController getTrackingController() {
        return trackingController;
    }

    @Override
    @NonNull
    public AlertsChannelType getChannelType() {
        return AlertsChannelType.EMAIL;
    }

    @Override
    @NonNull
    public List<NotificationSettingRowEntity> getData() {
        // Returns a shallow copy. Callers can add or remove rows without touching the adapter's
        // list, but the row objects are shared, so changing one alters what the next bind shows.
        return new ArrayList<>(entities);
    }

    @Override
    public void setData(List<NotificationSettingRowEntity> entities) {
        // Keeps a reference to the given list, so later changes the caller makes to it show up
        // here too. notifyDataSetChanged then makes the RecyclerView rebind every row.
        this.entities = entities;
        notifyDataSetChanged();
    }

    @Override
    public void setSubscriptionSettingTrue() {
        // Marks every SUBSCRIBE_ALL row as subscribed, casting on the entity type. Only the row
        // objects change, and this method does not notify the RecyclerView.
        for (NotificationSettingRowEntity entity : entities) {
            if (entity.getEntityType() == NotificationSettingRowEntity.EntityType.SUBSCRIBE_ALL) {
                ((SubscriptionSettingRowEntity) entity).setSubscribed(true);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder passed in was created for the view type that getItemViewType returned at this
        // position, so each cast below holds only while the two switches agree. FAVORITE and
        // SHARED_FAVORITE share one view type and holder class, and so do RECOMMENDATIONS and
        // HOME_REPORT.
        NotificationSettingRowEntity rowEntity = entities.get(position);
        switch (rowEntity.getEntityType()) {
            case SECTION_TITLE:
                SettingSectionHeaderRowEntity entity1 = (SettingSectionHeaderRowEntity) rowEntity;
                ((SettingsSectionHeaderViewHolder) holder).bind(entity1);
                break;
            case FAVORITE:
                FavoriteSettingsRowEntity entity2 = (FavoriteSettingsRowEntity) rowEntity;
                ((EmailFavoriteSettingRowViewHolder) holder).bind(entity2);
                break;
            case SHARED_FAVORITE:
                SharedFavoriteSettingsRowEntity entity3 = (SharedFavoriteSettingsRowEntity) rowEntity;
                ((EmailFavoriteSettingRowViewHolder) holder).bind(entity3);
                break;
            case SAVED_SEARCH:
                SavedSearchSettingsRowEntity entity4 = (SavedSearchSettingsRowEntity) rowEntity;
                ((EmailSavedSearchSettingRowViewHolder) holder).bind(entity4);
                break;
            case RENTAL_SAVED_SEARCH:
                RentalSavedSearchSettingsRowEntity entity5 = (RentalSavedSearchSettingsRowEntity) rowEntity;
                ((RentalSavedSearchSettingRowViewHolder) holder).bind(entity5);
                break;
            case RECOMMENDATIONS:
                RecommendationSettingsRowEntity entity6 = (RecommendationSettingsRowEntity) rowEntity;
                ((NotificationToggleSettingRowViewHolder) holder).bind(entity6);
                break;
            case RENTAL_RECOMMENDATIONS:
                RentalRecommendationSettingsRowEntity entity7 = (RentalRecommendationSettingsRowEntity) rowEntity;
                ((RecommendationsSettingsRowViewHolder) holder).bind(entity7);
                break;
            case HOME_REPORT:
                HomeReportSettingsRowEntity entity8 = (HomeReportSettingsRowEntity) rowEntity;
                ((NotificationToggleSettingRowViewHolder) holder).bind(entity8);
                break;
            case NOTIFICATION_TYPE:
                ViewNotificationTypeSettingsRowEntity entity9 = (ViewNotificationTypeSettingsRowEntity) rowEntity;
                ((ViewNotificationTypeRowViewHolder) holder).bind(entity9);
                break;
            case RENTAL_NOTIFICATION_TYPE:
                RentalNotificationTypeRowEntity entity10 = (RentalNotificationTypeRowEntity) rowEntity;
                ((RentalNotificationTypeViewHolder) holder).bind(entity10);
                break;
            case SUBSCRIBE_ALL:
                SubscriptionSettingRowEntity entity11 = (SubscriptionSettingRowEntity) rowEntity;
                ((SubscriptionSettingRowViewHolder) holder).bind(entity11);
                break;
            case SELLER_UPDATES:
                SellerUpdatesEntity entity12 = (SellerUpdatesEntity) rowEntity;
                ((SellerUpdatesViewHolder) holder).bind(entity12, onDailyToursDigestChange);
                break;
            // Divider rows carry no data, so nothing is bound.
            case DIVIDER:
        }
    }

    @Override
    public int getItemCount() {
        // Zero before setData has supplied a list.
        return entities == null ? 0 : entities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned resource ids serve only as view type keys. This mapping must stay in step
        // with the holder casts in onBindViewHolder.
        NotificationSettingRowEntity.EntityType entityType = entities.get(position).getEntityType();
        switch (entityType) {
            case SECTION_TITLE:
                return R.id.settings_section_header;
            case FAVORITE:
            case SHARED_FAVORITE:
                return R.id.settings_email_favorite;
            case SAVED_SEARCH:
                return R.id.settings_email_saved_search;
            case RENTAL_SAVED_SEARCH:
                return R.id.settings_email_rental_saved_search;
            case RECOMMENDATIONS:
                return R.id.settings_toggle_setting;
            case RENTAL_RECOMMENDATIONS:
                return R.id.settings_email_recommendations;
            case HOME_REPORT:
                return R.id.settings_toggle_setting;
            case NOTIFICATION_TYPE:
                return R.id.settings_view_notification_type;
            case RENTAL_NOTIFICATION_TYPE:
                return R.id.rental_notification_type;
            case SUBSCRIBE_ALL:
                return R.id.settings_subscribe_all;
            case SELLER_UPDATES:
                return R.id.settings_seller_updates;
            case DIVIDER:
                return R.id.settings_divider;
        }

        // Reached for any entity type not matched above.
        return 0;
    }

}
