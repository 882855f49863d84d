/*
 * Shows a list of notification-type toggle rows and binds each row's entity through
 * NotificationTypeToggleSettingRowViewHolder. Every position reports the same view type, so
 * onCreateViewHolder always builds that toggle holder. setData replaces the whole list and redraws
 * it, and getData hands out a copy.
 */
package com.garraro.android.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.analytics.notifications.NotificationsTracker;
import com.garraro.android.model.AlertsChannelType;
import com.garraro.android.model.notifications.rowentity.NotificationTypeSettingRowEntity;
import com.garraro.android.view.ListViewHolders.NotificationTypeToggleSettingRowViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NotificationTypeSettingsAdapter extends RecyclerView.Adapter {

    private final AbstractRedfinActivity activity;
    /**
     * Null until setData is first called. The list passed to setData is stored as is, not copied.
     */
    private List<NotificationTypeSettingRowEntity> entities;
    private final LayoutInflater inflater;
    private final NotificationsTracker notificationsTracker;
    private final AlertsChannelType channelType;

    public NotificationTypeSettingsAdapter(
            AbstractRedfinActivity activity,
            NotificationsTracker notificationsTracker,
            AlertsChannelType channelType) {
        this.activity = activity;
        this.notificationsTracker = notificationsTracker;
        this.channelType = channelType;

        // The inflater comes from the activity, so rows inflate with the activity's context and
        // theme.
        inflater = LayoutInflater.from(activity);
    }

    public List<NotificationTypeSettingRowEntity> getData() {
        // Returns a copy, so edits to it do not change the rows the adapter shows. setData must
        // have been called first, because copying a null list throws.
        return new ArrayList<>(entities);
    }

    public void setData(List<NotificationTypeSettingRowEntity> entities) {
        this.entities = entities;
        // Redraws every row, because the whole list may have been replaced.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because the toggle holder is the only holder this adapter creates.
        NotificationTypeSettingRowEntity entity = entities.get(position);
        ((NotificationTypeToggleSettingRowViewHolder) holder).bind(entity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        if (viewType == R.id.settings_toggle_setting) {
            view = inflater.inflate(R.layout.notification_setting_item_toggle, parent, false);
            view.setLayoutParams(params);
            return new NotificationTypeToggleSettingRowViewHolder(activity, view, notificationsTracker, channelType);
        }
        // Reached only for view types other than the toggle id, which getItemViewType never
        // returns.
        return null;
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so the view can be laid out before setData is
        // called.
        return entities == null ? 0 : entities.size();
    }

    @Override
    public int getItemViewType(int position) {
        return R.id.settings_toggle_setting;
    }
}
