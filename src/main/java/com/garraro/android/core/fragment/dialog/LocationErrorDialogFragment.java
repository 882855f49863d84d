/*
 * Alert dialog for a location problem. The title and message resource ids and a settings flag are
 * kept in the arguments, so they survive recreation. With the flag set, a second button opens the
 * system location settings screen and records that it was used. The other button is labelled
 * IGNORE or OK to match and only closes the dialog. A listener given through setOnFinishListener
 * is called on every dismissal and can read didUserOpenLocationSettings to tell the outcomes
 * apart.
 */
package com.garraro.android.core.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.garraro.android.core.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class LocationErrorDialogFragment extends Hilt_LocationErrorDialogFragment {

    public interface LocationErrorDialogListener {
        void onLocationErrorDialogFinish(LocationErrorDialogFragment dialog);
    }

    private static final String MESSAGE_ID = "messageId";
    private static final String TITLE_ID = "titleId";
    private static final String VIEW_LOCATION_SETTINGS = "viewLocationSettings";
    /**
     * Reset to false each time the dialog is built and set true only by the settings button, so it
     * reflects the latest showing.
     */
    private boolean mUserOpeningSettings;
    /**
     * Held only in a field, so an instance rebuilt by the system has no listener until one is set
     * again.
     */
    private LocationErrorDialogFragment.LocationErrorDialogListener listener;

    public static LocationErrorDialogFragment newInstance(int titleId, int messageId,
                                                          boolean showViewSettings) {

        LocationErrorDialogFragment dialogFragment = new LocationErrorDialogFragment();

        Bundle args = new Bundle();
        args.putBoolean(VIEW_LOCATION_SETTINGS, showViewSettings);
        args.putInt(TITLE_ID, titleId);
        args.putInt(MESSAGE_ID, messageId);
        dialogFragment.setArguments(args);

        return dialogFragment;
    }

    public LocationErrorDialogFragment() {
    }

    public void setOnFinishListener(LocationErrorDialogFragment.LocationErrorDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        boolean showViewSettings = getArguments().getBoolean(VIEW_LOCATION_SETTINGS);

        // The title falls back to a default string when no title id was stored; the message has no
        // fallback, and getInt gives 0 for a missing key.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DialogTheme)
                .setTitle(getArguments().getInt(TITLE_ID, R.string.location_error_dialog_title))
                .setMessage(getArguments().getInt(MESSAGE_ID))
                .setNegativeButton(showViewSettings ? "IGNORE" : "OK", null);

        mUserOpeningSettings = false;
        if (getArguments().getBoolean(VIEW_LOCATION_SETTINGS)) {
            builder.setPositiveButton(R.string.location_view_settings, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // AlertDialog buttons close the dialog after their click handler runs, so the
                    // flag is already true when onDismiss reports to the listener.
                    getActivity().startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    mUserOpeningSettings = true;
                }
            });
        }

        return builder.create();
    }

    public boolean didUserOpenLocationSettings() {
        return mUserOpeningSettings;
    }

    /**
     * Runs for every way the dialog closes: either button, back press or outside touch. The
     * listener is told in all of these cases.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (listener != null) {
            listener.onLocationErrorDialogFinish(this);
        }
    }
}
