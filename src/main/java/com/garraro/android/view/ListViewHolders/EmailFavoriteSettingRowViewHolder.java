/*
 * Shows a favorites email-setting row, made of a title and the current frequency, and opens a
 * frequency dialog on tap. Two overloaded bind methods handle the two entity kinds; they differ
 * only in the title getter and the tracking section. The constructor takes the TrackingController
 * and the activity from the NotificationSettingsAdapter. It builds one
 * SetEmailFrequencyDialogHelper per holder, which every later bind reuses.
 */
package com.garraro.android.view.ListViewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.R;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.model.notifications.rowentity.FavoriteSettingsRowEntity;
import com.garraro.android.model.notifications.rowentity.SharedFavoriteSettingsRowEntity;
import com.garraro.android.util.NotificationSettingsAdapter;
import com.garraro.android.view.dialog.SetEmailFrequencyDialogHelper;

public class EmailFavoriteSettingRowViewHolder extends RecyclerView.ViewHolder {


    private final TrackingController trackingController;
    private final SetEmailFrequencyDialogHelper dialogHelper;

    private final View rowView;
    private final TextView titleView;
    private final TextView frequencyView;

    public EmailFavoriteSettingRowViewHolder(NotificationSettingsAdapter settingsAdapter, final View rowView) {
        super(rowView);
        this.rowView = rowView;

        trackingController = settingsAdapter.getTrackingController();
        // Created once per holder, and the adapter is passed in too; every tap on this row,
        // whatever entity is bound, goes through this helper.
        dialogHelper = new SetEmailFrequencyDialogHelper(settingsAdapter.getActivity(), settingsAdapter, trackingController);

        // Looked up once; the row layout must contain title_text and detail_text, or the binds
        // fail with a null view.
        titleView = rowView.findViewById(R.id.title_text);
        frequencyView = rowView.findViewById(R.id.detail_text);
    }

    public void bind(final FavoriteSettingsRowEntity entity) {
        titleView.setText(entity.getTitle());
        // The entity's frequency must be non-null, since its description is read directly.
        frequencyView.setText(entity.getFrequency().getDescription());

        rowView.setOnClickListener(view -> {
            // The click is tracked before the dialog opens, with shouldSendToFA(false) on the
            // event.
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("favorites")
                    .target("favorites_settings")
                    .shouldSendToFA(false)
                    .build());
            dialogHelper.generateAndShowDialog(entity);
        });
    }

    public void bind(final SharedFavoriteSettingsRowEntity entity) {
        titleView.setText(entity.getName());
        frequencyView.setText(entity.getFrequency().getDescription());

        rowView.setOnClickListener(view -> {
            // Same event as the other bind except for the section, so analytics can tell shared
            // favorites apart from the user's own.
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("shared_favorites")
                    .target("favorites_settings")
                    .shouldSendToFA(false)
                    .build());
            dialogHelper.generateAndShowDialog(entity);
        });
    }
}
