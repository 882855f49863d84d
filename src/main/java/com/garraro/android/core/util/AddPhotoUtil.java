/*
 * Shows a dialog after a photo upload request fails. The negative button only closes the dialog.
 * The positive button opens the help link string through WebviewHelper.
 */
package com.garraro.android.core.util;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.garraro.android.core.R;
import com.garraro.android.core.fragment.AbstractRedfinFragment;

public class AddPhotoUtil {

    public static void showAddPhotosRequestFailedAlert(final AbstractRedfinFragment fragment,
                                                       final WebviewHelper webviewHelper) {
        // The fragment's context and DialogTheme style the dialog, so the fragment must have a
        // context when this is called.
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext(), R.style.DialogTheme);

        builder.setTitle(R.string.photo_upload_request_failed_title);
        builder.setMessage(R.string.photo_upload_request_failed_message);

        builder.setNegativeButton(R.string.photo_upload_request_failed_negativie_button, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Leave the dialog.
            }
        });

        builder.setPositiveButton(R.string.photo_upload_request_failed_positive_button, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The tap can come long after show(), so the activity is checked again at tap
                // time. If it is null, the help link is not opened.
                if (fragment.getRedfinActivity() == null) {
                    return;
                }

                webviewHelper.openUrl(fragment.getRedfinActivity(), fragment.getString(R.string.my_redfin_get_help_link));
            }
        });

        builder.show();
    }

}
