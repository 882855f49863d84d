/*
 * Shows a saved-search email-setting row with name, description and current frequency, and opens a
 * frequency dialog on tap. The constructor gets tracking and the activity from the
 * NotificationSettingsAdapter, creates one dialog helper per holder, and caches the three text
 * views. bind fills the texts, falling back to a fixed placeholder when there is no description.
 * It then installs a listener that logs a click event tagged with the saved search id before
 * showing the dialog.
 */
package com.garraro.android.view.ListViewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.R;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.model.notifications.rowentity.SavedSearchSettingsRowEntity;
import com.garraro.android.util.NotificationSettingsAdapter;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.StringUtil;
import com.garraro.android.view.dialog.SetEmailFrequencyDialogHelper;

public class EmailSavedSearchSettingRowViewHolder extends RecyclerView.ViewHolder {

    /**
     * Placeholder shown whenever a saved search has no description.
     */
    private static final String NO_DESCRIPTION_STRING = "No additional options specified";
    private final TrackingController trackingController;
    private final SetEmailFrequencyDialogHelper dialogHelper;

    private final View rowView;
    private final TextView titleView;
    private final TextView descriptionView;
    private final TextView frequencyView;


    public EmailSavedSearchSettingRowViewHolder(NotificationSettingsAdapter settingsAdapter, final View rowView) {
        super(rowView);
        this.rowView = rowView;

        trackingController = settingsAdapter.getTrackingController();
        dialogHelper = new SetEmailFrequencyDialogHelper(settingsAdapter.getActivity(), settingsAdapter, trackingController);

        titleView = rowView.findViewById(R.id.title_text);
        descriptionView = rowView.findViewById(R.id.detail_text1);
        frequencyView = rowView.findViewById(R.id.detail_text2);

        // Shows the placeholder even before the first bind.
        descriptionView.setText(NO_DESCRIPTION_STRING);
    }

    public void bind(final SavedSearchSettingsRowEntity rowEntity) {
        titleView.setText(rowEntity.getSavedSearchName());
        // A null or empty description, for example "", shows the placeholder; setting it on every
        // bind keeps a recycled row from showing the previous search's text.
        if (StringUtil.isNullOrEmpty(rowEntity.getSavedSearchDescription())) {
            descriptionView.setText(NO_DESCRIPTION_STRING);
        } else {
            descriptionView.setText(rowEntity.getSavedSearchDescription());
        }

        frequencyView.setText(rowEntity.getFrequency().getDescription());

        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries the saved search id as text under "saved_search_id" and is
                // logged before the dialog opens.
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("saved_searches")
                        .target("saved_search_settings")
                        .params(RiftUtil.getParamMap("saved_search_id", String.valueOf(rowEntity.getSavedSearchId())))
                        .shouldSendToFA(false)
                        .build());

                dialogHelper.generateAndShowDialog(rowEntity);
            }
        });
    }
}
