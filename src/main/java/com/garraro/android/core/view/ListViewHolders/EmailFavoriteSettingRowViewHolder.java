/*
 * Binds one email-notification setting row for a favorite or a shared favorite, showing its title
 * or name and the description of its current email frequency. The constructor takes the tracking
 * controller from the adapter and builds a single SetEmailFrequencyDialogHelper for this holder
 * from the adapter's activity, the adapter and that controller. Tapping a row logs a click event
 * and then opens the frequency dialog for that entity.
 */
package com.garraro.android.core.view.ListViewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.model.notifications.rowentity.FavoriteSettingsRowEntity;
import com.garraro.android.core.model.notifications.rowentity.SharedFavoriteSettingsRowEntity;
import com.garraro.android.core.util.NotificationSettingsAdapter;
import com.garraro.android.core.view.dialog.SetEmailFrequencyDialogHelper;

public class EmailFavoriteSettingRowViewHolder extends RecyclerView.ViewHolder {

    private final View rowView;
    private final TextView titleView;
    private final TextView frequencyView;
    private final SetEmailFrequencyDialogHelper dialogHelper;
    private final TrackingController trackingController;

    /**
     * The adapter must already expose its activity and tracking controller when the holder is
     * created, because both are read here. The helper is reused across every bind of this holder.
     */
    public EmailFavoriteSettingRowViewHolder(NotificationSettingsAdapter adapter, View itemView) {
        super(itemView);

        rowView = itemView;
        trackingController = adapter.getTrackingController();
        dialogHelper =
                new SetEmailFrequencyDialogHelper(
                        adapter.getActivity(), adapter, trackingController);
        titleView = (TextView) itemView.findViewById(R.id.title_text);
        frequencyView = (TextView) itemView.findViewById(R.id.detail_text);
    }

    /**
     * The frequency must be non-null, since its description is read right away. The listener is
     * replaced on each bind, so a tap always opens the dialog for the entity bound last.
     */
    public void bind(FavoriteSettingsRowEntity rowEntity) {

        titleView.setText(rowEntity.getTitle());
        frequencyView.setText(rowEntity.getFrequency().getDescription());

        rowView.setOnClickListener(
                v -> {
                    // The click event is logged before the dialog is shown. The section
                    // "favorites" tells it apart from the shared variant below, and shouldSendToFA
                    // is false for both.
                    trackingController.legacyTrackEvent(
                            TrackingEventDataBuilderKt.clickEventBuilder()
                                    .section("favorites")
                                    .target("favorites_settings")
                                    .shouldSendToFA(false)
                                    .build());
                    dialogHelper.generateAndShowDialog(rowEntity);
                }
        );
    }

    /**
     * Same flow as the favorites overload, but the title comes from getName() and the event
     * section is "shared_favorites". Java picks the overload from the static type of the argument.
     */
    public void bind(final SharedFavoriteSettingsRowEntity rowEntity) {
        titleView.setText(rowEntity.getName());
        frequencyView.setText(rowEntity.getFrequency().getDescription());

        rowView.setOnClickListener(
                v -> {
                    trackingController.legacyTrackEvent(
                            TrackingEventDataBuilderKt.clickEventBuilder()
                                    .section("shared_favorites")
                                    .target("favorites_settings")
                                    .shouldSendToFA(false)
                                    .build());
                    dialogHelper.generateAndShowDialog(rowEntity);
                }
        );
    }
}
