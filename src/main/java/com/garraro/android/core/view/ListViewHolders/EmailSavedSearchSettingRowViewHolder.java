/*
 * Binds one saved-search email-notification row with its name, a description line and the
 * description of its current email frequency. When the entity has no description, a fixed
 * placeholder is shown. The constructor builds a SetEmailFrequencyDialogHelper from the adapter's
 * activity, the adapter and its tracking controller. Tapping the row logs a click event tagged
 * with the saved-search id and then opens the frequency dialog for that entity.
 */
package com.garraro.android.core.view.ListViewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.model.notifications.rowentity.SavedSearchSettingsRowEntity;
import com.garraro.android.core.util.NotificationSettingsAdapter;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.view.dialog.SetEmailFrequencyDialogHelper;

public class EmailSavedSearchSettingRowViewHolder extends RecyclerView.ViewHolder {

    /**
     * Placeholder shown whenever the saved search has a null or empty description.
     */
    private static final String NO_DESCRIPTION_STRING = "No additional options specified";

    private final View rowView;
    private final TextView titleView;
    private final TextView descriptionView;
    private final TextView frequencyView;
    private final SetEmailFrequencyDialogHelper dialogHelper;
    private final TrackingController trackingController;

    public EmailSavedSearchSettingRowViewHolder(NotificationSettingsAdapter adapter, View itemView) {
        super(itemView);

        rowView = itemView;
        trackingController = adapter.getTrackingController();
        dialogHelper =
                new SetEmailFrequencyDialogHelper(
                        adapter.getActivity(), adapter, trackingController);
        titleView = (TextView) itemView.findViewById(R.id.title_text);
        descriptionView = (TextView) itemView.findViewById(R.id.detail_text1);
        frequencyView = (TextView) itemView.findViewById(R.id.detail_text2);

        // Sets the placeholder before any bind so the row never shows an empty description. bind
        // sets it again for each entity.
        descriptionView.setText(NO_DESCRIPTION_STRING);
    }

    public void bind(final SavedSearchSettingsRowEntity rowEntity) {

        titleView.setText(rowEntity.getSavedSearchName());
        // The explicit reset is needed because views are recycled. Without it, a row that had a
        // description would keep showing the old text when rebound to one without.
        if (StringUtil.isNullOrEmpty(rowEntity.getSavedSearchDescription())) {
            descriptionView.setText(NO_DESCRIPTION_STRING);
        } else {
            descriptionView.setText(rowEntity.getSavedSearchDescription());
        }
        frequencyView.setText(rowEntity.getFrequency().getDescription());

        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackingController.legacyTrackEvent(
                        TrackingEventDataBuilderKt.clickEventBuilder()
                                .section("saved_searches")
                                .target("saved_search_settings")
                                .params(RiftUtil.getParamMap("saved_search_id", String.valueOf(rowEntity.getSavedSearchId())))
                                .shouldSendToFA(false)
                                .build());
                // The dialog opens after the click event is logged, for the entity bound last.
                dialogHelper.generateAndShowDialog(rowEntity);
            }
        });
    }
}
