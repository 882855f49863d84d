/*
 * A RecyclerView adapter for text-channel notification settings that renders section headers and
 * tour toggle rows. setData stores the row list and refreshes the list. getItemViewType maps each
 * row's entity type to a layout id. onBindViewHolder casts the holder to the view holder that
 * matches that same entity type.
 */
package com.garraro.android.util;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.R;
import com.garraro.android.activity.notifications.AbstractNotificationSettingsActivity;
import com.garraro.android.activity.notifications.TextSettingsActivity;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.model.AlertsChannelType;
import com.garraro.android.model.notifications.rowentity.NotificationSettingRowEntity;
import com.garraro.android.model.notifications.rowentity.SettingSectionHeaderRowEntity;
import com.garraro.android.model.notifications.rowentity.TourSettingsRowEntity;
import com.garraro.android.view.ListViewHolders.NotificationToggleSettingRowViewHolder;
import com.garraro.android.view.ListViewHolders.SettingsSectionHeaderViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TextSettingsAdapter extends NotificationSettingsAdapter {

    private final TextSettingsActivity activity;

    private final TrackingController trackingController;

    /**
     * Held by reference as passed to setData, and null until setData is called.
     */
    private List<NotificationSettingRowEntity> entities;

    public TextSettingsAdapter(TextSettingsActivity activity, TrackingController trackingController) {
        // The base adapter gets an inflater from the activity and null for its other four
        // arguments. The activity and tracking controller are supplied through the overrides
        // below.
        super(LayoutInflater.from(activity), null, null, null, null);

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
        return AlertsChannelType.TEXT;
    }

    @Override
    public List<NotificationSettingRowEntity> getData() {
        // Returns a copy, so changes the caller makes to it do not alter the adapter's rows.
        return new ArrayList<>(entities);
    }

    @Override
    public void setSubscriptionSettingTrue() {
    }

    @Override
    public void setData(List<NotificationSettingRowEntity> entities) {
        this.entities = entities;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts rely on each entity's type matching its real subclass, and on getItemViewType
        // having picked the matching holder. Rows of any other type are left unbound.
        NotificationSettingRowEntity entity = entities.get(position);

        switch (entity.getEntityType()) {
            case SECTION_TITLE:
                SettingSectionHeaderRowEntity headerEntity = (SettingSectionHeaderRowEntity) entity;
                ((SettingsSectionHeaderViewHolder) holder).bind(headerEntity);
                break;
            case TOUR:
                TourSettingsRowEntity tourEntity = (TourSettingsRowEntity) entity;
                ((NotificationToggleSettingRowViewHolder) holder).bind(tourEntity);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows before setData is called.
        return entities == null ? 0 : entities.size();
    }

    @Override
    public int getItemViewType(int position) {
        NotificationSettingRowEntity.EntityType type = entities.get(position).getEntityType();

        switch (type) {
            case SECTION_TITLE:
                return R.id.settings_section_header;
            case TOUR:
                return R.id.settings_toggle_setting;
        }

        // Any entity type other than the two above maps to 0.
        return 0;
    }

}
