/*
 * Drives the text-message channel's notification settings list, a reduced form of the push
 * adapter. Only SECTION_TITLE and TOUR rows get a view type and a binding; any other entity type
 * gets view type 0 and is not bound. The row list is null until setData, which stores it by
 * reference and refreshes the whole list, and getItemCount reports zero until then.
 */
package com.garraro.android.core.util;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.core.R;
import com.garraro.android.core.activity.notifications.AbstractNotificationSettingsActivity;
import com.garraro.android.core.activity.notifications.TextSettingsActivity;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.model.AlertsChannelType;
import com.garraro.android.core.model.notifications.rowentity.NotificationSettingRowEntity;
import com.garraro.android.core.model.notifications.rowentity.SettingSectionHeaderRowEntity;
import com.garraro.android.core.model.notifications.rowentity.TourSettingsRowEntity;
import com.garraro.android.core.view.ListViewHolders.NotificationToggleSettingRowViewHolder;
import com.garraro.android.core.view.ListViewHolders.SettingsSectionHeaderViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TextSettingsAdapter extends NotificationSettingsAdapter {

    private final TextSettingsActivity activity;
    private final TrackingController trackingController;

    private List<NotificationSettingRowEntity> entities;

    public TextSettingsAdapter(TextSettingsActivity activity, TrackingController trackingController) {
        // Only the inflater is real; the tracker, push manager and both settings use cases that
        // the push adapter supplies are null here.
        super(LayoutInflater.from(activity), null, null, null, null);
        this.activity = activity;
        this.trackingController = trackingController;
    }

    @Override
    public AbstractNotificationSettingsActivity getActivity() {
        return this.activity;
    }

    @Override
    public AlertsChannelType getChannelType() {
        return AlertsChannelType.TEXT;
    }

    @Override
    public TrackingController getTrackingController() {
        return this.trackingController;
    }

    /**
     * This adapter handles no SUBSCRIBE_ALL rows, so the call has nothing to change.
     */
    @Override
    public void setSubscriptionSettingTrue() {
        // Do Nothing
    }

    @Override
    public List<NotificationSettingRowEntity> getData() {
        // The copy keeps caller edits away from the adapter's list, though the entity objects are
        // shared.
        return new ArrayList<>(this.entities);
    }

    @Override
    public void setData(List<NotificationSettingRowEntity> data) {
        // Stored by reference, then the whole list is rebound because no per-item change is
        // reported.
        this.entities = data;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SettingsSectionHeaderViewHolder sectionHeaderViewHolder;
        NotificationToggleSettingRowViewHolder toggleSettingRowViewHolder;

        // RecyclerView only binds positions below getItemCount, so entities is set here.
        NotificationSettingRowEntity entity = this.entities.get(position);
        NotificationSettingRowEntity.EntityType entityType = entity.getEntityType();

        // The casts must agree with getItemViewType: SECTION_TITLE maps to the header holder and
        // TOUR to the toggle holder, and any other type is skipped.
        switch (entityType) {
            case SECTION_TITLE:
                SettingSectionHeaderRowEntity headerRowEntity = (SettingSectionHeaderRowEntity) entity;
                sectionHeaderViewHolder = (SettingsSectionHeaderViewHolder) holder;
                sectionHeaderViewHolder.bind(headerRowEntity);
                break;
            case TOUR:
                TourSettingsRowEntity tourSettingRowEntity = (TourSettingsRowEntity) entity;
                toggleSettingRowViewHolder = (NotificationToggleSettingRowViewHolder) holder;
                toggleSettingRowViewHolder.bind(tourSettingRowEntity);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return (this.entities == null) ? 0 : this.entities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The default 0 covers every type other than SECTION_TITLE and TOUR.
        int resourceId = 0;
        NotificationSettingRowEntity entity = this.entities.get(position);
        NotificationSettingRowEntity.EntityType entityType = entity.getEntityType();
        switch (entityType) {
            case SECTION_TITLE:
                resourceId = R.id.settings_section_header;
                break;
            case TOUR:
                resourceId = R.id.settings_toggle_setting;
                break;
        }
        return resourceId;
    }
}
