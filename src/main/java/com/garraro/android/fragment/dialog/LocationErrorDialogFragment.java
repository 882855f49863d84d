/*
 * Shows an alert whose title and message come from string resource ids kept in the fragment's
 * arguments, so they survive the fragment being recreated. When asked, it adds a button that opens
 * the system location settings and records that the button was pressed. Any dismissal calls the
 * registered listener, which can then ask didUserOpenLocationSettings.
 */
package com.garraro.android.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.garraro.android.R;

public class LocationErrorDialogFragment extends Hilt_LocationErrorDialogFragment {

    public interface LocationErrorDialogListener {
        void onLocationErrorDialogFinish(LocationErrorDialogFragment dialogFragment);
    }

    /**
     * The resource ids and the settings flag go into the arguments Bundle; onCreateDialog reads
     * them back.
     */
    public static LocationErrorDialogFragment newInstance(int titleId, int messageId, boolean viewLocationSettings) {
        LocationErrorDialogFragment frag = new LocationErrorDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(VIEW_LOCATION_SETTINGS, viewLocationSettings);
        args.putInt(TITLE_ID, titleId);
        args.putInt(MESSAGE_ID, messageId);
        frag.setArguments(args);
        return frag;
    }

    private static final String VIEW_LOCATION_SETTINGS = "viewLocationSettings";
    private static final String TITLE_ID = "titleId";
    private static final String MESSAGE_ID = "messageId";

    /**
     * Held only in a field, so a recreated fragment has no listener until one is set again.
     */
    public void setOnFinishListener(LocationErrorDialogListener listener) {
        this.listener = listener;
    }

    private LocationErrorDialogListener listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        boolean viewSettings = getArguments().getBoolean(VIEW_LOCATION_SETTINGS);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getInt(TITLE_ID, R.string.location_error_dialog_title))
                .setMessage(getArguments().getInt(MESSAGE_ID))
                .setNegativeButton(viewSettings ? "IGNORE" : "OK", null);

        // Reset each time a dialog is built, so the flag reflects only the current dialog.
        mUserOpeningSettings = false;

        if (getArguments().getBoolean(VIEW_LOCATION_SETTINGS)) {
            builder.setPositiveButton(R.string.location_view_settings, new DialogInterface.
                    OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    getActivity().startActivity(new Intent(Settings
                            .ACTION_LOCATION_SOURCE_SETTINGS));
                    // Set after the settings screen is started; the listener reads it once
                    // onDismiss runs.
                    mUserOpeningSettings = true;
                }
            });
        }
        return builder.create();
    }

    public boolean didUserOpenLocationSettings() {
        return mUserOpeningSettings;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // onDismiss runs for every way the dialog closes, and a listener is optional.
        if (listener != null) {
            listener.onLocationErrorDialogFinish(this);
        }
    }

    private boolean mUserOpeningSettings;
}
